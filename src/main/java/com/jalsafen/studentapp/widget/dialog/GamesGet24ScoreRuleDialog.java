/*
 * Shows a simple dialog with score-rule text passed in by the caller, closed by tapping a confirm
 * image; it makes no requests and keeps no state beyond its views.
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
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.jalsafen.studentapp.R;

import app.util.StringUtils2;

/**
 * 积分规则
 */
public class GamesGet24ScoreRuleDialog extends Dialog {

    private Context mContext;
    private View convertView;
    private TextView tv_rule_content;
    private ImageView iv_sure;

    public GamesGet24ScoreRuleDialog(@NonNull Context context, String content) {
        this(context, R.style.quick_option_dialog, content);
        this.mContext = context;
    }

    /**
     * The two-argument constructor delegates here with the shared dialog style; the views are
     * looked up and wired before setContentView.
     */
    public GamesGet24ScoreRuleDialog(@NonNull Context context, int themeResId, String content) {
        super(context, themeResId);
        this.mContext = context;
        convertView = getLayoutInflater().inflate(R.layout.dialog_games_get_24_score_rule, null);
        tv_rule_content = convertView.findViewById(R.id.tv_rule_content);
        iv_sure = convertView.findViewById(R.id.iv_sure);

        // Null or empty content is replaced by an empty string before it is set.
        if(!StringUtils2.isEmptyOrNull(content)){
            tv_rule_content.setText(content);
        }else{
            tv_rule_content.setText("");
        }
        iv_sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        // requestWindowFeature has to come before setContentView, or Android rejects the call.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(convertView);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Centers the window and widens it to the full display width; the height is left to the
        // theme and layout.
        getWindow().setGravity(Gravity.CENTER);
        Display display = getWindow().getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.width = display.getWidth();
        getWindow().setAttributes(lp);
    }
}
