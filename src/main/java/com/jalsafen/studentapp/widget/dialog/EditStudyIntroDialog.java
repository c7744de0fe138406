/*
 * Edits a study intro text in a dialog and sends no request of its own. The field is filled in
 * from the given text. The sure button trims the input, rejects an empty value with a toast, and
 * closes without a callback when the value is unchanged. Otherwise it stores the new value and
 * hands it to OnChildListener.onSure before dismissing, and the cancel button just dismisses.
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

public class EditStudyIntroDialog  extends Dialog {

    private Context mContext;
    private View convertView;
    private TextView tv_title;
    private EditText et_name;
    private TextView tv_sure;
    private TextView tv_cancel;

    /**
     * The current intro; sure compares the input against it and overwrites it before calling the
     * listener.
     */
    private String mStudyIntro = "";

    public EditStudyIntroDialog(Context context,String studyIntro) {
        this(context, R.style.quick_option_dialog_show_input,studyIntro);
    }

    public EditStudyIntroDialog(Context context, int themeResId,String studyIntro) {
        super(context, themeResId);
        this.mContext = context;
        convertView = getLayoutInflater().inflate(R.layout.dialog_edit_study_intro, null);

        this.mStudyIntro = studyIntro;
        tv_title = (TextView) convertView.findViewById(R.id.tv_title);
        et_name = (EditText) convertView.findViewById(R.id.et_name);
        tv_cancel = (TextView) convertView.findViewById(R.id.tv_cancel);
        tv_sure = (TextView) convertView.findViewById(R.id.tv_sure);

        if(!StringUtils2.isEmptyOrNull(mStudyIntro)){
            et_name.setText(mStudyIntro);
            et_name.setSelection(mStudyIntro.length());
        }

        tv_sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String tiStudyIntro = et_name.getText().toString().trim();
                if(StringUtils2.isEmptyOrNull(tiStudyIntro)){
                    ToastUtils.showToast("输入分组名称",false);
                    return;
                }

                // Closing with no callback when nothing changed; for example, a prefilled "abc"
                // entered as " abc " trims to "abc" and matches.
                if(tiStudyIntro.equals(mStudyIntro)){
                    dismiss();
                    return;
                }

                // Updated even if no listener is set. In that case the dialog stays open, and a
                // second tap with the same text just dismisses.
                mStudyIntro = tiStudyIntro;

                if(onChildListener != null){
                    onChildListener.onSure(mStudyIntro);
                    dismiss();
                }

            }
        });
        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });

        // Must come before setContentView, or Android throws when the feature is requested.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.setContentView(convertView);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Centers the dialog and stretches its window to the full display width.
        getWindow().setGravity(Gravity.CENTER);
        WindowManager windowManager = getWindow().getWindowManager();
        Display display = windowManager.getDefaultDisplay();
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.width = display.getWidth(); //设置宽度
        getWindow().setAttributes(lp);
    }

    public interface OnChildListener{
        void onSure(String cardSetTitle);
    }

    private OnChildListener onChildListener;

    public void setOnChildListener(OnChildListener onChildListener) {
        this.onChildListener = onChildListener;
    }

}
