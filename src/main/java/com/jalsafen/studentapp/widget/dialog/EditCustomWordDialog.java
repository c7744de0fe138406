/*
 * Edits a custom dictation entry made of a word and an optional pronunciation text. The
 * constructor prefills both fields, then attaches a watcher that clears the pronunciation whenever
 * the word changes. It also wires preview, cancel and save buttons, which report through the
 * listener set with setOnChildListener. Preview builds a comma-joined play string from the two
 * fields; save passes both trimmed values and closes the dialog. setGroupWord lets the caller fill
 * in the pronunciation after construction.
 */
package com.jalsafen.studentapp.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jalsafen.studentapp.R;

import app.util.StringUtils2;
import app.util.ToastUtils;

/**
 * 自定义词条编辑对话框
 */
public class EditCustomWordDialog extends Dialog {
    private View convertView;
    private LinearLayout ll_try_play;
    private TextView btn_left, btn_right;
    private EditText et_tx_word, et_voice_word;

    private String strTxWord = "";
    private String strVoiceWord = "";

    public EditCustomWordDialog(Context context, String txWord, String voiceWord) {
        this(context, R.style.quick_option_dialog_show_input, txWord, voiceWord);
    }

    public EditCustomWordDialog(Context context, int theme, String txWord, String voiceWord) {
        super(context, theme);
        convertView = getLayoutInflater().inflate(R.layout.dialog_edit_custom_word, null);
        ll_try_play = convertView.findViewById(R.id.ll_try_play);
        et_tx_word = convertView.findViewById(R.id.et_tx_word);
        et_voice_word = convertView.findViewById(R.id.et_voice_word);
        btn_left = convertView.findViewById(R.id.btn_left);
        btn_right = convertView.findViewById(R.id.btn_right);

        // Prefilling happens before the watcher below is attached, so setting the word here does
        // not wipe the prefilled pronunciation.
        if (!StringUtils2.isEmptyOrNull(txWord)) {
            et_tx_word.setText(txWord);
            et_tx_word.setSelection(txWord.length());
        }
        if (!StringUtils2.isEmptyOrNull(voiceWord)) {
            et_voice_word.setText(voiceWord);
            et_voice_word.setSelection(voiceWord.length());
        }

        // Fires on every edit of the word field, including later setText calls, so any change to
        // the word leaves the pronunciation empty until it is entered again.
        et_tx_word.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                //听写词变化清空读音
                et_voice_word.setText("");
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        //弹出键盘
        showKeyboard(et_tx_word);

        ll_try_play.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //试听
                strTxWord = et_tx_word.getText().toString().trim();
                // Both fields are re-read and trimmed on each tap. The results are stored in
                // strTxWord and strVoiceWord, which the save handler also writes.
                strVoiceWord = et_voice_word.getText().toString().trim();
                if (StringUtils2.isEmptyOrNull(strTxWord)) {
                    ToastUtils.showToast("请输入听写字词", false);
                    return;
                }
                // With no listener set, a valid preview tap does nothing.
                if (onChildListener != null) {
                    if (StringUtils2.isEmptyOrNull(strVoiceWord)) {
                        //试听听写字词
                        onChildListener.onTryPlay(strTxWord);
                    } else {
                        // The played pronunciation is made to end with 的 plus the word. E.g. word
                        // W with pronunciation P plays as "W,P的W". A pronunciation of "P的W"
                        // already has the suffix, so it also plays as "W,P的W", without a second
                        // suffix.
                        String suffixStr = "的" + strTxWord;
                        if (strVoiceWord.endsWith(suffixStr)) {
                            //试听听写字词和读音
                            onChildListener.onTryPlay(strTxWord + "," + strVoiceWord);
                        } else {
                            //试听听写字词,读音+听写字词
                            onChildListener.onTryPlay(strTxWord + "," + strVoiceWord + suffixStr);
                        }
                    }
                }
            }
        });
        btn_left.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        btn_right.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //保存
                strTxWord = et_tx_word.getText().toString().trim();
                strVoiceWord = et_voice_word.getText().toString().trim();
                if (StringUtils2.isEmptyOrNull(strTxWord)) {
                    ToastUtils.showToast("请输入听写字词", false);
                    return;
                }
                if (onChildListener != null) {
                    onChildListener.onSave(strTxWord, strVoiceWord);
                }
                // Dismisses even when no listener is set, whereas preview leaves the dialog open.
                dismiss();
            }
        });
        // The feature request must precede setContentView, because Android throws once content is
        // installed.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(convertView);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getWindow().setGravity(Gravity.CENTER);
        Display display = getWindow().getWindowManager().getDefaultDisplay();
        //设置Dialog宽度充满屏幕
        WindowManager.LayoutParams p = getWindow().getAttributes();  //获取对话框当前的参值
        p.width = display.getWidth();
        getWindow().setAttributes(p);     //设置生效
    }

    public void setGroupWord(String itemTxWord) {
        // Empty input is ignored and the current pronunciation is kept; a later edit of the word
        // field still clears whatever this sets.
        if (!StringUtils2.isEmptyOrNull(itemTxWord) && et_voice_word != null) {
            et_voice_word.setText(itemTxWord);
        }
    }

    private OnChildListener onChildListener;

    public void setOnChildListener(OnChildListener onChildListener) {
        this.onChildListener = onChildListener;
    }

    public interface OnChildListener {
        void onTryPlay(String playStr);

        void onSave(String txWord, String voiceWord);
    }

    /**
     * Focuses the view and asks the input method to show the soft keyboard. If the input method
     * service is unavailable, nothing happens, not even the focus request.
     */
    public void showKeyboard(View view) {
        InputMethodManager inputManager = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (inputManager != null) {
            view.requestFocus();
            inputManager.showSoftInput(view, 0);
        }
    }
}
