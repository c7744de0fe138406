/*
 * Offers three level choices in a centered, full-width, title-less dialog and hands the picked
 * level to OnChildListener as the string "1", "2" or "3". Each of the three text views has its own
 * click handler that reports its level and then closes the dialog. After the platform creates the
 * dialog, onCreate widens the window to the display width.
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
import android.widget.TextView;

import com.jalsafen.studentapp.R;

public class EnChatLevelDialog extends Dialog {
    private View convertView;
    private OnChildListener onChildListener;
    private Context mContext;
    private TextView tv_level_1;
    private TextView tv_level_2;
    private TextView tv_level_3;

    public void setOnChildListener(OnChildListener onChildListener) {
        this.onChildListener = onChildListener;
    }

    public EnChatLevelDialog(Context context) {
        // Delegates to the themed constructor, which already stores the context.
        this(context, R.style.quick_option_dialog);
        this.mContext = context;
    }

    public EnChatLevelDialog(final Context mContext, int themeResId) {
        super(mContext, themeResId);
        this.mContext = mContext;
        convertView = getLayoutInflater().inflate(R.layout.dialog_en_chat_level, null);

        tv_level_1 = (TextView) convertView.findViewById(R.id.tv_level_1);
        tv_level_2 = (TextView) convertView.findViewById(R.id.tv_level_2);
        tv_level_3 = (TextView) convertView.findViewById(R.id.tv_level_3);

        tv_level_1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog closes on every tap, so without a listener the choice is simply
                // dropped.
                if (onChildListener != null) {
                    onChildListener.onLevel("1");
                }
                dismiss();
            }
        });
        tv_level_2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onChildListener != null) {
                    onChildListener.onLevel("2");
                }
                dismiss();
            }
        });
        tv_level_3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onChildListener != null) {
                    onChildListener.onLevel("3");
                }
                dismiss();
            }
        });
        // Must run before setContentView, as Android throws if a window feature is requested after
        // content is set.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.setContentView(convertView);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window dialogWindow = this.getWindow();
        dialogWindow.setGravity(Gravity.CENTER);
        Display d = this.getWindow().getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams p = this.getWindow().getAttributes();
        // Uses the raw display width, so the window width matches the display width in either
        // orientation.
        p.width = d.getWidth();
        this.getWindow().setAttributes(p);
    }

    public interface OnChildListener {
        void onLevel(String level);
    }
}
