/*
 * Asks for a scene title when creating an oral practice, optionally prefilled with a given scene
 * name, and passes the trimmed title to a listener before closing. Views and click handlers are
 * set up in the constructor. onCreate only centers the window and stretches it to the display
 * width.
 */
package com.jalsafen.studentapp.widget.dialog;

import android.app.Dialog;
import android.content.Context;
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

/**
 * 新建口语练习-场景标题（title）
 */

public class AddOralPracticeSceneTitleDialog extends Dialog {
    private View convertView;
    private EditText et_title;
    private OnChildListener onChildListener;
    private TextView tv_cancel;
    private TextView tv_sure;

    public AddOralPracticeSceneTitleDialog(Context mContext, String sceneName) {
        // Uses the theme variant named for showing the input; sceneName is forwarded as the
        // prefill.
        this(mContext, R.style.quick_option_dialog_show_input, sceneName);
    }

    public AddOralPracticeSceneTitleDialog(Context mContext, int themeResId, String sceneName) {
        super(mContext, themeResId);
        convertView = getLayoutInflater().inflate(R.layout.dialog_add_oral_practice_scene_title, null);

        et_title = convertView.findViewById(R.id.et_title);
        tv_cancel = convertView.findViewById(R.id.tv_cancel);
        tv_sure = convertView.findViewById(R.id.tv_sure);

        // A null or empty sceneName leaves the field with whatever text the layout gives it, so
        // callers can pass null for a blank title.
        if (!StringUtils2.isEmptyOrNull(sceneName)) {
            et_title.setText(sceneName);
        }
        tv_cancel.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                dismiss();
            }
        });
        tv_sure.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                String title = et_title.getText().toString().trim();
                // A non-empty title dismisses the dialog whether or not a listener is set; with no
                // listener the title is simply discarded.
                if (!StringUtils2.isEmptyOrNull(title)) {
                    if (onChildListener != null) {
                        onChildListener.onSure(title);
                    }
                    dismiss();
                } else {
                    // Empty or whitespace-only input keeps the dialog open and only shows a toast.
                    ToastUtils.showToast("输入场景名称", false);
                }
            }
        });

        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(convertView);
    }

    /**
     * Whether back or an outside tap cancels is not set here, so the Dialog and theme defaults
     * apply.
     */
    public void onCreate(android.os.Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setGravity(Gravity.CENTER);
        Display display = getWindow().getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams p = getWindow().getAttributes();
        p.width = display.getWidth();
        getWindow().setAttributes(p);
    }

    public void setOnChildListener(OnChildListener l) { onChildListener = l; }

    public interface OnChildListener {
        void onSure(String name);
    }
}
