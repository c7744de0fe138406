// Stand-in for MediaPipe's protobuf message com.google.mediapipe.tasks.vision.imagegenerator.proto.ConditionedImageGraphOptionsProto.ConditionedImageGraphOptions (mediapipe/tasks/cc/vision/image_generator/proto/conditioned_image_graph_options.proto; MediaPipe is not served). Only what the
// tree's option protos use: the message type with its default instance, builder and parsers; it
// carries no fields, so it serializes to nothing and parses from anything.
package com.google.mediapipe.tasks.vision.imagegenerator.proto;

import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class ConditionedImageGraphOptionsProto {
    private ConditionedImageGraphOptionsProto() {
    }

    public static void registerAllExtensions(ExtensionRegistryLite registry) {
    }

    public interface ConditionedImageGraphOptionsOrBuilder extends MessageLiteOrBuilder {
    }

    public static final class ConditionedImageGraphOptions extends GeneratedMessageLite<ConditionedImageGraphOptions, ConditionedImageGraphOptions.Builder> implements ConditionedImageGraphOptionsOrBuilder {
        private static final ConditionedImageGraphOptions DEFAULT_INSTANCE;
        private static volatile Parser<ConditionedImageGraphOptions> PARSER;

        static {
            DEFAULT_INSTANCE = new ConditionedImageGraphOptions();
            GeneratedMessageLite.registerDefaultInstance(ConditionedImageGraphOptions.class, DEFAULT_INSTANCE);
        }

        private ConditionedImageGraphOptions() {
        }

        public static ConditionedImageGraphOptions getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(ConditionedImageGraphOptions prototype) {
            return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static ConditionedImageGraphOptions parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static Parser<ConditionedImageGraphOptions> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        @Override
        protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new ConditionedImageGraphOptions();
                case NEW_BUILDER:
                    return new Builder();
                case BUILD_MESSAGE_INFO:
                    // proto2, no fields
                    return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0000", null);
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER: {
                    Parser<ConditionedImageGraphOptions> parser = PARSER;
                    if (parser == null) {
                        synchronized (ConditionedImageGraphOptions.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new DefaultInstanceBasedParser<ConditionedImageGraphOptions>(DEFAULT_INSTANCE);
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

        public static final class Builder extends GeneratedMessageLite.Builder<ConditionedImageGraphOptions, Builder> implements ConditionedImageGraphOptionsOrBuilder {
            private Builder() {
                super(DEFAULT_INSTANCE);
            }
        }
    }
}
