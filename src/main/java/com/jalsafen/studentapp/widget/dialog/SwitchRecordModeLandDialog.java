/*
 * Shows a full-screen, centred dialog where the user picks one of two recording modes and confirms
 * the choice. The mode starts from the constructor argument. Tab clicks change mMode and restyle
 * both tabs through updateModeView, and only the confirm button reports mMode to the listener. The
 * dialog cannot be cancelled by back or by an outside touch, so it closes only through confirm or
 * the close area.
 */
package com.jalsafen.studentapp.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jalsafen.studentapp.R;

public class SwitchRecordModeLandDialog extends Dialog {
    private View convertView;
    private TextView tv_mode_realtime;
    private TextView tv_mode_talk;
    private TextView tv_confirm;
    private LinearLayout ll_close;
    private TextView tv_mode_tips;

    private Context mContext;
    private SwitchRecordModeLandDialog.OnClickListener onClickListener;

    /**
     * Clicks only ever set 1 or 2; any other value passed to the constructor is kept unchanged
     * until a tab is tapped.
     */
    private int mMode = 1; // 1实时录制，2对话

    public interface OnClickListener {
        void onConfirm(int mode);
    }

    public void setOnClickListener(SwitchRecordModeLandDialog.OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    public SwitchRecordModeLandDialog(Context context, int mode) {
        this(context, R.style.quick_option_dialog, mode);
    }

    public SwitchRecordModeLandDialog(Context context, int themeResId, int mode) {
        super(context, themeResId);
        mContext = context;
        convertView = getLayoutInflater().inflate(R.layout.dialog_switch_record_mode_land, null);

        mMode = mode;
        tv_mode_realtime = (TextView) convertView.findViewById(R.id.tv_mode_realtime);
        tv_mode_talk = (TextView) convertView.findViewById(R.id.tv_mode_talk);
        tv_confirm = (TextView) convertView.findViewById(R.id.tv_confirm);
        ll_close = (LinearLayout) convertView.findViewById(R.id.ll_close);
        tv_mode_tips = (TextView) convertView.findViewById(R.id.tv_mode_tips);

        // Must run after the findViewById calls above, because it styles those views.
        updateModeView();

        tv_mode_realtime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mMode = 1;
                updateModeView();
            }
        });

        tv_mode_talk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mMode = 2;
                updateModeView();
            }
        });

        // Dismisses whether or not a listener is set; with no listener the choice is simply
        // discarded.
        tv_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onClickListener != null) {
                    onClickListener.onConfirm(mMode);
                }

                dismiss();
            }
        });

        ll_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });

        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(convertView);
    }

    /**
     * Bolds and darkens the selected tab, greys the other, and swaps the tip text. Any mode other
     * than 1 takes the else branch, so a constructor value of 0 or 3 highlights the talk tab while
     * mMode still holds 0 or 3.
     */
    private void updateModeView() {
        if (mMode == 1) {
            tv_mode_realtime.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            tv_mode_realtime.setTextColor(Color.parseColor("#111111"));
            tv_mode_realtime.setBackgroundResource(R.drawable.shape_list_item_bg);
            tv_mode_talk.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            tv_mode_talk.setTextColor(Color.parseColor("#666666"));
            tv_mode_talk.setBackgroundColor(Color.parseColor("#F8F8F8"));
            tv_mode_tips.setText("*适合安静的环境没有干扰");
        } else {
            tv_mode_realtime.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            tv_mode_realtime.setTextColor(Color.parseColor("#666666"));
            tv_mode_realtime.setBackgroundColor(Color.parseColor("#F8F8F8"));
            tv_mode_talk.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            tv_mode_talk.setTextColor(Color.parseColor("#111111"));
            tv_mode_talk.setBackgroundResource(R.drawable.shape_list_item_bg);
            tv_mode_tips.setText("*外接噪音干扰较小");
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // With both turned off, neither an outside touch nor the back key closes the dialog.
        setCanceledOnTouchOutside(false);
        setCancelable(false);

        // Hides the navigation and status bars; the sticky immersive flag lets them show briefly
        // after a swipe and then hide again.
        int uiflag = View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_FULLSCREEN
                | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        getWindow().getDecorView().setSystemUiVisibility(uiflag);

        getWindow().setGravity(Gravity.CENTER);
        getWindow().getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams p = getWindow().getAttributes();  //获取对话框当前的参数值
        // WRAP_CONTENT sizes the centred window to its layout instead of to the display.
        p.width = WindowManager.LayoutParams.WRAP_CONTENT;
        p.height = WindowManager.LayoutParams.WRAP_CONTENT;

        getWindow().setAttributes(p);
    }
}
