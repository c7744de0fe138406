/*
 * Sends the SendMessageToAi request through StudentApiRepository and passes the String reply to a
 * SendMessageToAiView. attachView stores the view and creates the model and the subscription set
 * that the other methods need. The load method can show a loading dialog, then calls the model
 * with the caller's map. Its subscriber then turns the result into a success or failure callback.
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

public class SendMessageToAiPresenter implements ApiContracts.SendMessageToAiPresenter2 {
    private ApiContracts.SendMessageToAiView sendMessageToAiView;
    private ApiContracts.SendMessageToAiApi sendMessageToAiModel;
    private CompositeSubscription compositeSubscription;

    @Override
    public void detachView() {
        // Works only after attachView, since the set is created there.
        compositeSubscription.clear();
    }

    @Override
    public void loadSendMessageToAi(final Context context, Map<String, String> mParams, boolean isShowDialog) {
        if (isShowDialog) {
            // The dialog is optional, but both callbacks hide it unconditionally.
            sendMessageToAiView.showLoadingDialog(ResourceUtils.getString2(R.string.net_loading), false);
        }
        sendMessageToAiModel.requestSendMessageToAi(new ResponseSubscriber<BaseBean<String>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                sendMessageToAiView.hideLoadingDialog();
                // The failure callback gets net_error here and the server's description in onNext,
                // so the view cannot tell the two cases apart by which method was called.
                sendMessageToAiView.onSendMessageToAiFailed(ResourceUtils.getString2(R.string.net_error));
            }

            @Override
            public void onNext(BaseBean<String> resultBean) {
                // The dialog is hidden before branching, so neither success nor failure leaves it
                // open.
                sendMessageToAiView.hideLoadingDialog();
                if (resultBean.isSuccess()) {
                    sendMessageToAiView.onSendMessageToAiSuccess(resultBean.getData());
                } else {
                    sendMessageToAiView.onSendMessageToAiFailed(resultBean.getDesc());
                }
            }
        },mParams);
    }


    @Override
    public void attachView(ApiContracts.SendMessageToAiView sendMessageToAiView) {
        this.sendMessageToAiView = sendMessageToAiView;
        // Each attach creates a new repository instance rather than reusing an earlier one.
        this.sendMessageToAiModel = new StudentApiRepository();
        this.compositeSubscription = new CompositeSubscription();
    }
}
