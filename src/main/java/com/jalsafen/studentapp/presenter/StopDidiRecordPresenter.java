/*
 * Sends a stop-recording request through the repository's stopDidiRecord method and reports the
 * result to the attached view. attachView must run first, because it stores the view and builds
 * the StudentApiRepository model and the subscription container. loadStopDidiRecord can open a
 * loading dialog, then passes the params with a callback. The callback closes the dialog and calls
 * showStopDidiRecordSuccess with the String data, or showStopDidiRecordError with a message.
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

public class StopDidiRecordPresenter implements ApiContracts.StopDidiRecordPresenter {

    /**
     * The model is assigned only in attachView, so a load before that call hits a null field.
     */
    private ApiContracts.StopDidiRecordModel stopDidiRecordModel;
    private ApiContracts.StopDidiRecordView stopDidiRecordView;
    
    private CompositeSubscription compositeSubscription;
    
    @Override
    public void attachView(ApiContracts.StopDidiRecordView stopDidiRecordView) {
        this.stopDidiRecordView = stopDidiRecordView;
        stopDidiRecordModel = new StudentApiRepository();
        compositeSubscription = new CompositeSubscription();
    }

    @Override
    public void detachView() {
        // clear() throws here if attachView never ran, because the container is created there.
        compositeSubscription.clear();
    }

    @Override
    public void loadStopDidiRecord(Context context, Map<String, String> params, boolean showLoading) {
        if (showLoading) {
            // The dialog is optional, but both callbacks close it without checking whether it was
            // opened.
            stopDidiRecordView.showLoadingDialog(ResourceUtils.getString(R.string.net_loading), false);
        }
        stopDidiRecordModel.stopDidiRecord(new ResponseSubscriber<BaseBean<String>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                stopDidiRecordView.hideLoadingDialog();
                // Network and parsing errors are all reported with the same net_error string.
                stopDidiRecordView.showStopDidiRecordError(ResourceUtils.getString(R.string.net_error));
            }

            @Override
            public void onNext(BaseBean<String> stopDidiRecordEntityBaseBean) {
                stopDidiRecordView.hideLoadingDialog();
                // A reply flagged as failed goes to showStopDidiRecordError with the server's desc
                // instead of a fixed message.
                if (stopDidiRecordEntityBaseBean.isSuccess()) {
                    stopDidiRecordView.showStopDidiRecordSuccess(stopDidiRecordEntityBaseBean.getData());
                } else {
                    stopDidiRecordView.showStopDidiRecordError(stopDidiRecordEntityBaseBean.getDesc());
                }
            }
        }, params);
    }
}
