package intervals;

import com.google.protobuf.GeneratedMessageLite;

public final class Intervals {
  public interface IntervalListOrBuilder extends
      com.google.protobuf.MessageLiteOrBuilder {

    intervals.Intervals.IntervalList.Interval getInterval(int index);
    java.util.List<intervals.Intervals.IntervalList.Interval>
        getIntervalList();
    int getIntervalCount();
  }
  public static final class IntervalList extends
      com.google.protobuf.GeneratedMessageLite<
          IntervalList, IntervalList.Builder> implements
      IntervalListOrBuilder {
    private IntervalList() {
      interval_ = emptyProtobufList();
    }
    public static final int INTERVAL_FIELD_NUMBER = 1;
    public com.google.protobuf.Internal.ProtobufList<Interval> interval_;
    public byte memoizedIsInitialized = 2;
    @Override
    public java.util.List<intervals.Intervals.IntervalList.Interval> getIntervalList() {
      return interval_;
    }
    public java.util.List<? extends IntervalOrBuilder>
        getIntervalOrBuilderList() {
      return interval_;
    }
    @Override
    public int getIntervalCount() {
      return interval_.size();
    }
    @Override
    public intervals.Intervals.IntervalList.Interval getInterval(int index) {
      return interval_.get(index);
    }
    public IntervalOrBuilder getIntervalOrBuilder(
        int index) {
      return interval_.get(index);
    }
    public final void ensureIntervalIsMutable() {
      com.google.protobuf.Internal.ProtobufList<Interval> tmp = interval_;
      if (!tmp.isModifiable()) {
        interval_ =
            GeneratedMessageLite.mutableCopy(tmp);
       }
    }

    public final void setInterval(
        int index, Interval value) {
      value.getClass();  // minimal bytecode null check
      ensureIntervalIsMutable();
      interval_.set(index, value);
    }
    public final void addInterval(Interval value) {
      value.getClass();  // minimal bytecode null check
      ensureIntervalIsMutable();
      interval_.add(value);
    }
    public final void addInterval(
        int index, Interval value) {
      value.getClass();  // minimal bytecode null check
      ensureIntervalIsMutable();
      interval_.add(index, value);
    }
    public final void addAllInterval(
        Iterable<? extends Interval> values) {
      ensureIntervalIsMutable();
      com.google.protobuf.AbstractMessageLite.addAll(
          values, interval_);
    }
    public final void clearInterval() {
      interval_ = emptyProtobufList();
    }
    public final void removeInterval(int index) {
      ensureIntervalIsMutable();
      interval_.remove(index);
    }

    public static intervals.Intervals.IntervalList parseFrom(
        java.nio.ByteBuffer data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static intervals.Intervals.IntervalList parseFrom(
        java.nio.ByteBuffer data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static intervals.Intervals.IntervalList parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static intervals.Intervals.IntervalList parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static intervals.Intervals.IntervalList parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static intervals.Intervals.IntervalList parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static intervals.Intervals.IntervalList parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static intervals.Intervals.IntervalList parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static intervals.Intervals.IntervalList parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static intervals.Intervals.IntervalList parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static intervals.Intervals.IntervalList parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static intervals.Intervals.IntervalList parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(intervals.Intervals.IntervalList prototype) {
      return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          intervals.Intervals.IntervalList, Builder> implements
        intervals.Intervals.IntervalListOrBuilder {
      // Construct using intervals.Intervals.IntervalList.newBuilder()
      public Builder() {
        super(DEFAULT_INSTANCE);
      }

      @Override
      public Builder clone() {
        return super.clone();
      }

      @Override
      public java.util.List<intervals.Intervals.IntervalList.Interval> getIntervalList() {
        return java.util.Collections.unmodifiableList(
            instance.getIntervalList());
      }
      @Override
      public int getIntervalCount() {
        return instance.getIntervalCount();
      }
      @Override
      public intervals.Intervals.IntervalList.Interval getInterval(int index) {
        return instance.getInterval(index);
      }
      public Builder setInterval(
          int index, intervals.Intervals.IntervalList.Interval value) {
        copyOnWrite();
        instance.setInterval(index, value);
        return this;
      }
      public Builder setInterval(
          int index, Interval.Builder builderForValue) {
        copyOnWrite();
        instance.setInterval(index,
            builderForValue.build());
        return this;
      }
      public Builder addInterval(intervals.Intervals.IntervalList.Interval value) {
        copyOnWrite();
        instance.addInterval(value);
        return this;
      }
      public Builder addInterval(
          int index, intervals.Intervals.IntervalList.Interval value) {
        copyOnWrite();
        instance.addInterval(index, value);
        return this;
      }
      public Builder addInterval(
          Interval.Builder builderForValue) {
        copyOnWrite();
        instance.addInterval(builderForValue.build());
        return this;
      }
      public Builder addInterval(
          int index, Interval.Builder builderForValue) {
        copyOnWrite();
        instance.addInterval(index,
            builderForValue.build());
        return this;
      }
      public Builder addAllInterval(
          Iterable<? extends intervals.Intervals.IntervalList.Interval> values) {
        copyOnWrite();
        instance.addAllInterval(values);
        return this;
      }
      public Builder clearInterval() {
        copyOnWrite();
        instance.clearInterval();
        return this;
      }
      public Builder removeInterval(int index) {
        copyOnWrite();
        instance.removeInterval(index);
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
          return new intervals.Intervals.IntervalList();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case BUILD_MESSAGE_INFO: {
            Object[] objects = new Object[] {
              "interval_",
              intervals.Intervals.IntervalList.Interval.class,
            };
            // proto2 schema: repeated Interval interval = 1.
            String info =
                "\u0001\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0001\u0000\u0001\u001b";
            return newMessageInfo(
                DEFAULT_INSTANCE,
                info,
                objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          com.google.protobuf.Parser<intervals.Intervals.IntervalList> parser = PARSER;
          if (parser == null) {
            synchronized (intervals.Intervals.IntervalList.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new DefaultInstanceBasedParser<intervals.Intervals.IntervalList> (
                        DEFAULT_INSTANCE);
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
          memoizedIsInitialized = (byte) ((arg0 == null) ? 0 : 1);
          return null;
        }
      }
      throw new UnsupportedOperationException();
    }


    public static final intervals.Intervals.IntervalList DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new IntervalList();
      GeneratedMessageLite.registerDefaultInstance(
        IntervalList.class, DEFAULT_INSTANCE);
    }

    public static intervals.Intervals.IntervalList getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    public static volatile com.google.protobuf.Parser<IntervalList> PARSER;

    public static com.google.protobuf.Parser<IntervalList> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }

    public static final class Interval extends GeneratedMessageLite<
        Interval, Interval.Builder> implements
        IntervalList.IntervalOrBuilder {
      private Interval() {
      }
      public static final int VALUE_FIELD_NUMBER = 1;
      public static final int LEFT_X_FIELD_NUMBER = 2;
      public static final int RIGHT_X_FIELD_NUMBER = 3;
      public int bitField0_;
      public int value_;
      public int leftX_;
      public int rightX_;
      public byte memoizedIsInitialized = 2;
      @Override
      public boolean hasValue() {
        return ((bitField0_ & 0x00000001) != 0);
      }
      @Override
      public int getValue() {
        return value_;
      }
      public final void setValue(int value) {
        bitField0_ |= 0x00000001;
        value_ = value;
      }
      public final void clearValue() {
        bitField0_ = (bitField0_ & ~0x00000001);
        value_ = 0;
      }
      @Override
      public boolean hasLeftX() {
        return ((bitField0_ & 0x00000002) != 0);
      }
      @Override
      public int getLeftX() {
        return leftX_;
      }
      public final void setLeftX(int value) {
        bitField0_ |= 0x00000002;
        leftX_ = value;
      }
      public final void clearLeftX() {
        bitField0_ = (bitField0_ & ~0x00000002);
        leftX_ = 0;
      }
      @Override
      public boolean hasRightX() {
        return ((bitField0_ & 0x00000004) != 0);
      }
      @Override
      public int getRightX() {
        return rightX_;
      }
      public final void setRightX(int value) {
        bitField0_ |= 0x00000004;
        rightX_ = value;
      }
      public final void clearRightX() {
        bitField0_ = (bitField0_ & ~0x00000004);
        rightX_ = 0;
      }

      public static intervals.Intervals.IntervalList.Interval parseFrom(
          java.nio.ByteBuffer data)
          throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
      }
      public static intervals.Intervals.IntervalList.Interval parseFrom(
          java.nio.ByteBuffer data,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
      }
      public static intervals.Intervals.IntervalList.Interval parseFrom(
          com.google.protobuf.ByteString data)
          throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
      }
      public static intervals.Intervals.IntervalList.Interval parseFrom(
          com.google.protobuf.ByteString data,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
      }
      public static intervals.Intervals.IntervalList.Interval parseFrom(byte[] data)
          throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
      }
      public static intervals.Intervals.IntervalList.Interval parseFrom(
          byte[] data,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
      }
      public static intervals.Intervals.IntervalList.Interval parseFrom(java.io.InputStream input)
          throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
      }
      public static intervals.Intervals.IntervalList.Interval parseFrom(
          java.io.InputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
      }
      public static intervals.Intervals.IntervalList.Interval parseDelimitedFrom(java.io.InputStream input)
          throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
      }
      public static intervals.Intervals.IntervalList.Interval parseDelimitedFrom(
          java.io.InputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
      }
      public static intervals.Intervals.IntervalList.Interval parseFrom(
          com.google.protobuf.CodedInputStream input)
          throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
      }
      public static intervals.Intervals.IntervalList.Interval parseFrom(
          com.google.protobuf.CodedInputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
      }

      public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
      }
      public static Builder newBuilder(intervals.Intervals.IntervalList.Interval prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
      }

      public static final class Builder extends
          com.google.protobuf.GeneratedMessageLite.Builder<
            intervals.Intervals.IntervalList.Interval, Builder> implements
          intervals.Intervals.IntervalList.IntervalOrBuilder {
        // Construct using intervals.Intervals.IntervalList.Interval.newBuilder()
        public Builder() {
          super(DEFAULT_INSTANCE);
        }

        @Override
        public Builder clone() {
          return super.clone();
        }

        @Override
        public boolean hasValue() {
          return instance.hasValue();
        }
        @Override
        public int getValue() {
          return instance.getValue();
        }
        public Builder clearValue() {
          copyOnWrite();
          instance.clearValue();
          return this;
        }
        public Builder setValue(int value) {
          copyOnWrite();
          instance.setValue(value);
          return this;
        }

        @Override
        public boolean hasLeftX() {
          return instance.hasLeftX();
        }
        @Override
        public int getLeftX() {
          return instance.getLeftX();
        }
        public Builder clearLeftX() {
          copyOnWrite();
          instance.clearLeftX();
          return this;
        }
        public Builder setLeftX(int value) {
          copyOnWrite();
          instance.setLeftX(value);
          return this;
        }

        @Override
        public boolean hasRightX() {
          return instance.hasRightX();
        }
        @Override
        public int getRightX() {
          return instance.getRightX();
        }
        public Builder clearRightX() {
          copyOnWrite();
          instance.clearRightX();
          return this;
        }
        public Builder setRightX(int value) {
          copyOnWrite();
          instance.setRightX(value);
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
            return new intervals.Intervals.IntervalList.Interval();
          }
          case NEW_BUILDER: {
            return new Builder();
          }
          case BUILD_MESSAGE_INFO: {
              Object[] objects = new Object[] {
                "bitField0_",
                "value_",
                "leftX_",
                "rightX_",
              };
              // proto2 schema: value = 1, left_x = 2, right_x = 3 (int32), each with its presence
              // bit 0-2 in bitField0_.
              String info =
                  "\u0001\u0003\u0000\u0001\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u1004\u0000\u0002\u1004\u0001\u0003\u1004\u0002";
              return newMessageInfo(
                  DEFAULT_INSTANCE,
                  info,
                  objects);
          }
          case GET_DEFAULT_INSTANCE: {
            return DEFAULT_INSTANCE;
          }
          case GET_PARSER: {
            com.google.protobuf.Parser<intervals.Intervals.IntervalList.Interval> parser = PARSER;
            if (parser == null) {
              synchronized (intervals.Intervals.IntervalList.Interval.class) {
                parser = PARSER;
                if (parser == null) {
                  parser =
                      new DefaultInstanceBasedParser<intervals.Intervals.IntervalList.Interval> (
                          DEFAULT_INSTANCE);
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
            memoizedIsInitialized = (byte) ((arg0 == null) ? 0 : 1);
            return null;
          }
        }
        throw new UnsupportedOperationException();
      }


      public static final intervals.Intervals.IntervalList.Interval DEFAULT_INSTANCE;
      static {
        DEFAULT_INSTANCE = new Interval();
        GeneratedMessageLite.registerDefaultInstance(
          Interval.class, DEFAULT_INSTANCE);
      }

      public static intervals.Intervals.IntervalList.Interval getDefaultInstance() {
        return DEFAULT_INSTANCE;
      }

      public static volatile com.google.protobuf.Parser<Interval> PARSER;

      public static com.google.protobuf.Parser<Interval> parser() {
        return DEFAULT_INSTANCE.getParserForType();
      }
    }

    public interface IntervalOrBuilder extends
        com.google.protobuf.MessageLiteOrBuilder {
      int getRightX();

      int getLeftX();

      boolean hasRightX();

      int getValue();

      boolean hasValue();

      boolean hasLeftX();
    }
  }


  public static void registerAllExtensions(
      com.google.protobuf.ExtensionRegistryLite registry) {
  }
}
