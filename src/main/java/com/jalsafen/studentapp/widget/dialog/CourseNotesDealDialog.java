/*
 * Shows a centred, full-width dialog with edit and delete options for a course note. Each option
 * calls the matching OnChildListener method, if a listener is set, and then dismisses the dialog.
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
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.jalsafen.studentapp.R;

/**
 * 课程笔记编辑/删除弹框
 */
public class CourseNotesDealDialog extends Dialog {
    private Context mContext;
    private View convertView;

    private LinearLayout ll_edit;
    private LinearLayout ll_del;

    /**
     * Optional; while null, both options only close the dialog.
     */
    private OnChildListener onChildListener;

    public CourseNotesDealDialog(@NonNull Context context) {
        this(context, R.style.quick_option_dialog);
        this.mContext = context;
    }

    public CourseNotesDealDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        this.mContext = context;
        convertView = getLayoutInflater().inflate(R.layout.dialog_course_notes_deal, null);

        ll_edit = (LinearLayout) convertView.findViewById(R.id.ll_edit);
        ll_del = (LinearLayout) convertView.findViewById(R.id.ll_del);

        ll_edit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener runs before dismiss, so it is called while the dialog is still
                // showing.
                if(onChildListener!=null){
                    onChildListener.onEdit();
                }
                dismiss();
            }
        });

        ll_del.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(onChildListener!=null){
                    onChildListener.onDel();
                }
                dismiss();
            }
        });

        // The feature must be requested before setContentView adds content to the window.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(convertView);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window dialogWindow = getWindow();
        dialogWindow.setGravity(Gravity.CENTER);
        Display d = getWindow().getWindowManager().getDefaultDisplay(); //获取屏幕宽、高用
        WindowManager.LayoutParams p = dialogWindow.getAttributes(); //获取对话框当前的参数值
        // Width is set to the display width; height keeps the window's current value.
        p.width = d.getWidth(); //宽度设置为全屏
        dialogWindow.setAttributes(p);
    }

    public void setOnChildListener(OnChildListener onChildListener) {
        this.onChildListener = onChildListener;
    }

    /**
     * The callbacks take no arguments, so the caller must keep track of which note the dialog was
     * opened for.
     */
    public interface OnChildListener{
        void onEdit();
        void onDel();
    }
}
