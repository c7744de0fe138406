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

        com.google.mediapipe.tasks.core.proto.a_2.b_2 getBaseOptions();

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
        public com.google.mediapipe.tasks.core.proto.a_2.b_2 baseOptions_;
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

        public static final GeneratedMessageLite.GeneratedExtension<com.google.mediapipe.proto.a_2.b_2, PoseDetectorOptionsProto.PoseDetectorOptions> poseDetectorOptionsExtension =
                GeneratedMessageLite.newSingularGeneratedExtension(
                        com.google.mediapipe.proto.a_2.b_2.og(),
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


            public PoseDetectorOptionsProto.PoseDetectorOptions.Builder setBaseOptions(com.google.mediapipe.tasks.core.proto.a_2.b_2 value) {
                gf();
                PoseDetectorOptions.setBaseOptionsOf(b, value);

                return this;
            }

            /**
             * <code>optional float min_detection_confidence = 2 [default = 0.5];</code>
             */
            public PoseDetectorOptionsProto.PoseDetectorOptions.Builder setMinDetectionConfidence(float value) {
                gf();
                PoseDetectorOptions.setMinDetectionConfidenceOf(b, value);

                return this;
            }

            /**
             * <code>optional float min_suppression_threshold = 3 [default = 0.5];</code>
             */
            public PoseDetectorOptionsProto.PoseDetectorOptions.Builder setMinSuppressionThreshold(float value) {
                gf();
                PoseDetectorOptions.setMinSuppressionThresholdOf(b, value);

                return this;
            }

            /**
             * <code>optional int32 num_poses = 4;</code>
             */
            public PoseDetectorOptionsProto.PoseDetectorOptions.Builder setNumPoses(int value) {
                gf();
                PoseDetectorOptions.setNumPosesOf(b, value);

                return this;
            }

            @Override
            public boolean hasBaseOptions() {
                return b.hasBaseOptions();
            }

            @Override
            public com.google.mediapipe.tasks.core.proto.a_2.b_2 getBaseOptions() {
                return b.getBaseOptions();
            }

            @Override
            public boolean hasMinDetectionConfidence() {
                return b.hasMinDetectionConfidence();
            }

            @Override
            public float getMinDetectionConfidence() {
                return b.getMinDetectionConfidence();
            }

            @Override
            public boolean hasMinSuppressionThreshold() {
                return b.hasMinSuppressionThreshold();
            }

            @Override
            public float getMinSuppressionThreshold() {
                return b.getMinSuppressionThreshold();
            }

            @Override
            public boolean hasNumPoses() {
                return b.hasNumPoses();
            }

            @Override
            public int getNumPoses() {
                return b.getNumPoses();
            }

            @Override
            public Object clone() throws CloneNotSupportedException {
                return super.U();
            }

            public PoseDetectorOptionsProto.PoseDetectorOptions.Builder setBaseOptions(com.google.mediapipe.tasks.core.proto.a_2.b_2.a_3 builderForValue) {
                gf();
                PoseDetectorOptions.setBaseOptionsOf(b, builderForValue.build());

                return this;
            }

            public PoseDetectorOptionsProto.PoseDetectorOptions.Builder mergeBaseOptions(com.google.mediapipe.tasks.core.proto.a_2.b_2 value) {
                gf();
                PoseDetectorOptions.mergeBaseOptionsOf(b, value);

                return this;
            }

            public PoseDetectorOptionsProto.PoseDetectorOptions.Builder clearBaseOptions() {
                gf();
                PoseDetectorOptions.clearBaseOptionsOf(b);

                return this;
            }

            /**
             * <code>optional float min_detection_confidence = 2 [default = 0.5];</code>
             */
            public PoseDetectorOptionsProto.PoseDetectorOptions.Builder clearMinDetectionConfidence() {
                gf();
                PoseDetectorOptions.clearMinDetectionConfidenceOf(b);

                return this;
            }

            /**
             * <code>optional float min_suppression_threshold = 3 [default = 0.5];</code>
             */
            public PoseDetectorOptionsProto.PoseDetectorOptions.Builder clearMinSuppressionThreshold() {
                gf();
                PoseDetectorOptions.clearMinSuppressionThresholdOf(b);

                return this;
            }

            /**
             * <code>optional int32 num_poses = 4;</code>
             */
            public PoseDetectorOptionsProto.PoseDetectorOptions.Builder clearNumPoses() {
                gf();
                PoseDetectorOptions.clearNumPosesOf(b);

                return this;
            }

        }

        private void setBaseOptions(com.google.mediapipe.tasks.core.proto.a_2.b_2 value) {
            value.getClass();
            this.baseOptions_ = value;
            this.bitField0_ |= 1;
        }
        public static void setBaseOptionsOf(PoseDetectorOptionsProto.PoseDetectorOptions isBuilder, com.google.mediapipe.tasks.core.proto.a_2.b_2 value) {
            isBuilder.setBaseOptions(value);
        }

        private void mergeBaseOptions(com.google.mediapipe.tasks.core.proto.a_2.b_2 value) {
            value.getClass();
            if (this.baseOptions_ != null && this.baseOptions_ != com.google.mediapipe.tasks.core.proto.a_2.b_2.lg()) {
                this.baseOptions_ = com.google.mediapipe.tasks.core.proto.a_2.b_2.pg(this.baseOptions_).mergeFrom(value).Na();
            } else {
                this.baseOptions_ = value;
            }

            this.bitField0_ |= 1;
        }
        public static void mergeBaseOptionsOf(PoseDetectorOptionsProto.PoseDetectorOptions isBuilder, com.google.mediapipe.tasks.core.proto.a_2.b_2 value) {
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
        public com.google.mediapipe.tasks.core.proto.a_2.b_2 getBaseOptions() {
            com.google.mediapipe.tasks.core.proto.a_2.b_2 baseOptions = this.baseOptions_;
            return baseOptions == null ? com.google.mediapipe.tasks.core.proto.a_2.b_2.lg() : baseOptions;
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
            return DEFAULT_INSTANCE.ve();
        }

        public static PoseDetectorOptionsProto.PoseDetectorOptions.Builder newBuilderFrom(PoseDetectorOptionsProto.PoseDetectorOptions prototype) {
            return (PoseDetectorOptionsProto.PoseDetectorOptions.Builder) DEFAULT_INSTANCE.createBuilder(prototype);
        }
        public static PoseDetectorOptionsProto.PoseDetectorOptions.Builder newBuilder() {
            return (PoseDetectorOptionsProto.PoseDetectorOptions.Builder) DEFAULT_INSTANCE.Re();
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
            return GeneratedMessageLite.Bf(DEFAULT_INSTANCE, input);
        }
        public static PoseDetectorOptionsProto.PoseDetectorOptions parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.Cf(DEFAULT_INSTANCE, input, extensionRegistry);
        }
        public static PoseDetectorOptionsProto.PoseDetectorOptions parseDelimitedFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.Hf(DEFAULT_INSTANCE, input);
        }
        public static PoseDetectorOptionsProto.PoseDetectorOptions parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.If(DEFAULT_INSTANCE, input, extensionRegistry);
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
                    return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "", objects);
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
