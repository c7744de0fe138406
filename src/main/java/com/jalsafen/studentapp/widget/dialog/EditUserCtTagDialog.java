/*
 * Adds, renames or deletes a tag through a dialog, but sends no request itself; each action goes
 * to OnChildListener. A delete button appears only when a tag id is given. Sure ignores an empty
 * trimmed name and closes on an unchanged one; otherwise it calls onSure with the id, the new name
 * and the old name without closing the dialog. Delete asks for confirmation in a DialogBuilder2
 * dialog before calling onDel. Back presses and taps outside do not close this dialog.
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

public class EditUserCtTagDialog  extends Dialog{

    private Context mContext;
    private View convertView;
    private TextView tv_del;
    private TextView tv_cancel;
    private TextView tv_sure;
    private EditText et_content;

    /**
     * Empty means a new tag, which hides delete; the value is passed to the listener unchanged.
     */
    private String mTagId = "";
    /**
     * The starting name. It is never updated here, so onSure always gets the name the dialog was
     * opened with as its third argument.
     */
    private String mTagName = "";

    public EditUserCtTagDialog(Context context,String tagId,String tagName) {
        this(context, R.style.quick_option_dialog,tagId,tagName);
    }

    public EditUserCtTagDialog(Context context, int themeResId,String tagId,String tagName) {
        super(context, themeResId);
        this.mContext = context;
        convertView = getLayoutInflater().inflate(R.layout.dialog_edit_user_ct_tag, null);

        tv_del = (TextView) convertView.findViewById(R.id.tv_del);
        tv_cancel = (TextView) convertView.findViewById(R.id.tv_cancel);
        tv_sure = (TextView) convertView.findViewById(R.id.tv_sure);
        et_content = (EditText) convertView.findViewById(R.id.et_content);

        this.mTagId = tagId;
        this.mTagName = tagName;

        if(StringUtils2.isEmptyOrNull(tagId)){
            tv_del.setVisibility(View.GONE);
        }else{
            tv_del.setVisibility(View.VISIBLE);
        }

        if(!StringUtils2.isEmptyOrNull(mTagName)){
            et_content.setText(mTagName);
            et_content.setSelection(mTagName.length());
        }

        tv_sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String tvTagName = et_content.getText().toString().trim();
                if(StringUtils2.isEmptyOrNull(tvTagName)){
                    // An empty name is ignored with no toast, so the tap seems to do nothing.
                    return;
                }

                if(tvTagName.equals(mTagName)){
                    dismiss();
                    return;
                }

                if(onChildListener != null){
                    // The dialog does not dismiss itself after onSure, so closing it is left to
                    // the listener or the cancel button.
                    onChildListener.onSure(mTagId,tvTagName,mTagName);
                }

            }
        });
        tv_del.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Confirming calls onDel with the original id and name, not the edited text, and
                // does not dismiss this dialog.
                new DialogBuilder2(mContext)
                        .title("删除此标签？")
                        .message("")
                        .leftText("取消")
                        .setLeftOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                            }
                        })
                        .rightText("确认")
                        .setRightOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if(onChildListener != null){
                                    onChildListener.onDel(mTagId,mTagName);
                                }
                            }
                        })
                        .build()
                        .show();

            }
        });
        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });


        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.setContentView(convertView);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Both calls turn off back-press and outside-tap closing, so this dialog closes only
        // through dismiss().
        this.setCanceledOnTouchOutside(false);
        this.setCancelable(false);
        getWindow().setGravity(Gravity.CENTER);
        WindowManager windowManager = getWindow().getWindowManager();
        Display display = windowManager.getDefaultDisplay();
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        // Stretches the centered dialog to the full display width.
        lp.width = display.getWidth(); //设置宽度
        getWindow().setAttributes(lp);
    }

    public interface OnChildListener{
        /**
         * The third argument is the name before editing, so the caller can compare the old and new
         * names.
         */
        void onSure(String tagId,String tagName,String mTagName);
        void onDel(String tagId,String tagName);
    }

    private OnChildListener onChildListener;

    public void setOnChildListener(OnChildListener onChildListener) {
        this.onChildListener = onChildListener;
    }

}
