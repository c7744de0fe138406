/*
 * Runs the oral-practice voice-to-text request for a view. attachView must come first, since it
 * creates the repository model and the subscription set that loadVoiceToTextOfOralPractice and
 * detachView use. Each load builds a subscriber, registers it, then passes it with the request map
 * to the model, and the reply comes back through the subscriber's callbacks to the view.
 * detachView clears the set, unsubscribing any pending request.
 */
package com.jalsafen.studentapp.presenter;

import android.content.Context;

import com.jalsafen.studentapp.base.BaseBean;
import com.jalsafen.studentapp.entity.VoiceToTextOfOralPracticeResEntity;

import java.util.Map;

import app.contract.ApiContracts;
import app.contract.StudentApiRepository;

import rx.subscriptions.CompositeSubscription;

import subscriber.ResponseSubscriber;

public class VoiceToTextOfOralPracticePresenter implements ApiContracts.VoiceToTextOfOralPracticePresenter2 {
    private CompositeSubscription compositeSubscription;
    private ApiContracts.VoiceToTextOfOralPracticeModel voiceToTextOfOralPracticeModel;
    private ApiContracts.VoiceToTextOfOralPracticeView voiceToTextOfOralPracticeView;

    @Override
    public void attachView(ApiContracts.VoiceToTextOfOralPracticeView voiceToTextOfOralPracticeView) {
        this.voiceToTextOfOralPracticeView = voiceToTextOfOralPracticeView;
        // A new repository and subscription set are made on each attach; calling load or detach
        // before this throws NullPointerException on the null fields.
        this.voiceToTextOfOralPracticeModel = new StudentApiRepository();
        this.compositeSubscription = new CompositeSubscription();
    }

    @Override
    public void detachView() {
        this.compositeSubscription.clear();
    }

    @Override
    public void loadVoiceToTextOfOralPractice(Context context, Map<String, String> map) {
        ResponseSubscriber<BaseBean<VoiceToTextOfOralPracticeResEntity>> subscriber = new ResponseSubscriber<BaseBean<VoiceToTextOfOralPracticeResEntity>>() {
            @Override // rx.Observer
            public void onError(Throwable throwable) {
                VoiceToTextOfOralPracticePresenter.this.voiceToTextOfOralPracticeView.hideLoadingDialog();
                // Every error, whatever its cause, reaches the view as the same fixed message
                // after the dialog is hidden.
                VoiceToTextOfOralPracticePresenter.this.voiceToTextOfOralPracticeView.onVoiceToTextOfOralPracticeFailed("网络异常");
            }

            @Override // rx.Observer
            public void onNext(BaseBean<VoiceToTextOfOralPracticeResEntity> baseBean) {
                // Success sends the data to the view and failure sends the bean's desc text; the
                // dialog is hidden after either.
                if (baseBean.isSuccess()) {
                    VoiceToTextOfOralPracticePresenter.this.voiceToTextOfOralPracticeView.onVoiceToTextOfOralPracticeSuccess(baseBean.getData());
                } else {
                    VoiceToTextOfOralPracticePresenter.this.voiceToTextOfOralPracticeView.onVoiceToTextOfOralPracticeFailed(baseBean.getDesc());
                }
                VoiceToTextOfOralPracticePresenter.this.voiceToTextOfOralPracticeView.hideLoadingDialog();
            }

            @Override // rx.Observer
            public void onCompleted() {
            }
        };
        // Registered before the request starts, so a detach during the request unsubscribes it.
        this.compositeSubscription.add(subscriber);
        this.voiceToTextOfOralPracticeModel.requestVoiceToTextOfOralPractice(subscriber, map);
    }
}
