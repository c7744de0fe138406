/*
 * Sends a live-room voice request through StudentApiRepository and tells a SendLiveRoomVoiceView
 * whether it succeeded. The model field is typed as SendLiveRoomVoiceApi, and attachView assigns a
 * StudentApiRepository to it. So attachView must run before loadSendLiveRoomVoice or detachView.
 * The reply is a BaseBean of String: its data goes to the success callback and its desc to the
 * failure callback.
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

public class SendLiveRoomVoicePresenter implements ApiContracts.SendLiveRoomVoicePresenter2 {
    private ApiContracts.SendLiveRoomVoiceView sendLiveRoomVoiceView;
    /**
     * Only requestSendLiveRoomVoice is called on it, with the subscriber first and the parameter
     * map second.
     */
    private ApiContracts.SendLiveRoomVoiceApi sendLiveRoomVoiceModel;
    private CompositeSubscription compositeSubscription;

    @Override
    public void detachView() {
        // Unsubscribes what the set holds while keeping the set open for later use.
        compositeSubscription.clear();
    }

    @Override
    public void loadSendLiveRoomVoice(final Context context, Map<String, String> mParams, boolean isShowDialog) {
        if (isShowDialog) {
            sendLiveRoomVoiceView.showLoadingDialog(ResourceUtils.getString2(R.string.net_loading), false);
        }
        sendLiveRoomVoiceModel.requestSendLiveRoomVoice(new ResponseSubscriber<BaseBean<String>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                sendLiveRoomVoiceView.hideLoadingDialog();
                // Errors never reach the success path; the view gets the net_error text in place
                // of the exception.
                sendLiveRoomVoiceView.onSendLiveRoomVoiceFailed(ResourceUtils.getString2(R.string.net_error));
            }

            @Override
            public void onNext(BaseBean<String> resultBean) {
                sendLiveRoomVoiceView.hideLoadingDialog();
                // The bean's own flag decides success, so a reply that arrives can still end in
                // onSendLiveRoomVoiceFailed.
                if (resultBean.isSuccess()) {
                    sendLiveRoomVoiceView.onSendLiveRoomVoiceSuccess(resultBean.getData());
                } else {
                    sendLiveRoomVoiceView.onSendLiveRoomVoiceFailed(resultBean.getDesc());
                }
            }
        },mParams);
    }


    @Override
    public void attachView(ApiContracts.SendLiveRoomVoiceView sendLiveRoomVoiceView) {
        this.sendLiveRoomVoiceView = sendLiveRoomVoiceView;
        this.sendLiveRoomVoiceModel = new StudentApiRepository();
        this.compositeSubscription = new CompositeSubscription();
    }
}
