/*
 * Shows a full-width chat input dialog anchored to the bottom of the screen. It keeps the trimmed
 * field text in strInputContent and reports every change to an optional listener, and the send
 * button works only when that text is non-empty. The constructor can prefill a draft with the
 * cursor at its end and asks for the soft keyboard, and the window also requests an always-visible
 * keyboard. refreshChatMode shows the host teacher row only for role "stu" with teacherStatus 1 or
 * 3 and a non-empty name. onSend carries no text, so the listener has to keep the latest value
 * from onTextChange.
 */
package com.jalsafen.studentapp.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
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
 * 课程直播聊天输入框
 */
public class CourseChatInputDialog extends Dialog {
    private View convertView;
    // inputMsg编辑框
    private EditText et_chat_input;
    private TextView tv_send;
    private LinearLayout ll_host_teacher_name;//主讲老师布局
    private TextView tv_host_teacher_name;//主讲老师名字
    /**
     * Holds the trimmed field text; starting as "" means send is refused until something is typed.
     */
    private String strInputContent = "";

    public CourseChatInputDialog(Context context, String strInputContent) {
        this(context, R.style.TANCStyle2,strInputContent);
    }

    public CourseChatInputDialog(Context context, int defStyle,String strInputContent) {
        super(context, defStyle);
        convertView = getLayoutInflater().inflate(R.layout.dialog_course_chat_input, null);
        //动态获取view的id
        et_chat_input = convertView.findViewById(R.id.et_chat_input);
        tv_send = convertView.findViewById(R.id.tv_send);
        ll_host_teacher_name = convertView.findViewById(R.id.ll_host_teacher_name);
        tv_host_teacher_name = convertView.findViewById(R.id.tv_host_teacher_name);
        //监听文本的改变
        et_chat_input.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Reads the whole field, not just the changed range, and trims it: "  hi " is
                // stored as "hi".
                CourseChatInputDialog.this.strInputContent = et_chat_input.getText().toString().trim();
                if (onInputListener != null) {
                    onInputListener.onTextChange(CourseChatInputDialog.this.strInputContent);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        if (!StringUtils2.isEmptyOrNull(strInputContent)) {
            et_chat_input.setText(strInputContent);
            // Puts the cursor after the prefilled text so typing continues from there.
            et_chat_input.setSelection(strInputContent.length());
        }
        tv_send.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Example: only spaces trim to "", so the toast shows and onSend is not called.
                // The dialog is not closed on send; closing is left to the caller.
                if (StringUtils2.isEmptyOrNull(CourseChatInputDialog.this.strInputContent)) {
                    ToastUtils.showToast("请输入您想互动的内容",false);
                    return;
                }
                if (onInputListener != null) {
                    onInputListener.onSend();
                }
            }
        });
        // The keyboard is also requested through the soft-input mode set in onCreate when the
        // window shows.
        showKeyboard(et_chat_input);
        setContentView(convertView);
    }
    //刷新聊天状态
    public void refreshChatMode(int teacherStatus, String teacher_name,String selectedRole){
        // The catch swallows a NullPointerException. For example, a null selectedRole with
        // teacherStatus 1 throws in equals and leaves the row as it was. With teacherStatus 2, the
        // role is never read and the row is hidden.
        try{
            //老师区域展示判断
            if ((teacherStatus == 1 || teacherStatus == 3) && selectedRole.equals("stu")) {
                // An empty or null name hides the row instead of showing a blank label.
                if (StringUtils2.isEmptyOrNull(teacher_name)) {
                    ll_host_teacher_name.setVisibility(View.GONE);
                } else {
                    tv_host_teacher_name.setText(teacher_name);
                    ll_host_teacher_name.setVisibility(View.VISIBLE);
                }
            } else {
                ll_host_teacher_name.setVisibility(View.GONE);
            }
        }catch (NullPointerException e){
        }
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Outside taps and the back key both close this dialog, unlike the other dialogs here.
        setCanceledOnTouchOutside(true);
        setCancelable(true);
        Window win = getWindow();
        win.setWindowAnimations(R.style.dialogStyleChat);
        win.setGravity(Gravity.BOTTOM);
        // Asks the system to show the keyboard whenever this window gains focus.
        win.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        WindowManager.LayoutParams lp = win.getAttributes();
        // Spans the full width and only as tall as its content, sitting on the bottom edge.
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        win.setAttributes(lp);
    }


    //子对象回调方法

    public void setOnInputListener(OnInputListener onInputListener) {
        this.onInputListener = onInputListener;
    }

    /**
     * Null until setOnInputListener; text changes are still stored without it.
     */
    private OnInputListener onInputListener;

    public interface OnInputListener {
        /**
         * Receives the trimmed text after every change to the field.
         */
        void onTextChange(String changeMsg);

        /**
         * Called only when the stored text is non-empty.
         */
        void onSend();
    }

    /**
     * 主动弹出键盘
     *
     * @param inputMsg ：输入框
     */
    public void showKeyboard(View inputMsg) {
        // Any exception is swallowed so that a keyboard failure cannot break the constructor,
        // which calls this method.
        try {
            InputMethodManager imm = (InputMethodManager) inputMsg.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm != null) {
                // Focus comes first, because the input method shows for the focused view.
                inputMsg.requestFocus(); // 获取焦点
                imm.showSoftInput(inputMsg, 0);
            }
        } catch (Exception e) {
        }
    }
}
