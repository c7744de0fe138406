/*
 * Sends one homework submission to the model and turns its single reply into view callbacks.
 * loadSubmitPersonalHomework may show a loading dialog, registers a subscriber in the
 * CompositeSubscription, then calls submitPersonalHomework with the params. The subscriber hides
 * the dialog and calls either showSubmitSuccess or showSubmitPersonalHomeworkError. detachView
 * unsubscribes any submission still pending.
 */
package com.jalsafen.studentapp.presenter;

import android.content.Context;

import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.base.BaseBean;

import java.util.Map;

import app.contract.ApiContracts;
import app.contract.StudentApiRepository;
import app.util.ResourceUtils;
import rx.subscriptions.CompositeSubscription;
import subscriber.ResponseSubscriber;

/**
 * Presenter for ApiContracts.SubmitPersonalHomeworkPresenter. attachView must run first: it sets the view, the model
 * and the subscription holder that the other methods use.
 */
public class SubmitPersonalHomeworkPresenter implements ApiContracts.SubmitPersonalHomeworkPresenter {

    private ApiContracts.SubmitPersonalHomeworkView submitPersonalHomeworkView;
    /**
     * A new StudentApiRepository is created for this on every attachView.
     */
    private ApiContracts.SubmitPersonalHomeworkModel submitPersonalHomeworkModel;
    private CompositeSubscription compositeSubscription;

    @Override
    public void attachView(ApiContracts.SubmitPersonalHomeworkView view) {
        submitPersonalHomeworkView = view;
        submitPersonalHomeworkModel = new StudentApiRepository();
        compositeSubscription = new CompositeSubscription();
    }

    @Override
    public void detachView() {
        // Cancels the pending subscribers; later loads can still add to the same holder.
        compositeSubscription.clear();
    }

    @Override
    public void loadSubmitPersonalHomework(Context context, Map<String, String> params, boolean isShowLoading) {

        if (isShowLoading) {
            submitPersonalHomeworkView.showLoadingDialog(ResourceUtils.getString2(R.string.net_loading), false);
        }

        ResponseSubscriber<BaseBean<String>> subscriber = new ResponseSubscriber<BaseBean<String>>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                // The dialog is hidden even when isShowLoading was false.
                submitPersonalHomeworkView.hideLoadingDialog();
                // Any error reports the generic net_error text, and the throwable is not shown.
                submitPersonalHomeworkView.showSubmitPersonalHomeworkError(ResourceUtils.getString2(R.string.net_error));
            }

            @Override
            public void onNext(BaseBean<String> bean) {
                submitPersonalHomeworkView.hideLoadingDialog();
                if (bean.isSuccess()) {
                    // The reply data is a plain String handed on unchanged; on a failed reply the
                    // server's desc becomes the error text.
                    submitPersonalHomeworkView.showSubmitSuccess(bean.getData());
                } else {
                    submitPersonalHomeworkView.showSubmitPersonalHomeworkError(bean.getDesc());
                }
            }
        };
        // Added before the call so a detachView during the submission still cancels it.
        compositeSubscription.add(subscriber);
        submitPersonalHomeworkModel.submitPersonalHomework(subscriber, params);
    }
}
