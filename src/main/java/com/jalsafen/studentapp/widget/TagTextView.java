/*
 * Builds the text as a SpannableStringBuilder: either each tag is covered by a TagSpan and
 * followed by a plain space, or a single space carries an ImageSpan, and the content comes after.
 * TagSpan reports a width from 0.8 times the text size plus padding on both sides. It draws the
 * background drawable and the recoloured tag text within that width. The background and tag colour
 * are read from the fields when a span draws, so changes take effect on the next redraw.
 */
package com.jalsafen.studentapp.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ImageSpan;
import android.text.style.ReplacementSpan;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

import java.util.List;

/**
 * A TextView whose text starts with small tags (each drawn on the tags' background, in the tag text
 * colour) or with an image, followed by the content.
 */
public class TagTextView extends AppCompatTextView {

    private int tagsBackgroundRes;
    private int tagTextColor = Color.WHITE;

    public TagTextView(Context context) {
        super(context);
    }

    public TagTextView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public TagTextView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** The drawable drawn behind each tag. */
    public void setTagsBackgroundStyle(int drawableRes) {
        tagsBackgroundRes = drawableRes;
    }

    /** The tags' text colour, as "#RRGGBB". */
    public void setTagTextColor(String color) {
        // Color.parseColor throws IllegalArgumentException for a string it cannot parse.
        tagTextColor = Color.parseColor(color);
    }

    /** Shows the tags, in order, then the content. */
    public void setTagStart(List<String> tags, String content) {
        SpannableStringBuilder text = new SpannableStringBuilder();
        if (tags != null) {
            for (String tag : tags) {
                int start = text.length();
                text.append(tag);
                // Exclusive bounds stop the space and the content appended afterwards from joining
                // the tag's span.
                text.setSpan(new TagSpan(), start, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                text.append(" ");
            }
        }
        text.append(content);
        setText(text);
    }

    /** Shows the image (widthDp x heightDp) before the content. */
    public void setTagImageStart(Context context, int imageRes, String content, int widthDp, int heightDp) {
        // The space is the character the image replaces; if the drawable cannot be loaded, it
        // stays as a plain space.
        SpannableStringBuilder text = new SpannableStringBuilder(" ");
        Drawable drawable = ContextCompat.getDrawable(context, imageRes);
        if (drawable != null) {
            float density = context.getResources().getDisplayMetrics().density;
            // Converts the dp size to pixels and truncates it; ImageSpan takes its size from these
            // bounds.
            drawable.setBounds(0, 0, (int) (widthDp * density), (int) (heightDp * density));
            text.setSpan(new ImageSpan(drawable, ImageSpan.ALIGN_BASELINE), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        text.append(content);
        setText(text);
    }

    /** Draws a tag's text, a little smaller, on the tags' background. */
    private class TagSpan extends ReplacementSpan {
        /**
         * 4dp of padding goes left and right of the text; half of it also extends the box above
         * the ascent and below the descent.
         */
        private final float padding = 4 * getResources().getDisplayMetrics().density;

        private float tagTextSize(Paint paint) {
            return paint.getTextSize() * 0.8f;
        }

        @Override
        public int getSize(@NonNull Paint paint, CharSequence text, int start, int end, @Nullable Paint.FontMetricsInt fm) {
            Paint tagPaint = new Paint(paint);
            tagPaint.setTextSize(tagTextSize(paint));
            // Must agree with the width that draw uses, or the tag would overlap or leave a gap
            // before the next character. fm is left unchanged, so line height comes from the
            // normal text.
            return Math.round(tagPaint.measureText(text, start, end) + padding * 2);
        }

        @Override
        public void draw(@NonNull Canvas canvas, CharSequence text, int start, int end, float x, int top, int y,
                int bottom, @NonNull Paint paint) {
            // Works on a copy, so shrinking and recolouring do not touch the TextView's own paint.
            Paint tagPaint = new Paint(paint);
            tagPaint.setTextSize(tagTextSize(paint));
            float width = tagPaint.measureText(text, start, end) + padding * 2;
            Paint.FontMetrics fm = tagPaint.getFontMetrics();
            float textHeight = fm.descent - fm.ascent;
            // The box starts padding/2 above the smaller text's ascent and is textHeight + padding
            // tall, so it ends padding/2 below the descent.
            float boxTop = y + fm.ascent - padding / 2;
            Drawable bg = tagsBackgroundRes != 0 ? ContextCompat.getDrawable(getContext(), tagsBackgroundRes) : null;
            if (bg != null) {
                bg.setBounds((int) x, (int) boxTop, (int) (x + width), (int) (boxTop + textHeight + padding));
                bg.draw(canvas);
            }
            tagPaint.setColor(tagTextColor);
            // Drawn on the line's baseline, shifted right by the padding.
            canvas.drawText(text, start, end, x + padding, y, tagPaint);
        }
    }
}
