/*
 * Sends a SaveVodDoubtReply request through StudentApiRepository and reports the result to a
 * SaveVodDoubtReplyView. The view, the model and the subscription set are fields assigned in
 * attachView, so attachView has to precede the other calls. loadSaveVodDoubtReply forwards mParams
 * to the model. Its subscriber maps any error to the net_error string and a non-success bean to
 * that bean's desc.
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

public class SaveVodDoubtReplyPresenter implements ApiContracts.SaveVodDoubtReplyPresenter2 {
    private ApiContracts.SaveVodDoubtReplyView saveVodDoubtReplyView;
    private ApiContracts.SaveVodDoubtReplyModel saveVodDoubtReplyModel;
    private CompositeSubscription compositeSubscription;

    @Override
    public void detachView() {
        // Leaves the composite reusable, so a later loadSaveVodDoubtReply works without another
        // attachView.
        compositeSubscription.clear();
    }

    @Override
    public void loadSaveVodDoubtReply(final Context context, Map<String, String> mParams, boolean isShowDialog) {
        if (isShowDialog) {
            // When isShowDialog is false no dialog is shown, yet hideLoadingDialog is still called
            // when the reply or error arrives.
            saveVodDoubtReplyView.showLoadingDialog(ResourceUtils.getString2(R.string.net_loading), false);
        }
        saveVodDoubtReplyModel.requestSaveVodDoubtReply(new ResponseSubscriber<BaseBean<String>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                saveVodDoubtReplyView.hideLoadingDialog();
                saveVodDoubtReplyView.onSaveVodDoubtReplyFailed(ResourceUtils.getString2(R.string.net_error));
            }

            @Override
            public void onNext(BaseBean<String> resultBean) {
                // Runs before the success check, so the dialog closes on both outcomes.
                saveVodDoubtReplyView.hideLoadingDialog();
                if (resultBean.isSuccess()) {
                    saveVodDoubtReplyView.onSaveVodDoubtReplySuccess(resultBean.getData());
                } else {
                    saveVodDoubtReplyView.onSaveVodDoubtReplyFailed(resultBean.getDesc());
                }
            }
        },mParams);
    }


    @Override
    public void attachView(ApiContracts.SaveVodDoubtReplyView saveVodDoubtReplyView) {
        // Calling attachView again swaps in the new view. Any subscriber still pending then
        // reports to it, because the subscriber reads this field when the callback runs.
        this.saveVodDoubtReplyView = saveVodDoubtReplyView;
        this.saveVodDoubtReplyModel = new StudentApiRepository();
        this.compositeSubscription = new CompositeSubscription();
    }
}
