// Stand-in for the BRTC SDK class org.jaltavia.sdk.BRTCDef (org.jaltavia, not served): the SDK's
// shared types, with the members the adapter code uses.
package org.jaltavia.sdk;

public class BRTCDef {

    public enum BRTCLogLevel {
        BRTCLogLevelVerbose,
        BRTCLogLevelDebug,
        BRTCLogLevelInfo,
        BRTCLogLevelWarn,
        BRTCLogLevelError
    }

    /** Network quality, by the core's level index 0-6. */
    public enum BRTCNetworkQuality {
        BRTCNetworkQuality_Unknown,
        BRTCNetworkQuality_Excellent,
        BRTCNetworkQuality_Good,
        BRTCNetworkQuality_Poor,
        BRTCNetworkQuality_Bad,
        BRTCNetworkQuality_Vbad,
        BRTCNetworkQuality_Down;

        /** Out-of-range levels give Unknown. */
        public static BRTCNetworkQuality fromIndex(int index) {
            BRTCNetworkQuality[] all = values();
            return index >= 0 && index < all.length ? all[index] : BRTCNetworkQuality_Unknown;
        }
    }

    public static class BRTCNetworkQualityInfo {
        public String userId;
        public BRTCNetworkQuality quality;

        public BRTCNetworkQualityInfo(String userId, BRTCNetworkQuality quality) {
            this.userId = userId;
            this.quality = quality;
        }
    }

    public static class BRTCVolumeInfo {
        public String userId;
        public int volume;

        public BRTCVolumeInfo(String userId, int volume) {
            this.userId = userId;
            this.volume = volume;
        }
    }

    public enum BRTCVideoFillMode {
        BRTCVideoFillMode_Fill,
        BRTCVideoFillMode_Fit
    }

    public enum BRTCVideoMirrorType {
        BRTCVideoMirrorTypeAuto,
        BRTCVideoMirrorTypeEnable,
        BRTCVideoMirrorTypeDisable
    }

    public enum BRTCVideoRotation {
        BRTCVideoRotation_0,
        BRTCVideoRotation_90,
        BRTCVideoRotation_180,
        BRTCVideoRotation_270
    }

    public static class BRTCRenderParams {
        public BRTCVideoFillMode fillMode = BRTCVideoFillMode.BRTCVideoFillMode_Fill;
        public BRTCVideoMirrorType mirrorType = BRTCVideoMirrorType.BRTCVideoMirrorTypeAuto;
        public BRTCVideoRotation rotation = BRTCVideoRotation.BRTCVideoRotation_0;
    }

    public enum BRTCAudioRoute {
        BRTCAudioRouteSpeakerphone,
        BRTCAudioRouteEarpiece,
        BRTCAudioRouteWiredHeadset,
        BRTCAudioRouteBluetoothHeadset
    }

    public enum BRTCRoleType {
        BRTCRoleAnchor,
        BRTCRoleAudience
    }

    /** A mixed-stream task announced when a BLive room is entered. */
    public static class MixStreamTask {
        public String taskId;
        public String streamUserId;
    }

    /** Pull addresses of a mixed stream. */
    public static class MixSteamAddressBean {
        public String rtmpUrl;
        public String flvUrl;
        public String hlsUrl;
    }

    /** A stream's resolution as announced for added streams. */
    public static class StreamResolution {
        public String streamId;
        public int width;
        public int height;
    }
}
