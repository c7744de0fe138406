/*
 * Picks six random characters from a fixed pool, plus three of their indexes as the tap order,
 * draws the characters at randomised spots and checks taps against them. The character and target
 * lists are built at once, but the hit boxes are built only on the first draw after the view has a
 * size, and taps are ignored until then. Every third tap triggers a judgement and then the taps
 * are forgotten. reSet picks new characters and clears the boxes so that the next draw lays them
 * out again.
 */
package com.jalsafen.studentapp.widget.verifycode;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Random;

/**
 * A click captcha: characters are scattered over the view, and getVerifyText names three of them
 * in the order they must be tapped. After three taps the VerifyListener hears success (each tap hit
 * its character in order) or fail; reSet() scatters new characters.
 */
public class ClickVerifyCode extends View {

    public interface VerifyListener {
        void success();

        void fail();
    }

    private static final String POOL = "天地人和山水日月风云花草书学文思春秋东西南北";
    private static final int CHAR_COUNT = 6;
    private static final int TARGET_COUNT = 3;

    private final Random random = new Random();
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint markPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final List<String> chars = new ArrayList<>();
    private final List<RectF> boxes = new ArrayList<>();
    private final List<Integer> targets = new ArrayList<>();
    /**
     * Tap points are stored as {x, y}, and at most two remain between judgements.
     */
    private final List<float[]> taps = new ArrayList<>();
    private VerifyListener verifyListener;

    public ClickVerifyCode(Context context) {
        this(context, null);
    }

    public ClickVerifyCode(Context context, AttributeSet attrs) {
        super(context, attrs);
        textPaint.setTextSize(26 * getResources().getDisplayMetrics().density);
        textPaint.setColor(Color.DKGRAY);
        markPaint.setColor(Color.parseColor("#3E69FF"));
        setBackgroundColor(Color.parseColor("#F2F4F8"));
        pickCharacters();
    }

    public void setOnVerifyListener(VerifyListener listener) {
        verifyListener = listener;
    }

    /** The prompt: the three characters to tap, in order. */
    public String getVerifyText() {
        StringBuilder text = new StringBuilder("请依次点击：");
        // targets holds indexes into chars, so the prompt lists the characters in the order they
        // must be tapped.
        for (int index : targets) {
            text.append('“').append(chars.get(index)).append('”');
        }
        return text.toString();
    }

    /** New characters, new targets, no taps. */
    public void reSet() {
        pickCharacters();
        boxes.clear();
        taps.clear();
        invalidate();
    }

    private void pickCharacters() {
        chars.clear();
        targets.clear();
        List<Character> pool = new ArrayList<>();
        for (char c : POOL.toCharArray()) {
            pool.add(c);
        }
        Collections.shuffle(pool, random);
        for (int i = 0; i < CHAR_COUNT; i++) {
            chars.add(String.valueOf(pool.get(i)));
        }
        List<Integer> order = new ArrayList<>();
        for (int i = 0; i < CHAR_COUNT; i++) {
            order.add(i);
        }
        Collections.shuffle(order, random);
        // order is a shuffle of 0..5, so the three targets are distinct indexes. For example,
        // order [4, 0, 2, ...] asks for chars 4, then 0, then 2.
        targets.addAll(order.subList(0, TARGET_COUNT));
    }

    /** Places the characters in a loose grid with some jitter, once the view has a size. */
    private void layoutBoxes() {
        boxes.clear();
        float size = textPaint.getTextSize();
        int cols = 3;
        // Ceiling division: 6 characters in 3 columns need 2 rows.
        int rows = (CHAR_COUNT + cols - 1) / cols;
        float cellW = getWidth() / (float) cols;
        float cellH = getHeight() / (float) rows;
        for (int i = 0; i < CHAR_COUNT; i++) {
            // Each box is 1.5 text sizes square, and the jitter keeps it inside its cell. When a
            // cell is smaller than the box, the jitter is 0 and the box spills over.
            float jitterX = random.nextFloat() * Math.max(0, cellW - size * 1.5f);
            float jitterY = random.nextFloat() * Math.max(0, cellH - size * 1.5f);
            float left = (i % cols) * cellW + jitterX;
            float top = (i / cols) * cellH + jitterY;
            boxes.add(new RectF(left, top, left + size * 1.5f, top + size * 1.5f));
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            return true;
        }
        // Only a finger lift counts as a tap, and only once the boxes exist. Returning true for
        // the down is what makes the lift arrive here.
        if (event.getActionMasked() != MotionEvent.ACTION_UP || boxes.isEmpty()) {
            return super.onTouchEvent(event);
        }
        taps.add(new float[]{event.getX(), event.getY()});
        invalidate();
        if (taps.size() == TARGET_COUNT) {
            boolean ok = true;
            for (int i = 0; i < TARGET_COUNT; i++) {
                // Tap i must land in the box of the i-th target, so the right characters tapped in
                // the wrong order still fail.
                RectF box = boxes.get(targets.get(i));
                if (!box.contains(taps.get(i)[0], taps.get(i)[1])) {
                    ok = false;
                }
            }
            // Taps are cleared before the listener runs, so the next tap, or a reSet from the
            // listener, starts a fresh round, and the three marks are gone on the next draw.
            taps.clear();
            if (verifyListener != null) {
                if (ok) {
                    verifyListener.success();
                } else {
                    verifyListener.fail();
                }
            }
        }
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The boxes are laid out lazily here because the view's width is 0 until layout.
        if (boxes.isEmpty() && getWidth() > 0) {
            layoutBoxes();
        }
        float size = textPaint.getTextSize();
        for (int i = 0; i < boxes.size(); i++) {
            RectF box = boxes.get(i);
            canvas.drawText(chars.get(i), box.left + size * 0.25f, box.bottom - size * 0.4f, textPaint);
        }
        for (int i = 0; i < taps.size(); i++) {
            canvas.drawCircle(taps.get(i)[0], taps.get(i)[1], size * 0.35f, markPaint);
        }
    }
}
