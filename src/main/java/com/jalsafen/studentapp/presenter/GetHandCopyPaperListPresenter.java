/*
 * Loads a list of hand-copy papers and passes it to an attached view. attachView must run first,
 * because it stores the view and creates the StudentApiRepository model and the
 * CompositeSubscription. Each load can show a loading dialog, then builds a subscriber, registers
 * it in the composite, and gives it to the model with the request map. The subscriber hides the
 * dialog and passes the data or a failure message to the view. Because the subscriber is
 * registered, detachView unsubscribes a request that is still pending, and its callbacks stop.
 */
package com.jalsafen.studentapp.presenter;

import android.content.Context;

import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.base.BaseBean;
import com.jalsafen.studentapp.entity.GetHandCopyPaperListResEntity;

import app.util.ResourceUtils;

import java.util.Map;

import app.contract.ApiContracts;
import app.contract.StudentApiRepository;

import rx.subscriptions.CompositeSubscription;

import subscriber.ResponseSubscriber;

public class GetHandCopyPaperListPresenter implements ApiContracts.GetHandCopyPaperListPresenter2 {
    private ApiContracts.GetHandCopyPaperListView getHandCopyPaperListView;
    private ApiContracts.GetHandCopyPaperListModel getHandCopyPaperListModel;
    private CompositeSubscription compositeSubscription;

    @Override
    public void loadGetHandCopyPaperList(Context mContext, Map<String, String> map, boolean showLoading) {
        // Skipping the dialog does not skip hiding it, because both callbacks call
        // hideLoadingDialog.
        if (showLoading) {
            getHandCopyPaperListView.showLoadingDialog(ResourceUtils.getString(R.string.net_loading), false);
        }
        ResponseSubscriber<BaseBean<GetHandCopyPaperListResEntity>> subscriber = new ResponseSubscriber<BaseBean<GetHandCopyPaperListResEntity>>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                getHandCopyPaperListView.hideLoadingDialog();
                // A transport error becomes the localized network error message, and no code is
                // forwarded.
                getHandCopyPaperListView.onGetHandCopyPaperListFailed(ResourceUtils.getString(R.string.net_error));
            }

            @Override
            public void onNext(BaseBean<GetHandCopyPaperListResEntity> getHandCopyPaperListResEntityBaseBean) {
                getHandCopyPaperListView.hideLoadingDialog();
                // isSuccess chooses the callback; a failed bean contributes only its desc.
                if (getHandCopyPaperListResEntityBaseBean.isSuccess()) {
                    getHandCopyPaperListView.onGetHandCopyPaperListSuccess(getHandCopyPaperListResEntityBaseBean.getData());
                } else {
                    getHandCopyPaperListView.onGetHandCopyPaperListFailed(getHandCopyPaperListResEntityBaseBean.getDesc());
                }
            }
        };
        // The subscriber is registered before the request starts, so a detach that comes during
        // the call still reaches it.
        compositeSubscription.add(subscriber);
        getHandCopyPaperListModel.requestGetHandCopyPaperList(subscriber, map);
    }

    @Override
    public void attachView(ApiContracts.GetHandCopyPaperListView view) {
        getHandCopyPaperListView = view;
        getHandCopyPaperListModel = new StudentApiRepository();
        // A new composite is created on every attach, replacing the previous one.
        compositeSubscription = new CompositeSubscription();
    }

    @Override
    public void detachView() {
        // clear unsubscribes every registered subscriber, including one whose request is still in
        // progress, and leaves the composite usable.
        compositeSubscription.clear();
    }
}
