package com.jalsafen.studentapp.widget;

import android.content.Context;
import android.util.AttributeSet;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * The course video's comment (danmaku) layer. Each comment is queued with the play time it belongs
 * to and flies across once setCurrentPosition reaches that time; show() and hide() switch the layer.
 */
public class PlayerDanmakuView extends FlyingTextView {

    private static final class Pending {
        final String text;
        final long timeMs;

        Pending(String text, long timeMs) {
            this.text = text;
            this.timeMs = timeMs;
        }
    }

    private final List<Pending> pending = new ArrayList<>();

    public PlayerDanmakuView(Context context) {
        this(context, null);
    }

    public PlayerDanmakuView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void addDanmaku(String text, long timeMs) {
        pending.add(new Pending(text, timeMs));
    }

    /** The player's position in ms: comments due by then start flying. */
    public void setCurrentPosition(int positionMs) {
        for (Iterator<Pending> it = pending.iterator(); it.hasNext(); ) {
            Pending p = it.next();
            if (p.timeMs <= positionMs) {
                it.remove();
                if (getVisibility() == VISIBLE) {
                    fly(p.text);
                }
            }
        }
    }

    public void show() {
        setVisibility(VISIBLE);
    }

    public void hide() {
        setVisibility(GONE);
    }
}
