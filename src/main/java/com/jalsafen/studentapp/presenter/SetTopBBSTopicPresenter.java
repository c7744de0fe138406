/*
 * Asks for a forum topic to be pinned and reports the outcome to the attached view. attachView
 * sets the view, creates a StudentApiRepository model and a CompositeSubscription.
 * loadSetTopBBSTopic optionally shows a loading dialog, adds its subscriber for a BaseBean of
 * String to the container and starts the request. The subscriber hides the dialog, then calls the
 * success callback with the data or the failure callback with the description or net_error.
 * detachView clears the container, which cancels any request that is still pending.
 */
package com.jalsafen.studentapp.presenter;

import android.content.Context;

import app.contract.ApiContracts;
import app.contract.StudentApiRepository;
import app.util.ResourceUtils;

import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.base.BaseBean;

import java.util.Map;

import rx.subscriptions.CompositeSubscription;

import subscriber.ResponseSubscriber;

public class SetTopBBSTopicPresenter implements ApiContracts.SetTopBBSTopicPresenter {
    /**
     * Assigned a fresh StudentApiRepository each time a view attaches.
     */
    private ApiContracts.SetTopBBSTopicModel setTopBBSTopicModel;
    private ApiContracts.SetTopBBSTopicView setTopBBSTopicView;
    /**
     * Tracks the subscribers of started requests; it is null until attachView.
     */
    private CompositeSubscription compositeSubscription;

    // Gives the anonymous subscriber access to the attached view
    public static ApiContracts.SetTopBBSTopicView getSetTopBBSTopicView(SetTopBBSTopicPresenter presenter) {
        return presenter.setTopBBSTopicView;
    }

    @Override
    public void detachView() {
        // Unsubscribes every registered subscriber, so late responses stop reaching the view.
        compositeSubscription.clear();
    }

    @Override
    public void attachView(ApiContracts.SetTopBBSTopicView setTopBBSTopicView) {
        this.setTopBBSTopicView = setTopBBSTopicView;
        setTopBBSTopicModel = new StudentApiRepository();
        compositeSubscription = new CompositeSubscription();
    }

    @Override
    public void loadSetTopBBSTopic(Context context, Map<String, String> params, boolean isLoading) {
        // The dialog is shown only on request, but it is hidden on every outcome.
        if (isLoading) {
            setTopBBSTopicView.showLoadingDialog(ResourceUtils.getString(R.string.net_loading), false);
        }
        ResponseSubscriber<BaseBean<String>> subscriber = new ResponseSubscriber<BaseBean<String>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                // Every stream error is shown as the same net_error text, after the dialog is
                // hidden.
                getSetTopBBSTopicView(SetTopBBSTopicPresenter.this).hideLoadingDialog();
            getSetTopBBSTopicView(SetTopBBSTopicPresenter.this).onSetTopBBSTopicFailed(ResourceUtils.getString(R.string.net_error));
            }

            @Override
            public void onNext(BaseBean<String> indexBean) {
                getSetTopBBSTopicView(SetTopBBSTopicPresenter.this).hideLoadingDialog();
                // A delivered bean whose flag is false goes to onSetTopBBSTopicFailed with its
                // description.
                if (indexBean.isSuccess()) {
                getSetTopBBSTopicView(SetTopBBSTopicPresenter.this).onSetTopBBSTopicSuccess(indexBean.getData());
                } else {
                getSetTopBBSTopicView(SetTopBBSTopicPresenter.this).onSetTopBBSTopicFailed(indexBean.getDesc());
                }
            }
        };
        // Registration comes before the request, so the subscriber can be cancelled from the
        // moment the call begins.
        compositeSubscription.add(subscriber);
        // The model performs the call with params and invokes the subscriber's callbacks.
        setTopBBSTopicModel.requestSetTopBBSTopic(subscriber,params);

    }
}
