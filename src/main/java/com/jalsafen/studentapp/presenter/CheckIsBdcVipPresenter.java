/*
 * Requests the Bdc VIP status from the student API repository and passes the result to the
 * attached view. attachView must be called first to set the view, the model and the
 * CompositeSubscription. loadCheckIsBdcVip then optionally shows a loading dialog and gives the
 * model a subscriber that settles the view on either outcome.
 */
package com.jalsafen.studentapp.presenter;

import android.content.Context;

import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.base.BaseBean;
import com.jalsafen.studentapp.entity.CheckIsBdcVipResEntity;

import app.util.ResourceUtils;

import java.util.Map;

import app.contract.ApiContracts;
import app.contract.StudentApiRepository;

import rx.subscriptions.CompositeSubscription;

import subscriber.ResponseSubscriber;

/**
 *  判断是否开通 Bdc vip p
 */

public class CheckIsBdcVipPresenter implements ApiContracts.CheckIsBdcVipPresenter2{
    private ApiContracts.CheckIsBdcVipView checkIsBdcVipView;
    private ApiContracts.CheckIsBdcVipModel checkIsBdcVipModel;
    /**
     * Recreated by each attachView and cleared by detachView.
     */
    private CompositeSubscription compositeSubscription;


    @Override
    public void attachView(ApiContracts.CheckIsBdcVipView view) {
        checkIsBdcVipView = view;
        checkIsBdcVipModel = new StudentApiRepository();
        compositeSubscription  = new CompositeSubscription();

    }

    @Override
    public void detachView() {
        // Unsubscribes whatever the composite holds and empties it. The composite remains
        // reusable.
        compositeSubscription.clear();
    }

    @Override
    public void loadCheckIsBdcVip(Context context, Map<String, String> map, boolean isShowLoading) {
        if (isShowLoading){
            checkIsBdcVipView.showLoadingDialog(ResourceUtils.getString2(R.string.net_loading),false);
        }
        checkIsBdcVipModel.requestCheckIsBdcVip(new ResponseSubscriber<BaseBean<CheckIsBdcVipResEntity>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                // Dismissed before the failure is reported, for errors and unsuccessful responses
                // alike.
                checkIsBdcVipView.hideLoadingDialog();
                checkIsBdcVipView.onCheckIsBdcVipFailed(ResourceUtils.getString2(R.string.net_error));
            }

            @Override
            public void onNext(BaseBean<CheckIsBdcVipResEntity> bean) {
                checkIsBdcVipView.hideLoadingDialog();
                // Only a response with isSuccess true reaches onCheckIsBdcVipSuccess, carrying
                // getData. Anything else yields onCheckIsBdcVipFailed with the server desc.
                if (bean.isSuccess()){
                    checkIsBdcVipView.onCheckIsBdcVipSuccess(bean.getData());
                }else {
                    checkIsBdcVipView.onCheckIsBdcVipFailed(bean.getDesc());
                }
            }
        },map);

    }
}
