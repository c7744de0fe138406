/*
 * Shows a non-cancelable result dialog for a failed memory-training run, with a back button and a
 * restart button. The constructor sets the content block height from the screen height. Each
 * button reports to OnChildListener and then dismisses, but only when a listener is set. Without
 * one, taps do nothing, and since back and outside taps are also ignored, the dialog stays open.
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

import com.jalsafen.studentapp.R;

import app.util.ScreenUtils;

//记忆训练失败

public class MemoryTrainingFailDialog extends Dialog {

    private View convertView;
    private LinearLayout ll_parent_content;
    private ImageView iv_back;
    private ImageView iv_restart;

    /**
     * Uses the quick_option_dialog style as the theme.
     */
    public MemoryTrainingFailDialog(Context context) {
        this(context, R.style.quick_option_dialog);
    }

    public MemoryTrainingFailDialog(Context context, int themeResId) {
        super(context, themeResId);

        convertView = getLayoutInflater().inflate(R.layout.dialog_memory_tringing_fail, null);
        ll_parent_content = convertView.findViewById(R.id.ll_parent_content);
        iv_back = convertView.findViewById(R.id.iv_back);
        iv_restart = convertView.findViewById(R.id.iv_restart);

        // Height is 88% of the screen height minus 80dp, truncated to int. Example: a 2000px
        // screen where dp2px gives 240 yields (2000-240)*0.88 = 1548.8, so 1548.
        int contentHeight = (int) ((ScreenUtils.getScreenHeight(context) - ScreenUtils.dp2px(context, 80.0F)) * 0.88);
        // The cast requires ll_parent_content's parent in the layout to be a LinearLayout.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) ll_parent_content.getLayoutParams();
        layoutParams.height = contentHeight;
        ll_parent_content.setLayoutParams(layoutParams);

        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Both notify and dismiss sit inside the null check, so without a listener the
                // button is inert.
                if (onChildListener != null){
                    onChildListener.onExit();
                    dismiss();
                }
            }
        });
        iv_restart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onChildListener != null){
                    onChildListener.onRestart();
                    dismiss();
                }
            }
        });

        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.setContentView(convertView);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Back and outside taps are both blocked, so only the two buttons can close the dialog.
        // The width is set to the display width and the height is left as the layout gives it.
        this.setCancelable(false);
        this.setCanceledOnTouchOutside(false);
        this.getWindow().setGravity(Gravity.CENTER);
        //设置宽高
        Display d = this.getWindow().getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams p = this.getWindow().getAttributes();
        p.width = d.getWidth();
        this.getWindow().setAttributes(p);
    }

    private OnChildListener onChildListener;

    public void setOnChildListener(OnChildListener onChildListener) {
        this.onChildListener = onChildListener;
    }

    /**
     * onRestart and onExit are each called once per tap, just before the dialog dismisses.
     */
    public interface OnChildListener {
        void onRestart();
        void onExit();
    }

}
