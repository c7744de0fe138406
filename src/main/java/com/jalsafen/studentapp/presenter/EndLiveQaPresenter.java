/*
 * Sends an end-live-Q&A request and reports the outcome to an attached view, with the request tied
 * to the presenter's lifecycle. attachView sets the view, a StudentApiRepository as the model and
 * a new CompositeSubscription. loadEndLiveQa builds the subscriber, adds it to that composite, and
 * then starts the request with the parameter map. As a result, detachView's clear unsubscribes any
 * request in flight. Replies carry a String payload on success or a description on failure, and
 * transport errors map to the net_error text.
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

public class EndLiveQaPresenter implements ApiContracts.EndLiveQaPresenter2 {

    private ApiContracts.EndLiveQaApi endLiveQaModel;
    private ApiContracts.EndLiveQaView endLiveQaView;
    private CompositeSubscription compositeSubscription;

    @Override
    public void attachView(ApiContracts.EndLiveQaView endLiveQaView) {
        this.endLiveQaView = endLiveQaView;
        this.endLiveQaModel = new StudentApiRepository();
        this.compositeSubscription = new CompositeSubscription();
    }

    @Override
    public void detachView() {
        this.compositeSubscription.clear();
    }

    @Override
    public void loadEndLiveQa(Context context, Map<String, String> paramsMap, boolean isShowLoad) {

        if (isShowLoad) {
            endLiveQaView.showLoadingDialog(ResourceUtils.getString2(R.string.net_loading), false);
        }
        // Built as a local variable so the same instance can be registered in the composite and
        // also passed to the model.
        ResponseSubscriber<BaseBean<String>> endLiveQaSubscriber = new ResponseSubscriber<BaseBean<String>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                endLiveQaView.hideLoadingDialog();
                endLiveQaView.onEndLiveQaFailed(ResourceUtils.getString2(R.string.net_error));
            }

            @Override
            public void onNext(BaseBean<String> endLiveQaResEntityBaseBean) {
                endLiveQaView.hideLoadingDialog();
                if (endLiveQaResEntityBaseBean.isSuccess()) {
                    endLiveQaView.onEndLiveQaSuccess(endLiveQaResEntityBaseBean.getData());
                } else {
                    endLiveQaView.onEndLiveQaFailed(endLiveQaResEntityBaseBean.getDesc());
                }
            }
        };
        // Added before the request starts, so a detachView at any later point unsubscribes this
        // subscriber through clear.
        compositeSubscription.add(endLiveQaSubscriber);
        endLiveQaModel.requestEndLiveQa(endLiveQaSubscriber, paramsMap);
    }

}
