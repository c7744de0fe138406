/*
 * Sends one request through a StudentApiModel and reports the outcome to the attached view,
 * optionally behind a loading dialog. attachView must run before loadStopOneForOneTask, because it
 * sets both the view and the model that the request uses. A thrown error and a reply flagged
 * unsuccessful both end in onStopOneForOneTaskFailed.
 */
package com.jalsafen.studentapp.presenter;

import app.util.ResourceUtils;

import android.content.Context;

import app.mvp.ApiContracts;
import app.mvp.StudentApiModel;

import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.base.BaseBean;

import net.ResponseCallback;

import java.util.Map;

import rx.subscriptions.CompositeSubscription;

public class StopOneForOneTaskPresenter implements ApiContracts.StopOneForOneTaskPresenter2 {

    private ApiContracts.StopOneForOneTaskView stopOneForOneTaskView;
    private ApiContracts.StopOneForOneTaskModel stopOneForOneTaskModel;
    private CompositeSubscription compositeSubscription;

    @Override
    public void attachView(ApiContracts.StopOneForOneTaskView view) {
        // Each call swaps in the given view and builds a fresh model and subscription group.
        this.stopOneForOneTaskView = view;
        this.stopOneForOneTaskModel = new StudentApiModel();

        compositeSubscription = new CompositeSubscription();
    }

    @Override
    public void detachView() {
        // clear() unsubscribes everything the group holds but leaves the group usable, unlike
        // unsubscribe().
        compositeSubscription.clear();
    }

    @Override
    public void loadStopOneForOneTask(Context context, Map<String, String> params, boolean showLoading) {
        if (showLoading) {
            stopOneForOneTaskView.showLoadingDialog(ResourceUtils.getString(R.string.net_loading), false);
        }

        stopOneForOneTaskModel.requestStopOneForOneTask(new ResponseCallback<BaseBean<String>>() {
            @Override
            public void onError(Throwable throwable) {
                // Hides the dialog whatever showLoading was, so the view must tolerate a hide when
                // none is showing; the throwable is dropped in favour of a fixed message.
                stopOneForOneTaskView.hideLoadingDialog();
                stopOneForOneTaskView.onStopOneForOneTaskFailed(ResourceUtils.getString(R.string.net_error));
            }

            @Override
            public void onNext(BaseBean<String> result) {
                stopOneForOneTaskView.hideLoadingDialog();
                // On success only getData() reaches the view; on failure the server's getDesc()
                // text does.
                if (result.isSuccess()) {
                    stopOneForOneTaskView.onStopOneForOneTaskSuccess(result.getData());
                } else {
                    stopOneForOneTaskView.onStopOneForOneTaskFailed(result.getDesc());
                }
            }

            @Override
            public void onCompleted() {

            }
        }, params);
    }
}
