/*
 * Collects a title, a message, two button labels, their text colors, click listeners and a
 * cancelable flag through chained setters that only store values and return the builder. build()
 * then writes them into the inflated layout and wraps it in a Dialog. No view is touched until
 * build() runs, so every setter must be called before it. In build(), blank texts leave their
 * views as inflated, and separator views are shown according to how many button labels are set.
 * Each button click runs the caller's listener and then dismisses the dialog, and the window is
 * sized to 80% of the screen width.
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

public class DialogBuilder {
    private CharSequence title;
    private CharSequence message;
    /**
     * Both default colors are resolved through ResourceUtils when the builder is constructed;
     * leftTextColor and rightTextColor replace them.
     */
    private int rightTextColor = ResourceUtils
            .getColorRes(R.color.color_text_black);
    private int leftTextColor = ResourceUtils
            .getColorRes(R.color.color_text_black);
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
     * The one view build() fills in. It must hold TextViews with ids title, message, btn_left and
     * btn_right, plus views line and line2, because build() casts and uses each lookup directly.
     */
    private View layout;

    public DialogBuilder(Context context) {
        this(context, R.style.CustomDialog);
    }

    /**
     * Inflates custom_dialog_layout with no parent, so its size comes from the
     * ActionBar.LayoutParams passed to addContentView in build().
     */
    public DialogBuilder(Context context, int themeResId) {
        this(context, themeResId, ((LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(
                R.layout.custom_dialog_layout, null));
    }

    public DialogBuilder(Context context, int themeResId, View v) {
        this.context = context;
        this.themeResId = themeResId;
        this.layout = v;
    }

    /**
     * Null, empty and whitespace-only text all count as missing: "  " trims to "" and gives false,
     * while " OK " gives true.
     */
    private boolean isValid(CharSequence str) {
        return str != null && !"".equals(str.toString().trim());
    }

    /**
     * Missing text leaves the view untouched, so its inflated text and visibility decide what
     * shows.
     */
    private void setText(CharSequence str, int resId) {
        if (isValid(str)) {
            TextView tv = (TextView) layout.findViewById(resId);
            tv.setText(str);
            tv.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Applied whether or not the button got a label.
     */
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
        // line2 appears when at least one button has a label, and line only when both do. With
        // only sureText set, line2 shows and line keeps its inflated visibility.
        if (isValid(cancelText) || isValid(sureText)) {
            layout.findViewById(R.id.line2).setVisibility(View.VISIBLE);
        }
        if (isValid(cancelText) && isValid(sureText)) {
            layout.findViewById(R.id.line).setVisibility(View.VISIBLE);
        }
        // Without a title, the message is set to 16dip; with a title, it keeps the size from the
        // layout.
        if (!isValid(title)) {
            TextView tv = ((TextView) layout.findViewById(R.id.message));
            tv.setTextSize(
                    TypedValue.COMPLEX_UNIT_DIP,
                    16.0F);
        }
        // Line count is known only after layout, so the check runs in a pre-draw callback. It
        // fires before every draw, is never removed, and returns true so drawing goes on.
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
        // not dismiss the dialog.
        if (rightClickListener != null) {
            layout.findViewById(R.id.btn_right).setOnClickListener(
                    new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The listener is fetched from the builder at click time, so a later
                            // setRightOnClickListener on this builder changes what runs. The
                            // dismiss follows the listener call.
                            getRightClickListener(DialogBuilder.this).onClick(v);
                            dialog.dismiss();
                        }
                    });
        }
        if (leftClickListener != null) {
            layout.findViewById(R.id.btn_left).setOnClickListener(
                    new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            getLeftClickListener(DialogBuilder.this).onClick(v);
                            dialog.dismiss();
                        }
                    });
        }
        // Width is 80% of the display width in pixels, truncated: 1080 px gives 864.
        WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
        lp.width = (int) (context.getResources().getDisplayMetrics().widthPixels * 0.8);
        dialog.getWindow().setAttributes(lp);
        return dialog;
    }

    public DialogBuilder leftText(CharSequence str) {
        this.cancelText = str;
        return this;
    }

    public DialogBuilder leftTextColor(int leftTextColor) {
        this.leftTextColor = leftTextColor;
        return this;
    }

    public DialogBuilder message(CharSequence str) {
        this.message = str;
        return this;
    }

    public DialogBuilder rightText(CharSequence str) {
        this.sureText = str;
        return this;
    }

    public DialogBuilder rightTextColor(int rightTextColor) {
        this.rightTextColor = rightTextColor;
        return this;
    }

    /**
     * A null Boolean throws NullPointerException when it is unboxed into cancelable.
     */
    public DialogBuilder setCancelable(Boolean flag) {
        this.cancelable = flag;
        return this;
    }

    public DialogBuilder setLeftOnClickListener(View.OnClickListener onClickListener) {
        this.leftClickListener = onClickListener;
        return this;
    }

    public DialogBuilder setRightOnClickListener(View.OnClickListener onClickListener) {
        this.rightClickListener = onClickListener;
        return this;
    }

    public DialogBuilder title(CharSequence str) {
        this.title = str;
        return this;
    }

    /**
     * Returns the stored listener, or null if none was set; the button handlers in build() call
     * through it.
     */
    public static View.OnClickListener getLeftClickListener(DialogBuilder instance) {
        return instance.leftClickListener;
    }

    public static View.OnClickListener getRightClickListener(DialogBuilder instance) {
        return instance.rightClickListener;
    }

}
