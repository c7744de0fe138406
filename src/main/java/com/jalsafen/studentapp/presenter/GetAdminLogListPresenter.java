/*
 * Fetches the admin log list and delivers the result entity to a callback view. attachView stores
 * the view and creates the repository and subscription group; loadGetAdminLogList needs the
 * repository, so attachView has to be called first. A load can show a dialog, then starts the
 * request with an anonymous subscriber. The subscriber turns the reply into a success or failure
 * callback.
 */
package com.jalsafen.studentapp.presenter;

import android.content.Context;

import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.base.BaseBean;
import com.jalsafen.studentapp.entity.GetAdminLogListResEntity;

import app.util.ResourceUtils;

import app.contract.ApiContracts;
import app.contract.StudentApiRepository;

import java.util.Map;

import rx.subscriptions.CompositeSubscription;

import subscriber.ResponseSubscriber;

public class GetAdminLogListPresenter implements ApiContracts.GetAdminLogListPresenter2 {


    private ApiContracts.GetAdminLogListView getAdminLogListView;
    private ApiContracts.GetAdminLogListModel getAdminLogListModel;
    private CompositeSubscription compositeSubscription;


    @Override
    public void detachView() {
        // The log request's subscriber is not held in the group, so this clear() does not
        // unsubscribe it.
        compositeSubscription.clear();
    }

    @Override
    public void attachView(ApiContracts.GetAdminLogListView getAdminLogListView) {
        this.getAdminLogListView = getAdminLogListView;
        getAdminLogListModel = new StudentApiRepository();
        compositeSubscription = new CompositeSubscription();
    }

    @Override
    public void loadGetAdminLogList(Context context, Map<String, String> map, boolean isShow) {
        // No dialog is shown when isShow is false, but hideLoadingDialog still runs on every
        // outcome.
        if (isShow)
            getAdminLogListView.showLoadingDialog(ResourceUtils.getString2(R.string.net_loading), false);
        // The anonymous subscriber goes directly to the repository without being added to
        // compositeSubscription.
        getAdminLogListModel.requestGetAdminLogList(new ResponseSubscriber<BaseBean<GetAdminLogListResEntity>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                getAdminLogListView.hideLoadingDialog();
                getAdminLogListView.onGetAdminLogListFailed(ResourceUtils.getString2(R.string.net_error));
            }

            @Override
            public void onNext(BaseBean<GetAdminLogListResEntity> getAdminLogListEntityBaseBean) {
                getAdminLogListView.hideLoadingDialog();
                // On success getData() reaches the view unchanged. On a refused reply the server's
                // getDesc() text is reported, unlike the fixed net_error used in onError.
                if (getAdminLogListEntityBaseBean.isSuccess())
                    getAdminLogListView.onGetAdminLogListSuccess(getAdminLogListEntityBaseBean.getData());
                else
                    getAdminLogListView.onGetAdminLogListFailed(getAdminLogListEntityBaseBean.getDesc());
            }
        }, map);
    }

}
