/*
 * Fetches an ASR token for the chat feature and hands it to a view. attachView must come first: it
 * stores the view and creates the StudentApiRepository model and the CompositeSubscription.
 * loadGetEnChatAsrToken may show a loading dialog, builds a ResponseSubscriber, registers it with
 * the composite, then starts the model request with the parameter map. Errors become a failure
 * with the R.string.net_error text; a response yields the token data on success or the server
 * description on failure.
 */
package com.jalsafen.studentapp.presenter;

import android.content.Context;

import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.base.BaseBean;
import com.jalsafen.studentapp.entity.GetEnChatAsrTokenResEntity;

import app.util.ResourceUtils;

import java.util.Map;

import app.contract.ApiContracts;
import app.contract.StudentApiRepository;

import rx.subscriptions.CompositeSubscription;

import subscriber.ResponseSubscriber;

public class GetEnChatAsrTokenPresenter implements ApiContracts.GetEnChatAsrTokenPresenter2 {
    private ApiContracts.GetEnChatAsrTokenView getEnChatAsrTokenView;
    private ApiContracts.GetEnChatAsrTokenModel getEnChatAsrTokenModel;
    private CompositeSubscription compositeSubscription;

    @Override
    public void attachView(ApiContracts.GetEnChatAsrTokenView view) {
        getEnChatAsrTokenView = view;
        getEnChatAsrTokenModel = new StudentApiRepository();
        compositeSubscription = new CompositeSubscription();
    }

    @Override
    public void detachView() {
        // Unsubscribes the token subscribers registered by loadGetEnChatAsrToken; the composite
        // can still take new ones afterwards.
        compositeSubscription.clear();
    }

    @Override
    public void loadGetEnChatAsrToken(Context context, Map<String, String> param, boolean needLoading) {
        if (needLoading) {
            getEnChatAsrTokenView.showLoadingDialog(ResourceUtils.getString(R.string.net_loading),false);
        }

        ResponseSubscriber<BaseBean<GetEnChatAsrTokenResEntity>> subscriber = new ResponseSubscriber<BaseBean<GetEnChatAsrTokenResEntity>>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                getEnChatAsrTokenView.hideLoadingDialog();
                getEnChatAsrTokenView.onGetEnChatAsrTokenFailed(ResourceUtils.getString(R.string.net_error));
            }

            @Override
            public void onNext(BaseBean<GetEnChatAsrTokenResEntity> integerBaseResponseEntity) {
                // Closes the dialog on every response, including when needLoading was false.
                getEnChatAsrTokenView.hideLoadingDialog();
                if (integerBaseResponseEntity.isSuccess()) {
                    getEnChatAsrTokenView.onGetEnChatAsrTokenSuccess(integerBaseResponseEntity.getData());
                } else {
                    getEnChatAsrTokenView.onGetEnChatAsrTokenFailed(integerBaseResponseEntity.getDesc());
                }
            }
        };
        // Registration happens before the call so a detach at any later point reaches this
        // subscriber.
        compositeSubscription.add(subscriber);
        getEnChatAsrTokenModel.requestGetEnChatAsrToken(subscriber, param);
    }
}
