/*
 * Shows a bottom-anchored, full-width sheet holding a stop-chat switch, a forbid-management row
 * and a cancel button, and passes the user's actions on to OnChatMoreListener. The switch starts
 * from the constructor's isChecked and can be changed later with updateSwitch; neither path
 * notifies the listener, because only a click does.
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
import android.widget.Switch;
import android.widget.TextView;

import com.jalsafen.studentapp.R;

/**
 * 课程聊天界面更多弹框
 */
public class CourseChatMoreDialog extends Dialog {

    private Context mContext;
    private View convertView;

    private LinearLayout ll_forbid_manage;
    private TextView tv_cancel;

    private OnChatMoreListener onChatMoreListener;
    private Switch switch_stop_chat;

    public CourseChatMoreDialog(Context context, boolean isChecked) {
        this(context, R.style.quick_option_dialog, isChecked);
        mContext = context;
    }

    public CourseChatMoreDialog(Context context, int theme, boolean isChecked) {
        super(context, theme);
        convertView = getLayoutInflater().inflate(R.layout.dialog_course_chat_more, null);
        tv_cancel = convertView.findViewById(R.id.tv_cancel);
        ll_forbid_manage = convertView.findViewById(R.id.ll_forbid_manage);
        switch_stop_chat = convertView.findViewById(R.id.switch_stop_chat);


        switch_stop_chat.setChecked(isChecked);

        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        // A click listener is used, so programmatic setChecked calls never fire it; by the time
        // onClick runs the switch has already toggled, so isChecked() gives the new state. The
        // dialog stays open after a toggle.
        switch_stop_chat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onChatMoreListener != null) {
                    onChatMoreListener.onSwitchStopChat(switch_stop_chat.isChecked());
                }
            }
        });

        // Calls the listener first and then closes; with no listener set it only closes.
        ll_forbid_manage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onChatMoreListener != null) {
                    onChatMoreListener.onJumpManage();
                }
                dismiss();
            }
        });

        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(convertView);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Anchors the window to the bottom, applies the dialogStyle window animations and sets the
        // width to that of the default display.
        getWindow().setGravity(Gravity.BOTTOM);
        getWindow().setWindowAnimations(R.style.dialogStyle);
        Display d = getWindow().getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams p = getWindow().getAttributes();
        p.width = d.getWidth();
        getWindow().setAttributes(p);
    }

    public void setOnChatMoreListener(OnChatMoreListener onChatMoreListener) {
        this.onChatMoreListener = onChatMoreListener;
    }

    public interface OnChatMoreListener {
        void onJumpManage();

        void onSwitchStopChat(boolean isChecked);
    }

    /**
     * Lets the caller show a state change made elsewhere without triggering onSwitchStopChat,
     * since setChecked fires no click.
     */
    public void updateSwitch(boolean isChecked) {
        if (switch_stop_chat != null) {
            switch_stop_chat.setChecked(isChecked);
        }
    }


}
