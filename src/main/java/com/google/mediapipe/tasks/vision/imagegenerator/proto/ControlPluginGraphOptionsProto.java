package com.google.mediapipe.tasks.vision.imagegenerator.proto;

import com.google.mediapipe.tasks.core.proto.BaseOptionsProto;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public final class ControlPluginGraphOptionsProto {

  public static final class ControlPluginGraphOptions extends
      GeneratedMessageLite<
          ControlPluginGraphOptions, ControlPluginGraphOptions.Builder> implements
      ControlPluginGraphOptionsOrBuilder {
    public ControlPluginGraphOptions() {
    }
    public static final int BASE_OPTIONS_FIELD_NUMBER = 1;
    public BaseOptionsProto.BaseOptions baseOptions_;
    @Override public boolean hasBaseOptions() {
      return baseOptions_ != null;
    }
    @Override public BaseOptionsProto.BaseOptions getBaseOptions() {
      return baseOptions_ == null ? BaseOptionsProto.BaseOptions.getDefaultInstance() : baseOptions_;
    }
    private void setBaseOptions(BaseOptionsProto.BaseOptions value) {
      value.getClass();
      baseOptions_ = value;
      
      }
    private void mergeBaseOptions(BaseOptionsProto.BaseOptions value) {
      value.getClass();
  baseOptions_ = baseOptions_ != null && baseOptions_ != BaseOptionsProto.BaseOptions.getDefaultInstance()
        ? BaseOptionsProto.BaseOptions.newBuilder(baseOptions_).mergeFrom(value).buildPartial()
        : value;
      
    }
    private void clearBaseOptions() {  baseOptions_ = null;
      
    }

    public static final int CONDITIONED_IMAGE_GRAPH_OPTIONS_FIELD_NUMBER = 2;
    public ConditionedImageGraphOptionsProto.ConditionedImageGraphOptions conditionedImageGraphOptions_;
    @Override public boolean hasConditionedImageGraphOptions() {
      return conditionedImageGraphOptions_ != null;
    }
    @Override public ConditionedImageGraphOptionsProto.ConditionedImageGraphOptions getConditionedImageGraphOptions() {
      return conditionedImageGraphOptions_ == null ? ConditionedImageGraphOptionsProto.ConditionedImageGraphOptions.getDefaultInstance() : conditionedImageGraphOptions_;
    }
    public final void setConditionedImageGraphOptions(ConditionedImageGraphOptionsProto.ConditionedImageGraphOptions value) {
      value.getClass();
      conditionedImageGraphOptions_ = value;
      
      }
    public final void mergeConditionedImageGraphOptions(ConditionedImageGraphOptionsProto.ConditionedImageGraphOptions value) {
      value.getClass();
  conditionedImageGraphOptions_ = conditionedImageGraphOptions_ != null && conditionedImageGraphOptions_ != ConditionedImageGraphOptionsProto.ConditionedImageGraphOptions.getDefaultInstance()
        ? ConditionedImageGraphOptionsProto.ConditionedImageGraphOptions.newBuilder(conditionedImageGraphOptions_).mergeFrom(value).buildPartial()
        : value;
      
    }
    public final void clearConditionedImageGraphOptions() {  conditionedImageGraphOptions_ = null;
      
    }

    public static ControlPluginGraphOptions parseFrom(
        ByteBuffer data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static ControlPluginGraphOptions parseFrom(
        ByteBuffer data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static ControlPluginGraphOptions parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static ControlPluginGraphOptions parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static ControlPluginGraphOptions parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static ControlPluginGraphOptions parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static ControlPluginGraphOptions parseFrom(InputStream input)
        throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static ControlPluginGraphOptions parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static ControlPluginGraphOptions parseDelimitedFrom(InputStream input)
        throws IOException {
      return GeneratedMessageLite.parseDelimitedFrom(
          DEFAULT_INSTANCE, input);
    }
    public static ControlPluginGraphOptions parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseDelimitedFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static ControlPluginGraphOptions parseFrom(
        CodedInputStream input)
        throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static ControlPluginGraphOptions parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(ControlPluginGraphOptions prototype) {
      return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class Builder extends
        GeneratedMessageLite.Builder<
          ControlPluginGraphOptions, Builder> implements
        ControlPluginGraphOptionsOrBuilder {
      // Construct using com.google.mediapipe.tasks.vision.imagegenerator.proto.ControlPluginGraphOptionsProto.ControlPluginGraphOptions.newBuilder()
      public Builder() {
        super(DEFAULT_INSTANCE);
      }

      @Override
      public Builder clone() {
        return super.clone();
      }

      @Override public boolean hasBaseOptions() { return instance.hasBaseOptions(); }
      @Override public BaseOptionsProto.BaseOptions getBaseOptions() { return instance.getBaseOptions(); }
      public Builder setBaseOptions(BaseOptionsProto.BaseOptions value) {
        copyOnWrite();
        instance.setBaseOptions(value);
        return this;
      }
      public Builder setBaseOptions(
          BaseOptionsProto.BaseOptions.Builder builderForValue) {
        copyOnWrite();
        instance.setBaseOptions(builderForValue.build());
        return this;
      }
      public Builder mergeBaseOptions(BaseOptionsProto.BaseOptions value) {
        copyOnWrite();
        instance.mergeBaseOptions(value);
        return this;
      }
      public Builder clearBaseOptions() {  copyOnWrite();
        instance.clearBaseOptions();
        return this;
      }

      @Override public boolean hasConditionedImageGraphOptions() { return instance.hasConditionedImageGraphOptions(); }
      @Override public ConditionedImageGraphOptionsProto.ConditionedImageGraphOptions getConditionedImageGraphOptions() { return instance.getConditionedImageGraphOptions(); }
      public Builder setConditionedImageGraphOptions(ConditionedImageGraphOptionsProto.ConditionedImageGraphOptions value) {
        copyOnWrite();
        instance.setConditionedImageGraphOptions(value);
        return this;
      }
      public Builder setConditionedImageGraphOptions(
          ConditionedImageGraphOptionsProto.ConditionedImageGraphOptions.Builder builderForValue) {
        copyOnWrite();
        instance.setConditionedImageGraphOptions(builderForValue.build());
        return this;
      }
      public Builder mergeConditionedImageGraphOptions(ConditionedImageGraphOptionsProto.ConditionedImageGraphOptions value) {
        copyOnWrite();
        instance.mergeConditionedImageGraphOptions(value);
        return this;
      }
      public Builder clearConditionedImageGraphOptions() {  copyOnWrite();
        instance.clearConditionedImageGraphOptions();
        return this;
      }
    }
    @Override
    public final Object dynamicMethod(
        MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new ControlPluginGraphOptions();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case BUILD_MESSAGE_INFO: {
            // The runtime resolves these field names reflectively.
            Object[] objects = new Object[] {
              "baseOptions_",
              "conditionedImageGraphOptions_",
            };
            String info =
                "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u0009\u0002\u0009";
            return GeneratedMessageLite.newMessageInfo(
                DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          Parser<ControlPluginGraphOptions> parser = PARSER;
          if (parser == null) {
            synchronized (ControlPluginGraphOptions.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    PARSER =
                        new DefaultInstanceBasedParser<ControlPluginGraphOptions>(DEFAULT_INSTANCE);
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


    public static final ControlPluginGraphOptions DEFAULT_INSTANCE;
    static {
      ControlPluginGraphOptions defaultInstance = new ControlPluginGraphOptions();
      DEFAULT_INSTANCE = defaultInstance;
      GeneratedMessageLite.registerDefaultInstance(
        ControlPluginGraphOptions.class, defaultInstance);
    }

    public static ControlPluginGraphOptions getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    public static volatile Parser<ControlPluginGraphOptions> PARSER;

    public static Parser<ControlPluginGraphOptions> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }
  public interface ControlPluginGraphOptionsOrBuilder extends
      MessageLiteOrBuilder {

    boolean hasBaseOptions();

    BaseOptionsProto.BaseOptions getBaseOptions();

    boolean hasConditionedImageGraphOptions();

    ConditionedImageGraphOptionsProto.ConditionedImageGraphOptions getConditionedImageGraphOptions();
  }

  public static void registerAllExtensions(
      ExtensionRegistryLite registry) {
  }
}
