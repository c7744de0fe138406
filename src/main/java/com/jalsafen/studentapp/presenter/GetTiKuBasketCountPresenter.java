/*
 * Requests GetTiKuBasketCountResEntity data for a view. loadGetTiKuBasketCount may show a loading
 * dialog, then passes an anonymous subscriber and the params straight to fetchTiKuBasketCount on
 * the StudentApiRepository model. The subscriber hides the dialog and calls showTiKuBasketCount
 * with the data or showTiKuBasketCountError with a message.
 */
package com.jalsafen.studentapp.presenter;

import android.content.Context;

import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.base.BaseBean;
import com.jalsafen.studentapp.entity.GetTiKuBasketCountResEntity;

import java.util.Map;

import app.contract.ApiContracts;
import app.contract.StudentApiRepository;
import app.util.ResourceUtils;
import rx.subscriptions.CompositeSubscription;
import subscriber.ResponseSubscriber;

/**
 * Presenter for ApiContracts.TiKuBasketCountPresenter. attachView must run first: it sets the view, the model
 * and the subscription holder that the other methods use.
 */
public class GetTiKuBasketCountPresenter implements ApiContracts.TiKuBasketCountPresenter {

    private ApiContracts.TiKuBasketCountView getTiKuBasketCountView;
    private ApiContracts.TiKuBasketCountModel getTiKuBasketCountModel;
    /**
     * Created by attachView and cleared by detachView, but loadGetTiKuBasketCount never adds to
     * it, so clearing does not reach requests started here.
     */
    private CompositeSubscription compositeSubscription;

    @Override
    public void attachView(ApiContracts.TiKuBasketCountView view) {
        getTiKuBasketCountView = view;
        getTiKuBasketCountModel = new StudentApiRepository();
        compositeSubscription = new CompositeSubscription();
    }

    @Override
    public void detachView() {
        compositeSubscription.clear();
    }

    @Override
    public void loadGetTiKuBasketCount(Context context, Map<String, String> params, boolean isShowLoading) {

        if (isShowLoading) {
            getTiKuBasketCountView.showLoadingDialog(ResourceUtils.getString2(R.string.net_loading), false);
        }

        // The subscriber is a new anonymous instance per call, so each load gets its own
        // callbacks.
        getTiKuBasketCountModel.fetchTiKuBasketCount(new ResponseSubscriber<BaseBean<GetTiKuBasketCountResEntity>>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                getTiKuBasketCountView.hideLoadingDialog();
                // Network or parsing errors show the net_error resource text.
                getTiKuBasketCountView.showTiKuBasketCountError(ResourceUtils.getString2(R.string.net_error));
            }

            @Override
            public void onNext(BaseBean<GetTiKuBasketCountResEntity> bean) {
                getTiKuBasketCountView.hideLoadingDialog();
                // Success passes getData to the view; otherwise getDesc becomes the error message
                // shown.
                if (bean.isSuccess()) {
                    getTiKuBasketCountView.showTiKuBasketCount(bean.getData());
                } else {
                    getTiKuBasketCountView.showTiKuBasketCountError(bean.getDesc());
                }
            }
        }, params);
    }
}
