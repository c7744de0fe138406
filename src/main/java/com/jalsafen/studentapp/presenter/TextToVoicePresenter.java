/*
 * Requests text-to-voice output through a StudentApiRepository model and hands the result to the
 * attached view. attachView creates the model and the CompositeSubscription, so it must come
 * before detachView and loadTextToVoice. Each load passes params to the model along with a
 * subscriber. That subscriber closes any loading dialog and calls either the view's success
 * callback or its failure callback.
 */
package com.jalsafen.studentapp.presenter;

import android.content.Context;

import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.base.BaseBean;
import com.jalsafen.studentapp.entity.TextToVoiceResEntity;

import app.util.ResourceUtils;

import java.util.Map;

import app.contract.ApiContracts;
import app.contract.StudentApiRepository;

import rx.subscriptions.CompositeSubscription;

import subscriber.ResponseSubscriber;

public class TextToVoicePresenter implements ApiContracts.TextToVoicePresenter2 {
    private ApiContracts.TextToVoiceView textToVoiceView;

    private ApiContracts.TextToVoiceModel textToVoiceModel;

    private CompositeSubscription compositeSubscription;



    @Override
    public void attachView(ApiContracts.TextToVoiceView view) {
        this.textToVoiceView = view;
        this.textToVoiceModel = new StudentApiRepository();
        this.compositeSubscription = new CompositeSubscription();
    }

    @Override
    public void detachView() {
        compositeSubscription.unsubscribe();

    }

    @Override
    public void loadTextToVoice(Context context, Map<String, String> params, boolean isDialog) {
        if (isDialog) {
            // The dialog opens only when isDialog is true, but both callbacks below hide it either
            // way, so the view's hide must cope with no open dialog.
            textToVoiceView.showLoadingDialog(ResourceUtils.getString2(R.string.net_loading), false);

        }
        textToVoiceModel.requestTextToVoice(new ResponseSubscriber<BaseBean<TextToVoiceResEntity>>() {
            @Override
            public void onNext(BaseBean<TextToVoiceResEntity> baseBean) {
                textToVoiceView.hideLoadingDialog();
                // isSuccess picks the branch: on success the view gets getData, a
                // TextToVoiceResEntity, and otherwise it gets getDesc.
                if (baseBean.isSuccess()) {
                    textToVoiceView.onTextToVoiceSuccess(baseBean.getData());
                }else{
                    textToVoiceView.onTextToVoiceFailed(baseBean.getDesc());
                }
            }

            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                textToVoiceView.hideLoadingDialog();
                // Transport errors share the failure callback with server rejections and differ
                // only by the net_error text.
                textToVoiceView.onTextToVoiceFailed(ResourceUtils.getString2(R.string.net_error));

            }
        }, params);
    }


}
