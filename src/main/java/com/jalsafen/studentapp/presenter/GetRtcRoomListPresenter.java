/*
 * Loads a list of RTC rooms for a parameter map and hands it to an RtcRoomListView. attachView
 * sets the view, a StudentApiRepository model and a CompositeSubscription, so it precedes the
 * other calls. loadGetRtcRoomList can show a loading dialog. It then gives getRtcRoomList an
 * inline ResponseSubscriber together with the map, and detachView clears the composite created by
 * attachView.
 */
package com.jalsafen.studentapp.presenter;

import android.content.Context;

import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.base.BaseBean;
import com.jalsafen.studentapp.entity.RtcRoomEntity;

import app.contract.ApiContracts;
import app.contract.StudentApiRepository;
import app.util.ResourceUtils;

import java.util.List;
import java.util.Map;

import rx.subscriptions.CompositeSubscription;

import subscriber.ResponseSubscriber;

public class GetRtcRoomListPresenter
    implements ApiContracts.RtcRoomListPresenter {

  private ApiContracts.RtcRoomListView getRtcRoomListView;
  private ApiContracts.RtcRoomListModel getRtcRoomListModel;
  private CompositeSubscription compositeSubscription;

  @Override public void detachView() {
    compositeSubscription.clear();
  }

  @Override
  public void attachView(ApiContracts.RtcRoomListView getRtcRoomListView) {
    this.getRtcRoomListView = getRtcRoomListView;

    // create the model
    getRtcRoomListModel = new StudentApiRepository();
    compositeSubscription = new CompositeSubscription();
  }

  @Override public void loadGetRtcRoomList(Context context,
      Map<String, String> map, boolean showDialog) {

    if (showDialog) {
      // Opening the dialog is optional, but hideLoadingDialog runs in both callbacks whatever
      // showDialog was.
      getRtcRoomListView.showLoadingDialog(ResourceUtils.getString(R.string.net_loading),false);
    }

    // The subscriber is built inline and passed as the first argument with the map second; on
    // success its data is a List of RtcRoomEntity.
    getRtcRoomListModel.getRtcRoomList(new ResponseSubscriber<BaseBean<List<RtcRoomEntity>>>() {
      @Override public void onCompleted() {
      }

      @Override public void onError(Throwable e) {
        getRtcRoomListView.hideLoadingDialog();
        // A failed call shows the net_error resource string instead of the Throwable's text.
        getRtcRoomListView.showRtcRoomListError(ResourceUtils.getString(R.string.net_error));
      }

      @Override public void onNext(BaseBean<List<RtcRoomEntity>> listBaseBean) {
        getRtcRoomListView.hideLoadingDialog();
        // A response with isSuccess false still comes through onNext, so its getDesc message goes
        // to showRtcRoomListError here.
        if (listBaseBean.isSuccess()) {
          getRtcRoomListView.showRtcRoomList(listBaseBean.getData());
        } else {
          getRtcRoomListView.showRtcRoomListError(listBaseBean.getDesc());
        }
      }
    },map);
  }
}
