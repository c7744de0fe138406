/*
 * Pins the BRTC adapter's static conversions to the TRTC engine's values. These are the resolution
 * codes, the render parameters, rotation and orientation including null input, and video frames in
 * both directions. The frame test checks which fields are copied and which arrays and buffers are
 * passed by reference.
 */
package org.jaltavia.sdk.adapter.txcore;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import com.tencent.trtc.TRTCCloudDef;

import org.jaltavia.sdk.BRTCDef;
import org.jaltavia.sdk.BRTCVideoFrame;
import org.jaltavia.sdk.model.input.BRTCSendVideoConfig;
import org.junit.Test;

import java.nio.ByteBuffer;

/** The BRTC adapter's conversions between its own types and the TRTC engine's. */
public class BRTCTRTCTypeConverterTest {

    @Test
    public void resolutionsMapToTheTrtcCodes() {
        // 640x360 and 360x640 give the same code, so the lookup does not depend on which side is
        // longer.
        assertEquals(108, BRTCTRTCTypeConverter.resolutionToTXResolution(640, 360));
        assertEquals(108, BRTCTRTCTypeConverter.resolutionToTXResolution(360, 640));
        assertEquals(60, BRTCTRTCTypeConverter.resolutionToTXResolution(480, 360));
        assertEquals(5, BRTCTRTCTypeConverter.resolutionToTXResolution(240, 240));
        assertEquals(114, BRTCTRTCTypeConverter.resolutionToTXResolution(1920, 1080));
        // A 0x0 size does not fail; it falls to the code 1.
        assertEquals(1, BRTCTRTCTypeConverter.resolutionToTXResolution(0, 0));
    }

    @Test
    public void renderParamsAndRotationsConvert() {
        BRTCDef.BRTCRenderParams params = new BRTCDef.BRTCRenderParams();
        params.fillMode = BRTCDef.BRTCVideoFillMode.BRTCVideoFillMode_Fit;
        params.mirrorType = BRTCDef.BRTCVideoMirrorType.BRTCVideoMirrorTypeDisable;
        params.rotation = BRTCDef.BRTCVideoRotation.BRTCVideoRotation_270;
        TRTCCloudDef.TRTCRenderParams trtc = BRTCTRTCTypeConverter.toTRTCRenderParams(params);
        assertEquals(TRTCCloudDef.TRTC_VIDEO_RENDER_MODE_FIT, trtc.fillMode);
        assertEquals(TRTCCloudDef.TRTC_VIDEO_MIRROR_TYPE_DISABLE, trtc.mirrorType);
        assertEquals(TRTCCloudDef.TRTC_VIDEO_ROTATION_270, trtc.rotation);

        assertEquals(TRTCCloudDef.TRTC_VIDEO_ROTATION_90, BRTCTRTCTypeConverter.toTRTCRotation(BRTCDef.BRTCVideoRotation.BRTCVideoRotation_90));
        // Null input is accepted: a null rotation becomes TRTC rotation 0, and a null orientation
        // mode becomes 0.
        assertEquals(TRTCCloudDef.TRTC_VIDEO_ROTATION_0, BRTCTRTCTypeConverter.toTRTCRotation(null));
        assertEquals(1, BRTCTRTCTypeConverter.toTRTCOrientationMode(BRTCSendVideoConfig.ORIENTATION_MODE.ORIENTATION_MODE_PORTRAIT));
        assertEquals(0, BRTCTRTCTypeConverter.toTRTCOrientationMode(null));
    }

    @Test
    public void videoFramesConvertBothWaysSharingTheirPixels() {
        TRTCCloudDef.TRTCVideoFrame tx = new TRTCCloudDef.TRTCVideoFrame();
        tx.pixelFormat = 2;
        tx.bufferType = 1;
        tx.texture = new TRTCCloudDef.TRTCTexture();
        tx.texture.textureId = 42;
        tx.data = new byte[]{1, 2, 3};
        tx.buffer = ByteBuffer.allocate(3);
        tx.width = 640;
        tx.height = 360;
        tx.rotation = 90;
        tx.timestamp = 123456L;

        BRTCVideoFrame brtc = BRTCTRTCTypeConverter.convertTRTCToBRTCVideoFrame(tx);
        assertEquals(640, brtc.width);
        assertEquals(360, brtc.height);
        assertEquals(90, brtc.rotation);
        assertEquals(123456L, brtc.timestamp);
        assertEquals(42, brtc.texture.textureId);
        // assertSame, not assertEquals: the BRTC frame must reference the same byte array and
        // ByteBuffer as the TRTC frame, with no pixel copy.
        assertSame(tx.data, brtc.data);
        assertSame(tx.buffer, brtc.buffer);

        // The target frame is given its own TRTCTexture first, and the converter writes the
        // texture id into it.
        TRTCCloudDef.TRTCVideoFrame back = new TRTCCloudDef.TRTCVideoFrame();
        back.texture = new TRTCCloudDef.TRTCTexture();
        // Changing the id to 7, which differs from the original 42, shows that the value is read
        // from the BRTC frame at conversion time.
        brtc.texture.textureId = 7;
        BRTCTRTCTypeConverter.convertToTRTCVideoFrame(brtc, back);
        assertEquals(7, back.texture.textureId);
        // No EGL 1.4 context was set anywhere, so the converted texture's eglContext14 must stay
        // null.
        assertNull(back.texture.eglContext14);
        assertEquals(640, back.width);
        assertSame(tx.data, back.data);
    }
}
