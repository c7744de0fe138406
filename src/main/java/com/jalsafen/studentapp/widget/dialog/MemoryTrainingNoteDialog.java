/*
 * Shows a closable note panel whose content box is sized from the screen width. The constructor
 * sets the box height and padding, wires the close icon and installs the view. onCreate then
 * centers the window and stretches it to the display width.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.jalsafen.studentapp.R;

import app.util.ScreenUtils;

public class MemoryTrainingNoteDialog extends Dialog {
    /**
     * Field initializers run after the Dialog constructor returns and before the constructor body,
     * so getLayoutInflater already works and the child views exist when the body looks them up.
     */
    private View convertView = getLayoutInflater().inflate(R.layout.dialog_memory_training_note, null);

    private LinearLayout ll_parent_content;
    private ImageView iv_close;

    public MemoryTrainingNoteDialog(Context context) {
        this(context, R.style.quick_option_dialog);
    }

    public MemoryTrainingNoteDialog(Context context, int themeResId) {
        super(context, themeResId);
        ll_parent_content = convertView.findViewById(R.id.ll_parent_content);
        iv_close = convertView.findViewById(R.id.iv_close);

        // Example: if getScreenWidth gives 1080 and dp2px gives 45, w is 1035 and cW is 910 (910.8
        // truncated), so the box is 910 tall with 273 top and 136 bottom padding.
        double w = ScreenUtils.getScreenWidth(context) - ScreenUtils.dp2px(context, 15.0F);
        int cW = (int) (w * 0.88D);
        // The cast requires the layout to put ll_parent_content directly inside a RelativeLayout;
        // any other parent makes it throw.
        RelativeLayout.LayoutParams llParentParams = (RelativeLayout.LayoutParams) ll_parent_content.getLayoutParams();
        llParentParams.height = cW;
        ll_parent_content.setLayoutParams(llParentParams);

        ll_parent_content.setPadding(0, (int) (cW * 0.3D), 0, (int) (cW * 0.15D));

        iv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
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
}
