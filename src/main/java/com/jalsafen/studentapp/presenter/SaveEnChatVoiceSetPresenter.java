/*
 * Saves the English chat voice setting through StudentApiRepository and reports the result to a
 * SaveEnChatVoiceSetView. attachView must run first, since it creates the model and
 * CompositeSubscription. loadISaveEnChatVoiceSet can show a loading dialog, registers a
 * ResponseSubscriber in the composite and passes it with params to requestSaveEnChatVoiceSet. Its
 * handlers hide the dialog and call onISaveEnChatVoiceSetSuccess with the String payload or
 * onISaveEnChatVoiceSetFailed with a message.
 */
package com.jalsafen.studentapp.presenter;

import android.content.Context;

import app.contract.ApiContracts;
import app.contract.StudentApiRepository;
import app.util.ResourceUtils;

import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.base.BaseBean;

import java.util.Map;

import rx.subscriptions.CompositeSubscription;

import subscriber.ResponseSubscriber;

/**
 * Describe: 英语聊天对话音色相关的P层
 * 逻辑处理层，获取数据和管理视图
 */
public class SaveEnChatVoiceSetPresenter implements ApiContracts.SaveEnChatVoiceSetPresenter2 {

    private ApiContracts.SaveEnChatVoiceSetView saveEnChatVoiceSetView;
    private ApiContracts.SaveEnChatVoiceSetModel saveEnChatVoiceSetModel;
    private CompositeSubscription compositeSubscription;

    @Override
    public void attachView(ApiContracts.SaveEnChatVoiceSetView view) {
        saveEnChatVoiceSetView = view;
        saveEnChatVoiceSetModel = new StudentApiRepository();
        compositeSubscription = new CompositeSubscription();
    }

    @Override
    public void detachView() {
        // clear() unsubscribes the registered subscribers and empties the composite without
        // closing it.
        compositeSubscription.clear();
    }

    /**
     * 保存音色相关数据
     */
    @Override
    public void loadISaveEnChatVoiceSet(Context context, Map<String, String> params, boolean showDialog) {
        if (showDialog) {
            saveEnChatVoiceSetView.showLoadingDialog(ResourceUtils.getString2(R.string.net_loading), false);
        }

        ResponseSubscriber<BaseBean<String>> subscriber = new ResponseSubscriber<BaseBean<String>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                saveEnChatVoiceSetView.hideLoadingDialog();
                saveEnChatVoiceSetView.onISaveEnChatVoiceSetFailed(ResourceUtils.getString2(R.string.net_error));
            }

            @Override
            public void onNext(BaseBean<String> stringBaseBean) {
                // Called before branching and regardless of showDialog, so the dialog closes
                // whether the response reports success or not.
                saveEnChatVoiceSetView.hideLoadingDialog();
                if (stringBaseBean.isSuccess()) {
                    saveEnChatVoiceSetView.onISaveEnChatVoiceSetSuccess(stringBaseBean.getData());
                } else {
                    // A response arrived but reports failure, so its desc text is shown instead of
                    // the generic net_error used in onError.
                    saveEnChatVoiceSetView.onISaveEnChatVoiceSetFailed(stringBaseBean.getDesc());
                }
            }
        };
        compositeSubscription.add(subscriber);
        saveEnChatVoiceSetModel.requestSaveEnChatVoiceSet(subscriber, params);
    }

}
