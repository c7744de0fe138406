/*
 * Fetches the admin goods info and hands the result entity to a callback view. attachView stores
 * the view and creates the repository and a subscription group; loadGetAdminGoodsInfo uses the
 * repository, so attachView must run first. A load can show a dialog and starts the request with
 * an anonymous subscriber. That subscriber turns the reply into a success or failure callback.
 */
package com.jalsafen.studentapp.presenter;

import android.content.Context;

import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.base.BaseBean;
import com.jalsafen.studentapp.entity.GetAdminGoodsInfoResEntity;

import app.util.ResourceUtils;

import app.contract.ApiContracts;
import app.contract.StudentApiRepository;

import java.util.Map;

import rx.subscriptions.CompositeSubscription;

import subscriber.ResponseSubscriber;

public class GetAdminGoodsInfoPresenter implements ApiContracts.GetAdminGoodsInfoPresenter2 {


    private ApiContracts.GetAdminGoodsInfoView getAdminGoodsInfoView;
    private ApiContracts.GetAdminGoodsInfoModel getAdminGoodsInfoModel;
    private CompositeSubscription compositeSubscription;


    @Override
    public void detachView() {
        // clear() unsubscribes only members of the group; the goods-info subscriber is never
        // added, so it keeps running.
        compositeSubscription.clear();
    }

    @Override
    public void attachView(ApiContracts.GetAdminGoodsInfoView getAdminGoodsInfoView) {
        this.getAdminGoodsInfoView = getAdminGoodsInfoView;
        getAdminGoodsInfoModel = new StudentApiRepository();
        compositeSubscription = new CompositeSubscription();
    }

    @Override
    public void loadGetAdminGoodsInfo(Context context, Map<String, String> map, boolean isShow) {
        // The dialog is shown only when isShow is true, but it is always hidden when a result or
        // error arrives.
        if (isShow)
            getAdminGoodsInfoView.showLoadingDialog(ResourceUtils.getString2(R.string.net_loading), false);
        // The anonymous subscriber is passed straight to the request and is not registered in
        // compositeSubscription.
        getAdminGoodsInfoModel.requestGetAdminGoodsInfo(new ResponseSubscriber<BaseBean<GetAdminGoodsInfoResEntity>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                getAdminGoodsInfoView.hideLoadingDialog();
                // A transport failure reports the fixed net_error string; the Throwable's own
                // message is not passed on.
                getAdminGoodsInfoView.onGetAdminGoodsInfoFailed(ResourceUtils.getString2(R.string.net_error));
            }

            @Override
            public void onNext(BaseBean<GetAdminGoodsInfoResEntity> getAdminGoodsInfoEntityBaseBean) {
                getAdminGoodsInfoView.hideLoadingDialog();
                // A reply with isSuccess() false still counts as a failure, reported with the
                // server's getDesc() text.
                if (getAdminGoodsInfoEntityBaseBean.isSuccess())
                    getAdminGoodsInfoView.onGetAdminGoodsInfoSuccess(getAdminGoodsInfoEntityBaseBean.getData());
                else
                    getAdminGoodsInfoView.onGetAdminGoodsInfoFailed(getAdminGoodsInfoEntityBaseBean.getDesc());
            }
        }, map);
    }

}
