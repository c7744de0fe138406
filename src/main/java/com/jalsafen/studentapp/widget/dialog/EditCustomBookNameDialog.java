/*
 * Collects a name for a custom word book and serves both creating and renaming. The caller passes
 * a book id and the current name. The constructor picks the title, prefills the field and wires
 * the buttons. The confirm button hands the trimmed new name, with the unchanged id, to the
 * listener registered through setOnChildListener, so that listener must be set before the user
 * confirms. onCreate stretches the window to the display width.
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

/**
 * 创建或修改自定义词书名称的对话框
 */
public class EditCustomBookNameDialog extends Dialog {
    private Context mContext;
    private View convertView;
    private String mBookId = "";
    private String mBookName = "";
    private TextView tv_cancel, tv_sure, tv_title;
    private EditText et_name;

    public EditCustomBookNameDialog(Context context, String mBookId, String mBookName) {
        this(context, R.style.quick_option_dialog_show_input, mBookId, mBookName);
    }

    public EditCustomBookNameDialog(Context context, int theme, String mBookId, String mBookName) {
        super(context, theme);
        this.mContext = context;
        convertView = getLayoutInflater().inflate(R.layout.dialog_edit_custom_book_name, null);
        this.mBookId = mBookId;
        this.mBookName = mBookName;
        tv_title = convertView.findViewById(R.id.tv_title);
        et_name = convertView.findViewById(R.id.et_name);
        tv_cancel = convertView.findViewById(R.id.tv_cancel);
        tv_sure = convertView.findViewById(R.id.tv_sure);
        // Renaming needs both the id and the name to be non-empty; a name without an id, or an id
        // without a name, gets the creation title.
        if (!StringUtils2.isEmptyOrNull(this.mBookId) && !StringUtils2.isEmptyOrNull(this.mBookName)) {
            tv_title.setText("修改词书名称");
        } else {
            tv_title.setText("创建词书");
        }
        if (!StringUtils2.isEmptyOrNull(this.mBookName)) {
            // Names longer than 20 characters are not prefilled, so the field starts empty;
            // otherwise the cursor is placed after the last character.
            if (this.mBookName.length() <= 20) {
                et_name.setText(this.mBookName);
                et_name.setSelection(this.mBookName.length());
            }
        }

        tv_sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String financeName = et_name.getText().toString().trim();
                if (!StringUtils2.isEmptyOrNull(financeName)) {
                    // An unchanged name closes the dialog without calling the listener; e.g. with
                    // current name "A", the input " A " trims to "A" and just dismisses.
                    if (financeName.equals(mBookName)) {
                        dismiss();
                        return;
                    }
                    // The stored name is updated before the callback, so later taps in this dialog
                    // compare against the newly entered name.
                    EditCustomBookNameDialog.this.mBookName = financeName;
                    if (onChildListener != null) {
                        onChildListener.onSure(mBookId, EditCustomBookNameDialog.this.mBookName);
                        dismiss();
                    }
                } else {
                    // An empty or whitespace-only entry keeps the dialog open and shows a prompt
                    // instead.
                    ToastUtils.showToast("输入分组名称", false);
                }
            }
        });
        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        // Requested before setContentView because Android rejects window features once content is
        // set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(convertView);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getWindow().setGravity(Gravity.CENTER);
        Display display = getWindow().getWindowManager().getDefaultDisplay();
        //设置Dialog宽度充满屏幕
        WindowManager.LayoutParams p = getWindow().getAttributes();  //获取对话框当前的参值
        p.width = display.getWidth();
        getWindow().setAttributes(p);     //设置生效
    }

    private OnChildListener onChildListener;

    public void setOnChildListener(OnChildListener onChildListener) {
        this.onChildListener = onChildListener;
    }

    public interface OnChildListener {
        void onSure(String bookId, String budgetName);
    }
}
