/*
 * Shows a QR code image loaded from a URL in a full-width dialog that the back key and outside
 * touches cannot close. The views are inflated and wired in the constructor, and the window
 * gravity and width are applied in onCreate. When the URL matches the customer-service QR URL
 * resource, the title changes. A long press calls the listener set by setOnSavePicListener, and
 * the close area dismisses the dialog.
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
import android.widget.TextView;

import com.jalsafen.studentapp.R;
import com.sunfusheng.GlideImageView;

import app.util.ResourceUtils;
import app.util.StringUtils2;

/**
 * 显示微信二维码的dialog
 */
public class WxQrCodeDialog extends Dialog {
    private Context mContext;
    private GlideImageView iv_code;
    private LinearLayout ll_close;
    private TextView tv_title;
    private View convertView;

    /**
     * May be null, in which case long presses do nothing.
     */
    private OnSavePicListener onSavePicListener;

    public void setOnSavePicListener(OnSavePicListener onSavePicListener) {
        this.onSavePicListener = onSavePicListener;
    }

    public interface OnSavePicListener {
        public void onSavePic();
    }

    /**
     * Uses the quick_option_dialog theme.
     */
    public WxQrCodeDialog(Context context, String qrCodeUrl) {
        this(context, R.style.quick_option_dialog, qrCodeUrl);
        mContext = context;
    }

    public WxQrCodeDialog(Context context, int themeResId, String qrCodeUrl) {
        super(context, themeResId);
        mContext = context;
        // Inflated with a null parent, so layout params on the root come from the dialog window.
        convertView = getLayoutInflater().inflate(R.layout.dialog_wx_qr_code, null);
        iv_code = convertView.findViewById(R.id.iv_code);
        ll_close = convertView.findViewById(R.id.ll_close);
        tv_title = convertView.findViewById(R.id.tv_title);
        // An empty or null URL leaves the image unloaded and the title as the layout sets it.
        if (!StringUtils2.isEmptyOrNull(qrCodeUrl)) {
            iv_code.load(qrCodeUrl);
            // Exact string match against the configured customer-service URL.
            if (qrCodeUrl.equals(ResourceUtils
                    .getString2(R.string.app_customer_wx_qr_code_pic_url))) {
                tv_title.setText("扫码添加客服咨询");
            }
        }
        iv_code.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                if (onSavePicListener != null) {
                    onSavePicListener.onSavePic();
                }
                // Returns false, so the long click is reported as not consumed.
                return false;
            }
        });
        ll_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                WxQrCodeDialog.this.dismiss();
            }
        });

        //去掉标题栏
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        // Comes after requestWindowFeature, which Android requires to be called before content is
        // set.
        setContentView(convertView);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Back presses and outside touches do not close it, so only ll_close dismisses it.
        setCancelable(false);
        // 设置dialog显示的位置
        getWindow().setGravity(Gravity.CENTER);

        Display display = getWindow().getWindowManager().getDefaultDisplay();   //获取分辨率
        WindowManager.LayoutParams p = getWindow().getAttributes();

        p.width = display.getWidth();    //宽度设置为屏幕宽度
        getWindow().setAttributes(p);
    }
}
