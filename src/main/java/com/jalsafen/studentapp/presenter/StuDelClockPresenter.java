/*
 * Issues one request through a StudentApiRepository and routes its reply or error to the attached
 * view. attachView has to run before loadStuDelClock, which reads the view and repository it sets
 * and passes params through unchanged. Network errors and unsuccessful replies share
 * onStuDelClockFailed and differ only in the message.
 */
package com.jalsafen.studentapp.presenter;

import app.util.ResourceUtils;

import android.content.Context;

import app.contract.ApiContracts;
import app.contract.StudentApiRepository;

import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.base.BaseBean;

import subscriber.ResponseSubscriber;

import java.util.Map;

import rx.subscriptions.CompositeSubscription;

public class StuDelClockPresenter implements ApiContracts.StuDelClockPresenter2 {

    private ApiContracts.StuDelClockView stuDelClockView;
    private ApiContracts.StuDelClockApi stuDelClockModel;
    private CompositeSubscription compositeSubscription;

    @Override
    public void attachView(ApiContracts.StuDelClockView view) {
        this.stuDelClockView = view;
        // A new repository and subscription group are made on every attach, replacing the old
        // ones.
        this.stuDelClockModel = new StudentApiRepository();

        compositeSubscription = new CompositeSubscription();
    }

    @Override
    public void detachView() {
        compositeSubscription.clear();
    }

    @Override
    public void loadStuDelClock(Context context, Map<String, String> params, boolean showLoading) {
        if (showLoading) {
            stuDelClockView.showLoadingDialog(ResourceUtils.getString(R.string.net_loading), false);
        }

        // Both callbacks close the dialog even when showLoading was false, so hideLoadingDialog
        // must be harmless with no dialog shown.
        stuDelClockModel.requestStuDelClock(new ResponseSubscriber<BaseBean<String>>() {
            @Override
            public void onError(Throwable throwable) {
                stuDelClockView.hideLoadingDialog();
                stuDelClockView.onStuDelClockFailed(ResourceUtils.getString(R.string.net_error));
            }

            @Override
            public void onNext(BaseBean<String> result) {
                stuDelClockView.hideLoadingDialog();
                // The success flag picks the route: true passes the data string, false passes the
                // server's description.
                if (result.isSuccess()) {
                    stuDelClockView.onStuDelClockSuccess(result.getData());
                } else {
                    stuDelClockView.onStuDelClockFailed(result.getDesc());
                }
            }

            @Override
            public void onCompleted() {

            }
        }, params);
    }
}
