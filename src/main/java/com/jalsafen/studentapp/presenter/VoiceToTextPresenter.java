/*
 * Posts a string-keyed voice-to-text request and forwards the outcome to the attached view,
 * optionally behind a loading dialog. attachView must come before the other calls because it sets
 * the view, a StudentApiRepository model and the CompositeSubscription that detachView clears.
 */
package com.jalsafen.studentapp.presenter;

import android.content.Context;

import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.base.BaseBean;
import com.jalsafen.studentapp.entity.VoiceToTextResEntity;

import app.contract.ApiContracts;
import app.contract.StudentApiRepository;
import app.util.ResourceUtils;

import java.util.Map;

import rx.subscriptions.CompositeSubscription;

import subscriber.ResponseSubscriber;

public class VoiceToTextPresenter implements ApiContracts.VoiceToTextPresenter2 {

    private ApiContracts.VoiceToTextModel voiceToTextModel;

    private ApiContracts.VoiceToTextView voiceToTextView;

    private CompositeSubscription compositeSubscription;

    @Override
    public void detachView() {
        compositeSubscription.clear();
    }

    @Override
    public void loadVoiceToText(Context context, Map<String, String> params, boolean showProgress) {
        // With showProgress false no dialog is opened, yet both result paths still call
        // hideLoadingDialog, so the view must accept a hide without a matching show.
        if (showProgress) {
            voiceToTextView.showLoadingDialog(ResourceUtils.getString2(R.string.net_loading),
                    false);
        }
        voiceToTextModel.requestVoiceToText(new ResponseSubscriber<BaseBean<VoiceToTextResEntity>>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                voiceToTextView.hideLoadingDialog();
                // Every error reaching onError is reported with the same net_error resource text;
                // the Throwable itself is not passed on.
                voiceToTextView.onVoiceToTextFailed(ResourceUtils.getString2(R.string.net_error));
            }

            @Override
            public void onNext(BaseBean<VoiceToTextResEntity> entityBaseBean) {
                // The dialog is hidden before dispatch, so the success or failure handler runs
                // with it already closed.
                voiceToTextView.hideLoadingDialog();
                // isSuccess splits a delivered reply: true passes getData on, false passes the
                // reply's getDesc message as the failure text.
                if (entityBaseBean.isSuccess()) {
                    voiceToTextView.onVoiceToTextSuccess(entityBaseBean.getData());
                } else {
                    voiceToTextView.onVoiceToTextFailed(entityBaseBean.getDesc());
                }
            }
        }, params);
    }

    @Override
    public void attachView(ApiContracts.VoiceToTextView voiceToTextView) {
        this.voiceToTextView = voiceToTextView;
        voiceToTextModel = new StudentApiRepository();
        compositeSubscription = new CompositeSubscription();
    }
}
