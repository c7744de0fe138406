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

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public final class PoseLandmarksDetectorGraphOptionsProto {
  public PoseLandmarksDetectorGraphOptionsProto() {}
  public static void registerAllExtensions(
      ExtensionRegistryLite registry) {
    registry.add(PoseLandmarksDetectorGraphOptions.extension);
  }
  public interface PoseLandmarksDetectorGraphOptionsOrBuilder extends
      MessageLiteOrBuilder {

    boolean hasBaseOptions();

    BaseOptions getBaseOptions();

    float getMinDetectionConfidence();

    boolean hasMinDetectionConfidence();

    boolean getSmoothLandmarks();

    boolean hasSmoothLandmarks();
  }

  public  static final class PoseLandmarksDetectorGraphOptions extends
      GeneratedMessageLite<
          PoseLandmarksDetectorGraphOptions, PoseLandmarksDetectorGraphOptions.Builder> implements PoseLandmarksDetectorGraphOptionsOrBuilder {
    public PoseLandmarksDetectorGraphOptions() {
    	this.minDetectionConfidence_ = 0.5F;
    }

    public int bitField0_;
    public static final int BASE_OPTIONS_FIELD_NUMBER = 1;
    public BaseOptions baseOptions_;

    public boolean hasBaseOptions() {
      return ((bitField0_ & 0x00000001) != 0);
    }

    public BaseOptions getBaseOptions() {
      return baseOptions_ == null ? BaseOptions.getDefaultInstance() : baseOptions_;
    }
    private void setBaseOptions(BaseOptions value) {
      value.getClass();
      baseOptions_ = value;
      bitField0_ |= 0x00000001;
    }

    private void mergeBaseOptions(BaseOptions value) {
      value.getClass();
      if (baseOptions_ != null &&
          baseOptions_ != BaseOptions.getDefaultInstance()) {
        baseOptions_ =
          BaseOptions.newBuilder(baseOptions_).mergeFrom(value).buildPartial();
      } else {
        baseOptions_ = value;
      }
      bitField0_ |= 0x00000001;
    }

    private void clearBaseOptions()  {
      baseOptions_ = null;
      bitField0_ = (bitField0_ & ~0x00000001);
    }

    public static final int MIN_DETECTION_CONFIDENCE_FIELD_NUMBER = 2;
    public float minDetectionConfidence_;

    public boolean hasMinDetectionConfidence() {
      return ((bitField0_ & 0x00000002) != 0);
    }

    public float getMinDetectionConfidence() {
      return minDetectionConfidence_;
    }

    private void setMinDetectionConfidence(float value) {
      bitField0_ |= 0x00000002;
      minDetectionConfidence_ = value;
    }

    private void clearMinDetectionConfidence() {
      bitField0_ = (bitField0_ & ~0x00000002);
      minDetectionConfidence_ = 0.5F;
    }

    public static final int SMOOTH_LANDMARKS_FIELD_NUMBER = 3;
    public boolean smoothLandmarks_;

    public boolean hasSmoothLandmarks() {
      return ((bitField0_ & 0x00000004) != 0);
    }

    public boolean getSmoothLandmarks() {
      return smoothLandmarks_;
    }

    private void setSmoothLandmarks(boolean value) {
      bitField0_ |= 0x00000004;
      smoothLandmarks_ = value;
    }

    private void clearSmoothLandmarks() {
      bitField0_ = (bitField0_ & ~0x00000004);
      smoothLandmarks_ = false;
    }

    public static final int EXTENSION_FIELD_NUMBER = 518928384;
    public static final
      GeneratedMessageLite.GeneratedExtension<
        com.google.mediapipe.proto.CalculatorOptionsProto.CalculatorOptions,
          PoseLandmarksDetectorGraphOptions> extension;

    public static PoseLandmarksDetectorGraphOptions parseFrom(
        ByteString data) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static PoseLandmarksDetectorGraphOptions parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static PoseLandmarksDetectorGraphOptions parseFrom(byte[] data) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static PoseLandmarksDetectorGraphOptions parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static PoseLandmarksDetectorGraphOptions parseFrom(InputStream input)
        throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static PoseLandmarksDetectorGraphOptions parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static PoseLandmarksDetectorGraphOptions parseDelimitedFrom(InputStream input)
        throws IOException {
      return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static PoseLandmarksDetectorGraphOptions parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseDelimitedFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static PoseLandmarksDetectorGraphOptions parseFrom(
        CodedInputStream input)
        throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static PoseLandmarksDetectorGraphOptions parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static PoseLandmarksDetectorGraphOptions parseFrom(
        ByteBuffer data) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static PoseLandmarksDetectorGraphOptions parseFrom(
        ByteBuffer data,
        ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(PoseLandmarksDetectorGraphOptions prototype) {
      return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class Builder extends
        GeneratedMessageLite.Builder<
            PoseLandmarksDetectorGraphOptions, Builder> implements
        PoseLandmarksDetectorGraphOptionsOrBuilder {
      public Builder() {
        super(DEFAULT_INSTANCE);
      }

      public boolean hasBaseOptions() {
        return instance.hasBaseOptions();
      }
      public BaseOptions getBaseOptions() {
        return instance.getBaseOptions();
      }
      public Builder setBaseOptions(BaseOptions value) {
        copyOnWrite();
        instance.setBaseOptions(value);
        return this;
      }
      public Builder setBaseOptions(BaseOptions.Builder builderForValue) {
        copyOnWrite();
        instance.setBaseOptions(builderForValue.build());
        return this;
      }
      public Builder mergeBaseOptions(BaseOptions value) {
        copyOnWrite();
        instance.mergeBaseOptions(value);
        return this;
      }
      public Builder clearBaseOptions() { copyOnWrite();instance.clearBaseOptions();return this;}

      public boolean hasMinDetectionConfidence() {
        return instance.hasMinDetectionConfidence();
      }
      public float getMinDetectionConfidence() {
        return instance.getMinDetectionConfidence();
      }
      public Builder setMinDetectionConfidence(float value) {
        copyOnWrite();
        instance.setMinDetectionConfidence(value);
        return this;
      }
      public Builder clearMinDetectionConfidence()  {
        copyOnWrite();
        instance.clearMinDetectionConfidence();
        return this;
      }

      public boolean hasSmoothLandmarks() {
        return instance.hasSmoothLandmarks();
      }
      public boolean getSmoothLandmarks() {
        return instance.getSmoothLandmarks();
      }
      public Builder setSmoothLandmarks(boolean value) {
        copyOnWrite();
        instance.setSmoothLandmarks(value);
        return this;
      }
      public Builder clearSmoothLandmarks()  {
        copyOnWrite();
        instance.clearSmoothLandmarks();
        return this;
      }

      @Override
      public Builder clone() {
        return super.clone();
      }
    }
    @Override
    public final Object dynamicMethod(
        MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new PoseLandmarksDetectorGraphOptions();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case BUILD_MESSAGE_INFO: {
            Object[] objects = new Object[] {
            "bitField0_",
            "baseOptions_",
            "minDetectionConfidence_",
            "smoothLandmarks_",
          };
          String info = "\u0001\u0003\u0000\u0001\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u1009\u0000\u0002\u1001\u0001\u0003\u1007\u0002";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          // Lazily creates the shared parser with double-checked locking.
          Parser<PoseLandmarksDetectorGraphOptions> parser = PARSER;
          if (parser == null) {
            synchronized (PoseLandmarksDetectorGraphOptions.class) {
              parser = PARSER;
              if (parser == null) {
                PARSER = parser =
                    new DefaultInstanceBasedParser<
                        PoseLandmarksDetectorGraphOptions>(DEFAULT_INSTANCE);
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

	public static PoseLandmarksDetectorGraphOptions defaultInstance() {
		return DEFAULT_INSTANCE;
	}

	public static Parser<PoseLandmarksDetectorGraphOptions> parser() {
		return DEFAULT_INSTANCE.getParserForType();
	}

	public static volatile Parser<PoseLandmarksDetectorGraphOptions> PARSER;
	public static final PoseLandmarksDetectorGraphOptions DEFAULT_INSTANCE;

    static {
      PoseLandmarksDetectorGraphOptions defaultInstance = new PoseLandmarksDetectorGraphOptions();
      DEFAULT_INSTANCE = defaultInstance;
      GeneratedMessageLite.registerDefaultInstance(
        PoseLandmarksDetectorGraphOptions.class, defaultInstance);
      extension =
          GeneratedMessageLite.newSingularGeneratedExtension(
        com.google.mediapipe.proto.CalculatorOptionsProto.CalculatorOptions.getDefaultInstance(),
        defaultInstance(),
        defaultInstance(),
        null,
        518928384,
        WireFormat.FieldType.MESSAGE,
        PoseLandmarksDetectorGraphOptions.class);
    }

  }
}
