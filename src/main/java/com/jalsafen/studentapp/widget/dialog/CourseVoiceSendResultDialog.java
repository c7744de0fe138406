/*
 * Shows a bottom-anchored, full-width dialog with a success or failure icon and a caller-supplied
 * message, and closes itself after one second. The constructor picks the icon and sets the text.
 * It also posts message 1 to the handler with a delay. The handler callback then dismisses the
 * dialog. Touch-outside and back-press cancelling are both turned off, so the delayed message is
 * the only way this class itself closes the dialog.
 */
package com.jalsafen.studentapp.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.jalsafen.studentapp.R;

public class CourseVoiceSendResultDialog extends Dialog {
    private Context mContext;
    private View convertView;
    private ImageView iv_status;
    private TextView tv_tip_text;

    public CourseVoiceSendResultDialog(Context context, boolean isSuccess, String strText) {
        this(context, R.style.quick_option_dialog, isSuccess, strText);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Both flags are needed: one blocks taps outside the window and the other blocks the back
        // key, leaving the timer to close the dialog.
        setCanceledOnTouchOutside(false);
        setCancelable(false);
        Window window = getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.dialogStyleMtmArticle);
        Display d = getWindow().getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams p = getWindow().getAttributes();
        // Stretches the window to the full display width, so the bottom-gravity dialog spans the
        // screen edge to edge.
        p.width = d.getWidth();
        getWindow().setAttributes(p);
    }

    public CourseVoiceSendResultDialog(Context context, int theme, boolean isSuccess, String strText) {
        super(context, theme);
        convertView= getLayoutInflater().inflate(R.layout.dialog_course_voice_send_result, null);
        mContext = context;
        iv_status = (ImageView) convertView.findViewById(R.id.iv_status);
        tv_tip_text = (TextView) convertView.findViewById(R.id.tv_tip_text);

        if (isSuccess){
            iv_status.setImageResource(R.mipmap.ic_course_voice_send_result_icon_success);
        } else {
            iv_status.setImageResource(R.mipmap.ic_course_voice_send_result_icon_fail);
        }
        // Dismiss automatically after one second
        handler.sendEmptyMessageDelayed(1,1000);

        tv_tip_text.setText(strText);

        // Must run before setContentView, which makes the window's features fixed.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(convertView);

    }

    /**
     * This field initializer runs right after super(context, theme) and before the rest of the
     * constructor body, so the handler already exists when the constructor posts the delayed
     * message. It uses the Looper of the thread that builds the dialog.
     */
    Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(@NonNull Message msg) {
            // Only what == 1 triggers the dismiss; any other message is ignored.
            switch (msg.what) {
                case 1:
                    CourseVoiceSendResultDialog.this.dismiss();
                    break;
            }
            return false;
        }
    });
}
