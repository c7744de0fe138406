/*
 * Runs the ClearBasket request and shows its ClearBasketResEntity result or an error message on a
 * bound view. attachView stores the view and creates a StudentApiRepository as model plus a
 * CompositeSubscription; loadClearBasket and detachView both rely on those fields being set. A
 * load may open a loading dialog, adds its subscriber to the composite and calls fetchClearBasket
 * with the map. detachView clears the composite.
 */
package com.jalsafen.studentapp.presenter;

import android.content.Context;

import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.base.BaseBean;
import com.jalsafen.studentapp.entity.ClearBasketResEntity;

import app.util.ResourceUtils;

import java.util.Map;

import app.contract.ApiContracts;
import app.contract.StudentApiRepository;

import rx.subscriptions.CompositeSubscription;

import subscriber.ResponseSubscriber;

public class ClearBasketPresenter implements ApiContracts.ClearBasketPresenter2 {

    private ApiContracts.ClearBasketView clearBasketView;

    private ApiContracts.ClearBasketModel clearBasketModel;

    private CompositeSubscription compositeSubscription;

    @Override
    public void detachView() {//解绑
        compositeSubscription.clear();
    }

    @Override
    public void loadClearBasket(Context context, Map<String, String> map, boolean isDialog) {
        if (isDialog) {
            //显示dialog
            clearBasketView.showLoadingDialog(ResourceUtils.getString2(R.string.net_loading), false);
        }
        ResponseSubscriber<BaseBean<ClearBasketResEntity>> subscriber = new ResponseSubscriber<BaseBean<ClearBasketResEntity>>() {
            @Override
            public void onNext(BaseBean<ClearBasketResEntity> resEntityBaseBean) {

                // Hiding the dialog before checking isSuccess closes it for both a successful and
                // a rejected reply.
                clearBasketView.hideLoadingDialog();

                if (resEntityBaseBean.isSuccess()) {

                    clearBasketView.showClearBasket(resEntityBaseBean.getData());

                } else {

                    clearBasketView.showClearBasketError(resEntityBaseBean.getDesc());
                }
            }

            @Override
            public void onError(Throwable e) {

                clearBasketView.hideLoadingDialog();
                // Any Throwable delivered here is shown as the fixed net_error text rather than
                // its own message.
                clearBasketView.showClearBasketError(ResourceUtils.getString2(R.string.net_error));

            }

            @Override
            public void onCompleted() {

            }
        };
        compositeSubscription.add(subscriber);
        clearBasketModel.fetchClearBasket(subscriber, map);
    }


    @Override
    public void attachView(ApiContracts.ClearBasketView view) {//绑定
        clearBasketView = view;
        // Each attach builds a new repository and composite, replacing whatever the fields held
        // before.
        clearBasketModel = new StudentApiRepository();
        compositeSubscription = new CompositeSubscription();
    }
}
