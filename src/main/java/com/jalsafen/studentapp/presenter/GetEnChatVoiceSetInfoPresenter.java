/*
 * Loads the voice set info for a scene dialogue and delivers it to the attached view. attachView
 * must run first, because it stores the view and creates the repository model and the composite
 * subscription. Each load can show a loading dialog, builds a ResponseSubscriber, registers it in
 * the composite and only then passes it to the model with the params. Because of this
 * registration, detachView can unsubscribe a pending request; the subscriber hides the dialog and
 * calls the success or failure callback.
 */
package com.jalsafen.studentapp.presenter;

import android.content.Context;

import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.base.BaseBean;
import com.jalsafen.studentapp.entity.GetEnChatVoiceSetInfoResEntity;

import app.util.ResourceUtils;

import java.util.Map;

import app.contract.ApiContracts;
import app.contract.StudentApiRepository;

import rx.subscriptions.CompositeSubscription;

import subscriber.ResponseSubscriber;

/**
 * 获取场景对话语音集信息
 */
public class GetEnChatVoiceSetInfoPresenter implements ApiContracts.GetEnChatVoiceSetInfoPresenter2 {
  private CompositeSubscription compositeSubscription;
  private ApiContracts.GetEnChatVoiceSetInfoView getEnChatVoiceSetInfoView;
  private ApiContracts.GetEnChatVoiceSetInfoModel getEnChatVoiceSetInfoModel;

  @Override
  public void detachView() {
    // clear() unsubscribes every subscriber added by earlier loads but keeps the composite usable,
    // so a later load can still add to it.
    compositeSubscription.clear();
  }

  @Override public void loadIGetEnChatVoiceSetInfo(final Context context, Map<String, String> params,
      boolean isLoading) {
    // With isLoading false no dialog is shown, yet each callback still calls hideLoadingDialog.
    if (isLoading) {
      getEnChatVoiceSetInfoView.showLoadingDialog(ResourceUtils.getString2(R.string.net_loading), false);
    }
    ResponseSubscriber<BaseBean<GetEnChatVoiceSetInfoResEntity>> subscriber =
        new ResponseSubscriber<BaseBean<GetEnChatVoiceSetInfoResEntity>>() {
      @Override public void onCompleted() {

      }

      @Override public void onError(Throwable e) {
        // Any stream error is reported with the generic net_error resource text.
        getEnChatVoiceSetInfoView.hideLoadingDialog();
        getEnChatVoiceSetInfoView.onIGetEnChatVoiceSetInfoFailed(ResourceUtils.getString2(R.string.net_error));
      }

      @Override public void onNext(BaseBean<GetEnChatVoiceSetInfoResEntity> resEntityBaseBean) {
        getEnChatVoiceSetInfoView.hideLoadingDialog();
        // An unsuccessful response goes to the same failure callback, but with the server's desc
        // text instead of net_error.
        if (resEntityBaseBean.isSuccess()) {
          getEnChatVoiceSetInfoView.onIGetEnChatVoiceSetInfoSuccess(resEntityBaseBean.getData());
        } else {
          getEnChatVoiceSetInfoView.onIGetEnChatVoiceSetInfoFailed(resEntityBaseBean.getDesc());
        }
      }
    };
    // Adding the subscriber before the request starts lets detachView's clear() unsubscribe it
    // even if the model has not answered yet.
    compositeSubscription.add(subscriber);
    getEnChatVoiceSetInfoModel.requestGetEnChatVoiceSetInfo(subscriber, params);
  }

  @Override
  public void attachView(ApiContracts.GetEnChatVoiceSetInfoView getEnChatVoiceSetInfoView) {
    this.getEnChatVoiceSetInfoView = getEnChatVoiceSetInfoView;
    getEnChatVoiceSetInfoModel = new StudentApiRepository();
    compositeSubscription = new CompositeSubscription();
  }
}
