// Stand-in for MediaPipe's protobuf message com.google.mediapipe.tasks.vision.facegeometry.proto.Mesh3DProto.Mesh3d (mediapipe/tasks/cc/vision/face_geometry/proto/mesh_3d.proto; MediaPipe is not served). Only what the
// tree's option protos use: the message type with its default instance, builder and parsers; it
// carries no fields, so it serializes to nothing and parses from anything.
package com.google.mediapipe.tasks.vision.facegeometry.proto;

import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class Mesh3DProto {
    private Mesh3DProto() {
    }

    public static void registerAllExtensions(ExtensionRegistryLite registry) {
    }

    public interface Mesh3dOrBuilder extends MessageLiteOrBuilder {
    }

    public static final class Mesh3d extends GeneratedMessageLite<Mesh3d, Mesh3d.Builder> implements Mesh3dOrBuilder {
        private static final Mesh3d DEFAULT_INSTANCE;
        private static volatile Parser<Mesh3d> PARSER;

        static {
            DEFAULT_INSTANCE = new Mesh3d();
            GeneratedMessageLite.registerDefaultInstance(Mesh3d.class, DEFAULT_INSTANCE);
        }

        private Mesh3d() {
        }

        public static Mesh3d getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(Mesh3d prototype) {
            return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static Mesh3d parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static Parser<Mesh3d> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        @Override
        protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new Mesh3d();
                case NEW_BUILDER:
                    return new Builder();
                case BUILD_MESSAGE_INFO:
                    // proto2, no fields
                    return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0000", null);
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER: {
                    Parser<Mesh3d> parser = PARSER;
                    if (parser == null) {
                        synchronized (Mesh3d.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new DefaultInstanceBasedParser<Mesh3d>(DEFAULT_INSTANCE);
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

        public static final class Builder extends GeneratedMessageLite.Builder<Mesh3d, Builder> implements Mesh3dOrBuilder {
            private Builder() {
                super(DEFAULT_INSTANCE);
            }
        }
    }
}
