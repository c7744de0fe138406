/*
 * Fetches the users tied to an admin goods item and hands the result entity to a callback view.
 * attachView stores the view and creates the repository and subscription group;
 * loadGetAdminGoodsUserList relies on the repository, so attachView must run first. A load can
 * show a loading dialog and starts the request with an anonymous subscriber. That subscriber maps
 * the reply onto a success or failure callback.
 */
package com.jalsafen.studentapp.presenter;

import android.content.Context;

import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.base.BaseBean;
import com.jalsafen.studentapp.entity.GetAdminGoodsUserListResEntity;

import app.util.ResourceUtils;

import app.contract.ApiContracts;
import app.contract.StudentApiRepository;

import java.util.Map;

import rx.subscriptions.CompositeSubscription;

import subscriber.ResponseSubscriber;

public class GetAdminGoodsUserListPresenter implements ApiContracts.GetAdminGoodsUserListPresenter2 {


    private ApiContracts.GetAdminGoodsUserListView getAdminGoodsUserListView;
    private ApiContracts.GetAdminGoodsUserListModel getAdminGoodsUserListModel;
    private CompositeSubscription compositeSubscription;


    @Override
    public void detachView() {
        // clear() empties the group, but loadGetAdminGoodsUserList never adds its subscriber, so
        // in-flight user-list requests are not stopped here.
        compositeSubscription.clear();
    }

    @Override
    public void attachView(ApiContracts.GetAdminGoodsUserListView getAdminGoodsUserListView) {
        this.getAdminGoodsUserListView = getAdminGoodsUserListView;
        getAdminGoodsUserListModel = new StudentApiRepository();
        compositeSubscription = new CompositeSubscription();
    }

    @Override
    public void loadGetAdminGoodsUserList(Context context, Map<String, String> map, boolean isShow) {
        // isShow controls only whether the dialog opens; onError and onNext hide it either way.
        if (isShow)
            getAdminGoodsUserListView.showLoadingDialog(ResourceUtils.getString2(R.string.net_loading), false);
        // The subscriber is passed straight to the request and is not registered in
        // compositeSubscription.
        getAdminGoodsUserListModel.requestGetAdminGoodsUserList(new ResponseSubscriber<BaseBean<GetAdminGoodsUserListResEntity>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                getAdminGoodsUserListView.hideLoadingDialog();
                // Network or parsing errors reach here and are shown with the generic net_error
                // text.
                getAdminGoodsUserListView.onGetAdminGoodsUserListFailed(ResourceUtils.getString2(R.string.net_error));
            }

            @Override
            public void onNext(BaseBean<GetAdminGoodsUserListResEntity> getAdminGoodsUserListEntityBaseBean) {
                getAdminGoodsUserListView.hideLoadingDialog();
                // isSuccess() false means the server replied but refused, so its getDesc() text is
                // reported rather than any data.
                if (getAdminGoodsUserListEntityBaseBean.isSuccess())
                    getAdminGoodsUserListView.onGetAdminGoodsUserListSuccess(getAdminGoodsUserListEntityBaseBean.getData());
                else
                    getAdminGoodsUserListView.onGetAdminGoodsUserListFailed(getAdminGoodsUserListEntityBaseBean.getDesc());
            }
        }, map);
    }

}
