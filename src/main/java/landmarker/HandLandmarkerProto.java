package landmarker;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import com.google.mediapipe.formats.proto.ClassificationProto;
import landmark.LandmarkProto;
import landmark.RectProto;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;

public final class HandLandmarkerProto {
    public static void registerAllExtensions(ExtensionRegistryLite extensionRegistry) {}

    public interface HandEntryOrBuilder
            extends MessageLiteOrBuilder {
        boolean hasLandmarks();

        LandmarkProto.Landmarks getLandmarks();

        boolean hasClassifications();

        ClassificationProto.Classification getClassifications();

        boolean hasWorldLandmarks();

        LandmarkProto.NormalizedLandmarks getWorldLandmarks();

        boolean hasRect();

        RectProto.FloatRect getRect();
    }

    public interface HandLandmarkerResultOrBuilder
            extends MessageLiteOrBuilder {
        List<LandmarkProto.Landmarks> getLandmarksList();

        LandmarkProto.Landmarks getLandmarks(int index);

        int getLandmarksCount();

        List<ClassificationProto.Classification> getClassificationsList();

        ClassificationProto.Classification getClassifications(int index);

        int getClassificationsCount();

        List<LandmarkProto.NormalizedLandmarks> getWorldLandmarksList();

        LandmarkProto.NormalizedLandmarks getWorldLandmarks(int index);

        int getWorldLandmarksCount();

        List<RectProto.FloatRect> getRectsList();

        RectProto.FloatRect getRects(int index);

        int getRectsCount();
    }

    public static final class HandEntry extends GeneratedMessageLite<HandEntry, HandEntry.Builder>
            implements HandEntryOrBuilder {
        public int bitField0_;
        public static final int LANDMARKS_FIELD_NUMBER = 1;
        public LandmarkProto.Landmarks landmarks_;
        public static final int CLASSIFICATIONS_FIELD_NUMBER = 2;
        public ClassificationProto.Classification classifications_;
        public static final int WORLD_LANDMARKS_FIELD_NUMBER = 3;
        public LandmarkProto.NormalizedLandmarks worldLandmarks_;
        public static final int RECT_FIELD_NUMBER = 4;
        public RectProto.FloatRect rect_;
        public byte memoizedIsInitialized = 2;

        public final void clearLandmarks() {
            landmarks_ = null;
            bitField0_ = (bitField0_ & ~0x00000001);
        }

        private void clearClassifications() {
            classifications_ = null;
            bitField0_ = (bitField0_ & ~0x00000002);
        }

        public final void clearWorldLandmarks() {
            worldLandmarks_ = null;
            bitField0_ = (bitField0_ & ~0x00000004);
        }

        public final void clearRect() {
            rect_ = null;
            bitField0_ = (bitField0_ & ~0x00000008);
        }

        @Override
        public boolean hasLandmarks() {
            return ((bitField0_ & 0x00000001) != 0);
        }

        @Override
        public LandmarkProto.Landmarks getLandmarks() {
            return landmarks_ == null ? LandmarkProto.Landmarks.getDefaultInstance() : landmarks_;
        }

        public final void setLandmarks(LandmarkProto.Landmarks value) {
            value.getClass();
            landmarks_ = value;
            bitField0_ |= 0x00000001;
        }

        public final void mergeLandmarks(LandmarkProto.Landmarks value) {
            value.getClass();
            if (landmarks_ != null &&
                    landmarks_ != LandmarkProto.Landmarks.getDefaultInstance()) {
                landmarks_ =
                        LandmarkProto.Landmarks.newBuilder(landmarks_).mergeFrom(value).buildPartial();
            } else {
                landmarks_ = value;
            }
            bitField0_ |= 0x00000001;
        }

        @Override
        public boolean hasClassifications() {
            return ((bitField0_ & 0x00000002) != 0);
        }

        @Override
        public ClassificationProto.Classification getClassifications() {
            return classifications_ == null ? ClassificationProto.Classification.getDefaultInstance() : classifications_;
        }

        public final void setClassifications(ClassificationProto.Classification value) {
            value.getClass();
            classifications_ = value;
            bitField0_ |= 0x00000002;
        }

        public final void mergeClassifications(ClassificationProto.Classification value) {
            value.getClass();
            if (classifications_ != null &&
                    classifications_ != ClassificationProto.Classification.getDefaultInstance()) {
                classifications_ =
                        ClassificationProto.Classification.newBuilder(classifications_).mergeFrom(value).buildPartial();
            } else {
                classifications_ = value;
            }
            bitField0_ |= 0x00000002;
        }

        @Override
        public boolean hasWorldLandmarks() {
            return ((bitField0_ & 0x00000004) != 0);
        }

        @Override
        public LandmarkProto.NormalizedLandmarks getWorldLandmarks() {
            return worldLandmarks_ == null ? LandmarkProto.NormalizedLandmarks.getDefaultInstance() : worldLandmarks_;
        }

        public final void setWorldLandmarks(LandmarkProto.NormalizedLandmarks value) {
            value.getClass();
            worldLandmarks_ = value;
            bitField0_ |= 0x00000004;
        }

        public final void mergeWorldLandmarks(LandmarkProto.NormalizedLandmarks value) {
            value.getClass();
            if (worldLandmarks_ != null &&
                    worldLandmarks_ != LandmarkProto.NormalizedLandmarks.getDefaultInstance()) {
                worldLandmarks_ =
                        LandmarkProto.NormalizedLandmarks.newBuilder(worldLandmarks_).mergeFrom(value).buildPartial();
            } else {
                worldLandmarks_ = value;
            }
            bitField0_ |= 0x00000004;
        }

        @Override
        public boolean hasRect() {
            return ((bitField0_ & 0x00000008) != 0);
        }

        @Override
        public RectProto.FloatRect getRect() {
            return rect_ == null ? RectProto.FloatRect.getDefaultInstance() : rect_;
        }

        public final void setRect(RectProto.FloatRect value) {
            value.getClass();
            rect_ = value;
            bitField0_ |= 0x00000008;
        }

        public final void mergeRect(RectProto.FloatRect value) {
            value.getClass();
            if (rect_ != null &&
                    rect_ != RectProto.FloatRect.getDefaultInstance()) {
                rect_ =
                        RectProto.FloatRect.newBuilder(rect_).mergeFrom(value).buildPartial();
            } else {
                rect_ = value;
            }
            bitField0_ |= 0x00000008;
        }

        public static HandEntry parseFrom(ByteBuffer data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }
        public static HandEntry parseFrom(
                ByteBuffer data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static HandEntry parseFrom(ByteString data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }
        public static HandEntry parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static HandEntry parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }
        public static HandEntry parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static HandEntry parseFrom(InputStream input)
                throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }
        public static HandEntry parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }
        public static HandEntry parseDelimitedFrom(InputStream input)
                throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }
        public static HandEntry parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }
        public static HandEntry parseFrom(CodedInputStream input)
                throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }
        public static HandEntry parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }
        public static Builder newBuilder(HandEntry prototype) {
            return DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static final class Builder extends
                GeneratedMessageLite.Builder<
                        HandEntry, Builder> implements
                HandEntryOrBuilder {
            public Builder() {
                super(DEFAULT_INSTANCE);
            }

            @Override
            public Builder clone() {
                return super.clone();
            }

            @Override
            public boolean hasLandmarks() {
                return instance.hasLandmarks();
            }
            @Override
            public LandmarkProto.Landmarks getLandmarks() {
                return instance.getLandmarks();
            }
            public Builder setLandmarks(LandmarkProto.Landmarks value) {
                copyOnWrite();
                instance.setLandmarks(value);
                return this;
            }
            public Builder setLandmarks(
                    LandmarkProto.Landmarks.Builder builderForValue) {
                copyOnWrite();
                instance.setLandmarks(builderForValue.build());
                return this;
            }
            public Builder mergeLandmarks(LandmarkProto.Landmarks value) {
                copyOnWrite();
                instance.mergeLandmarks(value);
                return this;
            }
            public Builder clearLandmarks() {  copyOnWrite();
                instance.clearLandmarks();
                return this;
            }

            @Override
            public boolean hasClassifications() {
                return instance.hasClassifications();
            }
            @Override
            public ClassificationProto.Classification getClassifications() {
                return instance.getClassifications();
            }
            public Builder setClassifications(ClassificationProto.Classification value) {
                copyOnWrite();
                instance.setClassifications(value);
                return this;
            }
            public Builder setClassifications(
                    ClassificationProto.Classification.Builder builderForValue) {
                copyOnWrite();
                instance.setClassifications(builderForValue.build());
                return this;
            }
            public Builder mergeClassifications(ClassificationProto.Classification value) {
                copyOnWrite();
                instance.mergeClassifications(value);
                return this;
            }
            public Builder clearClassifications() {  copyOnWrite();
                instance.clearClassifications();
                return this;
            }

            @Override
            public boolean hasWorldLandmarks() {
                return instance.hasWorldLandmarks();
            }
            @Override
            public LandmarkProto.NormalizedLandmarks getWorldLandmarks() {
                return instance.getWorldLandmarks();
            }
            public Builder setWorldLandmarks(LandmarkProto.NormalizedLandmarks value) {
                copyOnWrite();
                instance.setWorldLandmarks(value);
                return this;
            }
            public Builder setWorldLandmarks(
                    LandmarkProto.NormalizedLandmarks.Builder builderForValue) {
                copyOnWrite();
                instance.setWorldLandmarks(builderForValue.build());
                return this;
            }
            public Builder mergeWorldLandmarks(LandmarkProto.NormalizedLandmarks value) {
                copyOnWrite();
                instance.mergeWorldLandmarks(value);
                return this;
            }
            public Builder clearWorldLandmarks() {  copyOnWrite();
                instance.clearWorldLandmarks();
                return this;
            }

            @Override
            public boolean hasRect() {
                return instance.hasRect();
            }
            @Override
            public RectProto.FloatRect getRect() {
                return instance.getRect();
            }
            public Builder setRect(RectProto.FloatRect value) {
                copyOnWrite();
                instance.setRect(value);
                return this;
            }
            public Builder setRect(
                    RectProto.FloatRect.Builder builderForValue) {
                copyOnWrite();
                instance.setRect(builderForValue.build());
                return this;
            }
            public Builder mergeRect(RectProto.FloatRect value) {
                copyOnWrite();
                instance.mergeRect(value);
                return this;
            }
            public Builder clearRect() {  copyOnWrite();
                instance.clearRect();
                return this;
            }
        }
        @Override
        @SuppressWarnings({"unchecked", "fallthrough"})
        public final Object dynamicMethod(
                GeneratedMessageLite.MethodToInvoke method,
                Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new HandEntry();
                }
                case NEW_BUILDER: {
                    return new Builder();
                }
                case BUILD_MESSAGE_INFO: {
                    Object[] objects = new Object[] {
                            "bitField0_",
                            "landmarks_",
                            "classifications_",
                            "worldLandmarks_",
                            "rect_",
                    };
                    String info = "\u0001\u0004\u0000\u0001\u0001\u0004\u0004\u0000\u0000\u0000\u0001\u1009\u0000\u0002\u1009\u0001\u0003\u1009\u0002\u0004\u1009\u0003";
                    return newMessageInfo(
                            DEFAULT_INSTANCE,
                            info, objects);
                }
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    Parser<HandEntry> parser = PARSER;
                    if (parser == null) {
                        synchronized (HandEntry.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser =
                                        new GeneratedMessageLite.DefaultInstanceBasedParser<HandEntry>(DEFAULT_INSTANCE);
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
                    memoizedIsInitialized = (byte) (arg0 == null ? 0 : 1);
                    return null;
                }
            }
            throw new UnsupportedOperationException();
        }

        public static final HandEntry DEFAULT_INSTANCE;

        static {
            HandEntry defaultInstance = new HandEntry();
            DEFAULT_INSTANCE = defaultInstance;
            GeneratedMessageLite.registerDefaultInstance(
                    HandEntry.class, defaultInstance);
        }

        public static HandEntry getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<HandEntry> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        public static volatile Parser<HandEntry> PARSER;
    }

    public static final class HandLandmarkerResult extends GeneratedMessageLite<HandLandmarkerResult, HandLandmarkerResult.Builder>
            implements HandLandmarkerResultOrBuilder {
        public byte memoizedIsInitialized = 2;

        public static final int LANDMARKS_FIELD_NUMBER = 1;
        public Internal.ProtobufList<LandmarkProto.Landmarks> landmarks_ = emptyProtobufList();

        private void resetLandmarks() { landmarks_ = emptyProtobufList(); }

        public static final int CLASSIFICATIONS_FIELD_NUMBER = 2;
        public Internal.ProtobufList<ClassificationProto.Classification> classifications_ = emptyProtobufList();
        @Override
        public List<ClassificationProto.Classification> getClassificationsList() {
            return classifications_;
        }

        public List<? extends ClassificationProto.ClassificationOrBuilder>
        getClassificationsOrBuilderList() {
            return classifications_;
        }

        public ClassificationProto.ClassificationOrBuilder getClassificationsOrBuilder(
                int index) {
            return classifications_.get(index);
        }

        private void resetClassifications() { classifications_ = emptyProtobufList(); }

        public static final int WORLD_LANDMARKS_FIELD_NUMBER = 3;
        public Internal.ProtobufList<LandmarkProto.NormalizedLandmarks> worldLandmarks_ = emptyProtobufList();
        @Override
        public List<LandmarkProto.NormalizedLandmarks> getWorldLandmarksList() {
            return worldLandmarks_;
        }

        public List<? extends LandmarkProto.NormalizedLandmarksOrBuilder>
        getWorldLandmarksOrBuilderList() {
            return worldLandmarks_;
        }

        @Override
        public int getWorldLandmarksCount() {
            return worldLandmarks_.size();
        }

        private void resetWorldLandmarks() { worldLandmarks_ = emptyProtobufList(); }

        public static final int RECTS_FIELD_NUMBER = 4;
        public Internal.ProtobufList<RectProto.FloatRect> rects_ = emptyProtobufList();

        public final void resetRects() { rects_ = emptyProtobufList(); }

        public List<? extends RectProto.FloatRectOrBuilder>
        getRectsOrBuilderList() {
            return rects_;
        }

        public RectProto.FloatRectOrBuilder getRectsOrBuilder(
                int index) {
            return rects_.get(index);
        }

        private void ensureClassificationsIsMutable() {
            Internal.ProtobufList<ClassificationProto.Classification> tmp = classifications_;
            if (!tmp.isModifiable()) {
                classifications_ = GeneratedMessageLite.mutableCopy(tmp);
            }
        }

        public LandmarkProto.LandmarksOrBuilder getLandmarksOrBuilder(
                int index) {
            return landmarks_.get(index);
        }

        public final void ensureWorldLandmarksIsMutable() {
            Internal.ProtobufList<LandmarkProto.NormalizedLandmarks> tmp = worldLandmarks_;
            if (!tmp.isModifiable()) {
                worldLandmarks_ = GeneratedMessageLite.mutableCopy(tmp);
            }
        }

        public LandmarkProto.NormalizedLandmarksOrBuilder getWorldLandmarksOrBuilder(
                int index) {
            return worldLandmarks_.get(index);
        }

        public final void ensureRectsIsMutable() {
            Internal.ProtobufList<RectProto.FloatRect> tmp = rects_;
            if (!tmp.isModifiable()) {
                rects_ = GeneratedMessageLite.mutableCopy(tmp);
            }
        }

        @Override
        public List<LandmarkProto.Landmarks> getLandmarksList() {
            return landmarks_;
        }

        public List<? extends LandmarkProto.LandmarksOrBuilder>
        getLandmarksOrBuilderList() {
            return landmarks_;
        }

        @Override
        public int getLandmarksCount() {
            return landmarks_.size();
        }

        @Override
        public LandmarkProto.Landmarks getLandmarks(int index) {
            return landmarks_.get(index);
        }
        public final void ensureLandmarksIsMutable() {
            Internal.ProtobufList<LandmarkProto.Landmarks> tmp = landmarks_;
            if (!tmp.isModifiable()) {
                landmarks_ = GeneratedMessageLite.mutableCopy(tmp);
            }
        }

        public final void setLandmarks(
                int index, LandmarkProto.Landmarks value) {
            value.getClass();
            ensureLandmarksIsMutable();
            landmarks_.set(index, value);
        }

        public final void addLandmarks(LandmarkProto.Landmarks value) {
            value.getClass();
            ensureLandmarksIsMutable();
            landmarks_.add(value);
        }

        public final void addLandmarks(
                int index, LandmarkProto.Landmarks value) {
            value.getClass();
            ensureLandmarksIsMutable();
            landmarks_.add(index, value);
        }

        public final void addAllLandmarks(
                Iterable<? extends LandmarkProto.Landmarks> values) {
            ensureLandmarksIsMutable();
            com.google.protobuf.AbstractMessageLite.addAll(
                    values, landmarks_);
        }

        public final void removeLandmarks(int index) {
            ensureLandmarksIsMutable();
            landmarks_.remove(index);
        }

        @Override
        public List<RectProto.FloatRect> getRectsList() {
            return rects_;
        }

        @Override
        public LandmarkProto.NormalizedLandmarks getWorldLandmarks(int index) {
            return worldLandmarks_.get(index);
        }

        public final void setWorldLandmarks(
                int index, LandmarkProto.NormalizedLandmarks value) {
            value.getClass();
            ensureWorldLandmarksIsMutable();
            worldLandmarks_.set(index, value);
        }

        public final void addWorldLandmarks(LandmarkProto.NormalizedLandmarks value) {
            value.getClass();
            ensureWorldLandmarksIsMutable();
            worldLandmarks_.add(value);
        }

        public final void addWorldLandmarks(
                int index, LandmarkProto.NormalizedLandmarks value) {
            value.getClass();
            ensureWorldLandmarksIsMutable();
            worldLandmarks_.add(index, value);
        }

        public final void addAllWorldLandmarks(
                Iterable<? extends LandmarkProto.NormalizedLandmarks> values) {
            ensureWorldLandmarksIsMutable();
            com.google.protobuf.AbstractMessageLite.addAll(
                    values, worldLandmarks_);
        }

        public final void removeWorldLandmarks(int index) {
            ensureWorldLandmarksIsMutable();
            worldLandmarks_.remove(index);
        }

        @Override
        public ClassificationProto.Classification getClassifications(int index) {
            return classifications_.get(index);
        }

        public final void setRects(
                int index, RectProto.FloatRect value) {
            value.getClass();
            ensureRectsIsMutable();
            rects_.set(index, value);
        }

        public final void addRects(RectProto.FloatRect value) {
            value.getClass();
            ensureRectsIsMutable();
            rects_.add(value);
        }

        public final void addRects(
                int index, RectProto.FloatRect value) {
            value.getClass();
            ensureRectsIsMutable();
            rects_.add(index, value);
        }

        public final void addAllRects(
                Iterable<? extends RectProto.FloatRect> values) {
            ensureRectsIsMutable();
            com.google.protobuf.AbstractMessageLite.addAll(
                    values, rects_);
        }

        public final void removeRects(int index) {
            ensureRectsIsMutable();
            rects_.remove(index);
        }

        @Override
        public int getRectsCount() {
            return rects_.size();
        }

        @Override
        public RectProto.FloatRect getRects(int index) {
            return rects_.get(index);
        }

        public final void setClassifications(
                int index, ClassificationProto.Classification value) {
            value.getClass();
            ensureClassificationsIsMutable();
            classifications_.set(index, value);
        }

        public final void addClassifications(ClassificationProto.Classification value) {
            value.getClass();
            ensureClassificationsIsMutable();
            classifications_.add(value);
        }

        public final void addClassifications(
                int index, ClassificationProto.Classification value) {
            value.getClass();
            ensureClassificationsIsMutable();
            classifications_.add(index, value);
        }

        private void addAllClassifications(
                Iterable<? extends ClassificationProto.Classification> values) {
            ensureClassificationsIsMutable();
            com.google.protobuf.AbstractMessageLite.addAll(
                    values, classifications_);
        }

        private void removeClassifications(int index) {
            ensureClassificationsIsMutable();
            classifications_.remove(index);
        }

        @Override
        public int getClassificationsCount() {
            return classifications_.size();
        }

        public static HandLandmarkerResult parseFrom(ByteBuffer data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }
        public static HandLandmarkerResult parseFrom(
                ByteBuffer data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static HandLandmarkerResult parseFrom(ByteString data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }
        public static HandLandmarkerResult parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static HandLandmarkerResult parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }
        public static HandLandmarkerResult parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static HandLandmarkerResult parseFrom(InputStream input)
                throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }
        public static HandLandmarkerResult parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }
        public static HandLandmarkerResult parseDelimitedFrom(InputStream input)
                throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }
        public static HandLandmarkerResult parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }
        public static HandLandmarkerResult parseFrom(CodedInputStream input)
                throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }
        public static HandLandmarkerResult parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }
        public static Builder newBuilder(HandLandmarkerResult prototype) {
            return DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static final class Builder extends
                GeneratedMessageLite.Builder<
                        HandLandmarkerResult, Builder> implements
                HandLandmarkerResultOrBuilder {
            public Builder() {
                super(DEFAULT_INSTANCE);
            }

            @Override
            public Builder clone() {
                return super.clone();
            }

            @Override
            public List<LandmarkProto.Landmarks> getLandmarksList() {
                return java.util.Collections.unmodifiableList(
                        instance.getLandmarksList());
            }
            @Override
            public int getLandmarksCount() {
                return instance.getLandmarksCount();
            }
            @Override
            public LandmarkProto.Landmarks getLandmarks(int index) {
                return instance.getLandmarks(index);
            }
            public Builder setLandmarks(
                    int index, LandmarkProto.Landmarks value) {
                copyOnWrite();
                instance.setLandmarks(index, value);
                return this;
            }
            public Builder setLandmarks(
                    int index, LandmarkProto.Landmarks.Builder builderForValue) {
                copyOnWrite();
                instance.setLandmarks(index,
                        builderForValue.build());
                return this;
            }
            public Builder addLandmarks(LandmarkProto.Landmarks value) {
                copyOnWrite();
                instance.addLandmarks(value);
                return this;
            }
            public Builder addLandmarks(
                    int index, LandmarkProto.Landmarks value) {
                copyOnWrite();
                instance.addLandmarks(index, value);
                return this;
            }
            public Builder addLandmarks(
                    LandmarkProto.Landmarks.Builder builderForValue) {
                copyOnWrite();
                instance.addLandmarks(builderForValue.build());
                return this;
            }
            public Builder addLandmarks(
                    int index, LandmarkProto.Landmarks.Builder builderForValue) {
                copyOnWrite();
                instance.addLandmarks(index,
                        builderForValue.build());
                return this;
            }
            public Builder addAllLandmarks(
                    Iterable<? extends LandmarkProto.Landmarks> values) {
                copyOnWrite();
                instance.addAllLandmarks(values);
                return this;
            }
            public Builder clearLandmarks() {
                copyOnWrite();
                instance.resetLandmarks();
                return this;
            }
            public Builder removeLandmarks(int index) {
                copyOnWrite();
                instance.removeLandmarks(index);
                return this;
            }

            @Override
            public List<ClassificationProto.Classification> getClassificationsList() {
                return java.util.Collections.unmodifiableList(
                        instance.getClassificationsList());
            }
            @Override
            public int getClassificationsCount() {
                return instance.getClassificationsCount();
            }
            @Override
            public ClassificationProto.Classification getClassifications(int index) {
                return instance.getClassifications(index);
            }
            public Builder setClassifications(
                    int index, ClassificationProto.Classification value) {
                copyOnWrite();
                instance.setClassifications(index, value);
                return this;
            }
            public Builder setClassifications(
                    int index, ClassificationProto.Classification.Builder builderForValue) {
                copyOnWrite();
                instance.setClassifications(index,
                        builderForValue.build());
                return this;
            }
            public Builder addClassifications(ClassificationProto.Classification value) {
                copyOnWrite();
                instance.addClassifications(value);
                return this;
            }
            public Builder addClassifications(
                    int index, ClassificationProto.Classification value) {
                copyOnWrite();
                instance.addClassifications(index, value);
                return this;
            }
            public Builder addClassifications(
                    ClassificationProto.Classification.Builder builderForValue) {
                copyOnWrite();
                instance.addClassifications(builderForValue.build());
                return this;
            }
            public Builder addClassifications(
                    int index, ClassificationProto.Classification.Builder builderForValue) {
                copyOnWrite();
                instance.addClassifications(index,
                        builderForValue.build());
                return this;
            }
            public Builder addAllClassifications(
                    Iterable<? extends ClassificationProto.Classification> values) {
                copyOnWrite();
                instance.addAllClassifications(values);
                return this;
            }
            public Builder clearClassifications() {
                copyOnWrite();
                instance.resetClassifications();
                return this;
            }
            public Builder removeClassifications(int index) {
                copyOnWrite();
                instance.removeClassifications(index);
                return this;
            }

            @Override
            public List<LandmarkProto.NormalizedLandmarks> getWorldLandmarksList() {
                return java.util.Collections.unmodifiableList(
                        instance.getWorldLandmarksList());
            }
            @Override
            public int getWorldLandmarksCount() {
                return instance.getWorldLandmarksCount();
            }
            @Override
            public LandmarkProto.NormalizedLandmarks getWorldLandmarks(int index) {
                return instance.getWorldLandmarks(index);
            }
            public Builder setWorldLandmarks(
                    int index, LandmarkProto.NormalizedLandmarks value) {
                copyOnWrite();
                instance.setWorldLandmarks(index, value);
                return this;
            }
            public Builder setWorldLandmarks(
                    int index, LandmarkProto.NormalizedLandmarks.Builder builderForValue) {
                copyOnWrite();
                instance.setWorldLandmarks(index,
                        builderForValue.build());
                return this;
            }
            public Builder addWorldLandmarks(LandmarkProto.NormalizedLandmarks value) {
                copyOnWrite();
                instance.addWorldLandmarks(value);
                return this;
            }
            public Builder addWorldLandmarks(
                    int index, LandmarkProto.NormalizedLandmarks value) {
                copyOnWrite();
                instance.addWorldLandmarks(index, value);
                return this;
            }
            public Builder addWorldLandmarks(
                    LandmarkProto.NormalizedLandmarks.Builder builderForValue) {
                copyOnWrite();
                instance.addWorldLandmarks(builderForValue.build());
                return this;
            }
            public Builder addWorldLandmarks(
                    int index, LandmarkProto.NormalizedLandmarks.Builder builderForValue) {
                copyOnWrite();
                instance.addWorldLandmarks(index,
                        builderForValue.build());
                return this;
            }
            public Builder addAllWorldLandmarks(
                    Iterable<? extends LandmarkProto.NormalizedLandmarks> values) {
                copyOnWrite();
                instance.addAllWorldLandmarks(values);
                return this;
            }
            public Builder clearWorldLandmarks() {
                copyOnWrite();
                instance.resetWorldLandmarks();
                return this;
            }
            public Builder removeWorldLandmarks(int index) {
                copyOnWrite();
                instance.removeWorldLandmarks(index);
                return this;
            }

            @Override
            public List<RectProto.FloatRect> getRectsList() {
                return java.util.Collections.unmodifiableList(
                        instance.getRectsList());
            }
            @Override
            public int getRectsCount() {
                return instance.getRectsCount();
            }
            @Override
            public RectProto.FloatRect getRects(int index) {
                return instance.getRects(index);
            }
            public Builder setRects(
                    int index, RectProto.FloatRect value) {
                copyOnWrite();
                instance.setRects(index, value);
                return this;
            }
            public Builder setRects(
                    int index, RectProto.FloatRect.Builder builderForValue) {
                copyOnWrite();
                instance.setRects(index,
                        builderForValue.build());
                return this;
            }
            public Builder addRects(RectProto.FloatRect value) {
                copyOnWrite();
                instance.addRects(value);
                return this;
            }
            public Builder addRects(
                    int index, RectProto.FloatRect value) {
                copyOnWrite();
                instance.addRects(index, value);
                return this;
            }
            public Builder addRects(
                    RectProto.FloatRect.Builder builderForValue) {
                copyOnWrite();
                instance.addRects(builderForValue.build());
                return this;
            }
            public Builder addRects(
                    int index, RectProto.FloatRect.Builder builderForValue) {
                copyOnWrite();
                instance.addRects(index,
                        builderForValue.build());
                return this;
            }
            public Builder addAllRects(
                    Iterable<? extends RectProto.FloatRect> values) {
                copyOnWrite();
                instance.addAllRects(values);
                return this;
            }
            public Builder clearRects() {
                copyOnWrite();
                instance.resetRects();
                return this;
            }
            public Builder removeRects(int index) {
                copyOnWrite();
                instance.removeRects(index);
                return this;
            }

        }
        @Override
        @SuppressWarnings({"unchecked", "fallthrough"})
        public final Object dynamicMethod(
                GeneratedMessageLite.MethodToInvoke method,
                Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new HandLandmarkerResult();
                }
                case NEW_BUILDER: {
                    return new Builder();
                }
                case BUILD_MESSAGE_INFO: {
                    Object[] objects = new Object[] {
                            "landmarks_",
                            LandmarkProto.Landmarks.class,
                            "classifications_",
                            ClassificationProto.Classification.class,
                            "worldLandmarks_",
                            LandmarkProto.NormalizedLandmarks.class,
                            "rects_",
                            RectProto.FloatRect.class,
                    };
                    String info = "\u0001\u0004\u0000\u0000\u0001\u0004\u0004\u0000\u0004\u0000\u0001\u001b\u0002\u001b\u0003\u001b\u0004\u001b";
                    return newMessageInfo(
                            DEFAULT_INSTANCE,
                            info, objects);
                }
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    Parser<HandLandmarkerResult> parser = PARSER;
                    if (parser == null) {
                        synchronized (HandLandmarkerResult.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser =
                                        new GeneratedMessageLite.DefaultInstanceBasedParser<HandLandmarkerResult>(DEFAULT_INSTANCE);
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
                    memoizedIsInitialized = (byte) (arg0 == null ? 0 : 1);
                    return null;
                }
            }
            throw new UnsupportedOperationException();
        }

        public static final HandLandmarkerResult DEFAULT_INSTANCE;

        static {
            HandLandmarkerResult defaultInstance = new HandLandmarkerResult();
            DEFAULT_INSTANCE = defaultInstance;
            GeneratedMessageLite.registerDefaultInstance(
                    HandLandmarkerResult.class, defaultInstance);
        }

        public static HandLandmarkerResult getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<HandLandmarkerResult> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        public static volatile Parser<HandLandmarkerResult> PARSER;
    }


}
