/*
 * Hosts a video renderer view (texture or surface) inside a FrameLayout taken from an adapt
 * canvas, and ties the renderer's init and release to the view's window attach and detach events.
 * init() creates or reuses overrideView, registers the attach listener and reapplies the stored
 * fill mode and rotation. setAdaptCanvas then moves the renderer into the container, after which
 * attach runs initializeRenderView and detach runs releaseRenderView, with eglContextCreated
 * keeping the two paired. Mirror, scaling, rotation and z-order changes are posted to mainHandler,
 * and most are skipped until viewContainer is set. clearAllViews undoes the container link.
 */
package org.jaltavia.sdk.adapter.vloudcore;

import android.content.Context;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.baijiayun.BaseRenderer;
import com.baijiayun.RendererCommon;
import com.baijiayun.ThreadUtils;
import app.util.Logger;

import java.lang.ref.WeakReference;

import org.jaltavia.sdk.BRTCDef;
import org.jaltavia.sdk.BRTCVideoView;
import org.jaltavia.sdk.adapter.BRTCAdaptCanvas;
import org.jaltavia.sdk.adapter.BRTCRenderConfig;
import org.jaltavia.webrtc.sdk.BRTCSurfaceViewRenderer;
import org.jaltavia.webrtc.sdk.BRTCTextureViewRenderer;
import org.jaltavia.webrtc.sdk.BRTCUtils;
import org.jaltavia.webrtc.sdk.bean.BRTCCoreLogLevel;
import org.jaltavia.webrtc.sdk.bean.BRTCCoreLogModuleTag;

public class BRTCVloudCanvas extends BRTCVideoView implements BRTCRenderConfig {
    private static final String TAG = "BRTCVloudCanvas";
    /**
     * Inset in pixels put on all four sides of the renderer when enableVideoColored is set,
     * leaving a 10-pixel band of the container around the video.
     */
    private static final int MARGIN = 10;
    private boolean isMain;
    private boolean isZorderOnTop;
    private FrameLayout viewContainer;

    /**
     * True from a renderer init on attach until the release on detach, so a repeated attach does
     * not init twice and a repeated detach does not release twice.
     */
    private boolean eglContextCreated;
    private ViewRendererStateCallback stateCallback;
    private View.OnAttachStateChangeListener attachStateChangeListener;
    /**
     * Held weakly so this view does not keep the adapt canvas alive; it is set in setAdaptCanvas
     * and dropped in clearAllViews.
     */
    private WeakReference<BRTCAdaptCanvas> adaptCanvas;

    /**
     * Notified after the renderer has been initialized on attach or released on detach.
     */
    public interface ViewRendererStateCallback {
        void onViewAttachedToWindow();
        void onViewDetachedFromWindow();
    }

    public BRTCVloudCanvas(Context context) {
        super(context);
    }

    public BRTCVloudCanvas(Context context, boolean autoInit) {
        super(context, autoInit);
    }

    /**
     * The events passed to the renderer only log the first frame and resolution changes, tagged
     * with attachedName; a null renderer is ignored.
     */
    private void initBRTCViewRenderer(BaseRenderer baseViewRenderer) {
        if (baseViewRenderer != null) {
            Logger.i(TAG, "init BRTCViewRenderer(isTextureView?" + useTextureView + ", " + baseViewRenderer.hashCode() + ") for " + attachedName);

            baseViewRenderer.init(new RendererCommon.RendererEvents() {
                @Override
                public void onFirstFrameRendered(int width, int height) {
                    BRTCUtils.reportAndLogout2(TAG, BRTCCoreLogLevel.INFO, BRTCCoreLogModuleTag.LM_EVENT,
                            "onFirstFrameRendered(" + baseViewRenderer.hashCode() + ") for " + attachedName);
                }

                @Override
                public void onFrameResolutionChanged(int width, int height, int rotation) {
                    BRTCUtils.reportAndLogout2(TAG, BRTCCoreLogLevel.INFO, BRTCCoreLogModuleTag.LM_EVENT,
                            "onFrameResolutionChanged(" + baseViewRenderer.hashCode() + ")(" + width + "x" + height + "," + rotation + ") for " + attachedName);
                }
            }, attachedName);
        }
    }

    private void initializeRenderView() {
        Logger.d(TAG, "(" + attachedName + ") initializeRenderView: " + eglContextCreated + " view: " + overrideView.hashCode());
        if (!eglContextCreated) {
            // Blocks until the init has run on mainHandler's thread, jumping ahead of tasks
            // already queued there, so the renderer is ready before the flag below is set.
            ThreadUtils.invokeAtFrontUninterruptibly(mainHandler, () -> {
                initBRTCViewRenderer((BaseRenderer) overrideView);
            });

            eglContextCreated = true;
        }
    }

    private void releaseBRTCViewRenderer(BaseRenderer baseViewRenderer) {
        if (baseViewRenderer != null) {
            Logger.i(TAG, "release BRTCViewRenderer(" + baseViewRenderer.hashCode() + ") for " + attachedName);
            baseViewRenderer.release();
        }
    }

    private void releaseRenderView() {
        Logger.d(TAG, "(" + attachedName + ") releaseRenderView: " + eglContextCreated + " view: " + overrideView.hashCode());
        if (eglContextCreated) {
            // Same blocking pattern as initializeRenderView, so the release has finished before
            // the flag is cleared and a later attach can init again.
            ThreadUtils.invokeAtFrontUninterruptibly(mainHandler, () -> {
                releaseBRTCViewRenderer((BaseRenderer) overrideView);
            });

            eglContextCreated = false;
        }
    }

    /**
     * Only a FrameLayout is taken as container; any other view leaves viewContainer unchanged.
     * enableVideoColored is read only here, so changing it takes effect on the next container set.
     */
    private void setViewContainer(View view) {
        if (view instanceof FrameLayout) {
            viewContainer = (FrameLayout) view;
            FrameLayout.LayoutParams viewRendererParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT, Gravity.CENTER);
            if (enableVideoColored) {
                viewRendererParams.bottomMargin = viewRendererParams.topMargin = viewRendererParams.leftMargin = viewRendererParams.rightMargin = MARGIN;
            }
            if (overrideView != null) {
                // A View can have only one parent and addView throws if it already has one, so the
                // renderer is removed from its previous container first.
                final ViewGroup parentGroup = (ViewGroup) overrideView.getParent();
                if (parentGroup != null) {
                    Logger.d(TAG, "Remove BRTCViewRenderer(" + overrideView.hashCode() + ") from FrameLayout(" + parentGroup.hashCode() + ") for " + attachedName);
                    parentGroup.removeView(overrideView);
                }
                viewContainer.addView(overrideView, viewRendererParams);
                // The stored z-order flag is reapplied to a surface renderer each time it enters a
                // new container.
                if (overrideView instanceof BRTCSurfaceViewRenderer) {
                    ((BRTCSurfaceViewRenderer) overrideView).setZOrderMediaOverlay(isZorderOnTop);
                }

                Logger.i(TAG, "setViewContainer(FrameLayout: " + viewContainer.hashCode() + ") for BRTCViewRenderer(" + overrideView.hashCode() + ") of " + attachedName);
            }
        }
    }

    /**
     * Posted to mainHandler, so it runs after any view tasks already queued; nothing happens if
     * mainHandler is null.
     */
    public void clearAllViews() {
        if (mainHandler != null) {
            mainHandler.post(() -> {
                if (viewContainer != null) {
                    // Views are removed before the listener is unregistered, so if the renderer
                    // was in a window its detach callback still fires and releases it.
                    viewContainer.removeAllViews();
                    overrideView.removeOnAttachStateChangeListener(attachStateChangeListener);
                    Logger.i(TAG, "clearAllViews of FrameLayout(" + viewContainer.hashCode() + ") for " + attachedName);
                }

                if (adaptCanvas != null && adaptCanvas.get() != null) {
                    // The adapt canvas is also told to drop its canvas, so neither side keeps
                    // pointing at the other.
                    adaptCanvas.get().setCanvas(null);
                }
                adaptCanvas = null;
                viewContainer = null;
            });
        }

    }

    @Override
    public void init() {
        Logger.d(TAG, "init() " + attachStateChangeListener);

        // A renderer set before init is kept; otherwise useTextureView chooses between a texture
        // renderer and a surface renderer.
        if (overrideView == null) {
            overrideView = useTextureView ? new BRTCTextureViewRenderer(mContext.get()) : new BRTCSurfaceViewRenderer(mContext.get());
        } else {
            Logger.i(TAG, "Use preset BRTCViewRenderer(isTextureView?" + useTextureView + ", " + overrideView.hashCode() + ") for " + attachedName);
        }

        // The listener is built once and reused by later init calls.
        if (attachStateChangeListener == null) {
            attachStateChangeListener = new View.OnAttachStateChangeListener() {
                @Override
                public void onViewAttachedToWindow(View v) {
                    Logger.d(TAG, "onViewAttachedToWindow(" + attachedName + "), viewContainer: " + viewContainer);
                    if (attachedName != null && viewContainer != null) {
                        Logger.i(TAG, "BRTCViewRenderer(isTextureView?" + useTextureView + ", " + overrideView.hashCode() + ") for " + attachedName + " [+] to FrameLayout " + viewContainer.hashCode());
                    }
                    initializeRenderView();
                    if (stateCallback != null) {
                        stateCallback.onViewAttachedToWindow();
                    }
                }

                @Override
                public void onViewDetachedFromWindow(View v) {
                    Logger.d(TAG, "onViewDetachedFromWindow(" + attachedName + "), viewContainer: " + viewContainer);
                    if (attachedName != null && viewContainer != null) {
                        Logger.i(TAG, "BRTCViewRenderer(isTextureView?" + useTextureView + ", " + overrideView.hashCode() + ") for " + attachedName + " [-] from FrameLayout " + viewContainer.hashCode());
                    }
                    releaseRenderView();
                    if (stateCallback != null) {
                        stateCallback.onViewDetachedFromWindow();
                    }
                }
            };
        }

        overrideView.addOnAttachStateChangeListener(attachStateChangeListener);
        // The stored mode is cleared first so that setRenderMode applies it to the renderer; it is
        // restored if the call is dropped.
        final BRTCDef.BRTCVideoFillMode storedMode = renderMode;
        renderMode = null;
        setRenderMode(storedMode);
        if (renderMode == null) {
            renderMode = storedMode;
        }
        // Rotation has no equality check and is re-posted whenever a container is already set;
        // without one it is skipped here.
        setRenderRotation(renderRotation);
    }


    /**
     * Left empty; the colored margin is applied only when setViewContainer runs.
     */
    @Override
    public void videoColoredEnableUpdate() {

    }

    public boolean isMain() {
        return isMain;
    }

    /**
     * Anything that is not a BRTCAdaptCanvas is ignored; otherwise its view becomes the container
     * for the renderer.
     */
    public void setAdaptCanvas(BRTCVideoView adaptCanvas) {
        if (adaptCanvas instanceof BRTCAdaptCanvas) {
            this.adaptCanvas = new WeakReference<>((BRTCAdaptCanvas)adaptCanvas);
            setViewContainer(adaptCanvas.getView());
        }
    }

    /**
     * Passed straight to the renderer; ignored when overrideView is not a BaseRenderer.
     */
    public void setIsPreview(boolean isPreview) {
        if (overrideView instanceof BaseRenderer) {
            ((BaseRenderer) overrideView).setIsPreview(isPreview);
        }
    }

    public void setMain(boolean main) {
        isMain = main;
    }

    @Override
    public void setMirror(final boolean isMirror, final boolean isMirrorVertically) {
        if (!(overrideView instanceof BaseRenderer)) {
            return;
        }

        // Horizontal and vertical mirroring are set together on the main thread, then a layout
        // pass is requested.
        mainHandler.post(() -> {
            ((BaseRenderer) overrideView).setMirror(isMirror);
            ((BaseRenderer) overrideView).setMirrorVertically(isMirrorVertically);
            overrideView.requestLayout();
        });
    }

    @Override
    public void setRenderMode(final BRTCDef.BRTCVideoFillMode mode) {
        // renderMode is compared and recorded on the caller's thread, before the task runs, so a
        // second call with the same mode is dropped even while the first is still queued. If no
        // container is set, the mode is not recorded at all.
        if (renderMode == mode || viewContainer == null || !(overrideView instanceof BaseRenderer)) {
            return;
        }

        renderMode = mode;

        mainHandler.post(() -> {
            // BRTCVideoFillMode_Fill maps to SCALE_ASPECT_FILL; every other mode maps to
            // SCALE_ASPECT_FIT.
            switch (mode) {
                case BRTCVideoFillMode_Fill:
                    ((BaseRenderer) overrideView).setScalingType(RendererCommon.ScalingType.SCALE_ASPECT_FILL);
                    break;
                default:
                    ((BaseRenderer) overrideView).setScalingType(RendererCommon.ScalingType.SCALE_ASPECT_FIT);
                    break;
            }
            overrideView.requestLayout();
        });
    }

    @Override
    public void setRenderRotation(final BRTCDef.BRTCVideoRotation rotation) {
        if (viewContainer == null || !(overrideView instanceof BaseRenderer)) {
            return;
        }

        mainHandler.post(() -> {
            // Maps the enum to 90, 180 or 270 degrees; BRTCVideoRotation_0 and any unlisted value
            // give 0.
            switch (rotation) {
                case BRTCVideoRotation_90:
                    ((BaseRenderer) overrideView).setRotation(90);
                    break;
                case BRTCVideoRotation_180:
                    ((BaseRenderer) overrideView).setRotation(180);
                    break;
                case BRTCVideoRotation_270:
                    ((BaseRenderer) overrideView).setRotation(270);
                    break;
                case BRTCVideoRotation_0:
                default:
                    ((BaseRenderer) overrideView).setRotation(0);
            }
            overrideView.requestLayout();
        });
    }

    public void setViewRendererStateCallback(ViewRendererStateCallback stateCallback) {
        this.stateCallback = stateCallback;
    }

    @Override
    public void setZOrderMediaOverlay(final boolean isMediaOverlay) {
        // The container and renderer type are checked inside the posted task, against their state
        // when it runs. In the other case only a warning is logged, and isZorderOnTop keeps its
        // old value.
        mainHandler.post(() -> {
            if (viewContainer != null && (overrideView instanceof BRTCSurfaceViewRenderer)) {
                if (isMediaOverlay != isZorderOnTop) {
                    BRTCSurfaceViewRenderer surfaceViewRenderer = (BRTCSurfaceViewRenderer) overrideView;
                    surfaceViewRenderer.setZOrderMediaOverlay(isMediaOverlay);
                    // The renderer is re-added with its own layout params so the new overlay flag
                    // takes effect. removeAllViews clears every child of the container, and the
                    // detach and re-attach make the listener release and re-init the renderer.
                    viewContainer.removeAllViews();
                    viewContainer.addView(surfaceViewRenderer, surfaceViewRenderer.getLayoutParams());
                    Logger.i(TAG, "BRTCSurfaceViewRenderer (" + overrideView.hashCode() + ") for " + attachedName + " re-add to FrameLayout " + viewContainer.hashCode() + " since z-order media overlay changed to " + isMediaOverlay);
                }
                // Recorded even when unchanged, so setViewContainer reapplies the latest value.
                isZorderOnTop = isMediaOverlay;
            } else {
                Log.w(TAG, "This method only available when overrideView is SurfaceView");
            }
        });
    }
}
