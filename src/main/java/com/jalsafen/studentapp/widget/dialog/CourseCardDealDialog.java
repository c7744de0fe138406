/*
 * Shows a full-width, centered dialog with two rows, edit and delete. Tapping either row tells the
 * listener, if one is set, and then closes the dialog. The listener can be set at any time after
 * construction.
 */
package com.jalsafen.studentapp.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;

import com.jalsafen.studentapp.R;

/**
 * 课程卡片处理框（编辑/删除）
 */
public class CourseCardDealDialog extends Dialog {
    //上下文
    private Context mContext;
    private View convertView;

    private LinearLayout ll_edit;
    private LinearLayout ll_del;

    public CourseCardDealDialog(Context context) {
        this(context, R.style.quick_option_dialog);
        this.mContext = context;
    }

    public CourseCardDealDialog(Context context, int defStyle) {
        super(context, defStyle);
        this.mContext = context;
        convertView = getLayoutInflater().inflate(R.layout.dialog_course_card_deal, null);
        ll_edit = (LinearLayout) convertView.findViewById(R.id.ll_edit);
        ll_del = (LinearLayout) convertView.findViewById(R.id.ll_del);
        //点击事件
        ll_edit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The callback runs while the dialog is still showing, and dismiss follows whether
                // or not a listener exists.
                if (onChildListener != null) {
                    onChildListener.onEdit();
                }
                CourseCardDealDialog.this.dismiss();
            }
        });
        ll_del.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same order as edit: notify first, then close, with a missing listener skipped
                // silently.
                if (onChildListener != null) {
                    onChildListener.onDel();
                }
                CourseCardDealDialog.this.dismiss();
            }
        });
        // Must come before setContentView, or Android throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(convertView);
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window mWindow = getWindow();
        mWindow.setGravity(Gravity.CENTER);

        Display d = mWindow.getWindowManager().getDefaultDisplay(); // 为获取屏幕宽、高
        android.view.WindowManager.LayoutParams p = mWindow.getAttributes(); // 获取对话框当前的参数值
        // Width becomes the display width in pixels; height is left to the style.
        p.width = d.getWidth(); // 宽度,控件的宽
        mWindow.setAttributes(p);
    }
    //子对象回调方法
    public interface OnChildListener {
        /**
         * Called from the edit row's tap.
         */
        void onEdit();

        /**
         * Called from the delete row's tap.
         */
        void onDel();
    }

    /**
     * Null until setOnChildListener; clicks still close the dialog without it.
     */
    private OnChildListener onChildListener;

    public void setOnChildListener(OnChildListener onChildListener) {
        this.onChildListener = onChildListener;
    }
}
