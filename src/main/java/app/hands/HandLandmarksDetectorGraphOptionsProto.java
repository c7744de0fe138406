package app.hands;

import com.google.mediapipe.tasks.core.proto.BaseOptionsProto;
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

public final class HandLandmarksDetectorGraphOptionsProto {
  // Registers the CalculatorOptions extension declared in this file.
  public static void registerAllExtensions(ExtensionRegistryLite registry) {
    registry.add(HandLandmarksDetectorGraphOptions.ext);
  }

  public interface HandLandmarksDetectorGraphOptionsOrBuilder extends MessageLiteOrBuilder {
    BaseOptionsProto.BaseOptions getBaseOptions();

    float getMinDetectionConfidence();

    boolean hasBaseOptions();

    boolean hasMinDetectionConfidence();
  }

  public static final class HandLandmarksDetectorGraphOptions extends GeneratedMessageLite<HandLandmarksDetectorGraphOptions, HandLandmarksDetectorGraphOptions.Builder> implements HandLandmarksDetectorGraphOptionsOrBuilder {
    public static final int BASE_OPTIONS_FIELD_NUMBER = 1;
    public static final int EXT_FIELD_NUMBER = 474472470;
    public static final int MIN_DETECTION_CONFIDENCE_FIELD_NUMBER = 2;
    public static final HandLandmarksDetectorGraphOptions DEFAULT_INSTANCE = new HandLandmarksDetectorGraphOptions();
    public static final GeneratedMessageLite.GeneratedExtension<com.google.mediapipe.proto.CalculatorOptionsProto.CalculatorOptions, HandLandmarksDetectorGraphOptions> ext;
    public static volatile Parser<HandLandmarksDetectorGraphOptions> PARSER;
    // Field names must match the names listed in the message info.
    public int bitField0_;
    public BaseOptionsProto.BaseOptions baseOptions_;
    public float minDetectionConfidence_;

    static {
      GeneratedMessageLite.registerDefaultInstance(HandLandmarksDetectorGraphOptions.class, DEFAULT_INSTANCE);
      com.google.mediapipe.proto.CalculatorOptionsProto.CalculatorOptions defaultInstance = com.google.mediapipe.proto.CalculatorOptionsProto.CalculatorOptions.getDefaultInstance();
      HandLandmarksDetectorGraphOptions defaultInstance2 = defaultInstanceForType();
      ext = GeneratedMessageLite.newSingularGeneratedExtension(defaultInstance, defaultInstance2, defaultInstance2, null, EXT_FIELD_NUMBER, WireFormat.FieldType.MESSAGE, HandLandmarksDetectorGraphOptions.class);
    }

    public HandLandmarksDetectorGraphOptions() {
      this.minDetectionConfidence_ = 0.5F;
    }

    public static void clearBaseOptions(HandLandmarksDetectorGraphOptions handLandmarksDetectorGraphOptions) {
      handLandmarksDetectorGraphOptions.clearBaseOptions();
    }

    public static void clearMinDetectionConfidence(HandLandmarksDetectorGraphOptions handLandmarksDetectorGraphOptions) {
      handLandmarksDetectorGraphOptions.clearMinDetectionConfidence();
    }

    public static void mergeBaseOptions(HandLandmarksDetectorGraphOptions handLandmarksDetectorGraphOptions, BaseOptionsProto.BaseOptions baseOptions2) {
      handLandmarksDetectorGraphOptions.mergeBaseOptions(baseOptions2);
    }

    public static HandLandmarksDetectorGraphOptions getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    public static void setBaseOptions(HandLandmarksDetectorGraphOptions handLandmarksDetectorGraphOptions, BaseOptionsProto.BaseOptions baseOptions2) {
      handLandmarksDetectorGraphOptions.setBaseOptions(baseOptions2);
    }

    public static void setMinDetectionConfidence(HandLandmarksDetectorGraphOptions handLandmarksDetectorGraphOptions, float f) {
      handLandmarksDetectorGraphOptions.setMinDetectionConfidence(f);
    }

    private void clearBaseOptions() {
      this.baseOptions_ = null;
      this.bitField0_ &= -2;
    }

    private void clearMinDetectionConfidence() {
      this.bitField0_ &= -3;
      this.minDetectionConfidence_ = 0.5F;
    }

    public static HandLandmarksDetectorGraphOptions defaultInstanceForType() {
      return DEFAULT_INSTANCE;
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

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(HandLandmarksDetectorGraphOptions handLandmarksDetectorGraphOptions) {
      return DEFAULT_INSTANCE.createBuilder(handLandmarksDetectorGraphOptions);
    }

    public static HandLandmarksDetectorGraphOptions parseDelimitedFrom(InputStream inputStream) throws IOException {
      return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static Parser<HandLandmarksDetectorGraphOptions> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }

    private void setBaseOptions(BaseOptionsProto.BaseOptions baseOptions2) {
      baseOptions2.getClass();
      this.baseOptions_ = baseOptions2;
      this.bitField0_ |= 1;
    }

    private void setMinDetectionConfidence(float f) {
      this.bitField0_ |= 2;
      this.minDetectionConfidence_ = f;
    }

    public static final class Builder extends GeneratedMessageLite.Builder<HandLandmarksDetectorGraphOptions, Builder> implements HandLandmarksDetectorGraphOptionsOrBuilder {
      public Builder() {
        super(HandLandmarksDetectorGraphOptions.getDefaultInstance());
      }

      public Builder clearBaseOptions() {
        copyOnWrite();
        HandLandmarksDetectorGraphOptions.clearBaseOptions(instance);
        return this;
      }

      public Builder clearMinDetectionConfidence() {
        copyOnWrite();
        HandLandmarksDetectorGraphOptions.clearMinDetectionConfidence(instance);
        return this;
      }

      public Builder mergeBaseOptions(BaseOptionsProto.BaseOptions baseOptions) {
        copyOnWrite();
        HandLandmarksDetectorGraphOptions.mergeBaseOptions(instance, baseOptions);
        return this;
      }

      public Builder setBaseOptions(BaseOptionsProto.BaseOptions.Builder builder) {
        copyOnWrite();
        HandLandmarksDetectorGraphOptions.setBaseOptions(instance, builder.build());
        return this;
      }

      public Builder setBaseOptions(BaseOptionsProto.BaseOptions baseOptions) {
        copyOnWrite();
        HandLandmarksDetectorGraphOptions.setBaseOptions(instance, baseOptions);
        return this;
      }

      public Builder setMinDetectionConfidence(float f) {
        copyOnWrite();
        HandLandmarksDetectorGraphOptions.setMinDetectionConfidence(instance, f);
        return this;
      }

      @Override // app.hands.HandLandmarksDetectorGraphOptionsProto.HandLandmarksDetectorGraphOptionsOrBuilder
      public BaseOptionsProto.BaseOptions getBaseOptions() {
        return instance.getBaseOptions();
      }

      @Override // app.hands.HandLandmarksDetectorGraphOptionsProto.HandLandmarksDetectorGraphOptionsOrBuilder
      public float getMinDetectionConfidence() {
        return instance.getMinDetectionConfidence();
      }

      @Override // app.hands.HandLandmarksDetectorGraphOptionsProto.HandLandmarksDetectorGraphOptionsOrBuilder
      public boolean hasBaseOptions() {
        return instance.hasBaseOptions();
      }

      @Override // app.hands.HandLandmarksDetectorGraphOptionsProto.HandLandmarksDetectorGraphOptionsOrBuilder
      public boolean hasMinDetectionConfidence() {
        return instance.hasMinDetectionConfidence();
      }

      @Override
      public Builder clone() {
        return super.clone();
      }
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object obj, Object obj2) {
      switch (methodToInvoke) {
        case NEW_MUTABLE_INSTANCE:
          return new HandLandmarksDetectorGraphOptions();
        case NEW_BUILDER:
          return new Builder();
        case BUILD_MESSAGE_INFO:
          return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u1009\u0000\u0002\u1001\u0001", new Object[]{"bitField0_", "baseOptions_", "minDetectionConfidence_"});
        case GET_DEFAULT_INSTANCE:
          return DEFAULT_INSTANCE;
        case GET_PARSER:
          Parser<HandLandmarksDetectorGraphOptions> parser = PARSER;
          if (parser == null) {
            synchronized (HandLandmarksDetectorGraphOptions.class) {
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

    @Override // app.hands.HandLandmarksDetectorGraphOptionsProto.HandLandmarksDetectorGraphOptionsOrBuilder
    public BaseOptionsProto.BaseOptions getBaseOptions() {
      BaseOptionsProto.BaseOptions baseOptions2 = this.baseOptions_;
      return baseOptions2 == null ? BaseOptionsProto.BaseOptions.getDefaultInstance() : baseOptions2;
    }

    @Override // app.hands.HandLandmarksDetectorGraphOptionsProto.HandLandmarksDetectorGraphOptionsOrBuilder
    public float getMinDetectionConfidence() {
      return this.minDetectionConfidence_;
    }

    @Override // app.hands.HandLandmarksDetectorGraphOptionsProto.HandLandmarksDetectorGraphOptionsOrBuilder
    public boolean hasBaseOptions() {
      return (this.bitField0_ & 1) != 0;
    }

    @Override // app.hands.HandLandmarksDetectorGraphOptionsProto.HandLandmarksDetectorGraphOptionsOrBuilder
    public boolean hasMinDetectionConfidence() {
      return (this.bitField0_ & 2) != 0;
    }

    public static HandLandmarksDetectorGraphOptions parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static HandLandmarksDetectorGraphOptions parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistry);
    }

    public static HandLandmarksDetectorGraphOptions parseFrom(byte[] bArr) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr);
    }

    public static HandLandmarksDetectorGraphOptions parseFrom(byte[] bArr, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr, extensionRegistry);
    }

    public static HandLandmarksDetectorGraphOptions parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws IOException {
      return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static HandLandmarksDetectorGraphOptions parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static HandLandmarksDetectorGraphOptions parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistry);
    }

    public static HandLandmarksDetectorGraphOptions parseFrom(CodedInputStream codedInputStream) throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
    }

    public static HandLandmarksDetectorGraphOptions parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistry) throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistry);
    }

    public static HandLandmarksDetectorGraphOptions parseFrom(InputStream inputStream) throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static HandLandmarksDetectorGraphOptions parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }
  }
}
