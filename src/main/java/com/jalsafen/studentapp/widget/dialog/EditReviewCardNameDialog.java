/*
 * Creates or renames a review card set through a dialog. The constructor fills in the field and
 * the heading when it gets both an id and a title. The sure button checks the trimmed title and
 * saves it in mTitle. An empty mRCSId then sends an add request, and any other id sends an edit
 * request, each through a presenter that is made once. The presenter's loading callbacks lock the
 * button and cancelling while a request runs. The success callbacks pass the returned card set id
 * and mTitle to OnChildListener and close the dialog, and the failure callbacks only show a toast
 * and keep the dialog open.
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
import com.jalsafen.studentapp.entity.AddNewCardSetResEntity;
import com.jalsafen.studentapp.entity.SetNewCardSetResEntity;
import com.jalsafen.studentapp.presenter.AddNewCardSetPresenter;
import com.jalsafen.studentapp.presenter.SetNewCardSetPresenter;

import app.contract.ApiContracts;
import app.util.StringUtils2;
import app.util.ToastUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * 复习卡片集名称设置 新增/编辑 弹窗
 */

public class EditReviewCardNameDialog extends Dialog implements ApiContracts.AddNewCardSetView,ApiContracts.SetNewCardSetView{

    private Context mContext;
    /**
     * Inflated in a field initializer, which runs after the Dialog super constructor has set up
     * the window, so getLayoutInflater() can be called here.
     */
    private View convertView = getLayoutInflater().inflate(R.layout.dialog_edit_review_card_name, null);
    private TextView tv_title;
    private EditText et_name;
    private TextView tv_sure;
    private AddNewCardSetPresenter addNewCardSetPresenter;
    private SetNewCardSetPresenter setNewCardSetPresenter;
    /**
     * Empty means add mode; it is only set when both the id and the title passed in are non-empty.
     */
    private String mRCSId = "";
    /**
     * Holds the last validated title; the success callbacks report this value to the listener, not
     * a title read back from the response.
     */
    private String mTitle = "";

    public EditReviewCardNameDialog(Context context,String reviewCardSetId,String cardSetTitle) {
        this(context, R.style.quick_option_dialog_show_input,reviewCardSetId,cardSetTitle);
        mContext = context;
    }

    public EditReviewCardNameDialog(Context context, int themeResId,String reviewCardSetId,String cardSetTitle) {
        super(context, themeResId);

        this.mContext = context;
        tv_title = (TextView) convertView.findViewById(R.id.tv_title);
        et_name = (EditText) convertView.findViewById(R.id.et_name);
        tv_sure = (TextView) convertView.findViewById(R.id.tv_sure);

        // Both values are needed for edit mode. For example, ("42", "") shows "新增卡片集" and later
        // sends an add request, not an edit.
        if(!StringUtils2.isEmptyOrNull(reviewCardSetId) && !StringUtils2.isEmptyOrNull(cardSetTitle)){
            this.mRCSId = reviewCardSetId;
            et_name.setText(cardSetTitle);
            et_name.setSelection(cardSetTitle.length());
            tv_title.setText("编辑卡片集标题");
        }else{
            tv_title.setText("新增卡片集");
        }
        tv_sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String title = et_name.getText().toString().trim();
                if(StringUtils2.isEmptyOrNull(title)){
                    ToastUtils.showToast("请填写卡片集标题",false);
                    return;
                }
                // Counted after trim in UTF-16 chars, so an 11-character title is rejected but
                // surrounding spaces never count toward the limit.
                if(title.length() > 10){
                    ToastUtils.showToast("标题最多10个字",false);
                    return;
                }

                // Saved before the request so the success callback can pass the same title to the
                // listener.
                mTitle = title;
                if(StringUtils2.isEmptyOrNull(mRCSId)){

                    requestAddReviewCardSet();
                }else{
                    requestSetReviewCardSet();
                }

            }
        });

        // Must come before setContentView; Android throws if a window feature is requested after
        // content has been added.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.setContentView(convertView);
    }

    private void requestAddReviewCardSet(){

        // Created once and reused on later taps; attachView makes this dialog the receiver of the
        // presenter's callbacks.
        if (addNewCardSetPresenter == null) {
            addNewCardSetPresenter = new AddNewCardSetPresenter();
            addNewCardSetPresenter.attachView(this);
        }
        Map<String, String> params = new HashMap<>();
        params.put("title", mTitle);
        addNewCardSetPresenter.loadAddNewCardSet(mContext,params, true);
    }
    private void requestSetReviewCardSet(){

        if (setNewCardSetPresenter == null) {
            setNewCardSetPresenter = new SetNewCardSetPresenter();
            setNewCardSetPresenter.attachView(this);
        }
        Map<String, String> params = new HashMap<>();
        params.put("title", mTitle);
        // Edit mode sends the same "title" key as add, plus the stored id under "cardsetid".
        params.put("cardsetid", mRCSId);
        setNewCardSetPresenter.loadSetNewCardSet(mContext,params, true);
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setGravity(Gravity.CENTER);
        WindowManager windowManager = getWindow().getWindowManager();
        Display display = windowManager.getDefaultDisplay();
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        // Sets the window width to the full display width, so the centered dialog spans the screen
        // horizontally.
        lp.width = display.getWidth(); //设置宽度
        getWindow().setAttributes(lp);
    }

    @Override
    public void hideLoadingDialog() {
        // Undoes showLoadingDialog once a request ends, so the user can submit again or close the
        // dialog.
        try{
            tv_sure.setEnabled(true);
            setCancelable(true);
        }catch (NullPointerException e){

        }
    }

    @Override
    public void onAddNewCardSetFailed(String failedMsg) {
        ToastUtils.showToast(failedMsg,false);
    }

    @Override
    public void onAddNewCardSetSuccess(AddNewCardSetResEntity resEntity) {
        // The listener is told only when a non-empty cardsetid comes back; if no listener is set,
        // the dialog stays open.
        if(resEntity != null ){
            if(!StringUtils2.isEmptyOrNull(resEntity.getCardsetid()) ){

                if(onChildListener != null){
                    onChildListener.onAdd(resEntity.getCardsetid(),mTitle);
                    dismiss();
                }
            }
        }

    }

    @Override
    public void onSetNewCardSetFailed(String failedMsg) {
        ToastUtils.showToast(failedMsg,false);
    }

    @Override
    public void onSetNewCardSetSuccess(SetNewCardSetResEntity resEntity) {
        // Same rule as adding: an empty returned id, or no listener, leaves the dialog open.
        if(!StringUtils2.isEmptyOrNull(resEntity.getCardsetid()) ){

            if(onChildListener != null){
                onChildListener.onEdit(resEntity.getCardsetid(),mTitle);
                dismiss();
            }
        }

    }

    @Override
    public void showLoadingDialog(String msg, boolean isCancelable) {
        try{
            // Disabling the button and cancelling while the request runs stops repeated taps from
            // sending the same request twice.
            tv_sure.setEnabled(false);
            setCancelable(false);
        }catch (NullPointerException e){

        }
    }

    /**
     * onAdd and onEdit both receive the id from the response and the title that was submitted.
     */
    public interface OnChildListener{
        void onAdd(String reviewCardSetId,String cardSetTitle);
        void onEdit(String reviewCardSetId,String cardSetTitle);
    }
    private OnChildListener onChildListener;

    public void setOnChildListener(OnChildListener onChildListener) {
        this.onChildListener = onChildListener;
    }

}
