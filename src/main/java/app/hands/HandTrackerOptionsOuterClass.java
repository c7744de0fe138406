package app.hands;

import com.google.mediapipe.proto.CalculatorOptionsProto;
import com.google.mediapipe.tasks.core.proto.BaseOptionsProto;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.WireFormat;
import app.brasatia.HandDetectorGraphOptionsProto;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public final class HandTrackerOptionsOuterClass {
  // Registers the CalculatorOptions extension declared in this file.
  public static void registerAllExtensions(ExtensionRegistryLite registry) {
    registry.add(HandTrackerOptions.handTrackerOptions);
  }

  public interface HandTrackerOptionsOrBuilder extends MessageLiteOrBuilder {
    BaseOptionsProto.BaseOptions getBaseOptions();

    HandDetectorGraphOptionsProto.HandDetectorGraphOptions getHandDetectorGraphOptions();

    HandLandmarksDetectorGraphOptionsProto.HandLandmarksDetectorGraphOptions getHandLandmarksDetectorGraphOptions();

    float getMinTrackingConfidence();

    boolean hasBaseOptions();

    boolean hasHandDetectorGraphOptions();

    boolean hasHandLandmarksDetectorGraphOptions();

    boolean hasMinTrackingConfidence();
  }

  public static final class HandTrackerOptions extends GeneratedMessageLite<HandTrackerOptions, HandTrackerOptions.Builder> implements HandTrackerOptionsOrBuilder {
    public static final int BASE_OPTIONS_FIELD_NUMBER = 1;
    public static final int HAND_DETECTOR_GRAPH_OPTIONS_FIELD_NUMBER = 2;
    public static final int HAND_LANDMARKS_DETECTOR_GRAPH_OPTIONS_FIELD_NUMBER = 3;
    public static final int HAND_TRACKER_OPTIONS_EXT_FIELD_NUMBER = 462713202;
    public static final int MIN_TRACKING_CONFIDENCE_FIELD_NUMBER = 4;
    public static final HandTrackerOptions DEFAULT_INSTANCE = new HandTrackerOptions();
    public static final GeneratedMessageLite.GeneratedExtension<CalculatorOptionsProto.CalculatorOptions, HandTrackerOptions> handTrackerOptions;
    public static volatile Parser<HandTrackerOptions> PARSER;
    // Field names must match the names listed in the message info.
    public int bitField0_;
    public BaseOptionsProto.BaseOptions baseOptions_;
    public HandDetectorGraphOptionsProto.HandDetectorGraphOptions brasaTiaGraphOptions_;
    public HandLandmarksDetectorGraphOptionsProto.HandLandmarksDetectorGraphOptions handLandmarksDetectorGraphOptions_;
    public float minTrackingConfidence_;

    static {
      GeneratedMessageLite.registerDefaultInstance(HandTrackerOptions.class, DEFAULT_INSTANCE);
      CalculatorOptionsProto.CalculatorOptions defaultInstance = CalculatorOptionsProto.CalculatorOptions.getDefaultInstance();
      HandTrackerOptions defaultInstance2 = defaultInstanceForType();
      handTrackerOptions = GeneratedMessageLite.newSingularGeneratedExtension(defaultInstance, defaultInstance2, defaultInstance2, null, HAND_TRACKER_OPTIONS_EXT_FIELD_NUMBER, WireFormat.FieldType.MESSAGE, HandTrackerOptions.class);
    }

    public HandTrackerOptions() {
      this.minTrackingConfidence_ = 0.5F;
    }

    public static void clearBaseOptions(HandTrackerOptions handTrackerOptions2) {
      handTrackerOptions2.clearBaseOptions();
    }

    public static void clearHandDetectorGraphOptions(HandTrackerOptions handTrackerOptions2) {
      handTrackerOptions2.clearHandDetectorGraphOptions();
    }

    public static void clearHandLandmarksDetectorGraphOptions(HandTrackerOptions handTrackerOptions2) {
      handTrackerOptions2.clearHandLandmarksDetectorGraphOptions();
    }

    public static void clearMinTrackingConfidence(HandTrackerOptions handTrackerOptions2) {
      handTrackerOptions2.clearMinTrackingConfidence();
    }

    public static void mergeBaseOptions(HandTrackerOptions handTrackerOptions2, BaseOptionsProto.BaseOptions baseOptions2) {
      handTrackerOptions2.mergeBaseOptions(baseOptions2);
    }

    public static void mergeHandDetectorGraphOptions(HandTrackerOptions handTrackerOptions2, HandDetectorGraphOptionsProto.HandDetectorGraphOptions handDetectorGraphOptions) {
      handTrackerOptions2.mergeHandDetectorGraphOptions(handDetectorGraphOptions);
    }

    public static void mergeHandLandmarksDetectorGraphOptions(HandTrackerOptions handTrackerOptions2, HandLandmarksDetectorGraphOptionsProto.HandLandmarksDetectorGraphOptions handLandmarksDetectorGraphOptions) {
      handTrackerOptions2.mergeHandLandmarksDetectorGraphOptions(handLandmarksDetectorGraphOptions);
    }

    public static HandTrackerOptions getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    public static void setBaseOptions(HandTrackerOptions handTrackerOptions2, BaseOptionsProto.BaseOptions baseOptions2) {
      handTrackerOptions2.setBaseOptions(baseOptions2);
    }

    public static void setHandDetectorGraphOptions(HandTrackerOptions handTrackerOptions2, HandDetectorGraphOptionsProto.HandDetectorGraphOptions handDetectorGraphOptions) {
      handTrackerOptions2.setHandDetectorGraphOptions(handDetectorGraphOptions);
    }

    public static void setHandLandmarksDetectorGraphOptions(HandTrackerOptions handTrackerOptions2, HandLandmarksDetectorGraphOptionsProto.HandLandmarksDetectorGraphOptions handLandmarksDetectorGraphOptions) {
      handTrackerOptions2.setHandLandmarksDetectorGraphOptions(handLandmarksDetectorGraphOptions);
    }

    public static void setMinTrackingConfidence(HandTrackerOptions handTrackerOptions2, float f) {
      handTrackerOptions2.setMinTrackingConfidence(f);
    }

    private void setMinTrackingConfidence(float f) {
      this.bitField0_ |= 8;
      this.minTrackingConfidence_ = f;
    }

    public static HandTrackerOptions defaultInstanceForType() {
      return DEFAULT_INSTANCE;
    }

    private void clearBaseOptions() {
      this.baseOptions_ = null;
      this.bitField0_ &= -2;
    }

    public final void clearHandDetectorGraphOptions() {
      this.brasaTiaGraphOptions_ = null;
      this.bitField0_ &= -3;
    }

    public final void clearHandLandmarksDetectorGraphOptions() {
      this.handLandmarksDetectorGraphOptions_ = null;
      this.bitField0_ &= -5;
    }

    private void clearMinTrackingConfidence() {
      this.bitField0_ &= -9;
      this.minTrackingConfidence_ = 0.5F;
    }

    private void mergeBaseOptions(BaseOptionsProto.BaseOptions baseOptions2) {
      baseOptions2.getClass();
      BaseOptionsProto.BaseOptions baseOptions3 = this.baseOptions_;
      if (baseOptions3 == null || baseOptions3 == BaseOptionsProto.BaseOptions.getDefaultInstance()) {
        this.baseOptions_ = baseOptions2;
      } else {
        this.baseOptions_ = BaseOptionsProto.BaseOptions.newBuilder(this.baseOptions_).mergeFrom(baseOptions2).buildPartial();
      }
      this.bitField0_ |= 1;
    }

    public final void mergeHandDetectorGraphOptions(HandDetectorGraphOptionsProto.HandDetectorGraphOptions handDetectorGraphOptions) {
      handDetectorGraphOptions.getClass();
      HandDetectorGraphOptionsProto.HandDetectorGraphOptions handDetectorGraphOptions2 = this.brasaTiaGraphOptions_;
      if (handDetectorGraphOptions2 == null || handDetectorGraphOptions2 == HandDetectorGraphOptionsProto.HandDetectorGraphOptions.getDefaultInstance()) {
        this.brasaTiaGraphOptions_ = handDetectorGraphOptions;
      } else {
        this.brasaTiaGraphOptions_ = HandDetectorGraphOptionsProto.HandDetectorGraphOptions.newBuilder(this.brasaTiaGraphOptions_).mergeFrom(handDetectorGraphOptions).buildPartial();
      }
      this.bitField0_ |= 2;
    }

    public final void mergeHandLandmarksDetectorGraphOptions(HandLandmarksDetectorGraphOptionsProto.HandLandmarksDetectorGraphOptions handLandmarksDetectorGraphOptions) {
      handLandmarksDetectorGraphOptions.getClass();
      HandLandmarksDetectorGraphOptionsProto.HandLandmarksDetectorGraphOptions handLandmarksDetectorGraphOptions2 = this.handLandmarksDetectorGraphOptions_;
      if (handLandmarksDetectorGraphOptions2 == null || handLandmarksDetectorGraphOptions2 == HandLandmarksDetectorGraphOptionsProto.HandLandmarksDetectorGraphOptions.defaultInstanceForType()) {
        this.handLandmarksDetectorGraphOptions_ = handLandmarksDetectorGraphOptions;
      } else {
        this.handLandmarksDetectorGraphOptions_ = HandLandmarksDetectorGraphOptionsProto.HandLandmarksDetectorGraphOptions.newBuilder(this.handLandmarksDetectorGraphOptions_).mergeFrom(handLandmarksDetectorGraphOptions).buildPartial();
      }
      this.bitField0_ |= 4;
    }

    public final void setHandDetectorGraphOptions(HandDetectorGraphOptionsProto.HandDetectorGraphOptions handDetectorGraphOptions) {
      handDetectorGraphOptions.getClass();
      this.brasaTiaGraphOptions_ = handDetectorGraphOptions;
      this.bitField0_ |= 2;
    }

    public final void setHandLandmarksDetectorGraphOptions(HandLandmarksDetectorGraphOptionsProto.HandLandmarksDetectorGraphOptions handLandmarksDetectorGraphOptions) {
      handLandmarksDetectorGraphOptions.getClass();
      this.handLandmarksDetectorGraphOptions_ = handLandmarksDetectorGraphOptions;
      this.bitField0_ |= 4;
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(HandTrackerOptions handTrackerOptions2) {
      return DEFAULT_INSTANCE.createBuilder(handTrackerOptions2);
    }

    public static HandTrackerOptions parseDelimitedFrom(InputStream inputStream) throws IOException {
      return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static Parser<HandTrackerOptions> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }

    private void setBaseOptions(BaseOptionsProto.BaseOptions baseOptions2) {
      baseOptions2.getClass();
      this.baseOptions_ = baseOptions2;
      this.bitField0_ |= 1;
    }

    public static final class Builder extends GeneratedMessageLite.Builder<HandTrackerOptions, Builder> implements HandTrackerOptionsOrBuilder {
      public Builder() {
        super(HandTrackerOptions.getDefaultInstance());
      }

      public Builder setHandDetectorGraphOptions(HandDetectorGraphOptionsProto.HandDetectorGraphOptions handDetectorGraphOptions) {
        copyOnWrite();
        HandTrackerOptions.setHandDetectorGraphOptions(instance, handDetectorGraphOptions);
        return this;
      }

      public Builder setHandLandmarksDetectorGraphOptions(HandLandmarksDetectorGraphOptionsProto.HandLandmarksDetectorGraphOptions.Builder builder) {
        copyOnWrite();
        HandTrackerOptions.setHandLandmarksDetectorGraphOptions(instance, builder.build());
        return this;
      }

      public Builder setHandLandmarksDetectorGraphOptions(HandLandmarksDetectorGraphOptionsProto.HandLandmarksDetectorGraphOptions handLandmarksDetectorGraphOptions) {
        copyOnWrite();
        HandTrackerOptions.setHandLandmarksDetectorGraphOptions(instance, handLandmarksDetectorGraphOptions);
        return this;
      }

      public Builder setMinTrackingConfidence(float f) {
        copyOnWrite();
        HandTrackerOptions.setMinTrackingConfidence(instance, f);
        return this;
      }

      @Override // app.hands.HandTrackerOptionsOuterClass.HandTrackerOptionsOrBuilder
      public BaseOptionsProto.BaseOptions getBaseOptions() {
        return instance.getBaseOptions();
      }

      @Override // app.hands.HandTrackerOptionsOuterClass.HandTrackerOptionsOrBuilder
      public HandDetectorGraphOptionsProto.HandDetectorGraphOptions getHandDetectorGraphOptions() {
        return instance.getHandDetectorGraphOptions();
      }

      @Override // app.hands.HandTrackerOptionsOuterClass.HandTrackerOptionsOrBuilder
      public HandLandmarksDetectorGraphOptionsProto.HandLandmarksDetectorGraphOptions getHandLandmarksDetectorGraphOptions() {
        return instance.getHandLandmarksDetectorGraphOptions();
      }

      @Override // app.hands.HandTrackerOptionsOuterClass.HandTrackerOptionsOrBuilder
      public float getMinTrackingConfidence() {
        return instance.getMinTrackingConfidence();
      }

      @Override // app.hands.HandTrackerOptionsOuterClass.HandTrackerOptionsOrBuilder
      public boolean hasBaseOptions() {
        return instance.hasBaseOptions();
      }

      @Override // app.hands.HandTrackerOptionsOuterClass.HandTrackerOptionsOrBuilder
      public boolean hasHandDetectorGraphOptions() {
        return instance.hasHandDetectorGraphOptions();
      }

      @Override // app.hands.HandTrackerOptionsOuterClass.HandTrackerOptionsOrBuilder
      public boolean hasHandLandmarksDetectorGraphOptions() {
        return instance.hasHandLandmarksDetectorGraphOptions();
      }

      @Override // app.hands.HandTrackerOptionsOuterClass.HandTrackerOptionsOrBuilder
      public boolean hasMinTrackingConfidence() {
        return instance.hasMinTrackingConfidence();
      }

      @Override
      public Builder clone() {
        return super.clone();
      }

      public Builder clearBaseOptions() {
        copyOnWrite();
        HandTrackerOptions.clearBaseOptions(instance);
        return this;
      }

      public Builder clearHandDetectorGraphOptions() {
        copyOnWrite();
        HandTrackerOptions.clearHandDetectorGraphOptions(instance);
        return this;
      }

      public Builder clearHandLandmarksDetectorGraphOptions() {
        copyOnWrite();
        HandTrackerOptions.clearHandLandmarksDetectorGraphOptions(instance);
        return this;
      }

      public Builder clearMinTrackingConfidence() {
        copyOnWrite();
        HandTrackerOptions.clearMinTrackingConfidence(instance);
        return this;
      }

      public Builder mergeBaseOptions(BaseOptionsProto.BaseOptions baseOptions) {
        copyOnWrite();
        HandTrackerOptions.mergeBaseOptions(instance, baseOptions);
        return this;
      }

      public Builder mergeHandDetectorGraphOptions(HandDetectorGraphOptionsProto.HandDetectorGraphOptions handDetectorGraphOptions) {
        copyOnWrite();
        HandTrackerOptions.mergeHandDetectorGraphOptions(instance, handDetectorGraphOptions);
        return this;
      }

      public Builder mergeHandLandmarksDetectorGraphOptions(HandLandmarksDetectorGraphOptionsProto.HandLandmarksDetectorGraphOptions handLandmarksDetectorGraphOptions) {
        copyOnWrite();
        HandTrackerOptions.mergeHandLandmarksDetectorGraphOptions(instance, handLandmarksDetectorGraphOptions);
        return this;
      }

      public Builder setBaseOptions(BaseOptionsProto.BaseOptions.Builder builder) {
        copyOnWrite();
        HandTrackerOptions.setBaseOptions(instance, builder.build());
        return this;
      }

      public Builder setBaseOptions(BaseOptionsProto.BaseOptions baseOptions) {
        copyOnWrite();
        HandTrackerOptions.setBaseOptions(instance, baseOptions);
        return this;
      }

      public Builder setHandDetectorGraphOptions(HandDetectorGraphOptionsProto.HandDetectorGraphOptions.Builder builder) {
        copyOnWrite();
        HandTrackerOptions.setHandDetectorGraphOptions(instance, builder.build());
        return this;
      }
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object obj, Object obj2) {
      switch (methodToInvoke) {
        case NEW_MUTABLE_INSTANCE:
          return new HandTrackerOptions();
        case NEW_BUILDER:
          return new Builder();
        case BUILD_MESSAGE_INFO:
          return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0004\u0000\u0001\u0001\u0004\u0004\u0000\u0000\u0000\u0001\u1009\u0000\u0002\u1009\u0001\u0003\u1009\u0002\u0004\u1001\u0003", new Object[]{"bitField0_", "baseOptions_", "brasaTiaGraphOptions_", "handLandmarksDetectorGraphOptions_", "minTrackingConfidence_"});
        case GET_DEFAULT_INSTANCE:
          return DEFAULT_INSTANCE;
        case GET_PARSER:
          Parser<HandTrackerOptions> parser = PARSER;
          if (parser == null) {
            synchronized (HandTrackerOptions.class) {
              parser = PARSER;
              if (parser == null) {
                parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                PARSER = parser;
              }
            }
          }
          return parser;
        case GET_MEMOIZED_IS_INITIALIZED:
          return (byte) 1;
        case SET_MEMOIZED_IS_INITIALIZED:
          return null;
        default:
          throw new UnsupportedOperationException();
      }
    }

    @Override // app.hands.HandTrackerOptionsOuterClass.HandTrackerOptionsOrBuilder
    public BaseOptionsProto.BaseOptions getBaseOptions() {
      BaseOptionsProto.BaseOptions baseOptions2 = this.baseOptions_;
      return baseOptions2 == null ? BaseOptionsProto.BaseOptions.getDefaultInstance() : baseOptions2;
    }

    @Override // app.hands.HandTrackerOptionsOuterClass.HandTrackerOptionsOrBuilder
    public HandDetectorGraphOptionsProto.HandDetectorGraphOptions getHandDetectorGraphOptions() {
      HandDetectorGraphOptionsProto.HandDetectorGraphOptions handDetectorGraphOptions = this.brasaTiaGraphOptions_;
      return handDetectorGraphOptions == null ? HandDetectorGraphOptionsProto.HandDetectorGraphOptions.getDefaultInstance() : handDetectorGraphOptions;
    }

    @Override // app.hands.HandTrackerOptionsOuterClass.HandTrackerOptionsOrBuilder
    public HandLandmarksDetectorGraphOptionsProto.HandLandmarksDetectorGraphOptions getHandLandmarksDetectorGraphOptions() {
      HandLandmarksDetectorGraphOptionsProto.HandLandmarksDetectorGraphOptions handLandmarksDetectorGraphOptions = this.handLandmarksDetectorGraphOptions_;
      return handLandmarksDetectorGraphOptions == null ? HandLandmarksDetectorGraphOptionsProto.HandLandmarksDetectorGraphOptions.defaultInstanceForType() : handLandmarksDetectorGraphOptions;
    }

    @Override // app.hands.HandTrackerOptionsOuterClass.HandTrackerOptionsOrBuilder
    public float getMinTrackingConfidence() {
      return this.minTrackingConfidence_;
    }

    @Override // app.hands.HandTrackerOptionsOuterClass.HandTrackerOptionsOrBuilder
    public boolean hasBaseOptions() {
      return (this.bitField0_ & 1) != 0;
    }

    @Override // app.hands.HandTrackerOptionsOuterClass.HandTrackerOptionsOrBuilder
    public boolean hasHandDetectorGraphOptions() {
      return (this.bitField0_ & 2) != 0;
    }

    @Override // app.hands.HandTrackerOptionsOuterClass.HandTrackerOptionsOrBuilder
    public boolean hasHandLandmarksDetectorGraphOptions() {
      return (this.bitField0_ & 4) != 0;
    }

    @Override // app.hands.HandTrackerOptionsOuterClass.HandTrackerOptionsOrBuilder
    public boolean hasMinTrackingConfidence() {
      return (this.bitField0_ & 8) != 0;
    }

    public static HandTrackerOptions parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static HandTrackerOptions parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistry);
    }

    public static HandTrackerOptions parseFrom(byte[] bArr) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr);
    }

    public static HandTrackerOptions parseFrom(byte[] bArr, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr, extensionRegistry);
    }

    public static HandTrackerOptions parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws IOException {
      return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static HandTrackerOptions parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static HandTrackerOptions parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistry);
    }

    public static HandTrackerOptions parseFrom(CodedInputStream codedInputStream) throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
    }

    public static HandTrackerOptions parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistry) throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistry);
    }

    public static HandTrackerOptions parseFrom(InputStream inputStream) throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static HandTrackerOptions parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }
  }
}
