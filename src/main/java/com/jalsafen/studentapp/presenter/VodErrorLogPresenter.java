/*
 * Sends a VodErrorLog report through a StudentApiRepository model and tells the attached view
 * whether it was accepted. attachView must be called before the other methods, since it creates
 * the view link, the model and the CompositeSubscription they use. loadVodErrorLog can show a
 * loading dialog, then passes params to the model with a ResponseSubscriber that closes the dialog
 * and picks the success or failure callback.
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

public class VodErrorLogPresenter implements ApiContracts.VodErrorLogPresenter2{

    private ApiContracts.VodErrorLogView vodErrorLogView;
    private ApiContracts.VodErrorLogModel vodErrorLogModel;
    private  CompositeSubscription compositeSubscription;
    @Override
    public void attachView(ApiContracts.VodErrorLogView view) {
        this.vodErrorLogView   = view;
        this.vodErrorLogModel  = new StudentApiRepository();
        this.compositeSubscription = new CompositeSubscription();
    }

    @Override
    public void detachView() {
        // This throws if called before attachView, because compositeSubscription is still null
        // then.
        compositeSubscription.unsubscribe();
    }

    @Override
    public void loadVodErrorLog(Context context, Map<String, String> params, boolean isDialog) {
        if (isDialog){
            vodErrorLogView.showLoadingDialog(ResourceUtils.getString2(R.string.net_loading), false);
        }
        vodErrorLogModel.requestVodErrorLog(new ResponseSubscriber<BaseBean<String>>() {
            @Override
            public void onCompleted() {
                
            }

            @Override
            public void onError(Throwable e) {
                vodErrorLogView.hideLoadingDialog();
                // Transport errors reach the same failure callback as server rejections, carrying
                // the net_error resource text.
                vodErrorLogView.onVodErrorLogFailed(ResourceUtils.getString2(R.string.net_error));
            }

            @Override
            public void onNext(BaseBean<String> baseBean) {
              vodErrorLogView.hideLoadingDialog();
              // The branch follows isSuccess on the envelope, and the String data or the desc text
              // goes to the view unchanged.
              if (baseBean.isSuccess()){
               vodErrorLogView.onVodErrorLogSuccess(baseBean.getData());
              }else{
               vodErrorLogView.onVodErrorLogFailed(baseBean.getDesc());
              }
            }
        },params);

    }
}
