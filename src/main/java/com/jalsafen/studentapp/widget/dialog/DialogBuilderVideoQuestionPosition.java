/*
 * A two-button dialog builder that inflates custom_dialog_layout_video_question_position and pins
 * its window to the top of the screen. Chained setters store a title, a message, button labels,
 * text colors, listeners and a cancelable flag. build() writes the non-blank texts, colors both
 * buttons, sets the message to 16dip when there is no title, and wires each click to call the
 * caller's listener and then dismiss. It then sets the window gravity to TOP and the width to 80%
 * of the screen. No separator views, backgrounds or title gravity are set here.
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
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.jalsafen.studentapp.R;

import app.util.ResourceUtils;

public class DialogBuilderVideoQuestionPosition {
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

    private View.OnClickListener leftClickListener;
    private View.OnClickListener rightClickListener;
    private boolean cancelable = true;

    private Context context;
    private int themeResId;
    /**
     * The one view build() populates, given directly to the dialog as its content.
     */
    private View layout;

    public DialogBuilderVideoQuestionPosition(Context context) {
        this(context, R.style.CustomDialog);
    }

    /**
     * Inflates the video-question layout with no parent, so its size comes from the LayoutParams
     * given in build().
     */
    public DialogBuilderVideoQuestionPosition(Context context, int themeResId) {
        this(context, themeResId, ((LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(
                R.layout.custom_dialog_layout_video_question_position, null));
    }

    /**
     * A supplied view must contain TextViews title, message, btn_left and btn_right, since build()
     * casts and uses each lookup directly.
     */
    public DialogBuilderVideoQuestionPosition(Context context, int themeResId,
            View v) {
        this.context = context;
        this.themeResId = themeResId;
        this.layout = v;
    }

    /**
     * Null, empty or whitespace-only text counts as missing: " " trims to "" and gives false.
     */
    private boolean isValid(CharSequence str) {
        return str != null && !"".equals(str.toString().trim());
    }

    /**
     * Missing text leaves the view with whatever text and visibility it was inflated with.
     */
    private void setText(CharSequence str, int resId) {
        if (isValid(str)) {
            TextView tv = (TextView) layout.findViewById(resId);
            tv.setText(str);
            tv.setVisibility(View.VISIBLE);
        }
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

        // Both buttons get their color whether or not they have labels.
        setTextColor(R.id.btn_right, rightTextColor);
        setTextColor(R.id.btn_left, leftTextColor);

        // Without a title, the message is set to 16dip; with a title, it keeps the layout's size.
        if (!isValid(title)) {
            TextView tv = ((TextView) layout.findViewById(R.id.message));
            tv.setTextSize(
                    TypedValue.COMPLEX_UNIT_DIP,
                    16.0F);
        }
        // The message's line count exists only after layout, so the check runs before each draw.
        // The callback is never removed and returns true to let the draw proceed.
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

        // A button whose listener is null at build time gets no handler here, so tapping it does
        // not close the dialog.
        if (rightClickListener != null) {
            layout.findViewById(R.id.btn_right).setOnClickListener(
                    new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The listener is read from the builder at click time, so a later
                            // setter call on this builder changes what runs. The dismiss follows
                            // the call.
                            getRightClickListener(
                                    DialogBuilderVideoQuestionPosition.this)
                                    .onClick(v);
                            dialog.dismiss();
                        }
                    });
        }
        if (leftClickListener != null) {
            layout.findViewById(R.id.btn_left).setOnClickListener(
                    new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            getLeftClickListener(
                                    DialogBuilderVideoQuestionPosition.this)
                                    .onClick(v);
                            dialog.dismiss();
                        }
                    });
        }
        
        // Gravity is set before the attributes are read, so the lp fetched next already carries
        // TOP, and writing it back keeps the window at the top.
        Window window = dialog.getWindow();
        window.setGravity(Gravity.TOP);
        WindowManager.LayoutParams lp = window.getAttributes();
        // Width is 80% of the display width, truncated: 1440 px gives 1152.
        lp.width = (int) (context.getResources().getDisplayMetrics().widthPixels * 0.8);
        
        window.setAttributes(lp);
        return dialog;
    }

    public DialogBuilderVideoQuestionPosition leftText(CharSequence str) {
        this.cancelText = str;
        return this;
    }

    public DialogBuilderVideoQuestionPosition leftTextColor(int leftTextColor) {
        this.leftTextColor = leftTextColor;
        return this;
    }

    public DialogBuilderVideoQuestionPosition message(CharSequence str) {
        this.message = str;
        return this;
    }

    public DialogBuilderVideoQuestionPosition rightText(CharSequence str) {
        this.sureText = str;
        return this;
    }

    public DialogBuilderVideoQuestionPosition rightTextColor(int rightTextColor) {
        this.rightTextColor = rightTextColor;
        return this;
    }

    /**
     * A null Boolean throws NullPointerException when it is unboxed.
     */
    public DialogBuilderVideoQuestionPosition setCancelable(Boolean flag) {
        this.cancelable = flag;
        return this;
    }

    public DialogBuilderVideoQuestionPosition setLeftOnClickListener(
            View.OnClickListener onClickListener) {
        this.leftClickListener = onClickListener;
        return this;
    }

    public DialogBuilderVideoQuestionPosition setRightOnClickListener(
            View.OnClickListener onClickListener) {
        this.rightClickListener = onClickListener;
        return this;
    }

    public DialogBuilderVideoQuestionPosition title(CharSequence str) {
        this.title = str;
        return this;
    }

    /**
     * Returns the stored listener, or null; the button handlers in build() call through it.
     */
    public static View.OnClickListener getLeftClickListener(
            DialogBuilderVideoQuestionPosition instance) {
        return instance.leftClickListener;
    }

    public static View.OnClickListener getRightClickListener(
            DialogBuilderVideoQuestionPosition instance) {
        return instance.rightClickListener;
    }

}
