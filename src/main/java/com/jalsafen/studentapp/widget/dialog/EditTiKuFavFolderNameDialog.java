/*
 * Creates or renames a favourites folder in a dialog. Before each request, the sure button copies
 * the old name to mLastFolderName and stores the trimmed input in mFolderName. It then sends a
 * create request when mFolderId is empty, or an update request that includes the id. If either
 * request fails, the old name is put back, so retrying the same text resends it and is not treated
 * as unchanged. On success the listener gets a plain onSuccess() and the dialog closes; the
 * loading callbacks do nothing.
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
import com.jalsafen.studentapp.presenter.CreateNewFavFolderPresenter;
import com.jalsafen.studentapp.presenter.UpdateFavFolderNamePresenter;

import app.contract.ApiContracts;
import app.util.StringUtils2;
import app.util.ToastUtils;

import java.util.HashMap;
import java.util.Map;

public class EditTiKuFavFolderNameDialog  extends Dialog implements ApiContracts.CreateNewFavFolderView, ApiContracts.UpdateFavFolderNameView{

    private Context mContext;
    private View convertView;
    private TextView tv_title;
    private EditText et_name;
    private TextView tv_sure;
    private TextView tv_cancel;

    private CreateNewFavFolderPresenter createNewFavFolderPresenter;
    private UpdateFavFolderNamePresenter updateFavFolderNamePresenter;
    /**
     * Empty selects create mode; any other value is sent as "folderid" in an update.
     */
    private String mFolderId = "";
    /**
     * The name the input is compared against on sure; it may be the pending name while a request
     * runs.
     */
    private String mFolderName = "";
    /**
     * The name before the latest submit, restored by both failure callbacks.
     */
    private String mLastFolderName = "";

    public EditTiKuFavFolderNameDialog(Context context,String folderId,String folderName) {
        this(context, R.style.quick_option_dialog_show_input,folderId,folderName);
    }

    public EditTiKuFavFolderNameDialog(Context context, int themeResId,String folderId,String folderName) {
        super(context, themeResId);
        this.mContext = context;
        convertView = getLayoutInflater().inflate(R.layout.dialog_edit_tiku_fav_folder_name, null);

        this.mFolderId = folderId;
        this.mFolderName = folderName;
        tv_title = (TextView) convertView.findViewById(R.id.tv_title);
        et_name = (EditText) convertView.findViewById(R.id.et_name);
        tv_cancel = (TextView) convertView.findViewById(R.id.tv_cancel);
        tv_sure = (TextView) convertView.findViewById(R.id.tv_sure);

        // Names longer than 10 chars are not shown in the field, but mFolderName keeps them, so
        // entering the same long name still counts as unchanged.
        if(!StringUtils2.isEmptyOrNull(mFolderName) && mFolderName.length() <=10){
            et_name.setText(mFolderName);
            et_name.setSelection(mFolderName.length());
        }

        tv_sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String tiFolderName = et_name.getText().toString().trim();
                if(StringUtils2.isEmptyOrNull(tiFolderName)){
                    ToastUtils.showToast("输入分组名称",false);
                    return;
                }

                // An unchanged trimmed name closes the dialog without a request or a callback.
                if(tiFolderName.equals(mFolderName)){
                    dismiss();
                    return;
                }

                // The old name must be saved before it is overwritten, or a failure would have
                // nothing to restore.
                mLastFolderName = mFolderName;
                mFolderName = tiFolderName;

                if(StringUtils2.isEmptyOrNull(mFolderId)){
                    requestCreateNewFavFolder();
                }else{
                    requestUpdateFavFolderName();
                }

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

    private void requestCreateNewFavFolder(){

        // Made once and attached to this dialog so the presenter's callbacks arrive here; later
        // taps reuse it.
        if (createNewFavFolderPresenter == null) {
            createNewFavFolderPresenter = new CreateNewFavFolderPresenter();
            createNewFavFolderPresenter.attachView(this);
        }
        Map<String, String> params = new HashMap<>();
        params.put("foldername", mFolderName);
        createNewFavFolderPresenter.loadCreateNewFavFolder(mContext,params, true);
    }

    private void requestUpdateFavFolderName(){

        if (updateFavFolderNamePresenter == null) {
            updateFavFolderNamePresenter = new UpdateFavFolderNamePresenter();
            updateFavFolderNamePresenter.attachView(this);
        }
        Map<String, String> params = new HashMap<>();
        params.put("folderid", mFolderId);
        params.put("foldername", mFolderName);
        updateFavFolderNamePresenter.loadUpdateFavFolderName(mContext, params, true);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setGravity(Gravity.CENTER);
        WindowManager windowManager = getWindow().getWindowManager();
        Display display = windowManager.getDefaultDisplay();
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.width = display.getWidth(); //设置宽度
        getWindow().setAttributes(lp);
    }

    @Override
    public void showLoadingDialog(String msg, boolean isCancelable) {
    }

    @Override
    public void hideLoadingDialog() {

    }

    @Override
    public void onCreateNewFavFolderFailed(String failedMsg) {
        // For example, with folder "A" renamed to "B", a failed request resets mFolderName to "A",
        // so tapping sure again with "B" resends it.
        mFolderName = mLastFolderName;
        ToastUtils.showToast(failedMsg,false);
    }

    @Override
    public void onCreateNewFavFolderSuccess(String originFolderId) {
        // The returned folder id is not used. The listener only learns that the call succeeded,
        // and without a listener the dialog stays open.
        if(onChildListener != null){
            onChildListener.onSuccess();
            dismiss();
        }
    }

    @Override
    public void onUpdateFavFolderNameFailed(String failedMsg) {
        mFolderName = mLastFolderName;
        ToastUtils.showToast(failedMsg,false);
    }

    @Override
    public void onUpdateFavFolderNameSuccess(String originFolderId) {
        if(onChildListener != null){
            onChildListener.onSuccess();
            dismiss();
        }
    }

    public interface OnChildListener{
        void onSuccess();
    }

    private OnChildListener onChildListener;

    public void setOnChildListener(OnChildListener onChildListener) {
        this.onChildListener = onChildListener;
    }

}
