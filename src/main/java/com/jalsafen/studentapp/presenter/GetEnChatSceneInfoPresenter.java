/*
 * Loads the base data for the scene dialogue module and hands it to the attached view. attachView
 * sets the view, a new StudentApiRepository as the model and a new composite subscription, so it
 * must be called before loading or detaching. A load can show a loading dialog, then gives the
 * model an anonymous ResponseSubscriber along with the params. The subscriber hides the dialog and
 * routes the result to the success or failure callback.
 */
package com.jalsafen.studentapp.presenter;

import android.content.Context;

import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.base.BaseBean;
import com.jalsafen.studentapp.entity.GetEnChatSceneInfoResEntity;

import app.util.ResourceUtils;

import java.util.Map;

import app.contract.ApiContracts;
import app.contract.StudentApiRepository;

import rx.subscriptions.CompositeSubscription;

import subscriber.ResponseSubscriber;

/**
 * 场景对话模块的基础数据信息接口
 */
public class GetEnChatSceneInfoPresenter implements ApiContracts.GetEnChatSceneInfoPresenter2 {
  private CompositeSubscription compositeSubscription;
  private ApiContracts.GetEnChatSceneInfoView getEnChatSceneInfoView;
  private ApiContracts.GetEnChatSceneInfoModel getEnChatSceneInfoModel;

  @Override
  public void detachView() {
    // Needs attachView to have run first, because the composite is null until then; the load
    // subscriber is not held in it.
    compositeSubscription.clear();
  }

  @Override public void loadGetEnChatSceneInfo(final Context context, Map<String, String> params,
      boolean isLoading) {
    // The dialog is optional, but hideLoadingDialog is called on every outcome below.
    if (isLoading) {
      getEnChatSceneInfoView.showLoadingDialog(ResourceUtils.getString2(R.string.net_loading), false);
    }
    getEnChatSceneInfoModel.requestGetEnChatSceneInfo(new ResponseSubscriber<BaseBean<GetEnChatSceneInfoResEntity>>() {
      @Override public void onCompleted() {

      }

      @Override public void onError(Throwable e) {
        getEnChatSceneInfoView.hideLoadingDialog();
        // A failed request reports the fixed net_error string and does not pass on the Throwable.
        getEnChatSceneInfoView.onGetEnChatSceneInfoFailed(ResourceUtils.getString2(R.string.net_error));
      }

      @Override public void onNext(BaseBean<GetEnChatSceneInfoResEntity> getEnChatSceneInfoEntity) {
        getEnChatSceneInfoView.hideLoadingDialog();
        // For a response with isSuccess false, the view receives the response's desc text through
        // the same failure callback that the error path uses.
        if (getEnChatSceneInfoEntity.isSuccess()) {
          getEnChatSceneInfoView.onGetEnChatSceneInfoSuccess(getEnChatSceneInfoEntity.getData());
        } else {
          getEnChatSceneInfoView.onGetEnChatSceneInfoFailed(getEnChatSceneInfoEntity.getDesc());
        }
      }
    }, params);
  }

  @Override
  public void attachView(ApiContracts.GetEnChatSceneInfoView getEnChatSceneInfoView) {
    this.getEnChatSceneInfoView = getEnChatSceneInfoView;
    getEnChatSceneInfoModel = new StudentApiRepository();
    compositeSubscription = new CompositeSubscription();
  }
}
