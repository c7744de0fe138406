/*
 * Retrieves a voice score detail and reports it to the attached view. The fields stay null until
 * attachView stores the view and creates a StudentApiRepository model and a composite
 * subscription, so attachView must be called before loadGetEnChatVoiceScoreDetail or detachView.
 * The load can show a loading dialog, then passes an anonymous ResponseSubscriber and the params
 * to the model. When the reply arrives, the subscriber hides the dialog and forwards the data or a
 * failure message.
 */
package com.jalsafen.studentapp.presenter;

import android.content.Context;

import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.base.BaseBean;
import com.jalsafen.studentapp.entity.GetEnChatVoiceScoreDetailResEntity;

import app.util.ResourceUtils;

import java.util.Map;

import app.contract.ApiContracts;
import app.contract.StudentApiRepository;

import rx.subscriptions.CompositeSubscription;

import subscriber.ResponseSubscriber;

/**
 * 获取语音评分详情
 */
public class GetEnChatVoiceScoreDetailPresenter implements ApiContracts.GetEnChatVoiceScoreDetailPresenter2 {
  private CompositeSubscription compositeSubscription;
  private ApiContracts.GetEnChatVoiceScoreDetailView getEnChatVoiceScoreDetailView;
  private ApiContracts.GetEnChatVoiceScoreDetailModel getEnChatVoiceScoreDetailModel;

  @Override
  public void detachView() {
    // The composite cleared here does not hold the subscriber from the load method, which goes
    // directly to the model.
    compositeSubscription.clear();
  }

  @Override public void loadGetEnChatVoiceScoreDetail(final Context context, Map<String, String> params,
      boolean isLoading) {
    // isLoading only controls whether the dialog is shown; both result paths below hide it
    // regardless.
    if (isLoading) {
      getEnChatVoiceScoreDetailView.showLoadingDialog(ResourceUtils.getString2(R.string.net_loading), false);
    }
    getEnChatVoiceScoreDetailModel.requestGetEnChatVoiceScoreDetail(new ResponseSubscriber<BaseBean<GetEnChatVoiceScoreDetailResEntity>>() {

      @Override public void onCompleted() {

      }

      @Override public void onError(Throwable e) {
        // On error, the view gets the localized net_error text and the exception itself is not
        // passed on.
        getEnChatVoiceScoreDetailView.hideLoadingDialog();
        getEnChatVoiceScoreDetailView.onGetEnChatVoiceScoreDetailFailed(ResourceUtils.getString2(R.string.net_error));
      }

      @Override public void onNext(BaseBean<GetEnChatVoiceScoreDetailResEntity> resEntityBaseBean) {
        getEnChatVoiceScoreDetailView.hideLoadingDialog();
        // A delivered response can still fail: when isSuccess is false, its desc text is sent to
        // onGetEnChatVoiceScoreDetailFailed instead of the data.
        if (resEntityBaseBean.isSuccess()) {
          getEnChatVoiceScoreDetailView.onGetEnChatVoiceScoreDetailSuccess(resEntityBaseBean.getData());
        } else {
          getEnChatVoiceScoreDetailView.onGetEnChatVoiceScoreDetailFailed(resEntityBaseBean.getDesc());
        }
      }
    }, params);
  }

  @Override
  public void attachView(ApiContracts.GetEnChatVoiceScoreDetailView getEnChatVoiceScoreDetailView) {
    this.getEnChatVoiceScoreDetailView = getEnChatVoiceScoreDetailView;
    // Each attach builds a new model and composite and overwrites the earlier ones.
    getEnChatVoiceScoreDetailModel = new StudentApiRepository();
    compositeSubscription = new CompositeSubscription();
  }
}
