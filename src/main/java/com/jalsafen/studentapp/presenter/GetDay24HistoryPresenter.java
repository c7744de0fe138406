/*
 * Loads Day24 history for a view through a StudentApiRepository created in attachView. The load
 * call may first show a loading dialog, then passes the params and an anonymous ResponseSubscriber
 * to the model. On a reply, the subscriber hides the dialog and routes the data or the server's
 * desc text to the view's success or failure callback. Transport errors become the generic
 * net_error message. Calls must start with attachView, since loading reads the view and model
 * fields that it sets.
 */
package com.jalsafen.studentapp.presenter;

import android.content.Context;

import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.base.BaseBean;
import com.jalsafen.studentapp.entity.GetDay24HistoryResEntity;

import app.util.ResourceUtils;

import java.util.Map;

import app.contract.ApiContracts;
import app.contract.StudentApiRepository;

import rx.subscriptions.CompositeSubscription;

import subscriber.ResponseSubscriber;

public class GetDay24HistoryPresenter implements ApiContracts.Day24HistoryPresenter {

    private ApiContracts.Day24HistoryView getDay24HistoryView;
    private ApiContracts.Day24HistoryModel getDay24HistoryModel;
    private CompositeSubscription compositeSubscription;

    @Override
    public void attachView(ApiContracts.Day24HistoryView getDay24HistoryView) {
        this.getDay24HistoryView = getDay24HistoryView;
        getDay24HistoryModel = new StudentApiRepository();

        compositeSubscription = new CompositeSubscription();
    }

    @Override
    public void detachView() {
        compositeSubscription.clear();
    }

    /**
     * With needLoading false no dialog is shown, yet onNext and onError still call
     * hideLoadingDialog, so the view has to accept a hide with nothing showing.
     */
    @Override
    public void loadGetDay24History(Context context, Map<String, String> params, boolean needLoading) {
        if (needLoading) {
            getDay24HistoryView.showLoadingDialog(ResourceUtils.getString(R.string.net_loading), false);
        }

        getDay24HistoryModel.requestGetDay24History(new ResponseSubscriber<BaseBean<GetDay24HistoryResEntity>>() {

            @Override
            public void onNext(BaseBean<GetDay24HistoryResEntity> getDay24HistoryResEntityBaseBean) {
                getDay24HistoryView.hideLoadingDialog();
                // A reply that arrives but reports failure passes its own desc text on, unlike the
                // transport errors handled in onError.
                if (getDay24HistoryResEntityBaseBean.isSuccess()) {
                    getDay24HistoryView.onGetDay24HistorySuccess(getDay24HistoryResEntityBaseBean.getData());
                } else {
                    getDay24HistoryView.onGetDay24HistoryFailed(getDay24HistoryResEntityBaseBean.getDesc());
                }
            }

            @Override
            public void onError(Throwable e) {
                getDay24HistoryView.hideLoadingDialog();
                getDay24HistoryView.onGetDay24HistoryFailed(ResourceUtils.getString(R.string.net_error));
            }

            @Override
            public void onCompleted() {

            }

        }, params);
    }
}
