/*
 * Shows a centered dialog with no title bar, inflated from dialog_review_card_set_mode, that
 * offers two mode choices and passes the chosen one to an OnChildListener as an int. tv_mode_day
 * reports 2 and tv_mode_ab reports 1 through onSel. A tap dismisses the dialog only when a
 * listener is registered; with none set, taps do nothing and the dialog stays open. onCreate
 * widens the window to the display width when the dialog is first shown.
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

public class ReviewCardModeSetDialog extends Dialog {

    private Context mContext;

    private View convertView;

    private TextView tv_mode_day;

    private TextView tv_mode_ab;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.getWindow().setGravity(Gravity.CENTER);
        Display defaultDisplay = this.getWindow().getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams attributes = this.getWindow().getAttributes();
        attributes.width = defaultDisplay.getWidth();
        this.getWindow().setAttributes(attributes);
    }

    /**
     * requestWindowFeature comes before setContentView because window features cannot be requested
     * once content has been added.
     */
    public ReviewCardModeSetDialog(Context context, int theme) {
        super(context, theme);
        mContext = context;
        convertView = this.getLayoutInflater().inflate(R.layout.dialog_review_card_set_mode, null);
        tv_mode_day = convertView.findViewById(R.id.tv_mode_day);
        tv_mode_ab = convertView.findViewById(R.id.tv_mode_ab);

        tv_mode_day.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Dismissal sits inside the null check, so the dialog closes only after the
                // listener has received the mode.
                if(onChildListener != null){
                    onChildListener.onSel(2);
                    ReviewCardModeSetDialog.this.dismiss();
                }
            }
        });
        tv_mode_ab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(onChildListener != null){
                    onChildListener.onSel(1);
                    ReviewCardModeSetDialog.this.dismiss();
                }
            }
        });

        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.setContentView(convertView);
    }

    public ReviewCardModeSetDialog(Context mContext) {
        this(mContext, R.style.quick_option_dialog);
        this.mContext = mContext;
    }

    private OnChildListener onChildListener;

    public void setOnChildListener(OnChildListener onChildListener) {
        this.onChildListener = onChildListener;
    }

    /**
     * mode is 2 for the tv_mode_day option and 1 for the tv_mode_ab option; this dialog sends no
     * other values.
     */
    public interface OnChildListener {
        void onSel(int mode);
    }
}
