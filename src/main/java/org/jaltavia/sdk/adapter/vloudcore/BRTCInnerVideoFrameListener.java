/*
 * Sits in the capture pipeline and passes each captured frame to an optional external BRTC frame
 * listener. Capturer start and stop are relayed as GL context created and destroyed events.
 * onProcessVideoFrame converts the frame to BRTC, lets the listener fill an output frame, and
 * converts that back; the listener and pixel format can be replaced at any time and are read on
 * each call.
 */
package org.jaltavia.sdk.adapter.vloudcore;

import com.baijiayun.ContextUtils;
import com.baijiayun.VideoFrame;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import org.jaltavia.sdk.BRTCListener;
import org.jaltavia.sdk.BRTCVideoFrame;
import org.jaltavia.sdk.utils.VideoFrameConverter;
import org.jaltavia.webrtc.sdk.video.ICaptureFrameListener;
import org.jaltavia.webrtc.sdk.video.VideoFrameSaver;

public class BRTCInnerVideoFrameListener implements ICaptureFrameListener {

    private int pixelForamt = 2;
    private int bufferType = 1;
    private int textureType = 1;

    private VideoFrameSaver videoFrameSaver;
    private int saveFrameCount;
    private boolean isSaveFinished;
    private BRTCListener.BRTCVideoFrameListener externalFrameListener;

    private FileOutputStream fileOutputStream;
    private File saveFile;

    /**
     * The reference is cleared only after a successful close, so a failed close leaves the stream
     * in place for reuse.
     */
    private void closeFile() {
        if (fileOutputStream != null) {
            try {
                fileOutputStream.close();
                fileOutputStream = null;
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * The file name is fixed by the first call, from that frame's size and the current time. Later
     * calls append to the open stream, and a new stream opened after closeFile truncates the same
     * file.
     */
    private void writeNV21ToFile(byte[] data, int width, int height) throws IOException {
        if (saveFile == null) {
            String cacheDir = ContextUtils.getApplicationContext().getExternalFilesDir(null).getAbsolutePath();
            String fileName = "brtc" + "_" + width + "x" + height + "_" + System.currentTimeMillis() + ".nv21";
            saveFile = new File(cacheDir, fileName);
        }
        if (fileOutputStream == null) {
            fileOutputStream = new FileOutputStream(saveFile);
        }
        try {
            fileOutputStream.write(data);
        } catch (IOException e) {
           throw new IOException(e.getMessage());
        }
    }

    /**
     * The success flag is not consulted; any registered listener is notified.
     */
    @Override
    public void onCapturerStarted(boolean success) {
        if (externalFrameListener != null) {
            externalFrameListener.onGLContextCreated();
        }
    }

    @Override
    public void onCapturerStopped() {
        if (externalFrameListener != null) {
            externalFrameListener.onGLContextDestroy();
        }
    }

    @Override
    public VideoFrame onProcessVideoFrame(VideoFrame frame) {
        // The field is read once, so the null check and the calls use the same listener even if it
        // is replaced meanwhile.
        BRTCListener.BRTCVideoFrameListener listener = externalFrameListener;
        if (listener != null) {
            BRTCVideoFrame brtcVideoFrame = VideoFrameConverter.convertToBRTCVideoFrame(frame, pixelForamt);
            if (brtcVideoFrame != null) {
                BRTCVideoFrame outputBrtcVideoFrame = new BRTCVideoFrame(brtcVideoFrame);
                listener.onProcessVideoFrame(brtcVideoFrame, outputBrtcVideoFrame);
                VideoFrame outputFrame = VideoFrameConverter.convertBRTCToVideoFrame(outputBrtcVideoFrame);
                // The input's I420 buffer is released only after the output has been converted
                // back; if that conversion yields null, the original frame is returned.
                if (brtcVideoFrame.i420Buffer != null) {
                    brtcVideoFrame.i420Buffer.release();
                }
                if (outputFrame != null) {
                    return outputFrame;
                }
            }
        }
        return frame;
    }

    public void setExternalVideoFrameListener(BRTCListener.BRTCVideoFrameListener listener){
        externalFrameListener = listener;
    }

    public void setPixelForamt(int format, int type) {
        pixelForamt = format;
        bufferType = type;
    }
}
