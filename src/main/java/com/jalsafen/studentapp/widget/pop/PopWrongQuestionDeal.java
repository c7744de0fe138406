/*
 * Shows a small popup with edit and delete actions; each tap forwards to the OnPopListener, if one
 * is set, and then closes the popup.
 */
package com.jalsafen.studentapp.widget.pop;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;

import com.jalsafen.studentapp.R;

import app.util.ResourceUtils;

public class PopWrongQuestionDeal extends PopupWindow {

    private LinearLayout ll_edit;
    private LinearLayout ll_del;

    //子项事件
    private OnPopListener onPopListener;
    private RelativeLayout rl_parent_content;

    public PopWrongQuestionDeal(Context context) {
        super(context);
        setWidth(WindowManager.LayoutParams.WRAP_CONTENT);
        setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
        // Outside touches plus focus let a tap elsewhere or the back key close the popup; the
        // background drawable is set so PopupWindow can handle those outside taps.
        setOutsideTouchable(true);
        setFocusable(true);
        ColorDrawable dw = new ColorDrawable(ResourceUtils.getColorRes(R.color.transparent));
        setBackgroundDrawable(dw);

        View viewInflate = LayoutInflater.from(context).inflate(R.layout.pop_wrong_question_deal, null, false);

        rl_parent_content = viewInflate.findViewById(R.id.rl_parent_content);
        ll_edit = viewInflate.findViewById(R.id.ll_edit);
        ll_del = viewInflate.findViewById(R.id.ll_del);

        ll_edit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is optional; without it the tap only dismisses.
                if (null != onPopListener) {
                    onPopListener.onEdit();
                }
                dismiss();
            }
        });

        ll_del.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Delete follows the same path: callback first, then dismiss.
                if (null != onPopListener) {
                    onPopListener.onDel();
                }
                dismiss();
            }
        });

        setContentView(viewInflate);
    }

    public void setOnPopListener(OnPopListener onPopListener) {
        this.onPopListener = onPopListener;
    }

    /**
     * Callbacks for the two actions; each is called once per tap, before the popup closes.
     */
    public interface OnPopListener{
        void onEdit();
        void onDel();
    }

}
