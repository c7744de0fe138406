/*
 * Loads GetFxDicResList data for an attached view and sorts each response into one of three view
 * callbacks. attachView sets the view, creates a StudentApiRepository as the model and creates a
 * new CompositeSubscription, and it must run before any load. loadGetFxDicResList may show a
 * loading dialog, then passes the map and an anonymous ResponseSubscriber to
 * requestGetFxDicResList. onNext checks one specific response code first and isSuccess second,
 * while onError always reports net_error.
 */
package com.jalsafen.studentapp.presenter;

import android.content.Context;

import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.base.BaseBean;
import com.jalsafen.studentapp.entity.GetFxDicResListResEntity;

import app.util.ResourceUtils;

import java.util.Map;

import app.contract.ApiContracts;
import app.contract.StudentApiRepository;

import rx.subscriptions.CompositeSubscription;

import subscriber.ResponseSubscriber;

public class GetFxDicResListPresenter implements ApiContracts.FxDicResListPresenter {

    private ApiContracts.FxDicResListView getFxDicResListView;
    private ApiContracts.FxDicResListModel getFxDicResListModel;
    private CompositeSubscription compositeSubscription;

    @Override
    public void detachView() {
        compositeSubscription.clear();
    }

    @Override
    public void loadGetFxDicResList(Context context, Map<String, String> map, boolean isLoading) {

        if (isLoading) {
            getFxDicResListView.showLoadingDialog(ResourceUtils.getString2(R.string.net_loading), false);
        }

        getFxDicResListModel.requestGetFxDicResList(new ResponseSubscriber<BaseBean<GetFxDicResListResEntity>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                getFxDicResListView.hideLoadingDialog();
                getFxDicResListView.onFxDicResListFailed(ResourceUtils.getString2(R.string.net_error));
            }

            @Override
            public void onNext(BaseBean<GetFxDicResListResEntity> baseBean) {
                getFxDicResListView.hideLoadingDialog();
                // Code 109001 is tested before isSuccess, so such a response always goes to
                // onFxDicResListError with its description, whatever isSuccess would return. Every
                // other code falls through to the usual success/failure split.
                if (baseBean.getCode() == 109001) {
                    getFxDicResListView.onFxDicResListError(baseBean.getDesc());
                } else if (baseBean.isSuccess()) {
                    getFxDicResListView.onFxDicResListSuccess(baseBean.getData());
                } else {
                    // Reached for any unsuccessful response whose code is not 109001.
                    getFxDicResListView.onFxDicResListFailed(baseBean.getDesc());
                }
            }
        }, map);
    }

    @Override
    public void attachView(ApiContracts.FxDicResListView view) {
        getFxDicResListView = view;
        getFxDicResListModel = new StudentApiRepository();
        compositeSubscription = new CompositeSubscription();
    }
}
