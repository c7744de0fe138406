package app.brasatia;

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

public final class HandDetectorGraphOptionsProto {
    public interface HandDetectorGraphOptionsOrBuilder extends MessageLiteOrBuilder {
        boolean hasBaseOptions();

        com.google.mediapipe.tasks.core.proto.BaseOptionsProto.BaseOptions getBaseOptions();

        boolean hasNumHands();

        int getNumHands();

        float getMinDetectionConfidence();

        boolean hasMinDetectionConfidence();
    }

    public static void registerAllExtensions(ExtensionRegistryLite registry) {
        registry.add(HandDetectorGraphOptions.ext);
    }

    public static final class HandDetectorGraphOptions extends GeneratedMessageLite<
            HandDetectorGraphOptions, HandDetectorGraphOptions.Builder> implements HandDetectorGraphOptionsOrBuilder {
        public static final int HAND_DETECTOR_OPTIONS_FIELD_NUMBER = 464864288;
        public static final GeneratedExtension<com.google.mediapipe.proto.CalculatorOptionsProto.CalculatorOptions, HandDetectorGraphOptions>
                ext;
        public static final int BASE_OPTIONS_FIELD_NUMBER = 1;
        public static final int NUM_HANDS_FIELD_NUMBER = 3;
        public static final int MIN_DETECTION_CONFIDENCE_FIELD_NUMBER = 2;
        public static final HandDetectorGraphOptions DEFAULT_INSTANCE;

        static {
            HandDetectorGraphOptions defaultInstance = new HandDetectorGraphOptions();
            DEFAULT_INSTANCE = defaultInstance;
            GeneratedMessageLite.registerDefaultInstance(HandDetectorGraphOptions.class, defaultInstance);
            ext =
                    newSingularGeneratedExtension(
                            com.google.mediapipe.proto.CalculatorOptionsProto.CalculatorOptions.getDefaultInstance(),
                            getDefaultInstance(),
                            getDefaultInstance(),
                            null,
                            HAND_DETECTOR_OPTIONS_FIELD_NUMBER,
                            WireFormat.FieldType.MESSAGE,
                            HandDetectorGraphOptions.class);
        }

        // Field names are looked up through the names passed to newMessageInfo.
        public int bitField0_;
        public com.google.mediapipe.tasks.core.proto.BaseOptionsProto.BaseOptions baseOptions_;
        public int numHands_;
        public float minDetectionConfidence_ = 0.5f;

        @Override
        public boolean hasBaseOptions() {
            return (bitField0_ & 0x1) != 0;
        }

        @Override
        public com.google.mediapipe.tasks.core.proto.BaseOptionsProto.BaseOptions getBaseOptions() {
            return baseOptions_ == null ? com.google.mediapipe.tasks.core.proto.BaseOptionsProto.BaseOptions.getDefaultInstance() : baseOptions_;
        }

        private void setBaseOptions(com.google.mediapipe.tasks.core.proto.BaseOptionsProto.BaseOptions value) {
            value.getClass();
            baseOptions_ = value;
            bitField0_ |= 0x1;
        }

        private void mergeBaseOptions(com.google.mediapipe.tasks.core.proto.BaseOptionsProto.BaseOptions value) {
            value.getClass();
            if (baseOptions_ != null && baseOptions_ != com.google.mediapipe.tasks.core.proto.BaseOptionsProto.BaseOptions.getDefaultInstance()) {
                baseOptions_ = com.google.mediapipe.tasks.core.proto.BaseOptionsProto.BaseOptions.newBuilder(baseOptions_)
                        .mergeFrom(value)
                        .buildPartial();
            } else {
                baseOptions_ = value;
            }
            bitField0_ |= 0x1;
        }

        private void clearBaseOptions() {
            baseOptions_ = null;
            bitField0_ &= ~0x1;
        }

        @Override
        public boolean hasNumHands() {
            return (bitField0_ & 0x4) != 0;
        }

        @Override
        public int getNumHands() {
            return numHands_;
        }

        public final void setNumHands(int value) {
            bitField0_ |= 0x4;
            numHands_ = value;
        }

        public final void clearNumHands() {
            bitField0_ &= ~0x4;
            numHands_ = 0;
        }

        @Override
        public float getMinDetectionConfidence() {
            return minDetectionConfidence_;
        }

        @Override
        public boolean hasMinDetectionConfidence() {
            return (bitField0_ & 0x2) != 0;
        }

        private void setMinDetectionConfidence(float value) {
            bitField0_ |= 0x2;
            minDetectionConfidence_ = value;
        }

        private void clearMinDetectionConfidence() {
            bitField0_ &= ~0x2;
            minDetectionConfidence_ = 0.5f;
        }

        public static HandDetectorGraphOptions getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(HandDetectorGraphOptions prototype) {
            return DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static HandDetectorGraphOptions parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data);
        }

        public static HandDetectorGraphOptions parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static HandDetectorGraphOptions parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data);
        }

        public static HandDetectorGraphOptions parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static HandDetectorGraphOptions parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data);
        }

        public static HandDetectorGraphOptions parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static HandDetectorGraphOptions parseFrom(InputStream input) throws IOException {
            return parseFrom(DEFAULT_INSTANCE, input);
        }

        public static HandDetectorGraphOptions parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static HandDetectorGraphOptions parseDelimitedFrom(InputStream input) throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static HandDetectorGraphOptions parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static HandDetectorGraphOptions parseFrom(CodedInputStream input) throws IOException {
            return parseFrom(DEFAULT_INSTANCE, input);
        }

        public static HandDetectorGraphOptions parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Parser<HandDetectorGraphOptions> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        public static final class Builder extends GeneratedMessageLite.Builder<
                HandDetectorGraphOptions, Builder> implements HandDetectorGraphOptionsOrBuilder {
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

            @Override
            public boolean hasNumHands() {
                return instance.hasNumHands();
            }

            @Override
            public float getMinDetectionConfidence() {
                return instance.getMinDetectionConfidence();
            }

            @Override
            public boolean hasMinDetectionConfidence() {
                return instance.hasMinDetectionConfidence();
            }

            public Builder clearBaseOptions() {
                copyOnWrite();
                instance.clearBaseOptions();
                return this;
            }

            public Builder clearMinDetectionConfidence() {
                copyOnWrite();
                instance.clearMinDetectionConfidence();
                return this;
            }

            public Builder clearNumHands() {
                copyOnWrite();
                instance.clearNumHands();
                return this;
            }

            public Builder mergeBaseOptions(com.google.mediapipe.tasks.core.proto.BaseOptionsProto.BaseOptions value) {
                copyOnWrite();
                instance.mergeBaseOptions(value);
                return this;
            }

            public Builder setBaseOptions(com.google.mediapipe.tasks.core.proto.BaseOptionsProto.BaseOptions.Builder builderForValue) {
                copyOnWrite();
                instance.setBaseOptions(builderForValue.build());
                return this;
            }

            public Builder setBaseOptions(com.google.mediapipe.tasks.core.proto.BaseOptionsProto.BaseOptions value) {
                copyOnWrite();
                instance.setBaseOptions(value);
                return this;
            }

            public Builder setMinDetectionConfidence(float value) {
                copyOnWrite();
                instance.setMinDetectionConfidence(value);
                return this;
            }

            @Override
            public int getNumHands() {
                return instance.getNumHands();
            }

            public Builder setNumHands(int value) {
                copyOnWrite();
                instance.setNumHands(value);
                return this;
            }
        }

        @Override
        public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case BUILD_MESSAGE_INFO: {
                    Object[] objects = new Object[]{
                            "bitField0_",
                            "baseOptions_",
                            "minDetectionConfidence_",
                            "numHands_"
                    };
                    return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0003\u0000\u0001\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u1009\u0000\u0002\u1001\u0001\u0003\u1004\u0002", objects);
                }
                case NEW_MUTABLE_INSTANCE:
                    return new HandDetectorGraphOptions();
                case NEW_BUILDER:
                    return new Builder();
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER: {
                    // Double-checked locking so the parser is created only once.
                    Parser<HandDetectorGraphOptions> parser = PARSER;
                    if (parser == null) {
                        synchronized (HandDetectorGraphOptions.class) {
                            parser = PARSER;
                            if (parser == null) {
                                PARSER = parser = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            }
                        }
                    }
                    return parser;
                }
                case GET_MEMOIZED_IS_INITIALIZED:
                    return (byte) 1;
                case SET_MEMOIZED_IS_INITIALIZED:
                    return null;
            }
            throw new UnsupportedOperationException();
        }

        public static volatile Parser<HandDetectorGraphOptions> PARSER;
    }
}
