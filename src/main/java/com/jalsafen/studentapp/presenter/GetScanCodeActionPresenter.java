/*
 * Asks the server which action goes with a scanned code, using a parameter map, and reports the
 * answer to a ScanCodeActionView. attachView sets the view, creates a StudentApiRepository model
 * and creates a CompositeSubscription. It must therefore run before loadGetScanCodeAction or
 * detachView. A load can show a loading dialog and passes an inline ResponseSubscriber with the
 * map to fetchScanCodeAction. The subscriber closes the dialog and shows either the action entity
 * or an error message.
 */
package com.jalsafen.studentapp.presenter;

import android.content.Context;

import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.base.BaseBean;
import com.jalsafen.studentapp.entity.GetScanCodeActionResEntity;

import app.contract.ApiContracts;
import app.contract.StudentApiRepository;
import app.util.ResourceUtils;

import java.util.Map;

import rx.subscriptions.CompositeSubscription;

import subscriber.ResponseSubscriber;

public class GetScanCodeActionPresenter
    implements ApiContracts.ScanCodeActionPresenter {

  private ApiContracts.ScanCodeActionView getScanCodeActionView;
  private ApiContracts.ScanCodeActionModel getScanCodeActionModel;
  private CompositeSubscription compositeSubscription;

  @Override public void detachView() {
    // clear() unsubscribes the composite's members and keeps the composite usable for later loads.
    compositeSubscription.clear();
  }

  @Override
  public void attachView(ApiContracts.ScanCodeActionView getScanCodeActionView) {
    this.getScanCodeActionView = getScanCodeActionView;

    // create the model
    getScanCodeActionModel = new StudentApiRepository();
    compositeSubscription = new CompositeSubscription();
  }

  @Override public void loadGetScanCodeAction(Context context,
      Map<String, String> map, boolean showDialog) {

    if(showDialog) {
      getScanCodeActionView.showLoadingDialog(ResourceUtils.getString(R.string.net_loading),false);
    }

    getScanCodeActionModel.fetchScanCodeAction(new ResponseSubscriber<BaseBean<GetScanCodeActionResEntity>>() {
      @Override public void onCompleted() {
      }

      @Override public void onError(Throwable e) {
        getScanCodeActionView.hideLoadingDialog();
        // A failed call shows the net_error resource string; details in e are dropped.
        getScanCodeActionView.showScanCodeActionError(ResourceUtils.getString(R.string.net_error));
      }

      @Override public void onNext(BaseBean<GetScanCodeActionResEntity> entityBaseBean) {
        getScanCodeActionView.hideLoadingDialog();
        // getData is read before isSuccess is checked, but the entity reaches the view only on
        // success; on failure getDesc is shown instead.
        GetScanCodeActionResEntity resEntity = entityBaseBean.getData();
        if (entityBaseBean.isSuccess()) {
          getScanCodeActionView.showScanCodeAction(resEntity);
        } else {
          getScanCodeActionView.showScanCodeActionError(entityBaseBean.getDesc());
        }
      }
    },map);
  }
}
