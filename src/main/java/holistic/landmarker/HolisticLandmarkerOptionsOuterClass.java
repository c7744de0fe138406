package holistic.landmarker;

import com.google.mediapipe.tasks.core.proto.BaseOptionsProto;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import com.google.mediapipe.tasks.vision.facedetector.proto.FaceDetectorGraphOptionsProto.FaceDetectorGraphOptions;
import com.google.mediapipe.tasks.vision.facelandmarker.proto.FaceLandmarksDetectorGraphOptionsProto.FaceLandmarksDetectorGraphOptions;
import app.hands.HandLandmarksDetectorGraphOptionsProto.HandLandmarksDetectorGraphOptions;
import com.google.mediapipe.tasks.vision.handlandmarker.proto.HandRoiRefinementGraphOptionsProto.HandRoiRefinementGraphOptions;
import pose.options.PoseLandmarksDetectorGraphOptionsProto.PoseLandmarksDetectorGraphOptions;
import zenvenia.PoseDetectorOptionsProto.PoseDetectorOptions;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public final class HolisticLandmarkerOptionsOuterClass {

  public static void registerAllExtensions(ExtensionRegistryLite registry) {}

  public static final class HolisticLandmarkerOptions
      extends GeneratedMessageLite<HolisticLandmarkerOptions, HolisticLandmarkerOptions.Builder>
      implements HolisticLandmarkerOptionsOrBuilder {

    public BaseOptionsProto.BaseOptions baseOptions_;

    @Override
    public BaseOptionsProto.BaseOptions getBaseOptions() {
      BaseOptionsProto.BaseOptions lf = this.baseOptions_;
      return lf == null
          ? BaseOptionsProto.BaseOptions.getDefaultInstance()
          : lf;
    }

    private void setBaseOptions(BaseOptionsProto.BaseOptions z) {
      z.getClass();
      this.baseOptions_ = z;
    }

    private void mergeBaseOptions(BaseOptionsProto.BaseOptions z) {
      z.getClass();
      BaseOptionsProto.BaseOptions lf = this.baseOptions_;
      if (lf != null
          && lf
              != BaseOptionsProto.BaseOptions.getDefaultInstance()) {
        this.baseOptions_ = BaseOptionsProto.BaseOptions.newBuilder(this.baseOptions_).mergeFrom(z).buildPartial();
      } else {
        this.baseOptions_ = z;
      }
    }

    private void clearBaseOptions() {
      this.baseOptions_ = null;
    }
    public static final int BASE_OPTIONS_FIELD_NUMBER = 1;

    @Override
    public boolean hasBaseOptions() {
      return this.baseOptions_ != null;
    }
    public HandLandmarksDetectorGraphOptions handLandmarksDetectorGraphOptions_;
    @Override
    public HandLandmarksDetectorGraphOptions getHandLandmarksDetectorGraphOptions() {
      HandLandmarksDetectorGraphOptions lf = this.handLandmarksDetectorGraphOptions_;
      return lf == null
          ? HandLandmarksDetectorGraphOptions.getDefaultInstance() : lf;
    }

    private void setHandLandmarksDetectorGraphOptions(HandLandmarksDetectorGraphOptions z) {
      z.getClass();
      this.handLandmarksDetectorGraphOptions_ = z;
    }

    private void mergeHandLandmarksDetectorGraphOptions(HandLandmarksDetectorGraphOptions z) {
      z.getClass();
      HandLandmarksDetectorGraphOptions lf = this.handLandmarksDetectorGraphOptions_;
      if (lf != null
          && lf != HandLandmarksDetectorGraphOptions.getDefaultInstance()) {
        this.handLandmarksDetectorGraphOptions_ =
          HandLandmarksDetectorGraphOptions.newBuilder(this.handLandmarksDetectorGraphOptions_).mergeFrom(z).buildPartial();
      } else {
        this.handLandmarksDetectorGraphOptions_ = z;
      }
    }

    private void clearHandLandmarksDetectorGraphOptions() {
      this.handLandmarksDetectorGraphOptions_ = null;
    }

    public static final int HAND_LANDMARKS_DETECTOR_GRAPH_OPTIONS_FIELD_NUMBER = 2;
    @Override
    public boolean hasHandLandmarksDetectorGraphOptions() {
      return this.handLandmarksDetectorGraphOptions_ != null;
    }
    public HandRoiRefinementGraphOptions handRoiRefinementGraphOptions_;
    @Override
    public HandRoiRefinementGraphOptions getHandRoiRefinementGraphOptions() {
      HandRoiRefinementGraphOptions lf = this.handRoiRefinementGraphOptions_;
      return lf == null
          ? HandRoiRefinementGraphOptions.getDefaultInstance() : lf;
    }

    public final void setHandRoiRefinementGraphOptions(HandRoiRefinementGraphOptions z) {
      z.getClass();
      this.handRoiRefinementGraphOptions_ = z;
    }

    public final void mergeHandRoiRefinementGraphOptions(HandRoiRefinementGraphOptions z) {
      z.getClass();
      HandRoiRefinementGraphOptions lf = this.handRoiRefinementGraphOptions_;
      if (lf != null
          && lf != HandRoiRefinementGraphOptions.getDefaultInstance()) {
        this.handRoiRefinementGraphOptions_ =
          HandRoiRefinementGraphOptions.newBuilder(this.handRoiRefinementGraphOptions_).mergeFrom(z).buildPartial();
      } else {
        this.handRoiRefinementGraphOptions_ = z;
      }
    }

    public final void clearHandRoiRefinementGraphOptions() {
      this.handRoiRefinementGraphOptions_ = null;
    }

    public static final int HAND_ROI_REFINEMENT_GRAPH_OPTIONS_FIELD_NUMBER = 3;
    @Override
    public boolean hasHandRoiRefinementGraphOptions() {
      return this.handRoiRefinementGraphOptions_ != null;
    }
    public FaceDetectorGraphOptions faceDetectorGraphOptions_;
    @Override
    public FaceDetectorGraphOptions getFaceDetectorGraphOptions() {
      FaceDetectorGraphOptions lf = this.faceDetectorGraphOptions_;
      return lf == null
          ? FaceDetectorGraphOptions.getDefaultInstance() : lf;
    }

    private void setFaceDetectorGraphOptions(FaceDetectorGraphOptions z) {
      z.getClass();
      this.faceDetectorGraphOptions_ = z;
    }

    private void mergeFaceDetectorGraphOptions(FaceDetectorGraphOptions z) {
      z.getClass();
      FaceDetectorGraphOptions lf = this.faceDetectorGraphOptions_;
      if (lf != null
          && lf != FaceDetectorGraphOptions.getDefaultInstance()) {
        this.faceDetectorGraphOptions_ =
          FaceDetectorGraphOptions.newBuilder(this.faceDetectorGraphOptions_).mergeFrom(z).buildPartial();
      } else {
        this.faceDetectorGraphOptions_ = z;
      }
    }

    private void clearFaceDetectorGraphOptions() {
      this.faceDetectorGraphOptions_ = null;
    }

    public static final int FACE_DETECTOR_GRAPH_OPTIONS_FIELD_NUMBER = 4;
    @Override
    public boolean hasFaceDetectorGraphOptions() {
      return this.faceDetectorGraphOptions_ != null;
    }
    public FaceLandmarksDetectorGraphOptions faceLandmarksDetectorGraphOptions_;
    @Override
    public FaceLandmarksDetectorGraphOptions getFaceLandmarksDetectorGraphOptions() {
      FaceLandmarksDetectorGraphOptions lf = this.faceLandmarksDetectorGraphOptions_;
      return lf == null
          ? FaceLandmarksDetectorGraphOptions.getDefaultInstance() : lf;
    }

    private void setFaceLandmarksDetectorGraphOptions(FaceLandmarksDetectorGraphOptions z) {
      z.getClass();
      this.faceLandmarksDetectorGraphOptions_ = z;
    }

    private void mergeFaceLandmarksDetectorGraphOptions(FaceLandmarksDetectorGraphOptions z) {
      z.getClass();
      FaceLandmarksDetectorGraphOptions lf = this.faceLandmarksDetectorGraphOptions_;
      if (lf != null
          && lf != FaceLandmarksDetectorGraphOptions.getDefaultInstance()) {
        this.faceLandmarksDetectorGraphOptions_ =
          FaceLandmarksDetectorGraphOptions.newBuilder(this.faceLandmarksDetectorGraphOptions_).mergeFrom(z).buildPartial();
      } else {
        this.faceLandmarksDetectorGraphOptions_ = z;
      }
    }

    private void clearFaceLandmarksDetectorGraphOptions() {
      this.faceLandmarksDetectorGraphOptions_ = null;
    }

    public static final int FACE_LANDMARKS_DETECTOR_GRAPH_OPTIONS_FIELD_NUMBER = 5;
    @Override
    public boolean hasFaceLandmarksDetectorGraphOptions() {
      return this.faceLandmarksDetectorGraphOptions_ != null;
    }
    public PoseDetectorOptions poseDetectorGraphOptions_;
    @Override
    public PoseDetectorOptions getPoseDetectorGraphOptions() {
      PoseDetectorOptions lf = this.poseDetectorGraphOptions_;
      return lf == null
          ? PoseDetectorOptions.defaultInstance() : lf;
    }

    public final void setPoseDetectorGraphOptions(PoseDetectorOptions z) {
      z.getClass();
      this.poseDetectorGraphOptions_ = z;
    }

    public final void mergePoseDetectorGraphOptions(PoseDetectorOptions z) {
      z.getClass();
      PoseDetectorOptions lf = this.poseDetectorGraphOptions_;
      if (lf != null
          && lf != PoseDetectorOptions.defaultInstance()) {
        this.poseDetectorGraphOptions_ =
          PoseDetectorOptions.newBuilderFrom(this.poseDetectorGraphOptions_).mergeFrom(z).buildPartial();
      } else {
        this.poseDetectorGraphOptions_ = z;
      }
    }

    public final void clearPoseDetectorGraphOptions() {
      this.poseDetectorGraphOptions_ = null;
    }

    public static final int POSE_DETECTOR_GRAPH_OPTIONS_FIELD_NUMBER = 6;
    @Override
    public boolean hasPoseDetectorGraphOptions() {
      return this.poseDetectorGraphOptions_ != null;
    }
    public PoseLandmarksDetectorGraphOptions poseLandmarksDetectorGraphOptions_;
    @Override
    public PoseLandmarksDetectorGraphOptions getPoseLandmarksDetectorGraphOptions() {
      PoseLandmarksDetectorGraphOptions lf = this.poseLandmarksDetectorGraphOptions_;
      return lf == null
          ? PoseLandmarksDetectorGraphOptions.defaultInstance() : lf;
    }

    public final void setPoseLandmarksDetectorGraphOptions(PoseLandmarksDetectorGraphOptions z) {
      z.getClass();
      this.poseLandmarksDetectorGraphOptions_ = z;
    }

    public final void mergePoseLandmarksDetectorGraphOptions(PoseLandmarksDetectorGraphOptions z) {
      z.getClass();
      PoseLandmarksDetectorGraphOptions lf = this.poseLandmarksDetectorGraphOptions_;
      if (lf != null
          && lf !=
            PoseLandmarksDetectorGraphOptions.defaultInstance()) {
        this.poseLandmarksDetectorGraphOptions_ =
          PoseLandmarksDetectorGraphOptions.newBuilder(this.poseLandmarksDetectorGraphOptions_)
              .mergeFrom(z)
              .buildPartial();
      } else {
        this.poseLandmarksDetectorGraphOptions_ = z;
      }
    }

    public final void clearPoseLandmarksDetectorGraphOptions() {
      this.poseLandmarksDetectorGraphOptions_ = null;
    }

    public static final int POSE_LANDMARKS_DETECTOR_GRAPH_OPTIONS_FIELD_NUMBER = 7;
    @Override
    public boolean hasPoseLandmarksDetectorGraphOptions() {
      return this.poseLandmarksDetectorGraphOptions_ != null;
    }

    // Static entry points the builder uses to modify its message instance.
    public static void callSetBaseOptions(HolisticLandmarkerOptions message, BaseOptionsProto.BaseOptions value) {
      message.setBaseOptions(value);
    }

    public static void callMergeBaseOptions(HolisticLandmarkerOptions message, BaseOptionsProto.BaseOptions value) {
      message.mergeBaseOptions(value);
    }

    public static void callClearBaseOptions(HolisticLandmarkerOptions message) {
      message.clearBaseOptions();
    }

    public static void callSetHandLandmarksDetectorGraphOptions(
        HolisticLandmarkerOptions message, HandLandmarksDetectorGraphOptions value) {
      message.setHandLandmarksDetectorGraphOptions(value);
    }

    public static void mergeHandLandmarksDetectorGraphOptionsOf(
        HolisticLandmarkerOptions message, HandLandmarksDetectorGraphOptions value) {
      message.mergeHandLandmarksDetectorGraphOptions(value);
    }

    public static void callClearHandLandmarksDetectorGraphOptions(HolisticLandmarkerOptions message) {
      message.clearHandLandmarksDetectorGraphOptions();
    }

    public static void callSetHandRoiRefinementGraphOptions(
        HolisticLandmarkerOptions message, HandRoiRefinementGraphOptions value) {
      message.setHandRoiRefinementGraphOptions(value);
    }

    public static void callMergeHandRoiRefinementGraphOptions(
        HolisticLandmarkerOptions message, HandRoiRefinementGraphOptions value) {
      message.mergeHandRoiRefinementGraphOptions(value);
    }

    public static void callClearHandRoiRefinementGraphOptions(HolisticLandmarkerOptions message) {
      message.clearHandRoiRefinementGraphOptions();
    }

    public static void callSetFaceDetectorGraphOptions(
        HolisticLandmarkerOptions message, FaceDetectorGraphOptions value) {
      message.setFaceDetectorGraphOptions(value);
    }

    public static void callMergeFaceDetectorGraphOptions(
        HolisticLandmarkerOptions message, FaceDetectorGraphOptions value) {
      message.mergeFaceDetectorGraphOptions(value);
    }

    public static void callClearFaceDetectorGraphOptions(HolisticLandmarkerOptions message) {
      message.clearFaceDetectorGraphOptions();
    }

    public static void callSetFaceLandmarksDetectorGraphOptions(
        HolisticLandmarkerOptions message, FaceLandmarksDetectorGraphOptions value) {
      message.setFaceLandmarksDetectorGraphOptions(value);
    }

    public static void callMergeFaceLandmarksDetectorGraphOptions(
        HolisticLandmarkerOptions message, FaceLandmarksDetectorGraphOptions value) {
      message.mergeFaceLandmarksDetectorGraphOptions(value);
    }

    public static void callClearFaceLandmarksDetectorGraphOptions(HolisticLandmarkerOptions message) {
      message.clearFaceLandmarksDetectorGraphOptions();
    }

    public static void callSetPoseDetectorGraphOptions(
        HolisticLandmarkerOptions message, PoseDetectorOptions value) {
      message.setPoseDetectorGraphOptions(value);
    }

    public static void callMergePoseDetectorGraphOptions(
        HolisticLandmarkerOptions message, PoseDetectorOptions value) {
      message.mergePoseDetectorGraphOptions(value);
    }

    public static void callClearPoseDetectorGraphOptions(HolisticLandmarkerOptions message) {
      message.clearPoseDetectorGraphOptions();
    }

    public static void callSetPoseLandmarksDetectorGraphOptions(
        HolisticLandmarkerOptions message, PoseLandmarksDetectorGraphOptions value) {
      message.setPoseLandmarksDetectorGraphOptions(value);
    }

    public static void callMergePoseLandmarksDetectorGraphOptions(
        HolisticLandmarkerOptions message, PoseLandmarksDetectorGraphOptions value) {
      message.mergePoseLandmarksDetectorGraphOptions(value);
    }

    public static void callClearPoseLandmarksDetectorGraphOptions(HolisticLandmarkerOptions message) {
      message.clearPoseLandmarksDetectorGraphOptions();
    }

    public static HolisticLandmarkerOptions parseDelimitedFrom(InputStream input)
        throws IOException {
      return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static HolisticLandmarkerOptions parseDelimitedFrom(
        InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static HolisticLandmarkerOptions parseFrom(ByteString data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static HolisticLandmarkerOptions parseFrom(
        ByteString data, ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static HolisticLandmarkerOptions parseFrom(CodedInputStream input)
        throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static HolisticLandmarkerOptions parseFrom(
        CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static HolisticLandmarkerOptions parseFrom(InputStream input)
        throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static HolisticLandmarkerOptions parseFrom(
        InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static HolisticLandmarkerOptions parseFrom(ByteBuffer data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static HolisticLandmarkerOptions parseFrom(
        ByteBuffer data, ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static HolisticLandmarkerOptions parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static HolisticLandmarkerOptions parseFrom(
        byte[] data, ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(HolisticLandmarkerOptions prototype) {
      return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class Builder extends
         GeneratedMessageLite.Builder<
            HolisticLandmarkerOptions, Builder> implements
        HolisticLandmarkerOptionsOrBuilder {
         // Construct using HolisticLandmarkerOptions.newBuilder()
         public Builder() {
           super(DEFAULT_INSTANCE);
         }
         @Override
         public boolean hasBaseOptions() {
           return instance.hasBaseOptions();
         }
         @Override
         public BaseOptionsProto.BaseOptions getBaseOptions() {
           return instance.getBaseOptions();
         }
         public Builder clearBaseOptions() {
           copyOnWrite();
           HolisticLandmarkerOptions.callClearBaseOptions(instance);
           return this;
         }
         public Builder mergeBaseOptions(BaseOptionsProto.BaseOptions z) {
           copyOnWrite();
           HolisticLandmarkerOptions.callMergeBaseOptions(instance, z);
           return this;
         }
         public Builder setBaseOptions(BaseOptionsProto.BaseOptions z) {
           copyOnWrite();
           HolisticLandmarkerOptions.callSetBaseOptions(instance, z);
           return this;
         }
         public Builder setBaseOptions(BaseOptionsProto.BaseOptions.Builder builderForValue) {
           copyOnWrite();
           HolisticLandmarkerOptions.callSetBaseOptions(instance, builderForValue.build());
           return this;
         }

         @Override
         public boolean hasHandLandmarksDetectorGraphOptions() {
           return instance.hasHandLandmarksDetectorGraphOptions();
         }
         @Override
         public HandLandmarksDetectorGraphOptions getHandLandmarksDetectorGraphOptions() {
           return instance.getHandLandmarksDetectorGraphOptions();
         }
         public Builder clearHandLandmarksDetectorGraphOptions() {
           copyOnWrite();
           HolisticLandmarkerOptions.callClearHandLandmarksDetectorGraphOptions(instance);
           return this;
         }
         public Builder mergeHandLandmarksDetectorGraphOptions(HandLandmarksDetectorGraphOptions z) {
           copyOnWrite();
           HolisticLandmarkerOptions.mergeHandLandmarksDetectorGraphOptionsOf(instance, z);
           return this;
         }
         public Builder setHandLandmarksDetectorGraphOptions(HandLandmarksDetectorGraphOptions z) {
           copyOnWrite();
           HolisticLandmarkerOptions.callSetHandLandmarksDetectorGraphOptions(instance, z);
           return this;
         }
         public Builder setHandLandmarksDetectorGraphOptions(HandLandmarksDetectorGraphOptions.Builder builderForValue) {
           copyOnWrite();
           HolisticLandmarkerOptions.callSetHandLandmarksDetectorGraphOptions(instance,
             builderForValue.build());
           return this;
         }

         @Override
         public boolean hasHandRoiRefinementGraphOptions() {
           return instance.hasHandRoiRefinementGraphOptions();
         }
         @Override
         public HandRoiRefinementGraphOptions getHandRoiRefinementGraphOptions() {
           return instance.getHandRoiRefinementGraphOptions();
         }
         public Builder clearHandRoiRefinementGraphOptions() {
           copyOnWrite();
           HolisticLandmarkerOptions.callClearHandRoiRefinementGraphOptions(instance);
           return this;
         }
         public Builder mergeHandRoiRefinementGraphOptions(HandRoiRefinementGraphOptions z) {
           copyOnWrite();
           HolisticLandmarkerOptions.callMergeHandRoiRefinementGraphOptions(instance, z);
           return this;
         }
         public Builder setHandRoiRefinementGraphOptions(HandRoiRefinementGraphOptions z) {
           copyOnWrite();
           HolisticLandmarkerOptions.callSetHandRoiRefinementGraphOptions(instance, z);
           return this;
         }
         public Builder setHandRoiRefinementGraphOptions(HandRoiRefinementGraphOptions.Builder builderForValue) {
           copyOnWrite();
           HolisticLandmarkerOptions.callSetHandRoiRefinementGraphOptions(instance,
             builderForValue.build());
           return this;
         }

         @Override
         public boolean hasFaceDetectorGraphOptions() {
           return instance.hasFaceDetectorGraphOptions();
         }
         @Override
         public FaceDetectorGraphOptions getFaceDetectorGraphOptions() {
           return instance.getFaceDetectorGraphOptions();
         }
         public Builder clearFaceDetectorGraphOptions() {
           copyOnWrite();
           HolisticLandmarkerOptions.callClearFaceDetectorGraphOptions(instance);
           return this;
         }
         public Builder mergeFaceDetectorGraphOptions(FaceDetectorGraphOptions z) {
           copyOnWrite();
           HolisticLandmarkerOptions.callMergeFaceDetectorGraphOptions(instance, z);
           return this;
         }
         public Builder setFaceDetectorGraphOptions(FaceDetectorGraphOptions z) {
           copyOnWrite();
           HolisticLandmarkerOptions.callSetFaceDetectorGraphOptions(instance, z);
           return this;
         }
         public Builder setFaceDetectorGraphOptions(FaceDetectorGraphOptions.Builder builderForValue) {
           copyOnWrite();
           HolisticLandmarkerOptions.callSetFaceDetectorGraphOptions(instance,
             builderForValue.build());
           return this;
         }

         @Override
         public boolean hasFaceLandmarksDetectorGraphOptions() {
           return instance.hasFaceLandmarksDetectorGraphOptions();
         }
         @Override
         public FaceLandmarksDetectorGraphOptions getFaceLandmarksDetectorGraphOptions() {
           return instance.getFaceLandmarksDetectorGraphOptions();
         }
         public Builder clearFaceLandmarksDetectorGraphOptions() {
           copyOnWrite();
           HolisticLandmarkerOptions.callClearFaceLandmarksDetectorGraphOptions(instance);
           return this;
         }
         public Builder mergeFaceLandmarksDetectorGraphOptions(FaceLandmarksDetectorGraphOptions z) {
           copyOnWrite();
           HolisticLandmarkerOptions.callMergeFaceLandmarksDetectorGraphOptions(instance, z);
           return this;
         }
         public Builder setFaceLandmarksDetectorGraphOptions(FaceLandmarksDetectorGraphOptions z) {
           copyOnWrite();
           HolisticLandmarkerOptions.callSetFaceLandmarksDetectorGraphOptions(instance, z);
           return this;
         }
         public Builder setFaceLandmarksDetectorGraphOptions(FaceLandmarksDetectorGraphOptions.Builder builderForValue) {
           copyOnWrite();
           HolisticLandmarkerOptions.callSetFaceLandmarksDetectorGraphOptions(instance,
             builderForValue.build());
           return this;
         }

         @Override
         public boolean hasPoseDetectorGraphOptions() {
           return instance.hasPoseDetectorGraphOptions();
         }
         @Override
         public PoseDetectorOptions getPoseDetectorGraphOptions() {
           return instance.getPoseDetectorGraphOptions();
         }
         public Builder clearPoseDetectorGraphOptions() {
           copyOnWrite();
           HolisticLandmarkerOptions.callClearPoseDetectorGraphOptions(instance);
           return this;
         }
         public Builder mergePoseDetectorGraphOptions(PoseDetectorOptions z) {
           copyOnWrite();
           HolisticLandmarkerOptions.callMergePoseDetectorGraphOptions(instance, z);
           return this;
         }
         public Builder setPoseDetectorGraphOptions(PoseDetectorOptions z) {
           copyOnWrite();
           HolisticLandmarkerOptions.callSetPoseDetectorGraphOptions(instance, z);
           return this;
         }
         public Builder setPoseDetectorGraphOptions(PoseDetectorOptions.Builder builderForValue) {
           copyOnWrite();
           HolisticLandmarkerOptions.callSetPoseDetectorGraphOptions(instance,
             builderForValue.build());
           return this;
         }

         @Override
         public boolean hasPoseLandmarksDetectorGraphOptions() {
           return instance.hasPoseLandmarksDetectorGraphOptions();
         }
         @Override
         public PoseLandmarksDetectorGraphOptions getPoseLandmarksDetectorGraphOptions() {
           return instance.getPoseLandmarksDetectorGraphOptions();
         }
         public Builder clearPoseLandmarksDetectorGraphOptions() {
           copyOnWrite();
           HolisticLandmarkerOptions.callClearPoseLandmarksDetectorGraphOptions(instance);
           return this;
         }
         public Builder mergePoseLandmarksDetectorGraphOptions(PoseLandmarksDetectorGraphOptions z) {
           copyOnWrite();
           HolisticLandmarkerOptions.callMergePoseLandmarksDetectorGraphOptions(instance, z);
           return this;
         }
         public Builder setPoseLandmarksDetectorGraphOptions(PoseLandmarksDetectorGraphOptions z) {
           copyOnWrite();
           HolisticLandmarkerOptions.callSetPoseLandmarksDetectorGraphOptions(instance, z);
           return this;
         }
         public Builder setPoseLandmarksDetectorGraphOptions(PoseLandmarksDetectorGraphOptions.Builder builderForValue) {
           copyOnWrite();
           HolisticLandmarkerOptions.callSetPoseLandmarksDetectorGraphOptions(instance,
             builderForValue.build());
           return this;
         }

    }
    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    public final Object dynamicMethod(
        MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new HolisticLandmarkerOptions();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case BUILD_MESSAGE_INFO: {
            Object[] objects = new Object[] {
              "baseOptions_",
              "handLandmarksDetectorGraphOptions_",
              "handRoiRefinementGraphOptions_",
              "faceDetectorGraphOptions_",
              "faceLandmarksDetectorGraphOptions_",
              "poseDetectorGraphOptions_",
              "poseLandmarksDetectorGraphOptions_",
            };
            String info = "\u0000\u0007\u0000\u0000\u0001\u0007\u0007\u0000\u0000\u0000\u0001\u0009\u0002\u0009\u0003\u0009\u0004\u0009\u0005\u0009\u0006\u0009\u0007\u0009";
            return newMessageInfo(
                DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          Parser<HolisticLandmarkerOptions> parser =
              PARSER;
          if (parser == null) {
            synchronized (HolisticLandmarkerOptions.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new DefaultInstanceBasedParser<HolisticLandmarkerOptions>(
                        DEFAULT_INSTANCE);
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

    public static final HolisticLandmarkerOptions DEFAULT_INSTANCE;

    static {
      HolisticLandmarkerOptions defaultInstance = new HolisticLandmarkerOptions();
      DEFAULT_INSTANCE = defaultInstance;
      GeneratedMessageLite.registerDefaultInstance(
          HolisticLandmarkerOptions.class, defaultInstance);
    }

    public static HolisticLandmarkerOptions getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    public static volatile Parser<HolisticLandmarkerOptions> PARSER;

    public static Parser<HolisticLandmarkerOptions> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public interface HolisticLandmarkerOptionsOrBuilder extends
      MessageLiteOrBuilder {

    boolean hasBaseOptions();
    BaseOptionsProto.BaseOptions getBaseOptions();

    boolean hasHandLandmarksDetectorGraphOptions();
    HandLandmarksDetectorGraphOptions getHandLandmarksDetectorGraphOptions();

    boolean hasHandRoiRefinementGraphOptions();
    HandRoiRefinementGraphOptions getHandRoiRefinementGraphOptions();

    boolean hasFaceDetectorGraphOptions();
    FaceDetectorGraphOptions getFaceDetectorGraphOptions();

    boolean hasFaceLandmarksDetectorGraphOptions();
    FaceLandmarksDetectorGraphOptions getFaceLandmarksDetectorGraphOptions();

    boolean hasPoseDetectorGraphOptions();
    PoseDetectorOptions getPoseDetectorGraphOptions();

    boolean hasPoseLandmarksDetectorGraphOptions();
    PoseLandmarksDetectorGraphOptions getPoseLandmarksDetectorGraphOptions();
  }
}
