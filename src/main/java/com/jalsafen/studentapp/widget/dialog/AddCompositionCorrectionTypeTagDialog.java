/*
 * Dialog that asks for a new correction type name and reports it through OnChildListener. The
 * known type names are copied when the dialog is built. On confirm, the trimmed input must be
 * non-empty and not already among them; otherwise a toast is shown and the dialog stays open. An
 * accepted name goes to the listener, if one is set, and the dialog then dismisses. onCreate
 * stretches the window to the screen width.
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

import java.util.ArrayList;
import java.util.List;

public class AddCompositionCorrectionTypeTagDialog extends Dialog
{
    private View convertView;
    private Context mContext;
    private EditText et_type;
    private TextView tv_cancel;
    private TextView tv_sure;
    private OnChildListener onChildListener;
    /**
     * Holds the existing type names for the duplicate check; it is filled once in the constructor.
     */
    private List<String> mStringTypeList = new ArrayList<>();

    public AddCompositionCorrectionTypeTagDialog(Context context, List<String> stringTypeArray)
    {
        this(context, R.style.quick_option_dialog_show_input, stringTypeArray);
    }

    public AddCompositionCorrectionTypeTagDialog(Context context, int theme, List<String> stringTypeArray)
    {
        super(context, theme);
        this.mContext = context;
        convertView = getLayoutInflater().inflate(R.layout.dialog_add_composition_correction_type_tag, null);

        et_type = convertView.findViewById(R.id.et_type);
        tv_cancel = convertView.findViewById(R.id.tv_cancel);
        tv_sure = convertView.findViewById(R.id.tv_sure);

        mStringTypeList.clear();
        // The entries are copied into this dialog's own list, so later changes to the caller's
        // list do not affect the duplicate check.
        mStringTypeList.addAll(stringTypeArray);
        StringUtils2.setAlphanumericFilter(et_type);

        tv_cancel.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                dismiss();
            }
        });

        tv_sure.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                // Matching uses exact string equality after trimming, so a name that differs only
                // in case counts as new.
                String type = et_type.getText().toString().trim();
                if (StringUtils2.isEmptyOrNull(type))
                {
                    ToastUtils.showToast("请输入批改类型", false);
                    return;
                }

                // With no known types, any non-empty name is accepted. In both branches the dialog
                // dismisses even when no listener is set.
                if (mStringTypeList.size() > 0)
                {
                    if (mStringTypeList.contains(type))
                    {
                        ToastUtils.showToast("已有该批改类型,请直接选择", false);
                    } else
                    {
                        if (onChildListener != null)
                        {
                            onChildListener.onSure(type);
                        }
                        dismiss();
                    }
                } else
                {
                    if (onChildListener != null)
                    {
                        onChildListener.onSure(type);
                    }
                    dismiss();
                }
            }
        });

        // requestWindowFeature has to come before setContentView, because Android rejects feature
        // requests once content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(convertView);
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        getWindow().setGravity(Gravity.CENTER); //可设置dialog的位置

        Display d = getWindow().getWindowManager().getDefaultDisplay(); // 获取屏幕宽、高用
        WindowManager.LayoutParams lp = getWindow().getAttributes(); // 获取对话框当前的参数值
        lp.width = d.getWidth(); // 宽度设置为屏幕
        // The changed width only takes effect once the attributes are written back with
        // setAttributes.
        getWindow().setAttributes(lp);

    }

    public void setOnChildListener(OnChildListener onChildListener)
    {
        this.onChildListener = onChildListener;
    }

    public interface OnChildListener
    {
        void onSure(String type);
    }

}
