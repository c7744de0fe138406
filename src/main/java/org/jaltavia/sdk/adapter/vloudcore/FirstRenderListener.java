/*
 * A video sink that acts only on the first frame it receives, and ignores every later frame. On
 * that frame it reads the rotated size, then on the main thread logs the visible rect of the adapt
 * canvas's current view and warns when the rect is empty. Finally it reports the size to the
 * callback and drops the canvas reference.
 */
package org.jaltavia.sdk.adapter.vloudcore;

import android.graphics.Rect;

import com.baijiayun.VideoFrame;
import com.baijiayun.VideoSink;
import app.util.Logger;

import java.lang.ref.WeakReference;

import org.jaltavia.sdk.BRTCVideoView;
import org.jaltavia.sdk.adapter.BRTCAdaptCanvas;
import org.jaltavia.sdk.utils.HandlerManager;

public class FirstRenderListener implements VideoSink {
    private static final String TAG = "FirstRenderListener";

    private final RenderCallback callback;
    /**
     * Stays null when no canvas is given; the posted task then skips the rect check but still
     * reports the size.
     */
    private WeakReference<BRTCAdaptCanvas> canvas;
    private boolean isCalled;

    public FirstRenderListener(RenderCallback callback, BRTCAdaptCanvas canvas) {
        this.callback = callback;
        if (canvas != null) {
            this.canvas = new WeakReference<>(canvas);
        }
    }

    @Override
    public void onFrame(VideoFrame videoFrame) {
        if (!isCalled) {
            isCalled = true;

            // Read before posting, because the frame is not retained once onFrame returns.
            int width = videoFrame.getRotatedWidth();
            int height = videoFrame.getRotatedHeight();

            HandlerManager.instance().runTaskOnMainThread(() -> {
                if (canvas != null && canvas.get() != null) {
                    // Casts the canvas's current view to BRTCVloudCanvas.
                    BRTCVideoView renderView = (BRTCVloudCanvas) canvas.get().getCanvas();
                    if (renderView != null ) {
                        Rect rect = new Rect();
                        renderView.getView().getGlobalVisibleRect(rect);
                        Logger.i(TAG, renderView.getAttachedName() + " first frame decoded, surface view(" + renderView.getView().hashCode() + ") visible rect: " + rect);
                        if (rect.isEmpty() || rect.width() == 0 || rect.height() == 0) {
                            Logger.w(TAG, "!!! Video frame may be looks black since visible rect is empty");
                        }
                    }
                }
                callback.onFrameSize(width, height);
                // Dropping the weak reference after the single report leaves nothing for this sink
                // to reach later.
                canvas = null;
            });
        }
    }

    @Override
    public boolean isPreview() {
        return false;
    }
}
