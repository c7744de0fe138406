package pose.options;

import com.google.mediapipe.tasks.core.proto.BaseOptionsProto.BaseOptions;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.WireFormat;
import zenvenia.PoseDetectorOptionsProto.PoseDetectorOptions;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public final class PoseLandmarkerGraphOptionsProto {
    public PoseLandmarkerGraphOptionsProto() {
    }

    public static void registerAllExtensions(ExtensionRegistryLite registry) {
        registry.add(PoseLandmarkerGraphOptions.poseLandmarkerGraphOptionsExtension);
    }

    public interface PoseLandmarkerGraphOptionsOrBuilder extends MessageLiteOrBuilder {
        float getMinTrackingConfidence();

        BaseOptions getBaseOptions();

        PoseDetectorOptions getPoseDetectorGraphOptions();
        PoseLandmarksDetectorGraphOptionsProto.PoseLandmarksDetectorGraphOptions getPoseLandmarksDetectorGraphOptions();

        boolean hasMinTrackingConfidence();

        boolean hasBaseOptions();

        boolean hasPoseDetectorGraphOptions();

        boolean hasPoseLandmarksDetectorGraphOptions();
    }

    public static final class PoseLandmarkerGraphOptions extends GeneratedMessageLite<PoseLandmarkerGraphOptions, PoseLandmarkerGraphOptions.Builder> implements PoseLandmarkerGraphOptionsOrBuilder {
        public static final PoseLandmarkerGraphOptions DEFAULT_INSTANCE;

        public static final int BASE_OPTIONS_FIELD_NUMBER = 1;
        public static final int POSE_DETECTOR_GRAPH_OPTIONS_FIELD_NUMBER = 2;
        public static final int POSE_LANDMARKS_DETECTOR_GRAPH_OPTIONS_FIELD_NUMBER = 3;
        public static final int MIN_TRACKING_CONFIDENCE_FIELD_NUMBER = 4;
        public static volatile Parser<PoseLandmarkerGraphOptions> PARSER;
        public static final int EXTENSION_FIELD_NUMBER = 516587230;
        public static final GeneratedMessageLite.GeneratedExtension<com.google.mediapipe.proto.CalculatorOptionsProto.CalculatorOptions, PoseLandmarkerGraphOptions> poseLandmarkerGraphOptionsExtension;
        public int bitField0_;
        public float minTrackingConfidence_ = 0.5f;
        public BaseOptions baseOptions_;
        public PoseDetectorOptions poseDetectorGraphOptions_;
        public PoseLandmarksDetectorGraphOptionsProto.PoseLandmarksDetectorGraphOptions poseLandmarksDetectorGraphOptions_;

        public PoseLandmarkerGraphOptions() {
        }


        @Override
        public PoseDetectorOptions getPoseDetectorGraphOptions() {
            PoseDetectorOptions poseDetectorOptions = this.poseDetectorGraphOptions_;
            return poseDetectorOptions == null ? PoseDetectorOptions.defaultInstanceView() : poseDetectorOptions;
        }

        @Override
        public boolean hasPoseDetectorGraphOptions() {
            return (this.bitField0_ & 2) != 0;
        }

        @Override
        public boolean hasPoseLandmarksDetectorGraphOptions() {
            return (this.bitField0_ & 4) != 0;
        }

        @Override
        public float getMinTrackingConfidence() {
            return this.minTrackingConfidence_;
        }

        @Override
        public boolean hasMinTrackingConfidence() {
            return (this.bitField0_ & 8) != 0;
        }

        @Override
        public boolean hasBaseOptions() {
            return (this.bitField0_ & 1) != 0;
        }

        @Override
        public BaseOptions getBaseOptions() {
            BaseOptions baseOptions = this.baseOptions_;
            return baseOptions == null ? BaseOptions.getDefaultInstance() : baseOptions;
        }

        @Override
        public PoseLandmarksDetectorGraphOptionsProto.PoseLandmarksDetectorGraphOptions getPoseLandmarksDetectorGraphOptions() {
            PoseLandmarksDetectorGraphOptionsProto.PoseLandmarksDetectorGraphOptions poseLandmarksDetectorGraphOptions = this.poseLandmarksDetectorGraphOptions_;
            return poseLandmarksDetectorGraphOptions == null ? PoseLandmarksDetectorGraphOptionsProto.PoseLandmarksDetectorGraphOptions.defaultInstance() : poseLandmarksDetectorGraphOptions;
        }

        private void setBaseOptions(BaseOptions value) {
            value.getClass();
            this.baseOptions_ = value;
            this.bitField0_ |= 1;
        }

        private void mergeBaseOptions(BaseOptions value) {
            value.getClass();
            BaseOptions baseOptions = this.baseOptions_;
            if (baseOptions != null && baseOptions != BaseOptions.getDefaultInstance()) {
                this.baseOptions_ = BaseOptions.newBuilder(this.baseOptions_).mergeFrom(value).buildPartial();
            } else {
                this.baseOptions_ = value;
            }
            this.bitField0_ |= 1;
        }

        private void clearBaseOptions() {
            this.baseOptions_ = null;
            this.bitField0_ &= -2;
        }

        private void setPoseDetectorGraphOptions(PoseDetectorOptions value) {
            value.getClass();
            this.poseDetectorGraphOptions_ = value;
            this.bitField0_ |= 2;
        }

        private void mergePoseDetectorGraphOptions(PoseDetectorOptions value) {
            value.getClass();
            PoseDetectorOptions poseDetectorOptions = this.poseDetectorGraphOptions_;
            if (poseDetectorOptions != null && poseDetectorOptions != PoseDetectorOptions.defaultInstanceView()) {
                this.poseDetectorGraphOptions_ = PoseDetectorOptions.newBuilderFrom(this.poseDetectorGraphOptions_).mergeFrom(value).buildPartial();
            } else {
                this.poseDetectorGraphOptions_ = value;
            }
            this.bitField0_ |= 2;
        }

        private void clearPoseDetectorGraphOptions() {
            this.poseDetectorGraphOptions_ = null;
            this.bitField0_ &= -3;
        }

        private void setPoseLandmarksDetectorGraphOptions(PoseLandmarksDetectorGraphOptionsProto.PoseLandmarksDetectorGraphOptions value) {
            value.getClass();
            this.poseLandmarksDetectorGraphOptions_ = value;
            this.bitField0_ |= 4;
        }

        private void mergePoseLandmarksDetectorGraphOptions(PoseLandmarksDetectorGraphOptionsProto.PoseLandmarksDetectorGraphOptions value) {
            value.getClass();
            PoseLandmarksDetectorGraphOptionsProto.PoseLandmarksDetectorGraphOptions poseLandmarksDetectorGraphOptions = this.poseLandmarksDetectorGraphOptions_;
            if (poseLandmarksDetectorGraphOptions != null && poseLandmarksDetectorGraphOptions != PoseLandmarksDetectorGraphOptionsProto.PoseLandmarksDetectorGraphOptions.defaultInstance()) {
                this.poseLandmarksDetectorGraphOptions_ = PoseLandmarksDetectorGraphOptionsProto.PoseLandmarksDetectorGraphOptions.newBuilder(this.poseLandmarksDetectorGraphOptions_).mergeFrom(value).buildPartial();
            } else {
                this.poseLandmarksDetectorGraphOptions_ = value;
            }
            this.bitField0_ |= 4;
        }

        private void clearPoseLandmarksDetectorGraphOptions() {
            this.poseLandmarksDetectorGraphOptions_ = null;
            this.bitField0_ &= -5;
        }

        private void setMinTrackingConfidence(float value) {
            this.bitField0_ |= 8;
            this.minTrackingConfidence_ = value;
        }

        private void clearMinTrackingConfidence() {
            this.bitField0_ &= -9;
            this.minTrackingConfidence_ = 0.5f;
        }

        public static PoseLandmarkerGraphOptions getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static final class Builder extends GeneratedMessageLite.Builder<PoseLandmarkerGraphOptions, Builder> implements PoseLandmarkerGraphOptionsOrBuilder {
            public Builder() {
                super(PoseLandmarkerGraphOptions.getDefaultInstance());
            }

            @Override
            public PoseDetectorOptions getPoseDetectorGraphOptions() {
                return this.instance.getPoseDetectorGraphOptions();
            }

            @Override
            public boolean hasPoseDetectorGraphOptions() {
                return this.instance.hasPoseDetectorGraphOptions();
            }

            @Override
            public boolean hasPoseLandmarksDetectorGraphOptions() {
                return this.instance.hasPoseLandmarksDetectorGraphOptions();
            }

            @Override
            public float getMinTrackingConfidence() {
                return this.instance.getMinTrackingConfidence();
            }

            @Override
            public boolean hasMinTrackingConfidence() {
                return this.instance.hasMinTrackingConfidence();
            }

            @Override
            public boolean hasBaseOptions() {
                return this.instance.hasBaseOptions();
            }

            @Override
            public BaseOptions getBaseOptions() {
                return this.instance.getBaseOptions();
            }

            @Override
            public Builder clone() {
                return super.clone();
            }

            @Override
            public PoseLandmarksDetectorGraphOptionsProto.PoseLandmarksDetectorGraphOptions getPoseLandmarksDetectorGraphOptions() {
                return this.instance.getPoseLandmarksDetectorGraphOptions();
            }

            public Builder clearBaseOptions() {
                copyOnWrite();
                this.instance.clearBaseOptions();
                return this;
            }

            public Builder clearMinTrackingConfidence() {
                copyOnWrite();
                this.instance.clearMinTrackingConfidence();
                return this;
            }

            public Builder clearPoseDetectorGraphOptions() {
                copyOnWrite();
                this.instance.clearPoseDetectorGraphOptions();
                return this;
            }

            public Builder clearPoseLandmarksDetectorGraphOptions() {
                copyOnWrite();
                this.instance.clearPoseLandmarksDetectorGraphOptions();
                return this;
            }

            public Builder mergeBaseOptions(BaseOptions value) {
                copyOnWrite();
                this.instance.mergeBaseOptions(value);
                return this;
            }

            public Builder mergePoseDetectorGraphOptions(PoseDetectorOptions value) {
                copyOnWrite();
                this.instance.mergePoseDetectorGraphOptions(value);
                return this;
            }

            public Builder mergePoseLandmarksDetectorGraphOptions(PoseLandmarksDetectorGraphOptionsProto.PoseLandmarksDetectorGraphOptions value) {
                copyOnWrite();
                this.instance.mergePoseLandmarksDetectorGraphOptions(value);
                return this;
            }

            public Builder setBaseOptions(BaseOptions.Builder builderForValue) {
                copyOnWrite();
                this.instance.setBaseOptions(builderForValue.build());
                return this;
            }

            public Builder setBaseOptions(BaseOptions value) {
                copyOnWrite();
                this.instance.setBaseOptions(value);
                return this;
            }

            public Builder setMinTrackingConfidence(float value) {
                copyOnWrite();
                this.instance.setMinTrackingConfidence(value);
                return this;
            }

            public Builder setPoseDetectorGraphOptions(PoseDetectorOptions.Builder builderForValue) {
                copyOnWrite();
                this.instance.setPoseDetectorGraphOptions(builderForValue.build());
                return this;
            }

            public Builder setPoseDetectorGraphOptions(PoseDetectorOptions value) {
                copyOnWrite();
                this.instance.setPoseDetectorGraphOptions(value);
                return this;
            }

            public Builder setPoseLandmarksDetectorGraphOptions(PoseLandmarksDetectorGraphOptionsProto.PoseLandmarksDetectorGraphOptions.Builder builderForValue) {
                copyOnWrite();
                this.instance.setPoseLandmarksDetectorGraphOptions(builderForValue.build());
                return this;
            }

            public Builder setPoseLandmarksDetectorGraphOptions(PoseLandmarksDetectorGraphOptionsProto.PoseLandmarksDetectorGraphOptions value) {
                copyOnWrite();
                this.instance.setPoseLandmarksDetectorGraphOptions(value);
                return this;
            }
        }

        public static PoseLandmarkerGraphOptions parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static PoseLandmarkerGraphOptions parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static PoseLandmarkerGraphOptions parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static PoseLandmarkerGraphOptions parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(PoseLandmarkerGraphOptions prototype) {
            return DEFAULT_INSTANCE.createBuilder(prototype);
        }

        @Override
        public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new PoseLandmarkerGraphOptions();
                }
                case NEW_BUILDER: {
                    return new Builder();
                }
                case BUILD_MESSAGE_INFO: {
                    Object[] objectsOk = {"bitField0_", "baseOptions_", "poseDetectorGraphOptions_", "poseLandmarksDetectorGraphOptions_", "minTrackingConfidence_"};
                    return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0004\u0000\u0001\u0001\u0004\u0004\u0000\u0000\u0000\u0001\u1009\u0000\u0002\u1009\u0001\u0003\u1009\u0002\u0004\u1001\u0003", objectsOk);
                }
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    // Lazily creates the shared parser with double-checked locking.
                    Parser<PoseLandmarkerGraphOptions> parser = PARSER;
                    if (parser == null) {
                        synchronized (PoseLandmarkerGraphOptions.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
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
                default: {
                    throw new UnsupportedOperationException();
                }
            }
        }

        static {
            PoseLandmarkerGraphOptions defaultInstance = new PoseLandmarkerGraphOptions();
            DEFAULT_INSTANCE = defaultInstance;
            GeneratedMessageLite.registerDefaultInstance(PoseLandmarkerGraphOptions.class, defaultInstance);
            poseLandmarkerGraphOptionsExtension = GeneratedMessageLite.newSingularGeneratedExtension(com.google.mediapipe.proto.CalculatorOptionsProto.CalculatorOptions.getDefaultInstance(), getDefaultInstance(), getDefaultInstance(), null, 516587230, WireFormat.FieldType.MESSAGE, PoseLandmarkerGraphOptions.class);
        }

        public static PoseLandmarkerGraphOptions parseFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static PoseLandmarkerGraphOptions parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static PoseLandmarkerGraphOptions parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static PoseLandmarkerGraphOptions parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static PoseLandmarkerGraphOptions parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static PoseLandmarkerGraphOptions parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static PoseLandmarkerGraphOptions parseDelimitedFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static PoseLandmarkerGraphOptions parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Parser<PoseLandmarkerGraphOptions> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }
}
