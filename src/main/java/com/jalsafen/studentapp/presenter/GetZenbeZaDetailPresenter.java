/*
 * Requests GetZenbeZaDetailResEntity data for an attached view and registers each request's
 * subscriber in compositeSubscription before starting it. detachView clears that composite, which
 * unsubscribes pending requests so their callbacks stop. attachView sets the view and creates a
 * new StudentApiRepository model and composite, and it must come before any load or detach.
 */
package com.jalsafen.studentapp.presenter;

import android.content.Context;

import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.base.BaseBean;
import com.jalsafen.studentapp.entity.GetZenbeZaDetailResEntity;

import app.util.ResourceUtils;

import java.util.Map;

import app.contract.ApiContracts;
import app.contract.StudentApiRepository;

import rx.subscriptions.CompositeSubscription;

import subscriber.ResponseSubscriber;

/**
 * Presenter for the AI course detail request. Callbacks read the view field when they fire. A
 * later attachView therefore receives results of requests started before it that detachView
 * has not cancelled.
 */
public class GetZenbeZaDetailPresenter implements ApiContracts.ZenbeZaDetailPresenter{
    private ApiContracts.ZenbeZaDetailModel getZenbeZaDetailModel;
    private ApiContracts.ZenbeZaDetailView getZenbeZaDetailView;
    private CompositeSubscription compositeSubscription;

    @Override
    public void detachView() {
        // clear() rather than unsubscribe() leaves the composite open. An unsubscribed
        // CompositeSubscription would unsubscribe every newly added subscriber at once, so later
        // loads could never deliver.
        compositeSubscription.clear();
    }

    @Override
    public void loadGetZenbeZaDetail(Context context, Map<String, String> params, boolean isShowLoading) {
        if (isShowLoading) {
            getZenbeZaDetailView.showLoadingDialog(ResourceUtils.getString(R.string.net_loading), false);
        }

        // Kept in a local so the same instance can be registered in the composite and passed to
        // the model.
        ResponseSubscriber<BaseBean<GetZenbeZaDetailResEntity>> subscriber = new ResponseSubscriber<BaseBean<GetZenbeZaDetailResEntity>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                getZenbeZaDetailView.hideLoadingDialog();

                getZenbeZaDetailView.onGetZenbeZaDetailFailed(ResourceUtils.getString(R.string.net_error));
            }

            @Override
            public void onNext(BaseBean<GetZenbeZaDetailResEntity> homeModelResponseBean) {
                // Hiding runs even if isShowLoading was false, before the view is told the
                // outcome.
                getZenbeZaDetailView.hideLoadingDialog();

                // Example: isSuccess() false calls onGetZenbeZaDetailFailed(getDesc()); true
                // passes getData() to onGetZenbeZaDetailSuccess.
                if (homeModelResponseBean.isSuccess()) {
                    getZenbeZaDetailView.onGetZenbeZaDetailSuccess(homeModelResponseBean.getData());
                } else  {
                    getZenbeZaDetailView.onGetZenbeZaDetailFailed(homeModelResponseBean.getDesc());
                }
            }

        };
        // Registering before the request starts means a detachView during the request already
        // covers it. A cleared request calls neither onNext nor onError, so hideLoadingDialog is
        // not called for it.
        compositeSubscription.add(subscriber);
        getZenbeZaDetailModel.requestGetZenbeZaDetail(subscriber, params);
    }

    @Override
    public void attachView(ApiContracts.ZenbeZaDetailView view) {
        this.getZenbeZaDetailView = view;
        this.getZenbeZaDetailModel = new StudentApiRepository();
        // The previous composite is replaced, not cleared, so its subscribers are out of reach of
        // later detachView calls.
        compositeSubscription = new CompositeSubscription();
    }
}
