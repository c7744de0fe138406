/*
 * Requests the VIP goods list from StudentApiRepository and relays it to the attached callback
 * object. attachView wires up the callback, the repository and a CompositeSubscription, and
 * loadGetVIPGoodsList and detachView need those fields set. A load can put up a loading dialog,
 * then hands an anonymous subscriber and the request map to requestVIPGoodsList. The subscriber
 * dismisses the dialog and chooses between the success and failure callbacks.
 */
package com.jalsafen.studentapp.presenter;

import android.content.Context;

import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.base.BaseBean;
import com.jalsafen.studentapp.entity.GetVIPGoodsListResEntity;

import app.util.ResourceUtils;

import java.util.Map;

import app.contract.ApiContracts;
import app.contract.StudentApiRepository;

import rx.subscriptions.CompositeSubscription;

import subscriber.ResponseSubscriber;

public class GetVIPGoodsListPresenter implements ApiContracts.VIPGoodsListLoader {

    private ApiContracts.VIPGoodsListApi getVIPGoodsListModel;
    private ApiContracts.VIPGoodsListCallback getVIPGoodsListView;
    private CompositeSubscription compositeSubscription;

    @Override
    public void attachView(ApiContracts.VIPGoodsListCallback getVIPGoodsListView) {
        this.getVIPGoodsListView = getVIPGoodsListView;
        this.getVIPGoodsListModel = new StudentApiRepository();
        this.compositeSubscription = new CompositeSubscription();
    }

    @Override
    public void detachView() {
        // Unsubscribes the composite's current members and leaves it able to accept new ones.
        compositeSubscription.clear();
    }

    @Override
    public void loadGetVIPGoodsList(Context context, Map<String,String> map, boolean showLoading) {
        if (showLoading) {
            this.getVIPGoodsListView.showLoadingDialog(ResourceUtils.getString(R.string.net_loading), false);
        }
        this.getVIPGoodsListModel.requestVIPGoodsList(new ResponseSubscriber<BaseBean<GetVIPGoodsListResEntity>>() {
            // Intentionally empty, because each outcome is already delivered by onNext or onError.
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                // Exceptions map to the generic net_error message, never to details from the
                // Throwable.
                getVIPGoodsListView.hideLoadingDialog();
                getVIPGoodsListView.onVIPGoodsListFailed(ResourceUtils.getString(R.string.net_error));
            }

            @Override
            public void onNext(BaseBean<GetVIPGoodsListResEntity> baseBean) {
                getVIPGoodsListView.hideLoadingDialog();
                // Success delivers the entity; any other reply falls through to the failure
                // callback with the server's desc.
                if (baseBean.isSuccess()) {
                    GetVIPGoodsListResEntity data = baseBean.getData();
                    getVIPGoodsListView.onVIPGoodsListSuccess(data);
                    return;
                }
                getVIPGoodsListView.onVIPGoodsListFailed(baseBean.getDesc());
            }

        },map);
    }
}
