/*
 * Shows a centered, full-width dialog whose only control, a confirm image, closes it; the dialog
 * makes no request and reports to no listener.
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

import androidx.annotation.NonNull;

import com.jalsafen.studentapp.R;

public class ReceiveMembershipSuccessDialog extends Dialog {

    private ImageView iv_sure;

    private Context mContext;

    public ReceiveMembershipSuccessDialog(@NonNull Context context) {
        this(context, R.style.quick_option_dialog);
    }

    /**
     * Field initializers run right after super(context, themeResId) returns, so this layout is
     * inflated before iv_sure is looked up below. Because the one-argument constructor delegates,
     * this happens only once.
     */
    private View convertView = getLayoutInflater().inflate(R.layout.dialog_receive_membership_success, null);

    public ReceiveMembershipSuccessDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        mContext = context;
        iv_sure = convertView.findViewById(R.id.iv_sure);

        iv_sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        // Window features cannot be requested once content has been added, so this call comes
        // before setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(convertView);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        /**
         * 获取Window,进而获取Window的DecorView的布局参数(LayoutParam)
         * 这里的 LayoutParam ＝ DecorView 的 LayoutParam
         */
        getWindow().setGravity(Gravity.CENTER);

        WindowManager windowManager = getWindow().getWindowManager();
        Display display = windowManager.getDefaultDisplay();
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        // The width is the display width in pixels; the height is left to the layout and theme.
        lp.width = display.getWidth();                                          //宽度设置为屏幕宽度
        getWindow().setAttributes(lp);
    }
}
