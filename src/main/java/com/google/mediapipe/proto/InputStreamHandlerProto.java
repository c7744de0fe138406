package com.google.mediapipe.proto;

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
import java.util.List;

public final class InputStreamHandlerProto {
  public static void registerAllExtensions(
      ExtensionRegistryLite registry) {
  }
  public static final class InputStreamHandlerConfig extends
      GeneratedMessageLite<
          InputStreamHandlerConfig, InputStreamHandlerConfig.Builder> implements
      InputStreamHandlerConfigOrBuilder {
    public InputStreamHandlerConfig() {
      inputStreamHandler_ = "DefaultInputStreamHandler";
    }
    public int bitField0_;
    public byte memoizedIsInitialized = 2;
    public static final int INPUT_STREAM_HANDLER_FIELD_NUMBER = 1;
    public String inputStreamHandler_;
    @Override
    public boolean hasInputStreamHandler() {
      return ((bitField0_ & 0x00000001) != 0);
    }
    @Override
    public String getInputStreamHandler() {
      return inputStreamHandler_;
    }
    @Override
    public ByteString
        getInputStreamHandlerBytes() {
      return ByteString.copyFromUtf8(inputStreamHandler_);
    }
    public final void setInputStreamHandler(
        String value) {
      value.getClass();
  bitField0_ |= 0x00000001;
      inputStreamHandler_ = value;
    }
    private void clearInputStreamHandler() {
      bitField0_ = (bitField0_ & ~0x00000001);
      inputStreamHandler_ = getDefaultInstance().getInputStreamHandler();
    }
    public final void setInputStreamHandlerBytes(
        ByteString value) {
      inputStreamHandler_ = value.toStringUtf8();
        bitField0_ |= 0x00000001;
    }
    public static final int OPTIONS_FIELD_NUMBER = 3;
    public OptionsProto.Options options_;
    @Override
    public boolean hasOptions() {
      return ((bitField0_ & 0x00000002) != 0);
    }
    @Override
    public OptionsProto.Options getOptions() {
      return options_ == null ? OptionsProto.Options.getDefaultInstance() : options_;
    }
    private void setOptions(OptionsProto.Options value) {
      value.getClass();
  options_ = value;
      bitField0_ |= 0x00000002;
      }
    private void clearOptions() {
      options_ = null;
      bitField0_ = (bitField0_ & ~0x00000002);
    }
    private void mergeOptions(OptionsProto.Options value) {
      value.getClass();
  if (options_ != null &&
          options_ != OptionsProto.Options.getDefaultInstance()) {
        options_ =
          OptionsProto.Options.newBuilder(options_).mergeFrom(value).buildPartial();
      } else {
        options_ = value;
      }
      bitField0_ |= 0x00000002;
    }
    public static InputStreamHandlerProto.InputStreamHandlerConfig parseFrom(
        ByteBuffer data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static InputStreamHandlerProto.InputStreamHandlerConfig parseFrom(
        ByteBuffer data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static InputStreamHandlerProto.InputStreamHandlerConfig parseFrom(ByteString data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static InputStreamHandlerProto.InputStreamHandlerConfig parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static InputStreamHandlerProto.InputStreamHandlerConfig parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static InputStreamHandlerProto.InputStreamHandlerConfig parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static InputStreamHandlerProto.InputStreamHandlerConfig parseFrom(InputStream input)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static InputStreamHandlerProto.InputStreamHandlerConfig parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static InputStreamHandlerProto.InputStreamHandlerConfig parseDelimitedFrom(InputStream input)
        throws IOException {
      return GeneratedMessageLite.parseDelimitedFrom(
          DEFAULT_INSTANCE, input);
    }
    public static InputStreamHandlerProto.InputStreamHandlerConfig parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseDelimitedFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static InputStreamHandlerProto.InputStreamHandlerConfig parseFrom(
        CodedInputStream input)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static InputStreamHandlerProto.InputStreamHandlerConfig parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static InputStreamHandlerProto.InputStreamHandlerConfig.Builder newBuilder() {
      return (InputStreamHandlerProto.InputStreamHandlerConfig.Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static InputStreamHandlerProto.InputStreamHandlerConfig.Builder newBuilder(InputStreamHandlerProto.InputStreamHandlerConfig prototype) {
      return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class Builder extends
        GeneratedMessageLite.Builder<
          InputStreamHandlerProto.InputStreamHandlerConfig, Builder> implements
        InputStreamHandlerProto.InputStreamHandlerConfigOrBuilder {
      public Builder() {
        super(DEFAULT_INSTANCE);
      }


      @Override
      public boolean hasInputStreamHandler() {
        return instance.hasInputStreamHandler();
      }
      @Override
      public String getInputStreamHandler() {
        return instance.getInputStreamHandler();
      }
      @Override
      public ByteString
          getInputStreamHandlerBytes() {
        return instance.getInputStreamHandlerBytes();
      }
      public Builder setInputStreamHandler(
          String value) {
        copyOnWrite();
      instance.setInputStreamHandler(value);
        return this;
      }
      public Builder clearInputStreamHandler() {
        copyOnWrite();
      instance.clearInputStreamHandler();
        return this;
      }
      public Builder setInputStreamHandlerBytes(
          ByteString value) {
        copyOnWrite();
      instance.setInputStreamHandlerBytes(value);
        return this;
      }

      @Override
      public boolean hasOptions() {
        return instance.hasOptions();
      }
      @Override
      public OptionsProto.Options getOptions() {
        return instance.getOptions();
      }
      public Builder setOptions(OptionsProto.Options value) {
        copyOnWrite();
        instance.setOptions(value);
        return this;
    }
      public Builder setOptions(
          OptionsProto.Options.Builder builderForValue) {
        copyOnWrite();
      instance.setOptions(builderForValue.build());
        return this;
      }
      public Builder mergeOptions(OptionsProto.Options value) {
        copyOnWrite();
      instance.mergeOptions(value);
        return this;
      }
      public Builder clearOptions() {
        copyOnWrite();
        instance.clearOptions();
        return this;
      }

    }
    @Override
    public final Object dynamicMethod(
        GeneratedMessageLite.MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new InputStreamHandlerProto.InputStreamHandlerConfig();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case BUILD_MESSAGE_INFO: {
            // Field names the runtime resolves reflectively.
            Object[] objects = new Object[] {
            "bitField0_",
            "inputStreamHandler_",
            "options_",
          };
          String info =
              "\u0001\u0002\u0000\u0001\u0001\u0003\u0002\u0000\u0000\u0000\u0001\u1008\u0000\u0003\u1009\u0001";
          return newMessageInfo(
              DEFAULT_INSTANCE,
              info,
              objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          Parser<InputStreamHandlerProto.InputStreamHandlerConfig> parser = PARSER;
          if (parser == null) {
            synchronized (InputStreamHandlerProto.InputStreamHandlerConfig.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                PARSER = parser;
              }
            }
          }
          return parser;
        }
        case GET_MEMOIZED_IS_INITIALIZED: {
          return memoizedIsInitialized;
        }
        case SET_MEMOIZED_IS_INITIALIZED: {
          memoizedIsInitialized = (byte) (arg0 == null ? 0 : 1);
          return null;
        }
      }
      throw new UnsupportedOperationException();
    }


    public static final InputStreamHandlerProto.InputStreamHandlerConfig DEFAULT_INSTANCE;
    static {
      InputStreamHandlerConfig defaultInstance = new InputStreamHandlerConfig();
      DEFAULT_INSTANCE = defaultInstance;
      GeneratedMessageLite.registerDefaultInstance(
        InputStreamHandlerConfig.class, defaultInstance);
    }

    public static InputStreamHandlerProto.InputStreamHandlerConfig getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    public static volatile Parser<InputStreamHandlerProto.InputStreamHandlerConfig> PARSER;

    public static Parser<InputStreamHandlerProto.InputStreamHandlerConfig> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }

  }

  public interface OutputStreamHandlerConfigOrBuilder extends
      MessageLiteOrBuilder {

    boolean hasOutputStreamHandler();
    String getOutputStreamHandler();
    ByteString
        getOutputStreamHandlerBytes();

    List<String>
        getInputSidePacketList();
    int getInputSidePacketCount();
    String getInputSidePacket(int index);
    ByteString
        getInputSidePacketBytes(int index);

    boolean hasOptions();
    OptionsProto.Options getOptions();
  }
  public static final class OutputStreamHandlerConfig extends
      GeneratedMessageLite<
          OutputStreamHandlerConfig, OutputStreamHandlerConfig.Builder> implements
      OutputStreamHandlerConfigOrBuilder {
    public OutputStreamHandlerConfig() {
      outputStreamHandler_ = "InOrderOutputStreamHandler";
      inputSidePacket_ = GeneratedMessageLite.emptyProtobufList();
    }
    public int bitField0_;
    public byte memoizedIsInitialized = 2;
    public static final int OUTPUT_STREAM_HANDLER_FIELD_NUMBER = 1;
    public String outputStreamHandler_;
    @Override
    public boolean hasOutputStreamHandler() {
      return ((bitField0_ & 0x00000001) != 0);
    }
    @Override
    public String getOutputStreamHandler() {
      return outputStreamHandler_;
    }
    @Override
    public ByteString
        getOutputStreamHandlerBytes() {
      return ByteString.copyFromUtf8(outputStreamHandler_);
    }
    public final void setOutputStreamHandler(
        String value) {
      value.getClass();
  bitField0_ |= 0x00000001;
      outputStreamHandler_ = value;
    }
    private void clearOutputStreamHandler() {
      bitField0_ = (bitField0_ & ~0x00000001);
      outputStreamHandler_ = getDefaultInstance().getOutputStreamHandler();
    }
    public final void setOutputStreamHandlerBytes(
        ByteString value) {
      outputStreamHandler_ = value.toStringUtf8();
        bitField0_ |= 0x00000001;
    }

    public static final int INPUT_SIDE_PACKET_FIELD_NUMBER = 2;
    public Internal.ProtobufList<String> inputSidePacket_;
    @Override
    public List<String>
        getInputSidePacketList() {
      return inputSidePacket_;
    }
    @Override
    public int getInputSidePacketCount() {
      return inputSidePacket_.size();
    }
    @Override
    public String getInputSidePacket(int index) {
      return inputSidePacket_.get(index);
    }
    @Override
    public ByteString
        getInputSidePacketBytes(int index) {
      return ByteString.copyFromUtf8(
          inputSidePacket_.get(index));
    }
    private void setInputSidePacket(
        int index, String value) {
      value.getClass();
  ensureInputSidePacketIsMutable();
      inputSidePacket_.set(index, value);
    }
    private void addInputSidePacket(
        String value) {
      value.getClass();
  ensureInputSidePacketIsMutable();
      inputSidePacket_.add(value);
    }
    private void addInputSidePacketBytes(
        ByteString value) {
      ensureInputSidePacketIsMutable();
      inputSidePacket_.add(value.toStringUtf8());
    }
    private void addAllInputSidePacket(
        Iterable<String> values) {
      ensureInputSidePacketIsMutable();
      com.google.protobuf.AbstractMessageLite.addAll(
          values, inputSidePacket_);
    }
    private void clearInputSidePacket() {
      inputSidePacket_ = GeneratedMessageLite.emptyProtobufList();
    }
    // Replaces a frozen list with a modifiable copy before it is changed.
    private void ensureInputSidePacketIsMutable() {
      Internal.ProtobufList<String> tmp = inputSidePacket_;
      if (!tmp.isModifiable()) {
        inputSidePacket_ =
            GeneratedMessageLite.mutableCopy(tmp);
       }
    }

    public static final int OPTIONS_FIELD_NUMBER = 3;
    public OptionsProto.Options options_;
    @Override
    public boolean hasOptions() {
      return ((bitField0_ & 0x00000002) != 0);
    }
    @Override
    public OptionsProto.Options getOptions() {
      return options_ == null ? OptionsProto.Options.getDefaultInstance() : options_;
    }
    private void setOptions(OptionsProto.Options value) {
      value.getClass();
  options_ = value;
      bitField0_ |= 0x00000002;
      }
    private void clearOptions() {
      options_ = null;
      bitField0_ = (bitField0_ & ~0x00000002);
    }
    private void mergeOptions(OptionsProto.Options value) {
      value.getClass();
  if (options_ != null &&
          options_ != OptionsProto.Options.getDefaultInstance()) {
        options_ =
          OptionsProto.Options.newBuilder(options_).mergeFrom(value).buildPartial();
      } else {
        options_ = value;
      }
      bitField0_ |= 0x00000002;
    }
    public static InputStreamHandlerProto.OutputStreamHandlerConfig parseFrom(
        ByteBuffer data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static InputStreamHandlerProto.OutputStreamHandlerConfig parseFrom(
        ByteBuffer data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static InputStreamHandlerProto.OutputStreamHandlerConfig parseFrom(ByteString data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static InputStreamHandlerProto.OutputStreamHandlerConfig parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static InputStreamHandlerProto.OutputStreamHandlerConfig parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static InputStreamHandlerProto.OutputStreamHandlerConfig parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static InputStreamHandlerProto.OutputStreamHandlerConfig parseFrom(InputStream input)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static InputStreamHandlerProto.OutputStreamHandlerConfig parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static InputStreamHandlerProto.OutputStreamHandlerConfig parseDelimitedFrom(InputStream input)
        throws IOException {
      return GeneratedMessageLite.parseDelimitedFrom(
          DEFAULT_INSTANCE, input);
    }
    public static InputStreamHandlerProto.OutputStreamHandlerConfig parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseDelimitedFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static InputStreamHandlerProto.OutputStreamHandlerConfig parseFrom(
        CodedInputStream input)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static InputStreamHandlerProto.OutputStreamHandlerConfig parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static InputStreamHandlerProto.OutputStreamHandlerConfig.Builder newBuilder() {
      return (InputStreamHandlerProto.OutputStreamHandlerConfig.Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static InputStreamHandlerProto.OutputStreamHandlerConfig.Builder newBuilder(InputStreamHandlerProto.OutputStreamHandlerConfig prototype) {
      return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class Builder extends
        GeneratedMessageLite.Builder<
          InputStreamHandlerProto.OutputStreamHandlerConfig, Builder> implements
        InputStreamHandlerProto.OutputStreamHandlerConfigOrBuilder {
      public Builder() {
        super(DEFAULT_INSTANCE);
      }


      @Override
      public boolean hasOutputStreamHandler() {
        return instance.hasOutputStreamHandler();
      }
      @Override
      public String getOutputStreamHandler() {
        return instance.getOutputStreamHandler();
      }
      @Override
      public ByteString
          getOutputStreamHandlerBytes() {
        return instance.getOutputStreamHandlerBytes();
      }
      public Builder setOutputStreamHandler(
          String value) {
        copyOnWrite();
      instance.setOutputStreamHandler(value);
        return this;
      }
      public Builder clearOutputStreamHandler() {
        copyOnWrite();
      instance.clearOutputStreamHandler();
        return this;
      }
      public Builder setOutputStreamHandlerBytes(
          ByteString value) {
        copyOnWrite();
      instance.setOutputStreamHandlerBytes(value);
        return this;
      }

      @Override
      public List<String>
          getInputSidePacketList() {
        return java.util.Collections.unmodifiableList(
            instance.getInputSidePacketList());
      }
      @Override
      public int getInputSidePacketCount() {
        return instance.getInputSidePacketCount();
      }
      @Override
      public String getInputSidePacket(int index) {
        return instance.getInputSidePacket(index);
      }
      @Override
      public ByteString
          getInputSidePacketBytes(int index) {
        return instance.getInputSidePacketBytes(index);
      }
      public Builder setInputSidePacket(
          int index, String value) {
        copyOnWrite();
      instance.setInputSidePacket(index, value);
        return this;
      }
      public Builder addInputSidePacket(
          String value) {
        copyOnWrite();
      instance.addInputSidePacket(value);
        return this;
      }
      public Builder addInputSidePacketBytes(
          ByteString value) {
        copyOnWrite();
      instance.addInputSidePacketBytes(value);
        return this;
      }
      public Builder addAllInputSidePacket(
          Iterable<String> values) {
        copyOnWrite();
      instance.addAllInputSidePacket(values);
        return this;
      }
      public Builder clearInputSidePacket() {
        copyOnWrite();
      instance.clearInputSidePacket();
        return this;
      }

      @Override
      public boolean hasOptions() {
        return instance.hasOptions();
      }
      @Override
      public OptionsProto.Options getOptions() {
        return instance.getOptions();
      }
      public Builder setOptions(OptionsProto.Options value) {
        copyOnWrite();
        instance.setOptions(value);
        return this;
    }
      public Builder setOptions(
          OptionsProto.Options.Builder builderForValue) {
        copyOnWrite();
      instance.setOptions(builderForValue.build());
        return this;
      }
      public Builder mergeOptions(OptionsProto.Options value) {
        copyOnWrite();
      instance.mergeOptions(value);
        return this;
      }
      public Builder clearOptions() {
        copyOnWrite();
        instance.clearOptions();
        return this;
      }

    }
    @Override
    public final Object dynamicMethod(
        GeneratedMessageLite.MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new InputStreamHandlerProto.OutputStreamHandlerConfig();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case BUILD_MESSAGE_INFO: {
            // Field names the runtime resolves reflectively.
            Object[] objects = new Object[] {
            "bitField0_",
            "outputStreamHandler_",
            "inputSidePacket_",
            "options_",
          };
          String info =
              "\u0001\u0003\u0000\u0001\u0001\u0003\u0003\u0000\u0001\u0000\u0001\u1008\u0000\u0002\u001a\u0003\u1009\u0001";
          return newMessageInfo(
              DEFAULT_INSTANCE,
              info,
              objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          Parser<InputStreamHandlerProto.OutputStreamHandlerConfig> parser = PARSER;
          if (parser == null) {
            synchronized (InputStreamHandlerProto.OutputStreamHandlerConfig.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                PARSER = parser;
              }
            }
          }
          return parser;
        }
        case GET_MEMOIZED_IS_INITIALIZED: {
          return memoizedIsInitialized;
        }
        case SET_MEMOIZED_IS_INITIALIZED: {
          memoizedIsInitialized = (byte) (arg0 == null ? 0 : 1);
          return null;
        }
      }
      throw new UnsupportedOperationException();
    }


    public static final InputStreamHandlerProto.OutputStreamHandlerConfig DEFAULT_INSTANCE;
    static {
      OutputStreamHandlerConfig defaultInstance = new OutputStreamHandlerConfig();
      DEFAULT_INSTANCE = defaultInstance;
      GeneratedMessageLite.registerDefaultInstance(
        OutputStreamHandlerConfig.class, defaultInstance);
    }

    public static InputStreamHandlerProto.OutputStreamHandlerConfig getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    public static volatile Parser<InputStreamHandlerProto.OutputStreamHandlerConfig> PARSER;

    public static Parser<InputStreamHandlerProto.OutputStreamHandlerConfig> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }

  }

  public interface InputStreamHandlerConfigOrBuilder extends
      MessageLiteOrBuilder {

    String getInputStreamHandler();

    OptionsProto.Options getOptions();

    boolean hasOptions();

    ByteString
        getInputStreamHandlerBytes();

    boolean hasInputStreamHandler();
  }
}
