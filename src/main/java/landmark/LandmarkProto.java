package landmark;

import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.MessageLiteOrBuilder;

public final class LandmarkProto {

  public static void registerAllExtensions(ExtensionRegistryLite registry) {
  }

  public interface LandmarkOrBuilder extends MessageLiteOrBuilder {
    /**
     * <code>optional float x = 1;</code>
     * @return Whether the x field is set.
     */
    boolean hasX();
    /**
     * <code>optional float x = 1;</code>
     * @return The x.
     */
    float getX();

    /**
     * <code>optional float y = 2;</code>
     * @return Whether the y field is set.
     */
    boolean hasY();
    /**
     * <code>optional float y = 2;</code>
     * @return The y.
     */
    float getY();

    /**
     * <code>optional float z = 3;</code>
     * @return Whether the z field is set.
     */
    boolean hasZ();
    /**
     * <code>optional float z = 3;</code>
     * @return The z.
     */
    float getZ();

    /**
     * <code>optional float visibility = 4;</code>
     * @return Whether the visibility field is set.
     */
    boolean hasVisibility();
    /**
     * <code>optional float visibility = 4;</code>
     * @return The visibility.
     */
    float getVisibility();

    /**
     * <code>optional float presence = 5;</code>
     * @return Whether the presence field is set.
     */
    boolean hasPresence();
    /**
     * <code>optional float presence = 5;</code>
     * @return The presence.
     */
    float getPresence();
  }
  public  static final class Landmark extends
      GeneratedMessageLite<
          Landmark, Landmark.Builder> implements
      LandmarkOrBuilder {
    public Landmark() {
    }
    public int bitField0_;
    public static final int X_FIELD_NUMBER = 1;
    public float x_;
    /**
     * <code>optional float x = 1;</code>
     * @return Whether the x field is set.
     */
    @Override
    public boolean hasX() {
      return ((bitField0_ & 0x00000001) != 0);
    }
    /**
     * <code>optional float x = 1;</code>
     * @return The x.
     */
    @Override
    public float getX() {
      return x_;
    }
    /**
     * <code>optional float x = 1;</code>
     */
    public final void setX(float value) {
      bitField0_ |= 0x00000001;
      x_ = value;
    }
    /**
     * <code>optional float x = 1;</code>
     */
    public final void clearX() {
      bitField0_ = (bitField0_ & ~0x00000001);
      x_ = 0F;
    }

    public static final int Y_FIELD_NUMBER = 2;
    public float y_;
    /**
     * <code>optional float y = 2;</code>
     * @return Whether the y field is set.
     */
    @Override
    public boolean hasY() {
      return ((bitField0_ & 0x00000002) != 0);
    }
    /**
     * <code>optional float y = 2;</code>
     * @return The y.
     */
    @Override
    public float getY() {
      return y_;
    }
    /**
     * <code>optional float y = 2;</code>
     */
    public final void setY(float value) {
      bitField0_ |= 0x00000002;
      y_ = value;
    }
    /**
     * <code>optional float y = 2;</code>
     */
    private void clearY() {
      bitField0_ = (bitField0_ & ~0x00000002);
      y_ = 0F;
    }

    public static final int Z_FIELD_NUMBER = 3;
    public float z_;
    /**
     * <code>optional float z = 3;</code>
     * @return Whether the z field is set.
     */
    @Override
    public boolean hasZ() {
      return ((bitField0_ & 0x00000004) != 0);
    }
    /**
     * <code>optional float z = 3;</code>
     * @return The z.
     */
    @Override
    public float getZ() {
      return z_;
    }
    /**
     * <code>optional float z = 3;</code>
     */
    public final void setZ(float value) {
      bitField0_ |= 0x00000004;
      z_ = value;
    }
    /**
     * <code>optional float z = 3;</code>
     */
    public final void clearZ() {
      bitField0_ = (bitField0_ & ~0x00000004);
      z_ = 0F;
    }

    public static final int VISIBILITY_FIELD_NUMBER = 4;
    public float visibility_;
    /**
     * <code>optional float visibility = 4;</code>
     * @return Whether the visibility field is set.
     */
    @Override
    public boolean hasVisibility() {
      return ((bitField0_ & 0x00000008) != 0);
    }
    /**
     * <code>optional float visibility = 4;</code>
     * @return The visibility.
     */
    @Override
    public float getVisibility() {
      return visibility_;
    }
    /**
     * <code>optional float visibility = 4;</code>
     */
    public final void setVisibility(float value) {
      bitField0_ |= 0x00000008;
      visibility_ = value;
    }
    /**
     * <code>optional float visibility = 4;</code>
     */
    public final void clearVisibility() {
      bitField0_ = (bitField0_ & ~0x00000008);
      visibility_ = 0F;
    }

    public static final int PRESENCE_FIELD_NUMBER = 5;
    public float presence_;
    /**
     * <code>optional float presence = 5;</code>
     * @return Whether the presence field is set.
     */
    @Override
    public boolean hasPresence() {
      return ((bitField0_ & 0x00000010) != 0);
    }
    /**
     * <code>optional float presence = 5;</code>
     * @return The presence.
     */
    @Override
    public float getPresence() {
      return presence_;
    }
    /**
     * <code>optional float presence = 5;</code>
     */
    public final void setPresence(float value) {
      bitField0_ |= 0x00000010;
      presence_ = value;
    }
    /**
     * <code>optional float presence = 5;</code>
     */
    public final void clearPresence() {
      bitField0_ = (bitField0_ & ~0x00000010);
      presence_ = 0F;
    }

    public static landmark.LandmarkProto.Landmark parseFrom(
        java.nio.ByteBuffer data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static landmark.LandmarkProto.Landmark parseFrom(
        java.nio.ByteBuffer data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static landmark.LandmarkProto.Landmark parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static landmark.LandmarkProto.Landmark parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static landmark.LandmarkProto.Landmark parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static landmark.LandmarkProto.Landmark parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static landmark.LandmarkProto.Landmark parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static landmark.LandmarkProto.Landmark parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static landmark.LandmarkProto.Landmark parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static landmark.LandmarkProto.Landmark parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static landmark.LandmarkProto.Landmark parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static landmark.LandmarkProto.Landmark parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(landmark.LandmarkProto.Landmark prototype) {
      return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          landmark.LandmarkProto.Landmark, Builder> implements
        landmark.LandmarkProto.LandmarkOrBuilder {
      // Construct using landmark.LandmarkProto.Landmark.newBuilder()
      public Builder() {
        super(DEFAULT_INSTANCE);
      }

      @Override
      public Builder clone() {
        return super.clone();
      }

      /**
       * <code>optional float x = 1;</code>
       * @return Whether the x field is set.
       */
      @Override
      public boolean hasX() {
        return instance.hasX();
      }
      /**
       * <code>optional float x = 1;</code>
       * @return The x.
       */
      @Override
      public float getX() {
        return instance.getX();
      }
      /**
       * <code>optional float x = 1;</code>
       */
      public Builder setX(float value) {
        copyOnWrite();
        instance.setX(value);
        return this;
      }
      /**
       * <code>optional float x = 1;</code>
       */
      public Builder clearX() {
        copyOnWrite();
        instance.clearX();
        return this;
      }

      /**
       * <code>optional float y = 2;</code>
       * @return Whether the y field is set.
       */
      @Override
      public boolean hasY() {
        return instance.hasY();
      }
      /**
       * <code>optional float y = 2;</code>
       * @return The y.
       */
      @Override
      public float getY() {
        return instance.getY();
      }
      /**
       * <code>optional float y = 2;</code>
       */
      public Builder setY(float value) {
        copyOnWrite();
        instance.setY(value);
        return this;
      }
      /**
       * <code>optional float y = 2;</code>
       */
      public Builder clearY() {
        copyOnWrite();
        instance.clearY();
        return this;
      }

      /**
       * <code>optional float z = 3;</code>
       * @return Whether the z field is set.
       */
      @Override
      public boolean hasZ() {
        return instance.hasZ();
      }
      /**
       * <code>optional float z = 3;</code>
       * @return The z.
       */
      @Override
      public float getZ() {
        return instance.getZ();
      }
      /**
       * <code>optional float z = 3;</code>
       */
      public Builder setZ(float value) {
        copyOnWrite();
        instance.setZ(value);
        return this;
      }
      /**
       * <code>optional float z = 3;</code>
       */
      public Builder clearZ() {
        copyOnWrite();
        instance.clearZ();
        return this;
      }

      /**
       * <code>optional float visibility = 4;</code>
       * @return Whether the visibility field is set.
       */
      @Override
      public boolean hasVisibility() {
        return instance.hasVisibility();
      }
      /**
       * <code>optional float visibility = 4;</code>
       * @return The visibility.
       */
      @Override
      public float getVisibility() {
        return instance.getVisibility();
      }
      /**
       * <code>optional float visibility = 4;</code>
       */
      public Builder setVisibility(float value) {
        copyOnWrite();
        instance.setVisibility(value);
        return this;
      }
      /**
       * <code>optional float visibility = 4;</code>
       */
      public Builder clearVisibility() {
        copyOnWrite();
        instance.clearVisibility();
        return this;
      }

      /**
       * <code>optional float presence = 5;</code>
       * @return Whether the presence field is set.
       */
      @Override
      public boolean hasPresence() {
        return instance.hasPresence();
      }
      /**
       * <code>optional float presence = 5;</code>
       * @return The presence.
       */
      @Override
      public float getPresence() {
        return instance.getPresence();
      }
      /**
       * <code>optional float presence = 5;</code>
       */
      public Builder setPresence(float value) {
        copyOnWrite();
        instance.setPresence(value);
        return this;
      }
      /**
       * <code>optional float presence = 5;</code>
       */
      public Builder clearPresence() {
        copyOnWrite();
        instance.clearPresence();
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
          return new Landmark();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] {
            "bitField0_",
            "x_",
            "y_",
            "z_",
            "visibility_",
            "presence_",
          };
          String info =
              "\u0001\u0005\u0000\u0001\u0001\u0005\u0005\u0000\u0000\u0000\u0001\u1001\u0000\u0002\u1001\u0001\u0003\u1001\u0002\u0004\u1001\u0003\u0005\u1001\u0004";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          com.google.protobuf.Parser<landmark.LandmarkProto.Landmark> parser = PARSER;
          if (parser == null) {
            synchronized (landmark.LandmarkProto.Landmark.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                PARSER = parser;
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

    public static final landmark.LandmarkProto.Landmark DEFAULT_INSTANCE;
    static {
      Landmark defaultInstance = new Landmark();
      DEFAULT_INSTANCE = defaultInstance;
      GeneratedMessageLite.registerDefaultInstance(
        Landmark.class, defaultInstance);
    }

    public static landmark.LandmarkProto.Landmark getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    public static volatile com.google.protobuf.Parser<landmark.LandmarkProto.Landmark> PARSER;

    public static com.google.protobuf.Parser<landmark.LandmarkProto.Landmark> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public interface LandmarkListOrBuilder extends MessageLiteOrBuilder {

    /**
     * <code>repeated Landmarks landmark_list = 1;</code>
     */
    java.util.List<landmark.LandmarkProto.Landmarks> 
        getLandmarkListList();
    /**
     * <code>repeated Landmarks landmark_list = 1;</code>
     */
    landmark.LandmarkProto.Landmarks getLandmarkList(int index);
    /**
     * <code>repeated Landmarks landmark_list = 1;</code>
     */
    int getLandmarkListCount();

  }
  public  static final class LandmarkList extends
      GeneratedMessageLite<
          LandmarkList, LandmarkList.Builder> implements
      LandmarkListOrBuilder {
    public LandmarkList() {
      landmarkList_ =  emptyProtobufList();
    }
    public static final int LANDMARK_LIST_FIELD_NUMBER = 1;
    public Internal.ProtobufList<landmark.LandmarkProto.Landmarks> landmarkList_;
    /**
     * <code>repeated Landmarks landmark_list = 1;</code>
     */
    @Override
    public java.util.List<landmark.LandmarkProto.Landmarks> getLandmarkListList() {
      return landmarkList_;
    }
    /**
     * <code>repeated Landmarks landmark_list = 1;</code>
     */
    public java.util.List<? extends landmark.LandmarkProto.LandmarksOrBuilder>
        getLandmarkListOrBuilderList() {
      return landmarkList_;
    }
    /**
     * <code>repeated Landmarks landmark_list = 1;</code>
     */
    @Override
    public int getLandmarkListCount() {
      return landmarkList_.size();
    }
    /**
     * <code>repeated Landmarks landmark_list = 1;</code>
     */
    @Override
    public landmark.LandmarkProto.Landmarks getLandmarkList(int index) {
      return landmarkList_.get(index);
    }
    /**
     * <code>repeated Landmarks landmark_list = 1;</code>
     */
    public landmark.LandmarkProto.LandmarksOrBuilder getLandmarkListOrBuilder(
        int index) {
      return landmarkList_.get(index);
    }
    public final void ensureLandmarkListIsMutable() {
      Internal.ProtobufList<landmark.LandmarkProto.Landmarks> tmp = landmarkList_;
      if (!tmp.isModifiable()) {
        landmarkList_ = 
            GeneratedMessageLite.mutableCopy(tmp);
       }
    }

    /**
     * <code>repeated Landmarks landmark_list = 1;</code>
     */
    public final void setLandmarkList(
        int index, landmark.LandmarkProto.Landmarks value) {
      value.getClass();
  ensureLandmarkListIsMutable();
      landmarkList_.set(index, value);
    }
    /**
     * <code>repeated Landmarks landmark_list = 1;</code>
     */
    public final void addLandmarkList(landmark.LandmarkProto.Landmarks value) {
      value.getClass();
  ensureLandmarkListIsMutable();
      landmarkList_.add(value);
    }
    /**
     * <code>repeated Landmarks landmark_list = 1;</code>
     */
    public final void addLandmarkList(
        int index, landmark.LandmarkProto.Landmarks value) {
      value.getClass();
  ensureLandmarkListIsMutable();
      landmarkList_.add(index, value);
    }
    /**
     * <code>repeated Landmarks landmark_list = 1;</code>
     */
    public final void addAllLandmarkList(
        Iterable<? extends landmark.LandmarkProto.Landmarks> values) {
      ensureLandmarkListIsMutable();
      com.google.protobuf.AbstractMessageLite.addAll(
          values, landmarkList_);
    }
    /**
     * <code>repeated Landmarks landmark_list = 1;</code>
     */
    public final void clearLandmarkList() {
      landmarkList_ = emptyProtobufList();
    }
    /**
     * <code>repeated Landmarks landmark_list = 1;</code>
     */
    public final void removeLandmarkList(int index) {
      ensureLandmarkListIsMutable();
      landmarkList_.remove(index);
    }

    public static landmark.LandmarkProto.LandmarkList parseFrom(
        java.nio.ByteBuffer data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static landmark.LandmarkProto.LandmarkList parseFrom(
        java.nio.ByteBuffer data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static landmark.LandmarkProto.LandmarkList parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static landmark.LandmarkProto.LandmarkList parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static landmark.LandmarkProto.LandmarkList parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static landmark.LandmarkProto.LandmarkList parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static landmark.LandmarkProto.LandmarkList parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static landmark.LandmarkProto.LandmarkList parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static landmark.LandmarkProto.LandmarkList parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static landmark.LandmarkProto.LandmarkList parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static landmark.LandmarkProto.LandmarkList parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static landmark.LandmarkProto.LandmarkList parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(landmark.LandmarkProto.LandmarkList prototype) {
      return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          landmark.LandmarkProto.LandmarkList, Builder> implements
        landmark.LandmarkProto.LandmarkListOrBuilder {
      // Construct using landmark.LandmarkProto.LandmarkList.newBuilder()
      public Builder() {
        super(DEFAULT_INSTANCE);
      }

      @Override
      public Builder clone() {
        return super.clone();
      }

      /**
       * <code>repeated Landmarks landmark_list = 1;</code>
       */
      @Override
      public java.util.List<landmark.LandmarkProto.Landmarks> getLandmarkListList() {
        return java.util.Collections.unmodifiableList(
            instance.getLandmarkListList());
      }
      /**
       * <code>repeated Landmarks landmark_list = 1;</code>
       */
      @Override
      public int getLandmarkListCount() {
        return instance.getLandmarkListCount();
      }
      /**
       * <code>repeated Landmarks landmark_list = 1;</code>
       */
      @Override
      public landmark.LandmarkProto.Landmarks getLandmarkList(int index) {
        return instance.getLandmarkList(index);
      }
      /**
       * <code>repeated Landmarks landmark_list = 1;</code>
       */
      public Builder setLandmarkList(
          int index, landmark.LandmarkProto.Landmarks value) {
        copyOnWrite();
        instance.setLandmarkList(index, value);
        return this;
      }
      /**
       * <code>repeated Landmarks landmark_list = 1;</code>
       */
      public Builder setLandmarkList(
          int index, landmark.LandmarkProto.Landmarks.Builder builderForValue) {
        copyOnWrite();
        instance.setLandmarkList(index, builderForValue.build());
        return this;
      }
      /**
       * <code>repeated Landmarks landmark_list = 1;</code>
       */
      public Builder addLandmarkList(landmark.LandmarkProto.Landmarks value) {
        copyOnWrite();
        instance.addLandmarkList(value);
        return this;
      }
      /**
       * <code>repeated Landmarks landmark_list = 1;</code>
       */
      public Builder addLandmarkList(
          int index, landmark.LandmarkProto.Landmarks value) {
        copyOnWrite();
        instance.addLandmarkList(index, value);
        return this;
      }
      /**
       * <code>repeated Landmarks landmark_list = 1;</code>
       */
      public Builder addLandmarkList(
          landmark.LandmarkProto.Landmarks.Builder builderForValue) {
        copyOnWrite();
        instance.addLandmarkList(builderForValue.build());
        return this;
      }
      /**
       * <code>repeated Landmarks landmark_list = 1;</code>
       */
      public Builder addLandmarkList(
          int index, landmark.LandmarkProto.Landmarks.Builder builderForValue) {
        copyOnWrite();
        instance.addLandmarkList(index, builderForValue.build());
        return this;
      }
      /**
       * <code>repeated Landmarks landmark_list = 1;</code>
       */
      public Builder addAllLandmarkList(
          Iterable<? extends landmark.LandmarkProto.Landmarks> values) {
        copyOnWrite();
        instance.addAllLandmarkList(values);
        return this;
      }
      /**
       * <code>repeated Landmarks landmark_list = 1;</code>
       */
      public Builder clearLandmarkList() {
        copyOnWrite();
        instance.clearLandmarkList();
        return this;
      }
      /**
       * <code>repeated Landmarks landmark_list = 1;</code>
       */
      public Builder removeLandmarkList(int index) {
        copyOnWrite();
        instance.removeLandmarkList(index);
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
          return new LandmarkList();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] {
            "landmarkList_",
            landmark.LandmarkProto.Landmarks.class,
          };
          String info =
              "\u0001\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0001\u0000\u0001\u001b";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          com.google.protobuf.Parser<landmark.LandmarkProto.LandmarkList> parser = PARSER;
          if (parser == null) {
            synchronized (landmark.LandmarkProto.LandmarkList.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                PARSER = parser;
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

    public static final landmark.LandmarkProto.LandmarkList DEFAULT_INSTANCE;
    static {
      LandmarkList defaultInstance = new LandmarkList();
      DEFAULT_INSTANCE = defaultInstance;
      GeneratedMessageLite.registerDefaultInstance(
        LandmarkList.class, defaultInstance);
    }

    public static landmark.LandmarkProto.LandmarkList getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    public static volatile com.google.protobuf.Parser<landmark.LandmarkProto.LandmarkList> PARSER;

    public static com.google.protobuf.Parser<landmark.LandmarkProto.LandmarkList> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public interface LandmarksOrBuilder extends MessageLiteOrBuilder {

    /**
     * <code>repeated Landmark landmark = 1;</code>
     */
    java.util.List<landmark.LandmarkProto.Landmark> 
        getLandmarkList();
    /**
     * <code>repeated Landmark landmark = 1;</code>
     */
    landmark.LandmarkProto.Landmark getLandmark(int index);
    /**
     * <code>repeated Landmark landmark = 1;</code>
     */
    int getLandmarkCount();

  }
  public  static final class Landmarks extends
      GeneratedMessageLite<
          Landmarks, Landmarks.Builder> implements
      LandmarksOrBuilder {
    public Landmarks() {
      landmark_ =  emptyProtobufList();
    }
    public static final int LANDMARK_FIELD_NUMBER = 1;
    public Internal.ProtobufList<landmark.LandmarkProto.Landmark> landmark_;
    /**
     * <code>repeated Landmark landmark = 1;</code>
     */
    @Override
    public java.util.List<landmark.LandmarkProto.Landmark> getLandmarkList() {
      return landmark_;
    }
    /**
     * <code>repeated Landmark landmark = 1;</code>
     */
    public java.util.List<? extends landmark.LandmarkProto.LandmarkOrBuilder>
        getLandmarkOrBuilderList() {
      return landmark_;
    }
    /**
     * <code>repeated Landmark landmark = 1;</code>
     */
    @Override
    public int getLandmarkCount() {
      return landmark_.size();
    }
    /**
     * <code>repeated Landmark landmark = 1;</code>
     */
    @Override
    public landmark.LandmarkProto.Landmark getLandmark(int index) {
      return landmark_.get(index);
    }
    /**
     * <code>repeated Landmark landmark = 1;</code>
     */
    public landmark.LandmarkProto.LandmarkOrBuilder getLandmarkOrBuilder(
        int index) {
      return landmark_.get(index);
    }
    public final void ensureLandmarksIsMutable() {
      Internal.ProtobufList<landmark.LandmarkProto.Landmark> tmp = landmark_;
      if (!tmp.isModifiable()) {
        landmark_ = 
            GeneratedMessageLite.mutableCopy(tmp);
       }
    }

    /**
     * <code>repeated Landmark landmark = 1;</code>
     */
    public final void setLandmark(
        int index, landmark.LandmarkProto.Landmark value) {
      value.getClass();
  ensureLandmarksIsMutable();
      landmark_.set(index, value);
    }
    /**
     * <code>repeated Landmark landmark = 1;</code>
     */
    public final void addLandmark(landmark.LandmarkProto.Landmark value) {
      value.getClass();
  ensureLandmarksIsMutable();
      landmark_.add(value);
    }
    /**
     * <code>repeated Landmark landmark = 1;</code>
     */
    public final void addLandmark(
        int index, landmark.LandmarkProto.Landmark value) {
      value.getClass();
  ensureLandmarksIsMutable();
      landmark_.add(index, value);
    }
    /**
     * <code>repeated Landmark landmark = 1;</code>
     */
    public final void addAllLandmark(
        Iterable<? extends landmark.LandmarkProto.Landmark> values) {
      ensureLandmarksIsMutable();
      com.google.protobuf.AbstractMessageLite.addAll(
          values, landmark_);
    }
    /**
     * <code>repeated Landmark landmark = 1;</code>
     */
    public final void clearLandmark() {
      landmark_ = emptyProtobufList();
    }
    /**
     * <code>repeated Landmark landmark = 1;</code>
     */
    public final void removeLandmark(int index) {
      ensureLandmarksIsMutable();
      landmark_.remove(index);
    }

    public static landmark.LandmarkProto.Landmarks parseFrom(
        java.nio.ByteBuffer data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static landmark.LandmarkProto.Landmarks parseFrom(
        java.nio.ByteBuffer data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static landmark.LandmarkProto.Landmarks parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static landmark.LandmarkProto.Landmarks parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static landmark.LandmarkProto.Landmarks parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static landmark.LandmarkProto.Landmarks parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static landmark.LandmarkProto.Landmarks parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static landmark.LandmarkProto.Landmarks parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static landmark.LandmarkProto.Landmarks parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static landmark.LandmarkProto.Landmarks parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static landmark.LandmarkProto.Landmarks parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static landmark.LandmarkProto.Landmarks parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(landmark.LandmarkProto.Landmarks prototype) {
      return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          landmark.LandmarkProto.Landmarks, Builder> implements
        landmark.LandmarkProto.LandmarksOrBuilder {
      // Construct using landmark.LandmarkProto.Landmarks.newBuilder()
      public Builder() {
        super(DEFAULT_INSTANCE);
      }

      @Override
      public Builder clone() {
        return super.clone();
      }

      /**
       * <code>repeated Landmark landmark = 1;</code>
       */
      @Override
      public java.util.List<landmark.LandmarkProto.Landmark> getLandmarkList() {
        return java.util.Collections.unmodifiableList(
            instance.getLandmarkList());
      }
      /**
       * <code>repeated Landmark landmark = 1;</code>
       */
      @Override
      public int getLandmarkCount() {
        return instance.getLandmarkCount();
      }
      /**
       * <code>repeated Landmark landmark = 1;</code>
       */
      @Override
      public landmark.LandmarkProto.Landmark getLandmark(int index) {
        return instance.getLandmark(index);
      }
      /**
       * <code>repeated Landmark landmark = 1;</code>
       */
      public Builder setLandmark(
          int index, landmark.LandmarkProto.Landmark value) {
        copyOnWrite();
        instance.setLandmark(index, value);
        return this;
      }
      /**
       * <code>repeated Landmark landmark = 1;</code>
       */
      public Builder setLandmark(
          int index, landmark.LandmarkProto.Landmark.Builder builderForValue) {
        copyOnWrite();
        instance.setLandmark(index, builderForValue.build());
        return this;
      }
      /**
       * <code>repeated Landmark landmark = 1;</code>
       */
      public Builder addLandmark(landmark.LandmarkProto.Landmark value) {
        copyOnWrite();
        instance.addLandmark(value);
        return this;
      }
      /**
       * <code>repeated Landmark landmark = 1;</code>
       */
      public Builder addLandmark(
          int index, landmark.LandmarkProto.Landmark value) {
        copyOnWrite();
        instance.addLandmark(index, value);
        return this;
      }
      /**
       * <code>repeated Landmark landmark = 1;</code>
       */
      public Builder addLandmark(
          landmark.LandmarkProto.Landmark.Builder builderForValue) {
        copyOnWrite();
        instance.addLandmark(builderForValue.build());
        return this;
      }
      /**
       * <code>repeated Landmark landmark = 1;</code>
       */
      public Builder addLandmark(
          int index, landmark.LandmarkProto.Landmark.Builder builderForValue) {
        copyOnWrite();
        instance.addLandmark(index, builderForValue.build());
        return this;
      }
      /**
       * <code>repeated Landmark landmark = 1;</code>
       */
      public Builder addAllLandmark(
          Iterable<? extends landmark.LandmarkProto.Landmark> values) {
        copyOnWrite();
        instance.addAllLandmark(values);
        return this;
      }
      /**
       * <code>repeated Landmark landmark = 1;</code>
       */
      public Builder clearLandmark() {
        copyOnWrite();
        instance.clearLandmark();
        return this;
      }
      /**
       * <code>repeated Landmark landmark = 1;</code>
       */
      public Builder removeLandmark(int index) {
        copyOnWrite();
        instance.removeLandmark(index);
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
          return new Landmarks();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] {
            "landmark_",
            landmark.LandmarkProto.Landmark.class,
          };
          String info =
              "\u0001\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0001\u0000\u0001\u001b";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          com.google.protobuf.Parser<landmark.LandmarkProto.Landmarks> parser = PARSER;
          if (parser == null) {
            synchronized (landmark.LandmarkProto.Landmarks.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                PARSER = parser;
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

    public static final landmark.LandmarkProto.Landmarks DEFAULT_INSTANCE;
    static {
      Landmarks defaultInstance = new Landmarks();
      DEFAULT_INSTANCE = defaultInstance;
      GeneratedMessageLite.registerDefaultInstance(
        Landmarks.class, defaultInstance);
    }

    public static landmark.LandmarkProto.Landmarks getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    public static volatile com.google.protobuf.Parser<landmark.LandmarkProto.Landmarks> PARSER;

    public static com.google.protobuf.Parser<landmark.LandmarkProto.Landmarks> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public interface NormalizedLandmarkOrBuilder extends MessageLiteOrBuilder {
    /**
     * <code>optional float x = 1;</code>
     * @return Whether the x field is set.
     */
    boolean hasX();
    /**
     * <code>optional float x = 1;</code>
     * @return The x.
     */
    float getX();

    /**
     * <code>optional float y = 2;</code>
     * @return Whether the y field is set.
     */
    boolean hasY();
    /**
     * <code>optional float y = 2;</code>
     * @return The y.
     */
    float getY();

    /**
     * <code>optional float z = 3;</code>
     * @return Whether the z field is set.
     */
    boolean hasZ();
    /**
     * <code>optional float z = 3;</code>
     * @return The z.
     */
    float getZ();

    /**
     * <code>optional float visibility = 4;</code>
     * @return Whether the visibility field is set.
     */
    boolean hasVisibility();
    /**
     * <code>optional float visibility = 4;</code>
     * @return The visibility.
     */
    float getVisibility();

    /**
     * <code>optional float presence = 5;</code>
     * @return Whether the presence field is set.
     */
    boolean hasPresence();
    /**
     * <code>optional float presence = 5;</code>
     * @return The presence.
     */
    float getPresence();
  }
  public  static final class NormalizedLandmark extends
      GeneratedMessageLite<
          NormalizedLandmark, NormalizedLandmark.Builder> implements
      NormalizedLandmarkOrBuilder {
    public NormalizedLandmark() {
    }
    public int bitField0_;
    public static final int X_FIELD_NUMBER = 1;
    public float x_;
    /**
     * <code>optional float x = 1;</code>
     * @return Whether the x field is set.
     */
    @Override
    public boolean hasX() {
      return ((bitField0_ & 0x00000001) != 0);
    }
    /**
     * <code>optional float x = 1;</code>
     * @return The x.
     */
    @Override
    public float getX() {
      return x_;
    }
    /**
     * <code>optional float x = 1;</code>
     */
    private void setX(float value) {
      bitField0_ |= 0x00000001;
      x_ = value;
    }
    /**
     * <code>optional float x = 1;</code>
     */
    private void clearX() {
      bitField0_ = (bitField0_ & ~0x00000001);
      x_ = 0F;
    }

    public static final int Y_FIELD_NUMBER = 2;
    public float y_;
    /**
     * <code>optional float y = 2;</code>
     * @return Whether the y field is set.
     */
    @Override
    public boolean hasY() {
      return ((bitField0_ & 0x00000002) != 0);
    }
    /**
     * <code>optional float y = 2;</code>
     * @return The y.
     */
    @Override
    public float getY() {
      return y_;
    }
    /**
     * <code>optional float y = 2;</code>
     */
    private void setY(float value) {
      bitField0_ |= 0x00000002;
      y_ = value;
    }
    /**
     * <code>optional float y = 2;</code>
     */
    private void clearY() {
      bitField0_ = (bitField0_ & ~0x00000002);
      y_ = 0F;
    }

    public static final int Z_FIELD_NUMBER = 3;
    public float z_;
    /**
     * <code>optional float z = 3;</code>
     * @return Whether the z field is set.
     */
    @Override
    public boolean hasZ() {
      return ((bitField0_ & 0x00000004) != 0);
    }
    /**
     * <code>optional float z = 3;</code>
     * @return The z.
     */
    @Override
    public float getZ() {
      return z_;
    }
    /**
     * <code>optional float z = 3;</code>
     */
    private void setZ(float value) {
      bitField0_ |= 0x00000004;
      z_ = value;
    }
    /**
     * <code>optional float z = 3;</code>
     */
    private void clearZ() {
      bitField0_ = (bitField0_ & ~0x00000004);
      z_ = 0F;
    }

    public static final int VISIBILITY_FIELD_NUMBER = 4;
    public float visibility_;
    /**
     * <code>optional float visibility = 4;</code>
     * @return Whether the visibility field is set.
     */
    @Override
    public boolean hasVisibility() {
      return ((bitField0_ & 0x00000008) != 0);
    }
    /**
     * <code>optional float visibility = 4;</code>
     * @return The visibility.
     */
    @Override
    public float getVisibility() {
      return visibility_;
    }
    /**
     * <code>optional float visibility = 4;</code>
     */
    private void setVisibility(float value) {
      bitField0_ |= 0x00000008;
      visibility_ = value;
    }
    /**
     * <code>optional float visibility = 4;</code>
     */
    private void clearVisibility() {
      bitField0_ = (bitField0_ & ~0x00000008);
      visibility_ = 0F;
    }

    public static final int PRESENCE_FIELD_NUMBER = 5;
    public float presence_;
    /**
     * <code>optional float presence = 5;</code>
     * @return Whether the presence field is set.
     */
    @Override
    public boolean hasPresence() {
      return ((bitField0_ & 0x00000010) != 0);
    }
    /**
     * <code>optional float presence = 5;</code>
     * @return The presence.
     */
    @Override
    public float getPresence() {
      return presence_;
    }
    /**
     * <code>optional float presence = 5;</code>
     */
    private void setPresence(float value) {
      bitField0_ |= 0x00000010;
      presence_ = value;
    }
    /**
     * <code>optional float presence = 5;</code>
     */
    private void clearPresence() {
      bitField0_ = (bitField0_ & ~0x00000010);
      presence_ = 0F;
    }

    public static landmark.LandmarkProto.NormalizedLandmark parseFrom(
        java.nio.ByteBuffer data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static landmark.LandmarkProto.NormalizedLandmark parseFrom(
        java.nio.ByteBuffer data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static landmark.LandmarkProto.NormalizedLandmark parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static landmark.LandmarkProto.NormalizedLandmark parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static landmark.LandmarkProto.NormalizedLandmark parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static landmark.LandmarkProto.NormalizedLandmark parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static landmark.LandmarkProto.NormalizedLandmark parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static landmark.LandmarkProto.NormalizedLandmark parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static landmark.LandmarkProto.NormalizedLandmark parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static landmark.LandmarkProto.NormalizedLandmark parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static landmark.LandmarkProto.NormalizedLandmark parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static landmark.LandmarkProto.NormalizedLandmark parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(landmark.LandmarkProto.NormalizedLandmark prototype) {
      return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          landmark.LandmarkProto.NormalizedLandmark, Builder> implements
        landmark.LandmarkProto.NormalizedLandmarkOrBuilder {
      // Construct using landmark.LandmarkProto.NormalizedLandmark.newBuilder()
      public Builder() {
        super(DEFAULT_INSTANCE);
      }

      @Override
      public Builder clone() {
        return super.clone();
      }

      /**
       * <code>optional float x = 1;</code>
       * @return Whether the x field is set.
       */
      @Override
      public boolean hasX() {
        return instance.hasX();
      }
      /**
       * <code>optional float x = 1;</code>
       * @return The x.
       */
      @Override
      public float getX() {
        return instance.getX();
      }
      /**
       * <code>optional float x = 1;</code>
       */
      public Builder setX(float value) {
        copyOnWrite();
        instance.setX(value);
        return this;
      }
      /**
       * <code>optional float x = 1;</code>
       */
      public Builder clearX() {
        copyOnWrite();
        instance.clearX();
        return this;
      }

      /**
       * <code>optional float y = 2;</code>
       * @return Whether the y field is set.
       */
      @Override
      public boolean hasY() {
        return instance.hasY();
      }
      /**
       * <code>optional float y = 2;</code>
       * @return The y.
       */
      @Override
      public float getY() {
        return instance.getY();
      }
      /**
       * <code>optional float y = 2;</code>
       */
      public Builder setY(float value) {
        copyOnWrite();
        instance.setY(value);
        return this;
      }
      /**
       * <code>optional float y = 2;</code>
       */
      public Builder clearY() {
        copyOnWrite();
        instance.clearY();
        return this;
      }

      /**
       * <code>optional float z = 3;</code>
       * @return Whether the z field is set.
       */
      @Override
      public boolean hasZ() {
        return instance.hasZ();
      }
      /**
       * <code>optional float z = 3;</code>
       * @return The z.
       */
      @Override
      public float getZ() {
        return instance.getZ();
      }
      /**
       * <code>optional float z = 3;</code>
       */
      public Builder setZ(float value) {
        copyOnWrite();
        instance.setZ(value);
        return this;
      }
      /**
       * <code>optional float z = 3;</code>
       */
      public Builder clearZ() {
        copyOnWrite();
        instance.clearZ();
        return this;
      }

      /**
       * <code>optional float visibility = 4;</code>
       * @return Whether the visibility field is set.
       */
      @Override
      public boolean hasVisibility() {
        return instance.hasVisibility();
      }
      /**
       * <code>optional float visibility = 4;</code>
       * @return The visibility.
       */
      @Override
      public float getVisibility() {
        return instance.getVisibility();
      }
      /**
       * <code>optional float visibility = 4;</code>
       */
      public Builder setVisibility(float value) {
        copyOnWrite();
        instance.setVisibility(value);
        return this;
      }
      /**
       * <code>optional float visibility = 4;</code>
       */
      public Builder clearVisibility() {
        copyOnWrite();
        instance.clearVisibility();
        return this;
      }

      /**
       * <code>optional float presence = 5;</code>
       * @return Whether the presence field is set.
       */
      @Override
      public boolean hasPresence() {
        return instance.hasPresence();
      }
      /**
       * <code>optional float presence = 5;</code>
       * @return The presence.
       */
      @Override
      public float getPresence() {
        return instance.getPresence();
      }
      /**
       * <code>optional float presence = 5;</code>
       */
      public Builder setPresence(float value) {
        copyOnWrite();
        instance.setPresence(value);
        return this;
      }
      /**
       * <code>optional float presence = 5;</code>
       */
      public Builder clearPresence() {
        copyOnWrite();
        instance.clearPresence();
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
          return new NormalizedLandmark();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] {
            "bitField0_",
            "x_",
            "y_",
            "z_",
            "visibility_",
            "presence_",
          };
          String info =
              "\u0001\u0005\u0000\u0001\u0001\u0005\u0005\u0000\u0000\u0000\u0001\u1001\u0000\u0002\u1001\u0001\u0003\u1001\u0002\u0004\u1001\u0003\u0005\u1001\u0004";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          com.google.protobuf.Parser<landmark.LandmarkProto.NormalizedLandmark> parser = PARSER;
          if (parser == null) {
            synchronized (landmark.LandmarkProto.NormalizedLandmark.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                PARSER = parser;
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

    public static final landmark.LandmarkProto.NormalizedLandmark DEFAULT_INSTANCE;
    static {
      NormalizedLandmark defaultInstance = new NormalizedLandmark();
      DEFAULT_INSTANCE = defaultInstance;
      GeneratedMessageLite.registerDefaultInstance(
        NormalizedLandmark.class, defaultInstance);
    }

    public static landmark.LandmarkProto.NormalizedLandmark getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    public static volatile com.google.protobuf.Parser<landmark.LandmarkProto.NormalizedLandmark> PARSER;

    public static com.google.protobuf.Parser<landmark.LandmarkProto.NormalizedLandmark> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public interface NormalizedLandmarksOrBuilder extends MessageLiteOrBuilder {

    /**
     * <code>repeated NormalizedLandmark landmark = 1;</code>
     */
    java.util.List<landmark.LandmarkProto.NormalizedLandmark> 
        getLandmarkList();
    /**
     * <code>repeated NormalizedLandmark landmark = 1;</code>
     */
    landmark.LandmarkProto.NormalizedLandmark getLandmark(int index);
    /**
     * <code>repeated NormalizedLandmark landmark = 1;</code>
     */
    int getLandmarkCount();

  }
  public  static final class NormalizedLandmarks extends
      GeneratedMessageLite<
          NormalizedLandmarks, NormalizedLandmarks.Builder> implements
      NormalizedLandmarksOrBuilder {
    public NormalizedLandmarks() {
      landmark_ =  emptyProtobufList();
    }
    public static final int LANDMARK_FIELD_NUMBER = 1;
    public Internal.ProtobufList<landmark.LandmarkProto.NormalizedLandmark> landmark_;
    /**
     * <code>repeated NormalizedLandmark landmark = 1;</code>
     */
    @Override
    public java.util.List<landmark.LandmarkProto.NormalizedLandmark> getLandmarkList() {
      return landmark_;
    }
    /**
     * <code>repeated NormalizedLandmark landmark = 1;</code>
     */
    public java.util.List<? extends landmark.LandmarkProto.NormalizedLandmarkOrBuilder>
        getLandmarkOrBuilderList() {
      return landmark_;
    }
    /**
     * <code>repeated NormalizedLandmark landmark = 1;</code>
     */
    @Override
    public int getLandmarkCount() {
      return landmark_.size();
    }
    /**
     * <code>repeated NormalizedLandmark landmark = 1;</code>
     */
    @Override
    public landmark.LandmarkProto.NormalizedLandmark getLandmark(int index) {
      return landmark_.get(index);
    }
    /**
     * <code>repeated NormalizedLandmark landmark = 1;</code>
     */
    public landmark.LandmarkProto.NormalizedLandmarkOrBuilder getLandmarkOrBuilder(
        int index) {
      return landmark_.get(index);
    }
    private void ensureLandmarksIsMutable() {
      Internal.ProtobufList<landmark.LandmarkProto.NormalizedLandmark> tmp = landmark_;
      if (!tmp.isModifiable()) {
        landmark_ = 
            GeneratedMessageLite.mutableCopy(tmp);
       }
    }

    /**
     * <code>repeated NormalizedLandmark landmark = 1;</code>
     */
    public final void setLandmark(
        int index, landmark.LandmarkProto.NormalizedLandmark value) {
      value.getClass();
  ensureLandmarksIsMutable();
      landmark_.set(index, value);
    }
    /**
     * <code>repeated NormalizedLandmark landmark = 1;</code>
     */
    public final void addLandmark(landmark.LandmarkProto.NormalizedLandmark value) {
      value.getClass();
  ensureLandmarksIsMutable();
      landmark_.add(value);
    }
    /**
     * <code>repeated NormalizedLandmark landmark = 1;</code>
     */
    public final void addLandmark(
        int index, landmark.LandmarkProto.NormalizedLandmark value) {
      value.getClass();
  ensureLandmarksIsMutable();
      landmark_.add(index, value);
    }
    /**
     * <code>repeated NormalizedLandmark landmark = 1;</code>
     */
    private void addAllLandmark(
        Iterable<? extends landmark.LandmarkProto.NormalizedLandmark> values) {
      ensureLandmarksIsMutable();
      com.google.protobuf.AbstractMessageLite.addAll(
          values, landmark_);
    }
    /**
     * <code>repeated NormalizedLandmark landmark = 1;</code>
     */
    private void clearLandmark() {
      landmark_ = emptyProtobufList();
    }
    /**
     * <code>repeated NormalizedLandmark landmark = 1;</code>
     */
    private void removeLandmark(int index) {
      ensureLandmarksIsMutable();
      landmark_.remove(index);
    }

    public static landmark.LandmarkProto.NormalizedLandmarks parseFrom(
        java.nio.ByteBuffer data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static landmark.LandmarkProto.NormalizedLandmarks parseFrom(
        java.nio.ByteBuffer data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static landmark.LandmarkProto.NormalizedLandmarks parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static landmark.LandmarkProto.NormalizedLandmarks parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static landmark.LandmarkProto.NormalizedLandmarks parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static landmark.LandmarkProto.NormalizedLandmarks parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static landmark.LandmarkProto.NormalizedLandmarks parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static landmark.LandmarkProto.NormalizedLandmarks parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static landmark.LandmarkProto.NormalizedLandmarks parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static landmark.LandmarkProto.NormalizedLandmarks parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static landmark.LandmarkProto.NormalizedLandmarks parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static landmark.LandmarkProto.NormalizedLandmarks parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(landmark.LandmarkProto.NormalizedLandmarks prototype) {
      return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          landmark.LandmarkProto.NormalizedLandmarks, Builder> implements
        landmark.LandmarkProto.NormalizedLandmarksOrBuilder {
      // Construct using landmark.LandmarkProto.NormalizedLandmarks.newBuilder()
      public Builder() {
        super(DEFAULT_INSTANCE);
      }

      @Override
      public Builder clone() {
        return super.clone();
      }

      /**
       * <code>repeated NormalizedLandmark landmark = 1;</code>
       */
      @Override
      public java.util.List<landmark.LandmarkProto.NormalizedLandmark> getLandmarkList() {
        return java.util.Collections.unmodifiableList(
            instance.getLandmarkList());
      }
      /**
       * <code>repeated NormalizedLandmark landmark = 1;</code>
       */
      @Override
      public int getLandmarkCount() {
        return instance.getLandmarkCount();
      }
      /**
       * <code>repeated NormalizedLandmark landmark = 1;</code>
       */
      @Override
      public landmark.LandmarkProto.NormalizedLandmark getLandmark(int index) {
        return instance.getLandmark(index);
      }
      /**
       * <code>repeated NormalizedLandmark landmark = 1;</code>
       */
      public Builder setLandmark(
          int index, landmark.LandmarkProto.NormalizedLandmark value) {
        copyOnWrite();
        instance.setLandmark(index, value);
        return this;
      }
      /**
       * <code>repeated NormalizedLandmark landmark = 1;</code>
       */
      public Builder setLandmark(
          int index, landmark.LandmarkProto.NormalizedLandmark.Builder builderForValue) {
        copyOnWrite();
        instance.setLandmark(index, builderForValue.build());
        return this;
      }
      /**
       * <code>repeated NormalizedLandmark landmark = 1;</code>
       */
      public Builder addLandmark(landmark.LandmarkProto.NormalizedLandmark value) {
        copyOnWrite();
        instance.addLandmark(value);
        return this;
      }
      /**
       * <code>repeated NormalizedLandmark landmark = 1;</code>
       */
      public Builder addLandmark(
          int index, landmark.LandmarkProto.NormalizedLandmark value) {
        copyOnWrite();
        instance.addLandmark(index, value);
        return this;
      }
      /**
       * <code>repeated NormalizedLandmark landmark = 1;</code>
       */
      public Builder addLandmark(
          landmark.LandmarkProto.NormalizedLandmark.Builder builderForValue) {
        copyOnWrite();
        instance.addLandmark(builderForValue.build());
        return this;
      }
      /**
       * <code>repeated NormalizedLandmark landmark = 1;</code>
       */
      public Builder addLandmark(
          int index, landmark.LandmarkProto.NormalizedLandmark.Builder builderForValue) {
        copyOnWrite();
        instance.addLandmark(index, builderForValue.build());
        return this;
      }
      /**
       * <code>repeated NormalizedLandmark landmark = 1;</code>
       */
      public Builder addAllLandmark(
          Iterable<? extends landmark.LandmarkProto.NormalizedLandmark> values) {
        copyOnWrite();
        instance.addAllLandmark(values);
        return this;
      }
      /**
       * <code>repeated NormalizedLandmark landmark = 1;</code>
       */
      public Builder clearLandmark() {
        copyOnWrite();
        instance.clearLandmark();
        return this;
      }
      /**
       * <code>repeated NormalizedLandmark landmark = 1;</code>
       */
      public Builder removeLandmark(int index) {
        copyOnWrite();
        instance.removeLandmark(index);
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
          return new NormalizedLandmarks();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] {
            "landmark_",
            landmark.LandmarkProto.NormalizedLandmark.class,
          };
          String info =
              "\u0001\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0001\u0000\u0001\u001b";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          com.google.protobuf.Parser<landmark.LandmarkProto.NormalizedLandmarks> parser = PARSER;
          if (parser == null) {
            synchronized (landmark.LandmarkProto.NormalizedLandmarks.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                PARSER = parser;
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

    public static final landmark.LandmarkProto.NormalizedLandmarks DEFAULT_INSTANCE;
    static {
      NormalizedLandmarks defaultInstance = new NormalizedLandmarks();
      DEFAULT_INSTANCE = defaultInstance;
      GeneratedMessageLite.registerDefaultInstance(
        NormalizedLandmarks.class, defaultInstance);
    }

    public static landmark.LandmarkProto.NormalizedLandmarks getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    public static volatile com.google.protobuf.Parser<landmark.LandmarkProto.NormalizedLandmarks> PARSER;

    public static com.google.protobuf.Parser<landmark.LandmarkProto.NormalizedLandmarks> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public interface NormalizedLandmarkListOrBuilder extends MessageLiteOrBuilder {

    /**
     * <code>repeated NormalizedLandmarks landmark_list = 1;</code>
     */
    java.util.List<landmark.LandmarkProto.NormalizedLandmarks> 
        getLandmarkListList();
    /**
     * <code>repeated NormalizedLandmarks landmark_list = 1;</code>
     */
    landmark.LandmarkProto.NormalizedLandmarks getLandmarkList(int index);
    /**
     * <code>repeated NormalizedLandmarks landmark_list = 1;</code>
     */
    int getLandmarkListCount();

  }
  public  static final class NormalizedLandmarkList extends
      GeneratedMessageLite<
          NormalizedLandmarkList, NormalizedLandmarkList.Builder> implements
      NormalizedLandmarkListOrBuilder {
    public NormalizedLandmarkList() {
      landmarkList_ =  emptyProtobufList();
    }
    public static final int LANDMARK_LIST_FIELD_NUMBER = 1;
    public Internal.ProtobufList<landmark.LandmarkProto.NormalizedLandmarks> landmarkList_;
    /**
     * <code>repeated NormalizedLandmarks landmark_list = 1;</code>
     */
    @Override
    public java.util.List<landmark.LandmarkProto.NormalizedLandmarks> getLandmarkListList() {
      return landmarkList_;
    }
    /**
     * <code>repeated NormalizedLandmarks landmark_list = 1;</code>
     */
    public java.util.List<? extends landmark.LandmarkProto.NormalizedLandmarksOrBuilder>
        getLandmarkListOrBuilderList() {
      return landmarkList_;
    }
    /**
     * <code>repeated NormalizedLandmarks landmark_list = 1;</code>
     */
    @Override
    public int getLandmarkListCount() {
      return landmarkList_.size();
    }
    /**
     * <code>repeated NormalizedLandmarks landmark_list = 1;</code>
     */
    @Override
    public landmark.LandmarkProto.NormalizedLandmarks getLandmarkList(int index) {
      return landmarkList_.get(index);
    }
    /**
     * <code>repeated NormalizedLandmarks landmark_list = 1;</code>
     */
    public landmark.LandmarkProto.NormalizedLandmarksOrBuilder getLandmarkListOrBuilder(
        int index) {
      return landmarkList_.get(index);
    }
    private void ensureLandmarkListIsMutable() {
      Internal.ProtobufList<landmark.LandmarkProto.NormalizedLandmarks> tmp = landmarkList_;
      if (!tmp.isModifiable()) {
        landmarkList_ = 
            GeneratedMessageLite.mutableCopy(tmp);
       }
    }

    /**
     * <code>repeated NormalizedLandmarks landmark_list = 1;</code>
     */
    public final void setLandmarkList(
        int index, landmark.LandmarkProto.NormalizedLandmarks value) {
      value.getClass();
  ensureLandmarkListIsMutable();
      landmarkList_.set(index, value);
    }
    /**
     * <code>repeated NormalizedLandmarks landmark_list = 1;</code>
     */
    public final void addLandmarkList(landmark.LandmarkProto.NormalizedLandmarks value) {
      value.getClass();
  ensureLandmarkListIsMutable();
      landmarkList_.add(value);
    }
    /**
     * <code>repeated NormalizedLandmarks landmark_list = 1;</code>
     */
    public final void addLandmarkList(
        int index, landmark.LandmarkProto.NormalizedLandmarks value) {
      value.getClass();
  ensureLandmarkListIsMutable();
      landmarkList_.add(index, value);
    }
    /**
     * <code>repeated NormalizedLandmarks landmark_list = 1;</code>
     */
    private void addAllLandmarkList(
        Iterable<? extends landmark.LandmarkProto.NormalizedLandmarks> values) {
      ensureLandmarkListIsMutable();
      com.google.protobuf.AbstractMessageLite.addAll(
          values, landmarkList_);
    }
    /**
     * <code>repeated NormalizedLandmarks landmark_list = 1;</code>
     */
    private void clearLandmarkList() {
      landmarkList_ = emptyProtobufList();
    }
    /**
     * <code>repeated NormalizedLandmarks landmark_list = 1;</code>
     */
    private void removeLandmarkList(int index) {
      ensureLandmarkListIsMutable();
      landmarkList_.remove(index);
    }

    public static landmark.LandmarkProto.NormalizedLandmarkList parseFrom(
        java.nio.ByteBuffer data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static landmark.LandmarkProto.NormalizedLandmarkList parseFrom(
        java.nio.ByteBuffer data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static landmark.LandmarkProto.NormalizedLandmarkList parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static landmark.LandmarkProto.NormalizedLandmarkList parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static landmark.LandmarkProto.NormalizedLandmarkList parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static landmark.LandmarkProto.NormalizedLandmarkList parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static landmark.LandmarkProto.NormalizedLandmarkList parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static landmark.LandmarkProto.NormalizedLandmarkList parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static landmark.LandmarkProto.NormalizedLandmarkList parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static landmark.LandmarkProto.NormalizedLandmarkList parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static landmark.LandmarkProto.NormalizedLandmarkList parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static landmark.LandmarkProto.NormalizedLandmarkList parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(landmark.LandmarkProto.NormalizedLandmarkList prototype) {
      return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          landmark.LandmarkProto.NormalizedLandmarkList, Builder> implements
        landmark.LandmarkProto.NormalizedLandmarkListOrBuilder {
      // Construct using landmark.LandmarkProto.NormalizedLandmarkList.newBuilder()
      public Builder() {
        super(DEFAULT_INSTANCE);
      }

      @Override
      public Builder clone() {
        return super.clone();
      }

      /**
       * <code>repeated NormalizedLandmarks landmark_list = 1;</code>
       */
      @Override
      public java.util.List<landmark.LandmarkProto.NormalizedLandmarks> getLandmarkListList() {
        return java.util.Collections.unmodifiableList(
            instance.getLandmarkListList());
      }
      /**
       * <code>repeated NormalizedLandmarks landmark_list = 1;</code>
       */
      @Override
      public int getLandmarkListCount() {
        return instance.getLandmarkListCount();
      }
      /**
       * <code>repeated NormalizedLandmarks landmark_list = 1;</code>
       */
      @Override
      public landmark.LandmarkProto.NormalizedLandmarks getLandmarkList(int index) {
        return instance.getLandmarkList(index);
      }
      /**
       * <code>repeated NormalizedLandmarks landmark_list = 1;</code>
       */
      public Builder setLandmarkList(
          int index, landmark.LandmarkProto.NormalizedLandmarks value) {
        copyOnWrite();
        instance.setLandmarkList(index, value);
        return this;
      }
      /**
       * <code>repeated NormalizedLandmarks landmark_list = 1;</code>
       */
      public Builder setLandmarkList(
          int index, landmark.LandmarkProto.NormalizedLandmarks.Builder builderForValue) {
        copyOnWrite();
        instance.setLandmarkList(index, builderForValue.build());
        return this;
      }
      /**
       * <code>repeated NormalizedLandmarks landmark_list = 1;</code>
       */
      public Builder addLandmarkList(landmark.LandmarkProto.NormalizedLandmarks value) {
        copyOnWrite();
        instance.addLandmarkList(value);
        return this;
      }
      /**
       * <code>repeated NormalizedLandmarks landmark_list = 1;</code>
       */
      public Builder addLandmarkList(
          int index, landmark.LandmarkProto.NormalizedLandmarks value) {
        copyOnWrite();
        instance.addLandmarkList(index, value);
        return this;
      }
      /**
       * <code>repeated NormalizedLandmarks landmark_list = 1;</code>
       */
      public Builder addLandmarkList(
          landmark.LandmarkProto.NormalizedLandmarks.Builder builderForValue) {
        copyOnWrite();
        instance.addLandmarkList(builderForValue.build());
        return this;
      }
      /**
       * <code>repeated NormalizedLandmarks landmark_list = 1;</code>
       */
      public Builder addLandmarkList(
          int index, landmark.LandmarkProto.NormalizedLandmarks.Builder builderForValue) {
        copyOnWrite();
        instance.addLandmarkList(index, builderForValue.build());
        return this;
      }
      /**
       * <code>repeated NormalizedLandmarks landmark_list = 1;</code>
       */
      public Builder addAllLandmarkList(
          Iterable<? extends landmark.LandmarkProto.NormalizedLandmarks> values) {
        copyOnWrite();
        instance.addAllLandmarkList(values);
        return this;
      }
      /**
       * <code>repeated NormalizedLandmarks landmark_list = 1;</code>
       */
      public Builder clearLandmarkList() {
        copyOnWrite();
        instance.clearLandmarkList();
        return this;
      }
      /**
       * <code>repeated NormalizedLandmarks landmark_list = 1;</code>
       */
      public Builder removeLandmarkList(int index) {
        copyOnWrite();
        instance.removeLandmarkList(index);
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
          return new NormalizedLandmarkList();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] {
            "landmarkList_",
            landmark.LandmarkProto.NormalizedLandmarks.class,
          };
          String info =
              "\u0001\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0001\u0000\u0001\u001b";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          com.google.protobuf.Parser<landmark.LandmarkProto.NormalizedLandmarkList> parser = PARSER;
          if (parser == null) {
            synchronized (landmark.LandmarkProto.NormalizedLandmarkList.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                PARSER = parser;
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

    public static final landmark.LandmarkProto.NormalizedLandmarkList DEFAULT_INSTANCE;
    static {
      NormalizedLandmarkList defaultInstance = new NormalizedLandmarkList();
      DEFAULT_INSTANCE = defaultInstance;
      GeneratedMessageLite.registerDefaultInstance(
        NormalizedLandmarkList.class, defaultInstance);
    }

    public static landmark.LandmarkProto.NormalizedLandmarkList getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    public static volatile com.google.protobuf.Parser<landmark.LandmarkProto.NormalizedLandmarkList> PARSER;

    public static com.google.protobuf.Parser<landmark.LandmarkProto.NormalizedLandmarkList> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

}
