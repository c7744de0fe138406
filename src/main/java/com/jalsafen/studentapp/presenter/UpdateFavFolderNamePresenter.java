/*
 * Renames a favourites folder through a StudentApiRepository model and reports the result to the
 * attached view. attachView must run first because it sets the view, the model and a new
 * CompositeSubscription. loadUpdateFavFolderName can show a loading dialog and forwards params
 * with a ResponseSubscriber. Its onError and onNext both close the dialog before calling the
 * view's success or failure callback.
 */
package com.jalsafen.studentapp.presenter;

import android.content.Context;

import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.base.BaseBean;

import app.util.ResourceUtils;

import java.util.Map;

import app.contract.ApiContracts;
import app.contract.StudentApiRepository;

import rx.subscriptions.CompositeSubscription;

import subscriber.ResponseSubscriber;

public class UpdateFavFolderNamePresenter implements ApiContracts.UpdateFavFolderNamePresenter2 {
  private ApiContracts.UpdateFavFolderNameView updateFavFolderNameView;
  private ApiContracts.UpdateFavFolderNameModel updateFavFolderNameModel;
  private CompositeSubscription compositeSubscription;
  @Override
  public void attachView(ApiContracts.UpdateFavFolderNameView view) {
    this.updateFavFolderNameView = view;
    this.updateFavFolderNameModel = new StudentApiRepository();
    this.compositeSubscription  = new CompositeSubscription();

  }

  @Override
  public void detachView() {
   compositeSubscription.unsubscribe();
  }

  @Override
  public void loadUpdateFavFolderName(Context context, Map<String, String> params, boolean isDialog) {
    if(isDialog){
    // The false argument is passed to the view unchanged, and the view decides what it means.
    updateFavFolderNameView.showLoadingDialog(ResourceUtils.getString2(R.string.net_loading), false);
    }
    updateFavFolderNameModel.requestUpdateFavFolderName(new ResponseSubscriber<BaseBean<String>>() {
      @Override
      public void onCompleted() {
        
      }

      @Override
      public void onError(Throwable e) {
        updateFavFolderNameView.hideLoadingDialog();
        // Any error in the request chain shows the generic net_error resource text, not the
        // Throwable's own message.
        updateFavFolderNameView.onUpdateFavFolderNameFailed(ResourceUtils.getString2(R.string.net_error));
      }

      @Override
      public void onNext(BaseBean<String> baseBean) {
        updateFavFolderNameView.hideLoadingDialog();
        // isSuccess on the envelope decides the branch: success passes the String data, and
        // failure passes the server's desc.
        if (baseBean.isSuccess()){
          updateFavFolderNameView.onUpdateFavFolderNameSuccess(baseBean.getData());
        }else{
          updateFavFolderNameView.onUpdateFavFolderNameFailed(baseBean.getDesc());
        }
      }
    },params);


  }
}
