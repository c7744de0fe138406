/*
 * Shows a full-width bottom sheet where the user chooses between recording audio and picking an
 * existing file, and reports the choice through OnItemClick. The constructor inflates the layout,
 * wires the record, file and cancel rows, and sets the content view; onCreate then anchors the
 * window to the bottom and stretches it to the display width. The record and file rows stay inert
 * until setOnItemClick has been called, while cancel always closes the dialog.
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
import android.widget.TextView;

import com.jalsafen.studentapp.R;

public class SelUpVoiceTypeDialog extends Dialog {
    private Context mContext;
    /**
     * Inflated as a field initialiser, so the view exists before the constructor body looks up its
     * rows.
     */
    private View convertView = getLayoutInflater().inflate(R.layout.dialog_sel_up_voice_type, null);

    private TextView tv_record;
    private TextView tv_file;
    private TextView tv_cancel;
    public OnItemClick onItemClick;

    public SelUpVoiceTypeDialog(Context context) {
        this(context, R.style.quick_option_dialog);
        // mContext is assigned only here, not in the two-argument constructor, so it stays null
        // when that constructor is called directly.
        this.mContext = context;
    }

    public SelUpVoiceTypeDialog(Context context, int style) {
        super(context, style);

        tv_record = convertView.findViewById(R.id.tv_record);
        tv_file = convertView.findViewById(R.id.tv_file);
        tv_cancel = convertView.findViewById(R.id.tv_cancel);
        tv_record.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // When no listener is set the dialog does not close on this row; otherwise
                // record() runs and then the dialog dismisses.
                if (onItemClick != null) {
                    onItemClick.record();
                    SelUpVoiceTypeDialog.this.dismiss();
                }
            }
        });
        tv_file.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClick != null) {
                    onItemClick.selFile();
                    SelUpVoiceTypeDialog.this.dismiss();
                }
            }
        });
        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SelUpVoiceTypeDialog.this.dismiss();
            }
        });

        // Must run before setContentView, since window features cannot be requested after content
        // is added.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.setContentView(convertView);

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window dialogWindow = getWindow();
        dialogWindow.setGravity(Gravity.BOTTOM);
        dialogWindow.setWindowAnimations(R.style.dialogStyle);

        Display d = dialogWindow.getWindowManager().getDefaultDisplay(); // 获取屏幕宽、高用
        WindowManager.LayoutParams p = dialogWindow.getAttributes(); // 获取对话框当前的参数值
        // The width comes from the default display in pixels; the height keeps the value already
        // in the attributes.
        p.width = d.getWidth(); //宽度设置为屏幕
        dialogWindow.setAttributes(p);
    }


    public void setOnItemClick(OnItemClick onItemClick) {
        this.onItemClick = onItemClick;
    }

    public interface OnItemClick {
        void record();

        void selFile();
    }
}
