/*
 * Fetches area data for the attached view and reports the result through its callbacks. attachView
 * must run first, since it provides the view, the repository and the subscription holder used by
 * loadGetAreaData. Each load optionally shows a loading dialog, registers a new subscriber and
 * calls requestAreaData with the caller's map. On a response the dialog closes and the success
 * flag routes the data to onAreaDataSuccess or the server description to onAreaDataFailed; a
 * stream error closes the dialog and reports a network-error string.
 */
package com.jalsafen.studentapp.presenter;

import android.content.Context;

import app.contract.ApiContracts;
import app.contract.StudentApiRepository;
import app.util.ResourceUtils;

import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.base.BaseBean;
import com.jalsafen.studentapp.entity.GetAreaDataResEntity;

import java.util.Map;

import rx.subscriptions.CompositeSubscription;

import subscriber.ResponseSubscriber;

public class GetAreaDataPresenter implements ApiContracts.AreaDataPresenter {
    private ApiContracts.AreaDataView getAreaDataView;
    private ApiContracts.AreaDataModel getAreaDataModel;
    private CompositeSubscription compositeSubscription;

    @Override
    public void detachView() {
        // clear() cancels in-flight area requests but keeps the holder open, unlike unsubscribe(),
        // so later loads still work.
        compositeSubscription.clear();
    }

    @Override
    public void attachView(ApiContracts.AreaDataView view) {
        this.getAreaDataView = view;
        getAreaDataModel = new StudentApiRepository();
        compositeSubscription = new CompositeSubscription();
    }

    @Override
    public void loadGetAreaData(Context context, Map<String, String> p, boolean showLoading) {
        // Even when no dialog was requested, both result paths still call hideLoadingDialog.
        if (showLoading)
            getAreaDataView.showLoadingDialog(ResourceUtils.getString2(R.string.net_loading), false);
        ResponseSubscriber<BaseBean<GetAreaDataResEntity>> subscriber = new ResponseSubscriber<BaseBean<GetAreaDataResEntity>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                getAreaDataView.hideLoadingDialog();
                // One generic resource message covers every error, whatever its cause.
                getAreaDataView.onAreaDataFailed(ResourceUtils.getString2(R.string.net_error));
            }

            @Override
            public void onNext(BaseBean<GetAreaDataResEntity> getAreaDataResEntityBaseBean) {
                getAreaDataView.hideLoadingDialog();
                // Overlapping loads each produce their own callback, in the order their responses
                // arrive.
                if (getAreaDataResEntityBaseBean.isSuccess()) {
                    getAreaDataView.onAreaDataSuccess(getAreaDataResEntityBaseBean.getData());
                } else {
                    getAreaDataView.onAreaDataFailed(getAreaDataResEntityBaseBean.getDesc());
                }
            }
        };
        compositeSubscription.add(subscriber);
        getAreaDataModel.requestAreaData(subscriber, p);
    }
}
