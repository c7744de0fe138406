package app.classifier.proto;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.WireFormat;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public final class SubgraphOptionsProto {

    public static final class SubgraphOptions extends
            GeneratedMessageLite<
                    SubgraphOptions,
                    SubgraphOptions.Builder> implements
            SubgraphOptionsOrBuilder {
        public int bitField0_;
        public static final int BASE_OPTIONS_FIELD_NUMBER = 1;
        public com.google.mediapipe.tasks.core.proto.BaseOptionsProto.BaseOptions baseOptions_;

        @Override
        public boolean hasBaseOptions() {
            return ((bitField0_ & 0x00000001) != 0);
        }

        @Override
        public com.google.mediapipe.tasks.core.proto.BaseOptionsProto.BaseOptions getBaseOptions() {
            return baseOptions_ == null ? com.google.mediapipe.tasks.core.proto.BaseOptionsProto.BaseOptions.getDefaultInstance() : baseOptions_;
        }

        @SuppressWarnings({"unused"})
        private void setBaseOptions(
                com.google.mediapipe.tasks.core.proto.BaseOptionsProto.BaseOptions value) {
            value.getClass();
            baseOptions_ = value;
            bitField0_ |= 0x00000001;
        }

        @SuppressWarnings({"unused"})
        private void clearBaseOptions() {
            baseOptions_ = null;
            bitField0_ = (bitField0_ & ~0x00000001);
        }

        @SuppressWarnings({"unused"})
        private void mergeBaseOptions(com.google.mediapipe.tasks.core.proto.BaseOptionsProto.BaseOptions value) {
            value.getClass();
            if (baseOptions_ != null
                    && baseOptions_ != com.google.mediapipe.tasks.core.proto.BaseOptionsProto.BaseOptions.getDefaultInstance()) {
                baseOptions_ =
                        com.google.mediapipe.tasks.core.proto.BaseOptionsProto.BaseOptions.newBuilder(baseOptions_).mergeFrom(value).buildPartial();
            } else {
                baseOptions_ = value;
            }
            bitField0_ |= 0x00000001;
        }

        public static final int EXTENSION_FIELD_NUMBER = 478825422;
        /**
         * Extension carrying these options on com.google.mediapipe.proto.CalculatorOptionsProto.CalculatorOptions messages.
         */
        public static final
        GeneratedMessageLite.GeneratedExtension<
                com.google.mediapipe.proto.CalculatorOptionsProto.CalculatorOptions,
                SubgraphOptions> subgraphOptionsExtension;

        public static SubgraphOptions getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(SubgraphOptions prototype) {
            return DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static SubgraphOptions parseDelimitedFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static SubgraphOptions parseDelimitedFrom(InputStream input,
                ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static SubgraphOptions parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static SubgraphOptions parseFrom(ByteString data,
                ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static SubgraphOptions parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static SubgraphOptions parseFrom(CodedInputStream input,
                ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static SubgraphOptions parseFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static SubgraphOptions parseFrom(InputStream input,
                ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static SubgraphOptions parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static SubgraphOptions parseFrom(ByteBuffer data,
                ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static SubgraphOptions parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static SubgraphOptions parseFrom(byte[] data,
                ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static Parser<SubgraphOptions> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        public static final SubgraphOptions DEFAULT_INSTANCE;

        static {
            SubgraphOptions defaultInstance = new SubgraphOptions();
            GeneratedMessageLite.registerDefaultInstance(
                    SubgraphOptions.class, defaultInstance);
            DEFAULT_INSTANCE = defaultInstance;
            // The extension is built only once the default instance exists.
            subgraphOptionsExtension = GeneratedMessageLite
                    .newSingularGeneratedExtension(
                            com.google.mediapipe.proto.CalculatorOptionsProto.CalculatorOptions.getDefaultInstance(),
                            SubgraphOptions.getDefaultInstance(),
                            SubgraphOptions.getDefaultInstance(),
                            null,
                            478825422,
                            WireFormat.FieldType.MESSAGE,
                            SubgraphOptions.class);
        }

        public static SubgraphOptions defaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static volatile Parser<SubgraphOptions> PARSER;

        public static final class Builder extends
                GeneratedMessageLite.Builder<
                        SubgraphOptions,
                        Builder> implements
                SubgraphOptionsOrBuilder {
            public Builder() {
                super(DEFAULT_INSTANCE);
            }

            @Override
            public boolean hasBaseOptions() {
                return instance.hasBaseOptions();
            }

            @Override
            public com.google.mediapipe.tasks.core.proto.BaseOptionsProto.BaseOptions getBaseOptions() {
                return instance.getBaseOptions();
            }

            @Override
            public Builder clone() {
                return super.clone();
            }

            public Builder setBaseOptions(com.google.mediapipe.tasks.core.proto.BaseOptionsProto.BaseOptions value) {
                copyOnWrite();
                instance.setBaseOptions(value);
                return this;
            }

            public Builder setBaseOptions(
                    com.google.mediapipe.tasks.core.proto.BaseOptionsProto.BaseOptions.Builder builderForValue) {
                copyOnWrite();
                instance.setBaseOptions(builderForValue.build());
                return this;
            }

            public Builder mergeBaseOptions(com.google.mediapipe.tasks.core.proto.BaseOptionsProto.BaseOptions value) {
                copyOnWrite();
                instance.mergeBaseOptions(value);
                return this;
            }

            public Builder clearBaseOptions() {
                copyOnWrite();
                instance.clearBaseOptions();
                return this;
            }
        }

        @Override
        @SuppressWarnings({"unchecked", "fallthrough"})
        public final Object dynamicMethod(
                GeneratedMessageLite.MethodToInvoke method,
                Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new SubgraphOptions();
                }
                case NEW_BUILDER: {
                    return new Builder();
                }
                case BUILD_MESSAGE_INFO: {
                    Object[] objects = new Object[]{
                            "bitField0_",
                            "baseOptions_",
                    };
                    String info = "\u0001\u0001\u0000\u0001\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u1009\u0000";
                    return newMessageInfo(
                            DEFAULT_INSTANCE,
                            info,
                            objects);
                }
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    Parser<SubgraphOptions> parser = PARSER;
                    if (parser == null) {
                        synchronized (SubgraphOptions.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser =
                                        new DefaultInstanceBasedParser<SubgraphOptions>(DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                }
                case GET_MEMOIZED_IS_INITIALIZED: {
                    return (byte) 1;
                }
                case SET_MEMOIZED_IS_INITIALIZED: {
                    return null;
                }
            }
            throw new UnsupportedOperationException();
        }
    }

    public static void registerAllExtensions(ExtensionRegistryLite registry) {
        registry.add(SubgraphOptions.subgraphOptionsExtension);
    }

    public interface SubgraphOptionsOrBuilder extends
            MessageLiteOrBuilder {

        boolean hasBaseOptions();

        com.google.mediapipe.tasks.core.proto.BaseOptionsProto.BaseOptions getBaseOptions();
    }
}
