/*
 * Performs a password login. loadPwdLogin shows the loading dialog and builds a ResponseSubscriber
 * for a BaseBean<LoginResEntity> reply. It registers that subscriber in the CompositeSubscription,
 * then passes it with the map to requestPwdLogin. Because the subscriber is in the composite, the
 * clear() in detachView unsubscribes it when the view detaches.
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

public class PwdLoginPresenter implements ApiContracts.PwdLoginPresenter2 {

    private ApiContracts.PwdLoginView pwdLoginView;
    private ApiContracts.PwdLoginModel pwdLoginModel;
    private CompositeSubscription compositeSubscription;

    @Override
    public void attachView(ApiContracts.PwdLoginView pwdLoginView) {
        this.pwdLoginView = pwdLoginView;
        this.pwdLoginModel = new StudentApiRepository();
        compositeSubscription = new CompositeSubscription();
    }

    @Override
    public void detachView() {
        compositeSubscription.clear();
    }

    @SuppressWarnings("unchecked")
    @Override
    public void loadPwdLogin(Context context, Map<String, String> map) {
        // There is no needLoading switch here: every login attempt opens the dialog, and both
        // callbacks close it.
        pwdLoginView.showLoadingDialog(ResourceUtils.getString2(R.string.net_loading), false);
        ResponseSubscriber<BaseBean<LoginResEntity>> subscriber = new ResponseSubscriber<BaseBean<LoginResEntity>>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e1) {
                pwdLoginView.hideLoadingDialog();
                pwdLoginView.onPwdLoginFailed(ResourceUtils.getString2(R.string.net_error));

            }

            @Override
            public void onNext(BaseBean<LoginResEntity> responseBean) {
                pwdLoginView.hideLoadingDialog();
                if (responseBean.isSuccess()) {
                    // On success the LoginResEntity from getData() goes to the view unchanged; a
                    // false isSuccess sends getDesc() to onPwdLoginFailed instead.
                    pwdLoginView.onPwdLoginSuccess(responseBean.getData());
                } else {
                    pwdLoginView.onPwdLoginFailed(responseBean.getDesc());
                }
            }
        };
        // Registration happens before requestPwdLogin, so the subscriber is already tracked when
        // the model receives it.
        compositeSubscription.add(subscriber);
        pwdLoginModel.requestPwdLogin(subscriber, map);
    }
}
