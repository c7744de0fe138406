// Stand-in for the BRTC SDK class org.jaltavia.sdk.BRTCVideoView (org.jaltavia, not served): the
// base of the SDK's video views. It holds the view that shows the video (overrideView), its name
// (attachedName), the render settings and a main-thread handler; subclasses create the view in
// init(). A view made with autoInit runs init() at once.
package org.jaltavia.sdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import java.lang.ref.WeakReference;

public abstract class BRTCVideoView {
    protected final WeakReference<Context> mContext;
    protected final Handler mainHandler = new Handler(Looper.getMainLooper());
    protected View overrideView;
    protected String attachedName;
    protected boolean useTextureView;
    protected boolean enableVideoColored;
    protected BRTCDef.BRTCVideoFillMode renderMode = BRTCDef.BRTCVideoFillMode.BRTCVideoFillMode_Fit;
    protected BRTCDef.BRTCVideoRotation renderRotation = BRTCDef.BRTCVideoRotation.BRTCVideoRotation_0;

    public BRTCVideoView(Context context) {
        this(context, false);
    }

    public BRTCVideoView(Context context, boolean autoInit) {
        this.mContext = new WeakReference<>(context);
        if (autoInit) {
            init();
        }
    }

    public abstract void init();

    public abstract void videoColoredEnableUpdate();

    public void setMirror(boolean isMirror, boolean isMirrorVertically) {
    }

    public void setRenderMode(BRTCDef.BRTCVideoFillMode mode) {
        this.renderMode = mode;
    }

    public void setRenderRotation(BRTCDef.BRTCVideoRotation rotation) {
        this.renderRotation = rotation;
    }

    public void setZOrderMediaOverlay(boolean isMediaOverlay) {
    }

    /** The view that shows the video. */
    public View getView() {
        return overrideView;
    }

    public void setOverrideView(View view) {
        this.overrideView = view;
    }

    public String getAttachedName() {
        return attachedName;
    }

    public void setAttachedName(String attachedName) {
        this.attachedName = attachedName;
    }

    public void setUseTextureView(boolean useTextureView) {
        this.useTextureView = useTextureView;
    }

    public void setEnableVideoColored(boolean enable) {
        this.enableVideoColored = enable;
        videoColoredEnableUpdate();
    }
}
