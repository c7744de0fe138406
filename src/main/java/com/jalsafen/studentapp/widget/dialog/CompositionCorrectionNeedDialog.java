/*
 * Shows a centered, full-width dialog with a text field for correction requirements. Cancel only
 * closes it. Confirm trims the input; if the result is empty it shows a toast and keeps the dialog
 * open, otherwise it hands the trimmed text to the listener and closes. The listener is optional
 * and only needs to be set before confirm is tapped.
 */
package com.jalsafen.studentapp.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.TextView;

import com.jalsafen.studentapp.R;

import app.util.StringUtils2;
import app.util.ToastUtils;

/**
 * 作文批改要求框
 */
public class CompositionCorrectionNeedDialog extends Dialog {
    //上下文
    private Context mContext;
    private View convertView;
    // inputMsg编辑框
    private EditText et_need;
    //按钮
    private TextView tv_cancel;
    private TextView tv_sure;
    public CompositionCorrectionNeedDialog(Context context) {
        this(context, R.style.quick_option_dialog_show_input);
    }
    public CompositionCorrectionNeedDialog(Context context, int defStyle) {
        super(context, defStyle);
        this.mContext = context;
        convertView = getLayoutInflater().inflate(R.layout.dialog_composition_correction_need, null);
        //动态获取view的id
        et_need = convertView.findViewById(R.id.et_need);
        tv_cancel = convertView.findViewById(R.id.tv_cancel);
        tv_sure = convertView.findViewById(R.id.tv_sure);
        //点击事件
        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CompositionCorrectionNeedDialog.this.dismiss();//取消
            }
        });
        // Trimming means input of only spaces counts as empty: "  " becomes "", the toast appears
        // and the dialog stays open.
        tv_sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 获取输入的内容并回调 进行下一步操作
                String needContent =et_need.getText().toString().trim();
                if (StringUtils2.isEmptyOrNull(needContent)) {
                    ToastUtils.showToast("请输入批改内容",false);
                    return;
                }
                // With no listener set, the text is dropped, but the dialog still closes below.
                if (onChildListener != null) {
                    onChildListener.onSure(needContent);
                }
                CompositionCorrectionNeedDialog.this.dismiss();
            }
        });

        // Must come before setContentView, or Android throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(convertView);
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window mWindow = getWindow();
        mWindow.setGravity(Gravity.CENTER);

        Display d = mWindow.getWindowManager().getDefaultDisplay(); // 为获取屏幕宽、高
        android.view.WindowManager.LayoutParams p = mWindow.getAttributes(); // 获取对话框当前的参数值
        // Width becomes the display width in pixels; height is left to the style.
        p.width = d.getWidth(); // 宽度,控件的宽
        mWindow.setAttributes(p);
    }
    //子对象回调方法
    public interface OnChildListener {
        /**
         * Receives the trimmed, non-empty text, called before the dialog closes.
         */
        void onSure(String content);
    }

    /**
     * Null until setOnChildListener is called; both click paths check for null.
     */
    private OnChildListener onChildListener;

    public void setOnChildListener(OnChildListener onChildListener) {
        this.onChildListener = onChildListener;
    }
}
