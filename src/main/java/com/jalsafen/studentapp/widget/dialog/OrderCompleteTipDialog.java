/*
 * Non-cancelable centered dialog that shows a tip image from a URL inside a content area sized
 * from the screen height. Tapping the image area opens WebH5Activity on a course-address page
 * built from FileUtils3.getH5BaseUrl plus AppConfig.courseAddressIndexPage, then dismisses; the
 * close row only dismisses. onCreate widens the window to the screen and turns off both
 * outside-touch and back-key cancellation.
 */
package com.jalsafen.studentapp.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.ui.common.WebH5Activity;
import com.sunfusheng.GlideImageView;

import app.config.AppConfig;

import app.util.FileUtils3;
import app.util.ScreenUtils;

public class OrderCompleteTipDialog extends Dialog {
    private View convertView;
    private RelativeLayout rl_content;
    private GlideImageView iv_tips;
    private LinearLayout ll_close;

    private Context mContext;
    public OrderCompleteTipDialog(Context context, String tip_image_url) {
        this(context, R.style.quick_option_dialog,tip_image_url);
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window dialogWindow = getWindow();
        // setCancelable(false) on the next line would also stop outside touches; both are set
        // explicitly.
        setCanceledOnTouchOutside(false);
        setCancelable(false);
        dialogWindow.setGravity(Gravity.CENTER);
        WindowManager m = getWindow().getWindowManager();
        Display d = m.getDefaultDisplay(); // 获取屏幕宽、高度
        WindowManager.LayoutParams p = getWindow().getAttributes(); // 获取对话框当前的参数值
        p.width = d.getWidth(); // 宽度设置为屏幕宽度
        getWindow().setAttributes(p); // 设置生效
    }
    public OrderCompleteTipDialog(final Context context, int defStyle, String tip_image_url) {
        super(context, defStyle);
        mContext = context;
        convertView = getLayoutInflater().inflate(R.layout.dialog_order_complete_tip, null);
        rl_content = convertView.findViewById(R.id.rl_content);
        iv_tips = convertView.findViewById(R.id.iv_tips);
        ll_close = convertView.findViewById(R.id.ll_close);
        // The cast requires rl_content's parent in the layout to be a LinearLayout; any other
        // parent type throws ClassCastException here.
        LinearLayout.LayoutParams llp = (LinearLayout.LayoutParams) rl_content.getLayoutParams();
        // Height is 95% of the screen height minus 90dp: a 2000-pixel screen at density 3 gives
        // (2000 - 270) * 0.95 = 1643.5, truncated to 1643 pixels.
        llp.height = (int)((ScreenUtils.getScreenHeight(mContext)-ScreenUtils.dp2px(mContext,90f))*0.95);
        rl_content.setLayoutParams(llp);
        iv_tips.load(tip_image_url);
        ll_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        rl_content.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The page address is the base H5 URL with the index-page path appended, passed as
                // the "webUrl" extra.
                Intent intent=new Intent(mContext, WebH5Activity.class);
                intent.putExtra("webUrl", FileUtils3.getH5BaseUrl()+ AppConfig.courseAddressIndexPage);
                mContext.startActivity(intent);
                dismiss();
            }
        });
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(convertView);
    }
}
