/*
 * Fetches GetGameRank data for an attached view and reports the outcome to it. attachView sets the
 * view, creates a StudentApiRepository as the model and creates a new CompositeSubscription, and
 * the other two methods use those fields, so it must be called first. loadGetGameRank optionally
 * shows a loading dialog, registers a fresh ResponseSubscriber in the composite and then calls
 * requestGetGameRank. onNext and onError close the dialog and route to onGetGameRankSuccess or
 * onGetGameRankFailed.
 */
package com.jalsafen.studentapp.presenter;

import android.content.Context;

import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.base.BaseBean;
import com.jalsafen.studentapp.entity.GetGameRankResEntity;

import app.util.ResourceUtils;

import java.util.Map;

import app.contract.ApiContracts;
import app.contract.StudentApiRepository;

import rx.subscriptions.CompositeSubscription;

import subscriber.ResponseSubscriber;

public class GetGameRankPresenter implements ApiContracts.GameRankPresenter {

    private ApiContracts.GameRankView getGameRankView;
    private ApiContracts.GameRankModel getGameRankModel;
    private CompositeSubscription compositeSubscription;

    @Override
    public void detachView() {
        // Unsubscribes all rank requests started by this presenter and empties the composite
        // without closing it.
        compositeSubscription.clear();
    }

    @Override
    public void loadGetGameRank(Context context, Map<String, String> map, boolean isLoading) {

        if (isLoading) {
            getGameRankView.showLoadingDialog(ResourceUtils.getString2(R.string.net_loading), false);
        }

        ResponseSubscriber<BaseBean<GetGameRankResEntity>> subscriber = new ResponseSubscriber<BaseBean<GetGameRankResEntity>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                getGameRankView.hideLoadingDialog();
                getGameRankView.onGetGameRankFailed(ResourceUtils.getString2(R.string.net_error));
            }

            @Override
            public void onNext(BaseBean<GetGameRankResEntity> baseBean) {
                getGameRankView.hideLoadingDialog();
                if (baseBean.isSuccess()) {
                    getGameRankView.onGetGameRankSuccess(baseBean.getData());
                } else {
                    // A response whose isSuccess is false reaches the view with its own
                    // description rather than net_error.
                    getGameRankView.onGetGameRankFailed(baseBean.getDesc());
                }
            }
        };
        // The subscriber is added first so that the request is tracked from the moment it is
        // issued.
        compositeSubscription.add(subscriber);
        getGameRankModel.requestGetGameRank(subscriber, map);
    }

    @Override
    public void attachView(ApiContracts.GameRankView view) {
        getGameRankView = view;
        getGameRankModel = new StudentApiRepository();
        compositeSubscription = new CompositeSubscription();
    }
}
