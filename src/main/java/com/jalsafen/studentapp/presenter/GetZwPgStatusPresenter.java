/*
 * Fetches the GetZwPgStatus data through StudentApiRepository and sends the result to the view
 * given to attachView. attachView sets the view, the model and a new CompositeSubscription, and
 * loadGetZwPgStatus dereferences all of them, so that call order is required. Each load builds one
 * ResponseSubscriber, adds it to the set and starts the model request with the parameter map. Both
 * callbacks hide the loading dialog first and then report success data or a failure message.
 * detachView clears the set, which cancels a status request that is still pending.
 */
package com.jalsafen.studentapp.presenter;

import android.content.Context;

import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.base.BaseBean;
import com.jalsafen.studentapp.entity.GetZwPgStatusResEntity;

import app.util.ResourceUtils;

import app.contract.ApiContracts;
import app.contract.StudentApiRepository;

import java.util.Map;

import rx.subscriptions.CompositeSubscription;

import subscriber.ResponseSubscriber;

public class GetZwPgStatusPresenter implements ApiContracts.GetZwPgStatusPresenter2 {
    private ApiContracts.GetZwPgStatusModel getZwPgStatusModel;
    private ApiContracts.GetZwPgStatusView getZwPgStatusView;
    private CompositeSubscription compositeSubscription;

    @Override
    public void attachView(ApiContracts.GetZwPgStatusView getZwPgStatusView) {
        this.getZwPgStatusView = getZwPgStatusView;
        this.getZwPgStatusModel = new StudentApiRepository();
        this.compositeSubscription = new CompositeSubscription();
    }

    @Override
    public void detachView() {
        // clear() unsubscribes the listeners that loadGetZwPgStatus added and keeps the set open,
        // so the same presenter can load again after a detach.
        compositeSubscription.clear();
    }

    @Override
    public void loadGetZwPgStatus(Context context, Map<String, String> parameters, boolean showDialog) {
        if (showDialog) {
            // The dialog appears only when showDialog is true, but both callbacks hide it in every
            // case, so the view may get a hide call without an earlier show.
            getZwPgStatusView.showLoadingDialog(ResourceUtils.getString2(R.string.net_loading), false);
        }
        ResponseSubscriber<BaseBean<GetZwPgStatusResEntity>> listener = new ResponseSubscriber<BaseBean<GetZwPgStatusResEntity>>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable throwable) {
                getZwPgStatusView.hideLoadingDialog();
                // A network or conversion error always shows the localized net_error string to the
                // view.
                getZwPgStatusView.onGetZwPgStatusFailed(ResourceUtils.getString2( R.string.net_error));
            }

            @Override
            public void onNext(BaseBean<GetZwPgStatusResEntity> baseBean) {
                getZwPgStatusView.hideLoadingDialog();
                // A delivered response is split on isSuccess(): when true the view gets getData(),
                // and when false it gets getDesc() through the failure callback.
                if (baseBean.isSuccess()) {
                    getZwPgStatusView.onGetZwPgStatusSuccess(baseBean.getData());
                } else {
                    getZwPgStatusView.onGetZwPgStatusFailed(baseBean.getDesc());
                }
            }
        };
        // Tracking the listener in the set is what lets detachView stop its callbacks.
        compositeSubscription.add(listener);
        getZwPgStatusModel.requestGetZwPgStatus(listener,parameters);
    }
}
