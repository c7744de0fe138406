/*
 * Sends one feedback request to the model and turns its single reply into view callbacks.
 * loadSubmitAppFeedBack may show a loading dialog, builds a subscriber that waits for a
 * SubmitAppFeedBackResEntity, registers it in the CompositeSubscription and passes it with the
 * params to submitAppFeedback. The reply hides the dialog and reaches either showSubmitAppFeedback
 * or showSubmitAppFeedbackError. detachView unsubscribes what is still running.
 */
package com.jalsafen.studentapp.presenter;

import android.content.Context;

import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.base.BaseBean;
import com.jalsafen.studentapp.entity.SubmitAppFeedBackResEntity;

import java.util.Map;

import app.contract.ApiContracts;
import app.contract.StudentApiRepository;
import app.util.ResourceUtils;
import rx.subscriptions.CompositeSubscription;
import subscriber.ResponseSubscriber;

/**
 * Presenter for ApiContracts.SubmitAppFeedbackPresenter. attachView must run first: it sets the view, the model
 * and the subscription holder that the other methods use.
 */
public class SubmitAppFeedBackPresenter implements ApiContracts.SubmitAppFeedbackPresenter {

    private ApiContracts.SubmitAppFeedbackView submitAppFeedBackView;
    /**
     * Each attachView creates a new StudentApiRepository for this.
     */
    private ApiContracts.SubmitAppFeedbackModel submitAppFeedBackModel;
    private CompositeSubscription compositeSubscription;

    @Override
    public void attachView(ApiContracts.SubmitAppFeedbackView view) {
        submitAppFeedBackView = view;
        submitAppFeedBackModel = new StudentApiRepository();
        compositeSubscription = new CompositeSubscription();
    }

    @Override
    public void detachView() {
        // clear() cancels every registered request but leaves the holder usable for the next
        // submit.
        compositeSubscription.clear();
    }

    @Override
    public void loadSubmitAppFeedBack(Context context, Map<String, String> params, boolean isShowLoading) {

        if (isShowLoading) {
            submitAppFeedBackView.showLoadingDialog(ResourceUtils.getString2(R.string.net_loading), false);
        }

        ResponseSubscriber<BaseBean<SubmitAppFeedBackResEntity>> subscriber = new ResponseSubscriber<BaseBean<SubmitAppFeedBackResEntity>>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                // The dialog is hidden whether or not isShowLoading showed it.
                submitAppFeedBackView.hideLoadingDialog();
                // Every transport or parsing error shows the same net_error text, whatever the
                // throwable.
                submitAppFeedBackView.showSubmitAppFeedbackError(ResourceUtils.getString2(R.string.net_error));
            }

            @Override
            public void onNext(BaseBean<SubmitAppFeedBackResEntity> bean) {
                submitAppFeedBackView.hideLoadingDialog();
                // A reply that arrives but reports failure shows its desc in place of net_error;
                // on success the entity is passed on as it came.
                if (bean.isSuccess()) {
                    submitAppFeedBackView.showSubmitAppFeedback(bean.getData());
                } else {
                    submitAppFeedBackView.showSubmitAppFeedbackError(bean.getDesc());
                }
            }
        };
        // Registered first so that a detachView during the request stops its callbacks.
        compositeSubscription.add(subscriber);
        submitAppFeedBackModel.submitAppFeedback(subscriber, params);
    }
}
