/*
 * Sends one GetAdminUserGoodsList request per load call and reports the result to an attached
 * view. attachView sets the view, a new StudentApiRepository as model and a new
 * CompositeSubscription. loadGetAdminUserGoodsList can show a loading dialog, then passes params
 * and a ResponseSubscriber to the model. That subscriber hides the dialog and calls the view's
 * success or failure callback. Every method reads fields that stay null until attachView runs, so
 * attachView must come first.
 */
package com.jalsafen.studentapp.presenter;

import android.content.Context;

import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.base.BaseBean;
import com.jalsafen.studentapp.entity.GetAdminUserGoodsListResEntity;

import app.util.ResourceUtils;

import java.util.Map;

import app.contract.ApiContracts;
import app.contract.StudentApiRepository;

import rx.subscriptions.CompositeSubscription;

import subscriber.ResponseSubscriber;

public class GetAdminUserGoodsListPresenter implements ApiContracts.GetAdminUserGoodsListPresenter2{
    private ApiContracts.GetAdminUserGoodsListModel getAdminUserGoodsListModel;
    private ApiContracts.GetAdminUserGoodsListView getAdminUserGoodsListView;
    private CompositeSubscription compositeSubscription;

    @Override
    public void detachView() {
        // clear() unsubscribes whatever the composite holds but, unlike unsubscribe(), leaves it
        // usable, so loading can continue after a detach.
        compositeSubscription.clear();
    }

    @Override
    public void loadGetAdminUserGoodsList(Context context, Map<String, String> params, boolean isShowLoading) {
        if (isShowLoading) {
            getAdminUserGoodsListView.showLoadingDialog(ResourceUtils.getString(R.string.net_loading), false);
        }

        getAdminUserGoodsListModel.requestGetAdminUserGoodsList(new ResponseSubscriber<BaseBean<GetAdminUserGoodsListResEntity>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                getAdminUserGoodsListView.hideLoadingDialog();

                getAdminUserGoodsListView.onGetAdminUserGoodsListFailed(ResourceUtils.getString(R.string.net_error));
            }

            @Override
            public void onNext(BaseBean<GetAdminUserGoodsListResEntity> homeModelResponseBean) {
                // This runs even when isShowLoading was false, so the view can be asked to hide a
                // dialog it never showed.
                getAdminUserGoodsListView.hideLoadingDialog();

                // A response that arrives but reports failure goes to the same failure callback as
                // a stream error. It carries the server's getDesc() text instead of the net_error
                // string.
                if (homeModelResponseBean.isSuccess()) {
                    getAdminUserGoodsListView.onGetAdminUserGoodsListSuccess(homeModelResponseBean.getData());
                } else  {
                    getAdminUserGoodsListView.onGetAdminUserGoodsListFailed(homeModelResponseBean.getDesc());
                }
            }

        }, params);
    }

    @Override
    public void attachView(ApiContracts.GetAdminUserGoodsListView view) {
        this.getAdminUserGoodsListView = view;
        this.getAdminUserGoodsListModel = new StudentApiRepository();
        compositeSubscription = new CompositeSubscription();
    }
}
