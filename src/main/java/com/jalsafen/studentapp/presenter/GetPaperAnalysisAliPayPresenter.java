/*
 * Runs a single repository request and reports its result to an attached callback object.
 * attachView stores the callback, creates a StudentApiRepository as the model and a
 * CompositeSubscription; the load and detach methods read these fields, so attach must happen
 * first. loadGetPaperAnalysisAliPay may show a loading dialog, then passes params and an anonymous
 * subscriber to the model. The subscriber hides the dialog on each outcome and calls either the
 * success callback with the returned data or the failure callback with a message.
 */
package com.jalsafen.studentapp.presenter;

import android.content.Context;

import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.base.BaseBean;
import com.jalsafen.studentapp.entity.GetPaperAnalysisAliPayResEntity;

import app.util.ResourceUtils;

import app.contract.ApiContracts;
import app.contract.StudentApiRepository;

import java.util.Map;

import rx.subscriptions.CompositeSubscription;

import subscriber.ResponseSubscriber;

public class GetPaperAnalysisAliPayPresenter implements ApiContracts.PaperAnalysisAliPayLoader {

    private ApiContracts.PaperAnalysisAliPayCallback getPaperAnalysisAliPayView;
    private ApiContracts.PaperAnalysisAliPayApi getPaperAnalysisAliPayModel;
    private CompositeSubscription compositeSubscription;


    @Override
    public void detachView() {
        compositeSubscription.clear();
    }

    @Override
    public void loadGetPaperAnalysisAliPay(final Context context, Map<String, String> params, boolean isShowLoading) {
        if (isShowLoading) {
            getPaperAnalysisAliPayView.showLoadingDialog(ResourceUtils.getString2(R.string.net_loading), false);
        }
        // The model method called here has no "Get" prefix, unlike the presenter's own load
        // method.
        getPaperAnalysisAliPayModel.requestPaperAnalysisAliPay(new ResponseSubscriber<BaseBean<GetPaperAnalysisAliPayResEntity>>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                getPaperAnalysisAliPayView.hideLoadingDialog();
                // Errors never expose the Throwable to the callback; only the resource string is
                // passed on.
                getPaperAnalysisAliPayView.onPaperAnalysisAliPayFailed(ResourceUtils.getString2(R.string.net_error));
            }

            @Override
            public void onNext(BaseBean<GetPaperAnalysisAliPayResEntity> bean) {
                // The dialog is hidden before the result is examined, so both branches below run
                // with it already closed.
                getPaperAnalysisAliPayView.hideLoadingDialog();
                if (bean.isSuccess()) {
                    getPaperAnalysisAliPayView.onPaperAnalysisAliPaySuccess(bean.getData());
                } else {
                    // The failure text comes from the server's description in the bean.
                    getPaperAnalysisAliPayView.onPaperAnalysisAliPayFailed(bean.getDesc());
                }
            }
        }, params);
    }

    @Override
    public void attachView(ApiContracts.PaperAnalysisAliPayCallback getPaperAnalysisAliPayView) {
        this.getPaperAnalysisAliPayView = getPaperAnalysisAliPayView;
        // Every attach replaces the model with a new repository instance.
        this.getPaperAnalysisAliPayModel = new StudentApiRepository();
        this.compositeSubscription = new CompositeSubscription();
    }

}
