// Stand-in for MediaPipe's protobuf message com.google.mediapipe.tasks.core.proto.AccelerationProto.Acceleration (mediapipe/tasks/cc/core/proto/acceleration.proto; MediaPipe is not served). Only what the
// tree's option protos use: the message type with its default instance, builder and parsers; it
// carries no fields, so it serializes to nothing and parses from anything.
package com.google.mediapipe.tasks.core.proto;

import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class AccelerationProto {
    private AccelerationProto() {
    }

    public static void registerAllExtensions(ExtensionRegistryLite registry) {
    }

    public interface AccelerationOrBuilder extends MessageLiteOrBuilder {
    }

    public static final class Acceleration extends GeneratedMessageLite<Acceleration, Acceleration.Builder> implements AccelerationOrBuilder {
        private static final Acceleration DEFAULT_INSTANCE;
        private static volatile Parser<Acceleration> PARSER;

        static {
            DEFAULT_INSTANCE = new Acceleration();
            GeneratedMessageLite.registerDefaultInstance(Acceleration.class, DEFAULT_INSTANCE);
        }

        private Acceleration() {
        }

        public static Acceleration getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(Acceleration prototype) {
            return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static Acceleration parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static Parser<Acceleration> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        @Override
        protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new Acceleration();
                case NEW_BUILDER:
                    return new Builder();
                case BUILD_MESSAGE_INFO:
                    // proto2, no fields
                    return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0000", null);
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER: {
                    Parser<Acceleration> parser = PARSER;
                    if (parser == null) {
                        synchronized (Acceleration.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new DefaultInstanceBasedParser<Acceleration>(DEFAULT_INSTANCE);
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

        public static final class Builder extends GeneratedMessageLite.Builder<Acceleration, Builder> implements AccelerationOrBuilder {
            private Builder() {
                super(DEFAULT_INSTANCE);
            }
        }
    }
}
