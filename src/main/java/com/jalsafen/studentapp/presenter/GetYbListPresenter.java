/*
 * Fetches the YbList data through the student API and hands it to the attached view. attachView
 * creates the StudentApiRepository model and the CompositeSubscription that loadGetYbList and
 * detachView use, so it must come first. loadGetYbList may show a loading dialog, builds a
 * ResponseSubscriber, registers it in the composite and only then starts the request. The
 * subscriber hides the dialog and reports the data or an error message.
 */
package com.jalsafen.studentapp.presenter;

import android.content.Context;

import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.base.BaseBean;
import com.jalsafen.studentapp.entity.GetYbListResEntity;

import app.util.ResourceUtils;

import java.util.Map;

import app.contract.ApiContracts;
import app.contract.StudentApiRepository;

import rx.subscriptions.CompositeSubscription;

import subscriber.ResponseSubscriber;

public class GetYbListPresenter implements ApiContracts.GetYbListPresenter2 {
    private ApiContracts.GetYbListView getYbListView;
    private ApiContracts.GetYbListModel getYbListModel;
    private CompositeSubscription compositeSubscription;

    @Override
    public void detachView() {
        compositeSubscription.clear();
    }

    @Override
    public void loadGetYbList(Context context, Map<String, String> map, boolean isShow) {
        if (isShow)
            getYbListView.showLoadingDialog(ResourceUtils.getString2(R.string.net_loading), false);
        // Held in a local so the same instance can be both registered with the composite and
        // passed to the model.
        ResponseSubscriber<BaseBean<GetYbListResEntity>> subscriber = new ResponseSubscriber<BaseBean<GetYbListResEntity>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                getYbListView.hideLoadingDialog();
                getYbListView.onGetYbListFailed(ResourceUtils.getString2(R.string.net_error));
            }

            @Override
            public void onNext(BaseBean<GetYbListResEntity> studentInfoResEntityBaseBean) {
                getYbListView.hideLoadingDialog();
                if (studentInfoResEntityBaseBean.isSuccess()) {
                    getYbListView.onGetYbListSuccess(studentInfoResEntityBaseBean.getData());
                } else {
                    getYbListView.onGetYbListFailed(studentInfoResEntityBaseBean.getDesc());
                }
            }
        };
        // Added before the request starts, so detachView's clear unsubscribes this subscriber even
        // while the request is in flight.
        compositeSubscription.add(subscriber);
        getYbListModel.requestGetYbList(subscriber, map);
    }

    @Override
    public void attachView(ApiContracts.GetYbListView getYbListView) {
        this.getYbListView = getYbListView;
        getYbListModel = new StudentApiRepository();
        compositeSubscription = new CompositeSubscription();

    }
}
