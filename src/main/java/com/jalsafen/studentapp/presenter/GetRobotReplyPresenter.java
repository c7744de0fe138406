/*
 * Requests a robot reply using a parameter map and passes the outcome to a GetRobotReplyView.
 * attachView has to run first. It stores the view and creates a StudentApiRepository as the model.
 * It also creates a new CompositeSubscription, and both loadGetRobotReply and detachView read
 * these fields. Each load can show a loading dialog and builds one ResponseSubscriber. That
 * subscriber is registered with the composite and then handed to the model, and its callbacks
 * close the dialog and report either data or a message.
 */
package com.jalsafen.studentapp.presenter;

import android.content.Context;

import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.base.BaseBean;
import com.jalsafen.studentapp.entity.GetRobotReplyResEntity;

import app.contract.ApiContracts;
import app.contract.StudentApiRepository;
import app.util.ResourceUtils;

import java.util.Map;

import rx.subscriptions.CompositeSubscription;

import subscriber.ResponseSubscriber;

public class GetRobotReplyPresenter
    implements ApiContracts.GetRobotReplyPresenter2 {

  private ApiContracts.GetRobotReplyView getRobotReplyView;
  private ApiContracts.GetRobotReplyModel getRobotReplyModel;
  private CompositeSubscription compositeSubscription;

  @Override public void detachView() {
    // clear() unsubscribes every subscriber added to the composite but leaves the composite
    // usable, so a later load can add to it again without another attachView.
    compositeSubscription.clear();
  }

  @Override
  public void attachView(ApiContracts.GetRobotReplyView getRobotReplyView) {
    this.getRobotReplyView = getRobotReplyView;

    // create the model
    getRobotReplyModel = new StudentApiRepository();
    compositeSubscription = new CompositeSubscription();
  }

  @Override public void loadGetRobotReply(Context context,
      Map<String, String> map, boolean showDialog) {

    if(showDialog) {
      getRobotReplyView.showLoadingDialog(ResourceUtils.getString(R.string.net_loading),false);
    }

    ResponseSubscriber<BaseBean<GetRobotReplyResEntity>> subscriber =
        new ResponseSubscriber<BaseBean<GetRobotReplyResEntity>>() {
      @Override public void onCompleted() {
      }

      // When the call itself fails, the view gets the net_error resource text and the Throwable is
      // not passed on.
      @Override public void onError(Throwable e) {
        getRobotReplyView.hideLoadingDialog();
        getRobotReplyView.onGetRobotReplyFailed(ResourceUtils.getString(R.string.net_error));
      }

      @Override public void onNext(BaseBean<GetRobotReplyResEntity> listBaseBean) {
        // The dialog is hidden before the branch, so it closes on both outcomes, even when
        // showDialog was false.
        getRobotReplyView.hideLoadingDialog();
        if (listBaseBean.isSuccess()) {
          getRobotReplyView.onGetRobotReplySuccess(listBaseBean.getData());
        } else {
          getRobotReplyView.onGetRobotReplyFailed(listBaseBean.getDesc());
        }
      }
    };
    // Registering before the request starts means a detachView during the call unsubscribes this
    // subscriber.
    compositeSubscription.add(subscriber);
    getRobotReplyModel.requestGetRobotReply(subscriber, map);
  }
}
