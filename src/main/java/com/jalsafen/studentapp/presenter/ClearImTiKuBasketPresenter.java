/*
 * Runs the ClearImTiKuBasket request for a bound view and reports a ClearImTiKuBasketResEntity or
 * an error text. The call order is attachView, then any number of loadClearImTiKuBasket calls,
 * then detachView. attachView is the only place the view, the StudentApiRepository model and the
 * CompositeSubscription are set. Every load adds its subscriber to the composite before calling
 * requestClearImTiKuBasket, so clearing the composite on detach unsubscribes all of them together.
 * onNext and onError both hide the loading dialog first.
 */
package com.jalsafen.studentapp.presenter;

import android.content.Context;

import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.base.BaseBean;
import com.jalsafen.studentapp.entity.ClearImTiKuBasketResEntity;

import app.util.ResourceUtils;

import java.util.Map;

import app.contract.ApiContracts;
import app.contract.StudentApiRepository;

import rx.subscriptions.CompositeSubscription;

import subscriber.ResponseSubscriber;

public class ClearImTiKuBasketPresenter implements ApiContracts.ClearImTiKuBasketPresenter2 {

    private ApiContracts.ClearImTiKuBasketView clearImTiKuBasketView;

    private ApiContracts.ClearImTiKuBasketModel clearImTiKuBasketModel;

    private CompositeSubscription compositeSubscription;

    @Override
    public void detachView() {//解绑
        compositeSubscription.clear();
    }

    @Override
    public void loadClearImTiKuBasket(Context context, Map<String, String> map, boolean isDialog) {
        if (isDialog) {
            //显示dialog
            clearImTiKuBasketView.showLoadingDialog(ResourceUtils.getString2(R.string.net_loading), false);
        }
        ResponseSubscriber<BaseBean<ClearImTiKuBasketResEntity>> subscriber = new ResponseSubscriber<BaseBean<ClearImTiKuBasketResEntity>>() {
            @Override
            public void onNext(BaseBean<ClearImTiKuBasketResEntity> clearBasketResEntityBaseBean) {

                clearImTiKuBasketView.hideLoadingDialog();

                if (clearBasketResEntityBaseBean.isSuccess()) {

                    clearImTiKuBasketView.onClearImTiKuBasketSuccess(clearBasketResEntityBaseBean.getData());

                } else {

                    // A reply whose isSuccess is false reports getDesc to the failure callback,
                    // the same callback onError uses with net_error.
                    clearImTiKuBasketView.onClearImTiKuBasketFailed(clearBasketResEntityBaseBean.getDesc());

                }

            }

            @Override
            public void onError(Throwable e) {

                clearImTiKuBasketView.hideLoadingDialog();
                clearImTiKuBasketView.onClearImTiKuBasketFailed(ResourceUtils.getString2(R.string.net_error));

            }

            @Override
            public void onCompleted() {

            }
        };
        // Adding before requesting means a detach during the call still reaches this subscriber.
        compositeSubscription.add(subscriber);
        clearImTiKuBasketModel.requestClearImTiKuBasket(subscriber, map);
    }


    @Override
    public void attachView(ApiContracts.ClearImTiKuBasketView view) {//绑定
        clearImTiKuBasketView = view;
        clearImTiKuBasketModel = new StudentApiRepository();
        compositeSubscription = new CompositeSubscription();
    }

}
