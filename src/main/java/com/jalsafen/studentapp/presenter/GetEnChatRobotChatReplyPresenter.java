/*
 * Requests a robot chat reply through the repository and reports the outcome to the attached view.
 * attachView must run before the load and detach methods, because it fills the view, model and
 * composite fields those methods use. Each load can show a loading dialog, then passes the
 * caller's params and an anonymous ResponseSubscriber to the model. The subscriber hides the
 * dialog and calls the view's success callback with the data, or its failure callback with a
 * message.
 */
package com.jalsafen.studentapp.presenter;

import android.content.Context;

import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.base.BaseBean;
import com.jalsafen.studentapp.entity.GetEnChatRobotChatReplyResEntity;

import app.util.ResourceUtils;

import java.util.Map;

import app.contract.ApiContracts;
import app.contract.StudentApiRepository;

import rx.subscriptions.CompositeSubscription;

import subscriber.ResponseSubscriber;

/**
 * 机器人对话
 */
public class GetEnChatRobotChatReplyPresenter implements ApiContracts.GetEnChatRobotChatReplyPresenter2 {
  private CompositeSubscription compositeSubscription;
  private ApiContracts.GetEnChatRobotChatReplyView getEnChatRobotChatReplyView;
  private ApiContracts.GetEnChatRobotChatReplyModel getEnChatRobotChatReplyModel;

  @Override
  public void detachView() {
    // Empties the composite made in attachView; the subscriber built in
    // loadGetEnChatRobotChatReply goes straight to the model and is not added to this composite.
    compositeSubscription.clear();
  }

  @Override
  public void loadGetEnChatRobotChatReply(final Context context, Map<String, String> params,
      boolean isLoading) {
    // When isLoading is false no dialog is shown, but both callbacks below still call
    // hideLoadingDialog.
    if (isLoading) {
      getEnChatRobotChatReplyView.showLoadingDialog(ResourceUtils.getString2(R.string.net_loading),
          false);
    }
    getEnChatRobotChatReplyModel.requestGetEnChatRobotChatReply(
        new ResponseSubscriber<BaseBean<GetEnChatRobotChatReplyResEntity>>() {
          @Override
          public void onCompleted() {

          }

          @Override
          public void onError(Throwable e) {
            // Any error from the request stream lands here, so the view gets the generic net_error
            // resource text instead of a server message.
            getEnChatRobotChatReplyView.hideLoadingDialog();
            getEnChatRobotChatReplyView.onGetEnChatRobotChatReplyFailed(
                ResourceUtils.getString2(R.string.net_error));
          }

          @Override
          public void onNext(BaseBean<GetEnChatRobotChatReplyResEntity> voiceDetailResEntity) {
            getEnChatRobotChatReplyView.hideLoadingDialog();
            // A response that arrived but is flagged unsuccessful is reported with its desc text,
            // so the failure callback can receive either this server text or the net_error string.
            if (voiceDetailResEntity.isSuccess()) {
              getEnChatRobotChatReplyView.onGetEnChatRobotChatReplySuccess(
                  voiceDetailResEntity.getData());
            } else {
              getEnChatRobotChatReplyView.onGetEnChatRobotChatReplyFailed(
                  voiceDetailResEntity.getDesc());
            }
          }
        }, params);
  }

  @Override
  public void attachView(ApiContracts.GetEnChatRobotChatReplyView getEnChatRobotChatReplyView) {
    this.getEnChatRobotChatReplyView = getEnChatRobotChatReplyView;
    // Each attach replaces the view, the model and the composite with fresh instances.
    getEnChatRobotChatReplyModel = new StudentApiRepository();
    compositeSubscription = new CompositeSubscription();
  }
}
