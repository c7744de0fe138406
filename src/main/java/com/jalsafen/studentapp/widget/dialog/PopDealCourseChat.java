/*
 * Shows a small wrap-content popup with delete and forbid actions. Each action calls the matching
 * OnDealClickListener method, if one is set, and then dismisses the popup.
 */
package com.jalsafen.studentapp.widget.dialog;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.jalsafen.studentapp.R;

import app.util.ResourceUtils;

public class PopDealCourseChat extends PopupWindow{

    private TextView tv_del;
    private TextView tv_forbid;

    private OnDealClickListener onDealClickListener;
    public PopDealCourseChat(Context context) {
        super(context);

        this.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        this.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // Outside touch and focus, together with the transparent background drawable, let a tap
        // outside or the back key dismiss the popup.
        this.setOutsideTouchable(true);
        this.setFocusable(true);
        this.setBackgroundDrawable(new ColorDrawable(ResourceUtils.getColorRes(R.color.transparent)));
        View convertView = LayoutInflater.from(context).inflate(R.layout.pop_deal_course_chat, null, false);
        tv_del = convertView.findViewById(R.id.tv_del);
        tv_forbid = convertView.findViewById(R.id.tv_forbid);
        tv_del.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is optional. With none set, the tap only closes the popup.
                if (onDealClickListener != null) {
                    onDealClickListener.del();
                }
                dismiss();
            }
        });
        tv_forbid.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onDealClickListener != null) {
                    onDealClickListener.forbid();
                }
                dismiss();
            }
        });
        setContentView(convertView);
    }

    public void setOnDealClickListener(OnDealClickListener onDealClickListener) {
        this.onDealClickListener = onDealClickListener;
    }

    /**
     * Receives the chosen action. The click handlers read the field only when tapped, so it can be
     * set or replaced any time before the tap.
     */
    public interface OnDealClickListener {
        void del();
        void forbid();
    }
}
