/*
 * Shows a centered, screen-wide dialog that collects settings for a dictation task: a title, a
 * word count capped at 30, and three two-way choices for order, playback and voice. The
 * constructor inflates the layout, fills in any default title, wires the listeners and sets the
 * content. onCreate then sizes the window. Each toggle pair only records a string in its field and
 * swaps tab styling. Either bottom button re-reads the title and count, stops at the first failed
 * check with a toast, and otherwise passes everything to the registered OnChildListener and
 * dismisses. The two buttons differ only in the boolean they send.
 */
package com.jalsafen.studentapp.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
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

public class CreateTxTaskEnWordRandomDialog extends Dialog {

    private View convertView;
    private TextView tv_sort_seq;
    /**
     * Holds "seqorder" or "random" and is sent unchanged to the listener; only the sort tab clicks
     * change it.
     */
    private String mSortType = "seqorder";
    private TextView tv_sort_random;
    private TextView tv_play_asr;
    private TextView tv_play_auto;
    /**
     * Holds "asr" or "auto", set by the play-mode tab pair.
     */
    private String mPlayType = "asr";
    private TextView btn_left;
    private TextView btn_right;
    private LinearLayout ll_parent_sort;
    private OnChildListener onChildListener;
    private EditText et_title;
    private EditText et_num;
    private TextView tv_voice_type_am;
    private TextView tv_voice_type_en;
    /**
     * Holds "am" or "en", set by the voice tab pair.
     */
    private String mVoiceType = "am";
    /**
     * Holds the prefilled title at first, then the trimmed title from the latest button press,
     * including one that fails a later check.
     */
    private String strDefaultTitle="";

    /**
     * Delegates to the full constructor with the quick_option_dialog style.
     */
    public CreateTxTaskEnWordRandomDialog(Context context, boolean isDefaultSortSeq, String strDefaultTitle) {
        this(context, R.style.quick_option_dialog, isDefaultSortSeq, strDefaultTitle);
    }

    public CreateTxTaskEnWordRandomDialog(Context context, int theme, boolean isDefaultSortSeq, String strDefaultTitle) {
        super(context, theme);
        convertView = getLayoutInflater().inflate(R.layout.dialog_create_dictation_task_en_word_random, null);
        tv_sort_seq = (TextView) convertView.findViewById(R.id.tv_sort_seq);
        tv_sort_random = (TextView) convertView.findViewById(R.id.tv_sort_random);
        tv_play_asr = (TextView) convertView.findViewById(R.id.tv_play_asr);
        tv_play_auto = (TextView) convertView.findViewById(R.id.tv_play_auto);
        btn_left = (TextView) convertView.findViewById(R.id.btn_left);
        btn_right = (TextView) convertView.findViewById(R.id.btn_right);
        ll_parent_sort = (LinearLayout) convertView.findViewById(R.id.ll_parent_sort);
        et_title = (EditText) convertView.findViewById(R.id.et_title);
        et_num = (EditText) convertView.findViewById(R.id.et_num);
        tv_voice_type_am = (TextView) convertView.findViewById(R.id.tv_voice_type_am);
        tv_voice_type_en = (TextView) convertView.findViewById(R.id.tv_voice_type_en);

        // When the sort row is GONE its tabs cannot be clicked, so mSortType keeps its initial
        // "seqorder" for every submission.
        if (isDefaultSortSeq) {
            ll_parent_sort.setVisibility(View.VISIBLE);
        } else {
            ll_parent_sort.setVisibility(View.GONE);
        }

        // Turns a missing or blank default into "" so the field always holds a String.
        if(StringUtils2.isEmptyOrNull(strDefaultTitle)){
            strDefaultTitle = "";
        }
        this.strDefaultTitle = strDefaultTitle;

        if(!StringUtils2.isEmptyOrNull(strDefaultTitle)){
            et_title.setText(this.strDefaultTitle);
            // Places the cursor after the prefilled text, e.g. a title of 7 characters puts it at
            // index 7, so typing appends.
            et_title.setSelection(this.strDefaultTitle.length());
        }

        // Each tab pair follows one pattern: the clicked tab gets the "_sel" drawable and white
        // text, the other gets "_nor" and grey. Only the field value reaches the listener.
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

        btn_left.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Trimming first means a title of only spaces becomes "" and is rejected by the
                // check below.
                CreateTxTaskEnWordRandomDialog.this.strDefaultTitle = et_title.getText().toString().trim();;

                if (StringUtils2.isEmptyOrNull(CreateTxTaskEnWordRandomDialog.this.strDefaultTitle)) {
                    ToastUtils.showToast("请输入听写作业标题", false);
                    return;
                }

                // Checks run in order: title, then an empty count, then a count with non-digits.
                // The first failure shows its toast and keeps the dialog open.
                String numStr = et_num.getText().toString().trim();

                if (StringUtils2.isEmptyOrNull(numStr)) {
                    ToastUtils.showToast("请输入单词数量", false);
                    return;
                }

                if (!StringUtils2.isDigitsOnly(numStr)) {
                    ToastUtils.showToast("请输入30以内的数字", false);
                    return;
                }

                // With no listener registered, a valid press still dismisses the dialog and the
                // entered values are not delivered.
                if (onChildListener != null) {
                    // Sends false for multiJust; the right button makes the same call with true.
                    onChildListener.complete(mSortType, mPlayType, false, CreateTxTaskEnWordRandomDialog.this.strDefaultTitle, Integer.parseInt(numStr), mVoiceType);
                }

                dismiss();
            }
        });

        btn_right.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Same validation as the left button, so the two stay in step when either is
                // changed.
                CreateTxTaskEnWordRandomDialog.this.strDefaultTitle = et_title.getText().toString().trim();;

                if (StringUtils2.isEmptyOrNull(CreateTxTaskEnWordRandomDialog.this.strDefaultTitle)) {
                    ToastUtils.showToast("请输入听写作业标题", false);
                    return;
                }

                String numStr = et_num.getText().toString().trim();

                if (StringUtils2.isEmptyOrNull(numStr)) {
                    ToastUtils.showToast("请输入单词数量", false);
                    return;
                }

                if (!StringUtils2.isDigitsOnly(numStr)) {
                    ToastUtils.showToast("请输入30以内的数字", false);
                    return;
                }

                if (onChildListener != null) {
                    // Sends true for multiJust, the only difference from the left button's call.
                    onChildListener.complete(mSortType, mPlayType, true, CreateTxTaskEnWordRandomDialog.this.strDefaultTitle, Integer.parseInt(numStr), mVoiceType);
                }
                dismiss();
            }
        });

        // Enforces the 30-word cap as the user types, so the buttons only need to check that the
        // count is present and made of digits.
        et_num.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String numStr = et_num.getText().toString().trim();
                // The empty and digits checks run before parseInt, so parseInt never sees text
                // such as "3a". For example, typing "45" gives 45 > 30, so the text becomes "30"
                // and the cursor moves to index 2, its end. That setText fires this method again,
                // but 30 is not greater than 30, so it does not repeat.
                if (!StringUtils2.isEmptyOrNull(numStr) && StringUtils2.isDigitsOnly(numStr) && Integer.parseInt(numStr) > 30) {
                    et_num.setText("30");
                    et_num.setSelection(2);
                    ToastUtils.showToast("最多30个",false);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        tv_voice_type_am.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mVoiceType = "am";
                tv_voice_type_am.setBackgroundResource(R.drawable.shape_tab_left_sel);
                tv_voice_type_en.setBackgroundResource(R.drawable.shape_tab_right_nor);
                tv_voice_type_am.setTextColor(Color.parseColor("#FFFFFF"));
                tv_voice_type_en.setTextColor(Color.parseColor("#CFCFCF"));
            }
        });

        tv_voice_type_en.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mVoiceType = "en";
                tv_voice_type_am.setBackgroundResource(R.drawable.shape_tab_left_nor);
                tv_voice_type_en.setBackgroundResource(R.drawable.shape_tab_right_sel);
                tv_voice_type_am.setTextColor(Color.parseColor("#CFCFCF"));
                tv_voice_type_en.setTextColor(Color.parseColor("#FFFFFF"));
            }
        });

        // The title bar has to be removed before setContentView, because Android rejects window
        // feature requests once content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(convertView);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setCancelable(true);
        // Runs after the content exists, so the window attributes changed here apply to the
        // inflated layout.
        getWindow().setGravity(Gravity.CENTER);
        Display d = getWindow().getWindowManager().getDefaultDisplay(); //为获取屏幕宽、高
        android.view.WindowManager.LayoutParams p = getWindow().getAttributes(); //获取对话框当前的参数值
        // Copies the display width into the layout params so the dialog spans the whole screen;
        // the height is left as the theme sets it.
        p.width = d.getWidth(); //宽度设置为屏幕
        getWindow().setAttributes(p); //设置生效
    }

    /**
     * Register the listener before the user presses a bottom button; a press made earlier calls
     * nothing.
     */
    public void setOnChildListener(OnChildListener onChildListener) {
        this.onChildListener = onChildListener;
    }

    public interface OnChildListener {
        /**
         * Receives the chosen sort, play and voice strings, the trimmed non-empty title and the
         * word count. Text entry stays at 30 or below because of the watcher. multiJust is false
         * from the left button and true from the right.
         */
        void complete(String sortType, String playType, boolean multiJust, String title, int num, String voiceType);
    }
}
