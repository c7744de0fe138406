/*
 * Loads a system chat list for a view through the student API repository. attachView stores the
 * view and creates the model and a CompositeSubscription. loadGetImSysChatList then optionally
 * shows a loading dialog, builds a subscriber, registers it in the container and passes it with
 * the parameter map to the model. The subscriber hides the dialog and forwards data or an error
 * message to the view, and detachView clears the container.
 */
package com.jalsafen.studentapp.presenter;

import android.content.Context;

import app.contract.ApiContracts;
import app.contract.StudentApiRepository;
import app.util.ResourceUtils;

import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.base.BaseBean;
import com.jalsafen.studentapp.entity.GetImSysChatListResEntity;

import java.util.Map;

import rx.subscriptions.CompositeSubscription;

import subscriber.ResponseSubscriber;

public class GetImSysChatListPresenter implements ApiContracts.ImSysChatListPresenter {

    private ApiContracts.ImSysChatListView getImSysChatListView;
    private ApiContracts.ImSysChatListModel getImSysChatListModel;

    private CompositeSubscription compositeSubscription;

    @Override
    public void loadGetImSysChatList(Context mContext, Map<String, String> map, boolean is_loading) {
        if (is_loading) {
            getImSysChatListView.showLoadingDialog(ResourceUtils.getString2(R.string.net_loading), false);
        }
        ResponseSubscriber<BaseBean<GetImSysChatListResEntity>> subscriber = new ResponseSubscriber<BaseBean<GetImSysChatListResEntity>>() {

            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                getImSysChatListView.hideLoadingDialog();
                getImSysChatListView.onImSysChatListFailed(ResourceUtils.getString2(R.string.net_error));
            }

            @Override
            public void onNext(BaseBean<GetImSysChatListResEntity> getImSysChatListResEntityBaseBean) {
                // Runs whether or not is_loading opened the dialog.
                getImSysChatListView.hideLoadingDialog();
                if (getImSysChatListResEntityBaseBean.isSuccess()) {
                    getImSysChatListView.onImSysChatListSuccess(getImSysChatListResEntityBaseBean.getData());
                } else {
                    getImSysChatListView.onImSysChatListFailed(getImSysChatListResEntityBaseBean.getDesc());
                }
            }

        };
        // Registering before the request starts lets detachView's clear() unsubscribe this
        // subscriber if the view goes away first.
        compositeSubscription.add(subscriber);
        getImSysChatListModel.requestImSysChatList(subscriber, map);
    }

    @Override
    public void detachView() {
        // clear() unsubscribes and drops the held subscriptions but leaves the container open for
        // later loads.
        compositeSubscription.clear();
    }

    @Override
    public void attachView(ApiContracts.ImSysChatListView mView) {
        this.getImSysChatListView = mView;
        this.getImSysChatListModel = new StudentApiRepository();
        this.compositeSubscription = new CompositeSubscription();
    }
}
