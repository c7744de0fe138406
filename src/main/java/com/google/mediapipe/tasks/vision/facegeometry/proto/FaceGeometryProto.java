package com.google.mediapipe.tasks.vision.facegeometry.proto;

import com.google.mediapipe.formats.proto.MatrixDataProto;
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

public final class FaceGeometryProto {

  public static final class FaceGeometry
      extends GeneratedMessageLite<FaceGeometry, FaceGeometry.Builder>
      implements FaceGeometryOrBuilder {
    public FaceGeometry() {}

    // Presence bits: 0x1 for mesh, 0x2 for the pose transform matrix.
    public int bitField0_;
    public static final int MESH_FIELD_NUMBER = 1;
    public Mesh3DProto.Mesh3d mesh_;

    @Override
    public boolean hasMesh() {
      return ((bitField0_ & 0x00000001) != 0);
    }

    @Override
    public Mesh3DProto.Mesh3d getMesh() {
      return mesh_ == null ? Mesh3DProto.Mesh3d.getDefaultInstance() : mesh_;
    }

    public final void setMesh(Mesh3DProto.Mesh3d value) {
      value.getClass();
      mesh_ = value;
      bitField0_ |= 0x00000001;
    }

    public final void mergeMesh(Mesh3DProto.Mesh3d value) {
      value.getClass();
      if (mesh_ != null && mesh_ != Mesh3DProto.Mesh3d.getDefaultInstance()) {
        mesh_ = Mesh3DProto.Mesh3d.newBuilder(mesh_)
          .mergeFrom(value)
          .buildPartial();
      } else {
        mesh_ = value;
      }
      bitField0_ |= 0x00000001;
    }

    public final void clearMesh() {
      mesh_ = null;
      bitField0_ = (bitField0_ & ~0x00000001);
    }

    public static final int POSE_TRANSFORM_MATRIX_FIELD_NUMBER = 2;
    public MatrixDataProto.MatrixData poseTransformMatrix_;

    @Override
    public boolean hasPoseTransformMatrix() {
      return ((bitField0_ & 0x00000002) != 0);
    }

    @Override
    public MatrixDataProto.MatrixData getPoseTransformMatrix() {
      return poseTransformMatrix_ == null
          ? MatrixDataProto.MatrixData.getDefaultInstance()
          : poseTransformMatrix_;
    }

    public final void setPoseTransformMatrix(MatrixDataProto.MatrixData value) {
      value.getClass();
      poseTransformMatrix_ = value;
      bitField0_ |= 0x00000002;
    }

    public final void mergePoseTransformMatrix(MatrixDataProto.MatrixData value) {
      value.getClass();
      if (poseTransformMatrix_ != null
          && poseTransformMatrix_ != MatrixDataProto.MatrixData.getDefaultInstance()) {
        poseTransformMatrix_ =
            MatrixDataProto.MatrixData.newBuilder(poseTransformMatrix_).mergeFrom(value).buildPartial();
      } else {
        poseTransformMatrix_ = value;
      }
      bitField0_ |= 0x00000002;
    }

    public final void clearPoseTransformMatrix() {
      poseTransformMatrix_ = null;
      bitField0_ = (bitField0_ & ~0x00000002);
    }

    public static FaceGeometry parseFrom(ByteBuffer data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static FaceGeometry parseFrom(
        ByteBuffer data, ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static FaceGeometry parseFrom(ByteString data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static FaceGeometry parseFrom(
        ByteString data, ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static FaceGeometry parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static FaceGeometry parseFrom(
        byte[] data, ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static FaceGeometry parseFrom(InputStream input)
        throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static FaceGeometry parseFrom(
        InputStream input, ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static FaceGeometry parseDelimitedFrom(InputStream input)
        throws IOException {
      return GeneratedMessageLite.parseDelimitedFrom(
          DEFAULT_INSTANCE, input);
    }

    public static FaceGeometry parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseDelimitedFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static FaceGeometry parseFrom(CodedInputStream input)
        throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static FaceGeometry parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(FaceGeometry prototype) {
      return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class Builder
        extends GeneratedMessageLite.Builder<FaceGeometry, Builder>
        implements FaceGeometryOrBuilder {
      // Construct using com.google.mediapipe.tasks.vision.facegeometry.proto.FaceGeometryProto.FaceGeometry.newBuilder()
      public Builder() {
        super(DEFAULT_INSTANCE);
      }

      @Override
      public Builder clone() {
        return super.clone();
      }

      @Override
      public boolean hasMesh() { return instance.hasMesh();
      }

      @Override
      public Mesh3DProto.Mesh3d getMesh() { return instance.getMesh(); }

      public Builder setMesh(Mesh3DProto.Mesh3d value) {
        copyOnWrite();
        instance.setMesh(value);
        return this;
      }

      public Builder setMesh(
          Mesh3DProto.Mesh3d.Builder builderForValue) {
        copyOnWrite();
        instance.setMesh(
            builderForValue.build());
        return this;
      }

      public Builder mergeMesh(Mesh3DProto.Mesh3d value) {
        copyOnWrite();
        instance.mergeMesh(value);
        return this;
      }

      public Builder clearMesh() {  copyOnWrite();
        instance.clearMesh();
        return this;
      }

      @Override
      public boolean hasPoseTransformMatrix() { return instance.hasPoseTransformMatrix();
      }

      @Override
      public MatrixDataProto.MatrixData getPoseTransformMatrix() { return instance.getPoseTransformMatrix(); }

      public Builder setPoseTransformMatrix(MatrixDataProto.MatrixData value) {
        copyOnWrite();
        instance.setPoseTransformMatrix(value);
        return this;
      }

      public Builder setPoseTransformMatrix(
          MatrixDataProto.MatrixData.Builder builderForValue) {
        copyOnWrite();
        instance.setPoseTransformMatrix(
            builderForValue.build());
        return this;
      }

      public Builder mergePoseTransformMatrix(MatrixDataProto.MatrixData value) {
        copyOnWrite();
        instance.mergePoseTransformMatrix(value);
        return this;
      }

      public Builder clearPoseTransformMatrix() {  copyOnWrite();
        instance.clearPoseTransformMatrix();
        return this;
      }
    }

    @Override
    public final Object dynamicMethod(
        MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new FaceGeometry();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case BUILD_MESSAGE_INFO: {
            // The runtime resolves these field names reflectively.
            Object[] objects = new Object[] {
              "bitField0_",
              "mesh_",
              "poseTransformMatrix_",
            };
            String info =
                "\u0001\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u1009\u0000\u0002\u1009\u0001";
            return GeneratedMessageLite.newMessageInfo(
                DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          Parser<FaceGeometry> parser = PARSER;
          if (parser == null) {
            synchronized (FaceGeometry.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    PARSER =
                        new DefaultInstanceBasedParser<FaceGeometry>(DEFAULT_INSTANCE);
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

    public static final FaceGeometry DEFAULT_INSTANCE;
    static {
      FaceGeometry defaultInstance = new FaceGeometry();
      DEFAULT_INSTANCE = defaultInstance;
      GeneratedMessageLite.registerDefaultInstance(
        FaceGeometry.class, defaultInstance);
    }

    public static FaceGeometry getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    public static volatile Parser<FaceGeometry> PARSER;

    public static Parser<FaceGeometry> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public interface FaceGeometryOrBuilder extends
      MessageLiteOrBuilder {

    boolean hasMesh();

    Mesh3DProto.Mesh3d getMesh();

    boolean hasPoseTransformMatrix();

    MatrixDataProto.MatrixData getPoseTransformMatrix();
  }

  public static void registerAllExtensions(
      ExtensionRegistryLite registry) {
  }
}
