/*
 * Runs the game VIP check through the student API repository and reports the result to the
 * attached view. attachView must come first, because it creates the model and the
 * CompositeSubscription that loadCheckGameIsVip uses. Each load registers its subscriber in that
 * composite, so detachView can unsubscribe it.
 */
package com.jalsafen.studentapp.presenter;

import android.content.Context;

import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.base.BaseBean;
import com.jalsafen.studentapp.entity.CheckGameIsVipResEntity;

import app.util.ResourceUtils;

import java.util.Map;

import app.contract.ApiContracts;
import app.contract.StudentApiRepository;

import rx.subscriptions.CompositeSubscription;

import subscriber.ResponseSubscriber;

/**
 *  游戏判断是否是vip P
 */

public class CheckGameIsVipPresenter implements ApiContracts.CheckGameIsVipPresenter2 {

    private ApiContracts.CheckGameIsVipView checkGameIsVipView;
    private ApiContracts.CheckGameIsVipModel checkGameIsVipModel;
    private CompositeSubscription compositeSubscription;



    @Override
    public void attachView(ApiContracts.CheckGameIsVipView view) {
        this.checkGameIsVipView = view;
        this.checkGameIsVipModel = new StudentApiRepository();
        compositeSubscription = new CompositeSubscription();
    }

    @Override
    public void detachView() {
        // Unsubscribes and drops every registered subscriber. The composite stays usable, and
        // attachView replaces it anyway.
        compositeSubscription.clear();
    }

    @Override
    public void loadCheckGameIsVip(Context context, Map<String, String> map, boolean isShowLoading) {

        if (isShowLoading){
            checkGameIsVipView.showLoadingDialog(ResourceUtils.getString2(R.string.net_loading),false);
        }

        ResponseSubscriber<BaseBean<CheckGameIsVipResEntity>> subscriber = new ResponseSubscriber<BaseBean<CheckGameIsVipResEntity>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                // Hidden on every outcome, whether or not this load showed the dialog.
                checkGameIsVipView.hideLoadingDialog();
                // Transport failures give the view the generic network-error text, and the
                // Throwable is dropped.
                checkGameIsVipView.onCheckGameIsVipFailed(ResourceUtils.getString2(R.string.net_error));
            }

            @Override
            public void onNext(BaseBean<CheckGameIsVipResEntity> bean) {

                checkGameIsVipView.hideLoadingDialog();
                if (bean.isSuccess()){
                    checkGameIsVipView.onCheckGameIsVipSuccess(bean.getData());
                }else {
                    // A delivered but unsuccessful response uses the same failure callback, with
                    // the server's desc instead of the generic text.
                    checkGameIsVipView.onCheckGameIsVipFailed(bean.getDesc());
                }
            }
        };
        // Registered before the request starts, so a detachView during the call unsubscribes it.
        compositeSubscription.add(subscriber);
        checkGameIsVipModel.requestCheckGameIsVip(subscriber, map);

    }
}
