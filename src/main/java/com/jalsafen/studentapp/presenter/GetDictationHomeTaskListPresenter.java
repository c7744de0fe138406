/*
 * Requests the dictation home task list and reports the reply to a GetDictationHomeTaskListView.
 * The load method may show a loading dialog, then builds a ResponseSubscriber and registers it in
 * the CompositeSubscription before handing it and the params to the model. Because the subscriber
 * is held by the composite, detachView's clear() unsubscribes a pending request. The subscriber
 * hides the dialog and chooses the success or failed callback from isSuccess() or an error.
 */
package com.jalsafen.studentapp.presenter;

import android.content.Context;

import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.base.BaseBean;
import com.jalsafen.studentapp.entity.GetDictationHomeTaskListResEntity;

import app.util.ResourceUtils;

import java.util.Map;

import app.contract.ApiContracts;
import app.contract.StudentApiRepository;

import rx.subscriptions.CompositeSubscription;

import subscriber.ResponseSubscriber;

/**
 * Presenter for the dictation home task list request. Its reply type is
 * GetDictationHomeTaskListResEntity in the entity package. attachView must come first, because the
 * fields start null.
 */
public class GetDictationHomeTaskListPresenter implements ApiContracts.GetDictationHomeTaskListPresenter2 {

    private ApiContracts.GetDictationHomeTaskListView getDictationHomeTaskListView;
    private ApiContracts.GetDictationHomeTaskListModel getDictationHomeTaskListModel;
    private CompositeSubscription compositeSubscription;

    @Override
    public void attachView(ApiContracts.GetDictationHomeTaskListView getDictationHomeTaskListView) {
        this.getDictationHomeTaskListView = getDictationHomeTaskListView;
        getDictationHomeTaskListModel = new StudentApiRepository();

        compositeSubscription = new CompositeSubscription();

    }

    @Override
    public void detachView() {
        // clear() unsubscribes the subscriber registered during load and keeps the composite open,
        // so a later load can add another one.
        compositeSubscription.clear();
    }

    @Override
    public void loadGetDictationHomeTaskList(Context context, Map<String, String> params, boolean needLoading) {
        if (needLoading) {
            // If needLoading is false, no dialog is shown, but the callbacks still call
            // hideLoadingDialog.
            getDictationHomeTaskListView.showLoadingDialog(ResourceUtils.getString(R.string.net_loading), false);
        }

        // The subscriber is kept in a local variable so the same instance can be registered in the
        // composite and passed to the model.
        ResponseSubscriber<BaseBean<GetDictationHomeTaskListResEntity>> subscriber = new ResponseSubscriber<BaseBean<GetDictationHomeTaskListResEntity>>() {

            @Override
            public void onNext(BaseBean<GetDictationHomeTaskListResEntity> getDictationHomeTaskListResEntityBaseBean) {
                getDictationHomeTaskListView.hideLoadingDialog();
                if (getDictationHomeTaskListResEntityBaseBean.isSuccess()) {
                    // A successful reply carries a GetDictationHomeTaskListResEntity, which holds
                    // a flag string and a task list.
                    getDictationHomeTaskListView.onGetDictationHomeTaskListSuccess(getDictationHomeTaskListResEntityBaseBean.getData());
                } else {
                    getDictationHomeTaskListView.onGetDictationHomeTaskListFailed(getDictationHomeTaskListResEntityBaseBean.getDesc());
                }
            }

            @Override
            public void onError(Throwable e) {
                getDictationHomeTaskListView.hideLoadingDialog();
                // The throwable is replaced by the generic net_error string before it reaches the
                // view.
                getDictationHomeTaskListView.onGetDictationHomeTaskListFailed(ResourceUtils.getString(R.string.net_error));
            }

            @Override
            public void onCompleted() {

            }

        };
        // Registering before the request means a detach that happens while the request is pending
        // still finds and unsubscribes this subscriber.
        compositeSubscription.add(subscriber);
        getDictationHomeTaskListModel.requestGetDictationHomeTaskList(subscriber, params);
    }
}
