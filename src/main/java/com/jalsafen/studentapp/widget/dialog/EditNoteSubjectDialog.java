/*
 * Shows a full-width dialog for renaming a note subject and saves the new name through a
 * presenter, to which the dialog acts as the view. A text watcher keeps the current trimmed name
 * and enables the commit button only for non-empty input. Commit checks the network, closes
 * without a request when the name is unchanged, rejects names longer than four characters, then
 * locks the dialog and sends the request. The failure callback unlocks the dialog, and the success
 * callback notifies the listener and dismisses it.
 */
package com.jalsafen.studentapp.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.presenter.EditNoteSubjectPresenter;

import app.contract.ApiContracts;
import app.util.NetworkUtil;
import app.util.StringUtils2;
import app.util.ToastUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * 编辑笔记科目名称的dialog
 */
public class EditNoteSubjectDialog extends Dialog implements ApiContracts.EditNoteSubjectView {
    private Context mContext;
    private View convertView;
    private EditText et_subject_name;
    private TextView tv_commit;
    private LinearLayout ll_close;
    private EditNoteSubjectPresenter editNoteSubjectPresenter;
    private OnEditSubjectListener onEditSubjectListener;
    /**
     * Trimmed field text, updated by the text watcher on every change; commit reads this instead
     * of the field itself.
     */
    private String mSubjectName = "";
    private String mOldSubjectName = "";//科目旧名称
    private String mSubjectId = "";//科目id

    public EditNoteSubjectDialog(Context context, String subjectid, String strOldName) {
        this(context, R.style.quick_option_dialog_show_input, subjectid, strOldName);
    }

    public EditNoteSubjectDialog(Context context, int themeResId, String subjectid, String strOldName) {
        super(context, themeResId);
        this.mContext = context;
        convertView = getLayoutInflater().inflate(R.layout.dialog_edit_note_subject, null);

        et_subject_name = convertView.findViewById(R.id.et_subject_name);
        tv_commit = convertView.findViewById(R.id.tv_commit);
        ll_close = convertView.findViewById(R.id.ll_close);

        // Registered before the old name is put into the field, so that setText runs onTextChanged
        // and mSubjectName starts equal to the old name; reversed, mSubjectName would stay empty
        // until the first edit.
        et_subject_name.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                mSubjectName = et_subject_name.getText().toString().trim();
                if (StringUtils2.isEmptyOrNull(mSubjectName)) {
                    tv_commit.setEnabled(false);
                } else {
                    tv_commit.setEnabled(true);
                }

            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        mSubjectId = subjectid;
        // With an empty old name, mOldSubjectName stays empty and the field is not prefilled.
        if (!StringUtils2.isEmptyOrNull(strOldName)) {
            mOldSubjectName = strOldName;

            et_subject_name.setText(strOldName);
            et_subject_name.setSelection(strOldName.length());
        }

        tv_commit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Without a network the click does nothing and shows no message.
                if (NetworkUtil.isNetworkAvailable()) {
                    // An unchanged name closes the dialog without sending a request.
                    if (mOldSubjectName.equals(mSubjectName)) {
                        dismiss();
                        return;
                    }

                    // Length counts characters: a four-character name passes, a five-character one
                    // gets a toast and no request.
                    if (mSubjectName.length() > 4) {
                        ToastUtils.showToast("不能超过四个字", false);
                        return;
                    }

                    // Until the presenter answers, back press, close and commit are disabled and
                    // the button shows the saving label, which also blocks a second request.
                    setCancelable(false);
                    ll_close.setEnabled(false);
                    tv_commit.setEnabled(false);
                    tv_commit.setText("保存中...");

                    requestEditNoteSubject();
                }
            }
        });

        ll_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });

        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(convertView);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setGravity(Gravity.CENTER);
        Display d = getWindow().getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams p = getWindow().getAttributes();
        p.width = d.getWidth();
        getWindow().setAttributes(p);
    }

    public void setOnEditSubjectListener(OnEditSubjectListener onEditSubjectListener) {
        this.onEditSubjectListener = onEditSubjectListener;
    }

    public interface OnEditSubjectListener {
        void onEditSuccess();
    }

    /**
     * 编辑笔记科目
     */
    private void requestEditNoteSubject() {
        if (editNoteSubjectPresenter == null) {
            editNoteSubjectPresenter = new EditNoteSubjectPresenter();
            editNoteSubjectPresenter.attachView(this);
        }
        Map<String, String> datas = new HashMap<>();
        datas.put("subjectid", mSubjectId);
        datas.put("subjectname", mSubjectName);

        editNoteSubjectPresenter.loadEditNoteSubject(mContext, datas, true);
    }

    /**
     * Left empty; the commit button's saving label serves as the progress indicator.
     */
    @Override
    public void showLoadingDialog(String msg, boolean isCancelable) {

    }

    @Override
    public void hideLoadingDialog() {

    }

    /**
     * Undoes the lock set on commit, restoring the button's label, so the user can retry or close,
     * and shows the server message.
     */
    @Override
    public void onEditNoteSubjectFailed(String desc) {
        setCancelable(true);
        ll_close.setEnabled(true);
        tv_commit.setEnabled(true);
        tv_commit.setText("保存");
        ToastUtils.showToast(desc, false);
    }

    /**
     * The listener is told before the dialog is dismissed; the dialog stays locked until then.
     */
    @Override
    public void onEditNoteSubjectSuccess(String msg) {
        if (onEditSubjectListener != null) {
            onEditSubjectListener.onEditSuccess();
        }

        dismiss();
    }
}
