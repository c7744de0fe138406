/*
 * Sends a save-review-set request through StudentApiRepository and turns the reply into calls on a
 * SaveReviewSetInfoView. attachView must run first. It stores the view and builds the model and
 * the CompositeSubscription that the other two methods read, so calling either method earlier
 * throws a NullPointerException. loadSaveReviewSetInfo passes the caller's parameter map unchanged
 * to the model. Its anonymous ResponseSubscriber closes the loading dialog, then reports either
 * success with the String payload or failure with a message.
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

public class SaveReviewSetInfoPresenter implements ApiContracts.SaveReviewSetInfoPresenter2 {
    private ApiContracts.SaveReviewSetInfoView saveReviewSetInfoView;
    private ApiContracts.SaveReviewSetInfoModel saveReviewSetInfoModel;
    private CompositeSubscription compositeSubscription;

    @Override
    public void detachView() {
        // Clears the subscription set made in attachView, and the set stays usable, so the
        // presenter can load again without reattaching.
        compositeSubscription.clear();
    }

    @Override
    public void loadSaveReviewSetInfo(final Context context, Map<String, String> mParams, boolean isShowDialog) {
        if (isShowDialog) {
            // Only showing the dialog depends on isShowDialog; both callbacks call
            // hideLoadingDialog even when the flag was false.
            saveReviewSetInfoView.showLoadingDialog(ResourceUtils.getString2(R.string.net_loading), false);
        }
        saveReviewSetInfoModel.requestSaveReviewSetInfo(new ResponseSubscriber<BaseBean<String>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                saveReviewSetInfoView.hideLoadingDialog();
                // Every throwable maps to the same net_error text, and the throwable itself is not
                // passed to the view.
                saveReviewSetInfoView.onSaveReviewSetInfoFailed(ResourceUtils.getString2(R.string.net_error));
            }

            @Override
            public void onNext(BaseBean<String> resultBean) {
                saveReviewSetInfoView.hideLoadingDialog();
                // A reply that arrives but is not a success still counts as a failure, with the
                // server's description as the message. So onSaveReviewSetInfoFailed receives
                // either that text or the net_error string.
                if (resultBean.isSuccess()) {
                    saveReviewSetInfoView.onSaveReviewSetInfoSuccess(resultBean.getData());
                } else {
                    saveReviewSetInfoView.onSaveReviewSetInfoFailed(resultBean.getDesc());
                }
            }
        },mParams);
    }


    @Override
    public void attachView(ApiContracts.SaveReviewSetInfoView saveReviewSetInfoView) {
        this.saveReviewSetInfoView = saveReviewSetInfoView;
        this.saveReviewSetInfoModel = new StudentApiRepository();
        this.compositeSubscription = new CompositeSubscription();
    }
}
