/*
 * Fetches grade and edition data for the BBS screen through a repository and passes the result to
 * an attached view. attachView must run before loadGetGradeAndEditionForBBS, because it sets the
 * view, the StudentApiRepository and the CompositeSubscription that the load method uses; before
 * that these fields are null. Each load builds a subscriber, registers it in the composite, and
 * hands it to the model with the request map. The subscriber then hides the loading dialog and
 * calls either the success or the failure callback. detachView clears the composite, which
 * unsubscribes any subscriber still registered.
 */
package com.jalsafen.studentapp.presenter;

import android.content.Context;

import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.base.BaseBean;
import com.jalsafen.studentapp.entity.GetGradeAndEditionForBBSResEntity;

import app.util.ResourceUtils;

import java.util.Map;

import app.contract.ApiContracts;
import app.contract.StudentApiRepository;

import rx.subscriptions.CompositeSubscription;

import subscriber.ResponseSubscriber;

public class GetGradeAndEditionForBBSPresenter implements ApiContracts.GetGradeAndEditionForBBSPresenter {
    private ApiContracts.GetGradeAndEditionForBBSView getGradeAndEditionForBBSView;
    private ApiContracts.GetGradeAndEditionForBBSModel getGradeAndEditionForBBSModel;
    private CompositeSubscription compositeSubscription;

    @Override
    public void loadGetGradeAndEditionForBBS(Context mContext, Map<String, String> map) {
        ResponseSubscriber<BaseBean<GetGradeAndEditionForBBSResEntity>> subscriber = new ResponseSubscriber<BaseBean<GetGradeAndEditionForBBSResEntity>>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                getGradeAndEditionForBBSView.hideLoadingDialog();
                // A transport error reports code 0 with the localized network error text, instead
                // of a code taken from the server.
                getGradeAndEditionForBBSView.onGetGradeAndEditionForBBSFailed(0, ResourceUtils.getString(R.string.net_error));
            }

            @Override
            public void onNext(BaseBean<GetGradeAndEditionForBBSResEntity> getGradeAndEditionForBBSResBaseBean) {
                // The dialog is hidden before the result is checked, so it is dismissed on success
                // and on server-side failure alike.
                getGradeAndEditionForBBSView.hideLoadingDialog();
                // A bean that fails isSuccess still reaches the view, with its code and desc
                // passed on unchanged.
                if (getGradeAndEditionForBBSResBaseBean.isSuccess()) {
                    getGradeAndEditionForBBSView.onGetGradeAndEditionForBBSSuccess(getGradeAndEditionForBBSResBaseBean.getData());
                } else {
                    getGradeAndEditionForBBSView.onGetGradeAndEditionForBBSFailed(getGradeAndEditionForBBSResBaseBean.getCode(), getGradeAndEditionForBBSResBaseBean.getDesc());
                }
            }
        };
        // The subscriber is registered before the request starts, so a detachView during the call
        // unsubscribes it and its callbacks stop.
        compositeSubscription.add(subscriber);
        getGradeAndEditionForBBSModel.requestGetGradeAndEditionForBBS(subscriber, map);
    }

    @Override
    public void attachView(ApiContracts.GetGradeAndEditionForBBSView view) {
        getGradeAndEditionForBBSView = view;
        // Each attach replaces the model and the composite with new instances.
        getGradeAndEditionForBBSModel = new StudentApiRepository();
        compositeSubscription = new CompositeSubscription();
    }

    @Override
    public void detachView() {
        // clear unsubscribes and removes every registered subscriber, and the composite stays
        // usable for later loads.
        compositeSubscription.clear();
    }
}
