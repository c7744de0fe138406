/*
 * Fetches the order list for a view through StudentApiRepository and returns either the data or an
 * error text. attachView must run first because it creates the model and the CompositeSubscription
 * that the other methods use; without it they throw a NullPointerException. Each load registers
 * its subscriber in the composite, so detachView unsubscribes requests that are still pending.
 */
package com.jalsafen.studentapp.presenter;

import android.content.Context;

import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.base.BaseBean;
import com.jalsafen.studentapp.entity.GetMyOrderListResEntity;

import app.util.ResourceUtils;

import java.util.Map;

import app.contract.ApiContracts;
import app.contract.StudentApiRepository;

import rx.subscriptions.CompositeSubscription;

import subscriber.ResponseSubscriber;

public class GetMyOrderListPresenter implements ApiContracts.MyOrderListPresenter {

    private ApiContracts.MyOrderListView getMyOrderListView;
    private ApiContracts.MyOrderListModel getMyOrderListModel;
    private CompositeSubscription compositeSubscription;

    @Override
    public void detachView() {
        // clear() unsubscribes the held subscribers but keeps the composite usable for later
        // loads.
        compositeSubscription.clear();
    }

    @Override
    public void loadGetMyOrderList(Context context, Map<String, String> map, boolean isdismiss) {
        // When isdismiss is false no dialog is shown, but both callbacks still call
        // hideLoadingDialog.
        if (isdismiss) {
            getMyOrderListView.showLoadingDialog(ResourceUtils.getString2(R.string.net_loading), false);
        }
        ResponseSubscriber<BaseBean<GetMyOrderListResEntity>> subscriber = new ResponseSubscriber<BaseBean<GetMyOrderListResEntity>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                getMyOrderListView.hideLoadingDialog();
                getMyOrderListView.onMyOrderListFailed(ResourceUtils.getString2(R.string.net_error));
            }

            @Override
            public void onNext(BaseBean<GetMyOrderListResEntity> getMyOrderListResEntityBaseBean) {
                getMyOrderListView.hideLoadingDialog();
                // A response can arrive with its success flag false; the server's description is
                // then reported instead of net_error.
                if (getMyOrderListResEntityBaseBean.isSuccess()) {
                    getMyOrderListView.onMyOrderListSuccess(getMyOrderListResEntityBaseBean.getData());
                } else {
                    getMyOrderListView.onMyOrderListFailed(getMyOrderListResEntityBaseBean.getDesc());
                }
            }
        };
        // The subscriber is added before the request starts, so a detachView at any later point
        // can unsubscribe it.
        compositeSubscription.add(subscriber);
        getMyOrderListModel.requestMyOrderList(subscriber, map);

    }

    @Override
    public void attachView(ApiContracts.MyOrderListView view) {
        this.getMyOrderListView = view;
        getMyOrderListModel = new StudentApiRepository();
        compositeSubscription = new CompositeSubscription();
    }
}
