/*
 * Fetches the voice URL data for an English word and reports it to an EnglishWordVoiceUrlView.
 * attachView must be called first, because it stores the view and creates the StudentApiRepository
 * model and the composite subscription. A load can show a loading dialog, builds a
 * ResponseSubscriber, adds it to the composite and then calls requestEnglishWordVoiceUrl with the
 * params. The subscriber hides the dialog and calls onEnglishWordVoiceUrlSuccess with the data, or
 * onEnglishWordVoiceUrlFailed with either the net_error text or the server's desc.
 */
package com.jalsafen.studentapp.presenter;

import android.content.Context;

import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.base.BaseBean;
import com.jalsafen.studentapp.entity.GetEnglishWordVoiceUrlResEntity;

import app.util.ResourceUtils;

import java.util.Map;

import app.contract.ApiContracts;
import app.contract.StudentApiRepository;

import rx.subscriptions.CompositeSubscription;

import subscriber.ResponseSubscriber;

public class GetEnglishWordVoiceUrlPresenter implements ApiContracts.EnglishWordVoiceUrlPresenter {
  private CompositeSubscription compositeSubscription;
  private ApiContracts.EnglishWordVoiceUrlView getEnglishWordVoiceUrlView;
  private ApiContracts.EnglishWordVoiceUrlModel getEnglishWordVoiceUrlModel;

  @Override
  public void detachView() {
    // clear() unsubscribes each subscriber that loads have added while leaving the composite
    // reusable.
    compositeSubscription.clear();
  }

  @Override public void loadGetEnglishWordVoiceUrl(final Context context, Map<String, String> params,
      boolean isLoading) {
    // The dialog appears only when isLoading is true; hiding it is unconditional in the callbacks.
    if (isLoading) {
      getEnglishWordVoiceUrlView.showLoadingDialog(ResourceUtils.getString2(R.string.net_loading), false);
    }
    ResponseSubscriber<BaseBean<GetEnglishWordVoiceUrlResEntity>> subscriber = new ResponseSubscriber<BaseBean<GetEnglishWordVoiceUrlResEntity>>() {
      @Override public void onCompleted() {

      }

      @Override public void onError(Throwable e) {
        getEnglishWordVoiceUrlView.hideLoadingDialog();
        // Any error in the stream becomes the generic net_error message for the view.
        getEnglishWordVoiceUrlView.onEnglishWordVoiceUrlFailed(ResourceUtils.getString2(R.string.net_error));
      }

      @Override public void onNext(BaseBean<GetEnglishWordVoiceUrlResEntity> getEnglishWordVoiceUrlResEntityApiResult) {
        getEnglishWordVoiceUrlView.hideLoadingDialog();
        // For a delivered response with isSuccess false, the view gets the response's desc text
        // instead of data.
        if (getEnglishWordVoiceUrlResEntityApiResult.isSuccess()) {
          getEnglishWordVoiceUrlView.onEnglishWordVoiceUrlSuccess(getEnglishWordVoiceUrlResEntityApiResult.getData());
        } else {
          getEnglishWordVoiceUrlView.onEnglishWordVoiceUrlFailed(getEnglishWordVoiceUrlResEntityApiResult.getDesc());
        }
      }
    };
    // Adding before the request starts ensures detachView can unsubscribe this subscriber before
    // the reply arrives.
    compositeSubscription.add(subscriber);
    getEnglishWordVoiceUrlModel.requestEnglishWordVoiceUrl(subscriber, params);
  }

  @Override
  public void attachView(ApiContracts.EnglishWordVoiceUrlView getEnglishWordVoiceUrlView) {
    this.getEnglishWordVoiceUrlView = getEnglishWordVoiceUrlView;
    getEnglishWordVoiceUrlModel = new StudentApiRepository();
    compositeSubscription = new CompositeSubscription();
  }
}
