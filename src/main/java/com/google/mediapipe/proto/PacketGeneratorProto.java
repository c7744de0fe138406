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
import java.util.Collections;
import java.util.List;

public final class PacketGeneratorProto {
    public static void registerAllExtensions(ExtensionRegistryLite registry) {
    }

    @Deprecated
    public static final class PacketGeneratorConfig extends GeneratedMessageLite<PacketGeneratorProto.PacketGeneratorConfig, PacketGeneratorProto.PacketGeneratorConfig.Builder> implements PacketGeneratorProto.PacketGeneratorConfigOrBuilder {
        public static final int PACKET_GENERATOR_FIELD_NUMBER = 1;
        public static final int INPUT_SIDE_PACKET_FIELD_NUMBER = 2;
        public static final int EXTERNAL_INPUT_FIELD_NUMBER = 1002;
        public static final int OUTPUT_SIDE_PACKET_FIELD_NUMBER = 3;
        public static final int EXTERNAL_OUTPUT_FIELD_NUMBER = 1003;
        public static final int OPTIONS_FIELD_NUMBER = 4;
        public static volatile Parser<PacketGeneratorProto.PacketGeneratorConfig> PARSER;
        public static final PacketGeneratorProto.PacketGeneratorConfig DEFAULT_INSTANCE = new PacketGeneratorProto.PacketGeneratorConfig();
        // Bit 0: packetGenerator_ is set, bit 1: options_ is set.
        public int bitField0_;
        public PacketGeneratorOptions options_;
        public byte p = 2;
        public String packetGenerator_ = "";
        public Internal.ProtobufList<String> inputSidePacket_ = GeneratedMessageLite.emptyProtobufList();
        public Internal.ProtobufList<String> externalInput_ = GeneratedMessageLite.emptyProtobufList();
        public Internal.ProtobufList<String> outputSidePacket_ = GeneratedMessageLite.emptyProtobufList();
        public Internal.ProtobufList<String> externalOutput_ = GeneratedMessageLite.emptyProtobufList();

        static {
            GeneratedMessageLite.registerDefaultInstance(PacketGeneratorProto.PacketGeneratorConfig.class, DEFAULT_INSTANCE);
        }

        private void addAllOutputSidePacket(Iterable<String> values) {
            ensureOutputSidePacketIsMutable();
            com.google.protobuf.AbstractMessageLite.addAll(
                    values, outputSidePacket_);
        }

        private void addExternalInput(String value) {
            value.getClass();
            ensureExternalInputIsMutable();
            externalInput_.add(value);
        }

        private void addExternalInputBytes(ByteString value) {
            ensureExternalInputIsMutable();
            externalInput_.add(value.toStringUtf8());
        }

        private void addInputSidePacket(String value) {
            value.getClass();
            ensureInputSidePacketIsMutable();
            inputSidePacket_.add(value);
        }

        private void addInputSidePacketBytes(ByteString value) {
            ensureInputSidePacketIsMutable();
            inputSidePacket_.add(value.toStringUtf8());
        }

        private void addOutputSidePacket(String value) {
            value.getClass();
            ensureOutputSidePacketIsMutable();
            outputSidePacket_.add(value);
        }

        private void addOutputSidePacketBytes(ByteString value) {
            ensureOutputSidePacketIsMutable();
            outputSidePacket_.add(value.toStringUtf8());
        }

        private void clearExternalInput() {
            externalInput_ = GeneratedMessageLite.emptyProtobufList();
        }

        private void clearExternalOutput() {
            externalOutput_ = GeneratedMessageLite.emptyProtobufList();
        }

        private void clearInputSidePacket() {
            inputSidePacket_ = GeneratedMessageLite.emptyProtobufList();
        }

        private void clearOptions() {
            options_ = null;
            bitField0_ &= ~2;
        }

        private void clearOutputSidePacket() {
            outputSidePacket_ = GeneratedMessageLite.emptyProtobufList();
        }

        private void clearPacketGenerator() {
            bitField0_ &= ~1;
            packetGenerator_ = getDefaultInstance().getPacketGenerator();
        }

        private void ensureExternalInputIsMutable() {
            Internal.ProtobufList<String> tmp = externalInput_;
            if (!tmp.isModifiable()) {
                externalInput_ = GeneratedMessageLite.mutableCopy(tmp);
            }
        }

        private void ensureInputSidePacketIsMutable() {
            Internal.ProtobufList<String> tmp = inputSidePacket_;
            if (!tmp.isModifiable()) {
                inputSidePacket_ = GeneratedMessageLite.mutableCopy(tmp);
            }
        }

        private void ensureOutputSidePacketIsMutable() {
            Internal.ProtobufList<String> tmp = outputSidePacket_;
            if (!tmp.isModifiable()) {
                outputSidePacket_ = GeneratedMessageLite.mutableCopy(tmp);
            }
        }

        public static PacketGeneratorProto.PacketGeneratorConfig getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static PacketGeneratorProto.PacketGeneratorConfig.Builder newBuilder() {
            return DEFAULT_INSTANCE.createBuilder();
        }

        public static PacketGeneratorProto.PacketGeneratorConfig.Builder newBuilder(PacketGeneratorProto.PacketGeneratorConfig prototype) {
            return DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static PacketGeneratorProto.PacketGeneratorConfig parseFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static PacketGeneratorProto.PacketGeneratorConfig parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static PacketGeneratorProto.PacketGeneratorConfig parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static PacketGeneratorProto.PacketGeneratorConfig parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static PacketGeneratorProto.PacketGeneratorConfig parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static PacketGeneratorProto.PacketGeneratorConfig parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static PacketGeneratorProto.PacketGeneratorConfig parseDelimitedFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static PacketGeneratorProto.PacketGeneratorConfig parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static PacketGeneratorProto.PacketGeneratorConfig parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static PacketGeneratorProto.PacketGeneratorConfig parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static PacketGeneratorProto.PacketGeneratorConfig parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static PacketGeneratorProto.PacketGeneratorConfig parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static Parser<PacketGeneratorProto.PacketGeneratorConfig> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        private void setExternalInput(int index, String value) {
            value.getClass();
            ensureExternalInputIsMutable();
            externalInput_.set(index, value);
        }

        private void setInputSidePacket(int index, String value) {
            value.getClass();
            ensureInputSidePacketIsMutable();
            inputSidePacket_.set(index, value);
        }

        private void setOutputSidePacket(int index, String value) {
            value.getClass();
            ensureOutputSidePacketIsMutable();
            outputSidePacket_.set(index, value);
        }

        private void addAllExternalInput(Iterable<String> values) {
            ensureExternalInputIsMutable();
            com.google.protobuf.AbstractMessageLite.addAll(
                    values, externalInput_);
        }

        private void addAllInputSidePacket(Iterable<String> values) {
            ensureInputSidePacketIsMutable();
            com.google.protobuf.AbstractMessageLite.addAll(
                    values, inputSidePacket_);
        }

        public final void addExternalOutput(String value) {
            value.getClass();
            ensureExternalOutputIsMutable();
            externalOutput_.add(value);
        }

        public final void addExternalOutputBytes(ByteString value) {
            ensureExternalOutputIsMutable();
            externalOutput_.add(value.toStringUtf8());
        }

        @Override
        public List<String> getExternalOutputList() {
            return externalOutput_;
        }

        @Override
        public String getExternalInput(int index) {
            return externalInput_.get(index);
        }

        @Override
        public String getPacketGenerator() {
            return packetGenerator_;
        }

        @Override
        public ByteString getExternalInputBytes(int index) {
            return ByteString.copyFromUtf8(externalInput_.get(index));
        }

        @Override
        public ByteString getPacketGeneratorBytes() {
            return ByteString.copyFromUtf8(packetGenerator_);
        }

        public final void ensureExternalOutputIsMutable() {
            Internal.ProtobufList<String> tmp = externalOutput_;
            if (!tmp.isModifiable()) {
                externalOutput_ = GeneratedMessageLite.mutableCopy(tmp);
            }
        }

        public final void mergeOptions(PacketGeneratorOptions value) {
            value.getClass();
            PacketGeneratorOptions current = options_;
            // Merge into existing options unless none or only the default are set.
            if (current != null && current != PacketGeneratorOptions.getDefaultInstance()) {
                options_ = PacketGeneratorOptions.newBuilder(options_).mergeFrom(value).buildPartial();
            } else {
                options_ = value;
            }
            bitField0_ |= 2;
        }

        @Override
        public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new PacketGeneratorProto.PacketGeneratorConfig();
                case NEW_BUILDER:
                    return new PacketGeneratorProto.PacketGeneratorConfig.Builder();
                case BUILD_MESSAGE_INFO: {
                    Object[] objects = new Object[] {
                            "bitField0_",
                            "packetGenerator_",
                            "inputSidePacket_",
                            "outputSidePacket_",
                            "options_",
                            "externalInput_",
                            "externalOutput_",
                    };
                    String info = "\u0001\u0006\u0000\u0001\u0001\u03eb\u0006\u0000\u0004\u0000\u0001\u1008\u0000\u0002\u001a\u0003\u001a\u0004\u1009\u0001\u03ea\u001a\u03eb\u001a";
                    return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, info, objects);
                }
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER: {
                    Parser<PacketGeneratorProto.PacketGeneratorConfig> parser = PARSER;
                    if (parser == null) {
                        synchronized (PacketGeneratorProto.PacketGeneratorConfig.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new GeneratedMessageLite.DefaultInstanceBasedParser<PacketGeneratorProto.PacketGeneratorConfig>(DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                }
                case GET_MEMOIZED_IS_INITIALIZED:
                    return p;
                case SET_MEMOIZED_IS_INITIALIZED:
                    p = (byte) (arg0 == null ? 0 : 1);
                    return null;
                default:
                    throw new UnsupportedOperationException();
            }
        }

        @Override
        public List<String> getExternalInputList() {
            return externalInput_;
        }

        @Override
        public String getOutputSidePacket(int index) {
            return outputSidePacket_.get(index);
        }

        @Override
        public int getExternalOutputCount() {
            return externalOutput_.size();
        }

        @Override
        public PacketGeneratorOptions getOptions() {
            PacketGeneratorOptions current = options_;
            return current == null ? PacketGeneratorOptions.getDefaultInstance() : current;
        }

        @Override
        public int getExternalInputCount() {
            return externalInput_.size();
        }

        @Override
        public boolean hasOptions() {
            return (bitField0_ & 2) != 0;
        }

        @Override
        public List<String> getOutputSidePacketList() {
            return outputSidePacket_;
        }

        @Override
        public int getOutputSidePacketCount() {
            return outputSidePacket_.size();
        }

        @Override
        public boolean hasPacketGenerator() {
            return (bitField0_ & 1) != 0;
        }

        @Override
        public ByteString getExternalOutputBytes(int index) {
            return ByteString.copyFromUtf8(externalOutput_.get(index));
        }

        public final void setExternalOutput(int index, String value) {
            value.getClass();
            ensureExternalOutputIsMutable();
            externalOutput_.set(index, value);
        }

        public final void setOptions(PacketGeneratorOptions value) {
            value.getClass();
            options_ = value;
            bitField0_ |= 2;
        }

        @Override
        public String getInputSidePacket(int index) {
            return inputSidePacket_.get(index);
        }

        @Override
        public String getExternalOutput(int index) {
            return externalOutput_.get(index);
        }

        public final void setPacketGenerator(String value) {
            value.getClass();
            bitField0_ |= 1;
            packetGenerator_ = value;
        }

        @Override
        public List<String> getInputSidePacketList() {
            return inputSidePacket_;
        }

        @Override
        public ByteString getOutputSidePacketBytes(int index) {
            return ByteString.copyFromUtf8(outputSidePacket_.get(index));
        }

        public final void setPacketGeneratorBytes(ByteString value) {
            packetGenerator_ = value.toStringUtf8();
            bitField0_ |= 1;
        }

        @Override
        public int getInputSidePacketCount() {
            return inputSidePacket_.size();
        }

        @Override
        public ByteString getInputSidePacketBytes(int index) {
            return ByteString.copyFromUtf8(inputSidePacket_.get(index));
        }

        public final void addAllExternalOutput(Iterable<String> values) {
            ensureExternalOutputIsMutable();
            com.google.protobuf.AbstractMessageLite.addAll(
                    values, externalOutput_);
        }

        public static final class Builder extends GeneratedMessageLite.Builder<PacketGeneratorProto.PacketGeneratorConfig, PacketGeneratorProto.PacketGeneratorConfig.Builder> implements PacketGeneratorProto.PacketGeneratorConfigOrBuilder {

            public PacketGeneratorProto.PacketGeneratorConfig.Builder addOutputSidePacket(String value) {
                copyOnWrite();
                instance.addOutputSidePacket(value);
                return this;
            }

            public PacketGeneratorProto.PacketGeneratorConfig.Builder addOutputSidePacketBytes(ByteString value) {
                copyOnWrite();
                instance.addOutputSidePacketBytes(value);
                return this;
            }

            public PacketGeneratorProto.PacketGeneratorConfig.Builder clearExternalInput() {
                copyOnWrite();
                instance.clearExternalInput();
                return this;
            }

            public PacketGeneratorProto.PacketGeneratorConfig.Builder clearExternalOutput() {
                copyOnWrite();
                instance.clearExternalOutput();
                return this;
            }

            public PacketGeneratorProto.PacketGeneratorConfig.Builder clearInputSidePacket() {
                copyOnWrite();
                instance.clearInputSidePacket();
                return this;
            }

            @Override
            public List<String> getExternalOutputList() {
                return Collections.unmodifiableList(instance.getExternalOutputList());
            }

            public PacketGeneratorProto.PacketGeneratorConfig.Builder clearOptions() {
                copyOnWrite();
                instance.clearOptions();
                return this;
            }

            public PacketGeneratorProto.PacketGeneratorConfig.Builder clearOutputSidePacket() {
                copyOnWrite();
                instance.clearOutputSidePacket();
                return this;
            }

            @Override
            public String getExternalInput(int index) {
                return instance.getExternalInput(index);
            }

            public PacketGeneratorProto.PacketGeneratorConfig.Builder clearPacketGenerator() {
                copyOnWrite();
                instance.clearPacketGenerator();
                return this;
            }

            @Override
            public String getPacketGenerator() {
                return instance.getPacketGenerator();
            }

            public PacketGeneratorProto.PacketGeneratorConfig.Builder mergeOptions(PacketGeneratorOptions value) {
                copyOnWrite();
                instance.mergeOptions(value);
                return this;
            }

            public PacketGeneratorProto.PacketGeneratorConfig.Builder setExternalInput(int index, String value) {
                copyOnWrite();
                instance.setExternalInput(index, value);
                return this;
            }

            @Override
            public ByteString getExternalInputBytes(int index) {
                return instance.getExternalInputBytes(index);
            }

            public PacketGeneratorProto.PacketGeneratorConfig.Builder setExternalOutput(int index, String value) {
                copyOnWrite();
                instance.setExternalOutput(index, value);
                return this;
            }

            public PacketGeneratorProto.PacketGeneratorConfig.Builder setInputSidePacket(int index, String value) {
                copyOnWrite();
                instance.setInputSidePacket(index, value);
                return this;
            }

            public PacketGeneratorProto.PacketGeneratorConfig.Builder setOptions(PacketGeneratorOptions.Builder builderForValue) {
                copyOnWrite();
                instance.setOptions(builderForValue.build());
                return this;
            }

            public PacketGeneratorProto.PacketGeneratorConfig.Builder setOptions(PacketGeneratorOptions value) {
                copyOnWrite();
                instance.setOptions(value);
                return this;
            }

            public PacketGeneratorProto.PacketGeneratorConfig.Builder setOutputSidePacket(int index, String value) {
                copyOnWrite();
                instance.setOutputSidePacket(index, value);
                return this;
            }

            public PacketGeneratorProto.PacketGeneratorConfig.Builder setPacketGenerator(String value) {
                copyOnWrite();
                instance.setPacketGenerator(value);
                return this;
            }

            @Override
            public ByteString getPacketGeneratorBytes() {
                return instance.getPacketGeneratorBytes();
            }

            public PacketGeneratorProto.PacketGeneratorConfig.Builder setPacketGeneratorBytes(ByteString value) {
                copyOnWrite();
                instance.setPacketGeneratorBytes(value);
                return this;
            }

            @Override
            public List<String> getExternalInputList() {
                return Collections.unmodifiableList(instance.getExternalInputList());
            }

            @Override
            public String getOutputSidePacket(int index) {
                return instance.getOutputSidePacket(index);
            }

            @Override
            public int getExternalOutputCount() {
                return instance.getExternalOutputCount();
            }

            @Override
            public PacketGeneratorOptions getOptions() {
                return instance.getOptions();
            }

            @Override
            public int getExternalInputCount() {
                return instance.getExternalInputCount();
            }

            @Override
            public boolean hasOptions() {
                return instance.hasOptions();
            }

            @Override
            public List<String> getOutputSidePacketList() {
                return Collections.unmodifiableList(instance.getOutputSidePacketList());
            }

            @Override
            public int getOutputSidePacketCount() {
                return instance.getOutputSidePacketCount();
            }

            @Override
            public boolean hasPacketGenerator() {
                return instance.hasPacketGenerator();
            }

            @Override
            public ByteString getExternalOutputBytes(int index) {
                return instance.getExternalOutputBytes(index);
            }

            @Override
            public String getInputSidePacket(int index) {
                return instance.getInputSidePacket(index);
            }

            @Override
            public String getExternalOutput(int index) {
                return instance.getExternalOutput(index);
            }

            @Override
            public List<String> getInputSidePacketList() {
                return Collections.unmodifiableList(instance.getInputSidePacketList());
            }

            @Override
            public ByteString getOutputSidePacketBytes(int index) {
                return instance.getOutputSidePacketBytes(index);
            }

            public PacketGeneratorProto.PacketGeneratorConfig.Builder addAllExternalInput(Iterable<String> values) {
                copyOnWrite();
                instance.addAllExternalInput(values);
                return this;
            }

            public PacketGeneratorProto.PacketGeneratorConfig.Builder addAllExternalOutput(Iterable<String> values) {
                copyOnWrite();
                instance.addAllExternalOutput(values);
                return this;
            }

            public PacketGeneratorProto.PacketGeneratorConfig.Builder addAllInputSidePacket(Iterable<String> values) {
                copyOnWrite();
                instance.addAllInputSidePacket(values);
                return this;
            }

            public PacketGeneratorProto.PacketGeneratorConfig.Builder addAllOutputSidePacket(Iterable<String> values) {
                copyOnWrite();
                instance.addAllOutputSidePacket(values);
                return this;
            }

            public PacketGeneratorProto.PacketGeneratorConfig.Builder addExternalInput(String value) {
                copyOnWrite();
                instance.addExternalInput(value);
                return this;
            }

            @Override
            public int getInputSidePacketCount() {
                return instance.getInputSidePacketCount();
            }

            public PacketGeneratorProto.PacketGeneratorConfig.Builder addExternalInputBytes(ByteString value) {
                copyOnWrite();
                instance.addExternalInputBytes(value);
                return this;
            }

            @Override
            public ByteString getInputSidePacketBytes(int index) {
                return instance.getInputSidePacketBytes(index);
            }

            public PacketGeneratorProto.PacketGeneratorConfig.Builder addExternalOutput(String value) {
                copyOnWrite();
                instance.addExternalOutput(value);
                return this;
            }

            public PacketGeneratorProto.PacketGeneratorConfig.Builder addExternalOutputBytes(ByteString value) {
                copyOnWrite();
                instance.addExternalOutputBytes(value);
                return this;
            }

            public PacketGeneratorProto.PacketGeneratorConfig.Builder addInputSidePacket(String value) {
                copyOnWrite();
                instance.addInputSidePacket(value);
                return this;
            }

            public PacketGeneratorProto.PacketGeneratorConfig.Builder addInputSidePacketBytes(ByteString value) {
                copyOnWrite();
                instance.addInputSidePacketBytes(value);
                return this;
            }

            public Builder() {
                super(PacketGeneratorProto.PacketGeneratorConfig.DEFAULT_INSTANCE);
            }
        }
    }

    @Deprecated
    public interface PacketGeneratorConfigOrBuilder extends MessageLiteOrBuilder {
        List<String> getExternalOutputList();

        String getExternalInput(int index);

        String getPacketGenerator();

        ByteString getExternalInputBytes(int index);

        ByteString getPacketGeneratorBytes();

        List<String> getExternalInputList();

        String getOutputSidePacket(int index);

        int getExternalOutputCount();

        PacketGeneratorOptions getOptions();

        int getExternalInputCount();

        boolean hasOptions();

        List<String> getOutputSidePacketList();

        int getOutputSidePacketCount();

        boolean hasPacketGenerator();

        ByteString getExternalOutputBytes(int index);

        String getInputSidePacket(int index);

        String getExternalOutput(int index);

        List<String> getInputSidePacketList();

        ByteString getOutputSidePacketBytes(int index);

        int getInputSidePacketCount();

        ByteString getInputSidePacketBytes(int index);
    }

    @Deprecated
    public static final class PacketGeneratorOptions extends GeneratedMessageLite.ExtendableMessage<PacketGeneratorOptions, PacketGeneratorOptions.Builder> implements PacketGeneratorProto.PacketGeneratorOptionsOrBuilder {
        public static final int MERGE_FIELDS_FIELD_NUMBER = 1;
        public static volatile Parser<PacketGeneratorOptions> PARSER;
        public static final PacketGeneratorOptions DEFAULT_INSTANCE = new PacketGeneratorOptions();
        // Bit 0: mergeFields_ is set.
        public int bitField0_;
        public byte l = 2;
        public boolean mergeFields_ = true;

        static {
            GeneratedMessageLite.registerDefaultInstance(PacketGeneratorOptions.class, DEFAULT_INSTANCE);
        }

        public static PacketGeneratorOptions parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static PacketGeneratorOptions parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static PacketGeneratorOptions parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static Parser<PacketGeneratorOptions> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        private void setMergeFields(boolean value) {
            bitField0_ |= 1;
            mergeFields_ = value;
        }

        private void clearMergeFields() {
            bitField0_ &= ~1;
            mergeFields_ = true;
        }

        public static PacketGeneratorOptions getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static PacketGeneratorOptions.Builder newBuilder() {
            return DEFAULT_INSTANCE.createBuilder();
        }

        public static PacketGeneratorOptions.Builder newBuilder(PacketGeneratorOptions prototype) {
            return DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static PacketGeneratorOptions parseFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static PacketGeneratorOptions parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static PacketGeneratorOptions parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static PacketGeneratorOptions parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static PacketGeneratorOptions parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static PacketGeneratorOptions parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static PacketGeneratorOptions parseDelimitedFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static PacketGeneratorOptions parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static PacketGeneratorOptions parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        @Override
        public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new PacketGeneratorOptions();
                case NEW_BUILDER:
                    return new PacketGeneratorOptions.Builder();
                case BUILD_MESSAGE_INFO: {
                    Object[] objects = new Object[] {
                            "bitField0_",
                            "mergeFields_",
                    };
                    String info = "\u0001\u0001\u0000\u0001\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u1007\u0000";
                    return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, info, objects);
                }
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER: {
                    Parser<PacketGeneratorOptions> parser = PARSER;
                    if (parser == null) {
                        synchronized (PacketGeneratorOptions.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new GeneratedMessageLite.DefaultInstanceBasedParser<PacketGeneratorOptions>(DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                }
                case GET_MEMOIZED_IS_INITIALIZED:
                    return l;
                case SET_MEMOIZED_IS_INITIALIZED:
                    l = (byte) (arg0 == null ? 0 : 1);
                    return null;
                default:
                    throw new UnsupportedOperationException();
            }
        }

        @Override
        public boolean getMergeFields() {
            return mergeFields_;
        }

        @Override
        public boolean hasMergeFields() {
            return (bitField0_ & 1) != 0;
        }

        public static final class Builder extends GeneratedMessageLite.ExtendableBuilder<PacketGeneratorOptions, PacketGeneratorOptions.Builder> implements PacketGeneratorProto.PacketGeneratorOptionsOrBuilder {

            @Override
            public boolean getMergeFields() {
                return instance.getMergeFields();
            }

            @Override
            public boolean hasMergeFields() {
                return instance.hasMergeFields();
            }

            public PacketGeneratorOptions.Builder clearMergeFields() {
                copyOnWrite();
                instance.clearMergeFields();
                return this;
            }

            public PacketGeneratorOptions.Builder setMergeFields(boolean value) {
                copyOnWrite();
                instance.setMergeFields(value);
                return this;
            }

            public Builder() {
                super(PacketGeneratorOptions.DEFAULT_INSTANCE);
            }
        }
    }

    @Deprecated
    public interface PacketGeneratorOptionsOrBuilder extends GeneratedMessageLite.ExtendableMessageOrBuilder<PacketGeneratorOptions, PacketGeneratorOptions.Builder> {
        boolean getMergeFields();

        boolean hasMergeFields();
    }
}
