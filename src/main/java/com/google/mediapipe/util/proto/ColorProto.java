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
  public static void a(
      ExtensionRegistryLite registry) {
  }
  public  static final class c_2 extends
      GeneratedMessageLite<
          ColorProto.c_2, ColorProto.c_2.a_3> implements
      d_2 {
    public static final int j = 1;
    // Default entry describing the string-to-message map field.
    public static final class b_2 {
      public static final MapEntryLite<
          String, ColorProto.b_2> a =
              MapEntryLite
              .<String, ColorProto.b_2>newDefaultInstance(
                  WireFormat.FieldType.STRING,
                  "",
                  WireFormat.FieldType.MESSAGE,
                  ColorProto.b_2.gg());
    }
    public MapFieldLite<
        String, ColorProto.b_2> labelToColor_ =
            MapFieldLite.emptyMapField();
    public final MapFieldLite<String, ColorProto.b_2> ag() {
      return labelToColor_;
    }
    public final MapFieldLite<String, ColorProto.b_2> bg() {
      if (!labelToColor_.isMutable()) {
        labelToColor_ = labelToColor_.mutableCopy();
      }
      return labelToColor_;
    }
    public final Map<String, ColorProto.b_2> Zf() {
      return bg();
    }

    @Override
    public int D8() {
      return ag().size();
    }
    @Override
    public boolean K7(
        String key) {
      
      if (key == null) { throw new NullPointerException(); }
      return ag().containsKey(key);
    }
    /**
     * Use {@link #ge()} instead.
     */
    @Override
    @Deprecated
    public Map<String, ColorProto.b_2> V8() {
      return ge();
    }
    @Override
    public Map<String, ColorProto.b_2> ge() {
      return java.util.Collections.unmodifiableMap(
          ag());
    }
    @Override
    public ColorProto.b_2 ca(
        String key,
        ColorProto.b_2 defaultValue) {
      if (key == null) { throw new NullPointerException(); }
      Map<
          String, ColorProto.b_2> map =
              ag();
      return map.containsKey(key) ? map.get(key) : defaultValue;
    }
    @Override
    public ColorProto.b_2 F3(
        String key) {
      if (key == null) { throw new NullPointerException(); }
      Map<
          String, ColorProto.b_2> map =
              ag();
      if (!map.containsKey(key)) {
        throw new java.lang.IllegalArgumentException();
      }
      return map.get(key);
    }

    public static ColorProto.c_2 gg(
        ByteString data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(k, data);
    }
    public static ColorProto.c_2 hg(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(k, data, extensionRegistry);
    }
    public static ColorProto.c_2 mg(ByteBuffer data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(k, data);
    }
    public static ColorProto.c_2 ng(
        ByteBuffer data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(k, data, extensionRegistry);
    }
    public static ColorProto.c_2 og(byte[] data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(k, data);
    }
    public static ColorProto.c_2 pg(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(k, data, extensionRegistry);
    }
    public static ColorProto.c_2 eg(InputStream input)
        throws IOException {
      return GeneratedMessageLite.parseFrom(k, input);
    }
    public static ColorProto.c_2 fg(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseFrom(k, input, extensionRegistry);
    }
    public static ColorProto.c_2 kg(InputStream input)
        throws IOException {
      return GeneratedMessageLite.parseDelimitedFrom(k, input);
    }
    public static ColorProto.c_2 lg(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseDelimitedFrom(k, input, extensionRegistry);
    }
    public static ColorProto.c_2 ig(
        CodedInputStream input)
        throws IOException {
      return GeneratedMessageLite.parseFrom(k, input);
    }
    public static ColorProto.c_2 jg(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseFrom(k, input, extensionRegistry);
    }

    public static a_3 cg() {
      return (a_3) k.createBuilder();
    }
    public static a_3 dg(ColorProto.c_2 prototype) {
      return k.createBuilder(prototype);
    }

    public static final class a_3 extends
        GeneratedMessageLite.Builder<
          ColorProto.c_2, ColorProto.c_2.a_3> implements
        d_2 {
      public a_3() {
        super(k);
      }


      @Override
      public int D8() {
        return instance.ge().size();
      }
      @Override
      public boolean K7(
          String key) {
        
        if (key == null) { throw new NullPointerException(); }
        return instance.ge().containsKey(key);
      }
      /**
       * Use {@link #ge()} instead.
       */
      @Override
      @Deprecated
      public Map<String, ColorProto.b_2> V8() {
        return ge();
      }
      @Override
      public Map<String, ColorProto.b_2> ge() {
        return java.util.Collections.unmodifiableMap(
            instance.ge());
      }
      @Override
      public ColorProto.b_2 ca(
          String key,
          ColorProto.b_2 defaultValue) {
        if (key == null) { throw new NullPointerException(); }
        Map<String, ColorProto.b_2> map =
            instance.ge();
        return map.containsKey(key) ? map.get(key) : defaultValue;
      }
      @Override
      public ColorProto.b_2 F3(
          String key) {
        if (key == null) { throw new NullPointerException(); }
        Map<String, ColorProto.b_2> map =
            instance.ge();
        if (!map.containsKey(key)) {
          throw new java.lang.IllegalArgumentException();
        }
        return map.get(key);
      }

      public a_3 qf() {
        copyOnWrite();
        instance.Zf().clear();
        return this;
      }
      public a_3 tf(
          String key) {
        if (key == null) { throw new NullPointerException(); }
        copyOnWrite();
        instance.Zf().remove(key);
        return this;
      }
      public a_3 sf(
          String key,
          ColorProto.b_2 value) {
        if (key == null) { throw new NullPointerException(); }
        if (value == null) { throw new NullPointerException(); }
        copyOnWrite();
        instance.Zf().put(key, value);
        return this;
      }

      public a_3 rf(
          Map<String, ColorProto.b_2> values) {
        copyOnWrite();
        instance.Zf().putAll(values);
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
          return new ColorProto.c_2();
        }
        case NEW_BUILDER: {
          return new a_3();
        }
        case BUILD_MESSAGE_INFO: {
            Object[] objects = new Object[] {
              "labelToColor_",
              b_2.a,
            };
            String info = "";
            return GeneratedMessageLite.newMessageInfo(
                k, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return k;
        }
        case GET_PARSER: {
          Parser<ColorProto.c_2> parser = l;
          if (parser == null) {
            synchronized (ColorProto.c_2.class) {
              parser = l;
              if (parser == null) {
                parser =
                    new GeneratedMessageLite.DefaultInstanceBasedParser<ColorProto.c_2>(
                        k);
                l = parser;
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


    public static final ColorProto.c_2 k;
    static {
      ColorProto.c_2 defaultInstance = new ColorProto.c_2();
      k = defaultInstance;
      GeneratedMessageLite.registerDefaultInstance(
          ColorProto.c_2.class, defaultInstance);
    }

    public static ColorProto.c_2 Yf() {
      return k;
    }

    public static volatile Parser<ColorProto.c_2> l;

    public static Parser<ColorProto.c_2> qg() {
      return k.getParserForType();
    }
  }

  public interface d_2 extends
      MessageLiteOrBuilder {

    int D8();
    boolean K7(
        String key);
    /**
     * Use {@link #ge()} instead.
     */
    @Deprecated
    Map<String, b_2>
    V8();
    Map<String, b_2>
    ge();

    b_2 ca(
        String key,
        b_2 defaultValue);

    b_2 F3(
        String key);
  }
  public  static final class b_2 extends
      GeneratedMessageLite<
          ColorProto.b_2, ColorProto.b_2.a_3> implements
      e_2 {
    // Presence bits: 1 for j, 2 for k, 4 for l.
    public int i;
    public static final int m = 1;
    public int j;
    @Override
    public boolean K9() {
      return ((i & 0x00000001) != 0);
    }
    @Override
    public int pd() {
      return j;
    }
    public final void yg(int value) {
      i |= 0x00000001;
      j = value;
    }
    public final void fg() {
      i = (i & ~0x00000001);
      j = 0;
    }

    public static final int n = 2;
    public int k;
    @Override
    public boolean r4() {
      return ((i & 0x00000002) != 0);
    }
    @Override
    public int O4() {
      return k;
    }
    public final void xg(int value) {
      i |= 0x00000002;
      k = value;
    }
    public final void eg() {
      i = (i & ~0x00000002);
      k = 0;
    }

    public static final int o = 3;
    public int l;
    @Override
    public boolean R3() {
      return ((i & 0x00000004) != 0);
    }
    @Override
    public int z7() {
      return l;
    }
    public final void wg(int value) {
      i |= 0x00000004;
      l = value;
    }
    public final void dg() {
      i = (i & ~0x00000004);
      l = 0;
    }

    public static ColorProto.b_2 lg(
        ByteString data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(p, data);
    }
    public static ColorProto.b_2 mg(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(p, data, extensionRegistry);
    }
    public static ColorProto.b_2 rg(ByteBuffer data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(p, data);
    }
    public static ColorProto.b_2 sg(
        ByteBuffer data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(p, data, extensionRegistry);
    }
    public static ColorProto.b_2 tg(byte[] data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(p, data);
    }
    public static ColorProto.b_2 ug(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(p, data, extensionRegistry);
    }
    public static ColorProto.b_2 jg(InputStream input)
        throws IOException {
      return GeneratedMessageLite.parseFrom(p, input);
    }
    public static ColorProto.b_2 kg(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseFrom(p, input, extensionRegistry);
    }
    public static ColorProto.b_2 pg(InputStream input)
        throws IOException {
      return GeneratedMessageLite.parseDelimitedFrom(p, input);
    }
    public static ColorProto.b_2 qg(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseDelimitedFrom(p, input, extensionRegistry);
    }
    public static ColorProto.b_2 ng(
        CodedInputStream input)
        throws IOException {
      return GeneratedMessageLite.parseFrom(p, input);
    }
    public static ColorProto.b_2 og(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseFrom(p, input, extensionRegistry);
    }

    public static a_3 hg() {
      return (a_3) p.createBuilder();
    }
    public static a_3 ig(ColorProto.b_2 prototype) {
      return p.createBuilder(prototype);
    }

    public static final class a_3 extends
        GeneratedMessageLite.Builder<
          ColorProto.b_2, ColorProto.b_2.a_3> implements
        e_2 {
      public a_3() {
        super(p);
      }


       @Override
      public boolean K9() {
        return instance.K9();
      }
       @Override
      public int pd() {
        return instance.pd();
      }
      public a_3 vf(int value) {
        copyOnWrite();
        instance.yg(value);
        return this;
      }
      public a_3 sf() {
        copyOnWrite();
        instance.fg();
        return this;
      }

       @Override
      public boolean r4() {
        return instance.r4();
      }
       @Override
      public int O4() {
        return instance.O4();
      }
      public a_3 uf(int value) {
        copyOnWrite();
        instance.xg(value);
        return this;
      }
      public a_3 rf() {
        copyOnWrite();
        instance.eg();
        return this;
      }

       @Override
      public boolean R3() {
        return instance.R3();
      }
       @Override
      public int z7() {
        return instance.z7();
      }
      public a_3 tf(int value) {
        copyOnWrite();
        instance.wg(value);
        return this;
      }
      public a_3 qf() {
        copyOnWrite();
        instance.dg();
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
          return new ColorProto.b_2();
        }
        case NEW_BUILDER: {
          return new a_3();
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
                p, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return p;
        }
        case GET_PARSER: {
          Parser<ColorProto.b_2> parser = q;
          if (parser == null) {
            synchronized (ColorProto.b_2.class) {
              parser = q;
              if (parser == null) {
                parser =
                    new GeneratedMessageLite.DefaultInstanceBasedParser<ColorProto.b_2>(
                        p);
                q = parser;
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


    public static final ColorProto.b_2 p;
    static {
      ColorProto.b_2 defaultInstance = new ColorProto.b_2();
      p = defaultInstance;
      GeneratedMessageLite.registerDefaultInstance(
          ColorProto.b_2.class, defaultInstance);
    }

    public static ColorProto.b_2 gg() {
      return p;
    }

    public static volatile Parser<ColorProto.b_2> q;

    public static Parser<ColorProto.b_2> vg() {
      return p.getParserForType();
    }
  }

  public interface e_2 extends
      MessageLiteOrBuilder {

    boolean K9();
    int pd();

    boolean r4();
    int O4();

    boolean R3();
    int z7();
  }
}
