/*
 * A LinearLayout that inflates its own child layout and shows text cut to a fixed height of three
 * padded lines. A toggle row under the text appears only when the text runs past three lines.
 * Clicking the row animates the text height between the collapsed and full heights over 500 ms and
 * swaps the row's label and arrow icon. The child views are looked up in onFinishInflate, so
 * setText only works after that has run.
 */
package com.jalsafen.studentapp.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.Transformation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.jalsafen.studentapp.R;

import app.util.Logger;

public class ZwcExpandTabTextView extends LinearLayout implements View.OnClickListener {
    private TextView text_view;
    /**
     * Number of lines shown while collapsed; it sets the collapsed height.
     */
    private int line_number = 3;
    /**
     * True while the text is expanded; it flips on each click of the toggle row.
     */
    private boolean isSelect = false;
    private Context context;

    public ZwcExpandTabTextView(Context context) {
        this(context, null);
        // A view built in code is not inflated from XML, so onFinishInflate is not called for it
        // and is called here to look up the children.
        onFinishInflate();
    }

    public ZwcExpandTabTextView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        LayoutInflater.from(context).inflate(R.layout.view_text_expand_zw, this, true);
    }

    private LinearLayout ll_expand;
    private TextView tv_expand_status;
    private ImageView iv_expand_status;
    private View view_placeholder;

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        LinearLayout ll_content = this.findViewById(R.id.ll_content);
        ll_expand = this.findViewById(R.id.ll_expand);
        tv_expand_status = this.findViewById(R.id.tv_expand_status);
        iv_expand_status = this.findViewById(R.id.iv_expand_status);
        view_placeholder = this.findViewById(R.id.view_placeholder);
        tv_expand_status.setText("展开");
        iv_expand_status.setImageResource(R.mipmap.ic_arrow_down_composition_correction_content);
        ll_expand.setOnClickListener(this);
        text_view = findViewById(R.id.text_view);
        // Each line gets 6 extra pixels, so a line height of 40 gives a collapsed height of 46 * 3
        // = 138.
        text_view.setHeight((text_view.getLineHeight() + 6) * line_number);
    }

    public void setText(String textString) {
        text_view.setText(textString);
        int line = text_view.getLineCount();
        // Text that fits the collapsed height needs no toggle, so the placeholder takes the row's
        // place.
        if (line <= 3) {
            ll_expand.setVisibility(GONE);
            view_placeholder.setVisibility(VISIBLE);
        } else {
            ll_expand.setVisibility(VISIBLE);
            view_placeholder.setVisibility(GONE);
        }
        Logger.log("lineCount", "lineCount=======" + line);
    }

    public void setText(int textString) {
        setText(this.context.getResources().getString(textString));
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.ll_expand) {
            isSelect = !isSelect;
            // Stops any running animation, so the new one starts from the height the text has now.
            text_view.clearAnimation();
            final int oldHeight = text_view.getHeight();
            final int textHeight = ((text_view.getLineHeight() + 6) * line_number);
            final int addHeight;
            if (isSelect) {
                // With a line height of 40, 10 lines and an old height of 138, this gives 46 * 10
                // - 138 = 322, so the text grows to 460.
                addHeight = ((text_view.getLineHeight() + 6) * text_view.getLineCount() - oldHeight);
                tv_expand_status.setText("收起");
                iv_expand_status.setImageResource(R.mipmap.ic_arrow_up_composition_correction_content);
            } else {
                // The change is negative here, e.g. 138 - 460 = -322, so the text shrinks back to
                // the collapsed height.
                addHeight = (textHeight - oldHeight);
                tv_expand_status.setText("展开");
                iv_expand_status.setImageResource(R.mipmap.ic_arrow_down_composition_correction_content);
            }
            Animation animation = new Animation() {

                @Override
                public void applyTransformation(float interpolatedTime, Transformation t) {
                    // The height is set on every frame, and at interpolatedTime 1 it reaches
                    // oldHeight + addHeight, which stays after the animation ends.
                    getTextView(ZwcExpandTabTextView.this).setHeight((int) (oldHeight + addHeight
                            * interpolatedTime));
                }
            };
            animation.setDuration(500);
            text_view.startAnimation(animation);
        }
    }

    public static TextView getTextView(ZwcExpandTabTextView textView) {
        return textView.text_view;
    }
}
