/*
 * Requests a scan picture URL for a parameter map and reports it through a ScanPicUrlCallback.
 * attachView stores the callback, creates a StudentApiRepository as the ScanPicUrlApi model and
 * creates a CompositeSubscription. It must precede loadGetScanPicUrl and detachView. A load can
 * show a loading dialog, then passes an inline ResponseSubscriber and the map to
 * requestScanPicUrl. The subscriber closes the dialog and reports the entity or a message.
 */
package com.jalsafen.studentapp.presenter;

import android.content.Context;

import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.base.BaseBean;
import com.jalsafen.studentapp.entity.GetScanPicUrlResEntity;

import app.contract.ApiContracts;
import app.contract.StudentApiRepository;
import app.util.ResourceUtils;

import java.util.Map;

import rx.subscriptions.CompositeSubscription;

import subscriber.ResponseSubscriber;

public class GetScanPicUrlPresenter
    implements ApiContracts.ScanPicUrlLoader {

  private ApiContracts.ScanPicUrlCallback getScanPicUrlView;
  private ApiContracts.ScanPicUrlApi getScanPicUrlModel;
  private CompositeSubscription compositeSubscription;

  @Override public void detachView() {
    // Unsubscribes what the composite holds, without closing the composite itself.
    compositeSubscription.clear();
  }

  @Override
  public void attachView(ApiContracts.ScanPicUrlCallback getScanPicUrlView) {
    this.getScanPicUrlView = getScanPicUrlView;

    // create the model
    getScanPicUrlModel = new StudentApiRepository();
    compositeSubscription = new CompositeSubscription();
  }

  @Override public void loadGetScanPicUrl(Context context,
      Map<String, String> map, boolean showDialog) {

    if(showDialog) {
      getScanPicUrlView.showLoadingDialog(ResourceUtils.getString(R.string.net_loading),false);
    }

    getScanPicUrlModel.requestScanPicUrl(new ResponseSubscriber<BaseBean<GetScanPicUrlResEntity>>() {
      @Override public void onCompleted() {
      }

      @Override public void onError(Throwable e) {
        getScanPicUrlView.hideLoadingDialog();
        // Failures of the call report the net_error resource text to onScanPicUrlFailed.
        getScanPicUrlView.onScanPicUrlFailed(ResourceUtils.getString(R.string.net_error));
      }

      @Override public void onNext(BaseBean<GetScanPicUrlResEntity> entityBaseBean) {
        getScanPicUrlView.hideLoadingDialog();
        // The entity is fetched before the check, but it is passed on only when isSuccess is true;
        // otherwise the response's desc text is reported.
        GetScanPicUrlResEntity resEntity = entityBaseBean.getData();
        if (entityBaseBean.isSuccess()) {

          getScanPicUrlView.onScanPicUrlSuccess(resEntity);
        } else {
          getScanPicUrlView.onScanPicUrlFailed(entityBaseBean.getDesc());
        }
      }
    },map);
  }
}
