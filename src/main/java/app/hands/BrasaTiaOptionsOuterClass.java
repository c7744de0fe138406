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

public final class BrasaTiaOptionsOuterClass {
  // Registers the CalculatorOptions extension declared in this file.
  public static void registerAllExtensions(ExtensionRegistryLite registry) {
    registry.add(BrasaTiaOptions.brasaTiaOptions);
  }

  public interface BrasaTiaOptionsOrBuilder extends MessageLiteOrBuilder {
    BaseOptionsProto.BaseOptions getBaseOptions();

    float getMinDetectionConfidence();

    boolean hasBaseOptions();

    boolean hasMinDetectionConfidence();
  }

  public static final class BrasaTiaOptions extends GeneratedMessageLite<BrasaTiaOptions, BrasaTiaOptions.Builder> implements BrasaTiaOptionsOrBuilder {
    public static final int BASE_OPTIONS_FIELD_NUMBER = 1;
    public static final int HAND_DETECTOR_OPTIONS_EXT_FIELD_NUMBER = 474472470;
    public static final int MIN_DETECTION_CONFIDENCE_FIELD_NUMBER = 2;
    public static final BrasaTiaOptions DEFAULT_INSTANCE = new BrasaTiaOptions();
    public static final GeneratedMessageLite.GeneratedExtension<com.google.mediapipe.proto.CalculatorOptionsProto.CalculatorOptions, BrasaTiaOptions> brasaTiaOptions;
    public static volatile Parser<BrasaTiaOptions> PARSER;
    // Field names must match the names listed in the message info.
    public int bitField0_;
    public BaseOptionsProto.BaseOptions baseOptions_;
    public float minDetectionConfidence_;

    static {
      GeneratedMessageLite.registerDefaultInstance(BrasaTiaOptions.class, DEFAULT_INSTANCE);
      com.google.mediapipe.proto.CalculatorOptionsProto.CalculatorOptions defaultInstance = com.google.mediapipe.proto.CalculatorOptionsProto.CalculatorOptions.getDefaultInstance();
      BrasaTiaOptions defaultInstance2 = defaultInstanceForType();
      brasaTiaOptions = GeneratedMessageLite.newSingularGeneratedExtension(defaultInstance, defaultInstance2, defaultInstance2, null, HAND_DETECTOR_OPTIONS_EXT_FIELD_NUMBER, WireFormat.FieldType.MESSAGE, BrasaTiaOptions.class);
    }

    public BrasaTiaOptions() {
      this.minDetectionConfidence_ = 0.5F;
    }

    public static void clearBaseOptions(BrasaTiaOptions brasaTiaOptions2) {
      brasaTiaOptions2.clearBaseOptions();
    }

    public static void clearMinDetectionConfidence(BrasaTiaOptions brasaTiaOptions2) {
      brasaTiaOptions2.clearMinDetectionConfidence();
    }

    public static void mergeBaseOptions(BrasaTiaOptions brasaTiaOptions2, BaseOptionsProto.BaseOptions baseOptions2) {
      brasaTiaOptions2.mergeBaseOptions(baseOptions2);
    }

    public static BrasaTiaOptions getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    public static void setBaseOptions(BrasaTiaOptions brasaTiaOptions2, BaseOptionsProto.BaseOptions baseOptions2) {
      brasaTiaOptions2.setBaseOptions(baseOptions2);
    }

    public static void setMinDetectionConfidence(BrasaTiaOptions brasaTiaOptions2, float f) {
      brasaTiaOptions2.setMinDetectionConfidence(f);
    }

    private void clearBaseOptions() {
      this.baseOptions_ = null;
      this.bitField0_ &= -2;
    }

    private void clearMinDetectionConfidence() {
      this.bitField0_ &= -3;
      this.minDetectionConfidence_ = 0.5F;
    }

    public static BrasaTiaOptions defaultInstanceForType() {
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

    public static Builder newBuilder(BrasaTiaOptions brasaTiaOptions2) {
      return DEFAULT_INSTANCE.createBuilder(brasaTiaOptions2);
    }

    public static BrasaTiaOptions parseDelimitedFrom(InputStream inputStream) throws IOException {
      return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static Parser<BrasaTiaOptions> parser() {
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

    public static final class Builder extends GeneratedMessageLite.Builder<BrasaTiaOptions, Builder> implements BrasaTiaOptionsOrBuilder {
      public Builder() {
        super(BrasaTiaOptions.getDefaultInstance());
      }

      public Builder clearBaseOptions() {
        copyOnWrite();
        BrasaTiaOptions.clearBaseOptions(instance);
        return this;
      }

      public Builder clearMinDetectionConfidence() {
        copyOnWrite();
        BrasaTiaOptions.clearMinDetectionConfidence(instance);
        return this;
      }

      public Builder mergeBaseOptions(BaseOptionsProto.BaseOptions baseOptions) {
        copyOnWrite();
        BrasaTiaOptions.mergeBaseOptions(instance, baseOptions);
        return this;
      }

      public Builder setBaseOptions(BaseOptionsProto.BaseOptions.Builder builder) {
        copyOnWrite();
        BrasaTiaOptions.setBaseOptions(instance, builder.build());
        return this;
      }

      public Builder setBaseOptions(BaseOptionsProto.BaseOptions baseOptions) {
        copyOnWrite();
        BrasaTiaOptions.setBaseOptions(instance, baseOptions);
        return this;
      }

      public Builder setMinDetectionConfidence(float f) {
        copyOnWrite();
        BrasaTiaOptions.setMinDetectionConfidence(instance, f);
        return this;
      }

      @Override // app.hands.BrasaTiaOptionsOuterClass.BrasaTiaOptionsOrBuilder
      public BaseOptionsProto.BaseOptions getBaseOptions() {
        return instance.getBaseOptions();
      }

      @Override // app.hands.BrasaTiaOptionsOuterClass.BrasaTiaOptionsOrBuilder
      public float getMinDetectionConfidence() {
        return instance.getMinDetectionConfidence();
      }

      @Override // app.hands.BrasaTiaOptionsOuterClass.BrasaTiaOptionsOrBuilder
      public boolean hasBaseOptions() {
        return instance.hasBaseOptions();
      }

      @Override // app.hands.BrasaTiaOptionsOuterClass.BrasaTiaOptionsOrBuilder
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
          return new BrasaTiaOptions();
        case NEW_BUILDER:
          return new Builder();
        case BUILD_MESSAGE_INFO:
          return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"bitField0_", "baseOptions_", "minDetectionConfidence_"});
        case GET_DEFAULT_INSTANCE:
          return DEFAULT_INSTANCE;
        case GET_PARSER:
          Parser<BrasaTiaOptions> parser = PARSER;
          if (parser == null) {
            synchronized (BrasaTiaOptions.class) {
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

    @Override // app.hands.BrasaTiaOptionsOuterClass.BrasaTiaOptionsOrBuilder
    public BaseOptionsProto.BaseOptions getBaseOptions() {
      BaseOptionsProto.BaseOptions baseOptions2 = this.baseOptions_;
      return baseOptions2 == null ? BaseOptionsProto.BaseOptions.getDefaultInstance() : baseOptions2;
    }

    @Override // app.hands.BrasaTiaOptionsOuterClass.BrasaTiaOptionsOrBuilder
    public float getMinDetectionConfidence() {
      return this.minDetectionConfidence_;
    }

    @Override // app.hands.BrasaTiaOptionsOuterClass.BrasaTiaOptionsOrBuilder
    public boolean hasBaseOptions() {
      return (this.bitField0_ & 1) != 0;
    }

    @Override // app.hands.BrasaTiaOptionsOuterClass.BrasaTiaOptionsOrBuilder
    public boolean hasMinDetectionConfidence() {
      return (this.bitField0_ & 2) != 0;
    }

    public static BrasaTiaOptions parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static BrasaTiaOptions parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistry);
    }

    public static BrasaTiaOptions parseFrom(byte[] bArr) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr);
    }

    public static BrasaTiaOptions parseFrom(byte[] bArr, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr, extensionRegistry);
    }

    public static BrasaTiaOptions parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws IOException {
      return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static BrasaTiaOptions parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static BrasaTiaOptions parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistry);
    }

    public static BrasaTiaOptions parseFrom(CodedInputStream codedInputStream) throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
    }

    public static BrasaTiaOptions parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistry) throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistry);
    }

    public static BrasaTiaOptions parseFrom(InputStream inputStream) throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static BrasaTiaOptions parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }
  }
}
