/*
 * Sends an edit-homework-voice-name request and reports the reply to a view. The view is attached
 * first through attachView, which also creates a StudentApiRepository as the model and a
 * CompositeSubscription. loadEditHomeWorkVoiceName can then show a loading dialog and gives the
 * repository the parameter map and an inline subscriber. The BaseBean success flag decides whether
 * the view gets the server's String payload or its description. A network failure gives the view
 * the net_error resource text.
 */
package com.jalsafen.studentapp.presenter;

import android.content.Context;

import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.base.BaseBean;

import app.util.ResourceUtils;

import java.util.Map;

import app.contract.ApiContracts;
import app.contract.StudentApiRepository;

import rx.subscriptions.CompositeSubscription;

import subscriber.ResponseSubscriber;

public class EditHomeWorkVoiceNamePresenter implements ApiContracts.EditHomeWorkVoiceNamePresenter2 {

    private ApiContracts.EditHomeWorkVoiceNameApi editHomeWorkVoiceNameModel;
    private ApiContracts.EditHomeWorkVoiceNameView editHomeWorkVoiceNameView;
    private CompositeSubscription compositeSubscription;

    @Override
    public void attachView(ApiContracts.EditHomeWorkVoiceNameView editHomeWorkVoiceNameView) {
        // Calling attachView again replaces the view, the repository and the composite with new
        // instances.
        this.editHomeWorkVoiceNameView = editHomeWorkVoiceNameView;
        this.editHomeWorkVoiceNameModel = new StudentApiRepository();
        this.compositeSubscription = new CompositeSubscription();
    }

    @Override
    public void detachView() {
        this.compositeSubscription.clear();
    }

    @Override
    public void loadEditHomeWorkVoiceName(Context context, Map<String, String> paramsMap, boolean isShowLoad) {

        if (isShowLoad) {
            editHomeWorkVoiceNameView.showLoadingDialog(ResourceUtils.getString2(R.string.net_loading), false);
        }
        editHomeWorkVoiceNameModel.requestEditHomeWorkVoiceName(new ResponseSubscriber<BaseBean<String>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                editHomeWorkVoiceNameView.hideLoadingDialog();
                editHomeWorkVoiceNameView.onEditHomeWorkVoiceNameFailed(ResourceUtils.getString2(R.string.net_error));
            }

            @Override
            public void onNext(BaseBean<String> editHomeWorkVoiceNameResEntityBaseBean) {
                // The dialog is hidden before the success flag is read, so it closes whether the
                // edit succeeded or not.
                editHomeWorkVoiceNameView.hideLoadingDialog();
                if (editHomeWorkVoiceNameResEntityBaseBean.isSuccess()) {
                    editHomeWorkVoiceNameView.onEditHomeWorkVoiceNameSuccess(editHomeWorkVoiceNameResEntityBaseBean.getData());
                } else {
                    editHomeWorkVoiceNameView.onEditHomeWorkVoiceNameFailed(editHomeWorkVoiceNameResEntityBaseBean.getDesc());
                }
            }
        }, paramsMap);
    }

}
