package com.google.mediapipe.tasks.core.proto;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.Parser;
import com.google.protobuf.CodedInputStream;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public final class ExternalFileProto {
  public static void a(ExtensionRegistryLite registry) {
  }

  public interface c_2 extends MessageLiteOrBuilder {
    boolean I9();

    ByteString W();

    boolean Y9();

    String B();

    ExternalFileProto.d_2 Y5();

    boolean i9();

    ByteString Wd();

    ExternalFileProto.f_2 X7();

    boolean o9();
  }

  public static final class b_3 extends GeneratedMessageLite<ExternalFileProto.b_3, ExternalFileProto.b_3.a_2> implements ExternalFileProto.c_2 {
    // Presence bits of the optional fields.
    public int bitField0_;
    public static final int n = 1;
    public ByteString fileContent_;
    public static final int o = 2;
    public String fileName_;
    public static final int p = 3;
    public d_2 fileDescriptorMeta_;
    public static final int q = 4;
    public f_2 filePointerMeta_;
    public static final b_3 r = new b_3();
    public static volatile Parser<b_3> s;

    public b_3() {
      this.fileContent_ = ByteString.EMPTY;
      this.fileName_ = "";
    }

    @Override
    public boolean o9() {
      return (this.bitField0_ & 1) != 0;
    }

    @Override
    public ByteString Wd() {
      return this.fileContent_;
    }

    public final void Eg(ByteString value) {
      if (value == null) {
        throw new NullPointerException();
      } else {
        this.bitField0_ |= 1;
        this.fileContent_ = value;
      }
    }

    public final void ig() {
      this.bitField0_ &= -2;
      this.fileContent_ = mg().Wd();
    }

    @Override
    public boolean Y9() {
      return (this.bitField0_ & 2) != 0;
    }

    @Override
    public String B() {
      return this.fileName_;
    }

    @Override
    public ByteString W() {
      return ByteString.copyFromUtf8(this.fileName_);
    }

    private void Gg(String value) {
      if (value == null) {
        throw new NullPointerException();
      } else {
        this.bitField0_ |= 2;
        this.fileName_ = value;
      }
    }

    private void kg() {
      this.bitField0_ &= -3;
      this.fileName_ = mg().B();
    }

    private void Hg(ByteString value) {
      this.fileName_ = value.toStringUtf8();
      this.bitField0_ |= 2;
    }

    @Override
    public boolean I9() {
      return (this.bitField0_ & 8) != 0;
    }

    @Override
    public d_2 Y5() {
      return this.fileDescriptorMeta_ == null ? d_2.gg() : this.fileDescriptorMeta_;
    }

    public final void Fg(d_2 value) {
      if (value == null) {
        throw new NullPointerException();
      } else {
        this.fileDescriptorMeta_ = value;
        this.bitField0_ |= 4;
      }
    }

    public final void jg() {
      this.fileDescriptorMeta_ = null;
      this.bitField0_ &= -5;
    }

    public final void ng(d_2 value) {
      if (value == null) {
        throw new NullPointerException();
      } else {
        if (this.fileDescriptorMeta_ != null && this.fileDescriptorMeta_ != d_2.gg()) {
          this.fileDescriptorMeta_ = d_2.ig(this.fileDescriptorMeta_).mergeFrom(value).buildPartial();
        } else {
          this.fileDescriptorMeta_ = value;
        }

        this.bitField0_ |= 4;
      }
    }

    @Override
    public boolean i9() {
      return (this.bitField0_ & 4) != 0;
    }

    @Override
    public f_2 X7() {
      return this.filePointerMeta_ == null ? f_2.dg() : this.filePointerMeta_;
    }

    public final void Ig(f_2 value) {
      if (value == null) {
        throw new NullPointerException();
      } else {
        this.filePointerMeta_ = value;
        this.bitField0_ |= 8;
      }
    }

    public final void lg() {
      this.filePointerMeta_ = null;
      this.bitField0_ &= -9;
    }

    public final void og(f_2 value) {
      if (value == null) {
        throw new NullPointerException();
      } else {
        if (this.filePointerMeta_ != null && this.filePointerMeta_ != f_2.dg()) {
          this.filePointerMeta_ = f_2.fg(this.filePointerMeta_).mergeFrom(value).buildPartial();
        } else {
          this.filePointerMeta_ = value;
        }

        this.bitField0_ |= 8;
      }
    }

    public static b_3 zg(ByteBuffer data) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(r, data);
    }

    public static b_3 Ag(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(r, data, extensionRegistry);
    }

    public static b_3 Bg(byte[] data) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(r, data);
    }

    public static b_3 Cg(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(r, data, extensionRegistry);
    }

    public static b_3 rg(InputStream input) throws IOException {
      return GeneratedMessageLite.parseFrom(r, input);
    }

    public static b_3 sg(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      return GeneratedMessageLite.parseFrom(r, input, extensionRegistry);
    }

    public static b_3 tg(ByteString data) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(r, data);
    }

    public static b_3 ug(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(r, data, extensionRegistry);
    }

    public static b_3 vg(CodedInputStream input) throws IOException {
      return GeneratedMessageLite.parseFrom(r, input);
    }

    public static b_3 wg(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      return GeneratedMessageLite.parseFrom(r, input, extensionRegistry);
    }

    public static b_3 xg(InputStream input) throws IOException {
      return GeneratedMessageLite.parseDelimitedFrom(r, input);
    }

    public static b_3 yg(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      return GeneratedMessageLite.parseDelimitedFrom(r, input, extensionRegistry);
    }

    public static a_2 pg() {
      return (a_2)r.createBuilder();
    }

    public static a_2 qg(b_3 prototype) {
      return r.createBuilder(prototype);
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
      switch(method) {
        case NEW_MUTABLE_INSTANCE:
          return new b_3();
        case NEW_BUILDER:
          return new a_2();
        case BUILD_MESSAGE_INFO:
          // Field names the runtime resolves on this class.
          Object[] objects = new Object[]{"bitField0_", "fileContent_", "fileName_", "fileDescriptorMeta_", "filePointerMeta_"};
          return GeneratedMessageLite.newMessageInfo(r, "", objects);
        case GET_DEFAULT_INSTANCE:
          return r;
        case GET_PARSER:
          Parser<b_3> parser = s;
          if (parser == null) {
            synchronized(b_3.class) {
              parser = s;
              if (parser == null) {
                parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(r);
                s = parser;
              }
            }
          }

          return parser;
        case GET_MEMOIZED_IS_INITIALIZED:
          return (byte)1;
        case SET_MEMOIZED_IS_INITIALIZED:
          return null;
        default:
          throw new UnsupportedOperationException();
      }
    }

    public static b_3 mg() {
      return r;
    }

    public static b_3 Wf() {
      return r;
    }

    public static Parser<b_3> Dg() {
      return r.getParserForType();
    }

    static {
      GeneratedMessageLite.registerDefaultInstance(b_3.class, r);
    }

    // Static accessors used by the builder.
    public static void Xf(b_3 message, ByteString value) {
      message.Eg(value);
    }

    public static void Yf(b_3 message, f_2 value) {
      message.og(value);
    }

    public static void Zf(b_3 message) {
      message.lg();
    }

    public static void ag(b_3 message) {
      message.ig();
    }

    public static void bg(b_3 message, String value) {
      message.Gg(value);
    }

    public static void cg(b_3 message) {
      message.kg();
    }

    public static void dg(b_3 message, ByteString value) {
      message.Hg(value);
    }

    public static void eg(b_3 message, d_2 value) {
      message.Fg(value);
    }

    public static void fg(b_3 message, d_2 value) {
      message.ng(value);
    }

    public static void gg(b_3 message) {
      message.jg();
    }

    public static void hg(b_3 message, f_2 value) {
      message.Ig(value);
    }

    public static final class a_2 extends GeneratedMessageLite.Builder<b_3, a_2> implements ExternalFileProto.c_2 {
      public a_2() {
        super(b_3.Wf());
      }

      @Override
      public a_2 clone() {
        return super.clone();
      }

      @Override
      public boolean o9() {
        return this.instance.o9();
      }

      @Override
      public ByteString Wd() {
        return this.instance.Wd();
      }

      public a_2 wf(ByteString value) {
        this.copyOnWrite();
        b_3.Xf(this.instance, value);
        return this;
      }

      public a_2 qf() {
        this.copyOnWrite();
        b_3.ag(this.instance);
        return this;
      }

      @Override
      public boolean Y9() {
        return this.instance.Y9();
      }

      @Override
      public String B() {
        return this.instance.B();
      }

      @Override
      public ByteString W() {
        return this.instance.W();
      }

      public a_2 zf(String value) {
        this.copyOnWrite();
        b_3.bg(this.instance, value);
        return this;
      }

      public a_2 sf() {
        this.copyOnWrite();
        b_3.cg(this.instance);
        return this;
      }

      public a_2 Af(ByteString value) {
        this.copyOnWrite();
        b_3.dg(this.instance, value);
        return this;
      }

      @Override
      public boolean I9() {
        return this.instance.I9();
      }

      @Override
      public d_2 Y5() {
        return this.instance.Y5();
      }

      public a_2 yf(d_2 value) {
        this.copyOnWrite();
        b_3.eg(this.instance, value);
        return this;
      }

      public a_2 xf(d_2.a_2 builderForValue) {
        this.copyOnWrite();
        b_3.eg(this.instance, builderForValue.build());
        return this;
      }

      public a_2 uf(d_2 value) {
        this.copyOnWrite();
        b_3.fg(this.instance, value);
        return this;
      }

      public a_2 rf() {
        this.copyOnWrite();
        b_3.gg(this.instance);
        return this;
      }

      @Override
      public boolean i9() {
        return this.instance.i9();
      }

      @Override
      public f_2 X7() {
        return this.instance.X7();
      }

      public a_2 Cf(f_2 value) {
        this.copyOnWrite();
        b_3.hg(this.instance, value);
        return this;
      }

      public a_2 Bf(f_2.a_2 builderForValue) {
        this.copyOnWrite();
        b_3.hg(this.instance, builderForValue.build());
        return this;
      }

      public a_2 vf(f_2 value) {
        this.copyOnWrite();
        b_3.Yf(this.instance, value);
        return this;
      }

      public a_2 tf() {
        this.copyOnWrite();
        b_3.Zf(this.instance);
        return this;
      }
    }
  }

  public interface e_2 extends MessageLiteOrBuilder {
    boolean md();

    int N3();

    boolean g1();

    long A2();

    boolean w5();

    long getOffset();
  }

  public static final class d_2 extends GeneratedMessageLite<ExternalFileProto.d_2, ExternalFileProto.d_2.a_2> implements ExternalFileProto.e_2 {
    // Presence bits of the optional fields.
    public int bitField0_;
    public static final int m = 1;
    public int j;
    public static final int n = 2;
    public long length_;
    public static final int o = 3;
    public long offset_;
    public static final d_2 p = new d_2();
    public static volatile Parser<d_2> q;

    public d_2() {
    }

    public static d_2 Wf() {
      return p;
    }

    @Override
    public boolean md() {
      return (this.bitField0_ & 4) != 0;
    }

    @Override
    public int N3() {
      return this.j;
    }

    public final void wg(int value) {
      this.bitField0_ |= 1;
      this.j = value;
    }

    public final void dg() {
      this.bitField0_ &= -2;
      this.j = 0;
    }

    @Override
    public boolean g1() {
      return (this.bitField0_ & 2) != 0;
    }

    @Override
    public long A2() {
      return this.length_;
    }

    public final void xg(long value) {
      this.bitField0_ |= 2;
      this.length_ = value;
    }

    public final void eg() {
      this.bitField0_ &= -3;
      this.length_ = 0L;
    }

    @Override
    public boolean w5() {
      return (this.bitField0_ & 1) != 0;
    }

    @Override
    public long getOffset() {
      return this.offset_;
    }

    public final void yg(long value) {
      this.bitField0_ |= 4;
      this.offset_ = value;
    }

    public final void fg() {
      this.bitField0_ &= -5;
      this.offset_ = 0L;
    }

    public static d_2 rg(ByteBuffer data) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(p, data);
    }

    public static d_2 sg(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(p, data, extensionRegistry);
    }

    public static d_2 tg(byte[] data) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(p, data);
    }

    public static d_2 ug(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(p, data, extensionRegistry);
    }

    public static d_2 jg(InputStream input) throws IOException {
      return GeneratedMessageLite.parseFrom(p, input);
    }

    public static d_2 kg(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      return GeneratedMessageLite.parseFrom(p, input, extensionRegistry);
    }

    public static d_2 lg(ByteString data) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(p, data);
    }

    public static d_2 mg(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(p, data, extensionRegistry);
    }

    public static d_2 ng(CodedInputStream input) throws IOException {
      return GeneratedMessageLite.parseFrom(p, input);
    }

    public static d_2 og(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      return GeneratedMessageLite.parseFrom(p, input, extensionRegistry);
    }

    public static d_2 pg(InputStream input) throws IOException {
      return GeneratedMessageLite.parseDelimitedFrom(p, input);
    }

    public static d_2 qg(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      return GeneratedMessageLite.parseDelimitedFrom(p, input, extensionRegistry);
    }

    public static a_2 hg() {
      return (a_2)p.createBuilder();
    }

    public static a_2 ig(d_2 prototype) {
      return p.createBuilder(prototype);
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
      switch(method) {
        case NEW_MUTABLE_INSTANCE:
          return new d_2();
        case NEW_BUILDER:
          return new a_2();
        case BUILD_MESSAGE_INFO:
          // Field names the runtime resolves on this class.
          Object[] objects = new Object[]{"bitField0_", "", "length_", "offset_"};
          return GeneratedMessageLite.newMessageInfo(p, "", objects);
        case GET_DEFAULT_INSTANCE:
          return p;
        case GET_PARSER:
          Parser<d_2> parser = q;
          if (parser == null) {
            synchronized(d_2.class) {
              parser = q;
              if (parser == null) {
                parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(p);
                q = parser;
              }
            }
          }

          return parser;
        case GET_MEMOIZED_IS_INITIALIZED:
          return (byte)1;
        case SET_MEMOIZED_IS_INITIALIZED:
          return null;
        default:
          throw new UnsupportedOperationException();
      }
    }

    public static d_2 gg() {
      return p;
    }

    public static Parser<d_2> vg() {
      return p.getParserForType();
    }

    static {
      GeneratedMessageLite.registerDefaultInstance(d_2.class, p);
    }

    public static final class a_2 extends GeneratedMessageLite.Builder<d_2, a_2> implements ExternalFileProto.e_2 {
      public a_2() {
        super(d_2.Wf());
      }

      @Override
      public a_2 clone() {
        return super.clone();
      }

      @Override
      public boolean md() {
        return this.instance.md();
      }

      @Override
      public int N3() {
        return this.instance.N3();
      }

      public a_2 tf(int value) {
        this.copyOnWrite();
        d_2.Xf(this.instance, value);
        return this;
      }

      public a_2 qf() {
        this.copyOnWrite();
        d_2.Yf(this.instance);
        return this;
      }

      @Override
      public boolean g1() {
        return this.instance.g1();
      }

      @Override
      public long A2() {
        return this.instance.A2();
      }

      public a_2 uf(long value) {
        this.copyOnWrite();
        d_2.Zf(this.instance, value);
        return this;
      }

      public a_2 rf() {
        this.copyOnWrite();
        d_2.ag(this.instance);
        return this;
      }

      @Override
      public boolean w5() {
        return this.instance.w5();
      }

      @Override
      public long getOffset() {
        return this.instance.getOffset();
      }

      public a_2 vf(long value) {
        this.copyOnWrite();
        d_2.bg(this.instance, value);
        return this;
      }

      public a_2 sf() {
        this.copyOnWrite();
        d_2.cg(this.instance);
        return this;
      }
    }

    // Static accessors used by the builder.
    public static void bg(d_2 message, long value) {
      message.yg(value);
    }

    public static void cg(d_2 message) {
      message.fg();
    }

    public static void Xf(d_2 message, int value) {
      message.wg(value);
    }

    public static void Yf(d_2 message) {
      message.dg();
    }

    public static void Zf(d_2 message, long value) {
      message.xg(value);
    }

    public static void ag(d_2 message) {
      message.eg();
    }
  }

  public interface g_2 extends MessageLiteOrBuilder {
    boolean s3();

    long tc();

    boolean g1();

    long A2();
  }

  public static final class f_2 extends GeneratedMessageLite<ExternalFileProto.f_2, ExternalFileProto.f_2.a_2> implements ExternalFileProto.g_2 {
    // Presence bits of the optional fields.
    public int bitField0_;
    public static final int l = 1;
    public long pointer_;
    public static final int m = 2;
    public long length_;
    public static final f_2 n = new f_2();
    public static volatile Parser<f_2> o;

    public f_2() {
    }

    public static f_2 Wf() {
      return n;
    }

    @Override
    public boolean s3() {
      return (this.bitField0_ & 1) != 0;
    }

    @Override
    public long tc() {
      return this.pointer_;
    }

    public final void ug(long value) {
      this.bitField0_ |= 1;
      this.pointer_ = value;
    }

    public final void cg() {
      this.bitField0_ &= -2;
      this.pointer_ = 0L;
    }

    @Override
    public boolean g1() {
      return (this.bitField0_ & 2) != 0;
    }

    @Override
    public long A2() {
      return this.length_;
    }

    private void tg(long value) {
      this.bitField0_ |= 2;
      this.length_ = value;
    }

    private void bg() {
      this.bitField0_ &= -3;
      this.length_ = 0L;
    }

    public static f_2 og(ByteBuffer data) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(n, data);
    }

    public static f_2 pg(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(n, data, extensionRegistry);
    }

    public static f_2 qg(byte[] data) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(n, data);
    }

    public static f_2 rg(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(n, data, extensionRegistry);
    }

    public static f_2 gg(InputStream input) throws IOException {
      return GeneratedMessageLite.parseFrom(n, input);
    }

    public static f_2 hg(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      return GeneratedMessageLite.parseFrom(n, input, extensionRegistry);
    }

    public static f_2 ig(ByteString data) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(n, data);
    }

    public static f_2 jg(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(n, data, extensionRegistry);
    }

    public static f_2 kg(CodedInputStream input) throws IOException {
      return GeneratedMessageLite.parseFrom(n, input);
    }

    public static f_2 lg(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      return GeneratedMessageLite.parseFrom(n, input, extensionRegistry);
    }

    public static f_2 mg(InputStream input) throws IOException {
      return GeneratedMessageLite.parseDelimitedFrom(n, input);
    }

    public static f_2 ng(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      return GeneratedMessageLite.parseDelimitedFrom(n, input, extensionRegistry);
    }

    public static a_2 eg() {
      return (a_2)n.createBuilder();
    }

    public static a_2 fg(f_2 prototype) {
      return n.createBuilder(prototype);
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
      switch(method) {
        case NEW_MUTABLE_INSTANCE:
          return new f_2();
        case NEW_BUILDER:
          return new a_2();
        case BUILD_MESSAGE_INFO:
          // Field names the runtime resolves on this class.
          Object[] objects = new Object[]{"bitField0_", "pointer_", "length_"};
          return GeneratedMessageLite.newMessageInfo(n, "", objects);
        case GET_DEFAULT_INSTANCE:
          return n;
        case GET_PARSER:
          Parser<f_2> parser = o;
          if (parser == null) {
            synchronized(f_2.class) {
              parser = o;
              if (parser == null) {
                parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(n);
                o = parser;
              }
            }
          }

          return parser;
        case GET_MEMOIZED_IS_INITIALIZED:
          return (byte)1;
        case SET_MEMOIZED_IS_INITIALIZED:
          return null;
        default:
          throw new UnsupportedOperationException();
      }
    }

    public static f_2 dg() {
      return n;
    }

    public static Parser<f_2> sg() {
      return n.getParserForType();
    }

    static {
      GeneratedMessageLite.registerDefaultInstance(f_2.class, n);
    }

    public static final class a_2 extends GeneratedMessageLite.Builder<f_2, a_2> implements ExternalFileProto.g_2 {
      public a_2() {
        super(f_2.Wf());
      }

      @Override
      public a_2 clone() {
        return super.clone();
      }

      @Override
      public boolean s3() {
        return this.instance.s3();
      }

      @Override
      public long tc() {
        return this.instance.tc();
      }

      public a_2 tf(long value) {
        this.copyOnWrite();
        f_2.Xf(this.instance, value);
        return this;
      }

      public a_2 rf() {
        this.copyOnWrite();
        f_2.Yf(this.instance);
        return this;
      }

      @Override
      public boolean g1() {
        return this.instance.g1();
      }

      @Override
      public long A2() {
        return this.instance.A2();
      }

      public a_2 sf(long value) {
        this.copyOnWrite();
        f_2.Zf(this.instance, value);
        return this;
      }

      public a_2 qf() {
        this.copyOnWrite();
        f_2.ag(this.instance);
        return this;
      }
    }

    // Static accessors used by the builder.
    public static void Xf(f_2 message, long value) {
      message.ug(value);
    }

    public static void Yf(f_2 message) {
      message.cg();
    }

    public static void Zf(f_2 message, long value) {
      message.tg(value);
    }

    public static void ag(f_2 message) {
      message.bg();
    }
  }
}
