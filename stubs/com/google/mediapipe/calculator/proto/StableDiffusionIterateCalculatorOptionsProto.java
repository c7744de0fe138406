// Stand-in for MediaPipe's protobuf message com.google.mediapipe.calculator.proto.StableDiffusionIterateCalculatorOptionsProto.StableDiffusionIterateCalculatorOptions (stable_diffusion_iterate_calculator.proto; MediaPipe is not served). Only what the
// tree's option protos use: the message type with its default instance, builder and parsers; it
// carries no fields, so it serializes to nothing and parses from anything.
package com.google.mediapipe.calculator.proto;

import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class StableDiffusionIterateCalculatorOptionsProto {
    private StableDiffusionIterateCalculatorOptionsProto() {
    }

    public static void registerAllExtensions(ExtensionRegistryLite registry) {
    }

    public interface StableDiffusionIterateCalculatorOptionsOrBuilder extends MessageLiteOrBuilder {
    }

    public static final class StableDiffusionIterateCalculatorOptions extends GeneratedMessageLite<StableDiffusionIterateCalculatorOptions, StableDiffusionIterateCalculatorOptions.Builder> implements StableDiffusionIterateCalculatorOptionsOrBuilder {
        private static final StableDiffusionIterateCalculatorOptions DEFAULT_INSTANCE;
        private static volatile Parser<StableDiffusionIterateCalculatorOptions> PARSER;

        static {
            DEFAULT_INSTANCE = new StableDiffusionIterateCalculatorOptions();
            GeneratedMessageLite.registerDefaultInstance(StableDiffusionIterateCalculatorOptions.class, DEFAULT_INSTANCE);
        }

        private StableDiffusionIterateCalculatorOptions() {
        }

        public static StableDiffusionIterateCalculatorOptions getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(StableDiffusionIterateCalculatorOptions prototype) {
            return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static StableDiffusionIterateCalculatorOptions parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static Parser<StableDiffusionIterateCalculatorOptions> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        @Override
        protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new StableDiffusionIterateCalculatorOptions();
                case NEW_BUILDER:
                    return new Builder();
                case BUILD_MESSAGE_INFO:
                    // proto2, no fields
                    return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0000", null);
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER: {
                    Parser<StableDiffusionIterateCalculatorOptions> parser = PARSER;
                    if (parser == null) {
                        synchronized (StableDiffusionIterateCalculatorOptions.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new DefaultInstanceBasedParser<StableDiffusionIterateCalculatorOptions>(DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                }
                case GET_MEMOIZED_IS_INITIALIZED:
                    return (byte) 1;
                case SET_MEMOIZED_IS_INITIALIZED:
                    return null;
                default:
                    throw new UnsupportedOperationException();
            }
        }

        public static final class Builder extends GeneratedMessageLite.Builder<StableDiffusionIterateCalculatorOptions, Builder> implements StableDiffusionIterateCalculatorOptionsOrBuilder {
            private Builder() {
                super(DEFAULT_INSTANCE);
            }
        }
    }
}
