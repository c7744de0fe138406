/*
 * Resets a book's study status on the server. loadResetBookStudyStatus forwards the caller's map
 * to requestResetBookStudyStatus on a StudentApiRepository. It delivers either the
 * ResetBookStudyStatusResEntity or a failure message to the view. The view, the model and the
 * CompositeSubscription all come from attachView, which must be called before loading or
 * detaching.
 */
package com.jalsafen.studentapp.presenter;

import android.content.Context;

import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.base.BaseBean;
import com.jalsafen.studentapp.entity.ResetBookStudyStatusResEntity;

import app.util.ResourceUtils;

import java.util.Map;

import app.contract.ApiContracts;
import app.contract.StudentApiRepository;

import rx.subscriptions.CompositeSubscription;

import subscriber.ResponseSubscriber;

public class ResetBookStudyStatusPresenter implements ApiContracts.ResetBookStudyStatusPresenter2 {

    private ApiContracts.ResetBookStudyStatusView resetBookStudyStatusView;
    private ApiContracts.ResetBookStudyStatusModel resetBookStudyStatusModel;
    /**
     * Replaced on each attachView; clear() in detachView unsubscribes anything added and keeps the
     * composite usable afterwards.
     */
    private CompositeSubscription compositeSubscription;

    @Override
    public void attachView(ApiContracts.ResetBookStudyStatusView resetBookStudyStatusView) {
        this.resetBookStudyStatusView = resetBookStudyStatusView;
        this.resetBookStudyStatusModel = new StudentApiRepository();
        compositeSubscription = new CompositeSubscription();
    }

    @Override
    public void detachView() {
        compositeSubscription.clear();
    }

    @SuppressWarnings("unchecked")
    @Override
    public void loadResetBookStudyStatus(Context context, Map<String, String> map, boolean needLoading) {
        // Callers that pass false get no dialog, but hideLoadingDialog is still called on every
        // outcome, so the view must accept it without an open dialog.
        if (needLoading) {
            resetBookStudyStatusView.showLoadingDialog(ResourceUtils.getString2(R.string.net_loading), false);
        }
        resetBookStudyStatusModel.requestResetBookStudyStatus(new ResponseSubscriber<BaseBean<ResetBookStudyStatusResEntity>>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e1) {
                // The dialog is closed before the failure callback runs, both here and in the
                // failed-reply branch of onNext.
                resetBookStudyStatusView.hideLoadingDialog();
                resetBookStudyStatusView.onResetBookStudyStatusFailed(ResourceUtils.getString2(R.string.net_error));

            }

            @Override
            public void onNext(BaseBean<ResetBookStudyStatusResEntity> resetBookStudyStatusResEntityBaseBean) {
                resetBookStudyStatusView.hideLoadingDialog();
                // For example, a reply with isSuccess true passes its entity to
                // onResetBookStudyStatusSuccess; with isSuccess false, its getDesc() text goes to
                // onResetBookStudyStatusFailed.
                if (resetBookStudyStatusResEntityBaseBean.isSuccess()) {
                    resetBookStudyStatusView.onResetBookStudyStatusSuccess(resetBookStudyStatusResEntityBaseBean.getData());
                } else {
                    resetBookStudyStatusView.onResetBookStudyStatusFailed(resetBookStudyStatusResEntityBaseBean.getDesc());
                }
            }
        }, map);
    }
}
