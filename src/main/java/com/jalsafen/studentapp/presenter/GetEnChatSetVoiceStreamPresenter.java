/*
 * Fetches the dialogue stream info for the scene dialogue module and passes it to an
 * EnChatSetVoiceStreamView. attachView has to come first, since it creates the repository model
 * and the composite subscription and stores the view that the load and detach methods use. Loading
 * can show a dialog, then sends the params to the model together with an anonymous
 * ResponseSubscriber. That subscriber hides the dialog and calls the view's success callback with
 * the data, or its failure callback with an error text.
 */
package com.jalsafen.studentapp.presenter;

import android.content.Context;

import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.base.BaseBean;
import com.jalsafen.studentapp.entity.GetEnChatSetVoiceStreamResEntity;

import app.util.ResourceUtils;

import java.util.Map;

import app.contract.ApiContracts;
import app.contract.StudentApiRepository;

import rx.subscriptions.CompositeSubscription;

import subscriber.ResponseSubscriber;

/**
 * 场景对话模块中对话流信息获取接口
 */
public class GetEnChatSetVoiceStreamPresenter implements ApiContracts.IGetEnChatSetVoiceStreamPresenter {
  private CompositeSubscription compositeSubscription;
  private ApiContracts.EnChatSetVoiceStreamView getEnChatSetVoiceStreamView;
  private ApiContracts.IGetEnChatSetVoiceStreamModel getEnChatSetVoiceStreamModel;

  @Override
  public void detachView() {
    // Clears the composite from attachView; the subscriber that the load creates is handed only to
    // the model, not to this composite.
    compositeSubscription.clear();
  }

  @Override public void loadIGetEnChatSetVoiceStream(final Context context, Map<String, String> params,
      boolean isLoading) {
    // Without isLoading no dialog opens, though the callbacks still ask the view to hide one.
    if (isLoading) {
      getEnChatSetVoiceStreamView.showLoadingDialog(ResourceUtils.getString2(R.string.net_loading), false);
    }
    getEnChatSetVoiceStreamModel.requestIGetEnChatSetVoiceStream(new ResponseSubscriber<BaseBean<GetEnChatSetVoiceStreamResEntity>>() {
      @Override public void onCompleted() {

      }

      @Override public void onError(Throwable e) {
        // Stream errors of any kind become the net_error resource string for the view.
        getEnChatSetVoiceStreamView.hideLoadingDialog();
        getEnChatSetVoiceStreamView.onIGetEnChatSetVoiceStreamFailed(ResourceUtils.getString2(R.string.net_error));
      }

      @Override public void onNext(BaseBean<GetEnChatSetVoiceStreamResEntity> baseBean) {
        getEnChatSetVoiceStreamView.hideLoadingDialog();
        // Success hands getData() to the view; otherwise the response's desc text goes to the
        // failure callback.
        if (baseBean.isSuccess()) {
          getEnChatSetVoiceStreamView.onIGetEnChatSetVoiceStreamSuccess(baseBean.getData());
        } else {
          getEnChatSetVoiceStreamView.onIGetEnChatSetVoiceStreamFailed(baseBean.getDesc());
        }
      }
    }, params);
  }

  @Override
  public void attachView(ApiContracts.EnChatSetVoiceStreamView getEnChatSetVoiceStreamView) {
    this.getEnChatSetVoiceStreamView = getEnChatSetVoiceStreamView;
    // Calling attachView again swaps in a new view, a new repository and a new composite.
    getEnChatSetVoiceStreamModel = new StudentApiRepository();
    compositeSubscription = new CompositeSubscription();
  }
}
