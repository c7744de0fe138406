/*
 * Sends the stop request exposed as requestStopDiDiTask and reports the outcome to the attached
 * view. attachView must be called first: it stores the view and creates a StudentApiRepository,
 * typed as StopDiDiTaskApi, plus the subscription container. loadStopDiDiTask may open a loading
 * dialog, then passes the params with a callback. The callback closes the dialog and calls
 * onStopDiDiTaskSuccess with the String data or onStopDiDiTaskFailed with a message.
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

public class StopDiDiTaskPresenter implements ApiContracts.StopDiDiTaskPresenter2 {
    private ApiContracts.StopDiDiTaskView stopDiDiTaskView;
    /**
     * The field's type is StopDiDiTaskApi, and the object behind it is the shared
     * StudentApiRepository class.
     */
    private ApiContracts.StopDiDiTaskApi stopDiDiTaskModel;

    private CompositeSubscription compositeSubscription;

    @Override
    public void attachView(ApiContracts.StopDiDiTaskView stopDiDiTaskView) {
        this.stopDiDiTaskView = stopDiDiTaskView;
        stopDiDiTaskModel = new StudentApiRepository();
        compositeSubscription = new CompositeSubscription();
    }

    @Override
    public void detachView() {
        // This depends on attachView having created the container, and the container remains
        // reusable after clearing.
        compositeSubscription.clear();
    }

    @Override
    public void loadStopDiDiTask(Context context, Map<String, String> params, boolean showLoading) {
        if (showLoading) {
            // Even when this is skipped, both callbacks below still call hideLoadingDialog.
            stopDiDiTaskView.showLoadingDialog(ResourceUtils.getString(R.string.net_loading), false);
        }
        stopDiDiTaskModel.requestStopDiDiTask(new ResponseSubscriber<BaseBean<String>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                stopDiDiTaskView.hideLoadingDialog();
                // Every error, whatever its cause, is shown with the generic network-error text.
                stopDiDiTaskView.onStopDiDiTaskFailed(ResourceUtils.getString(R.string.net_error));
            }

            @Override
            public void onNext(BaseBean<String> stopDiDiTaskEntity) {
                stopDiDiTaskView.hideLoadingDialog();
                // isSuccess separates a good reply from a server refusal, whose desc becomes the
                // failure message.
                if (stopDiDiTaskEntity.isSuccess()) {
                    stopDiDiTaskView.onStopDiDiTaskSuccess(stopDiDiTaskEntity.getData());
                } else {
                    stopDiDiTaskView.onStopDiDiTaskFailed(stopDiDiTaskEntity.getDesc());
                }
            }
        }, params);
    }
}
