/*
 * Sends the save-homework-voice request through StudentApiRepository and reports the result to a
 * SaveHomeWorkVoiceView. attachView creates the model, typed as SaveHomeWorkVoiceApi, and the
 * CompositeSubscription, so it must run before the other methods. loadSaveHomeWorkVoice can show a
 * loading dialog, registers a ResponseSubscriber in the composite and passes it with params to
 * requestSaveHomeWorkVoice. Its handlers hide the dialog and report the String payload or an error
 * message.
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
 * Describe: 保存作业录音相关的P层
 * 逻辑处理层，获取数据和管理视图
 */
public class SaveHomeWorkVoicePresenter implements ApiContracts.SaveHomeWorkVoicePresenter2 {

    private ApiContracts.SaveHomeWorkVoiceView saveHomeWorkVoiceView;
    private ApiContracts.SaveHomeWorkVoiceApi saveHomeWorkVoiceModel;
    private CompositeSubscription compositeSubscription;

    @Override
    public void attachView(ApiContracts.SaveHomeWorkVoiceView view) {
        saveHomeWorkVoiceView = view;
        saveHomeWorkVoiceModel = new StudentApiRepository();
        compositeSubscription = new CompositeSubscription();
    }

    @Override
    public void detachView() {
        compositeSubscription.clear();
    }

    /**
     * Each call creates its own subscriber, so overlapping calls each get their own callbacks, and
     * detachView clears all of them.
     */
    @Override
    public void loadSaveHomeWorkVoice(Context context, Map<String, String> params, boolean showDialog) {
        if (showDialog) {
            saveHomeWorkVoiceView.showLoadingDialog(ResourceUtils.getString2(R.string.net_loading), false);
        }

        ResponseSubscriber<BaseBean<String>> subscriber = new ResponseSubscriber<BaseBean<String>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                // Transport failures map to the net_error resource text rather than the
                // exception's message.
                saveHomeWorkVoiceView.hideLoadingDialog();
                saveHomeWorkVoiceView.onSaveHomeWorkVoiceFailed(ResourceUtils.getString2(R.string.net_error));
            }

            @Override
            public void onNext(BaseBean<String> stringBaseBean) {
                saveHomeWorkVoiceView.hideLoadingDialog();
                if (stringBaseBean.isSuccess()) {
                    saveHomeWorkVoiceView.onSaveHomeWorkVoiceSuccess(stringBaseBean.getData());
                } else {
                    saveHomeWorkVoiceView.onSaveHomeWorkVoiceFailed(stringBaseBean.getDesc());
                }
            }
        };
        compositeSubscription.add(subscriber);
        saveHomeWorkVoiceModel.requestSaveHomeWorkVoice(subscriber, params);
    }

}
