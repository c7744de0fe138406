/*
 * Runs one add-to-basket request per loadAddTiKuBasket call through a StudentApiRepository created
 * in attachView. It may first show a loading dialog, then hands fetchAddTiKuBasket an inline
 * ResponseSubscriber along with params; that subscriber hides the dialog and reports either the
 * AddTiKuBasketResEntity data or a failure message to the view.
 */
package com.jalsafen.studentapp.presenter;

import android.content.Context;

import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.base.BaseBean;
import com.jalsafen.studentapp.entity.AddTiKuBasketResEntity;

import java.util.Map;

import app.contract.ApiContracts;
import app.contract.StudentApiRepository;
import app.util.ResourceUtils;
import rx.subscriptions.CompositeSubscription;
import subscriber.ResponseSubscriber;

/**
 * Presenter for ApiContracts.AddTiKuBasketPresenter2. attachView must run first: it sets the view, the model
 * and the subscription holder that the other methods use.
 */
public class AddTiKuBasketPresenter implements ApiContracts.AddTiKuBasketPresenter2 {

    private ApiContracts.AddTiKuBasketView addTiKuBasketView;
    private ApiContracts.AddTiKuBasketModel addTiKuBasketModel;
    private CompositeSubscription compositeSubscription;

    @Override
    public void attachView(ApiContracts.AddTiKuBasketView view) {
        addTiKuBasketView = view;
        // Each attach makes a fresh model and holder, replacing any earlier ones, so detachView
        // should run before attaching again.
        addTiKuBasketModel = new StudentApiRepository();
        compositeSubscription = new CompositeSubscription();
    }

    @Override
    public void detachView() {
        compositeSubscription.clear();
    }

    @Override
    public void loadAddTiKuBasket(Context context, Map<String, String> params, boolean isShowLoading) {

        // When isShowLoading is false no dialog appears, yet both callbacks still call
        // hideLoadingDialog.
        if (isShowLoading) {
            addTiKuBasketView.showLoadingDialog(ResourceUtils.getString2(R.string.net_loading), false);
        }

        addTiKuBasketModel.fetchAddTiKuBasket(new ResponseSubscriber<BaseBean<AddTiKuBasketResEntity>>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                addTiKuBasketView.hideLoadingDialog();
                addTiKuBasketView.onAddTiKuBasketFailed(ResourceUtils.getString2(R.string.net_error));
            }

            @Override
            public void onNext(BaseBean<AddTiKuBasketResEntity> bean) {
                addTiKuBasketView.hideLoadingDialog();
                // isSuccess splits a delivered reply: success forwards getData as is, failure
                // forwards the server's desc; errors raised before any reply reach onError and get
                // the fixed net_error string.
                if (bean.isSuccess()) {
                    addTiKuBasketView.onAddTiKuBasketSuccess(bean.getData());
                } else {
                    addTiKuBasketView.onAddTiKuBasketFailed(bean.getDesc());
                }
            }
        }, params);
    }
}
