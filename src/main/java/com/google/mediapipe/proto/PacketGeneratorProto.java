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
    public static void a(ExtensionRegistryLite registry) {
    }

    @Deprecated
    public static final class b_2 extends GeneratedMessageLite<PacketGeneratorProto.b_2, PacketGeneratorProto.b_2.a_2> implements PacketGeneratorProto.c_2 {
        public static final int q = 1;
        public static final int r = 2;
        public static final int s = 1002;
        public static final int t = 3;
        public static final int u = 1003;
        public static final int v = 4;
        public static volatile Parser<PacketGeneratorProto.b_2> x;
        public static final PacketGeneratorProto.b_2 w = new PacketGeneratorProto.b_2();
        // Bit 0: packetGenerator_ is set, bit 1: options_ is set.
        public int bitField0_;
        public d_3 options_;
        public byte p = 2;
        public String packetGenerator_ = "";
        public Internal.ProtobufList<String> inputSidePacket_ = GeneratedMessageLite.emptyProtobufList();
        public Internal.ProtobufList<String> externalInput_ = GeneratedMessageLite.emptyProtobufList();
        public Internal.ProtobufList<String> outputSidePacket_ = GeneratedMessageLite.emptyProtobufList();
        public Internal.ProtobufList<String> externalOutput_ = GeneratedMessageLite.emptyProtobufList();

        static {
            GeneratedMessageLite.registerDefaultInstance(PacketGeneratorProto.b_2.class, w);
        }

        private void Ag(Iterable<String> values) {
            Sg();
            com.google.protobuf.AbstractMessageLite.addAll(
                    values, outputSidePacket_);
        }

        private void Bg(String value) {
            value.getClass();
            Pg();
            externalInput_.add(value);
        }

        private void Cg(ByteString value) {
            Pg();
            externalInput_.add(value.toStringUtf8());
        }

        private void Fg(String value) {
            value.getClass();
            Rg();
            inputSidePacket_.add(value);
        }

        private void Gg(ByteString value) {
            Rg();
            inputSidePacket_.add(value.toStringUtf8());
        }

        private void Hg(String value) {
            value.getClass();
            Sg();
            outputSidePacket_.add(value);
        }

        private void Ig(ByteString value) {
            Sg();
            outputSidePacket_.add(value.toStringUtf8());
        }

        private void Jg() {
            externalInput_ = GeneratedMessageLite.emptyProtobufList();
        }

        private void Kg() {
            externalOutput_ = GeneratedMessageLite.emptyProtobufList();
        }

        private void Lg() {
            inputSidePacket_ = GeneratedMessageLite.emptyProtobufList();
        }

        private void Mg() {
            options_ = null;
            bitField0_ &= ~2;
        }

        private void Ng() {
            outputSidePacket_ = GeneratedMessageLite.emptyProtobufList();
        }

        private void Og() {
            bitField0_ &= ~1;
            packetGenerator_ = Tg().I3();
        }

        private void Pg() {
            Internal.ProtobufList<String> tmp = externalInput_;
            if (!tmp.isModifiable()) {
                externalInput_ = GeneratedMessageLite.mutableCopy(tmp);
            }
        }

        private void Rg() {
            Internal.ProtobufList<String> tmp = inputSidePacket_;
            if (!tmp.isModifiable()) {
                inputSidePacket_ = GeneratedMessageLite.mutableCopy(tmp);
            }
        }

        private void Sg() {
            Internal.ProtobufList<String> tmp = outputSidePacket_;
            if (!tmp.isModifiable()) {
                outputSidePacket_ = GeneratedMessageLite.mutableCopy(tmp);
            }
        }

        public static PacketGeneratorProto.b_2 Tg() {
            return w;
        }

        public static PacketGeneratorProto.b_2.a_2 Vg() {
            return w.createBuilder();
        }

        public static PacketGeneratorProto.b_2.a_2 Wg(PacketGeneratorProto.b_2 prototype) {
            return w.createBuilder(prototype);
        }

        public static PacketGeneratorProto.b_2 Xg(InputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(w, input);
        }

        public static PacketGeneratorProto.b_2 Yg(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(w, input, extensionRegistry);
        }

        public static PacketGeneratorProto.b_2 Zg(ByteString data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(w, data);
        }

        public static PacketGeneratorProto.b_2 ah(ByteString data, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(w, data, extensionRegistry);
        }

        public static PacketGeneratorProto.b_2 bh(CodedInputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(w, input);
        }

        public static PacketGeneratorProto.b_2 ch(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(w, input, extensionRegistry);
        }

        public static PacketGeneratorProto.b_2 dh(InputStream input) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(w, input);
        }

        public static PacketGeneratorProto.b_2 eh(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(w, input, extensionRegistry);
        }

        public static PacketGeneratorProto.b_2 fh(ByteBuffer data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(w, data);
        }

        public static PacketGeneratorProto.b_2 gh(ByteBuffer data, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(w, data, extensionRegistry);
        }

        public static PacketGeneratorProto.b_2 hh(byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(w, data);
        }

        public static PacketGeneratorProto.b_2 ih(byte[] data, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(w, data, extensionRegistry);
        }

        public static Parser<PacketGeneratorProto.b_2> jh() {
            return w.getParserForType();
        }

        private void kh(int index, String value) {
            value.getClass();
            Pg();
            externalInput_.set(index, value);
        }

        private void mh(int index, String value) {
            value.getClass();
            Rg();
            inputSidePacket_.set(index, value);
        }

        private void oh(int index, String value) {
            value.getClass();
            Sg();
            outputSidePacket_.set(index, value);
        }

        private void xg(Iterable<String> values) {
            Pg();
            com.google.protobuf.AbstractMessageLite.addAll(
                    values, externalInput_);
        }

        private void zg(Iterable<String> values) {
            Rg();
            com.google.protobuf.AbstractMessageLite.addAll(
                    values, inputSidePacket_);
        }

        public final void Dg(String value) {
            value.getClass();
            Qg();
            externalOutput_.add(value);
        }

        public final void Eg(ByteString value) {
            Qg();
            externalOutput_.add(value.toStringUtf8());
        }

        @Override
        public List<String> F6() {
            return externalOutput_;
        }

        @Override
        public String H(int index) {
            return externalInput_.get(index);
        }

        @Override
        public String I3() {
            return packetGenerator_;
        }

        @Override
        public ByteString K(int index) {
            return ByteString.copyFromUtf8(externalInput_.get(index));
        }

        @Override
        public ByteString Q3() {
            return ByteString.copyFromUtf8(packetGenerator_);
        }

        public final void Qg() {
            Internal.ProtobufList<String> tmp = externalOutput_;
            if (!tmp.isModifiable()) {
                externalOutput_ = GeneratedMessageLite.mutableCopy(tmp);
            }
        }

        public final void Ug(d_3 value) {
            value.getClass();
            d_3 current = options_;
            // Merge into existing options unless none or only the default are set.
            if (current != null && current != d_3.og()) {
                options_ = d_3.qg(options_).mergeFrom(value).buildPartial();
            } else {
                options_ = value;
            }
            bitField0_ |= 2;
        }

        @Override
        public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new PacketGeneratorProto.b_2();
                case NEW_BUILDER:
                    return new PacketGeneratorProto.b_2.a_2();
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
                    String info = "";
                    return GeneratedMessageLite.newMessageInfo(w, info, objects);
                }
                case GET_DEFAULT_INSTANCE:
                    return w;
                case GET_PARSER: {
                    Parser<PacketGeneratorProto.b_2> parser = x;
                    if (parser == null) {
                        synchronized (PacketGeneratorProto.b_2.class) {
                            parser = x;
                            if (parser == null) {
                                parser = new GeneratedMessageLite.DefaultInstanceBasedParser<PacketGeneratorProto.b_2>(w);
                                x = parser;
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
        public List<String> X() {
            return externalInput_;
        }

        @Override
        public String Z(int index) {
            return outputSidePacket_.get(index);
        }

        @Override
        public int ac() {
            return externalOutput_.size();
        }

        @Override
        public d_3 d() {
            d_3 current = options_;
            return current == null ? d_3.og() : current;
        }

        @Override
        public int d0() {
            return externalInput_.size();
        }

        @Override
        public boolean e() {
            return (bitField0_ & 2) != 0;
        }

        @Override
        public List<String> g0() {
            return outputSidePacket_;
        }

        @Override
        public int k0() {
            return outputSidePacket_.size();
        }

        @Override
        public boolean l3() {
            return (bitField0_ & 1) != 0;
        }

        @Override
        public ByteString lc(int index) {
            return ByteString.copyFromUtf8(externalOutput_.get(index));
        }

        public final void lh(int index, String value) {
            value.getClass();
            Qg();
            externalOutput_.set(index, value);
        }

        public final void nh(d_3 value) {
            value.getClass();
            options_ = value;
            bitField0_ |= 2;
        }

        @Override
        public String o(int index) {
            return inputSidePacket_.get(index);
        }

        @Override
        public String o6(int index) {
            return externalOutput_.get(index);
        }

        public final void ph(String value) {
            value.getClass();
            bitField0_ |= 1;
            packetGenerator_ = value;
        }

        @Override
        public List<String> q() {
            return inputSidePacket_;
        }

        @Override
        public ByteString q0(int index) {
            return ByteString.copyFromUtf8(outputSidePacket_.get(index));
        }

        public final void qh(ByteString value) {
            packetGenerator_ = value.toStringUtf8();
            bitField0_ |= 1;
        }

        @Override
        public int v() {
            return inputSidePacket_.size();
        }

        @Override
        public ByteString w(int index) {
            return ByteString.copyFromUtf8(inputSidePacket_.get(index));
        }

        public final void yg(Iterable<String> values) {
            Qg();
            com.google.protobuf.AbstractMessageLite.addAll(
                    values, externalOutput_);
        }

        public static final class a_2 extends GeneratedMessageLite.Builder<PacketGeneratorProto.b_2, PacketGeneratorProto.b_2.a_2> implements PacketGeneratorProto.c_2 {

            public PacketGeneratorProto.b_2.a_2 Af(String value) {
                copyOnWrite();
                instance.Hg(value);
                return this;
            }

            public PacketGeneratorProto.b_2.a_2 Bf(ByteString value) {
                copyOnWrite();
                instance.Ig(value);
                return this;
            }

            public PacketGeneratorProto.b_2.a_2 Cf() {
                copyOnWrite();
                instance.Jg();
                return this;
            }

            public PacketGeneratorProto.b_2.a_2 Df() {
                copyOnWrite();
                instance.Kg();
                return this;
            }

            public PacketGeneratorProto.b_2.a_2 Ef() {
                copyOnWrite();
                instance.Lg();
                return this;
            }

            @Override
            public List<String> F6() {
                return Collections.unmodifiableList(instance.F6());
            }

            public PacketGeneratorProto.b_2.a_2 Ff() {
                copyOnWrite();
                instance.Mg();
                return this;
            }

            public PacketGeneratorProto.b_2.a_2 Gf() {
                copyOnWrite();
                instance.Ng();
                return this;
            }

            @Override
            public String H(int index) {
                return instance.H(index);
            }

            public PacketGeneratorProto.b_2.a_2 Hf() {
                copyOnWrite();
                instance.Og();
                return this;
            }

            @Override
            public String I3() {
                return instance.I3();
            }

            public PacketGeneratorProto.b_2.a_2 If(d_3 value) {
                copyOnWrite();
                instance.Ug(value);
                return this;
            }

            public PacketGeneratorProto.b_2.a_2 Jf(int index, String value) {
                copyOnWrite();
                instance.kh(index, value);
                return this;
            }

            @Override
            public ByteString K(int index) {
                return instance.K(index);
            }

            public PacketGeneratorProto.b_2.a_2 Kf(int index, String value) {
                copyOnWrite();
                instance.lh(index, value);
                return this;
            }

            public PacketGeneratorProto.b_2.a_2 Lf(int index, String value) {
                copyOnWrite();
                instance.mh(index, value);
                return this;
            }

            public PacketGeneratorProto.b_2.a_2 Mf(d_3.a_2 builderForValue) {
                copyOnWrite();
                instance.nh(builderForValue.build());
                return this;
            }

            public PacketGeneratorProto.b_2.a_2 Nf(d_3 value) {
                copyOnWrite();
                instance.nh(value);
                return this;
            }

            public PacketGeneratorProto.b_2.a_2 Of(int index, String value) {
                copyOnWrite();
                instance.oh(index, value);
                return this;
            }

            public PacketGeneratorProto.b_2.a_2 Pf(String value) {
                copyOnWrite();
                instance.ph(value);
                return this;
            }

            @Override
            public ByteString Q3() {
                return instance.Q3();
            }

            public PacketGeneratorProto.b_2.a_2 Qf(ByteString value) {
                copyOnWrite();
                instance.qh(value);
                return this;
            }

            @Override
            public List<String> X() {
                return Collections.unmodifiableList(instance.X());
            }

            @Override
            public String Z(int index) {
                return instance.Z(index);
            }

            @Override
            public int ac() {
                return instance.ac();
            }

            @Override
            public d_3 d() {
                return instance.d();
            }

            @Override
            public int d0() {
                return instance.d0();
            }

            @Override
            public boolean e() {
                return instance.e();
            }

            @Override
            public List<String> g0() {
                return Collections.unmodifiableList(instance.g0());
            }

            @Override
            public int k0() {
                return instance.k0();
            }

            @Override
            public boolean l3() {
                return instance.l3();
            }

            @Override
            public ByteString lc(int index) {
                return instance.lc(index);
            }

            @Override
            public String o(int index) {
                return instance.o(index);
            }

            @Override
            public String o6(int index) {
                return instance.o6(index);
            }

            @Override
            public List<String> q() {
                return Collections.unmodifiableList(instance.q());
            }

            @Override
            public ByteString q0(int index) {
                return instance.q0(index);
            }

            public PacketGeneratorProto.b_2.a_2 qf(Iterable<String> values) {
                copyOnWrite();
                instance.xg(values);
                return this;
            }

            public PacketGeneratorProto.b_2.a_2 rf(Iterable<String> values) {
                copyOnWrite();
                instance.yg(values);
                return this;
            }

            public PacketGeneratorProto.b_2.a_2 sf(Iterable<String> values) {
                copyOnWrite();
                instance.zg(values);
                return this;
            }

            public PacketGeneratorProto.b_2.a_2 tf(Iterable<String> values) {
                copyOnWrite();
                instance.Ag(values);
                return this;
            }

            public PacketGeneratorProto.b_2.a_2 uf(String value) {
                copyOnWrite();
                instance.Bg(value);
                return this;
            }

            @Override
            public int v() {
                return instance.v();
            }

            public PacketGeneratorProto.b_2.a_2 vf(ByteString value) {
                copyOnWrite();
                instance.Cg(value);
                return this;
            }

            @Override
            public ByteString w(int index) {
                return instance.w(index);
            }

            public PacketGeneratorProto.b_2.a_2 wf(String value) {
                copyOnWrite();
                instance.Dg(value);
                return this;
            }

            public PacketGeneratorProto.b_2.a_2 xf(ByteString value) {
                copyOnWrite();
                instance.Eg(value);
                return this;
            }

            public PacketGeneratorProto.b_2.a_2 yf(String value) {
                copyOnWrite();
                instance.Fg(value);
                return this;
            }

            public PacketGeneratorProto.b_2.a_2 zf(ByteString value) {
                copyOnWrite();
                instance.Gg(value);
                return this;
            }

            public a_2() {
                super(PacketGeneratorProto.b_2.w);
            }
        }
    }

    @Deprecated
    public interface c_2 extends MessageLiteOrBuilder {
        List<String> F6();

        String H(int index);

        String I3();

        ByteString K(int index);

        ByteString Q3();

        List<String> X();

        String Z(int index);

        int ac();

        d_3 d();

        int d0();

        boolean e();

        List<String> g0();

        int k0();

        boolean l3();

        ByteString lc(int index);

        String o(int index);

        String o6(int index);

        List<String> q();

        ByteString q0(int index);

        int v();

        ByteString w(int index);
    }

    @Deprecated
    public static final class d_3 extends GeneratedMessageLite.ExtendableMessage<d_3, d_3.a_2> implements PacketGeneratorProto.e_2 {
        public static final int m = 1;
        public static volatile Parser<d_3> o;
        public static final d_3 n = new d_3();
        // Bit 0: mergeFields_ is set.
        public int bitField0_;
        public byte l = 2;
        public boolean mergeFields_ = true;

        static {
            GeneratedMessageLite.registerDefaultInstance(d_3.class, n);
        }

        public static d_3 Ag(ByteBuffer data, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(n, data, extensionRegistry);
        }

        public static d_3 Bg(byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(n, data);
        }

        public static d_3 Cg(byte[] data, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(n, data, extensionRegistry);
        }

        public static Parser<d_3> Dg() {
            return n.getParserForType();
        }

        private void Eg(boolean value) {
            bitField0_ |= 1;
            mergeFields_ = value;
        }

        private void ng() {
            bitField0_ &= ~1;
            mergeFields_ = true;
        }

        public static d_3 og() {
            return n;
        }

        public static d_3.a_2 pg() {
            return n.createBuilder();
        }

        public static d_3.a_2 qg(d_3 prototype) {
            return n.createBuilder(prototype);
        }

        public static d_3 rg(InputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(n, input);
        }

        public static d_3 sg(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(n, input, extensionRegistry);
        }

        public static d_3 tg(ByteString data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(n, data);
        }

        public static d_3 ug(ByteString data, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(n, data, extensionRegistry);
        }

        public static d_3 vg(CodedInputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(n, input);
        }

        public static d_3 wg(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(n, input, extensionRegistry);
        }

        public static d_3 xg(InputStream input) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(n, input);
        }

        public static d_3 yg(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(n, input, extensionRegistry);
        }

        public static d_3 zg(ByteBuffer data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(n, data);
        }

        @Override
        public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new d_3();
                case NEW_BUILDER:
                    return new d_3.a_2();
                case BUILD_MESSAGE_INFO: {
                    Object[] objects = new Object[] {
                            "bitField0_",
                            "mergeFields_",
                    };
                    String info = "";
                    return GeneratedMessageLite.newMessageInfo(n, info, objects);
                }
                case GET_DEFAULT_INSTANCE:
                    return n;
                case GET_PARSER: {
                    Parser<d_3> parser = o;
                    if (parser == null) {
                        synchronized (d_3.class) {
                            parser = o;
                            if (parser == null) {
                                parser = new GeneratedMessageLite.DefaultInstanceBasedParser<d_3>(n);
                                o = parser;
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
        public boolean k1() {
            return mergeFields_;
        }

        @Override
        public boolean r1() {
            return (bitField0_ & 1) != 0;
        }

        public static final class a_2 extends GeneratedMessageLite.ExtendableBuilder<d_3, d_3.a_2> implements PacketGeneratorProto.e_2 {

            @Override
            public boolean k1() {
                return instance.k1();
            }

            @Override
            public boolean r1() {
                return instance.r1();
            }

            public d_3.a_2 yf() {
                copyOnWrite();
                instance.ng();
                return this;
            }

            public d_3.a_2 zf(boolean value) {
                copyOnWrite();
                instance.Eg(value);
                return this;
            }

            public a_2() {
                super(d_3.n);
            }
        }
    }

    @Deprecated
    public interface e_2 extends GeneratedMessageLite.ExtendableMessageOrBuilder<d_3, d_3.a_2> {
        boolean k1();

        boolean r1();
    }
}
