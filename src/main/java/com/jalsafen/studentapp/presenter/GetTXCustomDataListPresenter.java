/*
 * Loads a TX custom data list for a GetTXCustomDataListView via StudentApiRepository. attachView
 * binds the view and builds the repository used as the model, plus a CompositeSubscription;
 * loadGetTXCustomDataList and detachView both depend on those fields, so attach comes first. A
 * request may show a loading dialog before it starts, and its subscriber then passes either
 * bean.getData() to the success callback or a message to the failure callback.
 */
package com.jalsafen.studentapp.presenter;

import app.util.ResourceUtils;

import android.content.Context;

import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.base.BaseBean;
import com.jalsafen.studentapp.entity.GetTXCustomDataListResEntity;

import app.contract.ApiContracts;

import subscriber.ResponseSubscriber;

import app.contract.StudentApiRepository;

import java.util.Map;

import rx.subscriptions.CompositeSubscription;

public class GetTXCustomDataListPresenter implements ApiContracts.TXCustomDataListPresenter {

    private ApiContracts.TXCustomDataListModel getTXCustomDataListModel;
    private ApiContracts.TXCustomDataListView getTXCustomDataListView;
    private CompositeSubscription compositeSubscription;

    @Override
    public void attachView(ApiContracts.TXCustomDataListView getTXCustomDataListView) {
        this.getTXCustomDataListView = getTXCustomDataListView;
        this.getTXCustomDataListModel = new StudentApiRepository();
        compositeSubscription = new CompositeSubscription();
    }

    @Override
    public void detachView() {
        // Clears the container made in attachView; detaching before any attach throws a
        // NullPointerException because the field is still unset.
        compositeSubscription.clear();
    }

    @Override
    public void loadGetTXCustomDataList(Context context, Map<String, String> params, boolean isShowLoading) {
        if (isShowLoading) {
            getTXCustomDataListView.showLoadingDialog(ResourceUtils.getString(R.string.net_loading), false);
        }

        getTXCustomDataListModel.requestGetTXCustomDataList(new ResponseSubscriber<BaseBean<GetTXCustomDataListResEntity>>() {
            @Override
            public void onNext(BaseBean<GetTXCustomDataListResEntity> bean) {
                getTXCustomDataListView.hideLoadingDialog();
                // For example, a bean whose isSuccess() is true yields
                // onGetTXCustomDataListSuccess(bean.getData()), and one whose isSuccess() is false
                // yields onGetTXCustomDataListFailed(bean.getDesc()), so each onNext call notifies
                // the view through exactly one of the two.
                if (bean.isSuccess()) {
                    getTXCustomDataListView.onGetTXCustomDataListSuccess(bean.getData());
                } else {
                    getTXCustomDataListView.onGetTXCustomDataListFailed(bean.getDesc());
                }
            }

            @Override
            public void onError(Throwable e) {
                getTXCustomDataListView.hideLoadingDialog();
                getTXCustomDataListView.onGetTXCustomDataListFailed(ResourceUtils.getString(R.string.net_error));
            }

            @Override
            public void onCompleted() {

            }
        }, params);
    }
}
