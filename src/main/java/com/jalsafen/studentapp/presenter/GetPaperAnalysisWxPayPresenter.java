/*
 * Runs a single repository request and routes its result to an attached callback. attachView must
 * run first: it sets the callback, creates the repository that acts as the model, and creates the
 * subscription container. loadGetPaperAnalysisWxPay optionally shows a loading dialog and gives
 * the model the params map along with an anonymous subscriber. That subscriber hides the dialog on
 * a response or an error. It then reports the data through the success method or a message through
 * the failure method.
 */
package com.jalsafen.studentapp.presenter;

import android.content.Context;

import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.base.BaseBean;
import com.jalsafen.studentapp.entity.GetPaperAnalysisWxPayResEntity;

import app.util.ResourceUtils;

import app.contract.ApiContracts;
import app.contract.StudentApiRepository;

import java.util.Map;

import rx.subscriptions.CompositeSubscription;

import subscriber.ResponseSubscriber;

public class GetPaperAnalysisWxPayPresenter implements ApiContracts.PaperAnalysisWxPayLoader {

    private ApiContracts.PaperAnalysisWxPayCallback getPaperAnalysisWxPayView;
    private ApiContracts.PaperAnalysisWxPayApi getPaperAnalysisWxPayModel;
    private CompositeSubscription compositeSubscription;


    @Override
    public void detachView() {
        compositeSubscription.clear();
    }

    @Override
    public void loadGetPaperAnalysisWxPay(final Context context, Map<String, String> params, boolean isShowLoading) {
        if (isShowLoading) {
            getPaperAnalysisWxPayView.showLoadingDialog(ResourceUtils.getString2(R.string.net_loading), false);
        }
        // params is forwarded unchanged, so the caller supplies every field the request needs.
        getPaperAnalysisWxPayModel.requestPaperAnalysisWxPay(new ResponseSubscriber<BaseBean<GetPaperAnalysisWxPayResEntity>>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                getPaperAnalysisWxPayView.hideLoadingDialog();
                // The exception itself is discarded; the callback sees only the resource string.
                getPaperAnalysisWxPayView.onPaperAnalysisWxPayFailed(ResourceUtils.getString2(R.string.net_error));
            }

            @Override
            public void onNext(BaseBean<GetPaperAnalysisWxPayResEntity> bean) {
                getPaperAnalysisWxPayView.hideLoadingDialog();
                // bean.isSuccess() alone decides the branch; the data is not checked before
                // forwarding.
                if (bean.isSuccess()) {
                    getPaperAnalysisWxPayView.onPaperAnalysisWxPaySuccess(bean.getData());
                } else {
                    getPaperAnalysisWxPayView.onPaperAnalysisWxPayFailed(bean.getDesc());
                }
            }
        }, params);
    }

    @Override
    public void attachView(ApiContracts.PaperAnalysisWxPayCallback getPaperAnalysisWxPayView) {
        this.getPaperAnalysisWxPayView = getPaperAnalysisWxPayView;
        // A new repository is created on each attach, replacing any earlier one.
        this.getPaperAnalysisWxPayModel = new StudentApiRepository();
        this.compositeSubscription = new CompositeSubscription();
    }

}
