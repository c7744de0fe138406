/*
 * Fetches the RTC review plan list for a parameter map and shows it on an RtcReviewPlanListView.
 * attachView supplies the view, creates a StudentApiRepository as the model and creates a
 * CompositeSubscription. Calls to loadGetRtcReviewPlanList or detachView made before attachView
 * meet null fields. A load can open a loading dialog and then creates one ResponseSubscriber. That
 * subscriber is added to the composite before getRtcReviewPlanList starts, so detachView can
 * unsubscribe it.
 */
package com.jalsafen.studentapp.presenter;

import android.content.Context;

import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.base.BaseBean;
import com.jalsafen.studentapp.entity.GetRtcReviewPlanListResEntity;

import app.contract.ApiContracts;
import app.contract.StudentApiRepository;
import app.util.ResourceUtils;

import java.util.Map;

import rx.subscriptions.CompositeSubscription;

import subscriber.ResponseSubscriber;

public class GetRtcReviewPlanListPresenter
    implements ApiContracts.RtcReviewPlanListPresenter {

  private ApiContracts.RtcReviewPlanListView getRtcReviewPlanListView;
  private ApiContracts.RtcReviewPlanListModel getRtcReviewPlanListModel;
  private CompositeSubscription compositeSubscription;

  @Override public void detachView() {
    // clear() rather than unsubscribe() keeps the composite reusable after the view detaches.
    compositeSubscription.clear();
  }

  @Override
  public void attachView(ApiContracts.RtcReviewPlanListView getRtcReviewPlanListView) {
    this.getRtcReviewPlanListView = getRtcReviewPlanListView;

    // create the model
    getRtcReviewPlanListModel = new StudentApiRepository();
    compositeSubscription = new CompositeSubscription();
  }

  @Override public void loadGetRtcReviewPlanList(Context context,
      Map<String, String> map, boolean showDialog) {

    // showDialog only governs opening the dialog; the callbacks hide it regardless.
    if (showDialog) {
      getRtcReviewPlanListView.showLoadingDialog(ResourceUtils.getString(R.string.net_loading),false);
    }
    ResponseSubscriber<BaseBean<GetRtcReviewPlanListResEntity>> subscriber =
        new ResponseSubscriber<BaseBean<GetRtcReviewPlanListResEntity>>() {
      @Override
      public void onCompleted() {
      }

      @Override
      public void onError(Throwable e) {
        getRtcReviewPlanListView.hideLoadingDialog();
        // Errors raised by the call show the net_error resource string, while server-reported
        // failures in onNext show the response's desc.
        getRtcReviewPlanListView.showRtcReviewPlanListError(ResourceUtils.getString(R.string.net_error));
      }

      @Override
      public void onNext(BaseBean<GetRtcReviewPlanListResEntity> listBaseBean) {
        getRtcReviewPlanListView.hideLoadingDialog();
        // Success passes getData straight to showRtcReviewPlanList; otherwise getDesc becomes the
        // error text.
        if (listBaseBean.isSuccess()) {
          getRtcReviewPlanListView.showRtcReviewPlanList(listBaseBean.getData());
        } else {
          getRtcReviewPlanListView.showRtcReviewPlanListError(listBaseBean.getDesc());
        }
      }
    };
    compositeSubscription.add(subscriber);
    getRtcReviewPlanListModel.getRtcReviewPlanList(subscriber, map);
  }
}
