/*
 * Shows a dialog with a danmaku input box and a send button. initView(View) finds both views, then
 * the private initView() sets focus, a 2000-character filter, a single-line keyboard, opens the
 * keyboard, and adds a watcher that cuts text past a weighted length of 2000. Send hands the text
 * to the registered listener and clears the box. onResume toggles the keyboard 200 ms later.
 */
package com.jalsafen.studentapp.ui.course;

import android.content.Context;
import android.os.Handler;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Selection;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import com.jalsafen.studentapp.R;

import zenbeza.BaseDialogFragment2;

public class DanmakuInputFragment extends BaseDialogFragment2 {

    private TextView sendTextView;                                  //发送弹幕的文本框
    private EditText inputEditText;                                 //输入弹幕的输入框
    /**
     * Stays null until setOnBarrageSendClickListener is called; while null, send clicks do nothing
     * and the text is kept.
     */
    private OnBarrageSendListener barrageSendListener;                 //发送弹幕点击事件

    public DanmakuInputFragment() {

    }

    /**
     * Needs both view fields set, so it must run only after initView(View) has found them.
     */
    private void initView() {
        //设置自动获取焦点
        inputEditText.findFocus();
        inputEditText.setFocusable(true);
        inputEditText.setFocusableInTouchMode(true);
        inputEditText.requestFocus();

        //限制长度
        InputFilter[] filters = {new InputFilter.LengthFilter(2000)};
        // LengthFilter counts plain characters, so the weighted check in the watcher can cut text
        // well before 2000 characters.
        inputEditText.setFilters(filters);

        //键盘设置
        inputEditText.setImeOptions(EditorInfo.IME_FLAG_NO_EXTRACT_UI);
        inputEditText.setSingleLine(true);

        //键盘弹出
        showSoftKeyboard(inputEditText);

        //输入弹幕内容
        inputEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Reads the whole box rather than the changed range, and trims it so leading and
                // trailing spaces are not counted.
                Editable editable = inputEditText.getText();
                String trimmedText = editable.toString().trim();
                //监听input改变的时候，有可能添加了emoj表情， 重新测量
                int selEndIndex = Selection.getSelectionEnd(editable);
                int length = 0;
                // For example, 1000 Chinese characters weigh 2 each for a total of 2000. The
                // 1001st brings it to 2002, so substring(0, j) keeps the first 1000. The setText
                // call fires this watcher again, but the shorter text stays within the limit, so
                // it does not loop.
                for (int j = 0; j < trimmedText.length(); j++) {
                    char charAt = trimmedText.charAt(j);
                    // 0x20-0x7A 的字符计 1，其他字符计 2
                    if (charAt >= (char) 0x20 && charAt <= (char) 0x7A) {
                        length++;
                    } else {
                        length = length + 2;
                    }
                    if (length > 2000) {
                        String subStr = trimmedText.substring(0, j);
                        // The box gets the trimmed prefix, so any leading spaces the user typed
                        // are dropped here as well.
                        inputEditText.setText(subStr);
                        Editable newable = inputEditText.getText();
                        //旧光标位置超过字符串长度
                        if (selEndIndex > newable.length()) {
                            selEndIndex = newable.length();
                        }
                        // 设置新光标所在的位置
                        Selection.setSelection(newable, selEndIndex);
                        break;
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        //发送弹幕点击事件
        sendTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (barrageSendListener != null) {
                    // The raw, untrimmed text is passed, and the box is cleared only after onSend
                    // returns.
                    String message = inputEditText.getText().toString();
                    barrageSendListener.onSend(message);
                    inputEditText.setText("");
                }
            }
        });

    }

    public static DanmakuInputFragment newInstance() {
        DanmakuInputFragment fragment = new DanmakuInputFragment();
        return fragment;
    }


    /**
     * 显示键盘
     */
    private void showSoftKeyboard(EditText editText) {
        // getContext() is null once the fragment is detached, so this only works while it is
        // attached.
        InputMethodManager systemService = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        systemService.showSoftInput(editText, 0);
    }

    /**
     * Both IDs must exist in the layout; otherwise findViewById returns null and the setup in
     * initView() throws.
     */
    @Override
    public void initView(View parent) {
        //找view
        sendTextView = (TextView) parent.findViewById(R.id.alivc_tv_input_send);
        inputEditText = (EditText) parent.findViewById(R.id.alivc_et_input_danmu);
        initView();
    }

    @Override
    public int getLayoutId() {

        return R.layout.alivc_softinput_send_danmaku;
    }

    @Override
    public void onResume() {
        super.onResume();
        // A no-argument Handler posts to the current thread's looper. toggleSoftInput flips the
        // keyboard's current state, so the outcome depends on whether showSoftKeyboard already
        // opened it.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                InputMethodManager imm = (InputMethodManager) inputEditText.getContext()
                        .getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
            }
        }, 200);
    }

    // 设置发送弹幕点击事件
    public void setOnBarrageSendClickListener(OnBarrageSendListener barrageSendListener) {
        this.barrageSendListener = barrageSendListener;
    }

    public interface OnBarrageSendListener {
        void onSend(String text);
    }

}
