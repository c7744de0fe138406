/*
 * Requests creation of an RTC room and passes the created room entity or a failure message to an
 * attached view. attachView must run first, because it stores the view and builds the model and
 * subscription holder that loadCreateRtcRoom relies on. The model field is typed as the
 * CreateRtcRoomApi contract, which StudentApiRepository must satisfy. The reply handler closes any
 * loading dialog and then branches on the server's success flag.
 */
package com.jalsafen.studentapp.presenter;

import android.content.Context;

import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.base.BaseBean;
import com.jalsafen.studentapp.entity.CreateRtcRoomResEntity;

import app.util.ResourceUtils;

import java.util.Map;

import app.contract.ApiContracts;
import app.contract.StudentApiRepository;

import rx.subscriptions.CompositeSubscription;

import subscriber.ResponseSubscriber;

/**
 * 创建RTC房间
 */
public class CreateRtcRoomPresenter implements ApiContracts.CreateRtcRoomPresenter2 {

    private ApiContracts.CreateRtcRoomView createRtcRoomView;
    /**
     * It is declared with the Api contract rather than a Model contract, and it is still assigned
     * a StudentApiRepository.
     */
    private ApiContracts.CreateRtcRoomApi createRtcRoomModel;

    private CompositeSubscription compositeSubscription;

    @Override
    public void attachView(ApiContracts.CreateRtcRoomView createRtcRoomView) {
        this.createRtcRoomView = createRtcRoomView;
        createRtcRoomModel = new StudentApiRepository();
        compositeSubscription = new CompositeSubscription();
    }

    /**
     * RxJava's clear() unsubscribes the composite's contents and leaves it reusable.
     */
    @Override
    public void detachView() {
        compositeSubscription.clear();
    }

    @Override
    public void loadCreateRtcRoom(Context context, Map<String, String> HttpParameterMap, boolean showLoad) {

        // If showLoad is false no dialog is shown, though hideLoadingDialog is still called in
        // both callbacks.
        if (showLoad)
            createRtcRoomView.showLoadingDialog(ResourceUtils.getString2(R.string.net_loading), false);

        createRtcRoomModel.requestCreateRtcRoom(new ResponseSubscriber<BaseBean<CreateRtcRoomResEntity>>() {
            @Override
            public void onCompleted() {

            }

            // Errors from the request stream report the generic net_error string to the view.
            @Override
            public void onError(Throwable e) {
                createRtcRoomView.hideLoadingDialog();
                createRtcRoomView.onCreateRtcRoomFailed(ResourceUtils.getString2(R.string.net_error));
            }

            @Override
            public void onNext(BaseBean<CreateRtcRoomResEntity> entityData) {

                createRtcRoomView.hideLoadingDialog();

                // On success the CreateRtcRoomResEntity from getData goes to the view; on failure
                // the server's desc text does.
                if (entityData.isSuccess()) {
                    createRtcRoomView.onCreateRtcRoomSuccess(entityData.getData());
                } else {
                    createRtcRoomView.onCreateRtcRoomFailed(entityData.getDesc());
                }

            }

        }, HttpParameterMap);
    }

}
