/*
 * Asks StudentApiRepository to open VIP with an exchange code and reports the outcome to an
 * attached view. attachView must run first, because it stores the view and creates the repository
 * and the composite subscription that loadOpenVipWithExchangeCode and detachView use. Each load
 * registers a new subscriber in the composite before handing it and the params map to the
 * repository. As a result, the clear in detachView unsubscribes it.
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
 * 用兑换码开通vip
 *
 */

public class OpenVipWithExchangeCodePresenter implements ApiContracts.OpenVipWithExchangeCodeLoader {

    private ApiContracts.OpenVipWithExchangeCodeCallback openVipWithExchangeCodeView;
    private ApiContracts.OpenVipWithExchangeCodeApi openVipWithExchangeCodeModel;
    private CompositeSubscription compositeSubscription;

    @Override
    public void attachView(ApiContracts.OpenVipWithExchangeCodeCallback openVipWithExchangeCodeView) {
        this.openVipWithExchangeCodeView = openVipWithExchangeCodeView;
        openVipWithExchangeCodeModel = new StudentApiRepository();
        compositeSubscription = new CompositeSubscription();
    }

    @Override
    public void detachView() {
        compositeSubscription.clear();
    }

    @Override
    public void loadOpenVipWithExchangeCode(Context context, Map<String, String> params, boolean load) {
        // No loading dialog is shown here, though both callbacks call hideLoadingDialog before
        // reporting.
        ResponseSubscriber<BaseBean<String>> subscriber = new ResponseSubscriber<BaseBean<String>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                openVipWithExchangeCodeView.hideLoadingDialog();
                // The exception is dropped, and the view only sees the generic net_error string.
                openVipWithExchangeCodeView.onOpenVipWithExchangeCodeFailed(ResourceUtils.getString(R.string.net_error));
            }

            @Override
            public void onNext(BaseBean<String> rspBean) {
                openVipWithExchangeCodeView.hideLoadingDialog();
                // When isSuccess is true the String data goes to the success callback; otherwise
                // the server's desc goes to the failure callback.
                if(rspBean.isSuccess()){
                    openVipWithExchangeCodeView.onOpenVipWithExchangeCodeSuccess(rspBean.getData());
                }else{
                    openVipWithExchangeCodeView.onOpenVipWithExchangeCodeFailed(rspBean.getDesc());
                }
            }
        };
        compositeSubscription.add(subscriber);
        openVipWithExchangeCodeModel.requestOpenVipWithExchangeCode(subscriber, params);
    }
}
