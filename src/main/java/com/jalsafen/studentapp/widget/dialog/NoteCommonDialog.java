/*
 * Asks the user to confirm or cancel under a title line. The constructor fills in the title and
 * wires both buttons, and onCreate centers the window across the full display width. Confirm calls
 * OnChildListener.onSure before dismissing, while cancel only dismisses.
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

import app.util.StringUtils2;

public class NoteCommonDialog extends Dialog {
    private TextView tv_title, tv_cancel, tv_sure;

    /**
     * Inflated while the fields are initialized, after the Dialog constructor returns, so the
     * constructor body can find the views.
     */
    private View convertView = getLayoutInflater().inflate(R.layout.dialog_note_review_task_set_exit, null);

    private OnChildListener onChildListener;

    public void setOnChildListener(OnChildListener onChildListener) {
        this.onChildListener = onChildListener;
    }

    public NoteCommonDialog(Context context, String title) {
        this(context, R.style.quick_option_dialog, title);
    }

    public NoteCommonDialog(Context context, int themeResId, String title) {
        super(context, themeResId);
        tv_title = convertView.findViewById(R.id.tv_title);
        tv_cancel = convertView.findViewById(R.id.tv_cancel);
        tv_sure = convertView.findViewById(R.id.tv_sure);

        // A null or empty title keeps whatever text the layout sets.
        if (!StringUtils2.isEmptyOrNull(title)) {
            tv_title.setText(title);
        }

        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        tv_sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The callback runs before dismiss, so the host acts while the dialog is still
                // showing. Without a listener, confirm behaves like cancel.
                if (onChildListener != null) {
                    onChildListener.onSure();
                }
                dismiss();
            }
        });

        // Must precede setContentView, since window features cannot be requested once content is
        // added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(convertView);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window dialogWindow = getWindow();
        dialogWindow.setGravity(Gravity.CENTER);
        Display d = dialogWindow.getWindowManager().getDefaultDisplay(); // 获取屏幕宽、高度
        WindowManager.LayoutParams p = dialogWindow.getAttributes(); // 获取对话框当前的参数值
        p.width = d.getWidth(); // 宽度设置为屏幕
        dialogWindow.setAttributes(p);
    }


    /**
     * Fired only by the confirm button.
     */
    public interface OnChildListener {
        public void onSure();
    }
}
