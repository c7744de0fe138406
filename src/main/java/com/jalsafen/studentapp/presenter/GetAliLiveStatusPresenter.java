/*
 * Requests GetAliLiveStatusResEntity data for an attached view and passes the result to it.
 * attachView provides the view and builds a StudentApiRepository model and a
 * CompositeSubscription. loadGetAliLiveStatus can show a loading dialog, then calls
 * requestGetAliLiveStatus with params and a new ResponseSubscriber. The subscriber hides the
 * dialog and chooses the success or failure callback. Fields are null until attachView runs.
 */
package com.jalsafen.studentapp.presenter;

import android.content.Context;

import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.base.BaseBean;
import com.jalsafen.studentapp.entity.GetAliLiveStatusResEntity;

import app.util.ResourceUtils;

import java.util.Map;

import app.contract.ApiContracts;
import app.contract.StudentApiRepository;

import rx.subscriptions.CompositeSubscription;

import subscriber.ResponseSubscriber;

public class GetAliLiveStatusPresenter implements ApiContracts.GetAliLiveStatusPresenter{
    private ApiContracts.GetAliLiveStatusModel getAliLiveStatusModel;
    private ApiContracts.GetAliLiveStatusView getAliLiveStatusView;
    private CompositeSubscription compositeSubscription;

    @Override
    public void detachView() {
        // clear() unsubscribes what the composite holds and leaves it reusable for later loads.
        compositeSubscription.clear();
    }

    @Override
    public void loadGetAliLiveStatus(Context context, Map<String, String> params, boolean isShowLoading) {
        if (isShowLoading) {
            getAliLiveStatusView.showLoadingDialog(ResourceUtils.getString(R.string.net_loading), false);
        }

        getAliLiveStatusModel.requestGetAliLiveStatus(new ResponseSubscriber<BaseBean<GetAliLiveStatusResEntity>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                getAliLiveStatusView.hideLoadingDialog();

                // The exception is not forwarded; the view receives the localized net_error string
                // only.
                getAliLiveStatusView.onGetAliLiveStatusFailed(ResourceUtils.getString(R.string.net_error));
            }

            @Override
            public void onNext(BaseBean<GetAliLiveStatusResEntity> homeModelResponseBean) {
                getAliLiveStatusView.hideLoadingDialog();

                // For example, a bean with isSuccess() false calls onGetAliLiveStatusFailed with
                // its getDesc() and skips getData().
                if (homeModelResponseBean.isSuccess()) {
                    getAliLiveStatusView.onGetAliLiveStatusSuccess(homeModelResponseBean.getData());
                } else  {
                    getAliLiveStatusView.onGetAliLiveStatusFailed(homeModelResponseBean.getDesc());
                }
            }

        }, params);
    }

    @Override
    public void attachView(ApiContracts.GetAliLiveStatusView view) {
        this.getAliLiveStatusView = view;
        // Calling attachView again swaps in a new model, view and composite; pending callbacks
        // then report to the new view.
        this.getAliLiveStatusModel = new StudentApiRepository();
        compositeSubscription = new CompositeSubscription();
    }
}
