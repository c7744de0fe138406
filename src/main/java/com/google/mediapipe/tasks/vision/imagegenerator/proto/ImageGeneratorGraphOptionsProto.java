package com.google.mediapipe.tasks.vision.imagegenerator.proto;

import com.google.mediapipe.calculator.proto.StableDiffusionIterateCalculatorOptionsProto;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.Collections;
import java.util.List;

public final class ImageGeneratorGraphOptionsProto {
  public static void registerAllExtensions(
      ExtensionRegistryLite registry) {}

  public static final class ImageGeneratorGraphOptions extends
      GeneratedMessageLite<
          ImageGeneratorGraphOptions, ImageGeneratorGraphOptions.Builder> implements
      ImageGeneratorGraphOptionsOrBuilder {
    public ImageGeneratorGraphOptions() {
      text2ImageModelDirectory_ = "";
      controlPluginGraphsOptions_ = emptyProtobufList();
    }
    public static final int TEXT2IMAGE_MODEL_DIRECTORY_FIELD_NUMBER = 1;
    public String text2ImageModelDirectory_;
    /**
     * @return The text2ImageModelDirectory.
     */
    @java.lang.Override
    public String getText2ImageModelDirectory() {
      return text2ImageModelDirectory_;
    }
    /**
     * @return The bytes for text2ImageModelDirectory.
     */
    @java.lang.Override
    public ByteString
        getText2ImageModelDirectoryBytes() {
      return ByteString.copyFromUtf8(text2ImageModelDirectory_);
    }
    /**
     * @param value The text2ImageModelDirectory to set.
     */
    public final void setText2ImageModelDirectory(
        String value) {
      value.getClass();
      text2ImageModelDirectory_ = value;
    }
    public final void clearText2ImageModelDirectory() {

      text2ImageModelDirectory_ = getDefaultInstance().getText2ImageModelDirectory();
    }
    /**
     * @param value The bytes for text2ImageModelDirectory to set.
     */
    public final void setText2ImageModelDirectoryBytes(
        ByteString value) {
      com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);
      text2ImageModelDirectory_ = value.toStringUtf8();

    }

    public static final int LORA_WEIGHTS_FILE_FIELD_NUMBER = 2;
    public com.google.mediapipe.tasks.core.proto.ExternalFileProto.ExternalFile loraWeightsFile_;
    @java.lang.Override
    public boolean hasLoraWeightsFile() {
      return loraWeightsFile_ != null;
    }
    @java.lang.Override
    public com.google.mediapipe.tasks.core.proto.ExternalFileProto.ExternalFile getLoraWeightsFile() {
      return loraWeightsFile_ == null ? com.google.mediapipe.tasks.core.proto.ExternalFileProto.ExternalFile.getDefaultInstance() : loraWeightsFile_;
    }
    public final void setLoraWeightsFile(com.google.mediapipe.tasks.core.proto.ExternalFileProto.ExternalFile value) {
      value.getClass();
  loraWeightsFile_ = value;

      }
    public final void mergeLoraWeightsFile(com.google.mediapipe.tasks.core.proto.ExternalFileProto.ExternalFile value) {
      value.getClass();
  if (loraWeightsFile_ != null &&
        loraWeightsFile_ != com.google.mediapipe.tasks.core.proto.ExternalFileProto.ExternalFile.getDefaultInstance()) {
      loraWeightsFile_ =
        com.google.mediapipe.tasks.core.proto.ExternalFileProto.ExternalFile.newBuilder(loraWeightsFile_).mergeFrom(value).buildPartial();
    } else {
      loraWeightsFile_ = value;
    }

      }
    public final void clearLoraWeightsFile() {  loraWeightsFile_ = null;

      }

    public static final int CONTROL_PLUGIN_GRAPHS_OPTIONS_FIELD_NUMBER = 3;
    public Internal.ProtobufList<com.google.mediapipe.tasks.vision.imagegenerator.proto.ControlPluginGraphOptionsProto.ControlPluginGraphOptions> controlPluginGraphsOptions_;
    @java.lang.Override
    public List<com.google.mediapipe.tasks.vision.imagegenerator.proto.ControlPluginGraphOptionsProto.ControlPluginGraphOptions> getControlPluginGraphsOptionsList() {
      return controlPluginGraphsOptions_;
    }
    public List<? extends com.google.mediapipe.tasks.vision.imagegenerator.proto.ControlPluginGraphOptionsProto.ControlPluginGraphOptionsOrBuilder>
        getControlPluginGraphsOptionsOrBuilderList() {
      return controlPluginGraphsOptions_;
    }
    @java.lang.Override
    public int getControlPluginGraphsOptionsCount() {
      return controlPluginGraphsOptions_.size();
    }
    @java.lang.Override
    public com.google.mediapipe.tasks.vision.imagegenerator.proto.ControlPluginGraphOptionsProto.ControlPluginGraphOptions getControlPluginGraphsOptions(int index) {
      return controlPluginGraphsOptions_.get(index);
    }
    public com.google.mediapipe.tasks.vision.imagegenerator.proto.ControlPluginGraphOptionsProto.ControlPluginGraphOptionsOrBuilder getControlPluginGraphsOptionsOrBuilder(
        int index) {
      return controlPluginGraphsOptions_.get(index);
    }
    public final void ensureControlPluginGraphsOptionsIsMutable() {
      Internal.ProtobufList<com.google.mediapipe.tasks.vision.imagegenerator.proto.ControlPluginGraphOptionsProto.ControlPluginGraphOptions> tmp = controlPluginGraphsOptions_;
      if (!tmp.isModifiable()) {
        controlPluginGraphsOptions_ =
            GeneratedMessageLite.mutableCopy(tmp);
       }
    }

    public final void setControlPluginGraphsOptions(
        int index, com.google.mediapipe.tasks.vision.imagegenerator.proto.ControlPluginGraphOptionsProto.ControlPluginGraphOptions value) {
      value.getClass();
      ensureControlPluginGraphsOptionsIsMutable();
      controlPluginGraphsOptions_.set(index, value);
    }
    public final void addControlPluginGraphsOptions(com.google.mediapipe.tasks.vision.imagegenerator.proto.ControlPluginGraphOptionsProto.ControlPluginGraphOptions value) {
      value.getClass();
      ensureControlPluginGraphsOptionsIsMutable();
      controlPluginGraphsOptions_.add(value);
    }
    public final void addControlPluginGraphsOptions(
        int index, com.google.mediapipe.tasks.vision.imagegenerator.proto.ControlPluginGraphOptionsProto.ControlPluginGraphOptions value) {
      value.getClass();
      ensureControlPluginGraphsOptionsIsMutable();
      controlPluginGraphsOptions_.add(index, value);
    }
    public final void addAllControlPluginGraphsOptions(
        Iterable<? extends com.google.mediapipe.tasks.vision.imagegenerator.proto.ControlPluginGraphOptionsProto.ControlPluginGraphOptions> values) {
      ensureControlPluginGraphsOptionsIsMutable();
      com.google.protobuf.AbstractMessageLite.addAll(
          values, controlPluginGraphsOptions_);
    }
    public final void clearControlPluginGraphsOptions() {
      controlPluginGraphsOptions_ = emptyProtobufList();
    }
    public final void removeControlPluginGraphsOptions(int index) {
      ensureControlPluginGraphsOptionsIsMutable();
      controlPluginGraphsOptions_.remove(index);
    }

    public static final int STABLE_DIFFUSION_ITERATE_OPTIONS_FIELD_NUMBER = 4;
    public StableDiffusionIterateCalculatorOptionsProto.StableDiffusionIterateCalculatorOptions stableDiffusionIterateOptions_;
    @java.lang.Override
    public boolean hasStableDiffusionIterateOptions() {
      return stableDiffusionIterateOptions_ != null;
    }
    @java.lang.Override
    public StableDiffusionIterateCalculatorOptionsProto.StableDiffusionIterateCalculatorOptions getStableDiffusionIterateOptions() {
      return stableDiffusionIterateOptions_ == null ? StableDiffusionIterateCalculatorOptionsProto.StableDiffusionIterateCalculatorOptions.getDefaultInstance() : stableDiffusionIterateOptions_;
    }
    public final void setStableDiffusionIterateOptions(StableDiffusionIterateCalculatorOptionsProto.StableDiffusionIterateCalculatorOptions value) {
      value.getClass();
  stableDiffusionIterateOptions_ = value;

      }
    public final void mergeStableDiffusionIterateOptions(StableDiffusionIterateCalculatorOptionsProto.StableDiffusionIterateCalculatorOptions value) {
      value.getClass();
  if (stableDiffusionIterateOptions_ != null &&
        stableDiffusionIterateOptions_ != StableDiffusionIterateCalculatorOptionsProto.StableDiffusionIterateCalculatorOptions.getDefaultInstance()) {
      stableDiffusionIterateOptions_ =
        StableDiffusionIterateCalculatorOptionsProto.StableDiffusionIterateCalculatorOptions.newBuilder(stableDiffusionIterateOptions_).mergeFrom(value).buildPartial();
    } else {
      stableDiffusionIterateOptions_ = value;
    }

      }
    public final void clearStableDiffusionIterateOptions() {  stableDiffusionIterateOptions_ = null;

      }

    public static ImageGeneratorGraphOptions parseFrom(
        ByteBuffer data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static ImageGeneratorGraphOptions parseFrom(
        ByteBuffer data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static ImageGeneratorGraphOptions parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static ImageGeneratorGraphOptions parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static ImageGeneratorGraphOptions parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static ImageGeneratorGraphOptions parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static ImageGeneratorGraphOptions parseFrom(InputStream input) throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static ImageGeneratorGraphOptions parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static ImageGeneratorGraphOptions parseDelimitedFrom(InputStream input)
        throws IOException {
      return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static ImageGeneratorGraphOptions parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseDelimitedFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static ImageGeneratorGraphOptions parseFrom(
        CodedInputStream input)
        throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static ImageGeneratorGraphOptions parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(ImageGeneratorGraphOptions prototype) {
      return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class Builder extends
        GeneratedMessageLite.Builder<
          ImageGeneratorGraphOptions, Builder> implements
        ImageGeneratorGraphOptionsOrBuilder {
      public Builder() {
        super(DEFAULT_INSTANCE);
      }


      /**
       * @return The text2ImageModelDirectory.
       */
      @java.lang.Override
      public String getText2ImageModelDirectory() {
        return instance.getText2ImageModelDirectory();
      }
      /**
       * @return The bytes for text2ImageModelDirectory.
       */
      @java.lang.Override
      public ByteString
          getText2ImageModelDirectoryBytes() {
        return instance.getText2ImageModelDirectoryBytes();
      }
      /**
       * @param value The text2ImageModelDirectory to set.
       * @return This builder for chaining.
       */
      public Builder setText2ImageModelDirectory(
          String value) {
        copyOnWrite();
        instance.setText2ImageModelDirectory(value);
        return this;
      }
      /**
       * @return This builder for chaining.
       */
      public Builder clearText2ImageModelDirectory() {
        copyOnWrite();
        instance.clearText2ImageModelDirectory();
        return this;
      }
      /**
       * @param value The bytes for text2ImageModelDirectory to set.
       * @return This builder for chaining.
       */
      public Builder setText2ImageModelDirectoryBytes(
          ByteString value) {
        copyOnWrite();
        instance.setText2ImageModelDirectoryBytes(value);
        return this;
      }

      @java.lang.Override
      public boolean hasLoraWeightsFile() {
        return instance.hasLoraWeightsFile();
      }
      @java.lang.Override
      public com.google.mediapipe.tasks.core.proto.ExternalFileProto.ExternalFile getLoraWeightsFile() {
        return instance.getLoraWeightsFile();
      }
      public Builder setLoraWeightsFile(com.google.mediapipe.tasks.core.proto.ExternalFileProto.ExternalFile value) {
        copyOnWrite();
        instance.setLoraWeightsFile(value);
        return this;
        }
      public Builder setLoraWeightsFile(
          com.google.mediapipe.tasks.core.proto.ExternalFileProto.ExternalFile.Builder builderForValue) {
        copyOnWrite();
        instance.setLoraWeightsFile(builderForValue.build());
        return this;
      }
      public Builder mergeLoraWeightsFile(com.google.mediapipe.tasks.core.proto.ExternalFileProto.ExternalFile value) {
        copyOnWrite();
        instance.mergeLoraWeightsFile(value);
        return this;
      }
      public Builder clearLoraWeightsFile() {  copyOnWrite();
        instance.clearLoraWeightsFile();
        return this;
      }

      @java.lang.Override
      public List<com.google.mediapipe.tasks.vision.imagegenerator.proto.ControlPluginGraphOptionsProto.ControlPluginGraphOptions> getControlPluginGraphsOptionsList() {
        return Collections.unmodifiableList(
            instance.getControlPluginGraphsOptionsList());
      }
      @java.lang.Override
      public int getControlPluginGraphsOptionsCount() {
        return instance.getControlPluginGraphsOptionsCount();
      }
      @java.lang.Override
      public com.google.mediapipe.tasks.vision.imagegenerator.proto.ControlPluginGraphOptionsProto.ControlPluginGraphOptions getControlPluginGraphsOptions(int index) {
        return instance.getControlPluginGraphsOptions(index);
      }
      public Builder setControlPluginGraphsOptions(
          int index, com.google.mediapipe.tasks.vision.imagegenerator.proto.ControlPluginGraphOptionsProto.ControlPluginGraphOptions value) {
        copyOnWrite();
        instance.setControlPluginGraphsOptions(index, value);
        return this;
      }
      public Builder setControlPluginGraphsOptions(
          int index, com.google.mediapipe.tasks.vision.imagegenerator.proto.ControlPluginGraphOptionsProto.ControlPluginGraphOptions.Builder builderForValue) {
        copyOnWrite();
        instance.setControlPluginGraphsOptions(index, builderForValue.build());
        return this;
      }
      public Builder addControlPluginGraphsOptions(com.google.mediapipe.tasks.vision.imagegenerator.proto.ControlPluginGraphOptionsProto.ControlPluginGraphOptions value) {
        copyOnWrite();
        instance.addControlPluginGraphsOptions(value);
        return this;
      }
      public Builder addControlPluginGraphsOptions(
          int index, com.google.mediapipe.tasks.vision.imagegenerator.proto.ControlPluginGraphOptionsProto.ControlPluginGraphOptions value) {
        copyOnWrite();
        instance.addControlPluginGraphsOptions(index, value);
        return this;
      }
      public Builder addControlPluginGraphsOptions(
          com.google.mediapipe.tasks.vision.imagegenerator.proto.ControlPluginGraphOptionsProto.ControlPluginGraphOptions.Builder builderForValue) {
        copyOnWrite();
        instance.addControlPluginGraphsOptions(builderForValue.build());
        return this;
      }
      public Builder addControlPluginGraphsOptions(
          int index, com.google.mediapipe.tasks.vision.imagegenerator.proto.ControlPluginGraphOptionsProto.ControlPluginGraphOptions.Builder builderForValue) {
        copyOnWrite();
        instance.addControlPluginGraphsOptions(index, builderForValue.build());
        return this;
      }
      public Builder addAllControlPluginGraphsOptions(
          Iterable<? extends com.google.mediapipe.tasks.vision.imagegenerator.proto.ControlPluginGraphOptionsProto.ControlPluginGraphOptions> values) {
        copyOnWrite();
        instance.addAllControlPluginGraphsOptions(values);
        return this;
      }
      public Builder clearControlPluginGraphsOptions() {
        copyOnWrite();
        instance.clearControlPluginGraphsOptions();
        return this;
      }
      public Builder removeControlPluginGraphsOptions(int index) {
        copyOnWrite();
        instance.removeControlPluginGraphsOptions(index);
        return this;
      }

      @java.lang.Override
      public boolean hasStableDiffusionIterateOptions() {
        return instance.hasStableDiffusionIterateOptions();
      }
      @java.lang.Override
      public StableDiffusionIterateCalculatorOptionsProto.StableDiffusionIterateCalculatorOptions getStableDiffusionIterateOptions() {
        return instance.getStableDiffusionIterateOptions();
      }
      public Builder setStableDiffusionIterateOptions(StableDiffusionIterateCalculatorOptionsProto.StableDiffusionIterateCalculatorOptions value) {
        copyOnWrite();
        instance.setStableDiffusionIterateOptions(value);
        return this;
        }
      public Builder setStableDiffusionIterateOptions(
          StableDiffusionIterateCalculatorOptionsProto.StableDiffusionIterateCalculatorOptions.Builder builderForValue) {
        copyOnWrite();
        instance.setStableDiffusionIterateOptions(builderForValue.build());
        return this;
      }
      public Builder mergeStableDiffusionIterateOptions(StableDiffusionIterateCalculatorOptionsProto.StableDiffusionIterateCalculatorOptions value) {
        copyOnWrite();
        instance.mergeStableDiffusionIterateOptions(value);
        return this;
      }
      public Builder clearStableDiffusionIterateOptions() {  copyOnWrite();
        instance.clearStableDiffusionIterateOptions();
        return this;
      }

    }
    @java.lang.Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    public final Object dynamicMethod(
        MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new ImageGeneratorGraphOptions();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case BUILD_MESSAGE_INFO: {
            // Field names; the repeated message field is followed by its element class.
            Object[] objects = new Object[] {
              "text2ImageModelDirectory_",
              "loraWeightsFile_",
              "controlPluginGraphsOptions_",
              com.google.mediapipe.tasks.vision.imagegenerator.proto.ControlPluginGraphOptionsProto.ControlPluginGraphOptions.class,
              "stableDiffusionIterateOptions_",
            };
            String info =
                "\u0000\u0004\u0000\u0000\u0001\u0004\u0004\u0000\u0001\u0000\u0001\u0208\u0002\u0009\u0003\u001b\u0004\u0009";
            return newMessageInfo(
                DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          Parser<ImageGeneratorGraphOptions> parser = PARSER;
          if (parser == null) {
            synchronized (ImageGeneratorGraphOptions.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new DefaultInstanceBasedParser<ImageGeneratorGraphOptions>(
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


    public static final ImageGeneratorGraphOptions DEFAULT_INSTANCE;
    static {
      ImageGeneratorGraphOptions defaultInstance = new ImageGeneratorGraphOptions();
      DEFAULT_INSTANCE = defaultInstance;
      GeneratedMessageLite.registerDefaultInstance(
        ImageGeneratorGraphOptions.class, defaultInstance);
    }

    public static ImageGeneratorGraphOptions getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    public static volatile Parser<ImageGeneratorGraphOptions> PARSER;

    public static Parser<ImageGeneratorGraphOptions> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }


  public interface ImageGeneratorGraphOptionsOrBuilder extends
      MessageLiteOrBuilder {

    /**
     * @return The text2ImageModelDirectory.
     */
    String getText2ImageModelDirectory();
    /**
     * @return The bytes for text2ImageModelDirectory.
     */
    ByteString
        getText2ImageModelDirectoryBytes();

    boolean hasLoraWeightsFile();
    com.google.mediapipe.tasks.core.proto.ExternalFileProto.ExternalFile getLoraWeightsFile();

    List<com.google.mediapipe.tasks.vision.imagegenerator.proto.ControlPluginGraphOptionsProto.ControlPluginGraphOptions> 
        getControlPluginGraphsOptionsList();
    com.google.mediapipe.tasks.vision.imagegenerator.proto.ControlPluginGraphOptionsProto.ControlPluginGraphOptions getControlPluginGraphsOptions(int index);
    int getControlPluginGraphsOptionsCount();

    boolean hasStableDiffusionIterateOptions();
    StableDiffusionIterateCalculatorOptionsProto.StableDiffusionIterateCalculatorOptions getStableDiffusionIterateOptions();
  }
}
