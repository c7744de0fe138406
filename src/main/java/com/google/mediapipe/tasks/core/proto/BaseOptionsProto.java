package com.google.mediapipe.tasks.core.proto;

import com.google.mediapipe.gpu.GpuOriginProto;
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

public final class BaseOptionsProto {

    public static
    void registerAllExtensions(
            ExtensionRegistryLite registry) {
    }

    public interface BaseOptionsOrBuilder extends
            MessageLiteOrBuilder {

        /**
         * <pre>
         * The model asset file.
         * </pre>
         */
        boolean hasModelAsset();

        /**
         * <pre>
         * The model asset file.
         * </pre>
         */
        com.google.mediapipe.tasks.core.proto.ExternalFileProto.ExternalFile getModelAsset();

		/**
		 * <pre>
		 * The acceleration configuration.
		 * </pre>
		 */
		boolean hasAcceleration();

		/**
		 * <pre>
		 * The acceleration configuration.
		 * </pre>
		 */
		AccelerationProto.Acceleration getAcceleration();

		/**
		 * <pre>
		 * Whether stream mode is used.
		 * </pre>
		 */
		boolean hasUseStreamMode();
		/**
		 * <pre>
		 * Whether stream mode is used.
		 * </pre>
		 */
		boolean getUseStreamMode();

        /**
         * <pre>
         * Gpu origin option
         * </pre>
         */
        boolean hasGpuOrigin();
        /**
         * <pre>
         * Gpu origin option
         * </pre>
         */
        GpuOriginProto.GpuOrigin.Mode getGpuOrigin();
    }

	public static final class BaseOptions extends
		GeneratedMessageLite<BaseOptions, BaseOptions.Builder> implements
		BaseOptionsOrBuilder {
		public BaseOptions() {
			// Number of the default gpu origin mode.
			gpuOrigin_ = 2;
		}

	public static final class Builder extends
	    GeneratedMessageLite.Builder<
		BaseOptions, Builder> implements
	    BaseOptionsOrBuilder {
	public Builder() {
		super(BaseOptions.getDefaultInstance());
	}

		@Override
		public Builder clone() {
			return super.clone();
		}

		/**
		 * <pre>
		 * The model asset file.
		 * </pre>
		 */
		@Override
		public boolean hasModelAsset() {
			return instance.hasModelAsset();
		}
		/**
		 * <pre>
		 * The model asset file.
		 * </pre>
		 */
		@Override
		public com.google.mediapipe.tasks.core.proto.ExternalFileProto.ExternalFile getModelAsset() {
			return instance.getModelAsset();
		}
		/**
		 * <pre>
		 * The model asset file.
		 * </pre>
		 */
		public Builder setModelAsset(com.google.mediapipe.tasks.core.proto.ExternalFileProto.ExternalFile value) {
			copyOnWrite();
			instance.setModelAsset(value);
			return this;
		}
		/**
		 * <pre>
		 * The model asset file.
		 * </pre>
		 */
		public Builder setModelAsset(
			com.google.mediapipe.tasks.core.proto.ExternalFileProto.ExternalFile.Builder builderForValue) {
			copyOnWrite();
			instance.setModelAsset(builderForValue.build());
			return this;
		}
		/**
		 * <pre>
		 * The model asset file.
		 * </pre>
		 */
		public Builder mergeModelAsset(com.google.mediapipe.tasks.core.proto.ExternalFileProto.ExternalFile value) {
			copyOnWrite();
			instance.mergeModelAsset(value);
			return this;
		}
		/**
		 * <pre>
		 * The model asset file.
		 * </pre>
		 */
		public Builder clearModelAsset() {
			copyOnWrite();
			instance.clearModelAsset();
			return this;
		}

		/**
		 * <pre>
		 * The acceleration configuration.
		 * </pre>
		 */
		@Override
		public boolean hasAcceleration() {
			return instance.hasAcceleration();
		}
		/**
		 * <pre>
		 * The acceleration configuration.
		 * </pre>
		 */
		@Override
		public AccelerationProto.Acceleration getAcceleration() {
			return instance.getAcceleration();
		}
        /**
         * <pre>
         * The acceleration configuration.
         * </pre>
         */
        public Builder setAcceleration(AccelerationProto.Acceleration value) {
            copyOnWrite();
            instance.setAcceleration(value);
            return this;
        }

        /**
         * <pre>
         * The acceleration configuration.
         * </pre>
         */
        public Builder setAcceleration(
                AccelerationProto.Acceleration.Builder builderForValue) {
            copyOnWrite();
            instance.setAcceleration(builderForValue.build());
            return this;
        }

        /**
         * <pre>
         * The acceleration configuration.
         * </pre>
         */
			public Builder clearAcceleration() {
				copyOnWrite();
				instance.clearAcceleration();
				return this;
			}

		/**
		 * <pre>
		 * The acceleration configuration.
		 * </pre>
		 */
			public Builder mergeAcceleration(AccelerationProto.Acceleration value) {
				copyOnWrite();
				instance.mergeAcceleration(value);
				return this;
			}

		/**
		 * <pre>
		 * Whether stream mode is used.
		 * </pre>
		 */
		@Override
		public boolean hasUseStreamMode() {
			return instance.hasUseStreamMode();
		}
		/**
		 * <pre>
		 * Whether stream mode is used.
		 * </pre>
		 */
            @Override
            public boolean getUseStreamMode() {
                return instance.getUseStreamMode();
            }


			/**
			 * <pre>
			 * Whether stream mode is used.
			 * </pre>
			 */
			public Builder setUseStreamMode(boolean value) {
				copyOnWrite();
				instance.setUseStreamMode(value);
				return this;
			}

			/**
			 * <pre>
			 * Whether stream mode is used.
			 * </pre>
			 */
			public Builder clearUseStreamMode() {
				copyOnWrite();
				instance.clearUseStreamMode();
				return this;
			}

            /**
             * <pre>
             * gpu origin option
             * </pre>
             */
            @Override
            public boolean hasGpuOrigin() {
                return instance.hasGpuOrigin();
            }
            /**
             * <pre>
             * gpu origin option
             * </pre>
             */
            @Override
            public GpuOriginProto.GpuOrigin.Mode getGpuOrigin() {
                return instance.getGpuOrigin();
            }
            /**
             * <pre>
             * gpu origin option
             * </pre>
             */
            public Builder setGpuOrigin(GpuOriginProto.GpuOrigin.Mode value) {
                copyOnWrite();
                instance.setGpuOrigin(value);
                return this;
            }

            /**
             * <pre>
             * gpu origin option
             * </pre>
             */
			public Builder clearGpuOrigin() {
				copyOnWrite();
				instance.clearGpuOrigin();
				return this;
			}

    }

		public int bitField0_;
		public static final int MODEL_ASSET_FIELD_NUMBER = 1;
		public com.google.mediapipe.tasks.core.proto.ExternalFileProto.ExternalFile modelAsset_;
			/**
			 * <pre>
			 * The model asset file.
			 * </pre>
			 */
			@Override
			public boolean hasModelAsset() {
				return ((bitField0_ & 0x00000001) != 0);
			}
			/**
			 * <pre>
			 * The model asset file.
			 * </pre>
			 */
			@Override
			public com.google.mediapipe.tasks.core.proto.ExternalFileProto.ExternalFile getModelAsset() {
				return modelAsset_ == null ? com.google.mediapipe.tasks.core.proto.ExternalFileProto.ExternalFile.getDefaultInstance() : modelAsset_;
			}
			/**
			 * <pre>
			 * The model asset file.
			 * </pre>
			 */
			public final void setModelAsset(com.google.mediapipe.tasks.core.proto.ExternalFileProto.ExternalFile value) {
				value.getClass();
				modelAsset_ = value;
				bitField0_ |= 0x00000001;
			}
			/**
			 * <pre>
			 * The model asset file.
			 * </pre>
			 */
			public final void mergeModelAsset(com.google.mediapipe.tasks.core.proto.ExternalFileProto.ExternalFile value) {
				value.getClass();
				if (modelAsset_ != null &&
						modelAsset_ != com.google.mediapipe.tasks.core.proto.ExternalFileProto.ExternalFile.getDefaultInstance()) {
					modelAsset_ =
							com.google.mediapipe.tasks.core.proto.ExternalFileProto.ExternalFile.newBuilder(modelAsset_).mergeFrom(value).buildPartial();
				} else {
					modelAsset_ = value;
				}
				bitField0_ |= 0x00000001;
			}
			/**
			 * <pre>
			 * The model asset file.
			 * </pre>
			 */
			public final void clearModelAsset() {
				modelAsset_ = null;
				bitField0_ = (bitField0_ & ~0x00000001);
			}

			public static final int ACCELERATION_FIELD_NUMBER = 3;
			public AccelerationProto.Acceleration acceleration_;
			/** The acceleration configuration. */
			@Override
			public boolean hasAcceleration() {
				return ((bitField0_ & 0x00000004) != 0);
			}
			/** The acceleration configuration. */
			@Override
			public AccelerationProto.Acceleration getAcceleration() {
				return acceleration_ == null ? AccelerationProto.Acceleration.getDefaultInstance() : acceleration_;
				}
			/** The acceleration configuration. */
		public final void setAcceleration(AccelerationProto.Acceleration value) {
				value.getClass();
				acceleration_ = value;
				bitField0_ |= 0x00000004;
				}
			/** The acceleration configuration. */
			public final void mergeAcceleration(AccelerationProto.Acceleration value) {
				value.getClass();
				if (acceleration_ != null &&
						acceleration_ != AccelerationProto.Acceleration.getDefaultInstance()) {
					acceleration_ =
							AccelerationProto.Acceleration.newBuilder(acceleration_).mergeFrom(value).buildPartial();
				} else {
					acceleration_ = value;
				}
				bitField0_ |= 0x00000004;
			}
			/** The acceleration configuration. */
		public final void clearAcceleration() {
				acceleration_ = null;
				bitField0_ = (bitField0_ & ~0x00000004);
			}


		public static final int USE_STREAM_MODE_FIELD_NUMBER = 2;
		public boolean useStreamMode_;
			/**
			 * <pre>
			 * Whether stream mode is used.
			 * </pre>
			 */
			@Override
			public boolean hasUseStreamMode() {
				return ((bitField0_ & 0x00000002) != 0);
			}
			/**
			 * <pre>
			 * Whether stream mode is used.
			 * </pre>
			 */
			@Override
			public boolean getUseStreamMode() {
				return useStreamMode_;
			}
			/**
			 * <pre>
			 * Whether stream mode is used.
			 * </pre>
			 */
			public final void setUseStreamMode(boolean value) {
                bitField0_ |= 0x00000002;
                useStreamMode_ = value;
            }
            /**
             * <pre>
             * Whether stream mode is used.
             * </pre>
             */
			public final void clearUseStreamMode() {
                bitField0_ = (bitField0_ & ~0x00000002);
                useStreamMode_ = false;
			}

            public static final int GPU_ORIGIN_FIELD_NUMBER = 4;
            public int gpuOrigin_;
            /**
             * <pre>
             * gpu origin option
             * </pre>
             */
            @Override
            public boolean hasGpuOrigin() {
                return ((bitField0_ & 0x00000008) != 0);
            }
            /**
             * <pre>
             * gpu origin option; TOP_LEFT when the stored number is unknown.
             * </pre>
             */
            @Override
            public GpuOriginProto.GpuOrigin.Mode getGpuOrigin() {
                GpuOriginProto.GpuOrigin.Mode result = GpuOriginProto.GpuOrigin.Mode.forNumber(gpuOrigin_);
                return result == null ? GpuOriginProto.GpuOrigin.Mode.TOP_LEFT : result;
            }
            /**
             * <pre>
             * gpu origin option
             * </pre>
             */
            public final void setGpuOrigin(GpuOriginProto.GpuOrigin.Mode value) {
                gpuOrigin_ = value.getNumber();
                bitField0_ |= 0x00000008;
            }
            /**
             * <pre>
             * gpu origin option
             * </pre>
             */
            public final void clearGpuOrigin() {
                bitField0_ = (bitField0_ & ~0x00000008);
                gpuOrigin_ = 2;
            }

			@Override
                public final Object dynamicMethod(
                        GeneratedMessageLite.MethodToInvoke method,
                        Object arg0, Object arg1) {
                    switch (method) {
                        case NEW_MUTABLE_INSTANCE: {
                            return new BaseOptions();
                        }
                        case NEW_BUILDER: {
                            return new Builder();
                        }
                        case BUILD_MESSAGE_INFO: {
                            // Field names in the order the message info refers to them.
                            Object[] objects = new Object[] {
                                    "bitField0_",
                                    "modelAsset_",
                                    "useStreamMode_",
                                    "acceleration_",
                                    "gpuOrigin_",
                                    GpuOriginProto.GpuOrigin.Mode.internalGetVerifier(),
                            };
                            // proto2 schema: model_asset (message), use_stream_mode (bool), acceleration
                            // (message), gpu_origin (enum), each with its presence bit 0-3 in bitField0_.
                            String info =
                                    "\u0001\u0004\u0000\u0001\u0001\u0004\u0004\u0000\u0000\u0000\u0001\u1009\u0000\u0002\u1007\u0001\u0003\u1009\u0002\u0004\u100c\u0003";
                            return newMessageInfo(DEFAULT_INSTANCE, info, objects);
                        }
                        case GET_DEFAULT_INSTANCE: {
                            return DEFAULT_INSTANCE;
                        }
                        case GET_PARSER: {
                            Parser<BaseOptions> parser = PARSER;
                            if (parser == null) {
                                synchronized (BaseOptions.class) {
                                    parser = PARSER;
                                    if (parser == null) {
                                        parser =
                                                new DefaultInstanceBasedParser<BaseOptions>(
                                                        DEFAULT_INSTANCE);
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

                public static BaseOptions parseFrom(ByteBuffer data)
                        throws InvalidProtocolBufferException {
                    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
                }
                public static BaseOptions parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry)
                        throws InvalidProtocolBufferException {
                    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
                }
                public static BaseOptions parseFrom(ByteString data)
                        throws InvalidProtocolBufferException {
                    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
                }
                public static BaseOptions parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry)
                        throws InvalidProtocolBufferException {
                    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
                }
                public static BaseOptions parseFrom(byte[] data)
                        throws InvalidProtocolBufferException {
                    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
                }
                public static BaseOptions parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry)
                        throws InvalidProtocolBufferException {
                    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
                }
                public static BaseOptions parseFrom(InputStream input)
                        throws IOException {
                    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
                }
                public static BaseOptions parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
                        throws IOException {
                    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
                }
                public static BaseOptions parseDelimitedFrom(InputStream input)
                        throws IOException {
                    return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
                }
                public static BaseOptions parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
                        throws IOException {
                    return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
                }
                public static BaseOptions parseFrom(CodedInputStream input)
                        throws IOException {
                    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
                }
                public static BaseOptions parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                        throws IOException {
                    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
                }

                public static Builder newBuilder() {
                    return (Builder) DEFAULT_INSTANCE.createBuilder();
                }
                public static Builder newBuilder(BaseOptions prototype) {
                    return DEFAULT_INSTANCE.createBuilder(prototype);
                }

                public static final BaseOptions DEFAULT_INSTANCE;
                static {
                    DEFAULT_INSTANCE = new BaseOptions();
                    GeneratedMessageLite.registerDefaultInstance(
                            BaseOptions.class, DEFAULT_INSTANCE);
                }

                public static BaseOptions getDefaultInstance() {
                    return DEFAULT_INSTANCE;
                }

                public static volatile Parser<BaseOptions> PARSER;

                public static Parser<BaseOptions> parser() {
                    return DEFAULT_INSTANCE.getParserForType();
                }
            }

}
