// Stand-in for MediaPipe's protobuf message com.google.mediapipe.tasks.components.processors.proto.EmbedderOptionsProto.EmbedderOptions (mediapipe/tasks/cc/components/processors/proto/embedder_options.proto; MediaPipe is not served). Only what the
// tree's option protos use: the message type with its default instance, builder and parsers; it
// carries no fields, so it serializes to nothing and parses from anything.
package com.google.mediapipe.tasks.components.processors.proto;

import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class EmbedderOptionsProto {
    private EmbedderOptionsProto() {
    }

    public static void registerAllExtensions(ExtensionRegistryLite registry) {
    }

    public interface EmbedderOptionsOrBuilder extends MessageLiteOrBuilder {
    }

    public static final class EmbedderOptions extends GeneratedMessageLite<EmbedderOptions, EmbedderOptions.Builder> implements EmbedderOptionsOrBuilder {
        private static final EmbedderOptions DEFAULT_INSTANCE;
        private static volatile Parser<EmbedderOptions> PARSER;

        static {
            DEFAULT_INSTANCE = new EmbedderOptions();
            GeneratedMessageLite.registerDefaultInstance(EmbedderOptions.class, DEFAULT_INSTANCE);
        }

        private EmbedderOptions() {
        }

        public static EmbedderOptions getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(EmbedderOptions prototype) {
            return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static EmbedderOptions parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static Parser<EmbedderOptions> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        @Override
        protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new EmbedderOptions();
                case NEW_BUILDER:
                    return new Builder();
                case BUILD_MESSAGE_INFO:
                    // proto2, no fields
                    return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0000", null);
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER: {
                    Parser<EmbedderOptions> parser = PARSER;
                    if (parser == null) {
                        synchronized (EmbedderOptions.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new DefaultInstanceBasedParser<EmbedderOptions>(DEFAULT_INSTANCE);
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

        public static final class Builder extends GeneratedMessageLite.Builder<EmbedderOptions, Builder> implements EmbedderOptionsOrBuilder {
            private Builder() {
                super(DEFAULT_INSTANCE);
            }
        }
    }
}
