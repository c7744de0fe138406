/*
 * Obtains a basket count from the student API repository and passes it to a view. attachView
 * prepares the view, a StudentApiRepository model and a CompositeSubscription.
 * loadGetImTiKuBasketCount optionally shows a loading dialog, registers a new subscriber in the
 * container and starts the request with the parameter map. The subscriber closes the dialog, then
 * delivers the data on success or a message on failure, and detachView clears the container.
 */
package com.jalsafen.studentapp.presenter;

import android.content.Context;

import app.contract.ApiContracts;
import app.contract.StudentApiRepository;
import app.util.ResourceUtils;

import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.base.BaseBean;
import com.jalsafen.studentapp.entity.GetImTiKuBasketCountResEntity;

import java.util.Map;

import rx.subscriptions.CompositeSubscription;

import subscriber.ResponseSubscriber;

public class GetImTiKuBasketCountPresenter implements ApiContracts.ImTiKuBasketCountPresenter {

    private ApiContracts.ImTiKuBasketCountView getImTiKuBasketCountView;
    private ApiContracts.ImTiKuBasketCountModel getImTiKuBasketCountModel;

    /**
     * Holds the subscribers of loads in flight; it is created in attachView and emptied by
     * detachView.
     */
    private CompositeSubscription compositeSubscription;

    @Override
    public void loadGetImTiKuBasketCount(Context mContext, Map<String, String> map, boolean is_loading) {
        if (is_loading) {
            getImTiKuBasketCountView.showLoadingDialog(ResourceUtils.getString2(R.string.net_loading), false);
        }
        ResponseSubscriber<BaseBean<GetImTiKuBasketCountResEntity>> subscriber = new ResponseSubscriber<BaseBean<GetImTiKuBasketCountResEntity>>() {

            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                getImTiKuBasketCountView.hideLoadingDialog();
                getImTiKuBasketCountView.onImTiKuBasketCountFailed(ResourceUtils.getString2(R.string.net_error));
            }

            @Override
            public void onNext(BaseBean<GetImTiKuBasketCountResEntity> getImTiKuBasketCountResEntityBaseBean) {
                getImTiKuBasketCountView.hideLoadingDialog();
                // The envelope's success flag decides the branch: the data goes to the success
                // callback, otherwise getDesc() goes to the failure callback.
                if (getImTiKuBasketCountResEntityBaseBean.isSuccess()) {
                    getImTiKuBasketCountView.onImTiKuBasketCountSuccess(getImTiKuBasketCountResEntityBaseBean.getData());
                } else {
                    getImTiKuBasketCountView.onImTiKuBasketCountFailed(getImTiKuBasketCountResEntityBaseBean.getDesc());
                }
            }

        };
        compositeSubscription.add(subscriber);
        getImTiKuBasketCountModel.requestImTiKuBasketCount(subscriber, map);
    }

    @Override
    public void detachView() {
        // clear() unsubscribes what the container holds and keeps it usable for later loads.
        compositeSubscription.clear();
    }

    @Override
    public void attachView(ApiContracts.ImTiKuBasketCountView mView) {
        this.getImTiKuBasketCountView = mView;
        this.getImTiKuBasketCountModel = new StudentApiRepository();
        this.compositeSubscription = new CompositeSubscription();
    }
}
