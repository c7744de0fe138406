/*
 * Requests the OCR word-check result from the repository and forwards it to the attached view. The
 * view, the model and the subscription container are all set in attachView, which must come before
 * loadGetOcrWordCheckResult and detachView, or those calls dereference null fields. A load call
 * may show a loading dialog, then passes the params map to the model together with an anonymous
 * subscriber. onNext and onError each hide the dialog and call exactly one of the view's success
 * or failure callbacks, while onCompleted does nothing.
 */
package com.jalsafen.studentapp.presenter;

import android.content.Context;

import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.base.BaseBean;
import com.jalsafen.studentapp.entity.GetOcrWordCheckResultResEntity;

import app.util.ResourceUtils;

import app.contract.ApiContracts;
import app.contract.StudentApiRepository;

import java.util.Map;

import rx.subscriptions.CompositeSubscription;

import subscriber.ResponseSubscriber;

public class GetOcrWordCheckResultPresenter implements ApiContracts.GetOcrWordCheckResultPresenter2 {

    private ApiContracts.GetOcrWordCheckResultView getOcrWordCheckResultView;
    private ApiContracts.GetOcrWordCheckResultApi getOcrWordCheckResultModel;
    private CompositeSubscription compositeSubscription;


    @Override
    public void detachView() {
        compositeSubscription.clear();
    }

    @Override
    public void loadGetOcrWordCheckResult(final Context context, Map<String, String> params, boolean isShowLoading) {
        if (isShowLoading) {
            getOcrWordCheckResultView.showLoadingDialog(ResourceUtils.getString2(R.string.net_loading), false);
        }
        getOcrWordCheckResultModel.requestGetOcrWordCheckResult(new ResponseSubscriber<BaseBean<GetOcrWordCheckResultResEntity>>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                getOcrWordCheckResultView.hideLoadingDialog();
                // The Throwable is not inspected; every kind of failure maps to the same resource
                // message.
                getOcrWordCheckResultView.onGetOcrWordCheckResultFailed(ResourceUtils.getString2(R.string.net_error));
            }

            @Override
            public void onNext(BaseBean<GetOcrWordCheckResultResEntity> bean) {
                // This runs whether or not isShowLoading showed a dialog, so the view gets a hide
                // call on every response.
                getOcrWordCheckResultView.hideLoadingDialog();
                if (bean.isSuccess()) {
                    getOcrWordCheckResultView.onGetOcrWordCheckResultSuccess(bean.getData());
                } else {
                    // An unsuccessful bean carries its own description, which is passed through as
                    // the failure message.
                    getOcrWordCheckResultView.onGetOcrWordCheckResultFailed(bean.getDesc());
                }
            }
        }, params);
    }

    @Override
    public void attachView(ApiContracts.GetOcrWordCheckResultView getOcrWordCheckResultView) {
        this.getOcrWordCheckResultView = getOcrWordCheckResultView;
        this.getOcrWordCheckResultModel = new StudentApiRepository();
        this.compositeSubscription = new CompositeSubscription();
    }

}
