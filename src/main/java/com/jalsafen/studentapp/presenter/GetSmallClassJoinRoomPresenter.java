/*
 * Requests the data needed to join a small-class room and gives it to a SmallClassJoinRoomView.
 * attachView stores the view and creates the repository and CompositeSubscription that the load
 * method needs. loadGetSmallClassJoinRoom builds its ResponseSubscriber as a local variable and
 * adds it to the composite before starting the request. Because of that, detachView's clear
 * unsubscribes a request still in flight. Each callback hides the loading dialog and then shows
 * the room data or an error message.
 */
package com.jalsafen.studentapp.presenter;

import android.content.Context;

import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.base.BaseBean;
import com.jalsafen.studentapp.entity.SmallClassJoinRoomResEntity;

import app.util.ResourceUtils;

import app.contract.ApiContracts;
import app.contract.StudentApiRepository;

import java.util.Map;

import rx.subscriptions.CompositeSubscription;

import subscriber.ResponseSubscriber;

public class GetSmallClassJoinRoomPresenter implements ApiContracts.SmallClassJoinRoomPresenter {
    private ApiContracts.SmallClassJoinRoomView getSmallClassJoinRoomView;
    private ApiContracts.SmallClassJoinRoomModel getSmallClassJoinRoomModel;

    /**
     * Holds the subscriber of each load so detachView can unsubscribe them together.
     */
    private CompositeSubscription compositeSubscription;

    @Override
    public void detachView() {
        // The null check lets detachView be called before attachView without a
        // NullPointerException.
        if (compositeSubscription != null) {
            compositeSubscription.clear();
        }
    }

    @Override
    public void loadGetSmallClassJoinRoom(Context activity, Map<String, String> params, boolean needLoading) {
        if (needLoading) {
            // With needLoading false, no dialog is opened, though both callbacks still call
            // hideLoadingDialog.
            getSmallClassJoinRoomView.showLoadingDialog(ResourceUtils.getString(R.string.net_loading), false);
        }
        ResponseSubscriber<BaseBean<SmallClassJoinRoomResEntity>> subscriber = new ResponseSubscriber<BaseBean<SmallClassJoinRoomResEntity>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                getSmallClassJoinRoomView.hideLoadingDialog();
                // Every throwable is shown as the same localized network error text.
                getSmallClassJoinRoomView.showSmallClassJoinRoomError(ResourceUtils.getString(R.string.net_error));
            }

            @Override
            public void onNext(BaseBean<SmallClassJoinRoomResEntity> baseBean) {
                getSmallClassJoinRoomView.hideLoadingDialog();
                // isSuccess picks between showing getData and showing the server's desc message.
                if (baseBean.isSuccess()) {
                    getSmallClassJoinRoomView.showSmallClassJoinRoom(baseBean.getData());
                } else {
                    getSmallClassJoinRoomView.showSmallClassJoinRoomError(baseBean.getDesc());
                }
            }
        };
        // The subscriber is added before the request begins, so it is already in the composite if
        // detachView runs while the call is pending.
        compositeSubscription.add(subscriber);
        getSmallClassJoinRoomModel.getSmallClassJoinRoom(subscriber, params);
    }

    @Override
    public void attachView(ApiContracts.SmallClassJoinRoomView view) {
        this.getSmallClassJoinRoomView = view;
        getSmallClassJoinRoomModel = new StudentApiRepository();
        compositeSubscription = new CompositeSubscription();
    }
}
