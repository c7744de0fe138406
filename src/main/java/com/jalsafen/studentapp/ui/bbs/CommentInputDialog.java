/*
 * Shows a bottom comment box that reports typed text, or an image or video action, to a listener
 * and then closes. initView(View) looks up the send, text, image and video views and then calls
 * the private initView(), which wires the watchers and click handlers and opens the keyboard.
 * Callers set the listener with setOnChildListener and the prefill with setInitialContent.
 * onResume reads those fields about 200 ms later to set the hint and text. Every button dismisses
 * the dialog, and each handler clears the field only when a listener is set.
 */
package com.jalsafen.studentapp.ui.bbs;

import android.content.Context;
import android.os.Handler;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jalsafen.studentapp.R;

import zenbeza.BaseDialogFragment2;
import app.util.StringUtils2;

public class CommentInputDialog extends BaseDialogFragment2{

    public interface OnInputActionListener {
        void onTextSend(String msg);

        void onImageSend(String msg);

        void onVideoSend(String msg);

        void onTextChange(String text);
    }

    public EditText inputEditText;
    public TextView sendButton;
    public OnInputActionListener childListener;
    /**
     * Copied into the edit field on each resume; an empty value clears the field instead.
     */
    public String initialText = "";
    public String replyTarget = ""; // 回复目标的名称

    public LinearLayout imageButton;
    public LinearLayout videoButton;

    private void initView() {
        //文字变化监听
        inputEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The trimmed text decides visibility, so input made only of spaces keeps the send
                // button hidden.
                String text = inputEditText.getText().toString().trim();
                if (childListener != null) {
                    childListener.onTextChange(text);
                }

                if (StringUtils2.isEmptyOrNull(text)) {
                    sendButton.setVisibility(View.GONE);
                } else {
                    sendButton.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        inputEditText.findFocus();
        inputEditText.setFocusable(true);
        inputEditText.setFocusableInTouchMode(true);
        inputEditText.requestFocus();
        // setFilters replaces every filter on the field, so this 200-character cap is the only one
        // in force; longer pasted text is cut to 200.
        InputFilter.LengthFilter inputFilter = new InputFilter.LengthFilter(200);
        inputEditText.setFilters(new InputFilter[]{inputFilter});
        // Keeps the IME from opening its full-screen extract editor over the dialog in landscape.
        inputEditText.setImeOptions(EditorInfo.IME_FLAG_NO_EXTRACT_UI);

        showKeyboard(inputEditText);//弹出软键盘
        inputEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                //do nothing
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        sendButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String text = inputEditText.getText().toString().trim();
                // Sends only non-empty trimmed text, but the dialog is dismissed either way, so
                // tapping send with blank text just closes it.
                if (childListener != null && !StringUtils2.isEmptyOrNull(text)) {
                    childListener.onTextSend(text);
                    inputEditText.setText("");
                }
                dismiss();
            }
        });

        imageButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String text = inputEditText.getText().toString().trim();
                // Unlike send, the image action fires even when the text is empty, passing along
                // whatever caption was typed.
                if (childListener != null) {
                    childListener.onImageSend(text);
                    inputEditText.setText("");
                }
                dismiss();
            }
        });


        videoButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String text = inputEditText.getText().toString().trim();
                // Same as the image action: the video callback fires with possibly empty text.
                if (childListener != null) {
                    childListener.onVideoSend(text);
                    inputEditText.setText("");
                }
                dismiss();
            }
        });


    }

    public static CommentInputDialog newInstance() {

        return new CommentInputDialog();
    }

    /**
     * 显示软键盘
     */
    private void showKeyboard(EditText mEditText) {
        // getContext() needs the fragment to be attached, so this must only run while the view
        // exists.
        InputMethodManager inputMethodManager = (InputMethodManager) getContext().getSystemService(
                Context.INPUT_METHOD_SERVICE);
        inputMethodManager.showSoftInput(mEditText, 0);
    }

    @Override
    public void initView(View view) {
        sendButton = view.findViewById(R.id.alivc_tv_input_send);
        inputEditText = view.findViewById(R.id.alivc_et_input_danmu);

        imageButton = view.findViewById(R.id.ll_img);
        videoButton = view.findViewById(R.id.ll_video);

        initView();
    }

    @Override
    public int getLayoutId() {
        return R.layout.alivc_softinput_send_bbs_tiktok;
    }

    @Override
    public void onResume() {
        super.onResume();

        // The 200 ms delay lets the dialog window settle before the keyboard is toggled.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {

                // This runnable is queued, so it runs after the toggleSoftInput call below in the
                // same outer run. The hint and text are set once the keyboard request is already
                // made.
                new Handler().post(new Runnable() {
                    @Override
                    public void run() {

                        // With replyTarget "abc" the hint reads "回复@abc"; an empty target gives
                        // the generic answer hint.
                        if (StringUtils2.isEmptyOrNull(replyTarget)) {
                            inputEditText.setHint("我要回答");
                        } else {
                            inputEditText.setHint("回复@" + replyTarget);
                        }


                        if (StringUtils2.isEmptyOrNull(initialText)) {
                            inputEditText.setText("");
                        } else {
                            // Setting the text fires the text watcher, so the listener gets
                            // onTextChange and the send button becomes visible for non-blank
                            // prefill.
                            inputEditText.setText(initialText);
                            // Puts the cursor after the prefilled text so typing appends.
                            inputEditText.setSelection(inputEditText.getText().length());
                        }
                    }
                });


                InputMethodManager imm = (InputMethodManager) inputEditText.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
            }
        }, 200);
    }

    public void setOnChildListener(OnInputActionListener onChildListener) {
        childListener = onChildListener;
    }

    /**
     * 设置初始内容和回复目标
     *
     * @param initialText 初始输入的文本
     * @param target      回复的目标名称
     */
    public void setInitialContent(String initialText, String target) {
        this.initialText = initialText;
        this.replyTarget = target;
    }
}
