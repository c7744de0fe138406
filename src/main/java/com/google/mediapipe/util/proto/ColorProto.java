/*
 * Holds two lite protocol-buffer messages. Color carries three integer channels, R, G and B, and
 * each channel has its own presence bit. ColorMap maps string labels to Color values. Each message
 * keeps one shared DEFAULT_INSTANCE, which a static block creates and registers with
 * GeneratedMessageLite; parsing, builders and parsers all start from it. Builders call copyOnWrite
 * before each change and then call the message's own mutators. The library reaches each message's
 * hooks through dynamicMethod. ColorMap's map field starts as an immutable empty map and is
 * swapped for a mutable copy on the first write.
 */
package com.google.mediapipe.util.proto;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MapEntryLite;
import com.google.protobuf.MapFieldLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.WireFormat;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.Collections;
import java.util.Map;

public  final class ColorProto {
  /**
   * The body adds nothing to the registry, because neither message declares extensions.
   */
  public static void registerAllExtensions(
      ExtensionRegistryLite registry) {
  }
  /**
   * The only field is the label-to-Color map. It is read through the ColorMapOrBuilder accessors
   * and written through the Builder's mutators.
   */
  public  static final class ColorMap extends
      GeneratedMessageLite<
          ColorProto.ColorMap, ColorProto.ColorMap.Builder> implements
      ColorMapOrBuilder {
    public static final int LABEL_TO_COLOR_FIELD_NUMBER = 1;
    // Default entry describing the string-to-message map field.
    public static final class LabelToColorDefaultEntryHolder {
      /**
       * The entry template for the map encodes keys as STRING and values as MESSAGE, with Color's
       * default instance as the value default. BUILD_MESSAGE_INFO hands it to the library, which
       * uses it to read and write map entries. Because it sits in a nested class, it is built when
       * that class is first referenced.
       */
      public static final MapEntryLite<
          String, ColorProto.Color> defaultEntry =
              MapEntryLite
              .<String, ColorProto.Color>newDefaultInstance(
                  WireFormat.FieldType.STRING,
                  "",
                  WireFormat.FieldType.MESSAGE,
                  ColorProto.Color.getDefaultInstance());
    }
    /**
     * The field starts as the shared empty map field, which is not mutable.
     * internalGetMutableLabelToColor replaces it before any write, so the shared empty field
     * itself is never changed.
     */
    public MapFieldLite<
        String, ColorProto.Color> labelToColor_ =
            MapFieldLite.emptyMapField();
    /**
     * Read-only paths use the field as it stands, without making a copy.
     */
    public final MapFieldLite<String, ColorProto.Color> internalGetLabelToColor() {
      return labelToColor_;
    }
    /**
     * Copies the map the first time a write needs it and keeps the copy for later writes. For
     * example, a fresh message still holds the empty field, so its first put gets a mutable copy.
     * A second put finds isMutable true and writes directly.
     */
    public final MapFieldLite<String, ColorProto.Color> internalGetMutableLabelToColor() {
      if (!labelToColor_.isMutable()) {
        labelToColor_ = labelToColor_.mutableCopy();
      }
      return labelToColor_;
    }
    /**
     * The Builder's mutators reach the map through this method, after copyOnWrite, so their writes
     * land in the builder's own working instance.
     */
    public final Map<String, ColorProto.Color> getMutableLabelToColorMap() {
      return internalGetMutableLabelToColor();
    }

    @Override
    public int getLabelToColorCount() {
      return internalGetLabelToColor().size();
    }
    @Override
    public boolean containsLabelToColor(
        String key) {
      
      // Null keys are rejected with NullPointerException before the map is consulted.
      if (key == null) { throw new NullPointerException(); }
      return internalGetLabelToColor().containsKey(key);
    }
    /**
     * Use {@link #getLabelToColorMap()} instead.
     */
    @Override
    @Deprecated
    public Map<String, ColorProto.Color> getLabelToColor() {
      return getLabelToColorMap();
    }
    @Override
    public Map<String, ColorProto.Color> getLabelToColorMap() {
      // Wraps the field so the message cannot be changed through the returned view; any write to
      // the view throws UnsupportedOperationException.
      return java.util.Collections.unmodifiableMap(
          internalGetLabelToColor());
    }
    @Override
    public ColorProto.Color getLabelToColorOrDefault(
        String key,
        ColorProto.Color defaultValue) {
      if (key == null) { throw new NullPointerException(); }
      Map<
          String, ColorProto.Color> map =
              internalGetLabelToColor();
      // containsKey decides the result, so an absent key yields defaultValue, even when
      // defaultValue is null.
      return map.containsKey(key) ? map.get(key) : defaultValue;
    }
    @Override
    public ColorProto.Color getLabelToColorOrThrow(
        String key) {
      if (key == null) { throw new NullPointerException(); }
      Map<
          String, ColorProto.Color> map =
              internalGetLabelToColor();
      // An absent key throws IllegalArgumentException with no message instead of returning null.
      if (!map.containsKey(key)) {
        throw new java.lang.IllegalArgumentException();
      }
      return map.get(key);
    }

    /**
     * Each parseFrom overload hands its input to GeneratedMessageLite with DEFAULT_INSTANCE as the
     * prototype. Malformed bytes raise InvalidProtocolBufferException, and the stream overloads
     * can also raise IOException.
     */
    public static ColorProto.ColorMap parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static ColorProto.ColorMap parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static ColorProto.ColorMap parseFrom(ByteBuffer data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static ColorProto.ColorMap parseFrom(
        ByteBuffer data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static ColorProto.ColorMap parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static ColorProto.ColorMap parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static ColorProto.ColorMap parseFrom(InputStream input)
        throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static ColorProto.ColorMap parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    /**
     * Reads a length prefix before the message, so several messages can follow one another in one
     * stream. It returns null if the stream is already at its end.
     */
    public static ColorProto.ColorMap parseDelimitedFrom(InputStream input)
        throws IOException {
      return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static ColorProto.ColorMap parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static ColorProto.ColorMap parseFrom(
        CodedInputStream input)
        throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static ColorProto.ColorMap parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    /**
     * The cast is needed because createBuilder returns the general builder type. The new builder
     * starts from an empty message.
     */
    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(ColorProto.ColorMap prototype) {
      return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    /**
     * The Builder keeps a working message in instance and calls copyOnWrite before every change.
     * As a result, a message already returned by build() is not altered by later builder calls.
     */
    public static final class Builder extends
        GeneratedMessageLite.Builder<
          ColorProto.ColorMap, ColorProto.ColorMap.Builder> implements
        ColorMapOrBuilder {
      /**
       * The builder begins from DEFAULT_INSTANCE; its first copyOnWrite gives it an instance of
       * its own.
       */
      public Builder() {
        super(DEFAULT_INSTANCE);
      }


      @Override
      public int getLabelToColorCount() {
        // Reads go straight to the working instance, and no copy is made for a read.
        return instance.getLabelToColorMap().size();
      }
      @Override
      public boolean containsLabelToColor(
          String key) {
        
        if (key == null) { throw new NullPointerException(); }
        return instance.getLabelToColorMap().containsKey(key);
      }
      /**
       * Use {@link #getLabelToColorMap()} instead.
       */
      @Override
      @Deprecated
      public Map<String, ColorProto.Color> getLabelToColor() {
        return getLabelToColorMap();
      }
      @Override
      public Map<String, ColorProto.Color> getLabelToColorMap() {
        // instance.getLabelToColorMap() is already unmodifiable, so wrapping it again returns the
        // same read-only view.
        return java.util.Collections.unmodifiableMap(
            instance.getLabelToColorMap());
      }
      @Override
      public ColorProto.Color getLabelToColorOrDefault(
          String key,
          ColorProto.Color defaultValue) {
        if (key == null) { throw new NullPointerException(); }
        Map<String, ColorProto.Color> map =
            instance.getLabelToColorMap();
        return map.containsKey(key) ? map.get(key) : defaultValue;
      }
      @Override
      public ColorProto.Color getLabelToColorOrThrow(
          String key) {
        if (key == null) { throw new NullPointerException(); }
        Map<String, ColorProto.Color> map =
            instance.getLabelToColorMap();
        if (!map.containsKey(key)) {
          throw new java.lang.IllegalArgumentException();
        }
        return map.get(key);
      }

      public Builder clearLabelToColor() {
        // copyOnWrite must come first; without it, the clear could reach a message shared with an
        // earlier build() result.
        copyOnWrite();
        instance.getMutableLabelToColorMap().clear();
        return this;
      }
      public Builder removeLabelToColor(
          String key) {
        // A null key throws before copyOnWrite, so a rejected call leaves the builder untouched.
        // Removing an absent key changes nothing.
        if (key == null) { throw new NullPointerException(); }
        copyOnWrite();
        instance.getMutableLabelToColorMap().remove(key);
        return this;
      }
      public Builder putLabelToColor(
          String key,
          ColorProto.Color value) {
        // Both arguments are checked before the copy is made. An existing key is overwritten, so
        // the latest put for a label wins.
        if (key == null) { throw new NullPointerException(); }
        if (value == null) { throw new NullPointerException(); }
        copyOnWrite();
        instance.getMutableLabelToColorMap().put(key, value);
        return this;
      }

      public Builder putAllLabelToColor(
          Map<String, ColorProto.Color> values) {
        // Entries in values replace existing entries that have the same key. An empty map still
        // triggers copyOnWrite but adds nothing.
        copyOnWrite();
        instance.getMutableLabelToColorMap().putAll(values);
        return this;
      }
    }
    /**
     * The library calls this single hook for new instances, builders, the field layout, the
     * default instance and the parser. Any request not listed falls through to
     * UnsupportedOperationException.
     */
    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    public final Object dynamicMethod(
        MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new ColorProto.ColorMap();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case BUILD_MESSAGE_INFO: {
            // Names the Java field and the map-entry template that the library uses to read and
            // write the map field.
            Object[] objects = new Object[] {
              "labelToColor_",
              LabelToColorDefaultEntryHolder.defaultEntry,
            };
            String info = "";
            return GeneratedMessageLite.newMessageInfo(
                DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          // Creates the parser lazily with double-checked locking. The volatile PARSER is read
          // once; only if it is null is the class lock taken and the field read again. A thread
          // that waited on the lock therefore reuses the parser another thread stored.
          Parser<ColorProto.ColorMap> parser = PARSER;
          if (parser == null) {
            synchronized (ColorProto.ColorMap.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new GeneratedMessageLite.DefaultInstanceBasedParser<ColorProto.ColorMap>(
                        DEFAULT_INSTANCE);
                PARSER = parser;
              }
            }
          }
          return parser;
      }
      // Returns 1 on every call, so each ColorMap is reported as initialized. The matching SET
      // request returns null and stores nothing.
      case GET_MEMOIZED_IS_INITIALIZED: {
        return (byte) 1;
      }
      case SET_MEMOIZED_IS_INITIALIZED: {
        return null;
      }
      }
      throw new UnsupportedOperationException();
    }


    /**
     * The static block sets DEFAULT_INSTANCE and registers it by class, so it exists before any
     * parse or builder call can use it.
     */
    public static final ColorProto.ColorMap DEFAULT_INSTANCE;
    static {
      ColorProto.ColorMap defaultInstance = new ColorProto.ColorMap();
      DEFAULT_INSTANCE = defaultInstance;
      GeneratedMessageLite.registerDefaultInstance(
          ColorProto.ColorMap.class, defaultInstance);
    }

    public static ColorProto.ColorMap getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    /**
     * GET_PARSER fills this field lazily. It is volatile so that a parser stored under the lock is
     * visible to threads that read it without the lock.
     */
    public static volatile Parser<ColorProto.ColorMap> PARSER;

    /**
     * Goes through getParserForType, which reaches the GET_PARSER case in dynamicMethod.
     */
    public static Parser<ColorProto.ColorMap> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  /**
   * Read accessors shared by ColorMap and its Builder, so either one can be read the same way.
   */
  public interface ColorMapOrBuilder extends
      MessageLiteOrBuilder {

    int getLabelToColorCount();
    boolean containsLabelToColor(
        String key);
    /**
     * Use {@link #getLabelToColorMap()} instead.
     */
    @Deprecated
    Map<String, Color>
    getLabelToColor();
    Map<String, Color>
    getLabelToColorMap();

    Color getLabelToColorOrDefault(
        String key,
        Color defaultValue);

    Color getLabelToColorOrThrow(
        String key);
  }
  /**
   * Holds three int channels. Each channel has its own presence bit in i, so hasR() can tell an
   * explicitly set 0 apart from an unset field.
   */
  public  static final class Color extends
      GeneratedMessageLite<
          ColorProto.Color, ColorProto.Color.Builder> implements
      ColorOrBuilder {
    // Presence bits: 1 for j, 2 for k, 4 for l.
    public int i;
    public static final int R_FIELD_NUMBER = 1;
    /**
     * Holds R's value. clearR resets it to 0, so an unset R reads as 0.
     */
    public int j;
    @Override
    public boolean hasR() {
      return ((i & 0x00000001) != 0);
    }
    @Override
    public int getR() {
      return j;
    }
    /**
     * Sets the presence bit, then stores the value. getR returns j whether or not the bit is set.
     */
    public final void setR(int value) {
      i |= 0x00000001;
      j = value;
    }
    public final void clearR() {
      // Clears only bit 1. For example, with i = 5 (R and B set), 5 & ~1 gives 4, so B stays
      // present.
      i = (i & ~0x00000001);
      j = 0;
    }

    public static final int G_FIELD_NUMBER = 2;
    public int k;
    @Override
    public boolean hasG() {
      return ((i & 0x00000002) != 0);
    }
    @Override
    public int getG() {
      return k;
    }
    public final void setG(int value) {
      i |= 0x00000002;
      k = value;
    }
    public final void clearG() {
      // Clears only bit 2. For example, i = 7 becomes 5, leaving R and B set.
      i = (i & ~0x00000002);
      k = 0;
    }

    public static final int B_FIELD_NUMBER = 3;
    public int l;
    @Override
    public boolean hasB() {
      return ((i & 0x00000004) != 0);
    }
    @Override
    public int getB() {
      return l;
    }
    public final void setB(int value) {
      i |= 0x00000004;
      l = value;
    }
    public final void clearB() {
      // Clears only bit 4. For example, i = 6 becomes 2, keeping G set.
      i = (i & ~0x00000004);
      l = 0;
    }

    /**
     * These are the same parse entry points as ColorMap's, with Color's own DEFAULT_INSTANCE as
     * the prototype.
     */
    public static ColorProto.Color parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static ColorProto.Color parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static ColorProto.Color parseFrom(ByteBuffer data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static ColorProto.Color parseFrom(
        ByteBuffer data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static ColorProto.Color parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static ColorProto.Color parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static ColorProto.Color parseFrom(InputStream input)
        throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static ColorProto.Color parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static ColorProto.Color parseDelimitedFrom(InputStream input)
        throws IOException {
      return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static ColorProto.Color parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static ColorProto.Color parseFrom(
        CodedInputStream input)
        throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static ColorProto.Color parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(ColorProto.Color prototype) {
      return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    /**
     * Each setter copies the working message first and then calls the message's own setter, so
     * presence bits are kept the same way as on the message.
     */
    public static final class Builder extends
        GeneratedMessageLite.Builder<
          ColorProto.Color, ColorProto.Color.Builder> implements
        ColorOrBuilder {
      public Builder() {
        super(DEFAULT_INSTANCE);
      }


       @Override
      public boolean hasR() {
        return instance.hasR();
      }
       @Override
      public int getR() {
        return instance.getR();
      }
      /**
       * Returns the builder so calls can chain. For example,
       * newBuilder().setR(255).setG(0).setB(0).build() gives a message whose three has methods all
       * return true.
       */
      public Builder setR(int value) {
        copyOnWrite();
        instance.setR(value);
        return this;
      }
      /**
       * After clearR, hasR() on the builder is false and getR() returns 0.
       */
      public Builder clearR() {
        copyOnWrite();
        instance.clearR();
        return this;
      }

       @Override
      public boolean hasG() {
        return instance.hasG();
      }
       @Override
      public int getG() {
        return instance.getG();
      }
      public Builder setG(int value) {
        copyOnWrite();
        instance.setG(value);
        return this;
      }
      public Builder clearG() {
        copyOnWrite();
        instance.clearG();
        return this;
      }

       @Override
      public boolean hasB() {
        return instance.hasB();
      }
       @Override
      public int getB() {
        return instance.getB();
      }
      public Builder setB(int value) {
        copyOnWrite();
        instance.setB(value);
        return this;
      }
      public Builder clearB() {
        copyOnWrite();
        instance.clearB();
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
          return new ColorProto.Color();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case BUILD_MESSAGE_INFO: {
            Object[] objects = new Object[] {
              "",
              "",
              "",
              "",
            };
            String info = "";
            return GeneratedMessageLite.newMessageInfo(
                DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          Parser<ColorProto.Color> parser = PARSER;
          if (parser == null) {
            synchronized (ColorProto.Color.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new GeneratedMessageLite.DefaultInstanceBasedParser<ColorProto.Color>(
                        DEFAULT_INSTANCE);
                PARSER = parser;
              }
            }
          }
          return parser;
      }
      // As in ColorMap, every Color is reported as initialized.
      case GET_MEMOIZED_IS_INITIALIZED: {
        return (byte) 1;
      }
      case SET_MEMOIZED_IS_INITIALIZED: {
        return null;
      }
      }
      throw new UnsupportedOperationException();
    }


    public static final ColorProto.Color DEFAULT_INSTANCE;
    static {
      ColorProto.Color defaultInstance = new ColorProto.Color();
      DEFAULT_INSTANCE = defaultInstance;
      GeneratedMessageLite.registerDefaultInstance(
          ColorProto.Color.class, defaultInstance);
    }

    public static ColorProto.Color getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    public static volatile Parser<ColorProto.Color> PARSER;

    public static Parser<ColorProto.Color> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  /**
   * Read accessors shared by Color and its Builder. Each getter returns 0 when its has method is
   * false, because both the default state and the clear methods leave the value at 0.
   */
  public interface ColorOrBuilder extends
      MessageLiteOrBuilder {

    boolean hasR();
    int getR();

    boolean hasG();
    int getG();

    boolean hasB();
    int getB();
  }
}
