/*
 * Deletes a wrong-question entry on the server and shows the result through the attached view.
 * attachView must come before loadDelWrongQuestion, since it sets the view, the repository model
 * and the composite subscription. The model runs the request with the caller's parameter map and
 * sends the reply to an anonymous ResponseSubscriber. That subscriber's onNext and onError both
 * hide the dialog before calling one of the view's two outcome callbacks.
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

public class DelWrongQuestionPresenter implements ApiContracts.DelWrongQuestionPresenter2 {

    private ApiContracts.DelWrongQuestionView delWrongQuestionView;

    private ApiContracts.DelWrongQuestionModel delWrongQuestionModel;

    private CompositeSubscription compositeSubscription;

    @Override
    public void attachView(ApiContracts.DelWrongQuestionView view) {
        this.delWrongQuestionView = view;
        // The repository is assigned to the DelWrongQuestionModel interface, so it must implement
        // that contract.
        this.delWrongQuestionModel = new StudentApiRepository();
        this.compositeSubscription = new CompositeSubscription();
    }

    @Override
    public void detachView() {
        // The view is not cleared on detach; only the composite's subscriptions are released.
        this.compositeSubscription.clear();
    }

    @Override
    public void loadDelWrongQuestion(Context context, Map<String, String> params, boolean showLoading) {
        if (showLoading) {
            // The loading text comes from R.string.net_loading, with the false flag passed through
            // unchanged.
            delWrongQuestionView.showLoadingDialog(ResourceUtils.getString2(R.string.net_loading), false);
        }

        delWrongQuestionModel.requestDelWrongQuestion(new ResponseSubscriber<BaseBean<String>>() {
            @Override
            public void onCompleted() {
                // if finished
            }

            @Override
            public void onError(Throwable e) {
                delWrongQuestionView.hideLoadingDialog();
                // Errors from the request are reported only as the net_error resource string.
                delWrongQuestionView.onDelWrongQuestionFailed(ResourceUtils.getString2(R.string.net_error));
            }

            @Override
            public void onNext(BaseBean<String> baseBean) {
                delWrongQuestionView.hideLoadingDialog();
                // The server flag chooses between passing getData to the success callback and
                // getDesc to the failure callback.
                if (baseBean.isSuccess()) {
                    delWrongQuestionView.onDelWrongQuestionSuccess(baseBean.getData());
                } else {
                    delWrongQuestionView.onDelWrongQuestionFailed(baseBean.getDesc());
                }
            }
        }, params);
    }

}
