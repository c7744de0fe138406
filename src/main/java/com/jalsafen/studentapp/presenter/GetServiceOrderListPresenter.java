/*
 * Fetches the service order list and reports it to a ServiceOrderListCallback, using the same
 * attach, load and detach sequence as the other presenters here. attachView stores the callback
 * and builds a StudentApiRepository and a CompositeSubscription, and loadGetServiceOrderList
 * depends on both, so it must be called after attachView. The result arrives in an anonymous
 * ResponseSubscriber. In both onNext and onError it closes the loading dialog first, then picks
 * the success or failure callback from the response envelope.
 */
package com.jalsafen.studentapp.presenter;

import android.content.Context;

import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.base.BaseBean;
import com.jalsafen.studentapp.entity.GetServiceOrderListResEntity;

import app.util.ResourceUtils;

import app.contract.ApiContracts;
import app.contract.StudentApiRepository;

import java.util.Map;

import rx.subscriptions.CompositeSubscription;

import subscriber.ResponseSubscriber;

/**
 * 服务订单列表 - 数据加载
 */
public class GetServiceOrderListPresenter implements
        ApiContracts.ServiceOrderListLoader {
    /**
     * Target of the dialog and result callbacks; null before attachView.
     */
    private ApiContracts.ServiceOrderListCallback getServiceOrderListView;
    private ApiContracts.ServiceOrderListApi getServiceOrderListModel;
    private CompositeSubscription compositeSubscription;

    @Override
    public void detachView() {
        compositeSubscription.clear();
    }
    @Override
    public void loadGetServiceOrderList(Context activity, Map<String, String> params, boolean needLoading) {
        // When needLoading is false the request still runs, just with no dialog shown.
        if (needLoading) {
            getServiceOrderListView.showLoadingDialog(ResourceUtils.getString(R.string.net_loading),false);
        }
        getServiceOrderListModel.requestServiceOrderList(new ResponseSubscriber<BaseBean<GetServiceOrderListResEntity>>() {
            // Nothing is done on completion because onNext or onError has already closed the
            // dialog and reported the result.
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                getServiceOrderListView.hideLoadingDialog();
                // Transport failures of any kind are reported with the same localized network
                // error text.
                getServiceOrderListView.onServiceOrderListFailed(ResourceUtils.getString(R.string.net_error));
            }

            @Override
            public void onNext(BaseBean<GetServiceOrderListResEntity> getServiceOrderListEntityBaseBean) {
                getServiceOrderListView.hideLoadingDialog();
                // isSuccess decides the branch; getData is read only when the server accepted the
                // request.
                if (getServiceOrderListEntityBaseBean.isSuccess()) {
                    getServiceOrderListView.onServiceOrderListSuccess(getServiceOrderListEntityBaseBean.getData());
                } else {
                    getServiceOrderListView.onServiceOrderListFailed(getServiceOrderListEntityBaseBean.getDesc());
                }
            }
        }, params);
    }

    @Override
    public void attachView(ApiContracts.ServiceOrderListCallback view) {
        this.getServiceOrderListView = view;
        // Each attach builds its own repository instance instead of sharing one.
        getServiceOrderListModel = new StudentApiRepository();
        compositeSubscription = new CompositeSubscription();
    }
}
