package zenvenia;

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

public final class PoseDetectorOptionsProto {
    public interface PoseDetectorOptionsOrBuilder extends MessageLiteOrBuilder {
        boolean hasBaseOptions();

        com.google.mediapipe.tasks.core.proto.BaseOptionsProto.BaseOptions getBaseOptions();

        boolean hasMinDetectionConfidence();

        float getMinDetectionConfidence();

        boolean hasMinSuppressionThreshold();

        float getMinSuppressionThreshold();

        boolean hasNumPoses();

        int getNumPoses();
    }

    public static final class PoseDetectorOptions extends GeneratedMessageLite<PoseDetectorOptionsProto.PoseDetectorOptions, PoseDetectorOptionsProto.PoseDetectorOptions.Builder> implements PoseDetectorOptionsProto.PoseDetectorOptionsOrBuilder {
        // Field names are looked up by name through the message info in dynamicMethod.
        public int bitField0_;
        public static final int BASE_OPTIONS_FIELD_NUMBER = 1;
        public com.google.mediapipe.tasks.core.proto.BaseOptionsProto.BaseOptions baseOptions_;
        public static final int MIN_DETECTION_CONFIDENCE_FIELD_NUMBER = 2;
        public float minDetectionConfidence_;
        public static final int MIN_SUPPRESSION_THRESHOLD_FIELD_NUMBER = 3;
        public float minSuppressionThreshold_;
        public static final int NUM_POSES_FIELD_NUMBER = 4;
        public int numPoses_;
        public static final int EXTENSION_NUMBER = 514774813;
        public static volatile Parser<PoseDetectorOptionsProto.PoseDetectorOptions> PARSER;
        public static final PoseDetectorOptionsProto.PoseDetectorOptions DEFAULT_INSTANCE;
        static {
            PoseDetectorOptions defaultInstance = new PoseDetectorOptions();
            DEFAULT_INSTANCE = defaultInstance;
            GeneratedMessageLite.registerDefaultInstance(PoseDetectorOptions.class, defaultInstance);
        }

        public static final GeneratedMessageLite.GeneratedExtension<com.google.mediapipe.proto.CalculatorOptionsProto.CalculatorOptions, PoseDetectorOptionsProto.PoseDetectorOptions> poseDetectorOptionsExtension =
                GeneratedMessageLite.newSingularGeneratedExtension(
                        com.google.mediapipe.proto.CalculatorOptionsProto.CalculatorOptions.getDefaultInstance(),
                        PoseDetectorOptions.defaultInstanceView(),
                        PoseDetectorOptions.defaultInstanceView(),
                        null,
                        EXTENSION_NUMBER,
                        WireFormat.FieldType.MESSAGE,
                        PoseDetectorOptionsProto.PoseDetectorOptions.class);

        public PoseDetectorOptions() {
            minDetectionConfidence_ = 0.5F;
            minSuppressionThreshold_ = 0.5F;
        }

        public static final class Builder extends GeneratedMessageLite.Builder<PoseDetectorOptionsProto.PoseDetectorOptions, PoseDetectorOptionsProto.PoseDetectorOptions.Builder>
                implements PoseDetectorOptionsProto.PoseDetectorOptionsOrBuilder {
            public Builder() {
                super(PoseDetectorOptions.defaultInstance());
            }


            public PoseDetectorOptionsProto.PoseDetectorOptions.Builder setBaseOptions(com.google.mediapipe.tasks.core.proto.BaseOptionsProto.BaseOptions value) {
                copyOnWrite();
                PoseDetectorOptions.setBaseOptionsOf(instance, value);

                return this;
            }

            /**
             * <code>optional float min_detection_confidence = 2 [default = 0.5];</code>
             */
            public PoseDetectorOptionsProto.PoseDetectorOptions.Builder setMinDetectionConfidence(float value) {
                copyOnWrite();
                PoseDetectorOptions.setMinDetectionConfidenceOf(instance, value);

                return this;
            }

            /**
             * <code>optional float min_suppression_threshold = 3 [default = 0.5];</code>
             */
            public PoseDetectorOptionsProto.PoseDetectorOptions.Builder setMinSuppressionThreshold(float value) {
                copyOnWrite();
                PoseDetectorOptions.setMinSuppressionThresholdOf(instance, value);

                return this;
            }

            /**
             * <code>optional int32 num_poses = 4;</code>
             */
            public PoseDetectorOptionsProto.PoseDetectorOptions.Builder setNumPoses(int value) {
                copyOnWrite();
                PoseDetectorOptions.setNumPosesOf(instance, value);

                return this;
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
            public boolean hasMinDetectionConfidence() {
                return instance.hasMinDetectionConfidence();
            }

            @Override
            public float getMinDetectionConfidence() {
                return instance.getMinDetectionConfidence();
            }

            @Override
            public boolean hasMinSuppressionThreshold() {
                return instance.hasMinSuppressionThreshold();
            }

            @Override
            public float getMinSuppressionThreshold() {
                return instance.getMinSuppressionThreshold();
            }

            @Override
            public boolean hasNumPoses() {
                return instance.hasNumPoses();
            }

            @Override
            public int getNumPoses() {
                return instance.getNumPoses();
            }

            @Override
            public Builder clone() {
                return super.clone();
            }

            public PoseDetectorOptionsProto.PoseDetectorOptions.Builder setBaseOptions(com.google.mediapipe.tasks.core.proto.BaseOptionsProto.BaseOptions.Builder builderForValue) {
                copyOnWrite();
                PoseDetectorOptions.setBaseOptionsOf(instance, builderForValue.build());

                return this;
            }

            public PoseDetectorOptionsProto.PoseDetectorOptions.Builder mergeBaseOptions(com.google.mediapipe.tasks.core.proto.BaseOptionsProto.BaseOptions value) {
                copyOnWrite();
                PoseDetectorOptions.mergeBaseOptionsOf(instance, value);

                return this;
            }

            public PoseDetectorOptionsProto.PoseDetectorOptions.Builder clearBaseOptions() {
                copyOnWrite();
                PoseDetectorOptions.clearBaseOptionsOf(instance);

                return this;
            }

            /**
             * <code>optional float min_detection_confidence = 2 [default = 0.5];</code>
             */
            public PoseDetectorOptionsProto.PoseDetectorOptions.Builder clearMinDetectionConfidence() {
                copyOnWrite();
                PoseDetectorOptions.clearMinDetectionConfidenceOf(instance);

                return this;
            }

            /**
             * <code>optional float min_suppression_threshold = 3 [default = 0.5];</code>
             */
            public PoseDetectorOptionsProto.PoseDetectorOptions.Builder clearMinSuppressionThreshold() {
                copyOnWrite();
                PoseDetectorOptions.clearMinSuppressionThresholdOf(instance);

                return this;
            }

            /**
             * <code>optional int32 num_poses = 4;</code>
             */
            public PoseDetectorOptionsProto.PoseDetectorOptions.Builder clearNumPoses() {
                copyOnWrite();
                PoseDetectorOptions.clearNumPosesOf(instance);

                return this;
            }

        }

        private void setBaseOptions(com.google.mediapipe.tasks.core.proto.BaseOptionsProto.BaseOptions value) {
            value.getClass();
            this.baseOptions_ = value;
            this.bitField0_ |= 1;
        }
        public static void setBaseOptionsOf(PoseDetectorOptionsProto.PoseDetectorOptions isBuilder, com.google.mediapipe.tasks.core.proto.BaseOptionsProto.BaseOptions value) {
            isBuilder.setBaseOptions(value);
        }

        private void mergeBaseOptions(com.google.mediapipe.tasks.core.proto.BaseOptionsProto.BaseOptions value) {
            value.getClass();
            if (this.baseOptions_ != null && this.baseOptions_ != com.google.mediapipe.tasks.core.proto.BaseOptionsProto.BaseOptions.getDefaultInstance()) {
                this.baseOptions_ = com.google.mediapipe.tasks.core.proto.BaseOptionsProto.BaseOptions.newBuilder(this.baseOptions_).mergeFrom(value).buildPartial();
            } else {
                this.baseOptions_ = value;
            }

            this.bitField0_ |= 1;
        }
        public static void mergeBaseOptionsOf(PoseDetectorOptionsProto.PoseDetectorOptions isBuilder, com.google.mediapipe.tasks.core.proto.BaseOptionsProto.BaseOptions value) {
            isBuilder.mergeBaseOptions(value);
        }

        private void clearBaseOptions() {
            this.baseOptions_ = null;
            this.bitField0_ &= -2;
        }
        public static void clearBaseOptionsOf(PoseDetectorOptionsProto.PoseDetectorOptions isBuilder) {
            isBuilder.clearBaseOptions();
        }

        private void setMinDetectionConfidence(float value) {
            this.bitField0_ |= 2;
            this.minDetectionConfidence_ = value;
        }
        public static void setMinDetectionConfidenceOf(PoseDetectorOptionsProto.PoseDetectorOptions isBuilder, float value) {
            isBuilder.setMinDetectionConfidence(value);
        }

        private void clearMinDetectionConfidence() {
            this.bitField0_ &= -3;
            this.minDetectionConfidence_ = 0.5F;
        }
        public static void clearMinDetectionConfidenceOf(PoseDetectorOptionsProto.PoseDetectorOptions isBuilder) {
            isBuilder.clearMinDetectionConfidence();
        }

        private void setMinSuppressionThreshold(float value) {
            this.bitField0_ |= 4;
            this.minSuppressionThreshold_ = value;
        }
        public static void setMinSuppressionThresholdOf(PoseDetectorOptionsProto.PoseDetectorOptions isBuilder, float value) {
            isBuilder.setMinSuppressionThreshold(value);
        }

        private void clearMinSuppressionThreshold() {
            this.bitField0_ &= -5;
            this.minSuppressionThreshold_ = 0.5F;
        }
        public static void clearMinSuppressionThresholdOf(PoseDetectorOptionsProto.PoseDetectorOptions isBuilder) {
            isBuilder.clearMinSuppressionThreshold();
        }

        public final void setNumPoses(int value) {
            this.bitField0_ |= 8;
            this.numPoses_ = value;
        }
        public static void setNumPosesOf(PoseDetectorOptionsProto.PoseDetectorOptions isBuilder, int value) {
            isBuilder.setNumPoses(value);
        }

        public final void clearNumPoses() {
            this.bitField0_ &= -9;
            this.numPoses_ = 0;
        }
        public static void clearNumPosesOf(PoseDetectorOptionsProto.PoseDetectorOptions isBuilder) {
            isBuilder.clearNumPoses();
        }

        @Override
        public boolean hasBaseOptions() {
            return (bitField0_ & 1) != 0;
        }

        @Override
        public com.google.mediapipe.tasks.core.proto.BaseOptionsProto.BaseOptions getBaseOptions() {
            com.google.mediapipe.tasks.core.proto.BaseOptionsProto.BaseOptions baseOptions = this.baseOptions_;
            return baseOptions == null ? com.google.mediapipe.tasks.core.proto.BaseOptionsProto.BaseOptions.getDefaultInstance() : baseOptions;
        }

        @Override
        public boolean hasMinDetectionConfidence() {
            return (bitField0_ & 2) != 0;
        }

        @Override
        public float getMinDetectionConfidence() {
            return minDetectionConfidence_;
        }

        @Override
        public boolean hasMinSuppressionThreshold() {
            return (bitField0_ & 4) != 0;
        }

        @Override
        public float getMinSuppressionThreshold() {
            return minSuppressionThreshold_;
        }

        @Override
        public boolean hasNumPoses() {
            return (bitField0_ & 8) != 0;
        }

        @Override
        public int getNumPoses() {
            return numPoses_;
        }

        public static PoseDetectorOptionsProto.PoseDetectorOptions defaultInstanceView() {
            return DEFAULT_INSTANCE;
        }
        public static PoseDetectorOptionsProto.PoseDetectorOptions defaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<PoseDetectorOptionsProto.PoseDetectorOptions> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        public static PoseDetectorOptionsProto.PoseDetectorOptions.Builder newBuilderFrom(PoseDetectorOptionsProto.PoseDetectorOptions prototype) {
            return DEFAULT_INSTANCE.createBuilder(prototype);
        }
        public static PoseDetectorOptionsProto.PoseDetectorOptions.Builder newBuilder() {
            return (PoseDetectorOptionsProto.PoseDetectorOptions.Builder) DEFAULT_INSTANCE.createBuilder();
        }
        public static PoseDetectorOptionsProto.PoseDetectorOptions parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }
        public static PoseDetectorOptionsProto.PoseDetectorOptions parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static PoseDetectorOptionsProto.PoseDetectorOptions parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }
        public static PoseDetectorOptionsProto.PoseDetectorOptions parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static PoseDetectorOptionsProto.PoseDetectorOptions parseFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }
        public static PoseDetectorOptionsProto.PoseDetectorOptions parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }
        public static PoseDetectorOptionsProto.PoseDetectorOptions parseDelimitedFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }
        public static PoseDetectorOptionsProto.PoseDetectorOptions parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }
        public static PoseDetectorOptionsProto.PoseDetectorOptions parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }
        public static PoseDetectorOptionsProto.PoseDetectorOptions parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }
        public static PoseDetectorOptionsProto.PoseDetectorOptions parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }
        public static PoseDetectorOptionsProto.PoseDetectorOptions parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        @Override
        public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new PoseDetectorOptionsProto.PoseDetectorOptions();
                case NEW_BUILDER:
                    return new PoseDetectorOptionsProto.PoseDetectorOptions.Builder();
                case BUILD_MESSAGE_INFO:
                    Object[] objects = new Object[]{"bitField0_", "baseOptions_", "minDetectionConfidence_", "minSuppressionThreshold_", "numPoses_"};
                    // proto2 schema: base_options (message), min_detection_confidence, min_suppression_threshold
                    // (float), num_poses (int32), each with its presence bit 0-3 in bitField0_.
                    return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0004\u0000\u0001\u0001\u0004\u0004\u0000\u0000\u0000\u0001\u1009\u0000\u0002\u1001\u0001\u0003\u1001\u0002\u0004\u1004\u0003", objects);
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    Parser<PoseDetectorOptionsProto.PoseDetectorOptions> parser = PARSER;
                    if (parser == null) {
                        synchronized(PoseDetectorOptionsProto.PoseDetectorOptions.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }

                    return parser;
                case GET_MEMOIZED_IS_INITIALIZED:
                    return (byte)1;
                case SET_MEMOIZED_IS_INITIALIZED:
                    return null;
                default:
                    throw new UnsupportedOperationException();
            }
        }

    }

    public static void registerAllExtensions(ExtensionRegistryLite registry) {
        registry.add(PoseDetectorOptions.poseDetectorOptionsExtension);
    }

}
