/*
 * Fetches the VIP document index tag list from StudentApiRepository and reports it to the attached
 * view. attachView sets the view and creates the repository and a CompositeSubscription, fields
 * that loadGetVipDocIndexTagList and detachView rely on, so attach must come first. Each load can
 * show a loading dialog, builds a subscriber, registers it in the composite and then starts the
 * request with the caller's map. The subscriber hides the dialog and calls the success or failure
 * callback, and detachView can unsubscribe it while the request is still running.
 */
package com.jalsafen.studentapp.presenter;

import android.content.Context;

import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.base.BaseBean;
import com.jalsafen.studentapp.entity.GetVipDocIndexTagListResEntity;

import app.util.ResourceUtils;

import java.util.Map;

import app.contract.ApiContracts;
import app.contract.StudentApiRepository;

import rx.subscriptions.CompositeSubscription;

import subscriber.ResponseSubscriber;

public class GetVipDocIndexTagListPresenter implements ApiContracts.GetVipDocIndexTagListPresenter2 {

    private ApiContracts.GetVipDocIndexTagListModel getVipDocIndexTagListModel;
    private ApiContracts.GetVipDocIndexTagListView getVipDocIndexTagListView;
    private CompositeSubscription compositeSubscription;

    @Override
    public void attachView(ApiContracts.GetVipDocIndexTagListView getVipDocIndexTagListView) {
        this.getVipDocIndexTagListView = getVipDocIndexTagListView;
        this.getVipDocIndexTagListModel = new StudentApiRepository();
        this.compositeSubscription = new CompositeSubscription();
    }

    @Override
    public void detachView() {
        // clear() unsubscribes every subscriber added so far, and the composite can still take new
        // ones afterwards.
        compositeSubscription.clear();
    }

    @Override
    public void loadGetVipDocIndexTagList(Context context, Map<String,String> map, boolean showLoading) {
        if (showLoading) {
            this.getVipDocIndexTagListView.showLoadingDialog(ResourceUtils.getString(R.string.net_loading), false);
        }
        ResponseSubscriber<BaseBean<GetVipDocIndexTagListResEntity>> subscriber = new ResponseSubscriber<BaseBean<GetVipDocIndexTagListResEntity>>() {
            // Empty on purpose, because onNext and onError carry every result to the view.
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                // Any Throwable from the request shows the generic net_error text, not details
                // from the exception.
                getVipDocIndexTagListView.hideLoadingDialog();
                getVipDocIndexTagListView.onGetVipDocIndexTagListFailed(ResourceUtils.getString(R.string.net_error));
            }

            @Override
            public void onNext(BaseBean<GetVipDocIndexTagListResEntity> baseBean) {
                getVipDocIndexTagListView.hideLoadingDialog();
                if (baseBean.isSuccess()) {
                    GetVipDocIndexTagListResEntity data = baseBean.getData();
                    getVipDocIndexTagListView.onGetVipDocIndexTagListSuccess(data);
                    // The early return means only unsuccessful replies reach the failure call,
                    // which passes the server's desc.
                    return;
                }
                getVipDocIndexTagListView.onGetVipDocIndexTagListFailed(baseBean.getDesc());
            }

        };
        // Added before the request begins, so the subscriber is already in the composite if
        // detachView runs mid-request.
        compositeSubscription.add(subscriber);
        this.getVipDocIndexTagListModel.requestGetVipDocIndexTagList(subscriber, map);
    }
}
