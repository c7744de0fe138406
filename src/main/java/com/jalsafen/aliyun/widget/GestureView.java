/*
 * Feeds every touch on the view to one GestureDetector and classifies each drag once, on its first
 * scroll step. That scroll mode is held until the finger lifts or the touch is cancelled. Taps and
 * double taps go straight to whichever of the two listener types are set; both may be set at once,
 * and both are called. When a drag starts, the current volume share and window brightness are read
 * once. Each later step adds the vertical distance, as a share of the view height, to those
 * starting values.
 */
package com.jalsafen.aliyun.widget;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.media.AudioManager;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

/**
 * A transparent layer over a video player that turns touches into player gestures: a single tap,
 * a double tap, a horizontal drag (seek), and vertical drags on the left half (brightness) and
 * the right half (volume; the listener gets the values the drag points to and applies them). Every
 * gesture ends with onGestureEnd when the finger is lifted.
 */
public class GestureView extends View {

    /** The listener the video screens use. */
    public interface GestureListener {
        /**
         * Called on every step of a horizontal drag with the down x and the current x; the
         * listener works out the seek amount.
         */
        void onHorizontalDistance(float downX, float nowX);

        /**
         * Called on every step of a vertical drag that began on the left half, just before
         * onBrightnessChange.
         */
        default void onLeftVerticalDistance(float downY, float nowY) {
        }

        default void onRightVerticalDistance(float downY, float nowY) {
        }

        /**
         * Called only when a classified drag ends; a tap alone does not trigger it.
         */
        void onGestureEnd();

        void onSingleTap();

        void onDoubleTap();

        /** The stream volume as a fraction of its maximum, before and after this drag. */
        default void onVolumeChange(float originVol, float volumeParam) {
        }

        /** The window brightness (0..1) before and after this drag. */
        default void onBrightnessChange(float originBright, float brightness) {
        }
    }

    /** The listener the course player uses. */
    public interface OnGestureListener {
        void onDoubleTap();

        /**
         * Called once per drag, on its first scroll step, with the down position.
         */
        void onScrollStart(float downX, float downY);

        /**
         * Called on every scroll step, whatever the mode, with the current touch position.
         */
        void onScrollMove(float downX, float downY);

        void onHorizontalScroll(float downX, float nowX);

        void onGestureEnd();

        void onSingleTap();
    }

    /**
     * The scroll modes stored in scrollMode. NONE means no drag has been classified yet in the
     * current touch.
     */
    private static final int NONE = 0;
    private static final int HORIZONTAL = 1;
    private static final int LEFT_VERTICAL = 2;
    private static final int RIGHT_VERTICAL = 3;

    private GestureListener gestureListener;
    private OnGestureListener onGestureListener;
    private final GestureDetector detector;
    /**
     * Set on the first scroll step and reset to NONE on each down and on lift or cancel, so each
     * drag is classified only once.
     */
    private int scrollMode = NONE;
    /**
     * Both snapshots are taken when a drag is classified. Later steps add to these snapshots
     * rather than to the last value, so the result depends only on the total distance from the
     * down point.
     */
    private float originVolume;
    private float originBrightness;

    public GestureView(Context context) {
        this(context, null);
    }

    public GestureView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public GestureView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        detector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                // Resets the mode on every down. Returning true makes the detector follow the rest
                // of the touch.
                scrollMode = NONE;
                return true;
            }

            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                if (gestureListener != null) {
                    gestureListener.onSingleTap();
                }
                if (onGestureListener != null) {
                    onGestureListener.onSingleTap();
                }
                return true;
            }

            @Override
            public boolean onDoubleTap(MotionEvent e) {
                if (gestureListener != null) {
                    gestureListener.onDoubleTap();
                }
                if (onGestureListener != null) {
                    onGestureListener.onDoubleTap();
                }
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent down, MotionEvent now, float distanceX, float distanceY) {
                // The detector can pass a null down event. In that case nothing is done and the
                // step is not consumed.
                if (down == null) {
                    return false;
                }
                if (scrollMode == NONE) {
                    float dx = Math.abs(now.getX() - down.getX());
                    float dy = Math.abs(now.getY() - down.getY());
                    // Ties go to horizontal: a drag of 30 px right and 30 px down counts as a
                    // seek.
                    if (dx >= dy) {
                        scrollMode = HORIZONTAL;
                    } else {
                        // The half is chosen by where the finger went down, not by where it is
                        // now.
                        scrollMode = down.getX() < getWidth() / 2f ? LEFT_VERTICAL : RIGHT_VERTICAL;
                    }
                    originVolume = readVolume();
                    originBrightness = readBrightness();
                    if (onGestureListener != null) {
                        onGestureListener.onScrollStart(down.getX(), down.getY());
                    }
                }
                if (onGestureListener != null) {
                    onGestureListener.onScrollMove(now.getX(), now.getY());
                }
                // The height is at least 1, so an unmeasured view with height 0 does not cause a
                // division by zero.
                float height = Math.max(1, getHeight());
                // Upward drags give a positive change. With height 1000, moving from y 800 to y
                // 550 gives 0.25, so an origin brightness of 0.5 becomes 0.75. Dragging down 700
                // px from 0.5 clamps to 0.
                float change = (down.getY() - now.getY()) / height;
                switch (scrollMode) {
                    case HORIZONTAL:
                        if (gestureListener != null) {
                            gestureListener.onHorizontalDistance(down.getX(), now.getX());
                        }
                        if (onGestureListener != null) {
                            onGestureListener.onHorizontalScroll(down.getX(), now.getX());
                        }
                        break;
                    case LEFT_VERTICAL:
                        if (gestureListener != null) {
                            gestureListener.onLeftVerticalDistance(down.getY(), now.getY());
                            float brightness = clamp(originBrightness + change);
                            gestureListener.onBrightnessChange(originBrightness, brightness);
                        }
                        break;
                    case RIGHT_VERTICAL:
                        if (gestureListener != null) {
                            gestureListener.onRightVerticalDistance(down.getY(), now.getY());
                            // Volume follows the same rule as brightness. For example, an origin
                            // of 0.4 plus a 0.8 upward share clamps to 1.
                            float volume = clamp(originVolume + change);
                            gestureListener.onVolumeChange(originVolume, volume);
                        }
                        break;
                    default:
                        break;
                }
                return true;
            }
        });
    }

    public void setOnGestureListener(GestureListener listener) {
        gestureListener = listener;
    }

    public void setOnGestureListener(OnGestureListener listener) {
        onGestureListener = listener;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The detector sees the event first, so onScroll can run for this step before the end
        // check below.
        boolean handled = detector.onTouchEvent(event);
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            // Only a drag in progress ends with onGestureEnd. Taps leave the mode at NONE, so
            // nothing is sent here for them.
            if (scrollMode != NONE) {
                scrollMode = NONE;
                if (gestureListener != null) {
                    gestureListener.onGestureEnd();
                }
                if (onGestureListener != null) {
                    onGestureListener.onGestureEnd();
                }
            }
        }
        // If the detector did not consume the event, View's default handling is used.
        return handled || super.onTouchEvent(event);
    }

    /**
     * Keeps brightness and volume shares within 0..1.
     */
    private static float clamp(float value) {
        return Math.max(0f, Math.min(1f, value));
    }

    private float readVolume() {
        AudioManager audio = (AudioManager) getContext().getSystemService(Context.AUDIO_SERVICE);
        if (audio == null) {
            return 0f;
        }
        int max = audio.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
        // Gives volume as a share of the stream's maximum; for example, 7 of 15 gives about 0.47.
        // A maximum of 0 or less returns 0 instead of dividing by it.
        return max <= 0 ? 0f : audio.getStreamVolume(AudioManager.STREAM_MUSIC) / (float) max;
    }

    private float readBrightness() {
        Activity activity = findActivity();
        if (activity == null) {
            // Without an Activity there is no window to read, so 0.5, the middle, is used as the
            // start.
            return 0.5f;
        }
        float brightness = activity.getWindow().getAttributes().screenBrightness;
        // A negative value means "follow the system setting"; the middle is taken as the start.
        return brightness < 0 ? 0.5f : brightness;
    }

    private Activity findActivity() {
        Context context = getContext();
        // Unwraps ContextWrapper layers until an Activity is found. A context that is not a
        // wrapper ends the search with null.
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
