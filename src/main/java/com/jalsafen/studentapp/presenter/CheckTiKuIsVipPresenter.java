/*
 * Runs the TiKu VIP filter check through the student API repository and reports it to the attached
 * view. attachView creates the model and CompositeSubscription that loadCheckTiKuIsVipFilter uses,
 * so it must be called before any load. Each load adds its subscriber to the composite, and
 * detachView clears it.
 */
package com.jalsafen.studentapp.presenter;

import android.content.Context;

import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.base.BaseBean;
import com.jalsafen.studentapp.entity.CheckTiKuIsVipResEntity;

import app.util.ResourceUtils;

import java.util.Map;

import app.contract.ApiContracts;
import app.contract.StudentApiRepository;

import rx.subscriptions.CompositeSubscription;

import subscriber.ResponseSubscriber;

/**
 *  验证该可考试的模块是否vip  p
 */

public class CheckTiKuIsVipPresenter implements ApiContracts.CheckTiKuIsVipFilterPresenter {

    private ApiContracts.CheckTiKuIsVipFilterView checkTiKuIsVipView;
    private ApiContracts.CheckTiKuIsVipFilterModel checkTiKuIsVipModel;
    /**
     * New on every attachView, it holds the subscribers of loads made since then.
     */
    private CompositeSubscription compositeSubscription;

    @Override
    public void attachView(ApiContracts.CheckTiKuIsVipFilterView view) {
        this.checkTiKuIsVipView = view;
        this.checkTiKuIsVipModel = new StudentApiRepository();
        compositeSubscription = new CompositeSubscription();

    }

    @Override
    public void detachView() {
        compositeSubscription.clear();

    }

    @Override
    public void loadCheckTiKuIsVipFilter(Context context, Map<String, String> map, boolean isShowLoading) {
        // When false, no dialog is shown, though the callbacks still hide one.
        if (isShowLoading){
            checkTiKuIsVipView.showLoadingDialog(ResourceUtils.getString2(com.jalsafen.studentapp.R.string.net_loading),false);
        }

        ResponseSubscriber<BaseBean<CheckTiKuIsVipResEntity>> subscriber = new ResponseSubscriber<BaseBean<CheckTiKuIsVipResEntity>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                checkTiKuIsVipView.hideLoadingDialog();
                // Both failure paths call showCheckTiKuIsVipFilterError: this one with the generic
                // net_error text, the other with the server desc.
                checkTiKuIsVipView.showCheckTiKuIsVipFilterError(ResourceUtils.getString2(com.jalsafen.studentapp.R.string.net_error));
                
            }

            @Override
            public void onNext(BaseBean<CheckTiKuIsVipResEntity> bean) {
                checkTiKuIsVipView.hideLoadingDialog();
                // Only isSuccess true delivers getData to showCheckTiKuIsVipFilter.
                if (bean.isSuccess()){
                    checkTiKuIsVipView.showCheckTiKuIsVipFilter(bean.getData());
                }else {
                    checkTiKuIsVipView.showCheckTiKuIsVipFilterError(bean.getDesc());
                }
            }
        };
        // Registered before fetchCheckTiKuIsVipFilter, so detachView's clear unsubscribes a
        // pending request.
        compositeSubscription.add(subscriber);
        checkTiKuIsVipModel.fetchCheckTiKuIsVipFilter(subscriber, map);

    }
}
