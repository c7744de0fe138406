/*
 * Requests a text-to-voice conversion for an English chat and passes the reply to a view.
 * attachView must be called first, because it assigns the view, a new StudentApiRepository as the
 * model and a CompositeSubscription. loadEnChatTextToVoice can show a loading dialog, then passes
 * the parameter map and an inline subscriber to the repository. A BaseBean flagged successful
 * delivers its EnChatTextToVoiceResEntity, and one flagged unsuccessful delivers its description.
 * Any thrown error gives the view a localized network-error string.
 */
package com.jalsafen.studentapp.presenter;

import android.content.Context;

import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.base.BaseBean;
import com.jalsafen.studentapp.entity.EnChatTextToVoiceResEntity;

import app.util.ResourceUtils;

import java.util.Map;

import app.contract.ApiContracts;
import app.contract.StudentApiRepository;

import rx.subscriptions.CompositeSubscription;

import subscriber.ResponseSubscriber;

public class EnChatTextToVoicePresenter implements ApiContracts.EnChatTextToVoicePresenter2 {

    private ApiContracts.EnChatTextToVoiceModel enChatTextToVoiceModel;
    private ApiContracts.EnChatTextToVoiceView enChatTextToVoiceView;
    private CompositeSubscription compositeSubscription;

    @Override
    public void attachView(ApiContracts.EnChatTextToVoiceView enChatTextToVoiceView) {
        this.enChatTextToVoiceView = enChatTextToVoiceView;
        this.enChatTextToVoiceModel = new StudentApiRepository();
        this.compositeSubscription = new CompositeSubscription();
    }

    @Override
    public void detachView() {
        this.compositeSubscription.clear();
    }

    @Override
    public void loadEnChatTextToVoice(Context context, Map<String, String> paramsMap, boolean isShowLoad) {

        // Showing the dialog is up to the caller, but every result path below hides it, so hides
        // happen even when nothing was shown.
        if (isShowLoad) {
            enChatTextToVoiceView.showLoadingDialog(ResourceUtils.getString2(R.string.net_loading), false);
        }
        enChatTextToVoiceModel.requestEnChatTextToVoice(new ResponseSubscriber<BaseBean<EnChatTextToVoiceResEntity>>() {
            @Override
            public void onCompleted() {

            }

            // Any error from the request ends here with the localized net_error message, and the
            // exception itself is not passed to the view.
            @Override
            public void onError(Throwable e) {
                enChatTextToVoiceView.hideLoadingDialog();
                enChatTextToVoiceView.onEnChatTextToVoiceFailed(ResourceUtils.getString2(R.string.net_error));
            }

            @Override
            public void onNext(BaseBean<EnChatTextToVoiceResEntity> enChatTextToVoiceResEntityBaseBean) {
                enChatTextToVoiceView.hideLoadingDialog();
                if (enChatTextToVoiceResEntityBaseBean.isSuccess()) {
                    enChatTextToVoiceView.onEnChatTextToVoiceSuccess(enChatTextToVoiceResEntityBaseBean.getData());
                } else {
                    enChatTextToVoiceView.onEnChatTextToVoiceFailed(enChatTextToVoiceResEntityBaseBean.getDesc());
                }
            }
        }, paramsMap);
    }

}
