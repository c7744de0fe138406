// Stand-in for MediaPipe's protobuf message com.google.mediapipe.tasks.vision.handlandmarker.proto.HandRoiRefinementGraphOptionsProto.HandRoiRefinementGraphOptions (mediapipe/tasks/cc/vision/hand_landmarker/proto/hand_roi_refinement_graph_options.proto; MediaPipe is not served). Only what the
// tree's option protos use: the message type with its default instance, builder and parsers; it
// carries no fields, so it serializes to nothing and parses from anything.
package com.google.mediapipe.tasks.vision.handlandmarker.proto;

import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class HandRoiRefinementGraphOptionsProto {
    private HandRoiRefinementGraphOptionsProto() {
    }

    public static void registerAllExtensions(ExtensionRegistryLite registry) {
    }

    public interface HandRoiRefinementGraphOptionsOrBuilder extends MessageLiteOrBuilder {
    }

    public static final class HandRoiRefinementGraphOptions extends GeneratedMessageLite<HandRoiRefinementGraphOptions, HandRoiRefinementGraphOptions.Builder> implements HandRoiRefinementGraphOptionsOrBuilder {
        private static final HandRoiRefinementGraphOptions DEFAULT_INSTANCE;
        private static volatile Parser<HandRoiRefinementGraphOptions> PARSER;

        static {
            DEFAULT_INSTANCE = new HandRoiRefinementGraphOptions();
            GeneratedMessageLite.registerDefaultInstance(HandRoiRefinementGraphOptions.class, DEFAULT_INSTANCE);
        }

        private HandRoiRefinementGraphOptions() {
        }

        public static HandRoiRefinementGraphOptions getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(HandRoiRefinementGraphOptions prototype) {
            return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static HandRoiRefinementGraphOptions parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static Parser<HandRoiRefinementGraphOptions> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        @Override
        protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new HandRoiRefinementGraphOptions();
                case NEW_BUILDER:
                    return new Builder();
                case BUILD_MESSAGE_INFO:
                    // proto2, no fields
                    return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0000", null);
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER: {
                    Parser<HandRoiRefinementGraphOptions> parser = PARSER;
                    if (parser == null) {
                        synchronized (HandRoiRefinementGraphOptions.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new DefaultInstanceBasedParser<HandRoiRefinementGraphOptions>(DEFAULT_INSTANCE);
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

        public static final class Builder extends GeneratedMessageLite.Builder<HandRoiRefinementGraphOptions, Builder> implements HandRoiRefinementGraphOptionsOrBuilder {
            private Builder() {
                super(DEFAULT_INSTANCE);
            }
        }
    }
}
