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
  public static void registerAllExtensions(ExtensionRegistryLite registry) {
  }

  public interface ExternalFileOrBuilder extends MessageLiteOrBuilder {
    boolean hasFilePointerMeta();

    ByteString getFileNameBytes();

    boolean hasFileName();

    String getFileName();

    ExternalFileProto.FileDescriptorMeta getFileDescriptorMeta();

    boolean hasFileDescriptorMeta();

    ByteString getFileContent();

    ExternalFileProto.FilePointerMeta getFilePointerMeta();

    boolean hasFileContent();
  }

  public static final class ExternalFile extends GeneratedMessageLite<ExternalFileProto.ExternalFile, ExternalFileProto.ExternalFile.Builder> implements ExternalFileProto.ExternalFileOrBuilder {
    // Presence bits of the optional fields.
    public int bitField0_;
    public static final int FILE_CONTENT_FIELD_NUMBER = 1;
    public ByteString fileContent_;
    public static final int FILE_NAME_FIELD_NUMBER = 2;
    public String fileName_;
    public static final int FILE_DESCRIPTOR_META_FIELD_NUMBER = 3;
    public FileDescriptorMeta fileDescriptorMeta_;
    public static final int FILE_POINTER_META_FIELD_NUMBER = 4;
    public FilePointerMeta filePointerMeta_;
    public static final ExternalFile DEFAULT_INSTANCE = new ExternalFile();
    public static volatile Parser<ExternalFile> PARSER;

    public ExternalFile() {
      this.fileContent_ = ByteString.EMPTY;
      this.fileName_ = "";
    }

    @Override
    public boolean hasFileContent() {
      return (this.bitField0_ & 1) != 0;
    }

    @Override
    public ByteString getFileContent() {
      return this.fileContent_;
    }

    public final void setFileContent(ByteString value) {
      if (value == null) {
        throw new NullPointerException();
      } else {
        this.bitField0_ |= 1;
        this.fileContent_ = value;
      }
    }

    public final void clearFileContent() {
      this.bitField0_ &= -2;
      this.fileContent_ = getDefaultInstance().getFileContent();
    }

    @Override
    public boolean hasFileName() {
      return (this.bitField0_ & 2) != 0;
    }

    @Override
    public String getFileName() {
      return this.fileName_;
    }

    @Override
    public ByteString getFileNameBytes() {
      return ByteString.copyFromUtf8(this.fileName_);
    }

    private void setFileName(String value) {
      if (value == null) {
        throw new NullPointerException();
      } else {
        this.bitField0_ |= 2;
        this.fileName_ = value;
      }
    }

    private void clearFileName() {
      this.bitField0_ &= -3;
      this.fileName_ = getDefaultInstance().getFileName();
    }

    private void setFileNameBytes(ByteString value) {
      this.fileName_ = value.toStringUtf8();
      this.bitField0_ |= 2;
    }

    @Override
    public boolean hasFilePointerMeta() {
      return (this.bitField0_ & 8) != 0;
    }

    @Override
    public FileDescriptorMeta getFileDescriptorMeta() {
      return this.fileDescriptorMeta_ == null ? FileDescriptorMeta.getDefaultInstance() : this.fileDescriptorMeta_;
    }

    public final void setFileDescriptorMeta(FileDescriptorMeta value) {
      if (value == null) {
        throw new NullPointerException();
      } else {
        this.fileDescriptorMeta_ = value;
        this.bitField0_ |= 4;
      }
    }

    public final void clearFileDescriptorMeta() {
      this.fileDescriptorMeta_ = null;
      this.bitField0_ &= -5;
    }

    public final void mergeFileDescriptorMeta(FileDescriptorMeta value) {
      if (value == null) {
        throw new NullPointerException();
      } else {
        if (this.fileDescriptorMeta_ != null && this.fileDescriptorMeta_ != FileDescriptorMeta.getDefaultInstance()) {
          this.fileDescriptorMeta_ = FileDescriptorMeta.newBuilder(this.fileDescriptorMeta_).mergeFrom(value).buildPartial();
        } else {
          this.fileDescriptorMeta_ = value;
        }

        this.bitField0_ |= 4;
      }
    }

    @Override
    public boolean hasFileDescriptorMeta() {
      return (this.bitField0_ & 4) != 0;
    }

    @Override
    public FilePointerMeta getFilePointerMeta() {
      return this.filePointerMeta_ == null ? FilePointerMeta.getDefaultInstance() : this.filePointerMeta_;
    }

    public final void setFilePointerMeta(FilePointerMeta value) {
      if (value == null) {
        throw new NullPointerException();
      } else {
        this.filePointerMeta_ = value;
        this.bitField0_ |= 8;
      }
    }

    public final void clearFilePointerMeta() {
      this.filePointerMeta_ = null;
      this.bitField0_ &= -9;
    }

    public final void mergeFilePointerMeta(FilePointerMeta value) {
      if (value == null) {
        throw new NullPointerException();
      } else {
        if (this.filePointerMeta_ != null && this.filePointerMeta_ != FilePointerMeta.getDefaultInstance()) {
          this.filePointerMeta_ = FilePointerMeta.newBuilder(this.filePointerMeta_).mergeFrom(value).buildPartial();
        } else {
          this.filePointerMeta_ = value;
        }

        this.bitField0_ |= 8;
      }
    }

    public static ExternalFile parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static ExternalFile parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static ExternalFile parseFrom(byte[] data) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static ExternalFile parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static ExternalFile parseFrom(InputStream input) throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static ExternalFile parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static ExternalFile parseFrom(ByteString data) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static ExternalFile parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static ExternalFile parseFrom(CodedInputStream input) throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static ExternalFile parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static ExternalFile parseDelimitedFrom(InputStream input) throws IOException {
      return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static ExternalFile parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return (Builder)DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(ExternalFile prototype) {
      return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
      switch(method) {
        case NEW_MUTABLE_INSTANCE:
          return new ExternalFile();
        case NEW_BUILDER:
          return new Builder();
        case BUILD_MESSAGE_INFO:
          // Field names the runtime resolves on this class.
          Object[] objects = new Object[]{"bitField0_", "fileContent_", "fileName_", "fileDescriptorMeta_", "filePointerMeta_"};
          return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0004\u0000\u0001\u0001\u0004\u0004\u0000\u0000\u0000\u0001\u100a\u0000\u0002\u1008\u0001\u0003\u1009\u0002\u0004\u1009\u0003", objects);
        case GET_DEFAULT_INSTANCE:
          return DEFAULT_INSTANCE;
        case GET_PARSER:
          Parser<ExternalFile> parser = PARSER;
          if (parser == null) {
            synchronized(ExternalFile.class) {
              parser = PARSER;
              if (parser == null) {
                parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                PARSER = parser;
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

    public static ExternalFile getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    public static ExternalFile defaultInstanceForType() {
      return DEFAULT_INSTANCE;
    }

    public static Parser<ExternalFile> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }

    static {
      GeneratedMessageLite.registerDefaultInstance(ExternalFile.class, DEFAULT_INSTANCE);
    }

    // Static accessors used by the builder.
    public static void setFileContent(ExternalFile message, ByteString value) {
      message.setFileContent(value);
    }

    public static void mergeFilePointerMeta(ExternalFile message, FilePointerMeta value) {
      message.mergeFilePointerMeta(value);
    }

    public static void clearFilePointerMeta(ExternalFile message) {
      message.clearFilePointerMeta();
    }

    public static void clearFileContent(ExternalFile message) {
      message.clearFileContent();
    }

    public static void setFileName(ExternalFile message, String value) {
      message.setFileName(value);
    }

    public static void clearFileName(ExternalFile message) {
      message.clearFileName();
    }

    public static void setFileNameBytes(ExternalFile message, ByteString value) {
      message.setFileNameBytes(value);
    }

    public static void setFileDescriptorMeta(ExternalFile message, FileDescriptorMeta value) {
      message.setFileDescriptorMeta(value);
    }

    public static void mergeFileDescriptorMeta(ExternalFile message, FileDescriptorMeta value) {
      message.mergeFileDescriptorMeta(value);
    }

    public static void clearFileDescriptorMeta(ExternalFile message) {
      message.clearFileDescriptorMeta();
    }

    public static void setFilePointerMeta(ExternalFile message, FilePointerMeta value) {
      message.setFilePointerMeta(value);
    }

    public static final class Builder extends GeneratedMessageLite.Builder<ExternalFile, Builder> implements ExternalFileProto.ExternalFileOrBuilder {
      public Builder() {
        super(ExternalFile.defaultInstanceForType());
      }

      @Override
      public Builder clone() {
        return super.clone();
      }

      @Override
      public boolean hasFileContent() {
        return this.instance.hasFileContent();
      }

      @Override
      public ByteString getFileContent() {
        return this.instance.getFileContent();
      }

      public Builder setFileContent(ByteString value) {
        this.copyOnWrite();
        ExternalFile.setFileContent(this.instance, value);
        return this;
      }

      public Builder clearFileContent() {
        this.copyOnWrite();
        ExternalFile.clearFileContent(this.instance);
        return this;
      }

      @Override
      public boolean hasFileName() {
        return this.instance.hasFileName();
      }

      @Override
      public String getFileName() {
        return this.instance.getFileName();
      }

      @Override
      public ByteString getFileNameBytes() {
        return this.instance.getFileNameBytes();
      }

      public Builder setFileName(String value) {
        this.copyOnWrite();
        ExternalFile.setFileName(this.instance, value);
        return this;
      }

      public Builder clearFileName() {
        this.copyOnWrite();
        ExternalFile.clearFileName(this.instance);
        return this;
      }

      public Builder setFileNameBytes(ByteString value) {
        this.copyOnWrite();
        ExternalFile.setFileNameBytes(this.instance, value);
        return this;
      }

      @Override
      public boolean hasFilePointerMeta() {
        return this.instance.hasFilePointerMeta();
      }

      @Override
      public FileDescriptorMeta getFileDescriptorMeta() {
        return this.instance.getFileDescriptorMeta();
      }

      public Builder setFileDescriptorMeta(FileDescriptorMeta value) {
        this.copyOnWrite();
        ExternalFile.setFileDescriptorMeta(this.instance, value);
        return this;
      }

      public Builder setFileDescriptorMeta(FileDescriptorMeta.Builder builderForValue) {
        this.copyOnWrite();
        ExternalFile.setFileDescriptorMeta(this.instance, builderForValue.build());
        return this;
      }

      public Builder mergeFileDescriptorMeta(FileDescriptorMeta value) {
        this.copyOnWrite();
        ExternalFile.mergeFileDescriptorMeta(this.instance, value);
        return this;
      }

      public Builder clearFileDescriptorMeta() {
        this.copyOnWrite();
        ExternalFile.clearFileDescriptorMeta(this.instance);
        return this;
      }

      @Override
      public boolean hasFileDescriptorMeta() {
        return this.instance.hasFileDescriptorMeta();
      }

      @Override
      public FilePointerMeta getFilePointerMeta() {
        return this.instance.getFilePointerMeta();
      }

      public Builder setFilePointerMeta(FilePointerMeta value) {
        this.copyOnWrite();
        ExternalFile.setFilePointerMeta(this.instance, value);
        return this;
      }

      public Builder setFilePointerMeta(FilePointerMeta.Builder builderForValue) {
        this.copyOnWrite();
        ExternalFile.setFilePointerMeta(this.instance, builderForValue.build());
        return this;
      }

      public Builder mergeFilePointerMeta(FilePointerMeta value) {
        this.copyOnWrite();
        ExternalFile.mergeFilePointerMeta(this.instance, value);
        return this;
      }

      public Builder clearFilePointerMeta() {
        this.copyOnWrite();
        ExternalFile.clearFilePointerMeta(this.instance);
        return this;
      }
    }
  }

  public interface FileDescriptorMetaOrBuilder extends MessageLiteOrBuilder {
    boolean hasOffset();

    int getFd();

    boolean hasLength();

    long getLength();

    boolean hasFd();

    long getOffset();
  }

  public static final class FileDescriptorMeta extends GeneratedMessageLite<ExternalFileProto.FileDescriptorMeta, ExternalFileProto.FileDescriptorMeta.Builder> implements ExternalFileProto.FileDescriptorMetaOrBuilder {
    // Presence bits of the optional fields.
    public int bitField0_;
    public static final int FD_FIELD_NUMBER = 1;
    public int j;
    public static final int LENGTH_FIELD_NUMBER = 2;
    public long length_;
    public static final int OFFSET_FIELD_NUMBER = 3;
    public long offset_;
    public static final FileDescriptorMeta DEFAULT_INSTANCE = new FileDescriptorMeta();
    public static volatile Parser<FileDescriptorMeta> PARSER;

    public FileDescriptorMeta() {
    }

    public static FileDescriptorMeta defaultInstanceForType() {
      return DEFAULT_INSTANCE;
    }

    @Override
    public boolean hasOffset() {
      return (this.bitField0_ & 4) != 0;
    }

    @Override
    public int getFd() {
      return this.j;
    }

    public final void setFd(int value) {
      this.bitField0_ |= 1;
      this.j = value;
    }

    public final void clearFd() {
      this.bitField0_ &= -2;
      this.j = 0;
    }

    @Override
    public boolean hasLength() {
      return (this.bitField0_ & 2) != 0;
    }

    @Override
    public long getLength() {
      return this.length_;
    }

    public final void setLength(long value) {
      this.bitField0_ |= 2;
      this.length_ = value;
    }

    public final void clearLength() {
      this.bitField0_ &= -3;
      this.length_ = 0L;
    }

    @Override
    public boolean hasFd() {
      return (this.bitField0_ & 1) != 0;
    }

    @Override
    public long getOffset() {
      return this.offset_;
    }

    public final void setOffset(long value) {
      this.bitField0_ |= 4;
      this.offset_ = value;
    }

    public final void clearOffset() {
      this.bitField0_ &= -5;
      this.offset_ = 0L;
    }

    public static FileDescriptorMeta parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static FileDescriptorMeta parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static FileDescriptorMeta parseFrom(byte[] data) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static FileDescriptorMeta parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static FileDescriptorMeta parseFrom(InputStream input) throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static FileDescriptorMeta parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static FileDescriptorMeta parseFrom(ByteString data) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static FileDescriptorMeta parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static FileDescriptorMeta parseFrom(CodedInputStream input) throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static FileDescriptorMeta parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static FileDescriptorMeta parseDelimitedFrom(InputStream input) throws IOException {
      return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static FileDescriptorMeta parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return (Builder)DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(FileDescriptorMeta prototype) {
      return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
      switch(method) {
        case NEW_MUTABLE_INSTANCE:
          return new FileDescriptorMeta();
        case NEW_BUILDER:
          return new Builder();
        case BUILD_MESSAGE_INFO:
          // Field names the runtime resolves on this class.
          Object[] objects = new Object[]{"bitField0_", "j", "length_", "offset_"};
          return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0003\u0000\u0001\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u1004\u0000\u0002\u1002\u0001\u0003\u1002\u0002", objects);
        case GET_DEFAULT_INSTANCE:
          return DEFAULT_INSTANCE;
        case GET_PARSER:
          Parser<FileDescriptorMeta> parser = PARSER;
          if (parser == null) {
            synchronized(FileDescriptorMeta.class) {
              parser = PARSER;
              if (parser == null) {
                parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                PARSER = parser;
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

    public static FileDescriptorMeta getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    public static Parser<FileDescriptorMeta> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }

    static {
      GeneratedMessageLite.registerDefaultInstance(FileDescriptorMeta.class, DEFAULT_INSTANCE);
    }

    public static final class Builder extends GeneratedMessageLite.Builder<FileDescriptorMeta, Builder> implements ExternalFileProto.FileDescriptorMetaOrBuilder {
      public Builder() {
        super(FileDescriptorMeta.defaultInstanceForType());
      }

      @Override
      public Builder clone() {
        return super.clone();
      }

      @Override
      public boolean hasOffset() {
        return this.instance.hasOffset();
      }

      @Override
      public int getFd() {
        return this.instance.getFd();
      }

      public Builder setFd(int value) {
        this.copyOnWrite();
        FileDescriptorMeta.setFd(this.instance, value);
        return this;
      }

      public Builder clearFd() {
        this.copyOnWrite();
        FileDescriptorMeta.clearFd(this.instance);
        return this;
      }

      @Override
      public boolean hasLength() {
        return this.instance.hasLength();
      }

      @Override
      public long getLength() {
        return this.instance.getLength();
      }

      public Builder setLength(long value) {
        this.copyOnWrite();
        FileDescriptorMeta.setLength(this.instance, value);
        return this;
      }

      public Builder clearLength() {
        this.copyOnWrite();
        FileDescriptorMeta.clearLength(this.instance);
        return this;
      }

      @Override
      public boolean hasFd() {
        return this.instance.hasFd();
      }

      @Override
      public long getOffset() {
        return this.instance.getOffset();
      }

      public Builder setOffset(long value) {
        this.copyOnWrite();
        FileDescriptorMeta.setOffset(this.instance, value);
        return this;
      }

      public Builder clearOffset() {
        this.copyOnWrite();
        FileDescriptorMeta.clearOffset(this.instance);
        return this;
      }
    }

    // Static accessors used by the builder.
    public static void setOffset(FileDescriptorMeta message, long value) {
      message.setOffset(value);
    }

    public static void clearOffset(FileDescriptorMeta message) {
      message.clearOffset();
    }

    public static void setFd(FileDescriptorMeta message, int value) {
      message.setFd(value);
    }

    public static void clearFd(FileDescriptorMeta message) {
      message.clearFd();
    }

    public static void setLength(FileDescriptorMeta message, long value) {
      message.setLength(value);
    }

    public static void clearLength(FileDescriptorMeta message) {
      message.clearLength();
    }
  }

  public interface FilePointerMetaOrBuilder extends MessageLiteOrBuilder {
    boolean hasPointer();

    long getPointer();

    boolean hasLength();

    long getLength();
  }

  public static final class FilePointerMeta extends GeneratedMessageLite<ExternalFileProto.FilePointerMeta, ExternalFileProto.FilePointerMeta.Builder> implements ExternalFileProto.FilePointerMetaOrBuilder {
    // Presence bits of the optional fields.
    public int bitField0_;
    public static final int POINTER_FIELD_NUMBER = 1;
    public long pointer_;
    public static final int LENGTH_FIELD_NUMBER = 2;
    public long length_;
    public static final FilePointerMeta DEFAULT_INSTANCE = new FilePointerMeta();
    public static volatile Parser<FilePointerMeta> PARSER;

    public FilePointerMeta() {
    }

    public static FilePointerMeta defaultInstanceForType() {
      return DEFAULT_INSTANCE;
    }

    @Override
    public boolean hasPointer() {
      return (this.bitField0_ & 1) != 0;
    }

    @Override
    public long getPointer() {
      return this.pointer_;
    }

    public final void setPointer(long value) {
      this.bitField0_ |= 1;
      this.pointer_ = value;
    }

    public final void clearPointer() {
      this.bitField0_ &= -2;
      this.pointer_ = 0L;
    }

    @Override
    public boolean hasLength() {
      return (this.bitField0_ & 2) != 0;
    }

    @Override
    public long getLength() {
      return this.length_;
    }

    private void setLength(long value) {
      this.bitField0_ |= 2;
      this.length_ = value;
    }

    private void clearLength() {
      this.bitField0_ &= -3;
      this.length_ = 0L;
    }

    public static FilePointerMeta parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static FilePointerMeta parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static FilePointerMeta parseFrom(byte[] data) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static FilePointerMeta parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static FilePointerMeta parseFrom(InputStream input) throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static FilePointerMeta parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static FilePointerMeta parseFrom(ByteString data) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static FilePointerMeta parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static FilePointerMeta parseFrom(CodedInputStream input) throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static FilePointerMeta parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static FilePointerMeta parseDelimitedFrom(InputStream input) throws IOException {
      return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static FilePointerMeta parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return (Builder)DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(FilePointerMeta prototype) {
      return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
      switch(method) {
        case NEW_MUTABLE_INSTANCE:
          return new FilePointerMeta();
        case NEW_BUILDER:
          return new Builder();
        case BUILD_MESSAGE_INFO:
          // Field names the runtime resolves on this class.
          Object[] objects = new Object[]{"bitField0_", "pointer_", "length_"};
          return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u1002\u0000\u0002\u1002\u0001", objects);
        case GET_DEFAULT_INSTANCE:
          return DEFAULT_INSTANCE;
        case GET_PARSER:
          Parser<FilePointerMeta> parser = PARSER;
          if (parser == null) {
            synchronized(FilePointerMeta.class) {
              parser = PARSER;
              if (parser == null) {
                parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                PARSER = parser;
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

    public static FilePointerMeta getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    public static Parser<FilePointerMeta> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }

    static {
      GeneratedMessageLite.registerDefaultInstance(FilePointerMeta.class, DEFAULT_INSTANCE);
    }

    public static final class Builder extends GeneratedMessageLite.Builder<FilePointerMeta, Builder> implements ExternalFileProto.FilePointerMetaOrBuilder {
      public Builder() {
        super(FilePointerMeta.defaultInstanceForType());
      }

      @Override
      public Builder clone() {
        return super.clone();
      }

      @Override
      public boolean hasPointer() {
        return this.instance.hasPointer();
      }

      @Override
      public long getPointer() {
        return this.instance.getPointer();
      }

      public Builder setPointer(long value) {
        this.copyOnWrite();
        FilePointerMeta.setPointer(this.instance, value);
        return this;
      }

      public Builder clearPointer() {
        this.copyOnWrite();
        FilePointerMeta.clearPointer(this.instance);
        return this;
      }

      @Override
      public boolean hasLength() {
        return this.instance.hasLength();
      }

      @Override
      public long getLength() {
        return this.instance.getLength();
      }

      public Builder setLength(long value) {
        this.copyOnWrite();
        FilePointerMeta.setLength(this.instance, value);
        return this;
      }

      public Builder clearLength() {
        this.copyOnWrite();
        FilePointerMeta.clearLength(this.instance);
        return this;
      }
    }

    // Static accessors used by the builder.
    public static void setPointer(FilePointerMeta message, long value) {
      message.setPointer(value);
    }

    public static void clearPointer(FilePointerMeta message) {
      message.clearPointer();
    }

    public static void setLength(FilePointerMeta message, long value) {
      message.setLength(value);
    }

    public static void clearLength(FilePointerMeta message) {
      message.clearLength();
    }
  }
}
