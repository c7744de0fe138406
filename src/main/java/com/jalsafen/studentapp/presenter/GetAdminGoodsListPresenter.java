/*
 * Fetches the admin goods list and delivers the result entity to a callback view. attachView
 * stores the view and creates the repository and subscription group; loadGetAdminGoodsList needs
 * the repository, so attachView has to come first. Each load can show a dialog and starts the
 * request with an anonymous subscriber. The subscriber converts the reply into a success or
 * failure callback.
 */
package com.jalsafen.studentapp.presenter;

import android.content.Context;

import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.base.BaseBean;
import com.jalsafen.studentapp.entity.GetAdminGoodsListResEntity;

import app.util.ResourceUtils;

import app.contract.ApiContracts;
import app.contract.StudentApiRepository;

import java.util.Map;

import rx.subscriptions.CompositeSubscription;

import subscriber.ResponseSubscriber;

public class GetAdminGoodsListPresenter implements ApiContracts.GetAdminGoodsListPresenter2 {


    private ApiContracts.GetAdminGoodsListView getAdminGoodsListView;
    private ApiContracts.GetAdminGoodsListModel getAdminGoodsListModel;
    private CompositeSubscription compositeSubscription;


    @Override
    public void detachView() {
        // The list request's subscriber is never added to the group, so clear() does not cancel
        // it.
        compositeSubscription.clear();
    }

    @Override
    public void attachView(ApiContracts.GetAdminGoodsListView getAdminGoodsListView) {
        this.getAdminGoodsListView = getAdminGoodsListView;
        getAdminGoodsListModel = new StudentApiRepository();
        compositeSubscription = new CompositeSubscription();
    }

    @Override
    public void loadGetAdminGoodsList(Context context, Map<String, String> map, boolean isShow) {
        // With isShow false the dialog is not opened, though hideLoadingDialog still runs on reply
        // or error.
        if (isShow)
            getAdminGoodsListView.showLoadingDialog(ResourceUtils.getString2(R.string.net_loading), false);
        // The subscriber goes directly to the repository instead of being added to
        // compositeSubscription first.
        getAdminGoodsListModel.requestGetAdminGoodsList(new ResponseSubscriber<BaseBean<GetAdminGoodsListResEntity>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                getAdminGoodsListView.hideLoadingDialog();
                getAdminGoodsListView.onGetAdminGoodsListFailed(ResourceUtils.getString2(R.string.net_error));
            }

            @Override
            public void onNext(BaseBean<GetAdminGoodsListResEntity> getAdminGoodsListEntityBaseBean) {
                getAdminGoodsListView.hideLoadingDialog();
                // Example: a reply with isSuccess() true forwards the GetAdminGoodsListResEntity
                // from getData(); with false the server's getDesc() becomes the failure message.
                if (getAdminGoodsListEntityBaseBean.isSuccess())
                    getAdminGoodsListView.onGetAdminGoodsListSuccess(getAdminGoodsListEntityBaseBean.getData());
                else
                    getAdminGoodsListView.onGetAdminGoodsListFailed(getAdminGoodsListEntityBaseBean.getDesc());
            }
        }, map);
    }

}
