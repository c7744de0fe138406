/*
 * Sends one request to the model through stopFzRecord and turns its single reply into view
 * callbacks. loadStopFzRecord may show a loading dialog, registers a subscriber in the
 * CompositeSubscription and passes it with the params to the model. The subscriber hides the
 * dialog and calls either showStopFzRecordSuccess or showStopFzRecordError. detachView
 * unsubscribes what is still registered.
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
 * Presenter for ApiContracts.StopFzRecordPresenter. attachView must run first: it sets the view, the model
 * and the subscription holder that the other methods use.
 */
public class StopFzRecordPresenter implements ApiContracts.StopFzRecordPresenter {

    private ApiContracts.StopFzRecordView stopFzRecordView;
    /**
     * A new StudentApiRepository is created for this on each attachView.
     */
    private ApiContracts.StopFzRecordModel stopFzRecordModel;
    private CompositeSubscription compositeSubscription;

    @Override
    public void attachView(ApiContracts.StopFzRecordView view) {
        stopFzRecordView = view;
        stopFzRecordModel = new StudentApiRepository();
        compositeSubscription = new CompositeSubscription();
    }

    @Override
    public void detachView() {
        // clear() unsubscribes every pending subscriber and keeps the holder open for later loads.
        compositeSubscription.clear();
    }

    @Override
    public void loadStopFzRecord(Context context, Map<String, String> params, boolean isShowLoading) {

        if (isShowLoading) {
            stopFzRecordView.showLoadingDialog(ResourceUtils.getString2(R.string.net_loading), false);
        }

        ResponseSubscriber<BaseBean<String>> subscriber = new ResponseSubscriber<BaseBean<String>>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                // Network or parsing errors all show the same net_error text.
                stopFzRecordView.hideLoadingDialog();
                // The dialog is hidden here even when isShowLoading was false.
                stopFzRecordView.showStopFzRecordError(ResourceUtils.getString2(R.string.net_error));
            }

            @Override
            public void onNext(BaseBean<String> bean) {
                stopFzRecordView.hideLoadingDialog();
                // A reply that reports failure shows the server's desc instead of net_error.
                if (bean.isSuccess()) {
                    stopFzRecordView.showStopFzRecordSuccess(bean.getData());
                } else {
                    stopFzRecordView.showStopFzRecordError(bean.getDesc());
                }
            }
        };
        // Registered before the call starts, so detaching during the request cancels its
        // callbacks.
        compositeSubscription.add(subscriber);
        stopFzRecordModel.stopFzRecord(subscriber, params);
    }
}
