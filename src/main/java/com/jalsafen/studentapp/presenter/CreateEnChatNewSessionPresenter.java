/*
 * Asks the student API repository to open a new English chat session and passes the result to an
 * attached view. attachView has to be called first, because it sets the view and model fields that
 * loadCreateEnChatNewSession dereferences directly. Unlike its sibling presenters, the load method
 * takes no showLoad flag, so a loading dialog always goes up before the request. Every reply path
 * takes the dialog down again before the view hears the outcome.
 */
package com.jalsafen.studentapp.presenter;

import android.content.Context;

import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.base.BaseBean;
import com.jalsafen.studentapp.entity.CreateEnChatNewSessionResEntity;

import app.util.ResourceUtils;

import java.util.Map;

import app.contract.ApiContracts;
import app.contract.StudentApiRepository;

import rx.subscriptions.CompositeSubscription;

import subscriber.ResponseSubscriber;

/**
 * 英语聊天-创建新会话
 */
public class CreateEnChatNewSessionPresenter implements ApiContracts.CreateEnChatNewSessionPresenter2 {

    private ApiContracts.CreateEnChatNewSessionView createEnChatNewSessionView;
    private ApiContracts.CreateEnChatNewSessionModel createEnChatNewSessionModel;

    private CompositeSubscription compositeSubscription;

    @Override
    public void attachView(ApiContracts.CreateEnChatNewSessionView createEnChatNewSessionView) {
        // The model is always a new StudentApiRepository, and a new CompositeSubscription replaces
        // any earlier one.
        this.createEnChatNewSessionView = createEnChatNewSessionView;
        createEnChatNewSessionModel = new StudentApiRepository();
        compositeSubscription = new CompositeSubscription();
    }

    /**
     * RxJava's clear() unsubscribes whatever the composite holds; the view stays referenced
     * afterwards.
     */
    @Override
    public void detachView() {
        compositeSubscription.clear();
    }

    @Override
    public void loadCreateEnChatNewSession(Context context, Map<String, String> HttpParameterMap) {

        // This call is unconditional, so the hideLoadingDialog calls in both callbacks always pair
        // with a shown dialog.
        createEnChatNewSessionView.showLoadingDialog(ResourceUtils.getString2(R.string.net_loading), false);

        createEnChatNewSessionModel.requestCreateEnChatNewSession(new ResponseSubscriber<BaseBean<CreateEnChatNewSessionResEntity>>() {
            @Override
            public void onCompleted() {

            }

            // Any error signalled by the request stream gives the view the generic net_error
            // string.
            @Override
            public void onError(Throwable e) {
                createEnChatNewSessionView.hideLoadingDialog();
                createEnChatNewSessionView.onCreateEnChatNewSessionFailed(ResourceUtils.getString2(R.string.net_error));
            }

            @Override
            public void onNext(BaseBean<CreateEnChatNewSessionResEntity> entityData) {

                createEnChatNewSessionView.hideLoadingDialog();

                // On success the session entity from getData goes to the view; otherwise the
                // server's desc text is reported as the failure.
                if (entityData.isSuccess()) {
                    createEnChatNewSessionView.onCreateEnChatNewSessionSuccess(entityData.getData());
                } else {
                    createEnChatNewSessionView.onCreateEnChatNewSessionFailed(entityData.getDesc());
                }

            }
        }, HttpParameterMap);
    }

}
