/*
 * Sends the UnlockBdVideo request through a StudentApiRepository model and tells the attached view
 * how it went. attachView wires up the view, the model and a fresh CompositeSubscription, and the
 * other two methods depend on those fields. loadUnLockBdVideo can show a loading dialog, then
 * calls the model with a ResponseSubscriber that hides the dialog and reports the String payload
 * or a failure message.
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

public class UnLockBdVideoPresenter implements ApiContracts.UnlockBdVideoPresenter  {
    private ApiContracts.UnlockBdVideoView unLockBdVideoView;
    private ApiContracts.UnlockBdVideoModel unLockBdVideoModel;
    private CompositeSubscription compositeSubscription;

    @Override
    public void attachView(ApiContracts.UnlockBdVideoView view) {
        this.unLockBdVideoView = view;
        this.unLockBdVideoModel  = new StudentApiRepository();
        this.compositeSubscription = new CompositeSubscription();
    }

    @Override
    public void detachView() {
        compositeSubscription.unsubscribe();
    }

    @Override
    public void loadUnLockBdVideo(Context context, Map<String, String> params, boolean isDialog) {
        if(isDialog){
            unLockBdVideoView.showLoadingDialog(ResourceUtils.getString2(R.string.net_loading), false);
        }
        // The model receives the subscriber and the caller's params map unchanged, and this method
        // adds no request fields of its own.
        unLockBdVideoModel.requestUnlockBdVideo(new ResponseSubscriber<BaseBean<String>>() {
            @Override
            public void onCompleted() {
                
            }

            @Override
            public void onError(Throwable e) {
                unLockBdVideoView.hideLoadingDialog();
                // A failed request and a rejected reply both end in onUnLockBdVideoFailed and
                // differ only in their message text.
                unLockBdVideoView.onUnLockBdVideoFailed(ResourceUtils.getString2(R.string.net_error));
            }

            @Override
            public void onNext(BaseBean<String> baseBean) {
              unLockBdVideoView.hideLoadingDialog();
              if (baseBean.isSuccess()){
               unLockBdVideoView.onUnLockBdVideoSuccess(baseBean.getData());
              }else{
               unLockBdVideoView.onUnLockBdVideoFailed(baseBean.getDesc());
              }
            }
        },params);

    }
}
