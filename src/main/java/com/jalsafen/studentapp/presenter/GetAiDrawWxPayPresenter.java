/*
 * Runs a GetAiDrawWxPay request for an attached view and reports the result back to it. attachView
 * installs the view, a new StudentApiRepository model and a new CompositeSubscription.
 * loadGetAiDrawWxPay may show a loading dialog, then passes params and a ResponseSubscriber to
 * requestAiDrawWxPay. That subscriber hides the dialog and routes success data or an error message
 * to the view. attachView must precede the other methods.
 */
package com.jalsafen.studentapp.presenter;

import android.content.Context;

import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.base.BaseBean;
import com.jalsafen.studentapp.entity.GetAiDrawWxPayResEntity;

import app.util.ResourceUtils;

import java.util.Map;

import app.contract.ApiContracts;
import app.contract.StudentApiRepository;

import rx.subscriptions.CompositeSubscription;

import subscriber.ResponseSubscriber;

public class GetAiDrawWxPayPresenter implements ApiContracts.AiDrawWxPayPresenter{
    private ApiContracts.AiDrawWxPayModel getAiDrawWxPayModel;
    private ApiContracts.AiDrawWxPayView getAiDrawWxPayView;
    private CompositeSubscription compositeSubscription;

    @Override
    public void detachView() {
        // clear() empties the composite and keeps it open for later additions, unlike
        // unsubscribe().
        compositeSubscription.clear();
    }

    @Override
    public void loadGetAiDrawWxPay(Context context, Map<String, String> params, boolean isShowLoading) {
        if (isShowLoading) {
            getAiDrawWxPayView.showLoadingDialog(ResourceUtils.getString(R.string.net_loading), false);
        }

        getAiDrawWxPayModel.requestAiDrawWxPay(new ResponseSubscriber<BaseBean<GetAiDrawWxPayResEntity>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                // Hiding comes first so the dialog is gone before the view shows the failure text.
                getAiDrawWxPayView.hideLoadingDialog();

                getAiDrawWxPayView.onAiDrawWxPayFailed(ResourceUtils.getString(R.string.net_error));
            }

            @Override
            public void onNext(BaseBean<GetAiDrawWxPayResEntity> homeModelResponseBean) {
                getAiDrawWxPayView.hideLoadingDialog();

                // A false isSuccess() sends getDesc() to onAiDrawWxPayFailed; only a true flag
                // passes getData() to onAiDrawWxPaySuccess.
                if (homeModelResponseBean.isSuccess()) {
                    getAiDrawWxPayView.onAiDrawWxPaySuccess(homeModelResponseBean.getData());
                } else  {
                    getAiDrawWxPayView.onAiDrawWxPayFailed(homeModelResponseBean.getDesc());
                }
            }

        }, params);
    }

    @Override
    public void attachView(ApiContracts.AiDrawWxPayView view) {
        this.getAiDrawWxPayView = view;
        this.getAiDrawWxPayModel = new StudentApiRepository();
        compositeSubscription = new CompositeSubscription();
    }
}
