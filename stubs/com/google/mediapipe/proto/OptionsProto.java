// Stand-in for MediaPipe's protobuf message com.google.mediapipe.proto.OptionsProto.Options (mediapipe/framework/mediapipe_options.proto (MediaPipeOptions), named as the tree calls it; MediaPipe is not served). Only what the
// tree's option protos use: the message type with its default instance, builder and parsers; it
// carries no fields of its own; it holds the extensions (the graph options) registered on it.
package com.google.mediapipe.proto;

import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class OptionsProto {
    private OptionsProto() {
    }

    public static void registerAllExtensions(ExtensionRegistryLite registry) {
    }

    public interface OptionsOrBuilder extends GeneratedMessageLite.ExtendableMessageOrBuilder<Options, Options.Builder> {
    }

    public static final class Options extends GeneratedMessageLite.ExtendableMessage<Options, Options.Builder> implements OptionsOrBuilder {
        private static final Options DEFAULT_INSTANCE;
        private static volatile Parser<Options> PARSER;

        static {
            DEFAULT_INSTANCE = new Options();
            GeneratedMessageLite.registerDefaultInstance(Options.class, DEFAULT_INSTANCE);
        }

        private Options() {
        }

        public static Options getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(Options prototype) {
            return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static Options parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static Parser<Options> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        @Override
        protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new Options();
                case NEW_BUILDER:
                    return new Builder();
                case BUILD_MESSAGE_INFO:
                    // proto2, no fields
                    return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0000", null);
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER: {
                    Parser<Options> parser = PARSER;
                    if (parser == null) {
                        synchronized (Options.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new DefaultInstanceBasedParser<Options>(DEFAULT_INSTANCE);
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

        public static final class Builder extends GeneratedMessageLite.ExtendableBuilder<Options, Builder> implements OptionsOrBuilder {
            private Builder() {
                super(DEFAULT_INSTANCE);
            }
        }
    }
}
