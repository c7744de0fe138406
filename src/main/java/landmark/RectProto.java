package landmark;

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

public final class RectProto {
  public static void registerAllExtensions(ExtensionRegistryLite registry) {}

  public interface IntRectOrBuilder extends MessageLiteOrBuilder {
    /**
     * @return Whether the xCenter field is set.
     */
    boolean hasXCenter();
    /**
     * @return The xCenter.
     */
    int getXCenter();

    /**
     * @return Whether the yCenter field is set.
     */
    boolean hasYCenter();
    /**
     * @return The yCenter.
     */
    int getYCenter();

    /**
     * @return Whether the height field is set.
     */
    boolean hasHeight();
    /**
     * @return The height.
     */
    int getHeight();

    /**
     * @return Whether the width field is set.
     */
    boolean hasWidth();
    /**
     * @return The width.
     */
    int getWidth();

    /**
     * @return Whether the rotation field is set.
     */
    boolean hasRotation();
    /**
     * @return The rotation.
     */
    float getRotation();

    /**
     * @return Whether the rectId field is set.
     */
    boolean hasRectId();
    /**
     * @return The rectId.
     */
    long getRectId();
  }

  public static final class IntRect extends GeneratedMessageLite<IntRect, IntRect.Builder>
      implements IntRectOrBuilder {
    public IntRect() {}

    public int bitField0;
    public static final int X_CENTER_FIELD_NUMBER = 1;
    public int xCenter;
    /**
     * @return Whether the xCenter field is set.
     */
    @Override
    public boolean hasXCenter() {
      return ((bitField0 & 0x00000001) != 0);
    }
    /**
     * @return The xCenter.
     */
    @Override
    public int getXCenter() {
      return xCenter;
    }
    /**
     * @param value The xCenter to set.
     */
    public final void setXCenter(int value) {
      bitField0 |= 0x00000001;
      xCenter = value;
    }

    private void clearXCenter() {
      bitField0 &= ~0x00000001;
      xCenter = 0;
    }

    public static final int Y_CENTER_FIELD_NUMBER = 2;
    public int yCenter;
    /**
     * @return Whether the yCenter field is set.
     */
    @Override
    public boolean hasYCenter() {
      return ((bitField0 & 0x00000002) != 0);
    }
    /**
     * @return The yCenter.
     */
    @Override
    public int getYCenter() {
      return yCenter;
    }
    /**
     * @param value The yCenter to set.
     */
    public final void setYCenter(int value) {
      bitField0 |= 0x00000002;
      yCenter = value;
    }

    private void clearYCenter() {
      bitField0 &= ~0x00000002;
      yCenter = 0;
    }

    public static final int HEIGHT_FIELD_NUMBER = 3;
    public int height;
    /**
     * @return Whether the height field is set.
     */
    @Override
    public boolean hasHeight() {
      return ((bitField0 & 0x00000004) != 0);
    }
    /**
     * @return The height.
     */
    @Override
    public int getHeight() {
      return height;
    }
    /**
     * @param value The height to set.
     */
    private void setHeight(int value) {
      bitField0 |= 0x00000004;
      height = value;
    }

    private void clearHeight() {
      bitField0 &= ~0x00000004;
      height = 0;
    }

    public static final int WIDTH_FIELD_NUMBER = 4;
    public int width;
    /**
     * @return Whether the width field is set.
     */
    @Override
    public boolean hasWidth() {
      return ((bitField0 & 0x00000008) != 0);
    }
    /**
     * @return The width.
     */
    @Override
    public int getWidth() {
      return width;
    }
    /**
     * @param value The width to set.
     */
    private void setWidth(int value) {
      bitField0 |= 0x00000008;
      width = value;
    }

    private void clearWidth() {
      bitField0 &= ~0x00000008;
      width = 0;
    }

    public static final int ROTATION_FIELD_NUMBER = 5;
    public float rotation;
    /**
     * @return Whether the rotation field is set.
     */
    @Override
    public boolean hasRotation() {
      return ((bitField0 & 0x00000010) != 0);
    }
    /**
     * @return The rotation.
     */
    @Override
    public float getRotation() {
      return rotation;
    }
    /**
     * @param value The rotation to set.
     */
    private void setRotation(float value) {
      bitField0 |= 0x00000010;
      rotation = value;
    }

    private void clearRotation() {
      bitField0 &= ~0x00000010;
      rotation = 0F;
    }

    public static final int RECT_ID_FIELD_NUMBER = 6;
    public long rectId;
    /**
     * @return Whether the rectId field is set.
     */
    @Override
    public boolean hasRectId() {
      return ((bitField0 & 0x00000020) != 0);
    }
    /**
     * @return The rectId.
     */
    @Override
    public long getRectId() {
      return rectId;
    }
    /**
     * @param value The rectId to set.
     */
    private void setRectId(long value) {
      bitField0 |= 0x00000020;
      rectId = value;
    }

    private void clearRectId() {
      bitField0 &= ~0x00000020;
      rectId = 0L;
    }

    public static IntRect parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static IntRect parseFrom(
        ByteBuffer data, ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static IntRect parseFrom(byte[] data) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static IntRect parseFrom(
        byte[] data, ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static IntRect parseFrom(InputStream input) throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static IntRect parseFrom(
        InputStream input, ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static IntRect parseFrom(ByteString data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static IntRect parseFrom(
        ByteString data, ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static IntRect parseFrom(CodedInputStream input) throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }

    public static IntRect parseFrom(
        CodedInputStream input, ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static IntRect parseDelimitedFrom(InputStream input) throws IOException {
      return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static IntRect parseDelimitedFrom(
        InputStream input, ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(IntRect prototype) {
      return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class Builder
        extends GeneratedMessageLite.Builder<IntRect, Builder>
        implements IntRectOrBuilder {
      // Construct using IntRect.newBuilder()
      public Builder() {
        super(DEFAULT_INSTANCE);
      }

      /**
       * @return Whether the xCenter field is set.
       */
      @Override
      public boolean hasXCenter() {
        return instance.hasXCenter();
      }
      /**
       * @return The xCenter.
       */
      @Override
      public int getXCenter() {
        return instance.getXCenter();
      }
      /**
       * @param value The xCenter to set.
       * @return This builder for chaining.
       */
      public Builder setXCenter(int value) {
        copyOnWrite();
        instance.setXCenter(value);
        return this;
      }
      /**
       * @return This builder for chaining.
       */
      public Builder clearXCenter() {
        copyOnWrite();
        instance.clearXCenter();
        return this;
      }

      /**
       * @return Whether the yCenter field is set.
       */
      @Override
      public boolean hasYCenter() {
        return instance.hasYCenter();
      }
      /**
       * @return The yCenter.
       */
      @Override
      public int getYCenter() {
        return instance.getYCenter();
      }
      /**
       * @param value The yCenter to set.
       * @return This builder for chaining.
       */
      public Builder setYCenter(int value) {
        copyOnWrite();
        instance.setYCenter(value);
        return this;
      }
      /**
       * @return This builder for chaining.
       */
      public Builder clearYCenter() {
        copyOnWrite();
        instance.clearYCenter();
        return this;
      }

      /**
       * @return Whether the height field is set.
       */
      @Override
      public boolean hasHeight() {
        return instance.hasHeight();
      }
      /**
       * @return The height.
       */
      @Override
      public int getHeight() {
        return instance.getHeight();
      }
      /**
       * @param value The height to set.
       * @return This builder for chaining.
       */
      public Builder setHeight(int value) {
        copyOnWrite();
        instance.setHeight(value);
        return this;
      }
      /**
       * @return This builder for chaining.
       */
      public Builder clearHeight() {
        copyOnWrite();
        instance.clearHeight();
        return this;
      }

      /**
       * @return Whether the width field is set.
       */
      @Override
      public boolean hasWidth() {
        return instance.hasWidth();
      }
      /**
       * @return The width.
       */
      @Override
      public int getWidth() {
        return instance.getWidth();
      }
      /**
       * @param value The width to set.
       * @return This builder for chaining.
       */
      public Builder setWidth(int value) {
        copyOnWrite();
        instance.setWidth(value);
        return this;
      }
      /**
       * @return This builder for chaining.
       */
      public Builder clearWidth() {
        copyOnWrite();
        instance.clearWidth();
        return this;
      }

      /**
       * @return Whether the rotation field is set.
       */
      @Override
      public boolean hasRotation() {
        return instance.hasRotation();
      }
      /**
       * @return The rotation.
       */
      @Override
      public float getRotation() {
        return instance.getRotation();
      }
      /**
       * @param value The rotation to set.
       * @return This builder for chaining.
       */
      public Builder setRotation(float value) {
        copyOnWrite();
        instance.setRotation(value);
        return this;
      }
      /**
       * @return This builder for chaining.
       */
      public Builder clearRotation() {
        copyOnWrite();
        instance.clearRotation();
        return this;
      }

      /**
       * @return Whether the rectId field is set.
       */
      @Override
      public boolean hasRectId() {
        return instance.hasRectId();
      }
      /**
       * @return The rectId.
       */
      @Override
      public long getRectId() {
        return instance.getRectId();
      }
      /**
       * @param value The rectId to set.
       * @return This builder for chaining.
       */
      public Builder setRectId(long value) {
        copyOnWrite();
        instance.setRectId(value);
        return this;
      }
      /**
       * @return This builder for chaining.
       */
      public Builder clearRectId() {
        copyOnWrite();
        instance.clearRectId();
        return this;
      }

      @Override
      public Builder clone() {
        return super.clone();
      }
    }

    @Override
    public final Object dynamicMethod(
        MethodToInvoke method, Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE:
          {
            return new IntRect();
          }
        case NEW_BUILDER:
          {
            return new Builder();
          }
        case BUILD_MESSAGE_INFO:
          {
            Object[] objects =
                new Object[] {
                  "bitField0",
                  "xCenter",
                  "yCenter",
                  "height",
                  "width",
                  "rotation",
                  "rectId",
                };
            String info = "\u0001\u0006\u0000\u0001\u0001\u0006\u0006\u0000\u0000\u0000\u0001\u1004\u0000\u0002\u1004\u0001\u0003\u1004\u0002\u0004\u1004\u0003\u0005\u1001\u0004\u0006\u1002\u0005";
            return newMessageInfo(DEFAULT_INSTANCE, info, objects);
          }
        case GET_DEFAULT_INSTANCE:
          {
            return DEFAULT_INSTANCE;
          }
        case GET_PARSER:
          {
            Parser<IntRect> parser = PARSER;
            if (parser == null) {
              synchronized (IntRect.class) {
                parser = PARSER;
                if (parser == null) {
                  PARSER = parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                }
              }
            }
            return parser;
          }
        case GET_MEMOIZED_IS_INITIALIZED:
          {
            return memoizedIsInitialized;
          }
        case SET_MEMOIZED_IS_INITIALIZED:
          {
            memoizedIsInitialized = (byte) (arg0 == null ? 0 : 1);
            return null;
          }
      }
      throw new UnsupportedOperationException();
    }

    public static final IntRect DEFAULT_INSTANCE;

    static {
      IntRect defaultInstance = new IntRect();
      DEFAULT_INSTANCE = defaultInstance;
      GeneratedMessageLite.registerDefaultInstance(IntRect.class, defaultInstance);
    }

    public static IntRect getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    public static Parser<IntRect> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }

    public static volatile Parser<IntRect> PARSER;

    /** Cached initialization state; 2 until it has been set. */
    public byte memoizedIsInitialized = 2;
  }

  public interface FloatRectOrBuilder extends MessageLiteOrBuilder {
    /**
     * @return Whether the xCenter field is set.
     */
    boolean hasXCenter();
    /**
     * @return The xCenter.
     */
    float getXCenter();

    /**
     * @return Whether the yCenter field is set.
     */
    boolean hasYCenter();
    /**
     * @return The yCenter.
     */
    float getYCenter();

    /**
     * @return Whether the height field is set.
     */
    boolean hasHeight();
    /**
     * @return The height.
     */
    float getHeight();

    /**
     * @return Whether the width field is set.
     */
    boolean hasWidth();
    /**
     * @return The width.
     */
    float getWidth();

    /**
     * @return Whether the rotation field is set.
     */
    boolean hasRotation();
    /**
     * @return The rotation.
     */
    float getRotation();

    /**
     * @return Whether the rectId field is set.
     */
    boolean hasRectId();
    /**
     * @return The rectId.
     */
    long getRectId();
  }

  public static final class FloatRect
      extends GeneratedMessageLite<FloatRect, FloatRect.Builder>
      implements FloatRectOrBuilder {
    public FloatRect() {}

    public int bitField0;
    public static final int X_CENTER_FIELD_NUMBER = 1;
    public float xCenter;
    /**
     * @return Whether the xCenter field is set.
     */
    @Override
    public boolean hasXCenter() {
      return ((bitField0 & 0x00000001) != 0);
    }
    /**
     * @return The xCenter.
     */
    @Override
    public float getXCenter() {
      return xCenter;
    }
    /**
     * @param value The xCenter to set.
     */
    public final void setXCenter(float value) {
      bitField0 |= 0x00000001;
      xCenter = value;
    }

    public final void clearXCenter() {
      bitField0 &= ~0x00000001;
      xCenter = 0F;
    }

    public static final int Y_CENTER_FIELD_NUMBER = 2;
    public float yCenter;
    /**
     * @return Whether the yCenter field is set.
     */
    @Override
    public boolean hasYCenter() {
      return ((bitField0 & 0x00000002) != 0);
    }
    /**
     * @return The yCenter.
     */
    @Override
    public float getYCenter() {
      return yCenter;
    }
    /**
     * @param value The yCenter to set.
     */
    public final void setYCenter(float value) {
      bitField0 |= 0x00000002;
      yCenter = value;
    }

    public final void clearYCenter() {
      bitField0 &= ~0x00000002;
      yCenter = 0F;
    }

    public static final int HEIGHT_FIELD_NUMBER = 3;
    public float height;
    /**
     * @return Whether the height field is set.
     */
    @Override
    public boolean hasHeight() {
      return ((bitField0 & 0x00000004) != 0);
    }
    /**
     * @return The height.
     */
    @Override
    public float getHeight() {
      return height;
    }
    /**
     * @param value The height to set.
     */
    private void setHeight(float value) {
      bitField0 |= 0x00000004;
      height = value;
    }

    private void clearHeight() {
      bitField0 &= ~0x00000004;
      height = 0F;
    }

    public static final int WIDTH_FIELD_NUMBER = 4;
    public float width;
    /**
     * @return Whether the width field is set.
     */
    @Override
    public boolean hasWidth() {
      return ((bitField0 & 0x00000008) != 0);
    }
    /**
     * @return The width.
     */
    @Override
    public float getWidth() {
      return width;
    }
    /**
     * @param value The width to set.
     */
    private void setWidth(float value) {
      bitField0 |= 0x00000008;
      width = value;
    }

    private void clearWidth() {
      bitField0 &= ~0x00000008;
      width = 0F;
    }

    public static final int ROTATION_FIELD_NUMBER = 5;
    public float rotation;
    /**
     * @return Whether the rotation field is set.
     */
    @Override
    public boolean hasRotation() {
      return ((bitField0 & 0x00000010) != 0);
    }
    /**
     * @return The rotation.
     */
    @Override
    public float getRotation() {
      return rotation;
    }
    /**
     * @param value The rotation to set.
     */
    public final void setRotation(float value) {
      bitField0 |= 0x00000010;
      rotation = value;
    }

    public final void clearRotation() {
      bitField0 &= ~0x00000010;
      rotation = 0F;
    }

    public static final int RECT_ID_FIELD_NUMBER = 6;
    public long rectId;
    /**
     * @return Whether the rectId field is set.
     */
    @Override
    public boolean hasRectId() {
      return ((bitField0 & 0x00000020) != 0);
    }
    /**
     * @return The rectId.
     */
    @Override
    public long getRectId() {
      return rectId;
    }
    /**
     * @param value The rectId to set.
     */
    public final void setRectId(long value) {
      bitField0 |= 0x00000020;
      rectId = value;
    }

    public final void clearRectId() {
      bitField0 &= ~0x00000020;
      rectId = 0L;
    }

    public static FloatRect parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static FloatRect parseFrom(
        ByteBuffer data, ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static FloatRect parseFrom(byte[] data) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static FloatRect parseFrom(
        byte[] data, ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static FloatRect parseFrom(InputStream input) throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static FloatRect parseFrom(
        InputStream input, ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static FloatRect parseFrom(ByteString data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static FloatRect parseFrom(
        ByteString data, ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static FloatRect parseFrom(CodedInputStream input) throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }

    public static FloatRect parseFrom(
        CodedInputStream input, ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static FloatRect parseDelimitedFrom(InputStream input) throws IOException {
      return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static FloatRect parseDelimitedFrom(
        InputStream input, ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(FloatRect prototype) {
      return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class Builder
        extends GeneratedMessageLite.Builder<FloatRect, Builder>
        implements FloatRectOrBuilder {
      // Construct using FloatRect.newBuilder()
      public Builder() {
        super(DEFAULT_INSTANCE);
      }

      /**
       * @return Whether the xCenter field is set.
       */
      @Override
      public boolean hasXCenter() {
        return instance.hasXCenter();
      }
      /**
       * @return The xCenter.
       */
      @Override
      public float getXCenter() {
        return instance.getXCenter();
      }
      /**
       * @param value The xCenter to set.
       * @return This builder for chaining.
       */
      public Builder setXCenter(float value) {
        copyOnWrite();
        instance.setXCenter(value);
        return this;
      }
      /**
       * @return This builder for chaining.
       */
      public Builder clearXCenter() {
        copyOnWrite();
        instance.clearXCenter();
        return this;
      }

      /**
       * @return Whether the yCenter field is set.
       */
      @Override
      public boolean hasYCenter() {
        return instance.hasYCenter();
      }
      /**
       * @return The yCenter.
       */
      @Override
      public float getYCenter() {
        return instance.getYCenter();
      }
      /**
       * @param value The yCenter to set.
       * @return This builder for chaining.
       */
      public Builder setYCenter(float value) {
        copyOnWrite();
        instance.setYCenter(value);
        return this;
      }
      /**
       * @return This builder for chaining.
       */
      public Builder clearYCenter() {
        copyOnWrite();
        instance.clearYCenter();
        return this;
      }

      /**
       * @return Whether the height field is set.
       */
      @Override
      public boolean hasHeight() {
        return instance.hasHeight();
      }
      /**
       * @return The height.
       */
      @Override
      public float getHeight() {
        return instance.getHeight();
      }
      /**
       * @param value The height to set.
       * @return This builder for chaining.
       */
      public Builder setHeight(float value) {
        copyOnWrite();
        instance.setHeight(value);
        return this;
      }
      /**
       * @return This builder for chaining.
       */
      public Builder clearHeight() {
        copyOnWrite();
        instance.clearHeight();
        return this;
      }

      /**
       * @return Whether the width field is set.
       */
      @Override
      public boolean hasWidth() {
        return instance.hasWidth();
      }
      /**
       * @return The width.
       */
      @Override
      public float getWidth() {
        return instance.getWidth();
      }
      /**
       * @param value The width to set.
       * @return This builder for chaining.
       */
      public Builder setWidth(float value) {
        copyOnWrite();
        instance.setWidth(value);
        return this;
      }
      /**
       * @return This builder for chaining.
       */
      public Builder clearWidth() {
        copyOnWrite();
        instance.clearWidth();
        return this;
      }

      /**
       * @return Whether the rotation field is set.
       */
      @Override
      public boolean hasRotation() {
        return instance.hasRotation();
      }
      /**
       * @return The rotation.
       */
      @Override
      public float getRotation() {
        return instance.getRotation();
      }
      /**
       * @param value The rotation to set.
       * @return This builder for chaining.
       */
      public Builder setRotation(float value) {
        copyOnWrite();
        instance.setRotation(value);
        return this;
      }
      /**
       * @return This builder for chaining.
       */
      public Builder clearRotation() {
        copyOnWrite();
        instance.clearRotation();
        return this;
      }

      /**
       * @return Whether the rectId field is set.
       */
      @Override
      public boolean hasRectId() {
        return instance.hasRectId();
      }
      /**
       * @return The rectId.
       */
      @Override
      public long getRectId() {
        return instance.getRectId();
      }
      /**
       * @param value The rectId to set.
       * @return This builder for chaining.
       */
      public Builder setRectId(long value) {
        copyOnWrite();
        instance.setRectId(value);
        return this;
      }
      /**
       * @return This builder for chaining.
       */
      public Builder clearRectId() {
        copyOnWrite();
        instance.clearRectId();
        return this;
      }

      @Override
      public Builder clone() {
        return super.clone();
      }
    }

    @Override
    public final Object dynamicMethod(
        MethodToInvoke method, Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE:
          {
            return new FloatRect();
          }
        case NEW_BUILDER:
          {
            return new Builder();
          }
        case BUILD_MESSAGE_INFO:
          {
            Object[] objects =
                new Object[] {
                  "bitField0",
                  "xCenter",
                  "yCenter",
                  "height",
                  "width",
                  "rotation",
                  "rectId",
                };
            String info = "\u0001\u0006\u0000\u0001\u0001\u0006\u0006\u0000\u0000\u0000\u0001\u1001\u0000\u0002\u1001\u0001\u0003\u1001\u0002\u0004\u1001\u0003\u0005\u1001\u0004\u0006\u1002\u0005";
            return newMessageInfo(DEFAULT_INSTANCE, info, objects);
          }
        case GET_DEFAULT_INSTANCE:
          {
            return DEFAULT_INSTANCE;
          }
        case GET_PARSER:
          {
            Parser<FloatRect> parser = PARSER;
            if (parser == null) {
              synchronized (FloatRect.class) {
                parser = PARSER;
                if (parser == null) {
                  PARSER = parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                }
              }
            }
            return parser;
          }
        case GET_MEMOIZED_IS_INITIALIZED:
          {
            return memoizedIsInitialized;
          }
        case SET_MEMOIZED_IS_INITIALIZED:
          {
            memoizedIsInitialized = (byte) (arg0 == null ? 0 : 1);
            return null;
          }
      }
      throw new UnsupportedOperationException();
    }

    public static final FloatRect DEFAULT_INSTANCE;

    static {
      FloatRect defaultInstance = new FloatRect();
      DEFAULT_INSTANCE = defaultInstance;
      GeneratedMessageLite.registerDefaultInstance(FloatRect.class, defaultInstance);
    }

    public static FloatRect getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    public static Parser<FloatRect> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }

    public static volatile Parser<FloatRect> PARSER;

    /** Cached initialization state; 2 until it has been set. */
    public byte memoizedIsInitialized = 2;
  }
}
