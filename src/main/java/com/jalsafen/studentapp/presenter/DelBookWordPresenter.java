/*
 * Sends a request to delete a word from a book and notifies an attached view of success or
 * failure. The load entry point is spelled loaddelBookWord and requires attachView to have set the
 * view and model first. The reply type is BaseBean<String>, so the success callback receives the
 * raw data string. Every reply or error hides the loading dialog before the view is notified.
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

public class DelBookWordPresenter implements ApiContracts.DelBookWordPresenter2 {

    private ApiContracts.DelBookWordView delBookWordView;
    private ApiContracts.DelBookWordModel delBookWordModel;

    private CompositeSubscription compositeSubscription;

    @Override
    public void attachView(ApiContracts.DelBookWordView delBookWordView) {
        this.delBookWordView = delBookWordView;
        delBookWordModel = new StudentApiRepository();
        compositeSubscription = new CompositeSubscription();
    }

    /**
     * RxJava's clear() unsubscribes what the composite holds; the view is still referenced
     * afterwards.
     */
    @Override
    public void detachView() {
        compositeSubscription.clear();
    }

    @Override
    public void loaddelBookWord(Context context, Map<String, String> HttpParameterMap, boolean showLoad) {

        // With showLoad false no dialog is shown, but both callbacks still call hideLoadingDialog.
        if (showLoad)
            delBookWordView.showLoadingDialog(ResourceUtils.getString2(R.string.net_loading), false);

        delBookWordModel.requestDelBookWord(new ResponseSubscriber<BaseBean<String>>() {
            @Override
            public void onCompleted() {

            }

            // Errors raised by the request stream give the view the generic net_error text.
            @Override
            public void onError(Throwable e) {
                delBookWordView.hideLoadingDialog();
                delBookWordView.onDelBookWordFailed(ResourceUtils.getString2(R.string.net_error));
            }

            @Override
            public void onNext(BaseBean<String> entityData) {

                delBookWordView.hideLoadingDialog();

                // Success passes the getData string through unchanged; an unsuccessful reply
                // passes the server's getDesc to the failure callback.
                if (entityData.isSuccess()) {
                    delBookWordView.onDelBookWordSuccess(entityData.getData());
                } else {
                    delBookWordView.onDelBookWordFailed(entityData.getDesc());
                }

            }

        }, HttpParameterMap);

    }
}
