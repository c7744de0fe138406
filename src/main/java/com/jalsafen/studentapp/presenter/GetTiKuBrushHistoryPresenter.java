/*
 * Loads the brush history from the student API and hands the result to an attached view.
 * attachView sets up the view, a repository model and a subscription container, and the load
 * method uses all three. loadGetTiKuBrushHistory can first show a loading dialog. It then builds a
 * subscriber, registers it with the container and asks the model to run the request. The
 * subscriber hides the dialog and reports the data, or an error message, to the view.
 */
package com.jalsafen.studentapp.presenter;

import android.content.Context;

import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.base.BaseBean;
import com.jalsafen.studentapp.entity.GetTiKuBrushHistoryResEntity;

import app.contract.ApiContracts;
import app.contract.StudentApiRepository;
import app.util.ResourceUtils;

import java.util.Map;

import rx.subscriptions.CompositeSubscription;

import subscriber.ResponseSubscriber;

public class GetTiKuBrushHistoryPresenter implements ApiContracts.TiKuBrushHistoryPresenter {

    private ApiContracts.TiKuBrushHistoryView getTiKuBrushHistoryView;
    private ApiContracts.TiKuBrushHistoryModel getTiKuBrushHistoryModel;

    /**
     * Holds the subscribers of requests started by this presenter, so that detachView can
     * unsubscribe them together.
     */
    private CompositeSubscription compositeSubscription;

    @Override
    public void attachView(ApiContracts.TiKuBrushHistoryView getTiKuBrushHistoryView) {
        this.getTiKuBrushHistoryView = getTiKuBrushHistoryView;
        // The model is created here, not in a constructor, so loadGetTiKuBrushHistory before
        // attachView fails on a null model.
        this.getTiKuBrushHistoryModel = new StudentApiRepository();
        this.compositeSubscription = new CompositeSubscription();
    }

    @Override
    public void detachView() {
        // Unsubscribes every registered request subscriber; the container itself stays open, so a
        // later load can add to it.
        compositeSubscription.clear();
    }

    @Override
    public void loadGetTiKuBrushHistory(Context context, Map<String, String> query, boolean showLoadingDialog) {

        if (showLoadingDialog) {
            getTiKuBrushHistoryView.showLoadingDialog(ResourceUtils.getString2(R.string.net_loading),false);
        }

        // The error callback and the failure branch of onNext both go to
        // showTiKuBrushHistoryError, so the view handles network and server failures alike.
        ResponseSubscriber<BaseBean<GetTiKuBrushHistoryResEntity>> subscriber = new ResponseSubscriber<BaseBean<GetTiKuBrushHistoryResEntity>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                // Runs whether or not a dialog was shown. The message is the fixed network-error
                // resource, and e is not used.
                getTiKuBrushHistoryView.hideLoadingDialog();
                getTiKuBrushHistoryView.showTiKuBrushHistoryError(ResourceUtils.getString2(R.string.net_error));
            }

            @Override
            public void onNext(BaseBean<GetTiKuBrushHistoryResEntity> responseBody) {
                getTiKuBrushHistoryView.hideLoadingDialog();
                // Only a response whose isSuccess is true reaches showTiKuBrushHistory; otherwise
                // getDesc supplies the error text.
                if (responseBody.isSuccess()) {
                    getTiKuBrushHistoryView.showTiKuBrushHistory(responseBody.getData());
                } else {
                    getTiKuBrushHistoryView.showTiKuBrushHistoryError(responseBody.getDesc());
                }
            }
        };
        // Registering before the request starts lets detachView's clear() unsubscribe this
        // subscriber at any point in the request.
        compositeSubscription.add(subscriber);
        getTiKuBrushHistoryModel.fetchTiKuBrushHistory(subscriber, query);
    }

}
