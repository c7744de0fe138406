/*
 * Builds a Dialog with up to three buttons. Chained setters store a title, a message, left, center
 * and right labels with their text colors, background drawables and click listeners, plus a
 * cancelable flag. build() applies them to custom_dialog_layout_2, which must therefore contain a
 * btn_center view. Only non-blank texts are written and made visible, while colors and backgrounds
 * go on all three buttons regardless of labels. Each button with a listener set at build time
 * calls it and then dismisses the dialog. The window is half the screen width, narrower than the
 * 80% the other builders here use.
 */
package com.jalsafen.studentapp.widget.dialog;

import android.app.ActionBar;
import android.app.Dialog;
import android.content.Context;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.widget.TextView;

import com.jalsafen.studentapp.R;

import app.util.ResourceUtils;

/**
 * 横屏Dialog
 */
public class DialogBuilder2Land {
    private CharSequence title;
    private CharSequence message;
    /**
     * Default colors are resolved through ResourceUtils when the builder is constructed; the
     * center button shares the left button's default.
     */
    private int rightTextColor = ResourceUtils
            .getColorRes(R.color.white);
    private int leftTextColor = ResourceUtils
            .getColorRes(R.color.color_primary);
    private int centerTextColor = ResourceUtils
            .getColorRes(R.color.color_primary);
    /**
     * sureText labels btn_right, cancelText labels btn_left and centerText labels btn_center.
     */
    private CharSequence sureText;
    private CharSequence cancelText;
    private CharSequence centerText;
    /**
     * Drawable resource ids for setBackgroundResource. The center button uses the same default
     * drawable as the left one.
     */
    private int leftTextBg = R.drawable.shape_solid_white_stroke_blue_small_btn_bg;
    private int centerTextBg = R.drawable.shape_solid_white_stroke_blue_small_btn_bg;
    private int rightTextBg = R.drawable.shape_common_btn_blue;

    private View.OnClickListener leftClickListener;
    private View.OnClickListener rightClickListener;
    /**
     * Listener for btn_center, handled the same way as the left and right ones.
     */
    private View.OnClickListener centerClickListener;
    private boolean cancelable = true;

    private Context context;
    private int themeResId;
    private View layout;

    public DialogBuilder2Land(Context context) {
        this(context, R.style.CustomDialog);
    }

    /**
     * Inflates custom_dialog_layout_2, the same layout DialogBuilder2 uses, with no parent;
     * build() also looks up btn_center in it.
     */
    public DialogBuilder2Land(Context context, int themeResId) {
        this(context, themeResId, ((LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(
                R.layout.custom_dialog_layout_2, null));
    }

    /**
     * A supplied view must hold TextViews title, message, btn_left, btn_center and btn_right,
     * because each lookup is cast and used directly.
     */
    public DialogBuilder2Land(Context context, int themeResId, View v) {
        this.context = context;
        this.themeResId = themeResId;
        this.layout = v;
    }

    /**
     * Null, empty or whitespace-only text counts as missing: "   " gives false, while "Yes" gives
     * true.
     */
    private boolean isValid(CharSequence str) {
        return str != null && !"".equals(str.toString().trim());
    }

    /**
     * Missing text leaves the view with its inflated text and visibility, so an unlabeled button
     * shows only if the layout makes it visible.
     */
    private void setText(CharSequence str, int resId) {
        if (isValid(str)) {
            TextView tv = (TextView) layout.findViewById(resId);
            tv.setText(str);
            tv.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Replaces the whole background of the view with the given drawable resource.
     */
    private void setTextBg(int resId, int txtBg) {
        TextView tv = (TextView) layout.findViewById(resId);
        tv.setBackgroundResource(txtBg);
    }

    private void setTextColor(int resId, int color) {
        TextView tv = (TextView) layout.findViewById(resId);
        tv.setTextColor(color);
    }

    public Dialog build() {
        final Dialog dialog = new Dialog(context, themeResId);
        dialog.setCancelable(cancelable);
        dialog.addContentView(layout, new ActionBar.LayoutParams(
                ActionBar.LayoutParams.FILL_PARENT, ActionBar.LayoutParams.WRAP_CONTENT));

        // set the dialog title
        setText(title, R.id.title);
        // set the dialog message
        setText(message, R.id.message);

        // Labels are applied left, center, right; each blank one is skipped on its own.
        setText(cancelText, R.id.btn_left);
        setText(centerText, R.id.btn_center);
        setText(sureText, R.id.btn_right);

        // Colors and backgrounds are set on all three buttons even when a button has no label.
        setTextColor(R.id.btn_right, rightTextColor);
        setTextColor(R.id.btn_left, leftTextColor);
        setTextColor(R.id.btn_center, centerTextColor);
        setTextBg(R.id.btn_left, leftTextBg);
        setTextBg(R.id.btn_center, centerTextBg);
        setTextBg(R.id.btn_right, rightTextBg);

        // Without a title, the message is set to 16dip; with one, it keeps the layout's size.
        if (!isValid(title)) {
            TextView tv = ((TextView) layout.findViewById(R.id.message));
            tv.setTextSize(
                    TypedValue.COMPLEX_UNIT_DIP,
                    16.0F);
        }
        // Line count is available only after layout, so centering is decided in a pre-draw
        // callback. It runs before every draw, is never removed, and returns true so the draw
        // continues.
        final TextView tv = ((TextView) layout.findViewById(R.id.message));
        // center the message once it is known to fit on one line
        tv.getViewTreeObserver().addOnPreDrawListener(
                new ViewTreeObserver.OnPreDrawListener() {

                    @Override
                    public boolean onPreDraw() {
                        if (tv.getLineCount() == 1) {
                            tv.setGravity(Gravity.CENTER);
                        }
                        return true;
                    }
                });

        // A listener that is null at build time leaves its button without a handler from this
        // builder, so tapping it does not dismiss.
        if (rightClickListener != null) {
            layout.findViewById(R.id.btn_right).setOnClickListener(
                    new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Fetched from the builder when clicked, so a later
                            // setRightOnClickListener on this builder changes what runs. The
                            // dismiss comes after it.
                            getRightClickListener(DialogBuilder2Land.this).onClick(
                                    v);
                            dialog.dismiss();
                        }
                    });
        }
        if (leftClickListener != null) {
            layout.findViewById(R.id.btn_left).setOnClickListener(
                    new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            getLeftClickListener(DialogBuilder2Land.this).onClick(v);
                            dialog.dismiss();
                        }
                    });
        }
        // The center button follows the same rule: it is wired only if its listener exists at
        // build time.
        if (centerClickListener != null) {
            layout.findViewById(R.id.btn_center).setOnClickListener(
                    new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Looked up at click time through the static getter, then the dialog
                            // is dismissed.
                            getCenterClickListener(DialogBuilder2Land.this)
                                    .onClick(v);
                            dialog.dismiss();
                        }
                    });
        }

        // Width is half the display width, truncated: 2400 px gives 1200 and 1081 px gives 540.
        WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
        lp.width = (int) (context.getResources().getDisplayMetrics().widthPixels * 0.5);
        dialog.getWindow().setAttributes(lp);
        return dialog;
    }

    /**
     * Takes a drawable resource id for btn_center.
     */
    public DialogBuilder2Land centerBtnBg(int centerTextBg) {
        this.centerTextBg = centerTextBg;
        return this;
    }

    public DialogBuilder2Land centerText(CharSequence str) {
        this.centerText = str;
        return this;
    }

    public DialogBuilder2Land centerTextColor(int centerTextColor) {
        this.centerTextColor = centerTextColor;
        return this;
    }

    public DialogBuilder2Land leftBtnBg(int leftTextBg) {
        this.leftTextBg = leftTextBg;
        return this;
    }

    public DialogBuilder2Land leftText(CharSequence str) {
        this.cancelText = str;
        return this;
    }

    public DialogBuilder2Land leftTextColor(int leftTextColor) {
        this.leftTextColor = leftTextColor;
        return this;
    }

    public DialogBuilder2Land message(CharSequence str) {
        this.message = str;
        return this;
    }

    public DialogBuilder2Land rightBtnBg(int rightTextBg) {
        this.rightTextBg = rightTextBg;
        return this;
    }

    public DialogBuilder2Land rightText(CharSequence str) {
        this.sureText = str;
        return this;
    }

    public DialogBuilder2Land rightTextColor(int rightTextColor) {
        this.rightTextColor = rightTextColor;
        return this;
    }

    /**
     * A null Boolean throws NullPointerException when it is unboxed.
     */
    public DialogBuilder2Land setCancelable(Boolean flag) {
        this.cancelable = flag;
        return this;
    }

    public DialogBuilder2Land setCenterOnClickListener(
            View.OnClickListener onClickListener) {
        this.centerClickListener = onClickListener;
        return this;
    }

    public DialogBuilder2Land setLeftOnClickListener(
            View.OnClickListener onClickListener) {
        this.leftClickListener = onClickListener;
        return this;
    }

    public DialogBuilder2Land setRightOnClickListener(
            View.OnClickListener onClickListener) {
        this.rightClickListener = onClickListener;
        return this;
    }

    public DialogBuilder2Land title(CharSequence str) {
        this.title = str;
        return this;
    }

    /**
     * Returns the stored center listener, or null; the center button handler calls through it.
     */
    public static View.OnClickListener getCenterClickListener(DialogBuilder2Land instance) {
        return instance.centerClickListener;
    }

    public static View.OnClickListener getLeftClickListener(DialogBuilder2Land instance) {
        return instance.leftClickListener;
    }

    public static View.OnClickListener getRightClickListener(DialogBuilder2Land instance) {
        return instance.rightClickListener;
    }

}
