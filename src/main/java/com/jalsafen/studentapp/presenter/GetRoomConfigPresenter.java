/*
 * Loads room configuration for a parameter map and reports it to a RoomConfigView. attachView must
 * come before loadGetRoomConfig and detachView, because it sets the view, the StudentApiRepository
 * model and the CompositeSubscription that those methods dereference. Each load builds one
 * ResponseSubscriber and adds it to the composite. It then passes the subscriber and the map to
 * requestRoomConfig, and the subscriber's callbacks close the dialog and report data or a message.
 */
package com.jalsafen.studentapp.presenter;

import android.content.Context;

import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.base.BaseBean;
import com.jalsafen.studentapp.entity.GetRoomConfigResEntity;

import app.contract.ApiContracts;
import app.contract.StudentApiRepository;
import app.util.ResourceUtils;

import java.util.Map;

import rx.subscriptions.CompositeSubscription;

import subscriber.ResponseSubscriber;

public class GetRoomConfigPresenter
    implements ApiContracts.RoomConfigPresenter {

  private ApiContracts.RoomConfigView getRoomConfigView;
  private ApiContracts.RoomConfigModel getRoomConfigModel;
  private CompositeSubscription compositeSubscription;

  @Override public void detachView() {
    // Unsubscribes the subscribers added by loadGetRoomConfig; the composite stays open for later
    // loads.
    compositeSubscription.clear();
  }

  @Override public void loadGetRoomConfig(Context context,
      Map<String, String> map, boolean showDialog) {

    if(showDialog) {
      getRoomConfigView.showLoadingDialog(ResourceUtils.getString(R.string.net_loading),false);
    }

    ResponseSubscriber<BaseBean<GetRoomConfigResEntity>> subscriber =
        new ResponseSubscriber<BaseBean<GetRoomConfigResEntity>>() {
      @Override public void onCompleted() {
      }

      @Override public void onError(Throwable e) {
        // A failed call reports the generic net_error text instead of any detail from e.
        getRoomConfigView.hideLoadingDialog();
        getRoomConfigView.onRoomConfigFailed(ResourceUtils.getString(R.string.net_error));
      }

      @Override public void onNext(BaseBean<GetRoomConfigResEntity> listBaseBean) {
        getRoomConfigView.hideLoadingDialog();
        // A server answer with isSuccess false still arrives here, and its getDesc text is
        // reported through onRoomConfigFailed.
        if (listBaseBean.isSuccess()) {
          getRoomConfigView.onRoomConfigSuccess(listBaseBean.getData());
        } else {
          getRoomConfigView.onRoomConfigFailed(listBaseBean.getDesc());
        }
      }
    };
    compositeSubscription.add(subscriber);
    getRoomConfigModel.requestRoomConfig(subscriber, map);
  }

  @Override
  public void attachView(ApiContracts.RoomConfigView getRoomConfigView) {
    this.getRoomConfigView = getRoomConfigView;

    // create the model
    getRoomConfigModel = new StudentApiRepository();
    compositeSubscription = new CompositeSubscription();
  }
}
