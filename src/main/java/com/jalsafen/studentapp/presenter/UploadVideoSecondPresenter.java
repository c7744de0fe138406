/*
 * Sends the UploadVideoSecond request through a StudentApiRepository model and reports the reply
 * to the attached view. attachView creates the view link, the model and the CompositeSubscription,
 * so it must come first. Each load builds one ResponseSubscriber and adds it to the composite
 * before handing it to the model, so detachView also unsubscribes any request still running. The
 * subscriber closes any loading dialog and reports either the String data or a failure text.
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

public class UploadVideoSecondPresenter implements ApiContracts.UploadVideoSecondPresenter2 {

    private ApiContracts.UploadVideoSecondView uploadVideoSecondView;
    private ApiContracts.UploadVideoSecondModel uploadVideoSecondModel;
    private CompositeSubscription compositeSubscription;

    @Override
    public void attachView(ApiContracts.UploadVideoSecondView view) {
        this.uploadVideoSecondView  = view;
        this.uploadVideoSecondModel = new StudentApiRepository();
        this.compositeSubscription  = new CompositeSubscription();
    }

    @Override
    public void detachView() {
         compositeSubscription.unsubscribe();
    }

    @Override
    public void loadUploadVideoSecond(Context context, Map<String, String> params, boolean isDialog) {
        if(isDialog){
            uploadVideoSecondView.showLoadingDialog(ResourceUtils.getString2(R.string.net_loading), false);
        }
        // The subscriber is held in a variable so the same instance can be both registered and
        // passed to the model.
        ResponseSubscriber<BaseBean<String>> uploadSubscriber = new ResponseSubscriber<BaseBean<String>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                uploadVideoSecondView.hideLoadingDialog();
                uploadVideoSecondView.onUploadVideoSecondFailed(ResourceUtils.getString2(R.string.net_error));
            }

            @Override
            public void onNext(BaseBean<String> baseBean) {

                uploadVideoSecondView.hideLoadingDialog();
                if (baseBean.isSuccess()){
                    uploadVideoSecondView.onUploadVideoSecondSuccess(baseBean.getData());
                }else{
                    uploadVideoSecondView.onUploadVideoSecondFailed(baseBean.getDesc());
                }
            }
        };
        // This is added before the request starts. If detachView has already run, the unsubscribed
        // CompositeSubscription unsubscribes this subscriber at once, so attachView must be called
        // again before loading.
        compositeSubscription.add(uploadSubscriber);
        uploadVideoSecondModel.requestUploadVideoSecond(uploadSubscriber, params);
    }
}
