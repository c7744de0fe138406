/*
 * Shows a bottom-anchored, full-width action sheet with edit, delete and cancel, and passes edit
 * and delete on to OnChildListener. Edit and delete each notify the listener when one is set and
 * then dismiss; cancel dismisses without any callback.
 */
package com.jalsafen.studentapp.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.jalsafen.studentapp.R;

/**
 * 课程打卡答卷处理对话框
 */
public class CourseClockAnswerDealDialog extends Dialog {

    private Context mContext;
    private View convertView;

    private TextView tv_edit;
    private TextView tv_del;
    private  TextView tv_cancel;


    /**
     * Optional; when null, edit and delete still close the dialog but nothing else happens.
     */
    private OnChildListener onChildListener;


    public CourseClockAnswerDealDialog(Context context) {
        this(context, R.style.quick_option_dialog);
        mContext = context;
    }

    public CourseClockAnswerDealDialog(Context context, int theme) {
        super(context, theme);
        mContext = context;
        convertView = getLayoutInflater().inflate(R.layout.dialog_course_clock_answer_deal, null);

        tv_cancel = convertView.findViewById(R.id.tv_cancel);
        tv_edit = convertView.findViewById(R.id.tv_edit);
        tv_del = convertView.findViewById(R.id.tv_del);

        tv_edit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onChildListener != null) {
                    onChildListener.onEdit();
                }
                dismiss();
            }
        });
        tv_del.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onChildListener != null) {
                    onChildListener.onDel();
                }
                dismiss();
            }
        });
        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });

        // Must come before setContentView, because Android rejects window features requested after
        // content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(convertView);
    }

    /**
     * Places the window at the bottom and sets its width to that of the default display so the
     * sheet spans the screen.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setGravity(Gravity.BOTTOM);
        Display d = getWindow().getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams p = getWindow().getAttributes();
        p.width = d.getWidth();
        getWindow().setAttributes(p);
    }


    /**
     * The dialog holds no data about the item being acted on, so the caller must keep track of
     * which item edit or delete refers to.
     */
    public interface OnChildListener {
        void onEdit();

        void onDel();
    }

    public void setOnChildListener(OnChildListener onChildListener) {
        this.onChildListener = onChildListener;
    }


}
