/*
 * Shows a centered, non-cancelable, full-width dialog for a failed round with back, restart and
 * close buttons. The constructor inflates the layout, sets the panel height from the screen width
 * and wires the buttons. Back and restart report to an OnChildListener before dismissing, while
 * close only dismisses.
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

public class Get24FailDialog extends Dialog {

    private LinearLayout ll_parent_content;

    private ImageView iv_back;
    private ImageView iv_restart;
    private ImageView iv_close;

    private View convertView;
    private OnChildListener onChildListener;

    public Get24FailDialog(Context context) {
        this(context, R.style.quick_option_dialog);
    }

    public Get24FailDialog(Context context, int themeResId) {
        super(context, themeResId);

        convertView = getLayoutInflater().inflate(R.layout.dialog_get_24_fail, null);
        ll_parent_content =  convertView.findViewById(R.id.ll_parent_content);
        iv_back =  convertView.findViewById(R.id.iv_back);
        iv_restart =  convertView.findViewById(R.id.iv_restart);
        iv_close =  convertView.findViewById(R.id.iv_close);

        // The height is 88% of (screen width minus 80dp); on a 1080px screen where 80dp is 240px,
        // that is (1080-240)*0.88 = 739.
        int ll_parent_content_h = (int) ((ScreenUtils.getScreenWidth(context) - ScreenUtils.dp2px(context, 80f)) * 0.88);

        // ll_parent_content must sit inside a RelativeLayout in this layout, or the cast throws.
        RelativeLayout.LayoutParams ll_parent_content_lp = (RelativeLayout.LayoutParams) ll_parent_content.getLayoutParams();
        ll_parent_content_lp.height = ll_parent_content_h;
        ll_parent_content.setLayoutParams(ll_parent_content_lp);

        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no listener set, back and restart do nothing and the dialog stays open.
                if (onChildListener != null){
                    onChildListener.onExit();
                    dismiss();
                }
            }
        });

        iv_restart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onChildListener != null){
                    onChildListener.onRestart();
                    dismiss();
                }
            }
        });

        // Dismisses without notifying the listener, so callers see neither onExit nor onRestart.
        iv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        // Must come before setContentView, which rejects window features requested afterwards.
        requestWindowFeature(Window.FEATURE_NO_TITLE); //去掉title bar
        setContentView(convertView);

    }

    /**
     * Runs on first show. It blocks the back key and outside taps, centers the window and widens
     * it to the full display width.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        getWindow().setGravity(Gravity.CENTER);
        Display d = getWindow().getWindowManager().getDefaultDisplay(); // 获取屏幕宽、高用
        WindowManager.LayoutParams p = getWindow().getAttributes();  //获取对话框当前的参数值
        p.width = d.getWidth();
        getWindow().setAttributes(p);     //设置生效
    }

    public static interface OnChildListener{
        void onRestart();
        void onExit();
    }

    public void setOnChildListener(OnChildListener onChildListener) {
        this.onChildListener = onChildListener;
    }
}
