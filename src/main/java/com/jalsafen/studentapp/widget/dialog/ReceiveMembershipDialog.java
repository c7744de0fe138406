/*
 * Shows a full-screen dialog with a background image loaded from bgurl and a confirm image that
 * claims a VIP grant of the given type through DoGiveVipPresenter. A confirm tap sends giveviptype
 * to the server, and while the request runs the controls and back-key cancel are disabled. Success
 * calls OnChildListener.onSuccess and dismisses; failure shows the message as a toast and also
 * dismisses.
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

import androidx.annotation.NonNull;

import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.presenter.DoGiveVipPresenter;
import com.sunfusheng.GlideImageView;

import app.util.ScreenUtils;
import app.util.ToastUtils;

import java.util.HashMap;
import java.util.Map;

import app.contract.ApiContracts;

public class ReceiveMembershipDialog extends Dialog implements ApiContracts.DoGiveVipView {
    private ImageView iv_sure;
    private TextView tv_cancel;
    private RelativeLayout rl_content;
    private GlideImageView iv_img_bg;
    private LinearLayout ll_root;

    private Context mContext;
    private DoGiveVipPresenter doGiveVipPresenter;

    /**
     * This value is sent as giveviptype in the request, and it is set once in the constructor.
     */
    private String mGiveVipType = "";
    private OnChildListener onChildListener;

    public ReceiveMembershipDialog(@NonNull Context context, String giveviptype, String bgurl) {
        this(context, R.style.quick_option_dialog, giveviptype, bgurl);
    }

    /**
     * Field initializers run right after super(context, themeResId) returns, so this layout is
     * already inflated when the findViewById calls below run.
     */
    private View convertView = getLayoutInflater().inflate(R.layout.dialog_receive_membership, null);

    public ReceiveMembershipDialog(@NonNull Context context, int themeResId, String giveviptype, String bgurl) {
        super(context, themeResId);
        mContext = context;
        ll_root = convertView.findViewById(R.id.ll_root);
        iv_sure = convertView.findViewById(R.id.iv_sure);
        tv_cancel = convertView.findViewById(R.id.tv_cancel);
        rl_content = convertView.findViewById(R.id.rl_content);
        iv_img_bg = convertView.findViewById(R.id.iv_img_bg);
        // The cast requires rl_content to sit directly in a LinearLayout; any other parent would
        // throw ClassCastException here.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) rl_content.getLayoutParams();
        float offset = ScreenUtils.dpToPx(mContext, 30.0F);
        // The height is the screen height minus 30dp, scaled by 1.1 and truncated. For example, on
        // a 2000 px screen at 3x density, 30dp is 90 px, so (2000 - 90) * 1.1 gives 2101 px.
        int sHeight = (int) ((ScreenUtils.getScreenHeight(mContext) - offset) * 1.1);
        layoutParams.height = sHeight;
        rl_content.setLayoutParams(layoutParams);
        iv_img_bg.load(bgurl);
        mGiveVipType = giveviptype;

        iv_sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                requestDoGiveVip();
            }
        });

        // Cancel closes the dialog without sending a request and without calling the listener.
        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        // 拦截内容区域的点击
        ll_root.setOnClickListener(new View.OnClickListener() {
            // An empty listener still makes ll_root clickable, so taps on it are consumed there
            // and reach nothing behind it.
            @Override
            public void onClick(View v) {

            }
        });

        // Window features cannot be requested once content is added, so this call has to come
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
        lp.width = display.getWidth();                                          //宽度设置为屏幕宽度
        // Both the width and the height are set from the display in pixels, so the window covers
        // the whole screen.
        lp.height = display.getHeight();
        getWindow().setAttributes(lp);
    }

    public void setOnChildListener(OnChildListener onChildListener) {
        this.onChildListener = onChildListener;
    }

    // region 领取会员接口
    private void requestDoGiveVip() {
        // The presenter is created and attached on the first confirm only, then reused for later
        // ones.
        if (doGiveVipPresenter == null) {
            doGiveVipPresenter = new DoGiveVipPresenter();
            doGiveVipPresenter.attachView(this);
        }
        Map<String, String> map = new HashMap<>();
        map.put("giveviptype", mGiveVipType);
        doGiveVipPresenter.loadDoGiveVip(mContext, map, true);
    }

    @Override
    public void onDoGiveVipSuccess(String result) {
        if (onChildListener != null) {
            onChildListener.onSuccess();
        }
        dismiss();
    }

    /**
     * Unlike success, failure does not call the listener, but the dialog closes in both cases.
     */
    @Override
    public void onDoGiveVipFailed(String result) {
        ToastUtils.showToast(result, false);
        dismiss();
    }

    @Override
    public void showLoadingDialog(String msg, boolean isTouch) {
        // During the request, the confirm image, cancel text, background image and back-key cancel
        // are disabled; hideLoadingDialog restores all four.
        iv_sure.setEnabled(false);
        tv_cancel.setEnabled(false);
        iv_img_bg.setEnabled(false);
        setCancelable(false);
    }

    @Override
    public void hideLoadingDialog() {
        iv_sure.setEnabled(true);
        tv_cancel.setEnabled(true);
        iv_img_bg.setEnabled(true);
        setCancelable(true);
    }
    // endregion


    public interface OnChildListener {
        void onSuccess();
    }
}
