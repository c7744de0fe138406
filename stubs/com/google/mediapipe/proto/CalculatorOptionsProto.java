// Stand-in for MediaPipe's protobuf message com.google.mediapipe.proto.CalculatorOptionsProto.CalculatorOptions (mediapipe/framework/calculator_options.proto, the extension target of calculator options; MediaPipe is not served). Only what the
// tree's option protos use: the message type with its default instance, builder and parsers; it
// carries no fields of its own; it holds the extensions (the graph options) registered on it.
package com.google.mediapipe.proto;

import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class CalculatorOptionsProto {
    private CalculatorOptionsProto() {
    }

    public static void registerAllExtensions(ExtensionRegistryLite registry) {
    }

    public interface CalculatorOptionsOrBuilder extends GeneratedMessageLite.ExtendableMessageOrBuilder<CalculatorOptions, CalculatorOptions.Builder> {
    }

    public static final class CalculatorOptions extends GeneratedMessageLite.ExtendableMessage<CalculatorOptions, CalculatorOptions.Builder> implements CalculatorOptionsOrBuilder {
        private static final CalculatorOptions DEFAULT_INSTANCE;
        private static volatile Parser<CalculatorOptions> PARSER;

        static {
            DEFAULT_INSTANCE = new CalculatorOptions();
            GeneratedMessageLite.registerDefaultInstance(CalculatorOptions.class, DEFAULT_INSTANCE);
        }

        private CalculatorOptions() {
        }

        public static CalculatorOptions getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(CalculatorOptions prototype) {
            return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static CalculatorOptions parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static Parser<CalculatorOptions> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        @Override
        protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new CalculatorOptions();
                case NEW_BUILDER:
                    return new Builder();
                case BUILD_MESSAGE_INFO:
                    // proto2, no fields
                    return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0000", null);
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER: {
                    Parser<CalculatorOptions> parser = PARSER;
                    if (parser == null) {
                        synchronized (CalculatorOptions.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new DefaultInstanceBasedParser<CalculatorOptions>(DEFAULT_INSTANCE);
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

        public static final class Builder extends GeneratedMessageLite.ExtendableBuilder<CalculatorOptions, Builder> implements CalculatorOptionsOrBuilder {
            private Builder() {
                super(DEFAULT_INSTANCE);
            }
        }
    }
}
