/*
 * Sends the PutBdcStepAResult request through StudentApiRepository and reports its String result
 * to an attached view. attachView must run first, because it stores the view and creates the
 * repository and the composite subscription used by the other methods. Each load optionally shows
 * a loading dialog and passes a new anonymous subscriber plus the params map straight to the
 * repository. That subscriber hides the dialog, then calls the view's success or failure callback.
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

public class PutBdcStepAResultPresenter implements ApiContracts.PutBdcStepAResultPresenter2 {

    private ApiContracts.PutBdcStepAResultView putBdcStepAResultView;
    private ApiContracts.PutBdcStepAResultModel putBdcStepAResultModel;
    private CompositeSubscription compositeSubscription;

    @Override
    public void attachView(ApiContracts.PutBdcStepAResultView putBdcStepAResultView) {
        this.putBdcStepAResultView = putBdcStepAResultView;
        putBdcStepAResultModel = new StudentApiRepository();
        compositeSubscription = new CompositeSubscription();
    }

    @Override
    public void detachView() {
        compositeSubscription.clear();
    }

    @Override
    public void loadPutBdcStepAResult(Context context, Map<String, String> params, boolean load) {
        // A false load skips the dialog, while both callbacks still call hideLoadingDialog.
        if(load){
            putBdcStepAResultView.showLoadingDialog(ResourceUtils.getString(R.string.net_loading), false);
        }
        putBdcStepAResultModel.requestPutBdcStepAResult(new ResponseSubscriber<BaseBean<String>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                // Any error ends with the dialog hidden and the generic net_error string shown,
                // without the exception.
                putBdcStepAResultView.hideLoadingDialog();
                putBdcStepAResultView.onPutBdcStepAResultFailed(ResourceUtils.getString(R.string.net_error));
            }

            @Override
            public void onNext(BaseBean<String> rspBean) {
                putBdcStepAResultView.hideLoadingDialog();
                // A response with isSuccess false is reported with the server's own desc text
                // rather than net_error.
                if(rspBean.isSuccess()){
                    putBdcStepAResultView.onPutBdcStepAResultSuccess(rspBean.getData());
                }else{
                    putBdcStepAResultView.onPutBdcStepAResultFailed(rspBean.getDesc());
                }
            }
        }, params);
    }
}
