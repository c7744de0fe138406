/*
 * Checks login status through the student API repository and reports it to the attached view.
 * attachView creates the model and the CompositeSubscription the load depends on, so it must be
 * called first. Each load adds its subscriber to that composite, so detachView can cancel it.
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
 *  检测登录状态 P层实现
 */

public class CheckLoginStatusPresenter implements ApiContracts.CheckLoginStatusPresenter2 {

    private ApiContracts.CheckLoginStatusView checkLoginStatusView;
    private ApiContracts.CheckLoginStatusModel checkLoginStatusModel;
    /**
     * Tracks the subscribers of loads made since the last attachView.
     */
    private CompositeSubscription compositeSubscription;

    @Override
    public void attachView(ApiContracts.CheckLoginStatusView view) {
        this.checkLoginStatusView = view;
        this.checkLoginStatusModel = new StudentApiRepository();
        compositeSubscription = new CompositeSubscription();
    }

    @Override
    public void detachView() {
        compositeSubscription.clear();
    }

    @Override
    public void loadCheckLoginStatus(Context context, Map<String, String> map, boolean isShowLoading) {
        if (isShowLoading){
            checkLoginStatusView.showLoadingDialog(ResourceUtils.getString2(R.string.net_loading),false);
        }

        // The payload type is String, so onCheckLoginStatusSuccess receives getData as a String.
        ResponseSubscriber<BaseBean<String>> subscriber = new ResponseSubscriber<BaseBean<String>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                checkLoginStatusView.hideLoadingDialog();
                // Stream errors use the generic net_error text rather than the exception message.
                checkLoginStatusView.onCheckLoginStatusFailed(ResourceUtils.getString2(R.string.net_error));
            }

            @Override
            public void onNext(BaseBean<String> bean) {

                checkLoginStatusView.hideLoadingDialog();
                // Unsuccessful responses reuse the failure callback with the server desc.
                if (bean.isSuccess()){
                    checkLoginStatusView.onCheckLoginStatusSuccess(bean.getData());
                }else {
                    checkLoginStatusView.onCheckLoginStatusFailed(bean.getDesc());
                }
            }
        };
        // Added before requestCheckLoginStatus, so it is already tracked when the request begins.
        compositeSubscription.add(subscriber);
        checkLoginStatusModel.requestCheckLoginStatus(subscriber, map);
    }
}
