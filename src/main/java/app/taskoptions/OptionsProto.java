package app.taskoptions;

import com.google.mediapipe.tasks.components.processors.proto.EmbedderOptionsProto;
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

/** Holds the options of a task. */
public final class OptionsProto {

  public static void registerAllExtensions(ExtensionRegistryLite registry) {
    registry.add(TaskOptions.taskOptions);
  }

  public interface TaskOptionsOrBuilder extends MessageLiteOrBuilder {
    boolean hasBaseOptions();
    BaseOptionsProto.BaseOptions getBaseOptions();
    boolean hasEmbedderOptions();
    EmbedderOptionsProto.EmbedderOptions getEmbedderOptions();
  }

  public static final class TaskOptions extends GeneratedMessageLite<TaskOptions,TaskOptions.Builder> implements TaskOptionsOrBuilder {
    public static final int BASE_OPTIONS_FIELD_NUMBER = 1;
    public static final int EMBEDDER_OPTIONS_FIELD_NUMBER = 2;
    public static final int TASK_OPTIONS_FIELD_NUMBER = 476348187;
    public static final TaskOptions DEFAULT_INSTANCE;
    public static final GeneratedExtension<com.google.mediapipe.proto.CalculatorOptionsProto.CalculatorOptions,TaskOptions> taskOptions;
    public static volatile Parser<TaskOptions> PARSER;
    public int bitField0_;
    public BaseOptionsProto.BaseOptions baseOptions_;
    public EmbedderOptionsProto.EmbedderOptions embedderOptions_;

    @Override
    public boolean hasBaseOptions() {
      return (bitField0_ & 0x00000001) != 0;
    }

    @Override
    public BaseOptionsProto.BaseOptions getBaseOptions() {
      return baseOptions_ == null ? BaseOptionsProto.BaseOptions.getDefaultInstance() : baseOptions_;
    }

    private void setBaseOptions(BaseOptionsProto.BaseOptions value) {
      value.getClass();
      baseOptions_ = value;
      bitField0_ = bitField0_ | 0x00000001;
    }

    private void mergeBaseOptions(BaseOptionsProto.BaseOptions value) {
      value.getClass();
      BaseOptionsProto.BaseOptions oldBaseOptions = baseOptions_;
      if (oldBaseOptions == null || oldBaseOptions == BaseOptionsProto.BaseOptions.getDefaultInstance()) {
        baseOptions_ = value;
      } else {
        baseOptions_ = BaseOptionsProto.BaseOptions.newBuilder(oldBaseOptions).mergeFrom(value).buildPartial();
      }
      bitField0_ = bitField0_ | 0x00000001;
    }

    private void clearBaseOptions() {
      baseOptions_ = null;
      bitField0_ = bitField0_ & ~0x00000001;
    }

    @Override
    public boolean hasEmbedderOptions() {
      return (bitField0_ & 0x00000002) != 0;
    }

    @Override
    public EmbedderOptionsProto.EmbedderOptions getEmbedderOptions() {
      return embedderOptions_ == null ? EmbedderOptionsProto.EmbedderOptions.getDefaultInstance() : embedderOptions_;
    }

    private void setEmbedderOptions(EmbedderOptionsProto.EmbedderOptions value) {
      value.getClass();
      embedderOptions_ = value;
      bitField0_ = bitField0_ | 0x00000002;
    }

    private void mergeEmbedderOptions(EmbedderOptionsProto.EmbedderOptions value) {
      value.getClass();
      EmbedderOptionsProto.EmbedderOptions oldEmbedderOptions = embedderOptions_;
      if (oldEmbedderOptions == null || oldEmbedderOptions == EmbedderOptionsProto.EmbedderOptions.getDefaultInstance()) {
        embedderOptions_ = value;
      } else {
        embedderOptions_ =
            EmbedderOptionsProto.EmbedderOptions.newBuilder(oldEmbedderOptions).mergeFrom(value).buildPartial();
      }
      bitField0_ = bitField0_ | 0x00000002;
    }

    private void clearEmbedderOptions() {
      embedderOptions_ = null;
      bitField0_ = bitField0_ & ~0x00000002;
    }

    public static TaskOptions defaultInstanceForBuilder() {
      return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(TaskOptions prototype) {
      return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static TaskOptions parseDelimitedFrom(InputStream input)
        throws IOException {
      return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static TaskOptions parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static TaskOptions parseFrom(ByteString data) throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data);
    }

    public static TaskOptions parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static TaskOptions parseFrom(CodedInputStream input)
        throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static TaskOptions parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static TaskOptions parseFrom(InputStream input) throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static TaskOptions parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static TaskOptions parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data);
    }

    public static TaskOptions parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static TaskOptions parseFrom(byte[] data) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static TaskOptions parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Parser<TaskOptions> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE:
          return new TaskOptions();
        case NEW_BUILDER:
          return new Builder();
        case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] {
            "bitField0_",
            "baseOptions_",
            "embedderOptions_",
          };
          String info = "\u0001\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u1009\u0000\u0002\u1009\u0001";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE:
          return DEFAULT_INSTANCE;
        case GET_PARSER: {
          Parser<TaskOptions> parser = PARSER;
          if (parser == null) {
            synchronized (TaskOptions.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new DefaultInstanceBasedParser<TaskOptions>(DEFAULT_INSTANCE);
                PARSER = parser;
              }
            }
          }
          return parser;
        }
        case GET_MEMOIZED_IS_INITIALIZED:
          return (byte) 1;
        case SET_MEMOIZED_IS_INITIALIZED:
          return null;
      }
      throw new UnsupportedOperationException();
    }

    static {
      DEFAULT_INSTANCE = new TaskOptions();
      GeneratedMessageLite.registerDefaultInstance(TaskOptions.class, DEFAULT_INSTANCE);
      taskOptions = GeneratedMessageLite.newSingularGeneratedExtension(
          com.google.mediapipe.proto.CalculatorOptionsProto.CalculatorOptions.getDefaultInstance(),
          getDefaultInstance(),
          getDefaultInstance(),
          null,
          476348187,
          WireFormat.FieldType.MESSAGE,
          TaskOptions.class);
    }

    public static TaskOptions getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    public static final class Builder extends GeneratedMessageLite.Builder<TaskOptions, Builder> implements TaskOptionsOrBuilder {
      public Builder() {
        super(TaskOptions.defaultInstanceForBuilder());
      }

      @Override
      public boolean hasBaseOptions() {
        return instance.hasBaseOptions();
      }

      @Override
      public BaseOptionsProto.BaseOptions getBaseOptions() {
        return instance.getBaseOptions();
      }

      public Builder setBaseOptions(BaseOptionsProto.BaseOptions.Builder builderForValue) {
        copyOnWrite();
        OptionsProto.TaskOptions.setBaseOptionsOn(instance, builderForValue.build());
        return this;
      }

      public Builder setBaseOptions(BaseOptionsProto.BaseOptions value) {
        copyOnWrite();
        OptionsProto.TaskOptions.setBaseOptionsOn(instance, value);
        return this;
      }

      public Builder mergeBaseOptions(BaseOptionsProto.BaseOptions value) {
        copyOnWrite();
        OptionsProto.TaskOptions.mergeBaseOptionsOn(instance, value);
        return this;
      }

      public Builder clearBaseOptions() {
        copyOnWrite();
        OptionsProto.TaskOptions.clearBaseOptionsOn(instance);
        return this;
      }

      @Override
      public boolean hasEmbedderOptions() {
        return instance.hasEmbedderOptions();
      }

      @Override
      public EmbedderOptionsProto.EmbedderOptions getEmbedderOptions() {
        return instance.getEmbedderOptions();
      }

      public Builder setEmbedderOptions(EmbedderOptionsProto.EmbedderOptions.Builder builderForValue) {
        copyOnWrite();
        OptionsProto.TaskOptions.setEmbedderOptionsOn(instance, builderForValue.build());
        return this;
      }

      public Builder setEmbedderOptions(EmbedderOptionsProto.EmbedderOptions value) {
        copyOnWrite();
        OptionsProto.TaskOptions.setEmbedderOptionsOn(instance, value);
        return this;
      }

      public Builder mergeEmbedderOptions(EmbedderOptionsProto.EmbedderOptions value) {
        copyOnWrite();
        OptionsProto.TaskOptions.mergeEmbedderOptionsOn(instance, value);
        return this;
      }

      public Builder clearEmbedderOptions() {
        copyOnWrite();
        OptionsProto.TaskOptions.clearEmbedderOptionsOn(instance);
        return this;
      }
    }

    // Static entry points through which the builder mutates its message.
    public static void setBaseOptionsOn(TaskOptions instance, BaseOptionsProto.BaseOptions value) {
      instance.setBaseOptions(value);
    }

    public static void mergeBaseOptionsOn(TaskOptions instance, BaseOptionsProto.BaseOptions value) {
      instance.mergeBaseOptions(value);
    }

    public static void clearBaseOptionsOn(TaskOptions instance) {
      instance.clearBaseOptions();
    }

    public static void setEmbedderOptionsOn(TaskOptions instance, EmbedderOptionsProto.EmbedderOptions value) {
      instance.setEmbedderOptions(value);
    }

    public static void mergeEmbedderOptionsOn(TaskOptions instance, EmbedderOptionsProto.EmbedderOptions value) {
      instance.mergeEmbedderOptions(value);
    }

    public static void clearEmbedderOptionsOn(TaskOptions instance) {
      instance.clearEmbedderOptions();
    }
  }
}
