package com.google.mediapipe.proto;

import com.google.protobuf.AbstractMessageLite;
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

public final class StatusHandlerProto {

  public static void registerAllExtensions(ExtensionRegistryLite registry) {}

  public static final class StatusHandlerConfig
      extends GeneratedMessageLite<
          StatusHandlerConfig,
          com.google.mediapipe.proto.StatusHandlerProto.StatusHandlerConfig.Builder>
      implements StatusHandlerConfigOrBuilder {
    public StatusHandlerConfig() {
      statusHandler_ = "";
      inputSidePacket_ =
          GeneratedMessageLite.emptyProtobufList();
      externalInput_ =
          GeneratedMessageLite.emptyProtobufList();
    }
    public int bitField0_;
    public static final int OPTIONS_FIELD_NUMBER = 3;
    public com.google.mediapipe.proto.OptionsProto.Options options_;
    @Override
    public boolean hasOptions() {
      return ((bitField0_ & 0x00000002) != 0);
    }
    @Override
    public com.google.mediapipe.proto.OptionsProto.Options getOptions() {
      return options_ == null ? com.google.mediapipe.proto.OptionsProto.Options.getDefaultInstance() : options_;
    }
    private void setOptions(com.google.mediapipe.proto.OptionsProto.Options value) {
      value.getClass();
      options_ = value;
      bitField0_ |= 0x00000002;
    }

    private void mergeOptions(com.google.mediapipe.proto.OptionsProto.Options value) {
      value.getClass();
      if (options_ != null &&
          options_ != com.google.mediapipe.proto.OptionsProto.Options.getDefaultInstance()) {
        options_ =
            com.google.mediapipe.proto.OptionsProto.Options.newBuilder(options_).mergeFrom(value).buildPartial();
      } else {
        options_ = value;
      }
      bitField0_ |= 0x00000002;
    }
    private void clearOptions() {
      options_ = null;
      bitField0_ = (bitField0_ & ~0x00000002);
    }

    public static final int EXTERNAL_INPUT_FIELD_NUMBER = 1002;
    public Internal.ProtobufList<String> externalInput_;
    @Override
    public List<String> getExternalInputList() {
      return externalInput_;
    }
    @Override
    public int getExternalInputCount() {
      return externalInput_.size();
    }
    @Override
    public String getExternalInput(int index) {
      return externalInput_.get(index);
    }
    @Override
    public ByteString
        getExternalInputBytes(int index) {
      return ByteString.copyFromUtf8(
          externalInput_.get(index));
    }
    private void ensureExternalInputIsMutable() {
      Internal.ProtobufList<String> tmp = externalInput_;
      if (!tmp.isModifiable()) {
        externalInput_ = GeneratedMessageLite.mutableCopy(tmp);
      }
    }
    private void setExternalInput(
        int index, String value) {
      value.getClass();
      ensureExternalInputIsMutable();
      externalInput_.set(index, value);
    }
    private void addExternalInput(
        String value) {
      value.getClass();
      ensureExternalInputIsMutable();
      externalInput_.add(value);
    }
    private void addAllExternalInput(
        Iterable<String> values) {
      ensureExternalInputIsMutable();
      AbstractMessageLite.addAll(
          values, externalInput_);
    }
    private void clearExternalInput() {
      externalInput_ = GeneratedMessageLite.emptyProtobufList();
    }
    private void addExternalInputBytes(
        ByteString value) {
      ensureExternalInputIsMutable();
      externalInput_.add(value.toStringUtf8());
    }

    public static final int INPUT_SIDE_PACKET_FIELD_NUMBER = 2;
    public Internal.ProtobufList<String> inputSidePacket_;
    @Override
    public List<String> getInputSidePacketList() {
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
    private void ensureInputSidePacketIsMutable() {
      Internal.ProtobufList<String> tmp = inputSidePacket_;
      if (!tmp.isModifiable()) {
        inputSidePacket_ = GeneratedMessageLite.mutableCopy(tmp);
      }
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
    private void addAllInputSidePacket(
        Iterable<String> values) {
      ensureInputSidePacketIsMutable();
      AbstractMessageLite.addAll(
          values, inputSidePacket_);
    }
    private void clearInputSidePacket() {
      inputSidePacket_ = GeneratedMessageLite.emptyProtobufList();
    }
    private void addInputSidePacketBytes(
        ByteString value) {
      ensureInputSidePacketIsMutable();
      inputSidePacket_.add(value.toStringUtf8());
    }

    public static final int STATUS_HANDLER_FIELD_NUMBER = 1;
    public String statusHandler_;
    @Override
    public boolean hasStatusHandler() {
      return ((bitField0_ & 0x00000001) != 0);
    }
    @Override
    public String getStatusHandler() {
      return statusHandler_;
    }
    @Override
    public ByteString
        getStatusHandlerBytes() {
      return ByteString.copyFromUtf8(statusHandler_);
    }
    public final void setStatusHandler(
        String value) {
      value.getClass();
      bitField0_ |= 0x00000001;
      statusHandler_ = value;
    }
    public final void setStatusHandlerBytes(
        ByteString value) {
      statusHandler_ = value.toStringUtf8();
      bitField0_ |= 0x00000001;
    }
    private void clearStatusHandler() {
      bitField0_ = (bitField0_ & ~0x00000001);
      statusHandler_ = getDefaultInstance().getStatusHandler();
    }

    public static StatusHandlerConfig parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static StatusHandlerConfig parseFrom(
        ByteBuffer data,
        ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static StatusHandlerConfig parseFrom(ByteString data) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static StatusHandlerConfig parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static StatusHandlerConfig parseFrom(byte[] data) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static StatusHandlerConfig parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static StatusHandlerConfig parseFrom(InputStream input) throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static StatusHandlerConfig parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static StatusHandlerConfig parseDelimitedFrom(InputStream input) throws IOException {
      return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static StatusHandlerConfig parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry) throws IOException {
      return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static StatusHandlerConfig parseFrom(
        CodedInputStream input) throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static StatusHandlerConfig parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(StatusHandlerConfig prototype) {
      return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class Builder extends
        GeneratedMessageLite.Builder<
          StatusHandlerConfig, Builder>
        implements StatusHandlerConfigOrBuilder {
      public Builder() {
        super(DEFAULT_INSTANCE);
      }

      @Override
      public com.google.mediapipe.proto.OptionsProto.Options getOptions() {
        return instance.getOptions();
      }

      @Override
      public boolean hasOptions() {
        return instance.hasOptions();
      }

      public Builder setOptions(com.google.mediapipe.proto.OptionsProto.Options value) {
        copyOnWrite();
        instance.setOptions(value);
        return this;
      }

      public Builder setOptions(
          com.google.mediapipe.proto.OptionsProto.Options.Builder builderForValue) {
        copyOnWrite();
        instance.setOptions(builderForValue.build());
        return this;
      }
      public Builder mergeOptions(com.google.mediapipe.proto.OptionsProto.Options value) {
        copyOnWrite();
        instance.mergeOptions(value);
        return this;
      }
      public Builder clearOptions() {
        copyOnWrite();
        instance.clearOptions();
        return this;
      }

      @Override
      public List<String> getExternalInputList() {
        return Collections.unmodifiableList(instance.getExternalInputList());
      }
      @Override
      public int getExternalInputCount() {
        return instance.getExternalInputCount();
      }
      @Override
      public String getExternalInput(int index) {
        return instance.getExternalInput(index);
      }
      @Override
      public ByteString
          getExternalInputBytes(int index) {
        return instance.getExternalInputBytes(index);
      }
      public Builder setExternalInput(
          int index, String value) {
        copyOnWrite();
        instance.setExternalInput(index, value);
        return this;
      }
      public Builder addExternalInput(
          String value) {
        copyOnWrite();
        instance.addExternalInput(value);
        return this;
      }
      public Builder addAllExternalInput(
          Iterable<String> values) {
        copyOnWrite();
        instance.addAllExternalInput(values);
        return this;
      }
      public Builder clearExternalInput() {
        copyOnWrite();
        instance.clearExternalInput();
        return this;
      }
      public Builder addExternalInputBytes(
          ByteString value) {
        copyOnWrite();
        instance.addExternalInputBytes(value);
        return this;
      }

      @Override
      public List<String>
          getInputSidePacketList() {
        return Collections.unmodifiableList(instance.getInputSidePacketList());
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
      public Builder addInputSidePacketBytes(
          ByteString value) {
        copyOnWrite();
        instance.addInputSidePacketBytes(value);
        return this;
      }

      @Override
      public boolean hasStatusHandler() {
        return instance.hasStatusHandler();
      }
      @Override
      public String getStatusHandler() {
        return instance.getStatusHandler();
      }
      @Override
      public ByteString
          getStatusHandlerBytes() {
        return instance.getStatusHandlerBytes();
      }
      public Builder setStatusHandler(
          String value) {
        copyOnWrite();
        instance.setStatusHandler(value);
        return this;
      }
      public Builder clearStatusHandler() {
        copyOnWrite();
        instance.clearStatusHandler();
        return this;
      }
      public Builder setStatusHandlerBytes(
          ByteString value) {
        copyOnWrite();
        instance.setStatusHandlerBytes(value);
        return this;
      }
    }
    @Override
    public final Object dynamicMethod(
        GeneratedMessageLite.MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new StatusHandlerConfig();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case BUILD_MESSAGE_INFO: {
            // The runtime resolves these field names reflectively.
            Object[] objects = new Object[] {
              "bitField0_",
              "statusHandler_",
              "inputSidePacket_",
              "options_",
              "externalInput_",
            };
            String info = "\u0001\u0004\u0000\u0001\u0001\u03ea\u0004\u0000\u0002\u0000\u0001\u1008\u0000\u0002\u001a\u0003\u1009\u0001\u03ea\u001a";
            return GeneratedMessageLite.newMessageInfo(
                DEFAULT_INSTANCE,
                info,
                objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          Parser<StatusHandlerConfig> parser = PARSER;
          if (parser == null) {
            synchronized (StatusHandlerConfig.class) {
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
    public byte memoizedIsInitialized = 2;

    public static final StatusHandlerConfig DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new StatusHandlerConfig();
      GeneratedMessageLite.registerDefaultInstance(
          StatusHandlerConfig.class, DEFAULT_INSTANCE);
    }
    public static StatusHandlerConfig getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    public static volatile Parser<StatusHandlerConfig> PARSER;

    public static Parser<StatusHandlerConfig> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public interface StatusHandlerConfigOrBuilder
  extends MessageLiteOrBuilder {

    boolean hasOptions();
    com.google.mediapipe.proto.OptionsProto.Options getOptions();

    List<String>
        getExternalInputList();
    int getExternalInputCount();
    String getExternalInput(int index);
    ByteString
        getExternalInputBytes(int index);

    List<String>
        getInputSidePacketList();
    int getInputSidePacketCount();
    String getInputSidePacket(int index);
    ByteString
        getInputSidePacketBytes(int index);

    boolean hasStatusHandler();
    String getStatusHandler();
    ByteString
        getStatusHandlerBytes();
  }
}
