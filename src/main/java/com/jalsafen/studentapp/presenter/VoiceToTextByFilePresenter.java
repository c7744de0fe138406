/*
 * Sends a voice-to-text request built from multipart params and a file path through the
 * repository, and turns the reply into success or failure calls on the attached view. attachView
 * must run first, since it sets the view, creates a StudentApiRepository as the model and makes
 * the CompositeSubscription that detachView clears; calling either other method before that
 * dereferences null fields.
 */
package com.jalsafen.studentapp.presenter;

import android.content.Context;

import app.contract.ApiContracts;
import app.contract.StudentApiRepository;

import com.jalsafen.studentapp.base.BaseBean;
import com.jalsafen.studentapp.entity.VoiceToTextResEntity;

import java.util.Map;

import okhttp3.RequestBody;

import rx.subscriptions.CompositeSubscription;

import subscriber.ResponseSubscriber;

public class VoiceToTextByFilePresenter implements ApiContracts.VoiceToTextByFilePresenter2 {

    private ApiContracts.VoiceToTextByFileModel voiceToTextByFileModel;

    private ApiContracts.VoiceToTextByFileView voiceToTextByFileView;

    private CompositeSubscription compositeSubscription;

    @Override
    public void detachView() {
        compositeSubscription.clear();
    }

    @Override
    public void loadVoiceToTextByFile(Context context, Map<String, RequestBody> params,
                                      String filePath) {
        // The anonymous subscriber maps the reply: a transport error gives a fixed literal
        // message, while a delivered BaseBean is routed by isSuccess to its data or to its desc
        // text.
        voiceToTextByFileModel.requestVoiceToTextByFile(new ResponseSubscriber<BaseBean<VoiceToTextResEntity>>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                voiceToTextByFileView.hideLoadingDialog();
                // This error text is a literal string rather than a string resource.
                voiceToTextByFileView.onVoiceToTextByFileFailed("网络异常");
            }

            @Override
            public void onNext(BaseBean<VoiceToTextResEntity> entityBaseBean) {
                if (entityBaseBean.isSuccess()) {
                    voiceToTextByFileView.onVoiceToTextByFileSuccess(entityBaseBean.getData());
                } else {
                    voiceToTextByFileView.onVoiceToTextByFileFailed(entityBaseBean.getDesc());
                }
                // Here the dialog is dismissed only after the view has handled the result, on both
                // branches.
                voiceToTextByFileView.hideLoadingDialog();
            }
        }, params, filePath);
    }

    @Override
    public void attachView(ApiContracts.VoiceToTextByFileView voiceToTextByFileView) {
        this.voiceToTextByFileView = voiceToTextByFileView;
        voiceToTextByFileModel = new StudentApiRepository();
        compositeSubscription = new CompositeSubscription();
    }
}
