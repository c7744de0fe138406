/*
 * Translates video frames, textures, resolutions, orientation, render parameters and rotation
 * between the SDK's BRTC types and the TRTC engine's TRTCCloudDef types, using only stateless
 * static methods. Frame conversion runs both ways: the TRTC-to-BRTC path builds a new frame and
 * delegates its texture to convertToBRTCTexture, while the BRTC-to-TRTC path fills a frame the
 * caller supplies. The other methods map sizes and enum values onto TRTC integer codes and fall
 * back to a default code for any value they do not match.
 */
package org.jaltavia.sdk.adapter.txcore;

import com.tencent.trtc.TRTCCloudDef;

import org.jaltavia.sdk.BRTCDef;
import org.jaltavia.sdk.BRTCTexture;
import org.jaltavia.sdk.BRTCVideoFrame;
import org.jaltavia.sdk.model.input.BRTCSendVideoConfig;

/**
 * Description:类型转换
 */
public class BRTCTRTCTypeConverter {

    /**
     * Builds a new BRTC frame by copying each field; data and buffer are assigned by reference, so
     * both frames share the same pixel memory.
     */
    public static BRTCVideoFrame convertTRTCToBRTCVideoFrame(TRTCCloudDef.TRTCVideoFrame txVideoFrame){
        BRTCVideoFrame brtcVideoFrame = new BRTCVideoFrame();
        brtcVideoFrame.pixelFormat = txVideoFrame.pixelFormat;
        brtcVideoFrame.bufferType = txVideoFrame.bufferType;
        brtcVideoFrame.texture = convertToBRTCTexture(txVideoFrame.texture);
        brtcVideoFrame.data = txVideoFrame.data;
        brtcVideoFrame.buffer = txVideoFrame.buffer;
        brtcVideoFrame.width = txVideoFrame.width;
        brtcVideoFrame.height = txVideoFrame.height;
        brtcVideoFrame.rotation = txVideoFrame.rotation;
        brtcVideoFrame.timestamp = txVideoFrame.timestamp;
        return brtcVideoFrame;
    }

    /**
     * Copies both EGL context references and the texture id into a new BRTC texture; the input
     * texture is dereferenced, so it must not be null.
     */
    public static BRTCTexture convertToBRTCTexture(TRTCCloudDef.TRTCTexture txTexture){
        BRTCTexture brtcTexture = new BRTCTexture();
        brtcTexture.eglContext10 = txTexture.eglContext10;
        brtcTexture.eglContext14 = txTexture.eglContext14;
        brtcTexture.textureId = txTexture.textureId;
        return brtcTexture;
    }

    /**
     * Fills an existing TRTC frame instead of returning one. Only the texture id is copied, into
     * the texture object the TRTC frame already holds, so both frames need a non-null texture, and
     * the TRTC side keeps its own EGL contexts.
     */
    public static void convertToTRTCVideoFrame(BRTCVideoFrame brtcVideoFrame, TRTCCloudDef.TRTCVideoFrame txVideoFrame){
        txVideoFrame.pixelFormat = brtcVideoFrame.pixelFormat;
        txVideoFrame.bufferType = brtcVideoFrame.bufferType;
        txVideoFrame.texture.textureId = brtcVideoFrame.texture.textureId;
        txVideoFrame.width = brtcVideoFrame.width;
        txVideoFrame.height = brtcVideoFrame.height;
        txVideoFrame.rotation = brtcVideoFrame.rotation;
        txVideoFrame.timestamp = brtcVideoFrame.timestamp;
        txVideoFrame.data = brtcVideoFrame.data;
        txVideoFrame.buffer = brtcVideoFrame.buffer;
    }

    /**
     * Picks a TRTC resolution code from the shorter side and the aspect ratio. Equal sides use the
     * first table, a long-to-short ratio below 1.4 uses the second, and anything else uses the
     * third. Only min and max are compared, so 480x640 and 640x480 give the same code.
     */
    public static int resolutionToTXResolution(int width, int height) {
        int resolution;

        int min = Math.min(width, height);
        int max = Math.max(width, height);

        if (min == max) {
            if (min <= 120) {
                resolution = 1;
            } else if (min <= 160) {
                resolution = 3;
            } else if (min <= 270) {
                resolution = 5;
            } else {
                resolution = 7;
            }
        } else {
            // For example, 640x480 gives a ratio of 1.33 and min 480, which returns 62. 640x360
            // gives 1.78 and goes to the wider table, where min 360 returns 108. A zero side makes
            // the division infinite, so the wider table is chosen.
            if (max * 1.0 / min < 1.4) {
                if (min <= 120) {
                    resolution = 50;
                } else if (min <= 180) {
                    resolution = 52;
                } else if (min <= 210) {
                    resolution = 54;
                } else if (min <= 240) {
                    resolution = 56;
                } else if (min <= 300) {
                    resolution = 58;
                } else if (min <= 360) {
                    resolution = 60;
                } else if (min <= 480) {
                    resolution = 62;
                } else {
                    resolution = 64;
                }
            } else {
                if (min <= 90) {
                    resolution = 100;
                } else if (min <= 144) {
                    resolution = 102;
                } else if (min <= 180) {
                    resolution = 104;
                } else if (min <= 270) {
                    resolution = 106;
                } else if (min <= 360) {
                    resolution = 108;
                } else if (min <= 540) {
                    resolution = 110;
                } else if (min <= 720) {
                    resolution = 112;
                } else {
                    resolution = 114;
                }
            }
        }

        return resolution;
    }

    /**
     * Only the portrait constant maps to 1; landscape, any other constant and null all return 0.
     */
    public static int toTRTCOrientationMode(BRTCSendVideoConfig.ORIENTATION_MODE brtcMode) {
        int orientation;
       if (brtcMode == BRTCSendVideoConfig.ORIENTATION_MODE.ORIENTATION_MODE_PORTRAIT) {
           orientation = 1;
       } else if (brtcMode == BRTCSendVideoConfig.ORIENTATION_MODE.ORIENTATION_MODE_LANDSACPE) {
            orientation = 0;
        } else {
            orientation = 0;
       }
        return orientation;
    }

    /**
     * Fill mode becomes FIT only for the BRTC Fit value and FILL otherwise. Mirror type and
     * rotation start at AUTO and 0 and change only on an explicit match, so null fields give these
     * defaults.
     */
    public static TRTCCloudDef.TRTCRenderParams toTRTCRenderParams(BRTCDef.BRTCRenderParams brtcRenderParams) {
        TRTCCloudDef.TRTCRenderParams trtcRenderParams = new TRTCCloudDef.TRTCRenderParams();
        trtcRenderParams.fillMode = brtcRenderParams.fillMode == BRTCDef.BRTCVideoFillMode.BRTCVideoFillMode_Fit ? TRTCCloudDef.TRTC_VIDEO_RENDER_MODE_FIT : TRTCCloudDef.TRTC_VIDEO_RENDER_MODE_FILL;

        trtcRenderParams.mirrorType = TRTCCloudDef.TRTC_VIDEO_MIRROR_TYPE_AUTO;
        if (brtcRenderParams.mirrorType == BRTCDef.BRTCVideoMirrorType.BRTCVideoMirrorTypeEnable) {
            trtcRenderParams.mirrorType = TRTCCloudDef.TRTC_VIDEO_MIRROR_TYPE_ENABLE;
        } else if (brtcRenderParams.mirrorType == BRTCDef.BRTCVideoMirrorType.BRTCVideoMirrorTypeDisable) {
            trtcRenderParams.mirrorType = TRTCCloudDef.TRTC_VIDEO_MIRROR_TYPE_DISABLE;
        }

        trtcRenderParams.rotation =  TRTCCloudDef.TRTC_VIDEO_ROTATION_0;
        if (brtcRenderParams.rotation == BRTCDef.BRTCVideoRotation.BRTCVideoRotation_90) {
            trtcRenderParams.rotation =  TRTCCloudDef.TRTC_VIDEO_ROTATION_90;
        } else if (brtcRenderParams.rotation == BRTCDef.BRTCVideoRotation.BRTCVideoRotation_180) {
            trtcRenderParams.rotation =  TRTCCloudDef.TRTC_VIDEO_ROTATION_180;
        } else if (brtcRenderParams.rotation == BRTCDef.BRTCVideoRotation.BRTCVideoRotation_270) {
            trtcRenderParams.rotation =  TRTCCloudDef.TRTC_VIDEO_ROTATION_270;
        }
        return trtcRenderParams;
    }

    /**
     * Uses the same mapping as toTRTCRenderParams but returns the bare code; null or unmatched
     * values give 0 degrees.
     */
    public static int toTRTCRotation(BRTCDef.BRTCVideoRotation rotation) {
        if (rotation == BRTCDef.BRTCVideoRotation.BRTCVideoRotation_90) {
            return TRTCCloudDef.TRTC_VIDEO_ROTATION_90;
        } else if (rotation == BRTCDef.BRTCVideoRotation.BRTCVideoRotation_180) {
            return TRTCCloudDef.TRTC_VIDEO_ROTATION_180;
        } else if (rotation == BRTCDef.BRTCVideoRotation.BRTCVideoRotation_270) {
            return TRTCCloudDef.TRTC_VIDEO_ROTATION_270;
        } else {
            return TRTCCloudDef.TRTC_VIDEO_ROTATION_0;
        }
    }
}
