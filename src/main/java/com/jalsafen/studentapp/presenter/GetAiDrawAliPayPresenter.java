/*
 * Starts a GetAiDrawAliPay request for an attached view and delivers the outcome to it. attachView
 * supplies the view and creates the StudentApiRepository model and a CompositeSubscription.
 * loadGetAiDrawAliPay optionally shows a loading dialog and hands params plus an anonymous
 * ResponseSubscriber to requestAiDrawAliPay. The subscriber hides the dialog and picks a success
 * or failure callback. attachView has to run before any other method.
 */
package com.jalsafen.studentapp.presenter;

import android.content.Context;

import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.base.BaseBean;
import com.jalsafen.studentapp.entity.GetAiDrawAliPayResEntity;

import app.util.ResourceUtils;

import java.util.Map;

import app.contract.ApiContracts;
import app.contract.StudentApiRepository;

import rx.subscriptions.CompositeSubscription;

import subscriber.ResponseSubscriber;

public class GetAiDrawAliPayPresenter implements ApiContracts.AiDrawAliPayPresenter{
    private ApiContracts.AiDrawAliPayModel getAiDrawAliPayModel;
    /**
     * Receives the loading-dialog calls and the onAiDrawAliPaySuccess and onAiDrawAliPayFailed
     * results; it is null until attachView.
     */
    private ApiContracts.AiDrawAliPayView getAiDrawAliPayView;
    private CompositeSubscription compositeSubscription;

    @Override
    public void detachView() {
        compositeSubscription.clear();
    }

    @Override
    public void loadGetAiDrawAliPay(Context context, Map<String, String> params, boolean isShowLoading) {
        if (isShowLoading) {
            getAiDrawAliPayView.showLoadingDialog(ResourceUtils.getString(R.string.net_loading), false);
        }

        getAiDrawAliPayModel.requestAiDrawAliPay(new ResponseSubscriber<BaseBean<GetAiDrawAliPayResEntity>>() {
            // Left empty because onNext and onError already hide the dialog and notify the view.
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                getAiDrawAliPayView.hideLoadingDialog();

                getAiDrawAliPayView.onAiDrawAliPayFailed(ResourceUtils.getString(R.string.net_error));
            }

            @Override
            public void onNext(BaseBean<GetAiDrawAliPayResEntity> homeModelResponseBean) {
                getAiDrawAliPayView.hideLoadingDialog();

                // With isSuccess() false, onAiDrawAliPayFailed gets the bean's getDesc() text;
                // only a true flag hands getData() to the view.
                if (homeModelResponseBean.isSuccess()) {
                    getAiDrawAliPayView.onAiDrawAliPaySuccess(homeModelResponseBean.getData());
                } else  {
                    getAiDrawAliPayView.onAiDrawAliPayFailed(homeModelResponseBean.getDesc());
                }
            }

        }, params);
    }

    @Override
    public void attachView(ApiContracts.AiDrawAliPayView view) {
        this.getAiDrawAliPayView = view;
        this.getAiDrawAliPayModel = new StudentApiRepository();
        compositeSubscription = new CompositeSubscription();
    }
}
