// Stand-in for MediaPipe's protobuf message com.google.mediapipe.tasks.components.processors.proto.ClassifierOptionsProto.ClassifierOptions (mediapipe/tasks/cc/components/processors/proto/classifier_options.proto; MediaPipe is not served). Only what the
// tree's option protos use: the message type with its default instance, builder and parsers; it
// carries no fields, so it serializes to nothing and parses from anything.
package com.google.mediapipe.tasks.components.processors.proto;

import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class ClassifierOptionsProto {
    private ClassifierOptionsProto() {
    }

    public static void registerAllExtensions(ExtensionRegistryLite registry) {
    }

    public interface ClassifierOptionsOrBuilder extends MessageLiteOrBuilder {
    }

    public static final class ClassifierOptions extends GeneratedMessageLite<ClassifierOptions, ClassifierOptions.Builder> implements ClassifierOptionsOrBuilder {
        private static final ClassifierOptions DEFAULT_INSTANCE;
        private static volatile Parser<ClassifierOptions> PARSER;

        static {
            DEFAULT_INSTANCE = new ClassifierOptions();
            GeneratedMessageLite.registerDefaultInstance(ClassifierOptions.class, DEFAULT_INSTANCE);
        }

        private ClassifierOptions() {
        }

        public static ClassifierOptions getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(ClassifierOptions prototype) {
            return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static ClassifierOptions parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static Parser<ClassifierOptions> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        @Override
        protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new ClassifierOptions();
                case NEW_BUILDER:
                    return new Builder();
                case BUILD_MESSAGE_INFO:
                    // proto2, no fields
                    return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0000", null);
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER: {
                    Parser<ClassifierOptions> parser = PARSER;
                    if (parser == null) {
                        synchronized (ClassifierOptions.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new DefaultInstanceBasedParser<ClassifierOptions>(DEFAULT_INSTANCE);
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

        public static final class Builder extends GeneratedMessageLite.Builder<ClassifierOptions, Builder> implements ClassifierOptionsOrBuilder {
            private Builder() {
                super(DEFAULT_INSTANCE);
            }
        }
    }
}
