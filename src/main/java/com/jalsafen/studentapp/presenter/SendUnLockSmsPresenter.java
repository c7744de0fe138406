/*
 * Requests an unlock SMS through StudentApiRepository and tells a SendUnLockSmsView whether it was
 * sent. attachView stores the view and builds the model and the CompositeSubscription.
 * loadSendUnLockSms and detachView use those fields, so they need attachView first. The reply is a
 * BaseBean of String. On success its data goes to onSendUnLockSmsSuccess, and otherwise its desc
 * goes to onSendUnLockSmsFailed.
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

public class SendUnLockSmsPresenter implements ApiContracts.SendUnLockSmsPresenter {
    private ApiContracts.SendUnLockSmsView sendUnLockSmsView;
    private ApiContracts.SendUnLockSmsModel sendUnLockSmsModel;
    private CompositeSubscription compositeSubscription;

    @Override
    public void detachView() {
        // Keeps the subscription set reusable, so the presenter can send again later.
        compositeSubscription.clear();
    }

    @Override
    public void loadSendUnLockSms(final Context context, Map<String, String> mParams, boolean isShowDialog) {
        if (isShowDialog) {
            sendUnLockSmsView.showLoadingDialog(ResourceUtils.getString2(R.string.net_loading), false);
        }
        // mParams goes to the model as received, and this method does not read it.
        sendUnLockSmsModel.requestSendUnLockSms(new ResponseSubscriber<BaseBean<String>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                sendUnLockSmsView.hideLoadingDialog();
                // An exception of any kind ends here: the dialog closes and the net_error text is
                // reported.
                sendUnLockSmsView.onSendUnLockSmsFailed(ResourceUtils.getString2(R.string.net_error));
            }

            @Override
            public void onNext(BaseBean<String> resultBean) {
                sendUnLockSmsView.hideLoadingDialog();
                // For a reply that arrives, isSuccess() alone picks success or failure.
                if (resultBean.isSuccess()) {
                    sendUnLockSmsView.onSendUnLockSmsSuccess(resultBean.getData());
                } else {
                    sendUnLockSmsView.onSendUnLockSmsFailed(resultBean.getDesc());
                }
            }
        },mParams);
    }


    @Override
    public void attachView(ApiContracts.SendUnLockSmsView sendUnLockSmsView) {
        this.sendUnLockSmsView = sendUnLockSmsView;
        this.sendUnLockSmsModel = new StudentApiRepository();
        this.compositeSubscription = new CompositeSubscription();
    }
}
