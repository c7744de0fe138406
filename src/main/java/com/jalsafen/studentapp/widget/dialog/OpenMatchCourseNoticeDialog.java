/*
 * Centered dialog that shows a notice and makes the user type a required phrase before confirming.
 * The constructor stores the phrase, binds the views and installs the handlers; onCreate then
 * widens the window to the screen. The confirm button compares the trimmed input with the stored
 * phrase, and only on an exact match calls OnChildListener.onSure and closes; empty or mismatched
 * input shows the same toast and keeps the dialog open.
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
import android.widget.EditText;
import android.widget.TextView;

import com.jalsafen.studentapp.R;

import app.util.StringUtils2;
import app.util.ToastUtils;

public class OpenMatchCourseNoticeDialog extends Dialog {
    private View convertView;
    private TextView tv_notice;
    private TextView tv_need_input;
    private EditText et_input_content;
    private TextView tv_cancel;
    private TextView tv_sure;

    /**
     * Stays empty when no phrase is passed; because empty input is rejected before the comparison,
     * no entry can then match.
     */
    private String mNeedInput="";

    private Context mContext;
    private OnChildListener onChildListener;
    public OpenMatchCourseNoticeDialog(Context context, String msg,String input) {
        this(context, R.style.quick_option_dialog_show_input,msg,input);
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window dialogWindow = getWindow();
        dialogWindow.setGravity(Gravity.CENTER);
        WindowManager m = getWindow().getWindowManager();
        Display d = m.getDefaultDisplay(); // 获取屏幕宽、高度
        WindowManager.LayoutParams p = getWindow().getAttributes(); // 获取对话框当前的参数值
        p.width = d.getWidth(); // 宽度设置为屏幕宽度
        getWindow().setAttributes(p); // 设置生效
    }
    public void setOnChildListener(OnChildListener onChildListener) {
        this.onChildListener = onChildListener;
    }
    public OpenMatchCourseNoticeDialog(final Context context, int defStyle, String msg,String input) {
        super(context, defStyle);
        mContext = context;
        convertView = getLayoutInflater().inflate(R.layout.dialog_open_match_course_notice, null);
        tv_notice=(TextView)convertView.findViewById(R.id.tv_notice);
        tv_need_input=(TextView)convertView.findViewById(R.id.tv_need_input);
        et_input_content=(EditText)convertView.findViewById(R.id.et_input_content);
        tv_cancel=(TextView)convertView.findViewById(R.id.tv_cancel);
        tv_sure=(TextView)convertView.findViewById(R.id.tv_sure);
        // A null or empty msg leaves the layout's own notice text in place.
        if(!StringUtils2.isEmptyOrNull(msg)){
            tv_notice.setText(msg);
        }
        if(!StringUtils2.isEmptyOrNull(input)){
            mNeedInput=input;
            tv_need_input.setText(input);
        }
        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        tv_sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the typed text is trimmed, so " abc " matches a required "abc", while the
                // comparison stays case-sensitive and "ABC" does not.
                String content=et_input_content.getText().toString().trim();
                if(StringUtils2.isEmptyOrNull(content)){
                    ToastUtils.showToast("输入内容与要求不一致",false);
                }else{
                    if(content.equals(mNeedInput)){
                        // The listener is optional; with none set, a correct entry still dismisses
                        // the dialog.
                        if(onChildListener != null)
                            onChildListener.onSure(mNeedInput);
                        dismiss();
                    }else{
                        ToastUtils.showToast("输入内容与要求不一致",false);
                    }
                }
            }
        });
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(convertView);
    }
    /**
     * Receives the stored phrase rather than the typed text, though the two are equal whenever it
     * fires.
     */
    public interface OnChildListener {
        void onSure(String input);
    }
}
