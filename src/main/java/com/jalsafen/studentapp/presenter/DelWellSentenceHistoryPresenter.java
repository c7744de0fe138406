/*
 * Deletes well-sentence history entries on the server and reports the result to the attached view.
 * attachView stores the view, assigns a StudentApiRepository to a field typed as
 * PatchDelWellSentenceHistoryModel, and creates the composite subscription.
 * loadDelWellSentenceHistory depends on all three, so attachView must be called first. The reply
 * goes to an anonymous ResponseSubscriber that closes the dialog and calls the view's success or
 * failure method.
 */
package com.jalsafen.studentapp.presenter;

import android.content.Context;

import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.base.BaseBean;

import app.contract.ApiContracts;
import app.contract.StudentApiRepository;
import app.util.ResourceUtils;

import java.util.Map;

import rx.subscriptions.CompositeSubscription;

import subscriber.ResponseSubscriber;

/**
 * Presenter
 */

public class DelWellSentenceHistoryPresenter implements ApiContracts.DelWellSentenceHistoryPresenter2 {

    private ApiContracts.DelWellSentenceHistoryView delWellSentenceHistoryView;

    /**
     * The field type is PatchDelWellSentenceHistoryModel, but the call below uses its
     * requestDelWellSentenceHistory method.
     */
    private ApiContracts.PatchDelWellSentenceHistoryModel delWellSentenceHistoryModel;

    private CompositeSubscription compositeSubscription;

    @Override
    public void attachView(ApiContracts.DelWellSentenceHistoryView view) {
        this.delWellSentenceHistoryView = view;
        this.delWellSentenceHistoryModel = new StudentApiRepository();
        this.compositeSubscription = new CompositeSubscription();
    }

    @Override
    public void detachView() {
        // clear() unsubscribes held entries while leaving the composite open for reuse.
        this.compositeSubscription.clear();
    }

    @Override
    public void loadDelWellSentenceHistory(Context context, Map<String, String> params, boolean showLoading) {
        if (showLoading) {
            // The loading dialog is optional, but both result paths call hideLoadingDialog.
            delWellSentenceHistoryView.showLoadingDialog(ResourceUtils.getString2(R.string.net_loading), false);
        }

        delWellSentenceHistoryModel.requestDelWellSentenceHistory(new ResponseSubscriber<BaseBean<String>>() {
            @Override
            public void onCompleted() {
                // if finished
            }

            @Override
            public void onError(Throwable e) {
                delWellSentenceHistoryView.hideLoadingDialog();
                // Any error is reduced to the localized net_error text.
                delWellSentenceHistoryView.onDelWellSentenceHistoryFailed(ResourceUtils.getString2(R.string.net_error));
            }

            @Override
            public void onNext(BaseBean<String> baseBean) {
                delWellSentenceHistoryView.hideLoadingDialog();
                // The reply's success flag selects data for the success callback or the desc
                // message for the failure callback.
                if (baseBean.isSuccess()) {
                    delWellSentenceHistoryView.onDelWellSentenceHistorySuccess(baseBean.getData());
                } else {
                    delWellSentenceHistoryView.onDelWellSentenceHistoryFailed(baseBean.getDesc());
                }
            }
        }, params);
    }

}
