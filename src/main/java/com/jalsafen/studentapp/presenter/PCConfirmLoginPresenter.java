/*
 * Sends the PC login confirmation request through StudentApiRepository and reports the result to
 * an attached view. attachView must be called before the other methods, since it creates the
 * repository and the composite subscription they dereference. Each load optionally shows a loading
 * dialog, then builds a subscriber and adds it to the composite before the request starts. That
 * subscriber forwards the String data on success, the server's desc on a rejected response, or
 * net_error on an error.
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

/**
 * 确定pc登录
 *
 */
public class PCConfirmLoginPresenter implements ApiContracts.PCConfirmLoginPresenter2 {

    private ApiContracts.PCConfirmLoginView pcConfirmLoginView;
    private ApiContracts.PCConfirmLoginModel pcConfirmLoginModel;
    private CompositeSubscription compositeSubscription;

    @Override
    public void attachView(ApiContracts.PCConfirmLoginView pcConfirmLoginView) {
        this.pcConfirmLoginView = pcConfirmLoginView;
        pcConfirmLoginModel = new StudentApiRepository();
        compositeSubscription = new CompositeSubscription();
    }

    @Override
    public void detachView() {
        compositeSubscription.clear();
    }

    @Override
    public void loadPCConfirmLogin(Context context, Map<String, String> params, boolean load) {
        // The loading dialog appears only when load is true, but the callbacks hide it in every
        // case.
        if(load){
            pcConfirmLoginView.showLoadingDialog(ResourceUtils.getString(R.string.net_loading), false);
        }
        ResponseSubscriber<BaseBean<String>> subscriber = new ResponseSubscriber<BaseBean<String>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                pcConfirmLoginView.hideLoadingDialog();
                pcConfirmLoginView.onPCConfirmLoginFailed(ResourceUtils.getString(R.string.net_error));
            }

            @Override
            public void onNext(BaseBean<String> rspBean) {
                pcConfirmLoginView.hideLoadingDialog();
                if(rspBean.isSuccess()){
                    pcConfirmLoginView.onPCConfirmLoginSuccess(rspBean.getData());
                }else{
                    pcConfirmLoginView.onPCConfirmLoginFailed(rspBean.getDesc());
                }
            }
        };
        // Registered in the composite first, so a detachView that clears it unsubscribes this
        // request's subscriber.
        compositeSubscription.add(subscriber);
        pcConfirmLoginModel.requestPCConfirmLogin(subscriber, params);
    }
}
