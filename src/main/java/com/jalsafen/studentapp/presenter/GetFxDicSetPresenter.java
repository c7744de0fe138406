/*
 * Fetches GetFxDicSet data for an attached view and relays the outcome. attachView sets the view,
 * creates a StudentApiRepository as the model and creates a new CompositeSubscription, so it must
 * precede loadGetFxDicSet and detachView. Each load builds a ResponseSubscriber, registers it in
 * the composite and only then starts the request, which lets detachView cancel it. onError and
 * onNext both close the loading dialog before calling the view.
 */
package com.jalsafen.studentapp.presenter;

import android.content.Context;

import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.base.BaseBean;
import com.jalsafen.studentapp.entity.GetFxDicSetResEntity;

import app.util.ResourceUtils;

import java.util.Map;

import app.contract.ApiContracts;
import app.contract.StudentApiRepository;

import rx.subscriptions.CompositeSubscription;

import subscriber.ResponseSubscriber;

public class GetFxDicSetPresenter implements ApiContracts.FxDicSetPresenter {

    private ApiContracts.FxDicSetView getFxDicSetView;
    private ApiContracts.FxDicSetModel getFxDicSetModel;
    private CompositeSubscription compositeSubscription;

    @Override
    public void detachView() {
        // clear unsubscribes every subscriber added by loadGetFxDicSet and empties the composite,
        // but leaves it usable, so the presenter can load again after a detach.
        compositeSubscription.clear();
    }

    @Override
    public void loadGetFxDicSet(Context context, Map<String, String> map, boolean isLoading) {

        if (isLoading) {
            getFxDicSetView.showLoadingDialog(ResourceUtils.getString2(R.string.net_loading), false);
        }

        ResponseSubscriber<BaseBean<GetFxDicSetResEntity>> subscriber = new ResponseSubscriber<BaseBean<GetFxDicSetResEntity>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                getFxDicSetView.hideLoadingDialog();
                getFxDicSetView.onGetFxDicSetFailed(ResourceUtils.getString2(R.string.net_error));
            }

            @Override
            public void onNext(BaseBean<GetFxDicSetResEntity> baseBean) {
                getFxDicSetView.hideLoadingDialog();
                if (baseBean.isSuccess()) {
                    getFxDicSetView.onGetFxDicSetSuccess(baseBean.getData());
                } else {
                    getFxDicSetView.onGetFxDicSetFailed(baseBean.getDesc());
                }
            }
        };
        // The subscriber is added before the request starts, so a detach at any later point
        // unsubscribes it.
        compositeSubscription.add(subscriber);
        getFxDicSetModel.requestGetFxDicSet(subscriber, map);
    }

    @Override
    public void attachView(ApiContracts.FxDicSetView view) {
        getFxDicSetView = view;
        getFxDicSetModel = new StudentApiRepository();
        compositeSubscription = new CompositeSubscription();
    }
}
