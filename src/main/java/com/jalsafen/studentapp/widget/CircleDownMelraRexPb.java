package com.jalsafen.studentapp.widget;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The countdown ring of the word game: a CircleDownProgressbar that also reports every step of its
 * sweep (0..360) to the OnMyUpdateListener, so the screen can show the seconds left.
 */
public class CircleDownMelraRexPb extends CircleDownProgressbar {

    public interface OnMyUpdateListener {
        void onUpdate(int progress);
    }

    private OnMyUpdateListener onMyUpdateListener;

    public CircleDownMelraRexPb(Context context) {
        super(context);
    }

    public CircleDownMelraRexPb(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnMyUpdateListener(OnMyUpdateListener listener) {
        onMyUpdateListener = listener;
    }

    @Override
    protected void onProgressUpdate(int progress) {
        if (onMyUpdateListener != null) {
            onMyUpdateListener.onUpdate(progress);
        }
    }
}
