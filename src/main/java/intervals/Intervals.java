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
      interval_ = bf();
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
      if (!tmp.s2()) {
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
      interval_ = bf();
    }
    public final void removeInterval(int index) {
      ensureIntervalIsMutable();
      interval_.remove(index);
    }

    public static intervals.Intervals.IntervalList parseFrom(
        java.nio.ByteBuffer data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.Jf(DEFAULT_INSTANCE, data);
    }
    public static intervals.Intervals.IntervalList parseFrom(
        java.nio.ByteBuffer data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.Kf(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static intervals.Intervals.IntervalList parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.Df(DEFAULT_INSTANCE, data);
    }
    public static intervals.Intervals.IntervalList parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.Ef(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static intervals.Intervals.IntervalList parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.Lf(DEFAULT_INSTANCE, data);
    }
    public static intervals.Intervals.IntervalList parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.Mf(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static intervals.Intervals.IntervalList parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.Bf(DEFAULT_INSTANCE, input);
    }
    public static intervals.Intervals.IntervalList parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.Cf(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static intervals.Intervals.IntervalList parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.Hf(DEFAULT_INSTANCE, input);
    }
    public static intervals.Intervals.IntervalList parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.If(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static intervals.Intervals.IntervalList parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.Ff(DEFAULT_INSTANCE, input);
    }
    public static intervals.Intervals.IntervalList parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.Gf(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.Re();
    }
    public static Builder newBuilder(intervals.Intervals.IntervalList prototype) {
      return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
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
      public Object clone() throws CloneNotSupportedException {
        return super.U();
      }

      @Override
      public java.util.List<intervals.Intervals.IntervalList.Interval> getIntervalList() {
        return java.util.Collections.unmodifiableList(
            b.getIntervalList());
      }
      @Override
      public int getIntervalCount() {
        return b.getIntervalCount();
      }
      @Override
      public intervals.Intervals.IntervalList.Interval getInterval(int index) {
        return b.getInterval(index);
      }
      public Builder setInterval(
          int index, intervals.Intervals.IntervalList.Interval value) {
        gf();
        b.setInterval(index, value);
        return this;
      }
      public Builder setInterval(
          int index, Interval.Builder builderForValue) {
        gf();
        b.setInterval(index,
            builderForValue.build());
        return this;
      }
      public Builder addInterval(intervals.Intervals.IntervalList.Interval value) {
        gf();
        b.addInterval(value);
        return this;
      }
      public Builder addInterval(
          int index, intervals.Intervals.IntervalList.Interval value) {
        gf();
        b.addInterval(index, value);
        return this;
      }
      public Builder addInterval(
          Interval.Builder builderForValue) {
        gf();
        b.addInterval(builderForValue.build());
        return this;
      }
      public Builder addInterval(
          int index, Interval.Builder builderForValue) {
        gf();
        b.addInterval(index,
            builderForValue.build());
        return this;
      }
      public Builder addAllInterval(
          Iterable<? extends intervals.Intervals.IntervalList.Interval> values) {
        gf();
        b.addAllInterval(values);
        return this;
      }
      public Builder clearInterval() {
        gf();
        b.clearInterval();
        return this;
      }
      public Builder removeInterval(int index) {
        gf();
        b.removeInterval(index);
        return this;
      }
    }
    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    public final Object Ve(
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
            String info =
                "";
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
      return DEFAULT_INSTANCE.ve();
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
        return com.google.protobuf.GeneratedMessageLite.Jf(DEFAULT_INSTANCE, data);
      }
      public static intervals.Intervals.IntervalList.Interval parseFrom(
          java.nio.ByteBuffer data,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.Kf(DEFAULT_INSTANCE, data, extensionRegistry);
      }
      public static intervals.Intervals.IntervalList.Interval parseFrom(
          com.google.protobuf.ByteString data)
          throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.Df(DEFAULT_INSTANCE, data);
      }
      public static intervals.Intervals.IntervalList.Interval parseFrom(
          com.google.protobuf.ByteString data,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.Ef(DEFAULT_INSTANCE, data, extensionRegistry);
      }
      public static intervals.Intervals.IntervalList.Interval parseFrom(byte[] data)
          throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.Lf(DEFAULT_INSTANCE, data);
      }
      public static intervals.Intervals.IntervalList.Interval parseFrom(
          byte[] data,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.Mf(DEFAULT_INSTANCE, data, extensionRegistry);
      }
      public static intervals.Intervals.IntervalList.Interval parseFrom(java.io.InputStream input)
          throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.Bf(DEFAULT_INSTANCE, input);
      }
      public static intervals.Intervals.IntervalList.Interval parseFrom(
          java.io.InputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.Cf(DEFAULT_INSTANCE, input, extensionRegistry);
      }
      public static intervals.Intervals.IntervalList.Interval parseDelimitedFrom(java.io.InputStream input)
          throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.Hf(DEFAULT_INSTANCE, input);
      }
      public static intervals.Intervals.IntervalList.Interval parseDelimitedFrom(
          java.io.InputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.If(DEFAULT_INSTANCE, input, extensionRegistry);
      }
      public static intervals.Intervals.IntervalList.Interval parseFrom(
          com.google.protobuf.CodedInputStream input)
          throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.Ff(DEFAULT_INSTANCE, input);
      }
      public static intervals.Intervals.IntervalList.Interval parseFrom(
          com.google.protobuf.CodedInputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.Gf(DEFAULT_INSTANCE, input, extensionRegistry);
      }

      public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.Re();
      }
      public static Builder newBuilder(intervals.Intervals.IntervalList.Interval prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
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
        public Object clone() throws CloneNotSupportedException {
          return super.U();
        }

        @Override
        public boolean hasValue() {
          return b.hasValue();
        }
        @Override
        public int getValue() {
          return b.getValue();
        }
        public Builder clearValue() {
          gf();
          b.clearValue();
          return this;
        }
        public Builder setValue(int value) {
          gf();
          b.setValue(value);
          return this;
        }

        @Override
        public boolean hasLeftX() {
          return b.hasLeftX();
        }
        @Override
        public int getLeftX() {
          return b.getLeftX();
        }
        public Builder clearLeftX() {
          gf();
          b.clearLeftX();
          return this;
        }
        public Builder setLeftX(int value) {
          gf();
          b.setLeftX(value);
          return this;
        }

        @Override
        public boolean hasRightX() {
          return b.hasRightX();
        }
        @Override
        public int getRightX() {
          return b.getRightX();
        }
        public Builder clearRightX() {
          gf();
          b.clearRightX();
          return this;
        }
        public Builder setRightX(int value) {
          gf();
          b.setRightX(value);
          return this;
        }
      }
      @Override
      @SuppressWarnings({"unchecked", "fallthrough"})
      public final Object Ve(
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
                "",
                "leftX_",
                "rightX_",
              };
              String info =
                  "";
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
        return DEFAULT_INSTANCE.ve();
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
