/*
 * Requests a reply list for a parameter map and forwards the result to a GetSReplyListView.
 * attachView stores the view, creates a StudentApiRepository as the model and creates a
 * CompositeSubscription. It must precede loadGetSReplyList and detachView, which use those fields.
 * A load can show a loading dialog, then passes an inline ResponseSubscriber and the map to
 * requestGetSReplyList. The subscriber's callbacks close the dialog and report data or a message.
 */
package com.jalsafen.studentapp.presenter;

import android.content.Context;

import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.base.BaseBean;
import com.jalsafen.studentapp.entity.GetSReplyListResEntity;

import app.contract.ApiContracts;
import app.contract.StudentApiRepository;
import app.util.ResourceUtils;

import java.util.Map;

import rx.subscriptions.CompositeSubscription;

import subscriber.ResponseSubscriber;

public class GetSReplyListPresenter
    implements ApiContracts.GetSReplyListPresenter {

  private ApiContracts.GetSReplyListView getSReplyListView;
  private ApiContracts.GetSReplyListModel getSReplyListModel;
  private CompositeSubscription compositeSubscription;

  @Override public void detachView() {
    // Unsubscribes whatever the composite holds, and keeps it usable for later additions.
    compositeSubscription.clear();
  }

  @Override
  public void attachView(ApiContracts.GetSReplyListView getSReplyListView) {
    this.getSReplyListView = getSReplyListView;

    // create the model
    getSReplyListModel = new StudentApiRepository();
    compositeSubscription = new CompositeSubscription();
  }

  @Override
  public void loadGetSReplyList(Context context, final Map<String, String> map,
      boolean showDialog) {

    if(showDialog) {
      getSReplyListView.showLoadingDialog(ResourceUtils.getString(R.string.net_loading), false);
    }
    // The subscriber goes to the model first and the map second.
    getSReplyListModel.requestGetSReplyList(new ResponseSubscriber<BaseBean<GetSReplyListResEntity>>() {
      @Override public void onCompleted() {
      }

      @Override public void onError(Throwable e) {
        getSReplyListView.hideLoadingDialog();
        // A failed call reports the net_error resource text, not details from e.
        getSReplyListView.onGetSReplyListFailed(ResourceUtils.getString(R.string.net_error));
      }

      @Override public void onNext(BaseBean<GetSReplyListResEntity> listBaseBean) {
        getSReplyListView.hideLoadingDialog();
        // The dialog is already hidden before this branch; isSuccess chooses between delivering
        // getData and reporting the server's desc.
        if (listBaseBean.isSuccess()) {
          getSReplyListView.onGetSReplyListSuccess(listBaseBean.getData());
        } else {
          getSReplyListView.onGetSReplyListFailed(listBaseBean.getDesc());
        }
      }
    },map);
  }
}
