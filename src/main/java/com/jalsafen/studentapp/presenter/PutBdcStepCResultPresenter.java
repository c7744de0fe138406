/*
 * Submits a step-C result: loadPutBdcStepCResult forwards the caller's map to
 * requestPutBdcStepCResult on a StudentApiRepository and routes the reply to the view. The view,
 * the model and the CompositeSubscription are all set in attachView. That call must therefore come
 * before any load or detachView, because both dereference those fields.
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

public class PutBdcStepCResultPresenter implements ApiContracts.PutBdcStepCResultPresenter2 {

    private ApiContracts.PutBdcStepCResultView putBdcStepCResultView;
    private ApiContracts.PutBdcStepCResultModel putBdcStepCResultModel;
    private CompositeSubscription compositeSubscription;

    @Override
    public void attachView(ApiContracts.PutBdcStepCResultView putBdcStepCResultView) {
        this.putBdcStepCResultView = putBdcStepCResultView;
        // The repository is assigned to a field typed as the step-C model interface, so
        // StudentApiRepository has to implement that interface.
        this.putBdcStepCResultModel = new StudentApiRepository();
        compositeSubscription = new CompositeSubscription();
    }

    @Override
    public void detachView() {
        compositeSubscription.clear();
    }

    @SuppressWarnings("unchecked")
    @Override
    public void loadPutBdcStepCResult(Context context, Map<String, String> map, boolean needLoading) {
        if (needLoading) {
            putBdcStepCResultView.showLoadingDialog(ResourceUtils.getString2(R.string.net_loading), false);
        }
        // The reply is a BaseBean<String>; on success only its getData() string reaches
        // onPutBdcStepCResultSuccess.
        putBdcStepCResultModel.requestPutBdcStepCResult(new ResponseSubscriber<BaseBean<String>>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e1) {
                putBdcStepCResultView.hideLoadingDialog();
                // e1 is discarded, so the view cannot tell one transport failure from another.
                putBdcStepCResultView.onPutBdcStepCResultFailed(ResourceUtils.getString2(R.string.net_error));

            }

            @Override
            public void onNext(BaseBean<String> baseBeanBaseBean) {
                putBdcStepCResultView.hideLoadingDialog();
                if (baseBeanBaseBean.isSuccess()) {
                    putBdcStepCResultView.onPutBdcStepCResultSuccess(baseBeanBaseBean.getData());
                } else {
                    putBdcStepCResultView.onPutBdcStepCResultFailed(baseBeanBaseBean.getDesc());
                }
            }
        }, map);
    }
}
