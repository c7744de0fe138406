// Stand-in for MarqueeView (com.sunfusheng:marqueeview), not served: a ViewFlipper that shows one
// line of a list at a time and flips to the next every few seconds.
package com.sunfusheng.marqueeview;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.TextView;
import android.widget.ViewFlipper;

import java.util.ArrayList;
import java.util.List;

public class MarqueeView extends ViewFlipper {

    private static final int INTERVAL_MS = 3000;

    public interface OnItemClickListener {
        void onItemClick(int position, TextView textView);
    }

    private OnItemClickListener onItemClickListener;
    private final List<CharSequence> items = new ArrayList<>();

    public MarqueeView(Context context) {
        this(context, null);
    }

    /**
     * Layout attributes go only to ViewFlipper, so text size, colour, gravity and interval keep
     * these defaults, unlike the library, which reads its own attributes.
     */
    public MarqueeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setFlipInterval(INTERVAL_MS);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        onItemClickListener = listener;
    }

    public void startWithList(List<? extends CharSequence> list) {
        // With 0 for both, no animation is set, unlike the library's one-argument call, which uses
        // its own default in and out animations.
        startWithList(list, 0, 0);
    }

    /** Shows the lines, flipping with these in/out animations (0 for none). */
    public void startWithList(List<? extends CharSequence> list, int inAnimResId, int outAnimResId) {
        stopFlipping();
        removeAllViews();
        items.clear();
        if (list != null) {
            items.addAll(list);
        }
        if (inAnimResId != 0) {
            setInAnimation(AnimationUtils.loadAnimation(getContext(), inAnimResId));
        }
        if (outAnimResId != 0) {
            setOutAnimation(AnimationUtils.loadAnimation(getContext(), outAnimResId));
        }
        for (int i = 0; i < items.size(); i++) {
            final TextView text = new TextView(getContext());
            text.setText(items.get(i));
            text.setSingleLine(true);
            text.setEllipsize(TextUtils.TruncateAt.END);
            text.setGravity(Gravity.CENTER_VERTICAL);
            final int position = i;
            text.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onItemClickListener != null) {
                        onItemClickListener.onItemClick(position, text);
                    }
                }
            });
            addView(text);
        }
        if (items.size() > 1) {
            startFlipping();
        }
    }
}
