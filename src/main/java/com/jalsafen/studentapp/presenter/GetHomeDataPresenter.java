/*
 * Requests the home screen data and delivers it to an attached view. attachView must be called
 * before loadGetHomeData, because it stores the view and creates the StudentApiRepository model
 * and the CompositeSubscription; without it the load would use null fields. Each load can show a
 * loading dialog, then passes an inline subscriber and the request map to the model's
 * requestHomeData. The subscriber hides the dialog and then calls onHomeDataSuccess with the data,
 * or onHomeDataFailed with the network error text or the server's desc.
 */
package com.jalsafen.studentapp.presenter;

import android.content.Context;

import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.base.BaseBean;
import com.jalsafen.studentapp.entity.GetHomeDataResEntity;

import app.util.ResourceUtils;

import java.util.Map;

import app.contract.ApiContracts;
import app.contract.StudentApiRepository;

import rx.subscriptions.CompositeSubscription;

import subscriber.ResponseSubscriber;

public class GetHomeDataPresenter implements ApiContracts.HomeDataPresenter {
    private ApiContracts.HomeDataView getHomeDataView;
    private ApiContracts.HomeDataModel getHomeDataModel;
    private CompositeSubscription compositeSubscription;

    @Override
    public void loadGetHomeData(Context mContext, Map<String, String> map, boolean showLoading) {
        // When showLoading is false no dialog is shown, but hideLoadingDialog still runs in both
        // callbacks.
        if (showLoading) {
            getHomeDataView.showLoadingDialog(ResourceUtils.getString(R.string.net_loading), false);
        }
        // The subscriber is handed to the model without being added to compositeSubscription.
        getHomeDataModel.requestHomeData(new ResponseSubscriber<BaseBean<GetHomeDataResEntity>>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                getHomeDataView.hideLoadingDialog();
                getHomeDataView.onHomeDataFailed(ResourceUtils.getString(R.string.net_error));
            }

            @Override
            public void onNext(BaseBean<GetHomeDataResEntity> getHomeDataResEntityBaseBean) {
                getHomeDataView.hideLoadingDialog();
                // A failed isSuccess sends only the bean's desc to the view.
                if (getHomeDataResEntityBaseBean.isSuccess()) {
                    getHomeDataView.onHomeDataSuccess(getHomeDataResEntityBaseBean.getData());
                } else {
                    getHomeDataView.onHomeDataFailed(getHomeDataResEntityBaseBean.getDesc());
                }
            }
        }, map);
    }

    @Override
    public void attachView(ApiContracts.HomeDataView view) {
        getHomeDataView = view;
        getHomeDataModel = new StudentApiRepository();
        compositeSubscription = new CompositeSubscription();
    }

    @Override
    public void detachView() {
        // clear empties the composite created in attachView.
        compositeSubscription.clear();
    }
}
