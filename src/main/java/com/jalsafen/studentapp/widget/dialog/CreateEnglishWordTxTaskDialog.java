/*
 * A centred, full-width dialog lets the user pick three options and enter a title, then reports
 * them to a caller-supplied listener. The constructor inflates the layout and wires click
 * handlers, and `onCreate` sizes the window. Each of the three two-button toggles writes one
 * string field and swaps the pair's backgrounds and text colours. The two bottom buttons both
 * check the trimmed title and call `OnChildListener.complete` with the current fields. They differ
 * only in the `allQuestion` flag they pass.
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

import app.util.StringUtils2;
import app.util.ToastUtils;

public class CreateEnglishWordTxTaskDialog extends Dialog {
    /**
     * Selection state starts at "seqorder", "asr" and "am" and changes only when a toggle button
     * is clicked, so an untouched dialog reports these defaults.
     */
    private String mSortType = "seqorder";
    private String mPlayType = "asr";
    private String mVoiceType = "am";
    private View convertView;
    private TextView tv_sort_seq;
    private TextView tv_sort_random;
    private TextView tv_play_asr;
    private TextView tv_play_auto;
    private TextView btn_left;
    private TextView btn_right;
    private LinearLayout ll_parent_sort;
    private EditText et_title;
    private TextView tv_voice_type_am;
    private TextView tv_voice_type_en;
    /**
     * Holds the constructor's default title, then the trimmed text from the last confirm attempt.
     */
    private String strDefaultTitle = "";
    /**
     * Optional; when null, the confirm buttons still dismiss the dialog but report nothing.
     */
    private OnChildListener onChildListener;

    /**
     * Uses the quick_option_dialog theme and delegates all setup to the four-argument constructor.
     */
    public CreateEnglishWordTxTaskDialog(Context context, boolean showSort, String defaultTitle) {
        this(context, R.style.quick_option_dialog, showSort, defaultTitle);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setCancelable(true);
        // Centres the window and stretches it to the display width. The dialog theme alone does
        // not decide the width here.
        this.getWindow().setGravity(Gravity.CENTER);
        Display display = this.getWindow().getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams params = this.getWindow().getAttributes();
        params.width = display.getWidth();
        this.getWindow().setAttributes(params);
    }


    /**
     * Does all view setup at construction, so callers can call `setOnChildListener` before or
     * after `show()`. The listener field is read only when a button is clicked.
     */
    public CreateEnglishWordTxTaskDialog(Context context, int theme, boolean showSort, String defaultTitle) {
        super(context, theme);
        convertView = getLayoutInflater().inflate(R.layout.dialog_create_english_word_tx_task,
                null);
        tv_sort_seq = (TextView) convertView.findViewById(R.id.tv_sort_seq);
        tv_sort_random = (TextView) convertView.findViewById(R.id.tv_sort_random);
        tv_play_asr = (TextView) convertView.findViewById(R.id.tv_play_asr);
        tv_play_auto = (TextView) convertView.findViewById(R.id.tv_play_auto);
        btn_left = (TextView) convertView.findViewById(R.id.btn_left);
        btn_right = (TextView) convertView.findViewById(R.id.btn_right);
        ll_parent_sort = (LinearLayout) convertView.findViewById(R.id.ll_parent_sort);
        et_title = (EditText) convertView.findViewById(R.id.et_title);
        tv_voice_type_am = (TextView) convertView.findViewById(R.id.tv_voice_type_am);
        tv_voice_type_en = (TextView) convertView.findViewById(R.id.tv_voice_type_en);
        // Hiding the sort row with GONE also removes its space. The sort field keeps "seqorder"
        // and is still passed to the listener.
        if (showSort) {
            ll_parent_sort.setVisibility(View.VISIBLE);
        } else {
            ll_parent_sort.setVisibility(View.GONE);
        }
        // Turns a null or empty default title into "" so later length calls never see null.
        if (StringUtils2.isEmptyOrNull(defaultTitle)) {
            defaultTitle = "";
        }
        strDefaultTitle = defaultTitle;
        // A non-empty default is shown with the cursor at its end. For "Unit 3" the selection
        // index is 6.
        if (!StringUtils2.isEmptyOrNull(strDefaultTitle)) {
            et_title.setText(strDefaultTitle);
            et_title.setSelection(strDefaultTitle.length());
        }
        // Sort toggle: the selected side gets the `_sel` drawable and white text, and the other
        // side gets `_nor` and grey text. The play and voice pairs below follow the same pattern
        // for their own fields.
        tv_sort_seq.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mSortType = "seqorder";
                tv_sort_seq.setBackgroundResource(R.drawable.shape_tab_left_sel);
                tv_sort_random.setBackgroundResource(R.drawable.shape_tab_right_nor);
                tv_sort_seq.setTextColor(Color.parseColor("#FFFFFF"));
                tv_sort_random.setTextColor(Color.parseColor("#CFCFCF"));
            }
        });
        tv_sort_random.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mSortType = "random";
                tv_sort_seq.setBackgroundResource(R.drawable.shape_tab_left_nor);
                tv_sort_random.setBackgroundResource(R.drawable.shape_tab_right_sel);
                tv_sort_seq.setTextColor(Color.parseColor("#CFCFCF"));
                tv_sort_random.setTextColor(Color.parseColor("#FFFFFF"));
            }
        });
        tv_play_asr.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mPlayType = "asr";
                tv_play_asr.setBackgroundResource(R.drawable.shape_tab_left_sel);
                tv_play_auto.setBackgroundResource(R.drawable.shape_tab_right_nor);
                tv_play_asr.setTextColor(Color.parseColor("#FFFFFF"));
                tv_play_auto.setTextColor(Color.parseColor("#CFCFCF"));
            }
        });
        tv_play_auto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mPlayType = "auto";
                tv_play_asr.setBackgroundResource(R.drawable.shape_tab_left_nor);
                tv_play_auto.setBackgroundResource(R.drawable.shape_tab_right_sel);
                tv_play_asr.setTextColor(Color.parseColor("#CFCFCF"));
                tv_play_auto.setTextColor(Color.parseColor("#FFFFFF"));
            }
        });
        tv_voice_type_am.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mVoiceType = "am";
                tv_voice_type_am.setBackgroundResource(R.drawable.shape_tab_left_sel);
                tv_voice_type_en.setBackgroundResource(R.drawable.shape_tab_right_nor);
                tv_voice_type_am.setTextColor(Color.parseColor("#FFFFFF"));
                tv_voice_type_en.setTextColor(Color.parseColor("#CFCFCF"));
            }
        });
        tv_voice_type_en.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mVoiceType = "en";
                tv_voice_type_am.setBackgroundResource(R.drawable.shape_tab_left_nor);
                tv_voice_type_en.setBackgroundResource(R.drawable.shape_tab_right_sel);
                tv_voice_type_am.setTextColor(Color.parseColor("#CFCFCF"));
                tv_voice_type_en.setTextColor(Color.parseColor("#FFFFFF"));
            }
        });
        // Confirm with `allQuestion` false. The right button repeats this with true.
        btn_left.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Trimming means "  Unit 3 " is reported as "Unit 3", and an all-space entry
                // counts as empty.
                strDefaultTitle = et_title.getText().toString().trim();
                // An empty title shows a toast and returns without dismissing, so the user can
                // correct the input in place.
                if (StringUtils2.isEmptyOrNull(strDefaultTitle)) {
                    ToastUtils.showToast("请输入听写作业标题", false);
                    return;
                }
                if (onChildListener != null) {
                    onChildListener.complete(mSortType, mPlayType, false, strDefaultTitle, mVoiceType);
                }
                // Dismisses after the listener returns, even when no listener is set.
                dismiss();
            }
        });
        // Same validation and dismissal as the left button, but reports `allQuestion` as true.
        btn_right.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                strDefaultTitle = et_title.getText().toString().trim();
                if (StringUtils2.isEmptyOrNull(strDefaultTitle)) {
                    ToastUtils.showToast("请输入听写作业标题", false);
                    return;
                }
                if (onChildListener != null) {
                    onChildListener.complete(mSortType, mPlayType, true, strDefaultTitle, mVoiceType);
                }
                dismiss();
            }
        });
        // Must come before `setContentView`; Android rejects window feature requests once content
        // has been added.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(convertView);

    }


    /**
     * Replaces any earlier listener, and passing null stops callbacks.
     */
    public void setOnChildListener(OnChildListener onChildListener) {
        this.onChildListener = onChildListener;
    }

    /**
     * Receives `sortType` ("seqorder"/"random"), `playType` ("asr"/"auto") and `voiceType`
     * ("am"/"en"). It also gets the non-empty trimmed title and which confirm button was pressed.
     */
    public interface OnChildListener {
        void complete(String sortType, String playType, boolean allQuestion, String title, String voiceType);
    }


}
