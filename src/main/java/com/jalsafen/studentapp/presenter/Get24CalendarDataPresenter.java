/*
 * Loads the Get24 calendar data and hands the result entity to a callback view. attachView stores
 * the view and creates the repository and subscription group; loadGet24CalendarData uses the
 * repository, so attachView must run first. Each load can show a dialog and starts the request
 * with an anonymous subscriber. That subscriber turns the reply into a success or failure
 * callback.
 */
package com.jalsafen.studentapp.presenter;

import android.content.Context;

import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.base.BaseBean;
import com.jalsafen.studentapp.entity.Get24CalendarDataResEntity;

import app.util.ResourceUtils;

import app.contract.ApiContracts;
import app.contract.StudentApiRepository;

import java.util.Map;

import rx.subscriptions.CompositeSubscription;

import subscriber.ResponseSubscriber;

public class Get24CalendarDataPresenter implements ApiContracts.Get24CalendarDataPresenter2 {


    private ApiContracts.Get24CalendarDataView get24CalendarDataView;
    private ApiContracts.Get24CalendarDataModel get24CalendarDataModel;
    private CompositeSubscription compositeSubscription;


    @Override
    public void detachView() {
        // clear() unsubscribes only what the group holds; the calendar request's subscriber is
        // never added, so it is not stopped here.
        compositeSubscription.clear();
    }

    @Override
    public void attachView(ApiContracts.Get24CalendarDataView get24CalendarDataView) {
        this.get24CalendarDataView = get24CalendarDataView;
        get24CalendarDataModel = new StudentApiRepository();
        compositeSubscription = new CompositeSubscription();
    }

    @Override
    public void loadGet24CalendarData(Context context, Map<String, String> map, boolean isShow) {
        // The dialog is optional, but both result paths hide it regardless of isShow.
        if (isShow)
            get24CalendarDataView.showLoadingDialog(ResourceUtils.getString2(R.string.net_loading), false);
        // The subscriber is passed directly to the repository rather than registered in
        // compositeSubscription first.
        get24CalendarDataModel.requestGet24CalendarData(new ResponseSubscriber<BaseBean<Get24CalendarDataResEntity>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                get24CalendarDataView.hideLoadingDialog();
                get24CalendarDataView.onGet24CalendarDataFailed(ResourceUtils.getString2(R.string.net_error));
            }

            @Override
            public void onNext(BaseBean<Get24CalendarDataResEntity> get24CalendarDataEntityBaseBean) {
                get24CalendarDataView.hideLoadingDialog();
                // On success the Get24CalendarDataResEntity from getData() goes to the view
                // unchanged. Otherwise the server's getDesc() text is reported, distinct from the
                // fixed net_error used for transport errors.
                if (get24CalendarDataEntityBaseBean.isSuccess())
                    get24CalendarDataView.onGet24CalendarDataSuccess(get24CalendarDataEntityBaseBean.getData());
                else
                    get24CalendarDataView.onGet24CalendarDataFailed(get24CalendarDataEntityBaseBean.getDesc());
            }
        }, map);
    }

}
