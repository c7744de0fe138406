/*
 * Sends a text message through StudentApiRepository and reports the result to a
 * SendTextMsgCallback, with a SendTextMsgResEntity on success. The class implements
 * ApiContracts.SendTextMsgLoader; its view field is typed SendTextMsgCallback and its model field
 * SendTextMsgApi. attachView fills all three fields, so it must be called before loadSendTextMsg
 * or detachView.
 */
package com.jalsafen.studentapp.presenter;

import android.content.Context;

import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.base.BaseBean;
import com.jalsafen.studentapp.entity.SendTextMsgResEntity;

import app.util.ResourceUtils;

import java.util.Map;

import app.contract.ApiContracts;
import app.contract.StudentApiRepository;

import rx.subscriptions.CompositeSubscription;

import subscriber.ResponseSubscriber;

public class SendTextMsgPresenter implements ApiContracts.SendTextMsgLoader {
    /**
     * Receives the loading-dialog calls as well as the success and failure results.
     */
    private ApiContracts.SendTextMsgCallback sendTextMsgView;
    private ApiContracts.SendTextMsgApi sendTextMsgModel;
    private CompositeSubscription compositeSubscription;

    @Override
    public void detachView() {
        // clear() unsubscribes what the set holds and keeps the set usable.
        compositeSubscription.clear();
    }

    @Override
    public void loadSendTextMsg(final Context context, Map<String, String> mParams, boolean isShowDialog) {
        if (isShowDialog) {
            sendTextMsgView.showLoadingDialog(ResourceUtils.getString2(R.string.net_loading), false);
        }
        sendTextMsgModel.requestSendTextMsg(new ResponseSubscriber<BaseBean<SendTextMsgResEntity>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                sendTextMsgView.hideLoadingDialog();
                // Every failure path hides the dialog before calling the failure callback.
                sendTextMsgView.onSendTextMsgFailed(ResourceUtils.getString2(R.string.net_error));
            }

            @Override
            public void onNext(BaseBean<SendTextMsgResEntity> resultBean) {
                sendTextMsgView.hideLoadingDialog();
                if (resultBean.isSuccess()) {
                    // The entity from getData() is passed as is when isSuccess() is true;
                    // otherwise getDesc() supplies the failure text.
                    sendTextMsgView.onSendTextMsgSuccess(resultBean.getData());
                } else {
                    sendTextMsgView.onSendTextMsgFailed(resultBean.getDesc());
                }
            }
        },mParams);
    }


    @Override
    public void attachView(ApiContracts.SendTextMsgCallback sendTextMsgView) {
        this.sendTextMsgView = sendTextMsgView;
        this.sendTextMsgModel = new StudentApiRepository();
        // A new set replaces any previous one on each attach.
        this.compositeSubscription = new CompositeSubscription();
    }
}
