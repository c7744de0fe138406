/*
 * Runs the ClearBDVideoHistory request for a bound view. attachView sets the view, a
 * StudentApiRepository model and a CompositeSubscription, so it has to run before loading or
 * detaching. loadClearBDVideoHistory may show a loading dialog, then registers a subscriber in the
 * composite and starts the request with the given map. Replies and errors both hide the dialog and
 * end in onClearBDVideoHistorySuccess or onClearBDVideoHistoryFailed.
 */
package com.jalsafen.studentapp.presenter;

import android.content.Context;

import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.base.BaseBean;

import app.util.ResourceUtils;

import java.util.Map;

import app.contract.ApiContracts;
import app.contract.StudentApiRepository;

import rx.subscriptions.CompositeSubscription;

import subscriber.ResponseSubscriber;

public class ClearBDVideoHistoryPresenter implements ApiContracts.ClearBDVideoHistoryPresenter2 {

    private ApiContracts.ClearBDVideoHistoryView clearBDVideoHistoryView;

    private ApiContracts.ClearBDVideoHistoryModel clearBDVideoHistoryModel;

    private CompositeSubscription compositeSubscription;

    @Override
    public void detachView() {//解绑
        // clear() unsubscribes each subscriber added by a load and empties the set; unlike
        // unsubscribe(), the composite still accepts new ones afterwards.
        compositeSubscription.clear();
    }

    @Override
    public void loadClearBDVideoHistory(Context context, Map<String, String> map, boolean isDialog) {
        if (isDialog) {
            //显示dialog
            clearBDVideoHistoryView.showLoadingDialog(ResourceUtils.getString2(R.string.net_loading), false);
        }
        ResponseSubscriber<BaseBean<String>> subscriber = new ResponseSubscriber<BaseBean<String>>() {
            @Override
            public void onNext(BaseBean<String> stringBaseBean) {

                clearBDVideoHistoryView.hideLoadingDialog();

                if (stringBaseBean.isSuccess()) {

                    clearBDVideoHistoryView.onClearBDVideoHistorySuccess(stringBaseBean.getData());

                } else {

                    clearBDVideoHistoryView.onClearBDVideoHistoryFailed(stringBaseBean.getDesc());

                }
            }

            @Override
            public void onError(Throwable e) {

                clearBDVideoHistoryView.hideLoadingDialog();
                clearBDVideoHistoryView.onClearBDVideoHistoryFailed(ResourceUtils.getString2(R.string.net_error));

            }

            // Nothing to do on completion; each reply is handled in onNext.
            @Override
            public void onCompleted() {

            }
        };
        // Registered before the request starts so that detachView can reach it while the call is
        // pending.
        compositeSubscription.add(subscriber);
        clearBDVideoHistoryModel.requestClearBDVideoHistory(subscriber, map);
    }


    @Override
    public void attachView(ApiContracts.ClearBDVideoHistoryView view) {//绑定
        clearBDVideoHistoryView = view;
        clearBDVideoHistoryModel = new StudentApiRepository();
        compositeSubscription = new CompositeSubscription();
    }

}
