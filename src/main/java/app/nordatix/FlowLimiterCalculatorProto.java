package app.nordatix;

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

public final class FlowLimiterCalculatorProto {
    public interface FlowLimiterCalculatorOptionsOrBuilder extends MessageLiteOrBuilder {
        int getMaxInFlight();
        boolean hasMaxInQueue();
        int getMaxInQueue();
        boolean hasInFlightTimeout();
        boolean hasMaxInFlight();
        long getInFlightTimeout();
    }

    public static void registerAllExtensions(ExtensionRegistryLite registry) {
        registry.add(FlowLimiterCalculatorOptions.ext);
    }

    public static final class FlowLimiterCalculatorOptions extends GeneratedMessageLite<
            FlowLimiterCalculatorOptions, FlowLimiterCalculatorOptions.Builder> implements FlowLimiterCalculatorOptionsOrBuilder {
        public static final int MAX_IN_FLIGHT_FIELD_NUMBER = 1;
        public static final int MAX_IN_QUEUE_FIELD_NUMBER = 2;
        public static final int IN_FLIGHT_TIMEOUT_FIELD_NUMBER = 3;
        // Field names are looked up through the names passed to newMessageInfo.
        public int bitField0_;
        public int maxInFlight_ = 1;
        public int maxInQueue_;
        public long inFlightTimeout_;

        @Override
        public int getMaxInFlight() {
            return maxInFlight_;
        }

        public final void setMaxInFlight(int value) {
            bitField0_ |= 0x1;
            maxInFlight_ = value;
        }

        public final void clearMaxInFlight() {
            bitField0_ &= ~0x1;
            maxInFlight_ = 1;
        }

        @Override
        public boolean hasMaxInQueue() {
            return (bitField0_ & 0x2) != 0;
        }

        @Override
        public int getMaxInQueue() {
            return maxInQueue_;
        }

        public final void setMaxInQueue(int value) {
            bitField0_ |= 0x2;
            maxInQueue_ = value;
        }

        public final void clearMaxInQueue() {
            bitField0_ &= ~0x2;
            maxInQueue_ = 0;
        }

        @Override
        public boolean hasInFlightTimeout() {
            return (bitField0_ & 0x4) != 0;
        }

        @Override
        public boolean hasMaxInFlight() {
            return (bitField0_ & 0x1) != 0;
        }

        @Override
        public long getInFlightTimeout() {
            return inFlightTimeout_;
        }

        public final void setInFlightTimeout(long value) {
            bitField0_ |= 0x4;
            inFlightTimeout_ = value;
        }

        public final void clearInFlightTimeout() {
            bitField0_ &= ~0x4;
            inFlightTimeout_ = 0L;
        }

        public static FlowLimiterCalculatorOptions getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(FlowLimiterCalculatorOptions prototype) {
            return DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static FlowLimiterCalculatorOptions parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data);
        }

        public static FlowLimiterCalculatorOptions parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static FlowLimiterCalculatorOptions parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data);
        }

        public static FlowLimiterCalculatorOptions parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static FlowLimiterCalculatorOptions parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data);
        }

        public static FlowLimiterCalculatorOptions parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static FlowLimiterCalculatorOptions parseFrom(InputStream input) throws IOException {
            return parseFrom(DEFAULT_INSTANCE, input);
        }

        public static FlowLimiterCalculatorOptions parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static FlowLimiterCalculatorOptions parseDelimitedFrom(InputStream input) throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static FlowLimiterCalculatorOptions parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static FlowLimiterCalculatorOptions parseFrom(CodedInputStream input) throws IOException {
            return parseFrom(DEFAULT_INSTANCE, input);
        }

        public static FlowLimiterCalculatorOptions parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Parser<FlowLimiterCalculatorOptions> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        public static final class Builder extends GeneratedMessageLite.Builder<
                FlowLimiterCalculatorOptions, Builder> implements FlowLimiterCalculatorOptionsOrBuilder {
            public Builder() {
                super(DEFAULT_INSTANCE);
            }

            @Override
            public int getMaxInQueue() {
                return instance.getMaxInQueue();
            }

            @Override
            public boolean hasMaxInFlight() {
                return instance.hasMaxInFlight();
            }

            @Override
            public int getMaxInFlight() {
                return instance.getMaxInFlight();
            }

            @Override
            public boolean hasInFlightTimeout() {
                return instance.hasInFlightTimeout();
            }

            @Override
            public boolean hasMaxInQueue() {
                return instance.hasMaxInQueue();
            }

            @Override
            public Builder clone() {
                return super.clone();
            }

            @Override
            public long getInFlightTimeout() {
                return instance.getInFlightTimeout();
            }

            public Builder clearInFlightTimeout() {
                copyOnWrite();
                instance.clearInFlightTimeout();
                return this;
            }

            public Builder clearMaxInFlight() {
                copyOnWrite();
                instance.clearMaxInFlight();
                return this;
            }

            public Builder clearMaxInQueue() {
                copyOnWrite();
                instance.clearMaxInQueue();
                return this;
            }

            public Builder setInFlightTimeout(long value) {
                copyOnWrite();
                instance.setInFlightTimeout(value);
                return this;
            }

            public Builder setMaxInFlight(int value) {
                copyOnWrite();
                instance.setMaxInFlight(value);
                return this;
            }

            public Builder setMaxInQueue(int value) {
                copyOnWrite();
                instance.setMaxInQueue(value);
                return this;
            }
        }

        public static final int FLOW_LIMITER_OPTIONS_FIELD_NUMBER = 326963320;
        public static final GeneratedExtension<com.google.mediapipe.proto.CalculatorOptionsProto.CalculatorOptions, FlowLimiterCalculatorOptions> ext;

        @Override
        public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case BUILD_MESSAGE_INFO: {
                    Object[] objects = new Object[]{
                            "bitField0_",
                            "maxInFlight_",
                            "maxInQueue_",
                            "inFlightTimeout_"
                    };
                    return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0003\u0000\u0001\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u1004\u0000\u0002\u1004\u0001\u0003\u1002\u0002", objects);
                }
                case NEW_MUTABLE_INSTANCE:
                    return new FlowLimiterCalculatorOptions();
                case NEW_BUILDER:
                    return new Builder();
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER: {
                    // Double-checked locking so the parser is created only once.
                    Parser<FlowLimiterCalculatorOptions> parser = PARSER;
                    if (parser == null) {
                        synchronized (FlowLimiterCalculatorOptions.class) {
                            parser = PARSER;
                            if (parser == null) {
                                PARSER = parser = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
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

        public static final FlowLimiterCalculatorOptions DEFAULT_INSTANCE;

        static {
            FlowLimiterCalculatorOptions defaultInstance = new FlowLimiterCalculatorOptions();
            DEFAULT_INSTANCE = defaultInstance;
            GeneratedMessageLite.registerDefaultInstance(FlowLimiterCalculatorOptions.class, defaultInstance);
            ext =
                    newSingularGeneratedExtension(com.google.mediapipe.proto.CalculatorOptionsProto.CalculatorOptions.getDefaultInstance(),
                            getDefaultInstance(),
                            getDefaultInstance(),
                            null,
                            FLOW_LIMITER_OPTIONS_FIELD_NUMBER,
                            WireFormat.FieldType.MESSAGE,
                            FlowLimiterCalculatorOptions.class);
        }

        public static volatile Parser<FlowLimiterCalculatorOptions> PARSER;
    }
}
