/*
 * Shows the correct answer for a round in a centered, non-cancelable, full-width dialog with back
 * and next buttons, both routed through an OnChildListener. The panel height follows the screen
 * width, and a null or empty answer is shown as the placeholder "无".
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
import android.widget.TextView;

import com.jalsafen.studentapp.R;

import app.util.ScreenUtils;
import app.util.StringUtils2;

public class Get24SeeResultDialog extends Dialog {
    private LinearLayout ll_parent_content;

    private TextView tv_true_result;

    private ImageView iv_back;
    private ImageView iv_next;

    private View convertView;
    /**
     * This listener is the only way out of the dialog. It has no close button and cannot be
     * cancelled, so without a listener neither button dismisses it.
     */
    private OnChildListener onChildListener;

    public Get24SeeResultDialog(Context context, String trueResult) {
        this(context, R.style.quick_option_dialog, trueResult);
    }

    public Get24SeeResultDialog(Context context, int themeResId, String trueResult) {
        super(context, themeResId);

        convertView = getLayoutInflater().inflate(R.layout.dialog_get_24_see_result, null);
        ll_parent_content =  convertView.findViewById(R.id.ll_parent_content);

        tv_true_result =  convertView.findViewById(R.id.tv_true_result);

        iv_back =  convertView.findViewById(R.id.iv_back);
        iv_next =  convertView.findViewById(R.id.iv_next);

        // This is the same rule as the other round dialogs: 88% of (screen width minus 80dp),
        // which gives 739 on a 1080px screen where 80dp is 240px.
        int ll_parent_content_h = (int) ((ScreenUtils.getScreenWidth(context) - ScreenUtils.dp2px(context, 80f)) * 0.88);

        // Unlike in the fail and success dialogs, this panel must sit inside a LinearLayout, or
        // the cast throws.
        LinearLayout.LayoutParams ll_parent_content_lp = (LinearLayout.LayoutParams) ll_parent_content.getLayoutParams();
        ll_parent_content_lp.height = ll_parent_content_h;
        ll_parent_content.setLayoutParams(ll_parent_content_lp);

        if (StringUtils2.isEmptyOrNull(trueResult)){
            tv_true_result.setText("无");
        }else {
            tv_true_result.setText(trueResult);
        }

        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener hears onExit before the dialog closes; with no listener, the tap is
                // ignored.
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

        // Must come before setContentView, since window features cannot be requested after content
        // is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE); //去掉title bar
        setContentView(convertView);
    }

    /**
     * Runs on first show. It blocks back-key and outside-tap cancelling, centers the window and
     * widens it to the display width.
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
        void onNext();
        void onExit();
    }

    public void setOnChildListener(OnChildListener onChildListener) {
        this.onChildListener = onChildListener;
    }
}
