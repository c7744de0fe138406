/*
 * Uploads a file-based voice-to-text request for the Wst variant and reports the parsed reply to
 * the attached view. attachView has to be called first: it stores the view, builds a
 * StudentApiRepository as the model and creates the CompositeSubscription. Each load registers its
 * subscriber in that composite before starting the request, so detachView, which clears the
 * composite, unsubscribes any request still pending.
 */
package com.jalsafen.studentapp.presenter;

import android.content.Context;

import app.contract.ApiContracts;
import app.contract.StudentApiRepository;

import com.jalsafen.studentapp.base.BaseBean;
import com.jalsafen.studentapp.entity.VoiceToTextByWstFileResEntity;

import java.util.Map;

import okhttp3.RequestBody;

import rx.subscriptions.CompositeSubscription;

import subscriber.ResponseSubscriber;

public class VoiceToTextByWstFilePresenter implements ApiContracts.VoiceToTextByWstFilePresenter {

    private ApiContracts.VoiceToTextByWstFileModel voiceToTextByWstFileModel;

    private ApiContracts.VoiceToTextByWstFileView voiceToTextByWstFileView;

    private CompositeSubscription compositeSubscription;

    @Override
    public void detachView() {
        compositeSubscription.clear();
    }

    @Override
    public void loadVoiceToTextByWstFile(Context context, Map<String, RequestBody> params,
                                         String filePath) {
        ResponseSubscriber<BaseBean<VoiceToTextByWstFileResEntity>> subscriber = new ResponseSubscriber<BaseBean<VoiceToTextByWstFileResEntity>>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                voiceToTextByWstFileView.hideLoadingDialog();
                voiceToTextByWstFileView.onVoiceToTextByWstFileFailed("网络异常");
            }

            @Override
            public void onNext(BaseBean<VoiceToTextByWstFileResEntity> entityBaseBean) {
                // A delivered reply can still be a failure: isSuccess decides whether the data or
                // the reply's desc text goes to the view.
                if (entityBaseBean.isSuccess()) {
                    voiceToTextByWstFileView.onVoiceToTextByWstFileSuccess(entityBaseBean.getData());
                } else {
                    voiceToTextByWstFileView.onVoiceToTextByWstFileFailed(entityBaseBean.getDesc());
                }
                // The dialog is closed on both branches, after the view callback has run.
                voiceToTextByWstFileView.hideLoadingDialog();
            }
        };
        // Adding before the model call means the subscriber is already tracked if detachView runs
        // while the request is underway.
        compositeSubscription.add(subscriber);
        voiceToTextByWstFileModel.requestVoiceToTextByWstFile(subscriber, params, filePath);
    }

    @Override
    public void attachView(ApiContracts.VoiceToTextByWstFileView voiceToTextByWstFileView) {
        this.voiceToTextByWstFileView = voiceToTextByWstFileView;
        voiceToTextByWstFileModel = new StudentApiRepository();
        compositeSubscription = new CompositeSubscription();
    }
}
