/*
 * Collects the settings for a new dictation task: a title, a sort order and a play mode. Each of
 * two tab pairs writes a string code into a field and restyles its pair so that one tab is
 * highlighted. Both bottom buttons read and trim the title and reject it if empty. Otherwise they
 * pass the two codes, a flag for which button was pressed, and the title to the listener, then
 * dismiss. Register the listener with setOnChildListener before a button is tapped, or the choices
 * are dropped.
 */
package com.jalsafen.studentapp.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jalsafen.studentapp.R;

import app.util.DateUtils;
import app.util.StringUtils2;
import app.util.ToastUtils;

public class CreateDictationTaskDialog extends Dialog {
    private View convertView;
    private TextView tv_sort_seq;
    private TextView tv_sort_random;
    private TextView tv_play_asr;
    private TextView tv_play_auto;
    private TextView btn_left;
    private TextView btn_right;
    private LinearLayout ll_parent_sort;
    /**
     * Sort code sent to the listener: "seqorder" or "random". When the sort row is hidden it can't
     * be tapped, so the default "seqorder" is always reported.
     */
    private String mSortType = "seqorder";
    /**
     * Play code sent to the listener: "asr" or "auto". It stays at the default until the user taps
     * the other tab.
     */
    private String mPlayType = "asr";
    private EditText et_title;
    /**
     * Starts as the prefilled title, then is overwritten with the trimmed input each time a bottom
     * button is pressed.
     */
    private String strDefaultTitle = "";
    private OnChildListener onChildListener;

    public CreateDictationTaskDialog(Context context, boolean isSort, String strDefaultTitle, boolean isErrorWord) {
        this(context, R.style.quick_option_dialog, isSort, strDefaultTitle, isErrorWord);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        this.setCancelable(true);
        Window window = getWindow();
        window.setGravity(Gravity.CENTER);
        Display d = getWindow().getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams p = getWindow().getAttributes();
        p.width = d.getWidth();
        getWindow().setAttributes(p);
    }

    public void setOnChildListener(OnChildListener onChildListener) {
        this.onChildListener = onChildListener;
    }

    public CreateDictationTaskDialog(Context context, int theme, boolean isSort, String title, boolean isErrorWord) {
        super(context, theme);
        convertView = getLayoutInflater().inflate(R.layout.dialog_create_dictation_task, null);
        tv_sort_seq = (TextView) convertView.findViewById(R.id.tv_sort_seq);
        tv_sort_random = (TextView) convertView.findViewById(R.id.tv_sort_random);
        tv_play_asr = (TextView) convertView.findViewById(R.id.tv_play_asr);
        tv_play_auto = (TextView) convertView.findViewById(R.id.tv_play_auto);
        btn_left = (TextView) convertView.findViewById(R.id.btn_left);
        btn_right = (TextView) convertView.findViewById(R.id.btn_right);
        ll_parent_sort = (LinearLayout) convertView.findViewById(R.id.ll_parent_sort);
        et_title = (EditText) convertView.findViewById(R.id.et_title);

        // isSort only controls whether the sort row is shown. It does not change the sort value
        // that gets reported.
        if (isSort) {
            ll_parent_sort.setVisibility(View.VISIBLE);
        } else {
            ll_parent_sort.setVisibility(View.GONE);
        }

        // For error-word review the title argument is ignored. The title becomes a fixed prefix
        // followed by the current time, formatted as month, day, hour and minute.
        if (isErrorWord) {
            strDefaultTitle = "错字库复习" + DateUtils.formatNow("MM月dd日HH时mm分");
        } else {
            strDefaultTitle = StringUtils2.isEmptyOrNull(title)?"":title;
        }

        // A null or empty title leaves the field blank, so the user must type one before either
        // button accepts.
        if (!StringUtils2.isEmptyOrNull(strDefaultTitle)) {
            et_title.setText(strDefaultTitle);
            // Puts the cursor after the prefilled text so the user can append to it.
            et_title.setSelection(strDefaultTitle.length());
        }

        // Each tab pair acts as a two-way switch. The tapped tab gets the _sel background and
        // white text, and its partner gets the _nor background and grey text.
        tv_sort_seq.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mSortType = "seqorder";

                tv_sort_seq.setBackgroundResource(R.drawable.shape_tab_left_sel);
                tv_sort_random.setBackgroundResource(R.drawable.shape_tab_right_nor);

                tv_sort_seq.setTextColor(Color.parseColor("#FFFFFF"));
                tv_sort_random.setTextColor(Color.parseColor("#CFCFCF"));
            }
        });

        tv_sort_random.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mSortType = "random";

                tv_sort_seq.setBackgroundResource(R.drawable.shape_tab_left_nor);
                tv_sort_random.setBackgroundResource(R.drawable.shape_tab_right_sel);

                tv_sort_seq.setTextColor(Color.parseColor("#CFCFCF"));
                tv_sort_random.setTextColor(Color.parseColor("#FFFFFF"));
            }
        });

        tv_play_asr.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPlayType = "asr";

                tv_play_asr.setBackgroundResource(R.drawable.shape_tab_left_sel);
                tv_play_auto.setBackgroundResource(R.drawable.shape_tab_right_nor);

                tv_play_asr.setTextColor(Color.parseColor("#FFFFFF"));
                tv_play_auto.setTextColor(Color.parseColor("#CFCFCF"));
            }
        });

        tv_play_auto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPlayType = "auto";

                tv_play_asr.setBackgroundResource(R.drawable.shape_tab_left_nor);
                tv_play_auto.setBackgroundResource(R.drawable.shape_tab_right_sel);

                tv_play_asr.setTextColor(Color.parseColor("#CFCFCF"));
                tv_play_auto.setTextColor(Color.parseColor("#FFFFFF"));
            }
        });

        // The left button reports isDo = false and the right button reports true; apart from that
        // the two handlers are the same.
        btn_left.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                strDefaultTitle = et_title.getText().toString().trim();
                // Trimming first means a title of only spaces counts as empty. In that case a
                // toast is shown and the dialog stays open.
                if (StringUtils2.isEmptyOrNull(strDefaultTitle)) {
                    ToastUtils.showToast("请输入听写作业标题",false);
                    return;
                }
                // With no listener set, the dialog still dismisses but the chosen values go
                // nowhere.
                if (onChildListener != null) {
                    onChildListener.complete(mSortType, mPlayType, false, strDefaultTitle);
                }
                dismiss();
            }
        });

        btn_right.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                strDefaultTitle = et_title.getText().toString().trim();
                if (StringUtils2.isEmptyOrNull(strDefaultTitle)) {
                    ToastUtils.showToast("请输入听写作业标题",false);
                    return;
                }
                if (onChildListener != null) {
                    onChildListener.complete(mSortType, mPlayType, true, strDefaultTitle);
                }
                dismiss();
            }
        });


        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(convertView);
    }

    /**
     * complete receives the sort code, the play code, which button was pressed (true for the right
     * one) and the trimmed, non-empty title.
     */
    public interface OnChildListener {
        void complete(String mSortType, String mPlayType, boolean isDo, String strTitle);
    }
}
