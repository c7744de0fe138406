/*
 * Requests that a card's review flag be set and relays the server reply to the attached view.
 * attachView must come first: it stores the view, builds a StudentApiRepository as the model and
 * creates the subscription container. loadSetOneCardIsReview optionally shows a loading dialog and
 * hands the model a subscriber for a BaseBean of String. That subscriber always hides the dialog,
 * then calls the success callback with the data or the failure callback with the bean's
 * description. On a stream error it reports the localized net_error message instead. detachView
 * clears the container.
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

public class SetOneCardIsReviewPresenter implements ApiContracts.SetOneCardIsReviewPresenter2 {
    /**
     * StudentApiRepository serves as this model; a fresh instance is made on each attach.
     */
    private ApiContracts.SetOneCardIsReviewModel setOneCardIsReviewModel;
    private ApiContracts.SetOneCardIsReviewView setOneCardIsReviewView;
    private CompositeSubscription compositeSubscription;

    // Gives the anonymous subscriber access to the attached view
    public static ApiContracts.SetOneCardIsReviewView getSetOneCardIsReviewView(SetOneCardIsReviewPresenter presenter) {
        return presenter.setOneCardIsReviewView;
    }

    @Override
    public void detachView() {
        // Unsubscribes everything held by the container; throws NullPointerException if attachView
        // never ran.
        compositeSubscription.clear();
    }

    @Override
    public void attachView(ApiContracts.SetOneCardIsReviewView setOneCardIsReviewView) {
        this.setOneCardIsReviewView = setOneCardIsReviewView;
        setOneCardIsReviewModel = new StudentApiRepository();
        compositeSubscription = new CompositeSubscription();
    }

    @Override
    public void loadSetOneCardIsReview(Context context, Map<String, String> params, boolean isLoading) {
        // Only the dialog depends on isLoading; the request below is sent either way.
        if (isLoading) {
            setOneCardIsReviewView.showLoadingDialog(ResourceUtils.getString(R.string.net_loading), false);
        }
        ResponseSubscriber<BaseBean<String>> subscriber = new ResponseSubscriber<BaseBean<String>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                // The Throwable is not passed on, so every stream error reaches the view as the
                // same net_error text.
                getSetOneCardIsReviewView(SetOneCardIsReviewPresenter.this).hideLoadingDialog();
            getSetOneCardIsReviewView(SetOneCardIsReviewPresenter.this).onSetOneCardIsReviewFailed(ResourceUtils.getString(R.string.net_error));
            }

            @Override
            public void onNext(BaseBean<String> indexBean) {
                getSetOneCardIsReviewView(SetOneCardIsReviewPresenter.this).hideLoadingDialog();
                // Branches on the bean's own success flag, because a delivered response may still
                // describe a failure.
                if (indexBean.isSuccess()) {
                getSetOneCardIsReviewView(SetOneCardIsReviewPresenter.this).onSetOneCardIsReviewSuccess(indexBean.getData());
                } else {
                getSetOneCardIsReviewView(SetOneCardIsReviewPresenter.this).onSetOneCardIsReviewFailed(indexBean.getDesc());
                }
            }
        };
        // Hands the subscriber and params to the model, which performs the call and feeds the
        // callbacks above.
        setOneCardIsReviewModel.requestSetOneCardIsReview(subscriber,params);

    }
}
