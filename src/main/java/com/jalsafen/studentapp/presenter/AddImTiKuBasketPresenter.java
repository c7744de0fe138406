/*
 * Adds an item to a basket via StudentApiRepository and passes the AddImTiKuBasketResEntity or a
 * failure text to the view. Because attachView creates the model that loadAddImTiKuBasket calls,
 * it must be called first; detachView clears the CompositeSubscription set up alongside it. A
 * loading dialog is shown on request and dismissed whatever the result.
 */
package com.jalsafen.studentapp.presenter;

import android.content.Context;

import app.contract.ApiContracts;
import app.contract.StudentApiRepository;
import subscriber.ResponseSubscriber;
import app.util.ResourceUtils;

import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.base.BaseBean;
import com.jalsafen.studentapp.entity.AddImTiKuBasketResEntity;

import java.util.Map;

import rx.subscriptions.CompositeSubscription;

public class AddImTiKuBasketPresenter implements ApiContracts.AddImTiKuBasketPresenter2 {

    private ApiContracts.AddImTiKuBasketView addImTiKuBasketView;
    private ApiContracts.AddImTiKuBasketModel addImTiKuBasketModel;
    private CompositeSubscription compositeSubscription;

    @Override
    public void attachView(ApiContracts.AddImTiKuBasketView view) {
        addImTiKuBasketView = view;
        addImTiKuBasketModel = new StudentApiRepository();
        compositeSubscription = new CompositeSubscription();
    }

    @Override
    public void detachView() {
        compositeSubscription.clear();
    }

    @Override
    public void loadAddImTiKuBasket(Context mContext, Map<String, String> params, boolean isProgressVisible) {

        if (isProgressVisible) {
            addImTiKuBasketView.showLoadingDialog(ResourceUtils.getString2(R.string.net_loading), false);
        }

        // Created inline and given directly to the model; onNext checks isSuccess to choose
        // between data and desc, and onError always sends the localized net_error string.
        addImTiKuBasketModel.requestAddImTiKuBasket(new ResponseSubscriber<BaseBean<AddImTiKuBasketResEntity>>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                addImTiKuBasketView.hideLoadingDialog();
                addImTiKuBasketView.onAddImTiKuBasketFailed(ResourceUtils.getString2(R.string.net_error));
            }

            @Override
            public void onNext(BaseBean<AddImTiKuBasketResEntity> bean) {
                addImTiKuBasketView.hideLoadingDialog();
                if (bean.isSuccess()) {
                    addImTiKuBasketView.onAddImTiKuBasketSuccess(bean.getData());
                } else {
                    addImTiKuBasketView.onAddImTiKuBasketFailed(bean.getDesc());
                }
            }
        }, params);
    }
}
