/*
 * Shows text collapsed to a line limit with an ellipsis and a clickable open suffix, and lets the
 * reader toggle to the full text ending in a clickable close suffix. setOriginalText measures the
 * text with StaticLayout at the width given to initWidth, decides whether it overflows mMaxLines,
 * and builds both the collapsed and expanded strings at once. initWidth, setMaxLines and the
 * suffix text and new-line setters must therefore be called before it. Taps on either suffix go
 * through switchOpenClose, which flips isClosed and either swaps text and line limit at once or,
 * with setHasAnimation(true), runs a HeightAnimation on the layout height. The animating flag
 * shared by those paths drops taps while an animation runs, and OpenAndCloseCallback is told when
 * each change has finished.
 */
package com.jalsafen.studentapp.widget;

import android.content.Context;
import android.graphics.Color;
import android.text.Layout;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.AlignmentSpan;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.Transformation;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import app.util.StringUtils2;

import java.lang.reflect.Field;

public class ExpandTextView extends AppCompatTextView {

    /**
     * Default suffixes; each begins with a space, and the close suffix's clickable span starts
     * after that first character.
     */
    private static final String DEFAULT_CLOSE_SUFFIX = " 收起";
    private static final String DEFAULT_OPEN_SUFFIX = " 展开";
    /**
     * Default line limit for the collapsed state; setOriginalText treats -1 as no limit and then
     * never truncates.
     */
    private static final int DEFAULT_MAX_LINE = 2;
    /**
     * Whether an open/close animation is running
     */
    volatile boolean animating = false;
    /**
     * True while the collapsed text is shown; setOriginalText sets it to mExpandable and
     * switchOpenClose flips it before acting.
     */
    boolean isClosed = false;
    /**
     * When true, the expanded text gets a line break before the close suffix, and the suffix's
     * first character carries an opposite-alignment span, so the suffix sits at the far edge of
     * its own line.
     */
    private boolean mCloseInNewLine;
    /**
     * Original text
     */
    private CharSequence originalText;
    /**
     * Subject from the last setOriginalText call, or empty; its length sizes the colored bracketed
     * prefix span.
     */
    private String originalSubject = "";
    /**
     * Line limit for collapsed text, kept here as well as in the base view because the base limit
     * is raised to Integer.MAX_VALUE while open.
     */
    private int mMaxLines;
    /**
     * Collapsed text, ending with the ellipsis and the open suffix
     */
    private SpannableStringBuilder mCloseSpannableStr;
    /**
     * Expanded text, ending with the close suffix
     */
    private SpannableStringBuilder mOpenSpannableStr;
    /**
     * Null when the close suffix string is empty, in which case nothing follows the expanded text.
     */
    @Nullable
    private SpannableString mCloseSuffixSpan;
    /**
     * Null when the open suffix is empty; setOriginalText then ends the collapsed text with only
     * the ellipsis.
     */
    @Nullable
    private SpannableString mOpenSuffixSpan;
    private String mOpenSuffixStr;
    private String mCloseSuffixStr;
    /**
     * Optional converter applied to every piece of text the view builds, including truncated
     * prefixes; without it a plain SpannableStringBuilder copy is used.
     */
    private CharSequenceToSpannableHandler mCharSequenceToSpannableHandler;
    /**
     * Whether the text can be expanded
     */
    private boolean mExpandable;
    /**
     * Built lazily on first use with the heights current at that time, and dropped by
     * setOriginalText.
     */
    private Animation mOpenAnim;
    private Animation mCloseAnim;
    /**
     * View height after opening
     */
    private int mOpenHeight;
    /**
     * View height at the time of collapse
     */
    private int mCLoseHeight;
    /**
     * Read by the suffix spans each time they draw; initialize gives both the same default before
     * the first spans are built.
     */
    @ColorInt
    private int mOpenSuffixColor;
    @ColorInt
    private int mCloseSuffixColor;
    private View.OnClickListener mOnClickListener;
    /**
     * Chooses between animated height changes and an instant swap in open and close; false unless
     * setHasAnimation changes it.
     */
    private boolean hasAnimation;
    /**
     * Callback
     */
    public OpenAndCloseCallback mOpenCloseCallback;

    public ExpandTextView(Context context) {
        this(context, null);
    }

    public ExpandTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Every constructor ends here; the defaults are assigned before initialize so the suffix spans
     * it builds use the default strings.
     */
    public ExpandTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.initWidth = 0;
        this.originalSubject = "";
        this.hasAnimation = false;
        this.mOpenSuffixStr = DEFAULT_OPEN_SUFFIX;
        this.mCloseSuffixStr = DEFAULT_CLOSE_SUFFIX;
        this.mMaxLines = DEFAULT_MAX_LINE;
        initialize();
    }

    /**
     * Returns a fresh builder on each call, so later appends to the result never reach the input;
     * a handler that returns null falls back to a plain copy.
     */
    private SpannableStringBuilder charSequenceToSpannable(@NonNull CharSequence text) {
        SpannableStringBuilder spannable = null;
        if (mCharSequenceToSpannableHandler != null) {
            spannable = mCharSequenceToSpannableHandler.charSequenceToSpannable(text);
        }
        if (spannable == null) {
            spannable = new SpannableStringBuilder(text);
        }
        return spannable;
    }

    /**
     * The instant path resets the base line limit to mMaxLines before showing the collapsed text;
     * the animated path does the same in the animation's end listener.
     */
    private void close() {
        if (hasAnimation) {
            executeCloseAnim();
        } else {
            super.setMaxLines(mMaxLines);
            setText(mCloseSpannableStr);
            if (mOpenCloseCallback != null) {
                mOpenCloseCallback.onClose();
            }
        }
    }

    /**
     * Create a StaticLayout based on the specified SpannableStringBuilder and specified width
     *
     * @param text composite
     * @return StaticLayout
     */
    private Layout createStaticLayout(SpannableStringBuilder text) {
        // Layouts are measured against initWidth, not the view's measured width, so initWidth must
        // be called before setOriginalText; padding is removed to get the text width, e.g. 720
        // wide with 16 padding on each side lays text out in 688.
        int width = this.initWidth - getPaddingLeft() - getPaddingRight();
        // Paint, font padding and line spacing copy the view's own settings so line counts and
        // heights match what the view draws.
        StaticLayout.Builder staticLayoutBuilder = StaticLayout.Builder.obtain(text, 0, text.length(), this.getPaint(), width);
        staticLayoutBuilder.setAlignment(Layout.Alignment.ALIGN_NORMAL);
        staticLayoutBuilder.setIncludePad(this.getIncludeFontPadding());
        staticLayoutBuilder.setLineSpacing(this.getLineSpacingExtra(), this.getLineSpacingMultiplier());
        return staticLayoutBuilder.build();
    }

    private void executeCloseAnim() {
        if (mCloseAnim == null) {
            // Both animations are built once per text, and HeightAnimation keeps its heights in
            // final fields. setOriginalText drops the cached animations so they are rebuilt with
            // the new heights.
            mCloseAnim = new HeightAnimation(this, mOpenHeight, mCLoseHeight);
            mCloseAnim.setFillAfter(true);
            mCloseAnim.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {
                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    // The collapsed text and line limit are applied only after the height has
                    // shrunk, so the full text stays visible during the animation; the height is
                    // then pinned to mCLoseHeight.
                    animating = false;
                    ExpandTextView.super.setMaxLines(mMaxLines);
                    setText(mCloseSpannableStr);
                    getLayoutParams().height = mCLoseHeight;
                    requestLayout();
                    if (mOpenCloseCallback != null) {
                        mOpenCloseCallback.onClose();
                    }
                }

                @Override
                public void onAnimationRepeat(Animation animation) {
                }
            });
        }
        // A second request while an animation is running is dropped rather than restarting it.
        if (animating) {
            return;
        }
        animating = true;
        // Clears any retained animation, such as the finished opposite one, before starting this
        // one.
        clearAnimation();
        startAnimation(mCloseAnim);
    }

    private void executeOpenAnim() {
        if (mOpenAnim == null) {
            mOpenAnim = new HeightAnimation(this, mCLoseHeight, mOpenHeight);
            mOpenAnim.setFillAfter(true);
            mOpenAnim.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {
                    // The full text with no line limit is shown as soon as the animation starts,
                    // so it is revealed as the view grows from mCLoseHeight.
                    ExpandTextView.super.setMaxLines(Integer.MAX_VALUE);
                    setText(mOpenSpannableStr);
                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    // Pins the layout height to the measured open height once the growth ends.
                    getLayoutParams().height = mOpenHeight;
                    requestLayout();
                    animating = false;
                    if (mOpenCloseCallback != null) {
                        mOpenCloseCallback.onOpen();
                    }
                }

                @Override
                public void onAnimationRepeat(Animation animation) {
                }


            });
        }
        if (animating) {
            return;
        }
        animating = true;
        clearAnimation();
        startAnimation(mOpenAnim);
    }

    /**
     * Find the value from the property of the field
     *
     * @param fieldName field name
     * @param defaultValue value returned when no field matches
     * @return The value of this field
     */
    private float getFloatField(String fieldName, float defaultValue) {
        float value = defaultValue;
        if (!TextUtils.isEmpty(fieldName)) {
            try {
                // Searches only fields declared directly on the runtime class and reads the first
                // one whose name matches; the default is returned for an empty name, no match, or
                // an access failure.
                Field[] fields = this.getClass().getDeclaredFields();
                for (Field field : fields) {
                    String f = field.getName();
                    if (TextUtils.equals(fieldName, f)) {
                        value = field.getFloat(this);
                        break;
                    }
                }
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            }
        }
        return value;
    }

    /**
     * Counts the number of ASCII characters in the current string
     *
     * @param text text
     * @return count
     */
    private int hasEnCharCount(CharSequence text) {
        // The newline primitive is not counted
        int baseNum = 0;
        // Empty or null text counts as zero; the default open suffix counts as 1, since only its
        // leading space is in range.
        if (!TextUtils.isEmpty(text)) {
            for (int i = 0; i < text.length(); i++) {
                char word = text.charAt(i);
                // Printable ASCII range: space, digits, letters and symbols
                if (word >= 32 && word <= 126) {
                    baseNum += 1;
                }
            }
        }
        return baseNum;
    }

    private void initialize() {
        // Both colors get one default before the spans are built, because the spans read these
        // fields when they draw.
        mOpenSuffixColor = mCloseSuffixColor = Color.parseColor("#FFFFFF");
        // Suffix spans are ClickableSpans, which TextView only triggers through a movement method,
        // so one is installed before any text is set.
        setMovementMethod(OverLinkMovementMethod.getInstance());
        // createStaticLayout copies this setting, keeping measured heights in step with what is
        // drawn.
        setIncludeFontPadding(false);
        updateOpenSuffixSpan();
        updateCloseSuffixSpan();
    }

    private void open() {
        if (hasAnimation) {
            // The open height is measured on each animated open rather than in setOriginalText,
            // from the expanded text with its close suffix plus vertical padding.
            Layout layout = createStaticLayout(mOpenSpannableStr);
            mOpenHeight = layout.getHeight() + getPaddingTop() + getPaddingBottom();
            executeOpenAnim();
        } else {
            super.setMaxLines(Integer.MAX_VALUE);
            setText(mOpenSpannableStr);
            if (mOpenCloseCallback != null) {
                mOpenCloseCallback.onOpen();
            }
        }
    }

    /**
     * Switch on/off
     */
    private void switchOpenClose() {
        // Taps while not expandable or during an animation leave isClosed unchanged.
        if (!mExpandable || animating) {
            return;
        }
        // The state flips before acting. Both paths call mOpenCloseCallback once the change is shown.
        isClosed = !isClosed;
        if (isClosed) {
            close();
        } else {
            open();
        }
    }

    public void initWidth(int width) {
        // Width in pixels, padding included, that every StaticLayout measurement uses; call before
        // setOriginalText.
        this.initWidth = width;
    }
    public void setCharSequenceToSpannableHandler(CharSequenceToSpannableHandler handler) {
        mCharSequenceToSpannableHandler = handler;
    }

    /**
     * Close in new line
     */
    public void setCloseInNewLine(boolean isNewLine) {
        // Rebuilds the close suffix span; the expanded text only picks up the new layout on the
        // next setOriginalText, since a copy of the old span is already in it.
        mCloseInNewLine = isNewLine;
        updateCloseSuffixSpan();
    }

    /**
     * Set the close suffix
     */
    public void setCloseSuffix(String closeSuffix) {
        this.mCloseSuffixStr = closeSuffix;
        // Text already built keeps its copy of the old suffix until setOriginalText runs again.
        updateCloseSuffixSpan();
    }

    /**
     * Set the color of the closed suffix
     */
    public void setCloseSuffixColor(@ColorInt int closeSuffixColor) {
        this.mCloseSuffixColor = closeSuffixColor;
        updateCloseSuffixSpan();
    }

    public void setHasAnimation(boolean hasAnimation) {
        // Read on each toggle, so it can change between toggles without rebuilding the text.
        this.hasAnimation = hasAnimation;
    }

    @Override
    public boolean hasOverlappingRendering() {
        // Reports no overlapping content, letting the framework draw alpha changes without an
        // offscreen buffer.
        return false;
    }

    @Override
    public void setMaxLines(int maxlines) {
        // mMaxLines drives truncation in setOriginalText and the collapsed limit in close; -1
        // skips truncation entirely.
        this.mMaxLines = maxlines;
        super.setMaxLines(mMaxLines);
    }

    @Override
    public void setOnClickListener(View.OnClickListener l) {
        // Only stored; the listener is not passed on to the view
        mOnClickListener = l;
    }

    /**
     * Setup callback
     *
     * @param callback callback
     */
    public void setOpenAndCloseCallback(OpenAndCloseCallback callback) {
        this.mOpenCloseCallback = callback;
    }

    /**
     * Set the open suffix
     */
    public void setOpenSuffix(String openSuffix) {
        this.mOpenSuffixStr = openSuffix;
        updateOpenSuffixSpan();
    }

    /**
     * Set the color of the open suffix
     */
    public void setOpenSuffixColor(@ColorInt int openSuffixColor) {
        // Spans already in the text read this field when drawn, so the color shows on the next
        // redraw; the rebuilt span itself is used from the next setOriginalText.
        this.mOpenSuffixColor = openSuffixColor;
        updateOpenSuffixSpan();
    }

    /**
     * Set the original text, prefixed with the subject in brackets when one is given
     */
    public void setOriginalText(CharSequence text, String subject) {
        // A non-empty subject is wrapped in brackets and prepended, e.g. subject "Math" with text
        // "Hello" becomes "[Math] Hello".
        if (!StringUtils2.isEmptyOrNull(subject)) {
            this.originalSubject = subject;
            text = "[" + subject + "] " + text;
        } else {
            this.originalSubject = "";
        }
        this.originalText = text;
        // Cached animations hold heights for the previous text, so they are discarded and any
        // fixed height they left is reset to WRAP_CONTENT.
        if (mOpenAnim != null || mCloseAnim != null) {
            clearAnimation();
            ViewGroup.LayoutParams params = getLayoutParams();
            if (params != null) {
                params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                requestLayout();
            }
            mOpenAnim = null;
            mCloseAnim = null;
        }

        this.mExpandable = false;
        this.mCloseSpannableStr = new SpannableStringBuilder();
        // Two separate copies follow: one used only for measuring, one that becomes the expanded
        // text and may gain the close suffix.
        int maxLines = mMaxLines;
        // Unprocessed initial string
        SpannableStringBuilder spannableStringBuilder = charSequenceToSpannable(this.originalText);
        // Expanded string with the full content
        this.mOpenSpannableStr = charSequenceToSpannable(this.originalText);
        if (maxLines != -1) { // If open/close is limited then initialize it
            Layout tempLayout = createStaticLayout(spannableStringBuilder);
            // Expandable only when the full text needs more lines than the limit, e.g. 5 lines
            // with a limit of 2; otherwise the full text is shown with no suffix.
            mExpandable = tempLayout.getLineCount() > maxLines;
            if (mExpandable) {
                // Expandable, ie line break is greater than the set number of lines
                // Expanded text gets the close suffix
                if (mCloseInNewLine) {
                    mOpenSpannableStr.append("\n");
                }
                if (mCloseSuffixSpan != null) {
                    mOpenSpannableStr.append(mCloseSuffixSpan);
                }

                int indexEnd = tempLayout.getLineEnd(maxLines - 1);
                if (this.originalText.length() <= indexEnd) {
                    this.mCloseSpannableStr = charSequenceToSpannable(this.originalText);
                } else {
                    this.mCloseSpannableStr = charSequenceToSpannable(this.originalText.subSequence(0, indexEnd));
                }
                SpannableStringBuilder closeStringBuilder = charSequenceToSpannable(this.mCloseSpannableStr)
                        .append(ELLIPSIS_STRING);
                // Add SPAN only if one is specified
                if (mOpenSuffixSpan != null) {
                    closeStringBuilder.append(mOpenSuffixSpan);
                }
                tempLayout = createStaticLayout(closeStringBuilder);
                // Continue to cut characters until it is in line with maxLines
                while (tempLayout.getLineCount() > maxLines) {
                    int mCloseSpannableStrLength = this.mCloseSpannableStr.length();
                    int lastCharIndex = mCloseSpannableStrLength - 1;
                    // An empty prefix ends the loop even if prefix, ellipsis and suffix still do
                    // not fit.
                    if (lastCharIndex != -1) { // retract one character
                        // According to the original string
                        if (this.originalText.length() <= lastCharIndex) {
                            this.mCloseSpannableStr = charSequenceToSpannable(this.originalText);
                        } else {
                            this.mCloseSpannableStr = charSequenceToSpannable(this.originalText.subSequence(0, lastCharIndex));
                        }
                        closeStringBuilder = charSequenceToSpannable(this.mCloseSpannableStr)
                                .append(ELLIPSIS_STRING);
                        // Add SPAN only if one is specified
                        if (mOpenSuffixSpan != null) {
                            closeStringBuilder.append(mOpenSuffixSpan);
                        }
                        tempLayout = createStaticLayout(closeStringBuilder);
                    } else {
                        // The string has been retracted to the end
                        break;
                    }
                }
                // Cut a few more characters when the text replaced by the suffix has more ASCII characters than the suffix
                if (mOpenSuffixSpan != null) {
                    // Looks at the last suffix-length characters of the prefix and cuts further by
                    // their in-range count minus the suffix's plus one. Example: prefix length 38
                    // and the default open suffix (length 3, one in-range character) give index
                    // 35; if characters 35 to 37 are all in range the cut is 3 - 1 + 1 = 3,
                    // leaving 32, and if none are it is 0, leaving 35.
                    int thisSpanIndex = mCloseSpannableStr.length() - mOpenSuffixSpan.length();
                    if (thisSpanIndex >= 0 && this.originalText.length() > thisSpanIndex) {
                        CharSequence textSpan = this.originalText.subSequence(thisSpanIndex, thisSpanIndex + mOpenSuffixSpan.length());
                        int signTextViewPadding = hasEnCharCount(textSpan) - hasEnCharCount(mOpenSuffixSpan) + 1;
                        this.mCloseSpannableStr = charSequenceToSpannable(this.originalText.subSequence(0,
                                signTextViewPadding > 0 ? thisSpanIndex - signTextViewPadding : thisSpanIndex));
                    }
                }
                // Height comes from the last layout of the trimming loop, measured before the
                // extra cut above, plus vertical padding.
                this.mCLoseHeight = tempLayout.getHeight() + getPaddingTop() + getPaddingBottom();
                this.mCloseSpannableStr.append(ELLIPSIS_STRING);
                // Add SPAN only if one is specified
                if (mOpenSuffixSpan != null) {
                    this.mCloseSpannableStr.append(mOpenSuffixSpan);
                }
            }
        }
        // Expandable text starts collapsed; short text starts open and has no suffix.
        this.isClosed = mExpandable;
        if (isClosed) {
            // Colors the bracketed subject, e.g. subject length 4 spans indexes 0 to 6, covering
            // "[Math]"; only the string shown now gets the span.
            if (originalSubject.length() > 0 && originalText.length() > (originalSubject.length() + 2)) {
                ForegroundColorSpan colorSpan = new ForegroundColorSpan(Color.parseColor("#F79801"));
                this.mCloseSpannableStr.setSpan(colorSpan, 0, originalSubject.length() + 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            // Collapsed: show the truncated text
            setText(mCloseSpannableStr);
            // Registering through the base class makes the view clickable while a tap on the body
            // does nothing; the override in this class would only store the listener.
            super.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Intentionally empty
                }
            });
        } else {
            // Not expandable: show the full text
            if (originalSubject.length() > 0 && originalText.length() > (originalSubject.length() + 2)) {
                ForegroundColorSpan colorSpan = new ForegroundColorSpan(Color.parseColor("#F79801"));
                this.mOpenSpannableStr.setSpan(colorSpan, 0, originalSubject.length() + 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            setText(mOpenSpannableStr);
        }
    }

    private void updateCloseSuffixSpan() {
        // An empty suffix yields no span, so no suffix follows the expanded text.
        if (TextUtils.isEmpty(mCloseSuffixStr)) {
            mCloseSuffixSpan = null;
            return;
        }
        mCloseSuffixSpan = new SpannableString(mCloseSuffixStr);
        // Bold style
        StyleSpan styleSpan = new StyleSpan(android.graphics.Typeface.BOLD);
        mCloseSuffixSpan.setSpan(styleSpan, 0, mCloseSuffixStr.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Line breaks
        if (mCloseInNewLine) {
            AlignmentSpan textSpan = new AlignmentSpan.Standard(Layout.Alignment.ALIGN_OPPOSITE);
            // Alignment applies to the paragraph holding the suffix's first character; with the
            // line break added in setOriginalText that paragraph holds just the suffix.
            mCloseSuffixSpan.setSpan(textSpan, 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        // Color and Click
        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                // Both suffix spans toggle through the same method, guarded by mExpandable and
                // animating.
                switchOpenClose();
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(mCloseSuffixColor);
                ds.setUnderlineText(false);
            }
        };
        // The clickable range skips the first character, the leading space in the default suffix.
        mCloseSuffixSpan.setSpan(clickableSpan, 1, mCloseSuffixStr.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
    }

    private void updateOpenSuffixSpan() {
        if (TextUtils.isEmpty(mOpenSuffixStr)) {
            mOpenSuffixSpan = null;
            return;
        }
        mOpenSuffixSpan = new SpannableString(mOpenSuffixStr);
        // Bold style
        StyleSpan styleSpan = new StyleSpan(android.graphics.Typeface.BOLD);
        mOpenSuffixSpan.setSpan(styleSpan, 0, mOpenSuffixStr.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // ClickableSpan
        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                switchOpenClose();
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(mOpenSuffixColor);
                ds.setUnderlineText(false);
            }
        };
        // The inclusive end makes text inserted right after the suffix extend the click range.
        mOpenSuffixSpan.setSpan(clickableSpan, 0, mOpenSuffixStr.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
    }

    /**
     * Single ellipsis character placed between the truncated prefix and the open suffix.
     */
    public static final String ELLIPSIS_STRING = new String(new char[] { '\u2026' });
    /**
     * Zero until initWidth(int) is called.
     */
    private int initWidth;

    /**
     * Called for the full text and for each truncated prefix, so a conversion must also work on
     * partial text; a null result falls back to a plain copy.
     */
    public interface CharSequenceToSpannableHandler {
        @NonNull
        SpannableStringBuilder charSequenceToSpannable(CharSequence text);
    }

    /**
     * Call Back
     */
    public interface OpenAndCloseCallback {
        void onOpen();

        void onClose();
    }

    /**
     * Moves the target view's layout height from startHeight to endHeight over 400 ms by rewriting
     * its layout params each frame, e.g. from 120 to 300 at interpolated time 0.5 gives 210.
     */
    public class HeightAnimation extends Animation {
        public final int endHeight;
        public final View view;
        public final int startHeight;

        public HeightAnimation(View view, int startHeight, int endHeight) {
            this.view = view;
            this.startHeight = startHeight;
            this.endHeight = endHeight;
            setDuration(400);
        }

        @Override
        public void applyTransformation(float interpolatedTime, Transformation t) {
            // Scroll is reset each frame so the text stays shown from its top while the height
            // changes.
            view.setScrollY(0);
            ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
            layoutParams.height = (int) ((endHeight - startHeight) * interpolatedTime + startHeight);
            view.requestLayout();
        }
    }
}
