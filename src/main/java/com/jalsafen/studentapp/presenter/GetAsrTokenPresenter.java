/*
 * Requests an ASR token and hands it to the attached view. attachView stores the view and creates
 * the repository, held here through the GetAsrTokenApi type, and the subscription holder;
 * loadGetAsrToken depends on both and must follow it. Each load may show a loading dialog,
 * registers a fresh subscriber and calls requestGetAsrToken with the parameter map. The subscriber
 * hides the dialog on every outcome, then sends the token data to onGetAsrTokenSuccess when the
 * flag reports success and a failure message to onGetAsrTokenFailed otherwise.
 */
package com.jalsafen.studentapp.presenter;

import android.content.Context;

import app.contract.ApiContracts;
import app.contract.StudentApiRepository;
import app.util.ResourceUtils;

import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.base.BaseBean;
import com.jalsafen.studentapp.entity.GetAsrTokenResEntity;

import java.util.Map;

import rx.subscriptions.CompositeSubscription;

import subscriber.ResponseSubscriber;

public class GetAsrTokenPresenter  implements ApiContracts.GetAsrTokenPresenter2 {
    private ApiContracts.GetAsrTokenView getAsrTokenView;
    private ApiContracts.GetAsrTokenApi getAsrTokenModel;
    private CompositeSubscription compositeSubscription;

    @Override
    public void detachView() {
        // Cancels any token request still pending; the holder remains usable for another load.
        compositeSubscription.clear();
    }

    @Override
    public void attachView(ApiContracts.GetAsrTokenView view) {
        this.getAsrTokenView = view;
        // The repository is assigned to a field typed as GetAsrTokenApi, so only that interface's
        // methods are available here.
        getAsrTokenModel = new StudentApiRepository();
        compositeSubscription = new CompositeSubscription();
    }

    @Override
    public void loadGetAsrToken(Context context, Map<String, String> p, boolean showLoading) {
        if (showLoading)
            getAsrTokenView.showLoadingDialog(ResourceUtils.getString2(R.string.net_loading), false);
        ResponseSubscriber<BaseBean<GetAsrTokenResEntity>> subscriber = new ResponseSubscriber<BaseBean<GetAsrTokenResEntity>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                getAsrTokenView.hideLoadingDialog();
                // Errors are reported with a fixed network-error resource, not the exception text.
                getAsrTokenView.onGetAsrTokenFailed(ResourceUtils.getString2(R.string.net_error));
            }

            @Override
            public void onNext(BaseBean<GetAsrTokenResEntity> getAsrTokenResEntityBaseBean) {
                getAsrTokenView.hideLoadingDialog();
                // On an unsuccessful body the server's description becomes the message passed to
                // onGetAsrTokenFailed.
                if (getAsrTokenResEntityBaseBean.isSuccess()) {
                    getAsrTokenView.onGetAsrTokenSuccess(getAsrTokenResEntityBaseBean.getData());
                } else {
                    getAsrTokenView.onGetAsrTokenFailed(getAsrTokenResEntityBaseBean.getDesc());
                }
            }
        };
        compositeSubscription.add(subscriber);
        getAsrTokenModel.requestGetAsrToken(subscriber, p);
    }
}
