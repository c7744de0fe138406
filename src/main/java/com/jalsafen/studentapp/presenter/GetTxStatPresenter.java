/*
 * Loads TxStat data through StudentApiRepository and hands the result to the attached view,
 * optionally behind a loading dialog. Each request's subscriber is put in the composite before the
 * request starts, so detachView can stop an in-flight call from reaching the view. attachView must
 * come first because it creates all three fields.
 */
package com.jalsafen.studentapp.presenter;

import android.content.Context;

import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.base.BaseBean;
import com.jalsafen.studentapp.entity.GetTxStatResEntity;

import app.util.ResourceUtils;

import java.util.Map;

import app.contract.ApiContracts;
import app.contract.StudentApiRepository;

import rx.subscriptions.CompositeSubscription;

import subscriber.ResponseSubscriber;

public class GetTxStatPresenter implements ApiContracts.TxStatPresenter{
    private CompositeSubscription compositeSubscription;
    private ApiContracts.TxStatModel getTxStatModel;
    private ApiContracts.TxStatView getTxStatView;

    @Override
    public void detachView() {
        // clear() unsubscribes every held subscriber, so a pending response is no longer
        // delivered; the composite itself stays usable for later loads.
        compositeSubscription.clear();
    }

    @Override
    public void loadGetTxStat(final Context context, Map<String, String> params, boolean showLoading) {
        if (showLoading) {
            // Shown only when showLoading is true; the hide calls in the callbacks run either way.
            getTxStatView.showLoadingDialog(ResourceUtils.getString(R.string.net_loading), false);
        }

        // A new subscriber per call; two quick calls give two subscribers, both kept in the
        // composite until detach.
        ResponseSubscriber<BaseBean<GetTxStatResEntity>> subscriber = new ResponseSubscriber<BaseBean<GetTxStatResEntity>>() {
            @Override
            public void onNext(BaseBean<GetTxStatResEntity> getTxStatResEntityBaseBean) {
                getTxStatView.hideLoadingDialog();
                // A delivered response with isSuccess false is reported with the server's desc
                // text, not the generic network message.
                if (getTxStatResEntityBaseBean.isSuccess()) {
                    getTxStatView.onTxStatSuccess(getTxStatResEntityBaseBean.getData());
                } else{
                    getTxStatView.onTxStatFailed(getTxStatResEntityBaseBean.getDesc());
                }
            }

            // Left empty because the dialog is already hidden in onNext or onError.
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                // Any stream error becomes the generic net_error string; the Throwable is not
                // passed on.
                getTxStatView.hideLoadingDialog();
                getTxStatView.onTxStatFailed(ResourceUtils.getString(R.string.net_error));
            }
        };
        // Registered before requestTxStat so that a detach while the request runs reaches this
        // subscriber.
        compositeSubscription.add(subscriber);
        getTxStatModel.requestTxStat(subscriber, params);
    }

    @Override
    public void attachView(ApiContracts.TxStatView getTxStatView) {
        // Replaces view, model and composite together, with a new StudentApiRepository on every
        // attach.
        this.getTxStatView = getTxStatView;
        this.getTxStatModel = new StudentApiRepository();
        this.compositeSubscription = new CompositeSubscription();
    }
}
