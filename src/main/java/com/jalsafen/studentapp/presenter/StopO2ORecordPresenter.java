/*
 * Sends one request through stopO2ORecord and turns its single reply into view callbacks.
 * loadStopO2ORecord may show a loading dialog, registers a subscriber in the
 * CompositeSubscription, then starts the request with the params. The subscriber hides the dialog
 * and ends in either showStopO2ORecordSuccess or showStopO2ORecordError. detachView unsubscribes
 * any request still pending.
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
 * Presenter for ApiContracts.StopO2ORecordPresenter. attachView must run first: it sets the view, the model
 * and the subscription holder that the other methods use.
 */
public class StopO2ORecordPresenter implements ApiContracts.StopO2ORecordPresenter {

    private ApiContracts.StopO2ORecordView stopO2ORecordView;
    /**
     * Each attachView creates a new StudentApiRepository for this.
     */
    private ApiContracts.StopO2ORecordModel stopO2ORecordModel;
    private CompositeSubscription compositeSubscription;

    @Override
    public void attachView(ApiContracts.StopO2ORecordView view) {
        stopO2ORecordView = view;
        stopO2ORecordModel = new StudentApiRepository();
        compositeSubscription = new CompositeSubscription();
    }

    @Override
    public void detachView() {
        // Unsubscribes all pending subscribers; the holder can still take new ones afterwards.
        compositeSubscription.clear();
    }

    @Override
    public void loadStopO2ORecord(Context context, Map<String, String> params, boolean isShowLoading) {

        if (isShowLoading) {
            stopO2ORecordView.showLoadingDialog(ResourceUtils.getString2(R.string.net_loading), false);
        }

        ResponseSubscriber<BaseBean<String>> subscriber = new ResponseSubscriber<BaseBean<String>>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                // The dialog is hidden even when isShowLoading was false.
                stopO2ORecordView.hideLoadingDialog();
                // Every error maps to the generic net_error text; the throwable is dropped.
                stopO2ORecordView.showStopO2ORecordError(ResourceUtils.getString2(R.string.net_error));
            }

            @Override
            public void onNext(BaseBean<String> bean) {
                stopO2ORecordView.hideLoadingDialog();
                // When the reply reports failure, its desc is shown as the error text.
                if (bean.isSuccess()) {
                    stopO2ORecordView.showStopO2ORecordSuccess(bean.getData());
                } else {
                    stopO2ORecordView.showStopO2ORecordError(bean.getDesc());
                }
            }
        };
        // Added before the request so that detachView can still cancel it.
        compositeSubscription.add(subscriber);
        stopO2ORecordModel.stopO2ORecord(subscriber, params);
    }
}
