package com.google.mediapipe.tasks.vision.imagesegmenter.proto;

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

public final class ImageSegmenterGraphOptionsProto {
    public static void registerAllExtensions(ExtensionRegistryLite registry) {
        registry.add(ImageSegmenterGraphOptions.imageSegmenterGraphOptions);
    }

    public static final class ImageSegmenterGraphOptions
            extends GeneratedMessageLite<
            ImageSegmenterGraphOptions, ImageSegmenterGraphOptions.Builder>
            implements ImageSegmenterGraphOptionsOrBuilder {
        public ImageSegmenterGraphOptions() {
            displayNamesLocale_ = "";
        }

        // Presence bits: 1 base options, 2 display names locale, 4 segmenter options.
        public int bitField0_;
        public static final int BASE_OPTIONS_FIELD_NUMBER = 1;
        public com.google.mediapipe.tasks.core.proto.BaseOptionsProto.BaseOptions baseOptions_;

        @Override
        public boolean hasBaseOptions() {
            return ((bitField0_ & 0x00000001) != 0);
        }

        @Override
        public com.google.mediapipe.tasks.core.proto.BaseOptionsProto.BaseOptions getBaseOptions() {
            return baseOptions_ == null
                    ? com.google.mediapipe.tasks.core.proto.BaseOptionsProto.BaseOptions.getDefaultInstance()
                    : baseOptions_;
        }
        private void setBaseOptions(
                com.google.mediapipe.tasks.core.proto.BaseOptionsProto.BaseOptions value) {
                value.getClass();
            baseOptions_ = value;
            bitField0_ |= 0x00000001;
        }
        private void mergeBaseOptionsField(com.google.mediapipe.tasks.core.proto.BaseOptionsProto.BaseOptions value) {
            value.getClass();
            if (baseOptions_ != null
                    &&
                    baseOptions_ != com.google.mediapipe.tasks.core.proto.BaseOptionsProto.BaseOptions.getDefaultInstance()) {
                baseOptions_ =
                        com.google.mediapipe.tasks.core.proto.BaseOptionsProto.BaseOptions.newBuilder(baseOptions_).mergeFrom(value).buildPartial();
            } else {
                baseOptions_ = value;
            }
            bitField0_ |= 0x00000001;
        }

        private void clearBaseOptions() {
            baseOptions_ = null;
            bitField0_ &= ~0x00000001;
        }

        public static final int DISPLAY_NAMES_LOCALE_FIELD_NUMBER = 2;
        public String displayNamesLocale_;

        @Override
        public boolean hasDisplayNamesLocale() {
            return ((bitField0_ & 0x00000002) != 0);
        }

        @Override
        public String getDisplayNamesLocale() {
            return displayNamesLocale_;
        }

        @Override
        public ByteString getDisplayNamesLocaleBytes() {
            return ByteString.copyFromUtf8(displayNamesLocale_);
        }

        private void setDisplayNamesLocale(String value) {
            value.getClass();
            bitField0_ |= 0x00000002;
            displayNamesLocale_ = value;
        }

        private void setDisplayNamesLocaleBytes(ByteString value) {
            displayNamesLocale_ = value.toStringUtf8();
            bitField0_ |= 0x00000002;
        }

        private void clearDisplayNamesLocale() {
            bitField0_ &= ~0x00000002;
            displayNamesLocale_ = getDefaultInstance().getDisplayNamesLocale();
        }

        public static final int SEGMENTER_OPTIONS_FIELD_NUMBER = 3;
        public SegmenterOptionsProto.SegmenterOptions segmenterOptions_;

        @Override
        public boolean hasSegmenterOptions() {
            return ((bitField0_ & 0x00000004) != 0);
        }

        @Override
        public SegmenterOptionsProto.SegmenterOptions getSegmenterOptions() {
            return segmenterOptions_ == null
                    ? SegmenterOptionsProto.SegmenterOptions.getDefaultInstance()
                    : segmenterOptions_;
        }
        private void setSegmenterOptions(
                SegmenterOptionsProto.SegmenterOptions value) {
                value.getClass();
            segmenterOptions_ = value;
            bitField0_ |= 0x00000004;
        }
        private void mergeSegmenterOptionsField(SegmenterOptionsProto.SegmenterOptions value) {
            value.getClass();
            if (segmenterOptions_ != null
                    &&
                    segmenterOptions_ != SegmenterOptionsProto.SegmenterOptions
                            .getDefaultInstance()) {
                segmenterOptions_ =
                        SegmenterOptionsProto.SegmenterOptions.newBuilder(segmenterOptions_)
                                .mergeFrom(value).buildPartial();
            } else {
                segmenterOptions_ = value;
            }
            bitField0_ |= 0x00000004;
        }

        private void clearSegmenterOptions() {
            segmenterOptions_ = null;
            bitField0_ &= ~0x00000004;
        }

        public static final int IMAGE_SEGMENTER_GRAPH_OPTIONS_EXT_FIELD_NUMBER =
                458105758;
        public static final GeneratedMessageLite.GeneratedExtension<
                com.google.mediapipe.proto.CalculatorOptionsProto.CalculatorOptions,
                ImageSegmenterGraphOptions> imageSegmenterGraphOptions;

        @Override
        public final Object dynamicMethod(
                GeneratedMessageLite.MethodToInvoke method,
                Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new ImageSegmenterGraphOptions();
                }
                case NEW_BUILDER: {
                    return new Builder();
                }
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case BUILD_MESSAGE_INFO: {
                    Object[] objects = new Object[]{
                            "bitField0_",
                            "baseOptions_",
                            "displayNamesLocale_",
                            "segmenterOptions_",
                    };
                    String info = "\u0001\u0003\u0000\u0001\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u1009\u0000\u0002\u1008\u0001\u0003\u1009\u0002";
                    return newMessageInfo(DEFAULT_INSTANCE, info, objects);
                }
                case GET_PARSER: {
                    Parser<ImageSegmenterGraphOptions> parser = PARSER;
                    if (parser == null) {
                        synchronized (ImageSegmenterGraphOptions.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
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

        public static final class Builder
                extends GeneratedMessageLite.Builder<
                ImageSegmenterGraphOptions, ImageSegmenterGraphOptions.Builder>
                implements
                ImageSegmenterGraphOptionsOrBuilder {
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
                instance.mergeBaseOptionsField(value);
                return this;
            }

            public Builder clearBaseOptions() {
                copyOnWrite();
                instance.clearBaseOptions();
                return this;
            }

            @Override
            public boolean hasDisplayNamesLocale() {
                return instance.hasDisplayNamesLocale();
            }

            @Override
            public String getDisplayNamesLocale() {
                return instance.getDisplayNamesLocale();
            }

            @Override
            public ByteString getDisplayNamesLocaleBytes() {
                return instance.getDisplayNamesLocaleBytes();
            }

            public Builder setDisplayNamesLocale(String value) {
                copyOnWrite();
                instance.setDisplayNamesLocale(value);
                return this;
            }

            public Builder setDisplayNamesLocaleBytes(ByteString value) {
                copyOnWrite();
                instance.setDisplayNamesLocaleBytes(value);
                return this;
            }

            public Builder clearDisplayNamesLocale() {
                copyOnWrite();
                instance.clearDisplayNamesLocale();
                return this;
            }

            @Override
            public boolean hasSegmenterOptions() {
                return instance.hasSegmenterOptions();
            }

            @Override
            public SegmenterOptionsProto.SegmenterOptions getSegmenterOptions() {
                return instance.getSegmenterOptions();
            }

            public Builder setSegmenterOptions(SegmenterOptionsProto.SegmenterOptions value) {
                copyOnWrite();
                instance.setSegmenterOptions(value);
                return this;
            }

            public Builder setSegmenterOptions(
                    SegmenterOptionsProto.SegmenterOptions.Builder builderForValue) {
                copyOnWrite();
                instance.setSegmenterOptions(builderForValue.build());
                return this;
            }

            public Builder mergeSegmenterOptions(SegmenterOptionsProto.SegmenterOptions value) {
                copyOnWrite();
                instance.mergeSegmenterOptionsField(value);
                return this;
            }

            public Builder clearSegmenterOptions() {
                copyOnWrite();
                instance.clearSegmenterOptions();
                return this;
            }

            @Override
            public Builder clone() {
                return super.clone();
            }
        }

        public static Parser<ImageSegmenterGraphOptions> parser() {
                return DEFAULT_INSTANCE.getParserForType();
        }

        public static final ImageSegmenterGraphOptions DEFAULT_INSTANCE =
                new ImageSegmenterGraphOptions();

        static {
            GeneratedMessageLite.registerDefaultInstance(ImageSegmenterGraphOptions.class, DEFAULT_INSTANCE);
            imageSegmenterGraphOptions =
                    GeneratedMessageLite.newSingularGeneratedExtension(
                            com.google.mediapipe.proto.CalculatorOptionsProto.CalculatorOptions.getDefaultInstance(),
                            ImageSegmenterGraphOptions.getDefaultInstance(),
                            ImageSegmenterGraphOptions.getDefaultInstance(),
                            null,
                            458105758,
                            WireFormat.FieldType.MESSAGE,
                            ImageSegmenterGraphOptions.class);
        }

        public static ImageSegmenterGraphOptions getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(ImageSegmenterGraphOptions prototype) {
            return DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static ImageSegmenterGraphOptions parseDelimitedFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static ImageSegmenterGraphOptions parseDelimitedFrom(
                InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static ImageSegmenterGraphOptions parseFrom(ByteString data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static ImageSegmenterGraphOptions parseFrom(
                ByteString data, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static ImageSegmenterGraphOptions parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static ImageSegmenterGraphOptions parseFrom(
                CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static ImageSegmenterGraphOptions parseFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static ImageSegmenterGraphOptions parseFrom(
                InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static ImageSegmenterGraphOptions parseFrom(ByteBuffer data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static ImageSegmenterGraphOptions parseFrom(
                ByteBuffer data, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static ImageSegmenterGraphOptions parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static ImageSegmenterGraphOptions parseFrom(
                byte[] data, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static volatile Parser<ImageSegmenterGraphOptions> PARSER;
    }

    public interface ImageSegmenterGraphOptionsOrBuilder extends MessageLiteOrBuilder {

        boolean hasBaseOptions();

        com.google.mediapipe.tasks.core.proto.BaseOptionsProto.BaseOptions getBaseOptions();

        boolean hasDisplayNamesLocale();

        String getDisplayNamesLocale();

        ByteString getDisplayNamesLocaleBytes();

        boolean hasSegmenterOptions();

        SegmenterOptionsProto.SegmenterOptions getSegmenterOptions();
    }
}
