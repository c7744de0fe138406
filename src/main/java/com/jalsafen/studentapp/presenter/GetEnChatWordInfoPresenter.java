/*
 * Fetches basic word info for the chat module and reports it to the attached view. attachView
 * creates the StudentApiRepository model and the composite subscription and stores the view, so it
 * must be called before loading or detaching. A load can show a dialog, builds a
 * ResponseSubscriber, adds it to the composite and then starts the model request with the params.
 * The subscriber hides the dialog and sends either the data or a failure message to the view.
 */
package com.jalsafen.studentapp.presenter;

import android.content.Context;

import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.base.BaseBean;
import com.jalsafen.studentapp.entity.GetEnChatWordInfoResEntity;

import app.util.ResourceUtils;

import java.util.Map;

import app.contract.ApiContracts;
import app.contract.StudentApiRepository;

import rx.subscriptions.CompositeSubscription;

import subscriber.ResponseSubscriber;

/**
 * 获取单词基础信息
 */
public class GetEnChatWordInfoPresenter implements ApiContracts.GetEnChatWordInfoPresenter2 {
  private CompositeSubscription compositeSubscription;
  private ApiContracts.GetEnChatWordInfoView getEnChatWordInfoView;
  private ApiContracts.GetEnChatWordInfoModel getEnChatWordInfoModel;

  @Override
  public void detachView() {
    // Unsubscribes all load subscribers held in the composite; the composite stays open for later
    // additions.
    compositeSubscription.clear();
  }

  @Override public void loadGetEnChatWordInfo(final Context context, Map<String, String> params,
      boolean isLoading) {
    // The dialog is optional, but hideLoadingDialog runs on both result paths.
    if (isLoading) {
      getEnChatWordInfoView.showLoadingDialog(ResourceUtils.getString2(R.string.net_loading), false);
    }
    ResponseSubscriber<BaseBean<GetEnChatWordInfoResEntity>> subscriber = new ResponseSubscriber<BaseBean<GetEnChatWordInfoResEntity>>() {
      @Override public void onCompleted() {

      }

      @Override public void onError(Throwable e) {
        getEnChatWordInfoView.hideLoadingDialog();
        // Errors reach the view only as the net_error string.
        getEnChatWordInfoView.onGetEnChatWordInfoFailed(ResourceUtils.getString2(R.string.net_error));
      }

      @Override public void onNext(BaseBean<GetEnChatWordInfoResEntity> resEntityBaseBean) {
        getEnChatWordInfoView.hideLoadingDialog();
        // When isSuccess is false, the desc text from the response is passed to the failure
        // callback.
        if (resEntityBaseBean.isSuccess()) {
          getEnChatWordInfoView.onGetEnChatWordInfoSuccess(resEntityBaseBean.getData());
        } else {
          getEnChatWordInfoView.onGetEnChatWordInfoFailed(resEntityBaseBean.getDesc());
        }
      }
    };
    // The subscriber is registered before the request so that a detach during the call still
    // unsubscribes it.
    compositeSubscription.add(subscriber);
    getEnChatWordInfoModel.requestGetEnChatWordInfo(subscriber, params);
  }

  @Override
  public void attachView(ApiContracts.GetEnChatWordInfoView getEnChatWordInfoView) {
    this.getEnChatWordInfoView = getEnChatWordInfoView;
    getEnChatWordInfoModel = new StudentApiRepository();
    compositeSubscription = new CompositeSubscription();
  }
}
