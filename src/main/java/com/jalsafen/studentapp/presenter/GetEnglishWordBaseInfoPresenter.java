/*
 * Loads basic info for an English word and passes it to an EnglishWordBaseInfoView. The view, the
 * StudentApiRepository model and the composite subscription are set in attachView, which therefore
 * must come before the load and detach methods. Each load can show a loading dialog, registers a
 * new ResponseSubscriber in the composite and then sends the params to the model's
 * requestEnglishWordBaseInfo. Because the subscriber is held in the composite, detachView can
 * cancel a pending request; the subscriber hides the dialog and reports success or failure.
 */
package com.jalsafen.studentapp.presenter;

import android.content.Context;

import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.base.BaseBean;
import com.jalsafen.studentapp.entity.GetEnglishWordBaseInfoResEntity;

import app.util.ResourceUtils;

import java.util.Map;

import app.contract.ApiContracts;
import app.contract.StudentApiRepository;

import rx.subscriptions.CompositeSubscription;

import subscriber.ResponseSubscriber;

public class GetEnglishWordBaseInfoPresenter implements ApiContracts.EnglishWordBaseInfoPresenter {
  private CompositeSubscription compositeSubscription;
  private ApiContracts.EnglishWordBaseInfoView getEnglishWordBaseInfoView;
  private ApiContracts.EnglishWordBaseInfoModel getEnglishWordBaseInfoModel;

  @Override
  public void detachView() {
    // Unsubscribes every pending load subscriber; the composite can still accept new subscribers
    // afterwards.
    compositeSubscription.clear();
  }

  @Override public void loadGetEnglishWordBaseInfo(final Context context, Map<String, String> params,
      boolean isLoading) {
    // If isLoading is false no dialog opens, but both result paths still call hideLoadingDialog.
    if (isLoading) {
      getEnglishWordBaseInfoView.showLoadingDialog(ResourceUtils.getString2(R.string.net_loading), false);
    }
    ResponseSubscriber<BaseBean<GetEnglishWordBaseInfoResEntity>> subscriber = new ResponseSubscriber<BaseBean<GetEnglishWordBaseInfoResEntity>>() {
      @Override public void onCompleted() {

      }

      @Override public void onError(Throwable e) {
        getEnglishWordBaseInfoView.hideLoadingDialog();
        // Failures of the request stream are shown with the localized net_error text, and the
        // Throwable is not passed to the view.
        getEnglishWordBaseInfoView.onGetEnglishWordBaseInfoFailed(ResourceUtils.getString2(R.string.net_error));
      }

      @Override public void onNext(BaseBean<GetEnglishWordBaseInfoResEntity> getEnglishWordBaseInfoResEntityApiResult) {
        getEnglishWordBaseInfoView.hideLoadingDialog();
        // Reaching onNext does not mean success: when isSuccess is false, the desc text goes to
        // the failure callback.
        if (getEnglishWordBaseInfoResEntityApiResult.isSuccess()) {
          getEnglishWordBaseInfoView.onGetEnglishWordBaseInfoSuccess(getEnglishWordBaseInfoResEntityApiResult.getData());
        } else {
          getEnglishWordBaseInfoView.onGetEnglishWordBaseInfoFailed(getEnglishWordBaseInfoResEntityApiResult.getDesc());
        }
      }
    };
    // Registering the subscriber before starting the request means detachView reaches it even
    // while the call is still running.
    compositeSubscription.add(subscriber);
    getEnglishWordBaseInfoModel.requestEnglishWordBaseInfo(subscriber, params);
  }

  @Override
  public void attachView(ApiContracts.EnglishWordBaseInfoView getEnglishWordBaseInfoView) {
    this.getEnglishWordBaseInfoView = getEnglishWordBaseInfoView;
    getEnglishWordBaseInfoModel = new StudentApiRepository();
    compositeSubscription = new CompositeSubscription();
  }
}
