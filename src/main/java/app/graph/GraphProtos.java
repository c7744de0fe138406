package app.graph;

import com.google.mediapipe.tasks.components.processors.proto.ClassifierOptionsProto;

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

public final class GraphProtos {

  public static void registerAllExtensions(
      ExtensionRegistryLite registry) {
    registry.add(GraphProtos.GraphOptions.extension);
  }

  public static final class GraphOptions extends
          GeneratedMessageLite<
                  GraphOptions, GraphOptions.Builder> implements
          GraphOptionsOrBuilder {
    public int bitField0_;
    public static final int BASE_OPTIONS_FIELD_NUMBER = 1;
    public com.google.mediapipe.tasks.core.proto.BaseOptionsProto.BaseOptions baseOptions_;

    @Override
    public boolean hasBaseOptions() {
      return ((bitField0_ & 1) != 0);
    }

    @Override
    public com.google.mediapipe.tasks.core.proto.BaseOptionsProto.BaseOptions getBaseOptions() {
      return baseOptions_ == null ? com.google.mediapipe.tasks.core.proto.BaseOptionsProto.BaseOptions.getDefaultInstance() : baseOptions_;
    }

    private void setBaseOptions(com.google.mediapipe.tasks.core.proto.BaseOptionsProto.BaseOptions value) {
      value.getClass();
      baseOptions_ = value;
      bitField0_ |= 1;
    }

    private void mergeBaseOptions(com.google.mediapipe.tasks.core.proto.BaseOptionsProto.BaseOptions value) {
      value.getClass();
      if (baseOptions_ != null &&
              baseOptions_ != com.google.mediapipe.tasks.core.proto.BaseOptionsProto.BaseOptions.getDefaultInstance()) {
        baseOptions_ =
                com.google.mediapipe.tasks.core.proto.BaseOptionsProto.BaseOptions.newBuilder(baseOptions_).mergeFrom(value).buildPartial();
      } else {
        baseOptions_ = value;
      }
      bitField0_ |= 1;
    }

    private void resetBaseOptions() {  baseOptions_ = null;
      bitField0_ &= ~0x00000001;
    }

    public static final int CLASSIFIER_OPTIONS_FIELD_NUMBER = 2;
    public ClassifierOptionsProto.ClassifierOptions classifierOptions_;

    @Override
    public boolean hasClassifierOptions() {
      return ((bitField0_ & 2) != 0);
    }

    @Override
    public ClassifierOptionsProto.ClassifierOptions getClassifierOptions() {
      return classifierOptions_ == null ? ClassifierOptionsProto.ClassifierOptions.getDefaultInstance() : classifierOptions_;
    }

    private void setClassifierOptions(ClassifierOptionsProto.ClassifierOptions value) {
      value.getClass();
      classifierOptions_ = value;
      bitField0_ |= 2;
    }

    private void mergeClassifierOptions(ClassifierOptionsProto.ClassifierOptions value) {
      value.getClass();
      if (classifierOptions_ != null &&
              classifierOptions_ != ClassifierOptionsProto.ClassifierOptions.getDefaultInstance()) {
        classifierOptions_ =
                ClassifierOptionsProto.ClassifierOptions.newBuilder(classifierOptions_).mergeFrom(value).buildPartial();
      } else {
        classifierOptions_ = value;
      }
      bitField0_ |= 2;
    }

    private void resetClassifierOptions() {  classifierOptions_ = null;
      bitField0_ &= ~0x00000002;
    }

    public static GraphOptions parseFrom(
            ByteBuffer data)
            throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static GraphOptions parseFrom(
            ByteBuffer data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static GraphOptions parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static GraphOptions parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static GraphOptions parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static GraphOptions parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static GraphOptions parseFrom(InputStream input) throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static GraphOptions parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static GraphOptions parseDelimitedFrom(InputStream input)
            throws IOException {
      return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static GraphOptions parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
      return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static GraphOptions parseFrom(CodedInputStream input)
            throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static GraphOptions parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(GraphOptions prototype) {
      return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    GraphOptions, Builder> implements
            GraphProtos.GraphOptionsOrBuilder {
      // Construct using GraphOptions.newBuilder()
      public Builder() {
        super(DEFAULT_INSTANCE);
      }


      @Override
      public boolean hasBaseOptions() {
        return instance.hasBaseOptions();
      }

      @Override
      public com.google.mediapipe.tasks.core.proto.BaseOptionsProto.BaseOptions getBaseOptions() {
        return instance.getBaseOptions();
      }

      public Builder setBaseOptions(com.google.mediapipe.tasks.core.proto.BaseOptionsProto.BaseOptions value) {
        copyOnWrite();
        instance.setBaseOptions(value);
        return this;
        }

      public Builder setBaseOptions(
              com.google.mediapipe.tasks.core.proto.BaseOptionsProto.BaseOptions.Builder builderForValue) {
        copyOnWrite();
        instance.setBaseOptions(builderForValue.build());
        return this;
      }

      public Builder mergeBaseOptions(com.google.mediapipe.tasks.core.proto.BaseOptionsProto.BaseOptions value) {
        copyOnWrite();
        instance.mergeBaseOptions(value);
        return this;
      }

      public Builder clearBaseOptions() {      copyOnWrite();
        instance.resetBaseOptions();
        return this;
      }

      @Override
      public boolean hasClassifierOptions() {
        return instance.hasClassifierOptions();
      }

      @Override
      public ClassifierOptionsProto.ClassifierOptions getClassifierOptions() {
        return instance.getClassifierOptions();
      }

      public Builder setClassifierOptions(ClassifierOptionsProto.ClassifierOptions value) {
        copyOnWrite();
        instance.setClassifierOptions(value);
        return this;
        }

      public Builder setClassifierOptions(
              ClassifierOptionsProto.ClassifierOptions.Builder builderForValue) {
        copyOnWrite();
        instance.setClassifierOptions(builderForValue.build());
        return this;
      }

      public Builder mergeClassifierOptions(ClassifierOptionsProto.ClassifierOptions value) {
        copyOnWrite();
        instance.mergeClassifierOptions(value);
        return this;
      }

      public Builder clearClassifierOptions() {      copyOnWrite();
        instance.resetClassifierOptions();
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
          return new GraphOptions();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case BUILD_MESSAGE_INFO: {
          // Field names are resolved reflectively by the protobuf runtime.
          Object[] objects = new Object[] {
                  "bitField0_",
                  "baseOptions_",
                  "classifierOptions_",
          };
          String info =
                  "\u0001\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u1009\u0000\u0002\u1009\u0001";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          Parser<GraphOptions> parser = PARSER;
          if (parser == null) {
            synchronized (GraphOptions.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                        new GeneratedMessageLite.DefaultInstanceBasedParser<GraphOptions>(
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


    public static final GraphOptions DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new GraphOptions();
      registerDefaultInstance(GraphOptions.class, DEFAULT_INSTANCE);
    }
    public static GraphOptions getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    public static volatile Parser<GraphOptions> PARSER;

    public static Parser<GraphOptions> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }

    public static final int extensionNumber = 462704549;
    public static final GeneratedMessageLite.GeneratedExtension<
            com.google.mediapipe.proto.CalculatorOptionsProto.CalculatorOptions,
            GraphOptions> extension =
            GeneratedMessageLite.newSingularGeneratedExtension(
                    com.google.mediapipe.proto.CalculatorOptionsProto.CalculatorOptions.getDefaultInstance(),
                    getDefaultInstance(),
                    getDefaultInstance(),
                    null,
                    extensionNumber,
                    WireFormat.FieldType.MESSAGE,
                    GraphOptions.class);
  }

  public interface GraphOptionsOrBuilder extends
          MessageLiteOrBuilder {

    boolean hasBaseOptions();

    com.google.mediapipe.tasks.core.proto.BaseOptionsProto.BaseOptions getBaseOptions();

    boolean hasClassifierOptions();

    ClassifierOptionsProto.ClassifierOptions getClassifierOptions();
  }
}
