package app.classifier.proto;

import com.google.mediapipe.tasks.components.processors.proto.ClassifierOptionsProto;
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

public final class ImageClassifierProto {

    public static final class ImageClassifierGraphOptions extends
            GeneratedMessageLite<ImageClassifierGraphOptions, ImageClassifierGraphOptions.Builder>
            implements ImageClassifierGraphOptionsOrBuilder {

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

        public static final int CLASSIFIER_OPTIONS_FIELD_NUMBER = 2;
        public ClassifierOptionsProto.ClassifierOptions classifierOptions_;

        @Override
        public boolean hasClassifierOptions() {
            return ((bitField0_ & 0x00000002) != 0);
        }

        @Override
        public ClassifierOptionsProto.ClassifierOptions getClassifierOptions() {
            return classifierOptions_ == null ? ClassifierOptionsProto.ClassifierOptions.getDefaultInstance()
                    : classifierOptions_;
        }

        @SuppressWarnings({"unused"})
        private void setClassifierOptions(
                ClassifierOptionsProto.ClassifierOptions value) {
            value.getClass();
            classifierOptions_ = value;
            bitField0_ |= 0x00000002;
        }

        @SuppressWarnings({"unused"})
        private void clearClassifierOptions() {
            classifierOptions_ = null;
            bitField0_ = (bitField0_ & ~0x00000002);
        }

        @SuppressWarnings({"unused"})
        private void mergeClassifierOptions(ClassifierOptionsProto.ClassifierOptions value) {
            value.getClass();
            if (classifierOptions_ != null
                    && classifierOptions_ != ClassifierOptionsProto.ClassifierOptions.getDefaultInstance()) {
                classifierOptions_ =
                        ClassifierOptionsProto.ClassifierOptions.newBuilder(classifierOptions_).mergeFrom(value).buildPartial();
            } else {
                classifierOptions_ = value;
            }
            bitField0_ |= 0x00000002;
        }

        public static final int EXTENSION_FIELD_NUMBER = 478825465;
        /**
         * Extension carrying these options on com.google.mediapipe.proto.CalculatorOptionsProto.CalculatorOptions messages.
         */
        public static final
        GeneratedMessageLite.GeneratedExtension<
                com.google.mediapipe.proto.CalculatorOptionsProto.CalculatorOptions,
                ImageClassifierGraphOptions> imageClassifierGraphOptionsExtension;

        public static ImageClassifierGraphOptions getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(ImageClassifierGraphOptions prototype) {
            return DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static ImageClassifierGraphOptions parseDelimitedFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static ImageClassifierGraphOptions parseDelimitedFrom(InputStream input,
                ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static ImageClassifierGraphOptions parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static ImageClassifierGraphOptions parseFrom(ByteString data,
                ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static ImageClassifierGraphOptions parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static ImageClassifierGraphOptions parseFrom(CodedInputStream input,
                ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static ImageClassifierGraphOptions parseFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static ImageClassifierGraphOptions parseFrom(InputStream input,
                ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static ImageClassifierGraphOptions parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static ImageClassifierGraphOptions parseFrom(ByteBuffer data,
                ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static ImageClassifierGraphOptions parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static ImageClassifierGraphOptions parseFrom(byte[] data,
                ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        @Override
        @SuppressWarnings({"unchecked", "fallthrough"})
        public final Object dynamicMethod(
                MethodToInvoke method,
                Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new ImageClassifierGraphOptions();
                }
                case NEW_BUILDER: {
                    return new Builder();
                }
                case BUILD_MESSAGE_INFO: {
                    Object[] objects = new Object[]{
                            "bitField0_",
                            "baseOptions_",
                            "classifierOptions_",
                    };
                    String info = "\u0001\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u1009\u0000\u0002\u1009\u0001";
                    return newMessageInfo(
                            DEFAULT_INSTANCE,
                            info,
                            objects);
                }
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    Parser<ImageClassifierGraphOptions> parser = PARSER;
                    if (parser == null) {
                        synchronized (ImageClassifierGraphOptions.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser =
                                        new DefaultInstanceBasedParser<ImageClassifierGraphOptions>(DEFAULT_INSTANCE);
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

        public static final ImageClassifierGraphOptions DEFAULT_INSTANCE;

        static {
            ImageClassifierGraphOptions defaultInstance = new ImageClassifierGraphOptions();
            GeneratedMessageLite.registerDefaultInstance(
                    ImageClassifierGraphOptions.class, defaultInstance);
            DEFAULT_INSTANCE = defaultInstance;
            // The extension is built only once the default instance exists.
            imageClassifierGraphOptionsExtension = GeneratedMessageLite
                    .newSingularGeneratedExtension(
                            com.google.mediapipe.proto.CalculatorOptionsProto.CalculatorOptions.getDefaultInstance(),
                            ImageClassifierGraphOptions.getDefaultInstance(),
                            ImageClassifierGraphOptions.getDefaultInstance(),
                            null,
                            478825465,
                            WireFormat.FieldType.MESSAGE,
                            ImageClassifierGraphOptions.class);
        }

        public static ImageClassifierGraphOptions defaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static volatile Parser<ImageClassifierGraphOptions> PARSER;

        public static Parser<ImageClassifierGraphOptions> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        public static final class Builder extends
                GeneratedMessageLite.Builder<
                        ImageClassifierGraphOptions, Builder>
                implements
                ImageClassifierGraphOptionsOrBuilder {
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
            public boolean hasClassifierOptions() {
                return instance.hasClassifierOptions();
            }

            @Override
            public ClassifierOptionsProto.ClassifierOptions getClassifierOptions() {
                return instance.getClassifierOptions();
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

            public Builder setClassifierOptions(ClassifierOptionsProto.ClassifierOptions value) {
                copyOnWrite();
                instance.setClassifierOptions(value);
                return this;
            }

            public Builder setClassifierOptions(
                    ClassifierOptionsProto.ClassifierOptions.Builder builderForValue) {
                copyOnWrite();
                instance.setClassifierOptions(builderForValue.build());
                return this;
            }

            public Builder mergeClassifierOptions(ClassifierOptionsProto.ClassifierOptions value) {
                copyOnWrite();
                instance.mergeClassifierOptions(value);
                return this;
            }

            public Builder clearClassifierOptions() {
                copyOnWrite();
                instance.clearClassifierOptions();
                return this;
            }
        }
    }

    public static void registerAllExtensions(ExtensionRegistryLite registry) {
        registry.add(ImageClassifierGraphOptions.imageClassifierGraphOptionsExtension);
    }

    public interface ImageClassifierGraphOptionsOrBuilder extends
            MessageLiteOrBuilder {

        boolean hasBaseOptions();

        com.google.mediapipe.tasks.core.proto.BaseOptionsProto.BaseOptions getBaseOptions();

        boolean hasClassifierOptions();

        ClassifierOptionsProto.ClassifierOptions getClassifierOptions();
    }
}
