// Stand-in for MediaPipe's protobuf message com.google.mediapipe.gpu.GpuOriginProto.GpuOrigin
// (mediapipe/gpu/gpu_origin.proto; MediaPipe is not served). Only its Mode enum is used by the
// tree (BaseOptions.gpu_origin): DEFAULT 0, CONVENTIONAL 1, TOP_LEFT 2.
package com.google.mediapipe.gpu;

import com.google.protobuf.Internal;

public final class GpuOriginProto {
    private GpuOriginProto() {
    }

    public static final class GpuOrigin {
        private GpuOrigin() {
        }

        public enum Mode implements Internal.EnumLite {
            DEFAULT(0),
            CONVENTIONAL(1),
            TOP_LEFT(2);

            private final int value;

            Mode(int value) {
                this.value = value;
            }

            @Override
            public int getNumber() {
                return value;
            }

            /** The mode with that number, or null. */
            public static Mode forNumber(int value) {
                for (Mode m : values()) {
                    if (m.value == value) {
                        return m;
                    }
                }
                return null;
            }

            public static Internal.EnumLiteMap<Mode> internalGetValueMap() {
                return Mode::forNumber;
            }

            public static Internal.EnumVerifier internalGetVerifier() {
                return number -> forNumber(number) != null;
            }
        }
    }
}
