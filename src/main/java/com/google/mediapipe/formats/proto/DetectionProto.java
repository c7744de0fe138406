package com.google.mediapipe.formats.proto;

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

public final class DetectionProto {
  public static void a(
      ExtensionRegistryLite registry) {
  }

  public  static final class c_2 extends
      GeneratedMessageLite<
          DetectionProto.c_2, DetectionProto.c_2.a_3> implements
      DetectionProto.d_2 {
    public c_2() {
      detection_ = GeneratedMessageLite.emptyProtobufList();
      j = 2;
    }
    public byte j;
    public static final int k = 1;
    public Internal.ProtobufList<DetectionProto.b_2> detection_;
    @Override
    public List<DetectionProto.b_2> c6() {
      return detection_;
    }
    public List<? extends DetectionProto.e_2>
        kg() {
      return detection_;
    }
    @Override
    public int W9() {
      return detection_.size();
    }
    @Override
    public DetectionProto.b_2 J6(int index) {
      return detection_.get(index);
    }
    public DetectionProto.e_2 jg(
        int index) {
      return detection_.get(index);
    }
    // Replaces a shared list with a mutable copy before writing.
    public final void hg() {
      Internal.ProtobufList<DetectionProto.b_2> tmp = detection_;
      if (!tmp.isModifiable()) {
        detection_ =
            GeneratedMessageLite.mutableCopy(tmp);
       }
    }
    public final void Bg(
        int index, DetectionProto.b_2 value) {
      value.getClass();
  hg();
      detection_.set(index, value);
    }
    public final void fg(DetectionProto.b_2 value) {
      value.getClass();
  hg();
      detection_.add(value);
    }
    public final void eg(
        int index, DetectionProto.b_2 value) {
      value.getClass();
  hg();
      detection_.add(index, value);
    }
    public final void dg(
        Iterable<? extends DetectionProto.b_2> values) {
      hg();
      com.google.protobuf.AbstractMessageLite.addAll(
          values, detection_);
    }
    public final void gg() {
      detection_ = GeneratedMessageLite.emptyProtobufList();
    }
    public final void Ag(int index) {
      hg();
      detection_.remove(index);
    }
    public static DetectionProto.c_2 vg(
        ByteBuffer data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(l, data);
    }
    public static DetectionProto.c_2 wg(
        ByteBuffer data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(l, data, extensionRegistry);
    }
    public static DetectionProto.c_2 pg(
        ByteString data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(l, data);
    }
    public static DetectionProto.c_2 qg(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(l, data, extensionRegistry);
    }
    public static DetectionProto.c_2 xg(byte[] data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(l, data);
    }
    public static DetectionProto.c_2 yg(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(l, data, extensionRegistry);
    }
    public static DetectionProto.c_2 ng(InputStream input)
        throws IOException {
      return GeneratedMessageLite.parseFrom(l, input);
    }
    public static DetectionProto.c_2 og(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseFrom(l, input, extensionRegistry);
    }
    public static DetectionProto.c_2 tg(InputStream input)
        throws IOException {
      return GeneratedMessageLite.parseDelimitedFrom(l, input);
    }
    public static DetectionProto.c_2 ug(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseDelimitedFrom(l, input, extensionRegistry);
    }
    public static DetectionProto.c_2 rg(
        CodedInputStream input)
        throws IOException {
      return GeneratedMessageLite.parseFrom(l, input);
    }
    public static DetectionProto.c_2 sg(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseFrom(l, input, extensionRegistry);
    }

    public static DetectionProto.c_2.a_3 lg() {
      return (DetectionProto.c_2.a_3) l.createBuilder();
    }
    public static DetectionProto.c_2.a_3 mg(DetectionProto.c_2 prototype) {
      return l.createBuilder(prototype);
    }

    public static final class a_3 extends
        GeneratedMessageLite.Builder<
          DetectionProto.c_2, DetectionProto.c_2.a_3> implements
        DetectionProto.d_2 {
      public a_3() {
        super(DetectionProto.c_2.l);
      }
      @Override
      public List<DetectionProto.b_2> c6() {
        return Collections.unmodifiableList(
            instance.c6());
      }
      @Override
      public int W9() {
        return instance.W9();
      }
      @Override
      public DetectionProto.b_2 J6(int index) {
        return instance.J6(index);
      }
      public DetectionProto.c_2.a_3 yf(
          int index, DetectionProto.b_2 value) {
        copyOnWrite();
        instance.Bg(index, value);
        return this;
      }
      public DetectionProto.c_2.a_3 xf(
          int index, DetectionProto.b_2.c_2 builderForValue) {
        copyOnWrite();
        instance.Bg(index,
            builderForValue.build());
        return this;
      }
      public DetectionProto.c_2.a_3 uf(DetectionProto.b_2 value) {
        copyOnWrite();
        instance.fg(value);
        return this;
      }
      public DetectionProto.c_2.a_3 sf(
          int index, DetectionProto.b_2 value) {
        copyOnWrite();
        instance.eg(index, value);
        return this;
      }
      public DetectionProto.c_2.a_3 tf(
          DetectionProto.b_2.c_2 builderForValue) {
        copyOnWrite();
        instance.fg(builderForValue.build());
        return this;
      }
      public DetectionProto.c_2.a_3 rf(
          int index, DetectionProto.b_2.c_2 builderForValue) {
        copyOnWrite();
        instance.eg(index,
            builderForValue.build());
        return this;
      }
      public DetectionProto.c_2.a_3 qf(
          Iterable<? extends DetectionProto.b_2> values) {
        copyOnWrite();
        instance.dg(values);
        return this;
      }
      public DetectionProto.c_2.a_3 vf() {
        copyOnWrite();
        instance.gg();
        return this;
      }
      public DetectionProto.c_2.a_3 wf(int index) {
        copyOnWrite();
        instance.Ag(index);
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
          return new DetectionProto.c_2();
        }
        case NEW_BUILDER: {
          return new DetectionProto.c_2.a_3();
        }
        case BUILD_MESSAGE_INFO: {
            Object[] objects = new Object[] {
              "detection_",
              DetectionProto.b_2.class
            };
            String info =
                "";
            return newMessageInfo(
                l,
                info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return l;
        }
        case GET_PARSER: {
          Parser<DetectionProto.c_2> parser = m;
          if (parser == null) {
            synchronized (DetectionProto.c_2.class) {
              parser = m;
              if (parser == null) {
                parser =
                    new GeneratedMessageLite.DefaultInstanceBasedParser<DetectionProto.c_2>(
                        l);
                m = parser;
              }
            }
          }
          return parser;
        }
        case GET_MEMOIZED_IS_INITIALIZED: {
          return j;
        }
        case SET_MEMOIZED_IS_INITIALIZED: {
          j = (byte) (arg0 == null ? 0 : 1);
          return null;
        }
      }
      throw new UnsupportedOperationException();
    }


    public static final DetectionProto.c_2 l;
    static {
      l = new DetectionProto.c_2();
      GeneratedMessageLite.registerDefaultInstance(
          DetectionProto.c_2.class, l);
    }

    public static DetectionProto.c_2 ig() {
      return l;
    }

    public static volatile Parser<DetectionProto.c_2> m;

    public static Parser<DetectionProto.c_2> zg() {
      return l.getParserForType();
    }
  }

  public interface d_2 extends
      MessageLiteOrBuilder {

    List<b_2>
        c6();
    b_2 J6(int index);
    int W9();
  }

  public  static final class b_2 extends
      GeneratedMessageLite<
          DetectionProto.b_2, DetectionProto.b_2.c_2> implements
      DetectionProto.e_2 {
    public b_2() {
      label_ = GeneratedMessageLite.emptyProtobufList();
      labelId_ = GeneratedMessageLite.emptyIntList();
      n = -1;
      score_ = GeneratedMessageLite.emptyFloatList();
      featureTag_ = "";
      trackId_ = "";
      associatedDetections_ = GeneratedMessageLite.emptyProtobufList();
      displayName_ = GeneratedMessageLite.emptyProtobufList();
      v = 2;
    }
    public byte v;
    public Internal.ProtobufList<String> label_;
    @Override
    public List<String>
        E3() {
      return label_;
    }
    @Override
    public int z8() {
      return label_.size();
    }
    @Override
    public String getLabel(int index) {
      return label_.get(index);
    }
    @Override
    public ByteString
        Y8(int index) {
      return ByteString.copyFromUtf8(
          label_.get(index));
    }
    // Replaces a shared list with a mutable copy before writing.
    public final void ih() {
      Internal.ProtobufList<String> tmp = label_;
      if (!tmp.isModifiable()) {
        label_ =
            GeneratedMessageLite.mutableCopy(tmp);
       }
    }
    public final void Jh(
        int index, String value) {
      value.getClass();
  ih();
      label_.set(index, value);
    }
    public final void Rg(
        String value) {
      value.getClass();
  ih();
      label_.add(value);
    }
    public final void Kg(
        Iterable<String> values) {
      ih();
      com.google.protobuf.AbstractMessageLite.addAll(
          values, label_);
    }
    private void Zg() {
      label_ = GeneratedMessageLite.emptyProtobufList();
    }
    public final void Sg(
        ByteString value) {
      ih();
      label_.add(value.toStringUtf8());
    }

    public static final int x = 2;
    public Internal.IntList labelId_;
    @Override
    public List<Integer>
        b5() {
      return labelId_;
    }
    @Override
    public int aa() {
      return labelId_.size();
    }
    @Override
    public int Aa(int index) {
      return labelId_.getInt(index);
    }
    public int l = -1;
    public final void Kh(
        int index, int value) {
      hh();
      labelId_.setInt(index, value);
    }
    public final void Tg(int value) {
      hh();
      labelId_.addInt(value);
    }
    public final void Lg(
        Iterable<? extends Integer> values) {
      hh();
      com.google.protobuf.AbstractMessageLite.addAll(
          values, labelId_);
    }
    public final void ah() {
      labelId_ = GeneratedMessageLite.emptyIntList();
    }
    // Replaces a shared list with a mutable copy before writing.
    public final void hh() {
      Internal.IntList tmp = labelId_;
      if (!tmp.isModifiable()) {
        labelId_ =
            GeneratedMessageLite.mutableCopy(tmp);
       }
    }

    public static final int y = 3;
    public Internal.FloatList score_;
    @Override
    public List<Float>
        f7() {
      return score_;
    }
    @Override
    public int I5() {
      return score_.size();
    }
    @Override
    public float x5(int index) {
      return score_.getFloat(index);
    }
    public int n;
    // Replaces a shared list with a mutable copy before writing.
    public final void jh() {
      Internal.FloatList tmp = score_;
      if (!tmp.isModifiable()) {
        score_ =
            GeneratedMessageLite.mutableCopy(tmp);
       }
    }
    public final void Mh(
        int index, float value) {
      jh();
      score_.setFloat(index, value);
    }
    public final void Ug(float value) {
      jh();
      score_.addFloat(value);
    }
    public final void Mg(
        Iterable<? extends Float> values) {
      jh();
      com.google.protobuf.AbstractMessageLite.addAll(
          values, score_);
    }
    private void ch() {
      score_ = GeneratedMessageLite.emptyFloatList();
    }

    public static final int z = 4;
    public LocationDataProto.LocationData locationData_;
    @Override
    public boolean zc() {
      return ((bitField0_ & 0x00000001) != 0);
    }
    @Override
    public LocationDataProto.LocationData C4() {
      return locationData_ == null ? LocationDataProto.LocationData.getDefaultInstance() : locationData_;
    }
    public final void Lh(LocationDataProto.LocationData value) {
      value.getClass();
  locationData_ = value;
      bitField0_ |= 0x00000001;
      }
    // Merges into the current location data unless it is unset or the default instance.
    @SuppressWarnings("ReferenceEquality")
    public final void nh(LocationDataProto.LocationData value) {
      value.getClass();
  if (locationData_ != null &&
          locationData_ != LocationDataProto.LocationData.getDefaultInstance()) {
        locationData_ =
          LocationDataProto.LocationData.newBuilder(locationData_).mergeFrom(value).buildPartial();
      } else {
        locationData_ = value;
      }
      bitField0_ |= 0x00000001;
    }
    public final void bh() {  locationData_ = null;
      bitField0_ = (bitField0_ & ~0x00000001);
    }

    public static final int A = 5;
    public String featureTag_;
    @Override
    public boolean E4() {
      return ((bitField0_ & 0x00000002) != 0);
    }
    @Override
    public String o7() {
      return featureTag_;
    }
    @Override
    public ByteString
        ub() {
      return ByteString.copyFromUtf8(featureTag_);
    }
    public final void Hh(
        String value) {
      value.getClass();
  bitField0_ |= 0x00000002;
      featureTag_ = value;
    }
    public final void Yg() {
      bitField0_ = (bitField0_ & ~0x00000002);
      featureTag_ = mh().o7();
    }
    public final void Ih(
        ByteString value) {
      featureTag_ = value.toStringUtf8();
      bitField0_ |= 0x00000002;
    }

    public static final int B = 6;
    public String trackId_;
    @Override
    public boolean i8() {
      return ((bitField0_ & 0x00000004) != 0);
    }
    @Override
    public String Wb() {
      return trackId_;
    }
    @Override
    public ByteString
        z3() {
      return ByteString.copyFromUtf8(trackId_);
    }
    public final void Oh(
        String value) {
      value.getClass();
  bitField0_ |= 0x00000004;
      trackId_ = value;
    }
    public final void eh() {
      bitField0_ = (bitField0_ & ~0x00000004);
      trackId_ = mh().Wb();
    }
    public final void Ph(
        ByteString value) {
      trackId_ = value.toStringUtf8();
      bitField0_ |= 0x00000004;
    }

    public static final int C = 7;
    public long detectionId_;
    @Override
    public boolean X5() {
      return ((bitField0_ & 0x00000008) != 0);
    }
    @Override
    public long D7() {
      return detectionId_;
    }
    public final void Fh(long value) {
      bitField0_ |= 0x00000008;
      detectionId_ = value;
    }
    public final void Wg() {
      bitField0_ = (bitField0_ & ~0x00000008);
      detectionId_ = 0L;
    }

    public static final int D = 8;
    public Internal.ProtobufList<DetectionProto.b_2.a_3> associatedDetections_;
    @Override
    public List<DetectionProto.b_2.a_3> ib() {
      return associatedDetections_;
    }
    public List<? extends b_3>
        lh() {
      return associatedDetections_;
    }
    @Override
    public int ad() {
      return associatedDetections_.size();
    }
    @Override
    public DetectionProto.b_2.a_3 gc(int index) {
      return associatedDetections_.get(index);
    }
    public b_3 kh(
        int index) {
      return associatedDetections_.get(index);
    }
    // Replaces a shared list with a mutable copy before writing.
    public final void fh() {
      Internal.ProtobufList<DetectionProto.b_2.a_3> tmp = associatedDetections_;
      if (!tmp.isModifiable()) {
        associatedDetections_ =
            GeneratedMessageLite.mutableCopy(tmp);
       }
    }
    public final void Eh(
        int index, DetectionProto.b_2.a_3 value) {
      value.getClass();
  fh();
      associatedDetections_.set(index, value);
    }
    public final void Og(DetectionProto.b_2.a_3 value) {
      value.getClass();
  fh();
      associatedDetections_.add(value);
    }
    public final void Ng(
        int index, DetectionProto.b_2.a_3 value) {
      value.getClass();
  fh();
      associatedDetections_.add(index, value);
    }
    public final void Ig(
        Iterable<? extends DetectionProto.b_2.a_3> values) {
      fh();
      com.google.protobuf.AbstractMessageLite.addAll(
          values, associatedDetections_);
    }
    public final void Vg() {
      associatedDetections_ = GeneratedMessageLite.emptyProtobufList();
    }
    public final void Dh(int index) {
      fh();
      associatedDetections_.remove(index);
    }

    public static final int E = 9;
    public Internal.ProtobufList<String> displayName_;
    @Override
    public List<String>
        w7() {
      return displayName_;
    }
    @Override
    public int e3() {
      return displayName_.size();
    }
    @Override
    public String j8(int index) {
      return displayName_.get(index);
    }
    @Override
    public ByteString
        O9(int index) {
      return ByteString.copyFromUtf8(
          displayName_.get(index));
    }
    // Replaces a shared list with a mutable copy before writing.
    public final void gh() {
      Internal.ProtobufList<String> tmp = displayName_;
      if (!tmp.isModifiable()) {
        displayName_ =
            GeneratedMessageLite.mutableCopy(tmp);
       }
    }
    public final void Gh(
        int index, String value) {
      value.getClass();
  gh();
      displayName_.set(index, value);
    }
    public final void Pg(
        String value) {
      value.getClass();
  gh();
      displayName_.add(value);
    }
    public final void Jg(
        Iterable<String> values) {
      gh();
      com.google.protobuf.AbstractMessageLite.addAll(
          values, displayName_);
    }
    private void Xg() {
      displayName_ = GeneratedMessageLite.emptyProtobufList();
    }
    public final void Qg(
        ByteString value) {
      gh();
      displayName_.add(value.toStringUtf8());
    }

    public static final int F = 10;
    public long timestampUsec_;
    @Override
    public boolean lb() {
      return ((bitField0_ & 0x00000010) != 0);
    }
    @Override
    public long x9() {
      return timestampUsec_;
    }
    public final void Nh(long value) {
      bitField0_ |= 0x00000010;
      timestampUsec_ = value;
    }
    public final void dh() {
      bitField0_ = (bitField0_ & ~0x00000010);
      timestampUsec_ = 0L;
    }

    public static DetectionProto.b_2 yh(
        ByteBuffer data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(G, data);
    }
    public static DetectionProto.b_2 zh(
        ByteBuffer data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(G, data, extensionRegistry);
    }
    public static DetectionProto.b_2 sh(
        ByteString data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(G, data);
    }
    public static DetectionProto.b_2 th(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(G, data, extensionRegistry);
    }
    public static DetectionProto.b_2 Ah(byte[] data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(G, data);
    }
    public static DetectionProto.b_2 Bh(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(G, data, extensionRegistry);
    }
    public static DetectionProto.b_2 qh(InputStream input)
        throws IOException {
      return GeneratedMessageLite.parseFrom(G, input);
    }
    public static DetectionProto.b_2 rh(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseFrom(G, input, extensionRegistry);
    }
    public static DetectionProto.b_2 wh(InputStream input)
        throws IOException {
      return GeneratedMessageLite.parseDelimitedFrom(G, input);
    }
    public static DetectionProto.b_2 xh(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseDelimitedFrom(G, input, extensionRegistry);
    }
    public static DetectionProto.b_2 uh(
        CodedInputStream input)
        throws IOException {
      return GeneratedMessageLite.parseFrom(G, input);
    }
    public static DetectionProto.b_2 vh(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseFrom(G, input, extensionRegistry);
    }

    public static DetectionProto.b_2.c_2 oh() {
      return (DetectionProto.b_2.c_2) G.createBuilder();
    }
    public static DetectionProto.b_2.c_2 ph(DetectionProto.b_2 prototype) {
      return G.createBuilder(prototype);
    }

    public static final class c_2 extends
        GeneratedMessageLite.Builder<
          DetectionProto.b_2, DetectionProto.b_2.c_2> implements
        DetectionProto.e_2 {
      public c_2() {
        super(DetectionProto.b_2.G);
      }
      @Override
      public List<String>
          E3() {
        return Collections.unmodifiableList(
            instance.E3());
      }
      @Override
      public int z8() {
        return instance.z8();
      }
      @Override
      public String getLabel(int index) {
        return instance.getLabel(index);
      }
      @Override
      public ByteString
          Y8(int index) {
        return instance.Y8(index);
      }
      public DetectionProto.b_2.c_2 Xf(
          int index, String value) {
        copyOnWrite();
        instance.Jh(index, value);
        return this;
      }
      public DetectionProto.b_2.c_2 Bf(
          String value) {
        copyOnWrite();
        instance.Rg(value);
        return this;
      }
      public DetectionProto.b_2.c_2 sf(
          Iterable<String> values) {
        copyOnWrite();
        instance.Kg(values);
        return this;
      }
      public DetectionProto.b_2.c_2 Jf() {
        copyOnWrite();
        instance.Zg();
        return this;
      }
      public DetectionProto.b_2.c_2 Cf(
          ByteString value) {
        copyOnWrite();
        instance.Sg(value);
        return this;
      }

      @Override
      public List<Integer>
          b5() {
        return Collections.unmodifiableList(
            instance.b5());
      }
      @Override
      public int aa() {
        return instance.aa();
      }
      @Override
      public int Aa(int index) {
        return instance.Aa(index);
      }
      public DetectionProto.b_2.c_2 Yf(
          int index, int value) {
        copyOnWrite();
        instance.Kh(index, value);
        return this;
      }
      public DetectionProto.b_2.c_2 Df(int value) {
        copyOnWrite();
        instance.Tg(value);
        return this;
      }
      public DetectionProto.b_2.c_2 tf(
          Iterable<? extends Integer> values) {
        copyOnWrite();
        instance.Lg(values);
        return this;
      }
      public DetectionProto.b_2.c_2 Kf() {
        copyOnWrite();
        instance.ah();
        return this;
      }

      @Override
      public List<Float>
          f7() {
        return Collections.unmodifiableList(
            instance.f7());
      }
      @Override
      public int I5() {
        return instance.I5();
      }
      @Override
      public float x5(int index) {
        return instance.x5(index);
      }
      public DetectionProto.b_2.c_2 bg(
          int index, float value) {
        copyOnWrite();
        instance.Mh(index, value);
        return this;
      }
      public DetectionProto.b_2.c_2 Ef(float value) {
        copyOnWrite();
        instance.Ug(value);
        return this;
      }
      public DetectionProto.b_2.c_2 uf(
          Iterable<? extends Float> values) {
        copyOnWrite();
        instance.Mg(values);
        return this;
      }
      public DetectionProto.b_2.c_2 Mf() {
        copyOnWrite();
        instance.ch();
        return this;
      }

      @Override
      public boolean zc() {
        return instance.zc();
      }
      @Override
      public LocationDataProto.LocationData C4() {
        return instance.C4();
      }
      public DetectionProto.b_2.c_2 ag(LocationDataProto.LocationData value) {
        copyOnWrite();
        instance.Lh(value);
        return this;
        }
      public DetectionProto.b_2.c_2 Zf(
          LocationDataProto.LocationData.Builder builderForValue) {
        copyOnWrite();
        instance.Lh(builderForValue.build());
        return this;
      }
      public DetectionProto.b_2.c_2 Pf(LocationDataProto.LocationData value) {
        copyOnWrite();
        instance.nh(value);
        return this;
      }
      public DetectionProto.b_2.c_2 Lf() {  copyOnWrite();
        instance.bh();
        return this;
      }

      @Override
      public boolean E4() {
        return instance.E4();
      }
      @Override
      public String o7() {
        return instance.o7();
      }
      @Override
      public ByteString
          ub() {
        return instance.ub();
      }
      public DetectionProto.b_2.c_2 Vf(
          String value) {
        copyOnWrite();
        instance.Hh(value);
        return this;
      }
      public DetectionProto.b_2.c_2 If() {
        copyOnWrite();
        instance.Yg();
        return this;
      }
      public DetectionProto.b_2.c_2 Wf(
          ByteString value) {
        copyOnWrite();
        instance.Ih(value);
        return this;
      }

      @Override
      public boolean i8() {
        return instance.i8();
      }
      @Override
      public String Wb() {
        return instance.Wb();
      }
      @Override
      public ByteString
          z3() {
        return instance.z3();
      }
      public DetectionProto.b_2.c_2 dg(
          String value) {
        copyOnWrite();
        instance.Oh(value);
        return this;
      }
      public DetectionProto.b_2.c_2 Of() {
        copyOnWrite();
        instance.eh();
        return this;
      }
      public DetectionProto.b_2.c_2 eg(
          ByteString value) {
        copyOnWrite();
        instance.Ph(value);
        return this;
      }

      @Override
      public boolean X5() {
        return instance.X5();
      }
      @Override
      public long D7() {
        return instance.D7();
      }
      public DetectionProto.b_2.c_2 Tf(long value) {
        copyOnWrite();
        instance.Fh(value);
        return this;
      }
      public DetectionProto.b_2.c_2 Gf() {
        copyOnWrite();
        instance.Wg();
        return this;
      }

      @Override
      public List<DetectionProto.b_2.a_3> ib() {
        return Collections.unmodifiableList(
            instance.ib());
      }
      @Override
      public int ad() {
        return instance.ad();
      }
      @Override
      public DetectionProto.b_2.a_3 gc(int index) {
        return instance.gc(index);
      }
      public DetectionProto.b_2.c_2 Sf(
          int index, DetectionProto.b_2.a_3 value) {
        copyOnWrite();
        instance.Eh(index, value);
        return this;
      }
      public DetectionProto.b_2.c_2 Rf(
          int index, DetectionProto.b_2.a_3.a_4 builderForValue) {
        copyOnWrite();
        instance.Eh(index,
            builderForValue.build());
        return this;
      }
      public DetectionProto.b_2.c_2 yf(DetectionProto.b_2.a_3 value) {
        copyOnWrite();
        instance.Og(value);
        return this;
      }
      public DetectionProto.b_2.c_2 wf(
          int index, DetectionProto.b_2.a_3 value) {
        copyOnWrite();
        instance.Ng(index, value);
        return this;
      }
      public DetectionProto.b_2.c_2 xf(
          DetectionProto.b_2.a_3.a_4 builderForValue) {
        copyOnWrite();
        instance.Og(builderForValue.build());
        return this;
      }
      public DetectionProto.b_2.c_2 vf(
          int index, DetectionProto.b_2.a_3.a_4 builderForValue) {
        copyOnWrite();
        instance.Ng(index,
            builderForValue.build());
        return this;
      }
      public DetectionProto.b_2.c_2 qf(
          Iterable<? extends DetectionProto.b_2.a_3> values) {
        copyOnWrite();
        instance.Ig(values);
        return this;
      }
      public DetectionProto.b_2.c_2 Ff() {
        copyOnWrite();
        instance.Vg();
        return this;
      }
      public DetectionProto.b_2.c_2 Qf(int index) {
        copyOnWrite();
        instance.Dh(index);
        return this;
      }

      @Override
      public List<String>
          w7() {
        return Collections.unmodifiableList(
            instance.w7());
      }
      @Override
      public int e3() {
        return instance.e3();
      }
      @Override
      public String j8(int index) {
        return instance.j8(index);
      }
      @Override
      public ByteString
          O9(int index) {
        return instance.O9(index);
      }
      public DetectionProto.b_2.c_2 Uf(
          int index, String value) {
        copyOnWrite();
        instance.Gh(index, value);
        return this;
      }
      public DetectionProto.b_2.c_2 zf(
          String value) {
        copyOnWrite();
        instance.Pg(value);
        return this;
      }
      public DetectionProto.b_2.c_2 rf(
          Iterable<String> values) {
        copyOnWrite();
        instance.Jg(values);
        return this;
      }
      public DetectionProto.b_2.c_2 Hf() {
        copyOnWrite();
        instance.Xg();
        return this;
      }
      public DetectionProto.b_2.c_2 Af(
          ByteString value) {
        copyOnWrite();
        instance.Qg(value);
        return this;
      }

      @Override
      public boolean lb() {
        return instance.lb();
      }
      @Override
      public long x9() {
        return instance.x9();
      }
      public DetectionProto.b_2.c_2 cg(long value) {
        copyOnWrite();
        instance.Nh(value);
        return this;
      }
      public DetectionProto.b_2.c_2 Nf() {
        copyOnWrite();
        instance.dh();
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
          return new DetectionProto.b_2();
        }
        case NEW_BUILDER: {
          return new DetectionProto.b_2.c_2();
        }
        case BUILD_MESSAGE_INFO: {
            Object[] objects = new Object[] {
              "bitField0_",
              "label_",
              "labelId_",
              "score_",
              "locationData_",
              "featureTag_",
              "trackId_",
              "detectionId_",
              "associatedDetections_",
              DetectionProto.b_2.a_3.class,
              "displayName_",
              "timestampUsec_",
            };
            String info =
                "";
            return newMessageInfo(
                G,
                info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return G;
        }
        case GET_PARSER: {
          Parser<DetectionProto.b_2> parser = H;
          if (parser == null) {
            synchronized (DetectionProto.b_2.class) {
              parser = H;
              if (parser == null) {
                parser =
                    new GeneratedMessageLite.DefaultInstanceBasedParser<DetectionProto.b_2>(
                        G);
                H = parser;
              }
            }
          }
          return parser;
        }
        case GET_MEMOIZED_IS_INITIALIZED: {
          return v;
        }
        case SET_MEMOIZED_IS_INITIALIZED: {
          v = (byte) (arg0 == null ? 0 : 1);
          return null;
        }
      }
      throw new UnsupportedOperationException();
    }

    public interface b_3 extends
        MessageLiteOrBuilder {

      boolean Z0();
      int getId();

      boolean P6();
      float d4();
    }
    public  static final class a_3 extends
        GeneratedMessageLite<
            DetectionProto.b_2.a_3, DetectionProto.b_2.a_3.a_4> implements
        b_3 {
      public a_3() {
      }
      public int bitField0_;
      public static final int l = 1;
      public int id_;
      @Override
      public boolean Z0() {
        return ((bitField0_ & 0x00000001) != 0);
      }
      @Override
      public int getId() {
        return id_;
      }
      public final void ug(int value) {
        bitField0_ |= 0x00000001;
        id_ = value;
      }
      public final void cg() {
        bitField0_ = (bitField0_ & ~0x00000001);
        id_ = 0;
      }

      public static final int m = 2;
      public float confidence_;
      @Override
      public boolean P6() {
        return ((bitField0_ & 0x00000002) != 0);
      }
      @Override
      public float d4() {
        return confidence_;
      }
      public final void tg(float value) {
        bitField0_ |= 0x00000002;
        confidence_ = value;
      }
      public final void bg() {
        bitField0_ = (bitField0_ & ~0x00000002);
        confidence_ = 0F;
      }

      public static DetectionProto.b_2.a_3 og(
          ByteBuffer data)
          throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(n, data);
      }
      public static DetectionProto.b_2.a_3 pg(
          ByteBuffer data,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(n, data, extensionRegistry);
      }
      public static DetectionProto.b_2.a_3 ig(
          ByteString data)
          throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(n, data);
      }
      public static DetectionProto.b_2.a_3 jg(
          ByteString data,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(n, data, extensionRegistry);
      }
      public static DetectionProto.b_2.a_3 qg(byte[] data)
          throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(n, data);
      }
      public static DetectionProto.b_2.a_3 rg(
          byte[] data,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(n, data, extensionRegistry);
      }
      public static DetectionProto.b_2.a_3 gg(InputStream input)
          throws IOException {
        return GeneratedMessageLite.parseFrom(n, input);
      }
      public static DetectionProto.b_2.a_3 hg(
          InputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
        return GeneratedMessageLite.parseFrom(n, input, extensionRegistry);
      }
      public static DetectionProto.b_2.a_3 mg(InputStream input)
          throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(n, input);
      }
      public static DetectionProto.b_2.a_3 ng(
          InputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(n, input, extensionRegistry);
      }
      public static DetectionProto.b_2.a_3 kg(
          CodedInputStream input)
          throws IOException {
        return GeneratedMessageLite.parseFrom(n, input);
      }
      public static DetectionProto.b_2.a_3 lg(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
        return GeneratedMessageLite.parseFrom(n, input, extensionRegistry);
      }

      public static DetectionProto.b_2.a_3.a_4 eg() {
        return (DetectionProto.b_2.a_3.a_4) n.createBuilder();
      }
      public static DetectionProto.b_2.a_3.a_4 fg(DetectionProto.b_2.a_3 prototype) {
        return n.createBuilder(prototype);
      }

      public static final class a_4 extends
          GeneratedMessageLite.Builder<
            DetectionProto.b_2.a_3, DetectionProto.b_2.a_3.a_4> implements
          b_3 {
        public a_4() {
          super(DetectionProto.b_2.a_3.n);
        }
        @Override
        public boolean Z0() {
          return instance.Z0();
        }
        @Override
        public int getId() {
          return instance.getId();
        }
        public DetectionProto.b_2.a_3.a_4 tf(int value) {
          copyOnWrite();
          instance.ug(value);
          return this;
        }
        public DetectionProto.b_2.a_3.a_4 rf() {  copyOnWrite();
          instance.cg();
          return this;
        }

        @Override
        public boolean P6() {
          return instance.P6();
        }
        @Override
        public float d4() {
          return instance.d4();
        }
        public DetectionProto.b_2.a_3.a_4 sf(float value) {
          copyOnWrite();
          instance.tg(value);
          return this;
        }
        public DetectionProto.b_2.a_3.a_4 qf() {  copyOnWrite();
          instance.bg();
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
            return new DetectionProto.b_2.a_3();
          }
          case NEW_BUILDER: {
            return new DetectionProto.b_2.a_3.a_4();
          }
          case BUILD_MESSAGE_INFO: {
              Object[] objects = new Object[] {
                "bitField0_",
                "",
                "confidence_",
              };
              String info =
                  "";
              return newMessageInfo(
                  n,
                  info, objects);
          }
          case GET_DEFAULT_INSTANCE: {
            return n;
          }
          case GET_PARSER: {
            Parser<DetectionProto.b_2.a_3> parser = o;
            if (parser == null) {
              synchronized (DetectionProto.b_2.a_3.class) {
                parser = o;
                if (parser == null) {
                  parser =
                      new GeneratedMessageLite.DefaultInstanceBasedParser<DetectionProto.b_2.a_3>(
                          n);
                  o = parser;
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


      public static final DetectionProto.b_2.a_3 n;
      static {
        n = new DetectionProto.b_2.a_3();
        GeneratedMessageLite.registerDefaultInstance(
            DetectionProto.b_2.a_3.class, n);
      }

      public static DetectionProto.b_2.a_3 dg() {
        return n;
      }

      public static volatile Parser<DetectionProto.b_2.a_3> o;

      public static Parser<DetectionProto.b_2.a_3> sg() {
        return n.getParserForType();
      }
    }

    public int bitField0_;
    public static final int w = 1;
    public static final DetectionProto.b_2 G;

    static {
      G = new DetectionProto.b_2();
      GeneratedMessageLite.registerDefaultInstance(
          DetectionProto.b_2.class, G);
    }

    public static DetectionProto.b_2 mh() {
      return G;
    }

    public static volatile Parser<DetectionProto.b_2> H;

    public static Parser<DetectionProto.b_2> Ch() {
      return G.getParserForType();
    }
  }

  public interface e_2 extends
      MessageLiteOrBuilder {

    List<String>
        E3();
    int z8();
    String getLabel(int index);
    ByteString
        Y8(int index);

    List<Integer> b5();
    int aa();
    int Aa(int index);

    List<Float> f7();
    int I5();
    float x5(int index);

    boolean zc();
    LocationDataProto.LocationData C4();

    boolean E4();
    String o7();
    ByteString
        ub();

    boolean i8();
    String Wb();
    ByteString
        z3();

    boolean X5();
    long D7();

    List<b_2.a_3>
        ib();
    b_2.a_3 gc(int index);
    int ad();

    List<String>
        w7();
    int e3();
    String j8(int index);
    ByteString
        O9(int index);

    boolean lb();
    long x9();
  }
}
