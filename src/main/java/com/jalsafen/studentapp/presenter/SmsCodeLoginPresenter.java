/*
 * Sends an SMS-code login request for an attached view and hands back the login result. attachView
 * must come first, because it stores the view and creates the StudentApiRepository model and the
 * subscription container. loadSmsCodeLogin always opens a loading dialog and has no flag to
 * suppress it. It then passes the params to the repository with a callback. That callback closes
 * the dialog and calls onSmsCodeLoginSuccess with a LoginResEntity, or onSmsCodeLoginFailed with a
 * message.
 */
package com.jalsafen.studentapp.presenter;

import android.content.Context;

import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.base.BaseBean;
import com.jalsafen.studentapp.entity.LoginResEntity;

import app.util.ResourceUtils;

import java.util.Map;

import app.contract.ApiContracts;
import app.contract.StudentApiRepository;

import rx.subscriptions.CompositeSubscription;

import subscriber.ResponseSubscriber;

public class SmsCodeLoginPresenter implements ApiContracts.SmsCodeLoginPresenter2 {
    private ApiContracts.SmsCodeLoginView smsCodeLoginView;
    private ApiContracts.SmsCodeLoginModel smsCodeLoginModel;

    private CompositeSubscription compositeSubscription;

    @Override
    public void attachView(ApiContracts.SmsCodeLoginView smsCodeLoginView){
        this.smsCodeLoginView = smsCodeLoginView;
        // The model exists only after this call, so a load before attachView throws on the null
        // field.
        smsCodeLoginModel = new StudentApiRepository();
        compositeSubscription = new CompositeSubscription();
    }

    @Override
    public void detachView() {
        // This throws if attachView never ran, since that is where the container is created.
        compositeSubscription.clear();
    }

    @Override
    public void loadSmsCodeLogin(Context context, Map<String, String> params) {
        smsCodeLoginView.showLoadingDialog(ResourceUtils.getString(R.string.net_loading), false);
        smsCodeLoginModel.requestSmsCodeLogin(new ResponseSubscriber<BaseBean<LoginResEntity>>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                smsCodeLoginView.hideLoadingDialog();
                // Transport and parsing errors become the generic net_error text, and the
                // exception itself is dropped.
                smsCodeLoginView.onSmsCodeLoginFailed(ResourceUtils.getString(R.string.net_error));
            }

            @Override
            public void onNext(BaseBean<LoginResEntity> smsCodeLoginEntity) {
                smsCodeLoginView.hideLoadingDialog();
                // A reply flagged as unsuccessful is not an exception. It is routed to the failure
                // method with the server's desc.
                if(smsCodeLoginEntity.isSuccess()){
                    smsCodeLoginView.onSmsCodeLoginSuccess(smsCodeLoginEntity.getData());
                }else{
                    smsCodeLoginView.onSmsCodeLoginFailed(smsCodeLoginEntity.getDesc());
                }
            }
        },params);
    }
}
