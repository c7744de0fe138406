/*
 * Loads a saved paper subject list for a parameter map and passes the outcome to a
 * SavePaperSubjectListView. attachView is declared after the load method but must be called before
 * it. It creates the StudentApiRepository model and the CompositeSubscription that
 * loadGetSavePaperSubjectList and detachView use. A load can show a loading dialog, then hands an
 * inline ResponseSubscriber and the map to requestGetSavePaperSubjectList. The subscriber's
 * callbacks hide the dialog and report data or a message.
 */
package com.jalsafen.studentapp.presenter;

import android.content.Context;

import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.base.BaseBean;
import com.jalsafen.studentapp.entity.GetSavePaperSubjectListResEntity;

import app.contract.ApiContracts;
import app.contract.StudentApiRepository;
import app.util.ResourceUtils;

import java.util.Map;

import rx.subscriptions.CompositeSubscription;

import subscriber.ResponseSubscriber;

public class GetSavePaperSubjectListPresenter
    implements ApiContracts.SavePaperSubjectListPresenter {

  private ApiContracts.SavePaperSubjectListView getSavePaperSubjectListView;
  private ApiContracts.SavePaperSubjectListModel getSavePaperSubjectListModel;
  private CompositeSubscription compositeSubscription;

  @Override public void detachView() {
    // Unsubscribes the subscriptions held by the composite; clear() lets the same composite take
    // new ones afterwards.
    compositeSubscription.clear();
  }

  @Override public void loadGetSavePaperSubjectList(Context context,
      Map<String, String> map, boolean showDialog) {

    if(showDialog) {
      // The loading text comes from the net_loading resource; the dialog is hidden in every
      // callback that reports a result.
      getSavePaperSubjectListView.showLoadingDialog(ResourceUtils.getString(R.string.net_loading),false);
    }
    getSavePaperSubjectListModel.requestGetSavePaperSubjectList(new ResponseSubscriber<BaseBean<GetSavePaperSubjectListResEntity>>() {
      @Override public void onCompleted() {
      }

      @Override public void onError(Throwable e) {
        getSavePaperSubjectListView.hideLoadingDialog();
        // The view sees the generic net_error text for failures of the call itself.
        getSavePaperSubjectListView.onGetSavePaperSubjectListFailed(ResourceUtils.getString(R.string.net_error));
      }

      @Override public void onNext(BaseBean<GetSavePaperSubjectListResEntity> listBaseBean) {
        getSavePaperSubjectListView.hideLoadingDialog();
        // isSuccess decides between getData and the server's desc message; the dialog was closed
        // just before.
        if (listBaseBean.isSuccess()) {
          getSavePaperSubjectListView.onGetSavePaperSubjectListSuccess(listBaseBean.getData());
        } else {
          getSavePaperSubjectListView.onGetSavePaperSubjectListFailed(listBaseBean.getDesc());
        }
      }
    },map);
  }

  @Override
  public void attachView(ApiContracts.SavePaperSubjectListView getSavePaperSubjectListView) {
    // Calling this again replaces the view, the model and the composite, and the old composite is
    // not cleared here.
    this.getSavePaperSubjectListView = getSavePaperSubjectListView;

    // create the model
    getSavePaperSubjectListModel = new StudentApiRepository();
    compositeSubscription = new CompositeSubscription();
  }
}
