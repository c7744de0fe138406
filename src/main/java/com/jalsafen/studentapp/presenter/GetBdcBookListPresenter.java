/*
 * Fetches a GetBdcBookListResEntity for a view. attachView creates three pieces of state together:
 * the view, a StudentApiRepository serving as the model, and a CompositeSubscription.
 * loadGetBdcBookList shows the loading dialog when isShowDialog is true, registers an anonymous
 * subscriber in the container, and then starts the request. detachView clears the container, which
 * unsubscribes pending subscribers so their callbacks no longer run.
 */
package com.jalsafen.studentapp.presenter;

import android.content.Context;

import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.base.BaseBean;
import com.jalsafen.studentapp.entity.GetBdcBookListResEntity;

import app.util.ResourceUtils;

import java.util.Map;

import app.contract.ApiContracts;
import app.contract.StudentApiRepository;

import rx.subscriptions.CompositeSubscription;

import subscriber.ResponseSubscriber;

public class GetBdcBookListPresenter implements ApiContracts.GetBdcBookListPresenter2 {

    private ApiContracts.GetBdcBookListModel getBdcBookListModel;
    private ApiContracts.GetBdcBookListView getBdcBookListView;
    private CompositeSubscription compositeSubscription;

    @Override
    public void loadGetBdcBookList(Context context, Map<String, String> params, boolean isShowDialog) {
        if (isShowDialog) {
            getBdcBookListView.showLoadingDialog(ResourceUtils.getString2(R.string.net_loading), false);
        }
        ResponseSubscriber<BaseBean<GetBdcBookListResEntity>> subscriber = new ResponseSubscriber<BaseBean<GetBdcBookListResEntity>>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                getBdcBookListView.hideLoadingDialog();
                // The view gets a fixed localized message here, so its failed callback serves both
                // stream errors and server-side rejections.
                getBdcBookListView.onGetBdcBookListFailed(ResourceUtils.getString2(R.string.net_error));
            }

            @Override
            public void onNext(BaseBean<GetBdcBookListResEntity> response) {
                getBdcBookListView.hideLoadingDialog();
                // isSuccess picks one of the two view callbacks; getData is read only on the
                // success branch.
                if (response.isSuccess()) {
                    getBdcBookListView.onGetBdcBookListSuccess(response.getData());
                } else {
                    getBdcBookListView.onGetBdcBookListFailed(response.getDesc());
                }
            }
        };
        compositeSubscription.add(subscriber);
        getBdcBookListModel.requestGetBdcBookList(subscriber, params);
    }

    @Override
    public void detachView() {
        compositeSubscription.clear();
    }

    @Override
    public void attachView(ApiContracts.GetBdcBookListView v) {
        getBdcBookListView = v;
        getBdcBookListModel = new StudentApiRepository();
        compositeSubscription = new CompositeSubscription();
    }
}
