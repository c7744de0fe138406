/*
 * Fetches saved selection parameters for a parameter map and reports them to a
 * GetSaveCtSelectParamsView. attachView appears last in the class but must be called first. It
 * sets the view, the StudentApiRepository model and the CompositeSubscription, and
 * loadGetSaveCtSelectParams and detachView dereference them. A load can open a loading dialog and
 * then passes an inline ResponseSubscriber with the map to requestGetSaveCtSelectParams. That
 * subscriber's callbacks close the dialog and report data or a message.
 */
package com.jalsafen.studentapp.presenter;

import android.content.Context;

import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.base.BaseBean;
import com.jalsafen.studentapp.entity.GetSaveCtSelectParamsResEntity;

import app.contract.ApiContracts;
import app.contract.StudentApiRepository;
import app.util.ResourceUtils;

import java.util.Map;

import rx.subscriptions.CompositeSubscription;

import subscriber.ResponseSubscriber;

public class GetSaveCtSelectParamsPresenter
    implements ApiContracts.GetSaveCtSelectParamsPresenter2 {

  private ApiContracts.GetSaveCtSelectParamsView getSaveCtSelectParamsView;
  private ApiContracts.GetSaveCtSelectParamsModel getSaveCtSelectParamsModel;
  private CompositeSubscription compositeSubscription;

  @Override public void detachView() {
    // clear() empties and unsubscribes the composite's contents while leaving it usable.
    compositeSubscription.clear();
  }

  @Override public void loadGetSaveCtSelectParams(Context context,
      Map<String, String> map, boolean showDialog) {

    if(showDialog) {
      // Only the opening of the dialog depends on showDialog; both callbacks hide it.
      getSaveCtSelectParamsView.showLoadingDialog(ResourceUtils.getString(R.string.net_loading),false);
    }

    getSaveCtSelectParamsModel.requestGetSaveCtSelectParams(new ResponseSubscriber<BaseBean<GetSaveCtSelectParamsResEntity>>() {
      @Override public void onCompleted() {
      }

      @Override public void onError(Throwable e) {
        getSaveCtSelectParamsView.hideLoadingDialog();
        // A failed call gives the view the net_error resource string; the Throwable is not
        // forwarded.
        getSaveCtSelectParamsView.onGetSaveCtSelectParamsFailed(ResourceUtils.getString(R.string.net_error));
      }

      @Override public void onNext(BaseBean<GetSaveCtSelectParamsResEntity> listBaseBean) {
        getSaveCtSelectParamsView.hideLoadingDialog();
        // Server-side failure arrives here as a BaseBean with isSuccess false and is reported
        // using its desc.
        if (listBaseBean.isSuccess()) {
          getSaveCtSelectParamsView.onGetSaveCtSelectParamsSuccess(listBaseBean.getData());
        } else {
          getSaveCtSelectParamsView.onGetSaveCtSelectParamsFailed(listBaseBean.getDesc());
        }
      }
    },map);
  }

  @Override
  public void attachView(ApiContracts.GetSaveCtSelectParamsView getSaveCtSelectParamsView) {
    // Replaces any earlier view, model and composite, so calling it again starts from a fresh,
    // empty composite.
    this.getSaveCtSelectParamsView = getSaveCtSelectParamsView;

    // create the model
    getSaveCtSelectParamsModel = new StudentApiRepository();
    compositeSubscription = new CompositeSubscription();
  }
}
