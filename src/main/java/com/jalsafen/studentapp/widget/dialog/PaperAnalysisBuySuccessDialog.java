/*
 * Builds a centered, non-cancelable dialog that shows an image loaded from a URL and sizes its
 * panels in proportion to the screen width. The constructor inflates the layout, loads the image,
 * scales the views and wires the close and long-press handlers. onCreate then stretches the window
 * to the display width when the dialog is first created. A long press on the image goes to the
 * optional OnSuccessListener, and the close row dismisses the dialog.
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

import com.jalsafen.studentapp.R;
import com.sunfusheng.GlideImageView;

import app.util.ScreenUtils;
import app.util.StringUtils2;

public class PaperAnalysisBuySuccessDialog extends Dialog {

    private Context mContext;
    private View convertView;


    private LinearLayout ll_content_bg;
    private LinearLayout ll_close;
    private GlideImageView iv_code;
    private LinearLayout ll_icon_parent;

    private OnSuccessListener onSuccessListener;
    /**
     * Delegates to the themed constructor with the quick_option_dialog style. The URL is loaded
     * only when it is non-empty.
     */
    public PaperAnalysisBuySuccessDialog(Context context, String codeUrl) {
        this(context, R.style.quick_option_dialog,codeUrl);
        mContext = context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Back presses do not close the dialog; only the close row dismisses it.
        setCancelable(false);
        getWindow().setGravity(Gravity.CENTER);
        Display display    = getWindow().getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.width = display.getWidth(); //设置宽度
        getWindow().setAttributes(lp);
    }

    public void setOnSuccessListener(OnSuccessListener onSuccessListener) {
        this.onSuccessListener = onSuccessListener;
    }


    public PaperAnalysisBuySuccessDialog(Context context, int themeResId, String codeUrl) {
        super(context, themeResId);
        mContext = context;
        convertView = getLayoutInflater().inflate(R.layout.dialog_paper_analysis_buy_success, null);
        ll_content_bg = convertView.findViewById(R.id.ll_content_bg);
        ll_close = convertView.findViewById(R.id.ll_close);
        iv_code = convertView.findViewById(R.id.iv_code);
        ll_icon_parent = convertView.findViewById(R.id.ll_icon_parent);
        if (!StringUtils2.isEmptyOrNull(codeUrl)) {
            iv_code.load(codeUrl);
        }

        // Base size for all three panels is the screen width less 70dp, times 1.04, truncated. On
        // a 1080px screen where 70dp is 210px, (1080 - 210) * 1.04 = 904.8 becomes 904, which
        // makes the image side 352 and the icon row 370.
        int width = (int) ((ScreenUtils.getScreenWidth(context) - ScreenUtils.dipToPx(context,70.0F)) * 1.04);
        LinearLayout.LayoutParams ll_content_bg_lp = (LinearLayout.LayoutParams) ll_content_bg.getLayoutParams();
        ll_content_bg_lp.height = width;
        ll_content_bg.setLayoutParams(ll_content_bg_lp);

        LinearLayout.LayoutParams iv_code_lp = (LinearLayout.LayoutParams) iv_code.getLayoutParams();
        iv_code_lp.width = iv_code_lp.height = (int)(0.39 * width);
        iv_code.setLayoutParams(iv_code_lp);

        LinearLayout.LayoutParams ll_icon_parent_lp = (LinearLayout.LayoutParams) ll_icon_parent.getLayoutParams();
        ll_icon_parent_lp.height = (int)(width * 0.41);
        ll_icon_parent.setLayoutParams(ll_icon_parent_lp);

        ll_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        iv_code.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if (onSuccessListener != null) {
                    onSuccessListener.onSavePic();
                }
                // Returning false leaves the long press unconsumed.
                return false;
            }
        });
        // This must come before setContentView, since Android rejects window features requested
        // after the content is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(convertView);
    }

    public interface OnSuccessListener {
        void onSavePic();
    }
}
