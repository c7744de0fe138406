/*
 * Shows a centered, full-width dialog after a solved round, with an optional message and back,
 * next and close buttons. Back and next report to an OnChildListener before dismissing, and close
 * only dismisses. Unlike the fail and see-result dialogs, onCreate leaves the cancel settings at
 * the Dialog defaults, so the back key can still close it without telling the listener.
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
import android.widget.TextView;

import com.jalsafen.studentapp.R;

import app.util.ScreenUtils;
import app.util.StringUtils2;

public class Get24SuccessDialog extends Dialog {

    private LinearLayout ll_parent_content;

    private ImageView iv_back;
    private ImageView iv_next;
    private ImageView iv_close;

    private TextView tv_content;

    private View convertView;
    private OnChildListener onChildListener;

    public Get24SuccessDialog(Context context, String content) {
        this(context, R.style.quick_option_dialog, content);
    }

    public Get24SuccessDialog(Context context, int themeResId, String content) {
        super(context, themeResId);

        convertView = getLayoutInflater().inflate(R.layout.dialog_get_24_success, null);
        ll_parent_content =  convertView.findViewById(R.id.ll_parent_content);

        iv_back =  convertView.findViewById(R.id.iv_back);
        iv_next =  convertView.findViewById(R.id.iv_next);
        iv_close =  convertView.findViewById(R.id.iv_close);

        tv_content =  convertView.findViewById(R.id.tv_content);

        // A null or empty message keeps whatever text the layout defines.
        if (!StringUtils2.isEmptyOrNull(content)){
            tv_content.setText(content);
        }

        // This is 88% of (screen width minus 80dp), for example (1080-240)*0.88 = 739 on a 1080px
        // screen where 80dp is 240px.
        int ll_parent_content_h = (int) ((ScreenUtils.getScreenWidth(context) - ScreenUtils.dp2px(context, 80f)) * 0.88);

        // The panel's parent in this layout must be a RelativeLayout, or the cast throws.
        RelativeLayout.LayoutParams ll_parent_content_lp = (RelativeLayout.LayoutParams) ll_parent_content.getLayoutParams();
        ll_parent_content_lp.height = ll_parent_content_h;
        ll_parent_content.setLayoutParams(ll_parent_content_lp);

        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without a listener, back and next do nothing and leave the dialog open.
                if (onChildListener != null){
                    onChildListener.onExit();
                    dismiss();
                }
            }
        });

        iv_next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onChildListener != null){
                    onChildListener.onNext();
                    dismiss();
                }
            }
        });

        // Dismisses without calling onExit or onNext.
        iv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        // Must come before setContentView, which locks the window features.
        requestWindowFeature(Window.FEATURE_NO_TITLE); //去掉title bar
        setContentView(convertView);
    }

    /**
     * Runs on first show, centering the window and setting its width to the full display width.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setGravity(Gravity.CENTER);
        Display d = getWindow().getWindowManager().getDefaultDisplay(); // 获取屏幕宽、高用
        WindowManager.LayoutParams p = getWindow().getAttributes();  //获取对话框当前的参数值
        p.width = d.getWidth();
        getWindow().setAttributes(p);     //设置生效
    }

    public static interface OnChildListener{
        void onNext();
        void onExit();
    }

    public void setOnChildListener(OnChildListener onChildListener) {
        this.onChildListener = onChildListener;
    }
}
