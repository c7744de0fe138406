/*
 * Builds a two-button Dialog from values stored by chained setters: title, message, button labels,
 * their text colors and background drawables, click listeners, title gravity and a cancelable
 * flag. build() applies them to custom_dialog_layout_2. Non-blank texts are written and made
 * visible. Both buttons always get their color and background, and the title view always gets
 * titleGravity. A button with a listener set at build time calls it and then dismisses the dialog.
 * The window is 80% of the screen width, and nothing reaches the views before build() is called.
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

public class DialogBuilder2 {
    private CharSequence title;
    private CharSequence message;
    /**
     * Default colors are resolved through ResourceUtils when the builder is constructed.
     */
    private int rightTextColor = ResourceUtils
            .getColorRes(R.color.white);
    private int leftTextColor = ResourceUtils
            .getColorRes(R.color.color_primary);
    /**
     * sureText labels btn_right and cancelText labels btn_left.
     */
    private CharSequence sureText;
    private CharSequence cancelText;
    /**
     * These hold drawable resource ids, not colors; build() passes them to setBackgroundResource
     * on btn_left and btn_right.
     */
    private int leftTextBg = R.drawable.shape_solid_white_stroke_blue_small_btn_bg;
    private int rightTextBg = R.drawable.shape_common_btn_blue;

    private View.OnClickListener leftClickListener;
    private View.OnClickListener rightClickListener;
    private boolean cancelable = true;

    private Context context;
    private int themeResId;
    private View layout;

    /**
     * Gravity.LEFT by default. build() applies it to the title view even when no title text was
     * set.
     */
    private int titleGravity = Gravity.LEFT;

    public DialogBuilder2(Context context) {
        this(context, R.style.CustomDialog);
    }

    /**
     * Inflates custom_dialog_layout_2 with no parent; its size comes from the LayoutParams given
     * in build().
     */
    public DialogBuilder2(Context context, int themeResId) {
        this(context, themeResId, ((LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(
                R.layout.custom_dialog_layout_2, null));
    }

    /**
     * A supplied view must contain TextViews title, message, btn_left and btn_right, since build()
     * casts and uses each lookup directly. No separator views are looked up here.
     */
    public DialogBuilder2(Context context, int themeResId, View v) {
        this.context = context;
        this.themeResId = themeResId;
        this.layout = v;
    }

    /**
     * Null, empty or whitespace-only text counts as missing: "\t " trims to "" and gives false.
     */
    private boolean isValid(CharSequence str) {
        return str != null && !"".equals(str.toString().trim());
    }

    /**
     * Missing text leaves the view with its inflated text and visibility.
     */
    private void setText(CharSequence str, int resId) {
        if (isValid(str)) {
            TextView tv = (TextView) layout.findViewById(resId);
            tv.setText(str);
            tv.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Replaces the button's whole background with the given drawable.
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

        setText(cancelText, R.id.btn_left);
        setText(sureText, R.id.btn_right);

        setTextColor(R.id.btn_right, rightTextColor);
        setTextColor(R.id.btn_left, leftTextColor);
        // Backgrounds and colors go on both buttons whether or not they have labels.
        setTextBg(R.id.btn_left, leftTextBg);
        setTextBg(R.id.btn_right, rightTextBg);

        TextView tvTitle = (TextView) layout.findViewById(R.id.title);
        tvTitle.setGravity(titleGravity);

        // Without a title, the message is set to 16dip; otherwise it keeps the layout's size.
        if (!isValid(title)) {
            TextView tv = ((TextView) layout.findViewById(R.id.message));
            tv.setTextSize(
                    TypedValue.COMPLEX_UNIT_DIP,
                    16.0F);
        }
        // Line count exists only after layout, so the check runs before each draw. The callback is
        // never removed and returns true so drawing proceeds.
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

        // If the listener is null at build time, the button gets no handler here and tapping it
        // does not dismiss.
        if (rightClickListener != null) {
            layout.findViewById(R.id.btn_right).setOnClickListener(
                    new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Looked up from the builder at click time, so a later setter call on
                            // this builder changes what runs. The dismiss always follows the call.
                            getRightClickListener(DialogBuilder2.this).onClick(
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
                            getLeftClickListener(DialogBuilder2.this).onClick(v);
                            dialog.dismiss();
                        }
                    });
        }
        // Width is 80% of the display width, truncated: 720 px gives 576.
        WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
        lp.width = (int) (context.getResources().getDisplayMetrics().widthPixels * 0.8);
        dialog.getWindow().setAttributes(lp);
        return dialog;
    }

    /**
     * Takes a drawable resource id, used with setBackgroundResource.
     */
    public DialogBuilder2 leftBtnBg(int leftTextBg) {
        this.leftTextBg = leftTextBg;
        return this;
    }

    public DialogBuilder2 leftText(CharSequence str) {
        this.cancelText = str;
        return this;
    }

    public DialogBuilder2 leftTextColor(int leftTextColor) {
        this.leftTextColor = leftTextColor;
        return this;
    }

    public DialogBuilder2 message(CharSequence str) {
        this.message = str;
        return this;
    }

    public DialogBuilder2 rightBtnBg(int rightTextBg) {
        this.rightTextBg = rightTextBg;
        return this;
    }

    public DialogBuilder2 rightText(CharSequence str) {
        this.sureText = str;
        return this;
    }

    public DialogBuilder2 rightTextColor(int rightTextColor) {
        this.rightTextColor = rightTextColor;
        return this;
    }

    /**
     * A null Boolean throws NullPointerException when it is unboxed.
     */
    public DialogBuilder2 setCancelable(Boolean flag) {
        this.cancelable = flag;
        return this;
    }

    public DialogBuilder2 setLeftOnClickListener(View.OnClickListener onClickListener) {
        this.leftClickListener = onClickListener;
        return this;
    }

    public DialogBuilder2 setRightOnClickListener(View.OnClickListener onClickListener) {
        this.rightClickListener = onClickListener;
        return this;
    }

    public DialogBuilder2 title(CharSequence str) {
        this.title = str;
        return this;
    }

    /**
     * Takes a Gravity constant, such as Gravity.CENTER, that is applied to the title TextView.
     */
    public DialogBuilder2 titleGravity(int titleGravity) {
        this.titleGravity = titleGravity;
        return this;
    }

    /**
     * Returns the stored listener, or null; the button handlers call through it.
     */
    public static View.OnClickListener getLeftClickListener(DialogBuilder2 instance) {
        return instance.leftClickListener;
    }

    public static View.OnClickListener getRightClickListener(DialogBuilder2 instance) {
        return instance.rightClickListener;
    }

}
