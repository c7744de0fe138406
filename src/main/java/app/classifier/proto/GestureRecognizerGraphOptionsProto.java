package app.classifier.proto;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.WireFormat;

import app.classifier.proto.ImageClassifierProto.ImageClassifierGraphOptions;
import app.classifier.proto.SubgraphOptionsProto.SubgraphOptions;
import com.google.mediapipe.tasks.core.proto.BaseOptionsProto.BaseOptions;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public final class GestureRecognizerGraphOptionsProto {

  public static void registerAllExtensions(ExtensionRegistryLite registry) {
    registry.add(GestureRecognizerGraphOptions.gestureRecognizerGraphOptions);
  }

  /** Represents the options for gesture recognizer graph. */
  public static final class GestureRecognizerGraphOptions
      extends GeneratedMessageLite<
          GestureRecognizerGraphOptions, GestureRecognizerGraphOptions.Builder>
      implements GestureRecognizerGraphOptionsOrBuilder {
    public int bitField0_;
    public static final int BASE_OPTIONS_FIELD_NUMBER = 1;
    public BaseOptions baseOptions_;

    public static final int GESTURE_EMBEDDER_GRAPH_OPTIONS_FIELD_NUMBER = 2;
    public SubgraphOptions gestureEmbedderGraphOptions_;

    public static final int CANNED_GESTURE_CLASSIFIER_GRAPH_OPTIONS_FIELD_NUMBER = 3;
    public ImageClassifierGraphOptions cannedGestureClassifierGraphOptions_;

    public static final int CUSTOM_GESTURE_CLASSIFIER_GRAPH_OPTIONS_FIELD_NUMBER = 4;
    public ImageClassifierGraphOptions customGestureClassifierGraphOptions_;

    public static final int EXTENSION_FIELD_NUMBER = 463370452;

    public static final GestureRecognizerGraphOptions DEFAULT_INSTANCE;
    static {
      GestureRecognizerGraphOptions defaultInstance = new GestureRecognizerGraphOptions();
      DEFAULT_INSTANCE = defaultInstance;
      GeneratedMessageLite.registerDefaultInstance(
        GestureRecognizerGraphOptions.class, defaultInstance);
    }

    public static GestureRecognizerGraphOptions getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    /** Options for the gesture embedder subgraph. */
    @Override
    public SubgraphOptions getGestureEmbedderGraphOptions() {
      return gestureEmbedderGraphOptions_ == null ? SubgraphOptions.getDefaultInstance() : gestureEmbedderGraphOptions_;
    }

    @Override
    public boolean hasGestureEmbedderGraphOptions() {
      return (bitField0_ & 0x00000002) != 0;
    }

    public final void setGestureEmbedderGraphOptions(SubgraphOptions value) {
      value.getClass();

      gestureEmbedderGraphOptions_ = value;
      bitField0_ |= 0x00000002;
    }

    public final void setCustomGestureClassifierGraphOptions(ImageClassifierGraphOptions value) {
      value.getClass();

      customGestureClassifierGraphOptions_ = value;
      bitField0_ |= 0x00000008;
    }

    public final void setCannedGestureClassifierGraphOptions(ImageClassifierGraphOptions value) {
      value.getClass();

      cannedGestureClassifierGraphOptions_ = value;
      bitField0_ |= 0x00000004;
    }

    /** Options for the custom gesture classifier subgraph. */
    @Override
    public ImageClassifierGraphOptions getCustomGestureClassifierGraphOptions() {
      return customGestureClassifierGraphOptions_ == null ? ImageClassifierGraphOptions.defaultInstance() : customGestureClassifierGraphOptions_;
    }

    @Override
    public boolean hasCustomGestureClassifierGraphOptions() {
      return (bitField0_ & 0x00000008) != 0;
    }

    private void setBaseOptions(BaseOptions value) {
      value.getClass();

      baseOptions_ = value;
      bitField0_ |= 0x00000001;
    }

    @Override
    public boolean hasBaseOptions() {
      return (bitField0_ & 0x00000001) != 0;
    }

    @Override
    public BaseOptions getBaseOptions() {
      return baseOptions_ == null ? BaseOptions.getDefaultInstance() : baseOptions_;
    }

    /** Options for the canned gesture classifier subgraph. */
    @Override
    public ImageClassifierGraphOptions getCannedGestureClassifierGraphOptions() {
      return cannedGestureClassifierGraphOptions_ == null ? ImageClassifierGraphOptions.defaultInstance() : cannedGestureClassifierGraphOptions_;
    }

    public final void clearGestureEmbedderGraphOptions() {  gestureEmbedderGraphOptions_ = null;
      bitField0_ = (bitField0_ & ~0x00000002);
    }

    public final void clearCustomGestureClassifierGraphOptions() {  customGestureClassifierGraphOptions_ = null;
      bitField0_ = (bitField0_ & ~0x00000008);
    }

    private void clearBaseOptions() {  baseOptions_ = null;
      bitField0_ = (bitField0_ & ~0x00000001);
    }

    public final void clearCannedGestureClassifierGraphOptions() {  cannedGestureClassifierGraphOptions_ = null;
      bitField0_ = (bitField0_ & ~0x00000004);
    }

    public final void mergeGestureEmbedderGraphOptions(SubgraphOptions value) {
      value.getClass();
  if (gestureEmbedderGraphOptions_ != null && gestureEmbedderGraphOptions_ != SubgraphOptions.getDefaultInstance()) {
    gestureEmbedderGraphOptions_ =
      SubgraphOptions.newBuilder(gestureEmbedderGraphOptions_).mergeFrom(value).buildPartial();
  } else {
    gestureEmbedderGraphOptions_ = value;
  }
  bitField0_ |= 0x00000002;
    }

    public final void mergeCustomGestureClassifierGraphOptions(ImageClassifierGraphOptions value) {
      value.getClass();
  if (customGestureClassifierGraphOptions_ != null && customGestureClassifierGraphOptions_ != ImageClassifierGraphOptions.defaultInstance()) {
    customGestureClassifierGraphOptions_ =
      ImageClassifierGraphOptions.newBuilder(customGestureClassifierGraphOptions_).mergeFrom(value).buildPartial();
  } else {
    customGestureClassifierGraphOptions_ = value;
  }
  bitField0_ |= 0x00000008;
    }

    private void mergeBaseOptions(BaseOptions value) {
      value.getClass();
  if (baseOptions_ != null && baseOptions_ != BaseOptions.getDefaultInstance()) {
    baseOptions_ =
      BaseOptions.newBuilder(baseOptions_).mergeFrom(value).buildPartial();
  } else {
    baseOptions_ = value;
  }
  bitField0_ |= 0x00000001;
    }

    public final void mergeCannedGestureClassifierGraphOptions(ImageClassifierGraphOptions value) {
      value.getClass();
  if (cannedGestureClassifierGraphOptions_ != null && cannedGestureClassifierGraphOptions_ != ImageClassifierGraphOptions.defaultInstance()) {
    cannedGestureClassifierGraphOptions_ =
      ImageClassifierGraphOptions.newBuilder(cannedGestureClassifierGraphOptions_).mergeFrom(value).buildPartial();
  } else {
    cannedGestureClassifierGraphOptions_ = value;
  }
  bitField0_ |= 0x00000004;
    }

    @Override
    public boolean hasCannedGestureClassifierGraphOptions() {
      return (bitField0_ & 0x00000004) != 0;
    }

    public static GestureRecognizerGraphOptions parseFrom(
        ByteBuffer data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static GestureRecognizerGraphOptions parseFrom(
        ByteBuffer data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static GestureRecognizerGraphOptions parseFrom(ByteString data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static GestureRecognizerGraphOptions parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static GestureRecognizerGraphOptions parseFrom(CodedInputStream codedStream)
        throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedStream);
    }

    public static GestureRecognizerGraphOptions parseFrom(
        CodedInputStream codedStream,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, codedStream, extensionRegistry);
    }

    public static GestureRecognizerGraphOptions parseFrom(InputStream input)
        throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static GestureRecognizerGraphOptions parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static GestureRecognizerGraphOptions parseDelimitedFrom(InputStream input)
        throws IOException {
      return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static GestureRecognizerGraphOptions parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseDelimitedFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static GestureRecognizerGraphOptions parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
            
    public static GestureRecognizerGraphOptions parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
                  DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(GestureRecognizerGraphOptions prototype) {
      return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class Builder extends
        GeneratedMessageLite.Builder<
          GestureRecognizerGraphOptions, Builder> implements
        GestureRecognizerGraphOptionsOrBuilder {
      public Builder() {
        super(DEFAULT_INSTANCE);
      }

      /** Options for the gesture embedder subgraph. */
      @Override
      public boolean hasGestureEmbedderGraphOptions() {
        return  instance.hasGestureEmbedderGraphOptions();
      }
      @Override
      public SubgraphOptions getGestureEmbedderGraphOptions() {
        return instance.getGestureEmbedderGraphOptions();
      }
      public Builder setGestureEmbedderGraphOptions(SubgraphOptions value) {
        copyOnWrite();
        instance.setGestureEmbedderGraphOptions(value);
        return this;
      }
      public Builder setGestureEmbedderGraphOptions(
              SubgraphOptions.Builder builderForValue) {
        copyOnWrite();
        instance.setGestureEmbedderGraphOptions(builderForValue.build());
        return this;
      }
      public Builder clearGestureEmbedderGraphOptions() {            copyOnWrite();
        instance.clearGestureEmbedderGraphOptions();
        return this;
      }

      @Override
      public boolean hasBaseOptions() {
        return  instance.hasBaseOptions();
      }
      @Override
      public BaseOptions getBaseOptions() {
        return instance.getBaseOptions();
      }
      public Builder setBaseOptions(BaseOptions value) {
        copyOnWrite();
        instance.setBaseOptions(value);
        return this;
      }
      public Builder setBaseOptions(
              BaseOptions.Builder builderForValue) {
        copyOnWrite();
        instance.setBaseOptions(builderForValue.build());
        return this;
      }
      public Builder clearBaseOptions() {            copyOnWrite();
        instance.clearBaseOptions();
        return this;
      }

      /** Options for the canned gesture classifier subgraph. */
      @Override
      public boolean hasCannedGestureClassifierGraphOptions() {
        return  instance.hasCannedGestureClassifierGraphOptions();
      }
      @Override
      public ImageClassifierGraphOptions getCannedGestureClassifierGraphOptions() {
        return instance.getCannedGestureClassifierGraphOptions();
      }
      public Builder setCannedGestureClassifierGraphOptions(ImageClassifierGraphOptions value) {
        copyOnWrite();
        instance.setCannedGestureClassifierGraphOptions(value);
        return this;
      }
      public Builder setCannedGestureClassifierGraphOptions(
              ImageClassifierGraphOptions.Builder builderForValue) {
        copyOnWrite();
        instance.setCannedGestureClassifierGraphOptions(builderForValue.build());
        return this;
      }
      public Builder clearCannedGestureClassifierGraphOptions() {            copyOnWrite();
        instance.clearCannedGestureClassifierGraphOptions();
        return this;
      }

      /** Options for the custom gesture classifier subgraph. */
      @Override
      public boolean hasCustomGestureClassifierGraphOptions() {
        return  instance.hasCustomGestureClassifierGraphOptions();
      }
      @Override
      public ImageClassifierGraphOptions getCustomGestureClassifierGraphOptions() {
        return instance.getCustomGestureClassifierGraphOptions();
      }
      public Builder setCustomGestureClassifierGraphOptions(ImageClassifierGraphOptions value) {
        copyOnWrite();
        instance.setCustomGestureClassifierGraphOptions(value);
        return this;
      }
      public Builder setCustomGestureClassifierGraphOptions(
              ImageClassifierGraphOptions.Builder builderForValue) {
        copyOnWrite();
        instance.setCustomGestureClassifierGraphOptions(builderForValue.build());
        return this;
      }
      public Builder clearCustomGestureClassifierGraphOptions() {            copyOnWrite();
        instance.clearCustomGestureClassifierGraphOptions();
        return this;
      }

      public Builder mergeCustomGestureClassifierGraphOptions(ImageClassifierGraphOptions value) {
        copyOnWrite();
        instance.mergeCustomGestureClassifierGraphOptions(value);
        return this;
      }

      public Builder mergeBaseOptions(BaseOptions value) {
        copyOnWrite();
        instance.mergeBaseOptions(value);
        return this;
      }

      public Builder mergeCannedGestureClassifierGraphOptions(ImageClassifierGraphOptions value) {
        copyOnWrite();
        instance.mergeCannedGestureClassifierGraphOptions(value);
        return this;
      }

      public Builder mergeGestureEmbedderGraphOptions(SubgraphOptions value) {
        copyOnWrite();
        instance.mergeGestureEmbedderGraphOptions(value);
        return this;
      }

      @Override
      public Builder clone() {
        return super.clone();
      }
    }

    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    public final Object dynamicMethod(
        MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new GestureRecognizerGraphOptions();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case BUILD_MESSAGE_INFO: {
            Object[] objects = new Object[] {
              "bitField0_",
              "baseOptions_",
              "gestureEmbedderGraphOptions_",
              "cannedGestureClassifierGraphOptions_",
              "customGestureClassifierGraphOptions_",
            };
            String info = "\u0001\u0004\u0000\u0001\u0001\u0004\u0004\u0000\u0000\u0000\u0001\u1009\u0000\u0002\u1009\u0001\u0003\u1009\u0002\u0004\u1009\u0003";
          return newMessageInfo(
              DEFAULT_INSTANCE,
              info,
              objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          Parser<GestureRecognizerGraphOptions> parser = PARSER;
          if (parser == null) {
            synchronized (GestureRecognizerGraphOptions.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new DefaultInstanceBasedParser<GestureRecognizerGraphOptions>(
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

    public static volatile Parser<GestureRecognizerGraphOptions> PARSER;

    public static Parser<GestureRecognizerGraphOptions> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }

    /** Extension that carries these options inside the containing options message. */
    public static final GeneratedMessageLite.GeneratedExtension<
        com.google.mediapipe.proto.CalculatorOptionsProto.CalculatorOptions,
        GestureRecognizerGraphOptions> gestureRecognizerGraphOptions = newSingularGeneratedExtension(
          com.google.mediapipe.proto.CalculatorOptionsProto.CalculatorOptions.getDefaultInstance(),
          getDefaultInstance(),
          getDefaultInstance(),
            null,
          463370452,
          WireFormat.FieldType.MESSAGE,
          GestureRecognizerGraphOptions.class);
  }

  public interface GestureRecognizerGraphOptionsOrBuilder extends
        MessageLiteOrBuilder {

    boolean hasBaseOptions();

    BaseOptions getBaseOptions();

    /** Options for the gesture embedder subgraph. */
    boolean hasGestureEmbedderGraphOptions();
    /**
     * Options for the gesture embedder subgraph.
     */
    SubgraphOptions getGestureEmbedderGraphOptions();
    
    /** Options for the canned gesture classifier subgraph. */
    boolean hasCannedGestureClassifierGraphOptions();
    /**
     * Options for the canned gesture classifier subgraph.
     */
    ImageClassifierGraphOptions getCannedGestureClassifierGraphOptions();
    
    /** Options for the custom gesture classifier subgraph. */
    boolean hasCustomGestureClassifierGraphOptions();
    /**
     * Options for the custom gesture classifier subgraph.
     */
    ImageClassifierGraphOptions getCustomGestureClassifierGraphOptions();
  }
}
