/*
 * Sends the caller's map of request fields to the repository's requestPutBdcStepBResult call and
 * turns the single reply into one of two view callbacks. attachView stores the view and creates a
 * StudentApiRepository as the model and a fresh CompositeSubscription. loadPutBdcStepBResult can
 * open the loading dialog, then passes an anonymous ResponseSubscriber and the map to the model.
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

public class PutBdcStepBResultPresenter implements ApiContracts.PutBdcStepBResultPresenter2 {

    private ApiContracts.PutBdcStepBResultView putBdcStepBResultView;
    private ApiContracts.PutBdcStepBResultModel putBdcStepBResultModel;
    private CompositeSubscription compositeSubscription;

    @Override
    public void attachView(ApiContracts.PutBdcStepBResultView putBdcStepBResultView) {
        this.putBdcStepBResultView = putBdcStepBResultView;
        this.putBdcStepBResultModel = new StudentApiRepository();
        compositeSubscription = new CompositeSubscription();
    }

    @Override
    public void detachView() {
        compositeSubscription.clear();
    }

    @SuppressWarnings("unchecked")
    @Override
    public void loadPutBdcStepBResult(Context context, Map<String, String> map, boolean needLoading) {
        // Only opening the dialog depends on needLoading; onError and onNext both call
        // hideLoadingDialog either way.
        if (needLoading) {
            putBdcStepBResultView.showLoadingDialog(ResourceUtils.getString2(R.string.net_loading), false);
        }
        putBdcStepBResultModel.requestPutBdcStepBResult(new ResponseSubscriber<BaseBean<String>>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e1) {
                // A thrown error, such as a failed connection, produces the fixed net_error text;
                // nothing from e1 reaches the view.
                putBdcStepBResultView.hideLoadingDialog();
                putBdcStepBResultView.onPutBdcStepBResultFailed(ResourceUtils.getString2(R.string.net_error));

            }

            @Override
            public void onNext(BaseBean<String> mapBaseBean) {
                putBdcStepBResultView.hideLoadingDialog();
                // A reply that arrives with isSuccess false is also reported as a failure,
                // carrying the server's getDesc() text, so the view gets one failure callback for
                // both kinds of problem.
                if (mapBaseBean.isSuccess()) {
                    putBdcStepBResultView.onPutBdcStepBResultSuccess(mapBaseBean.getData());
                } else {
                    putBdcStepBResultView.onPutBdcStepBResultFailed(mapBaseBean.getDesc());
                }

            }
        }, map);
    }
}
