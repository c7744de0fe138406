/*
 * Fetches the Soe credential and delivers it to a GetSoeCredentialView. attachView stores the view
 * and creates the repository and subscription container, and loadGetSoeCredential reads those
 * fields, so attach must happen first. A load may show a loading dialog and then passes an
 * anonymous ResponseSubscriber to requestGetSoeCredential. When that subscriber gets a result, it
 * hides the dialog and calls either the success callback with the credential data or the failure
 * callback with a message.
 */
package com.jalsafen.studentapp.presenter;

import android.content.Context;

import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.base.BaseBean;
import com.jalsafen.studentapp.entity.GetSoeCredentialResEntity;

import app.util.ResourceUtils;

import app.contract.ApiContracts;
import app.contract.StudentApiRepository;

import java.util.Map;

import rx.subscriptions.CompositeSubscription;

import subscriber.ResponseSubscriber;

/**
 * 获取 Soe 凭证 - presenter 层
 */
public class GetSoeCredentialPresenter implements
        ApiContracts.GetSoeCredentialPresenter2 {
    /**
     * Receives every callback from the request; set in attachView.
     */
    private ApiContracts.GetSoeCredentialView getSoeCredentialView;
    private ApiContracts.GetSoeCredentialApi getSoeCredentialModel;
    private CompositeSubscription compositeSubscription;

    @Override
    public void detachView() {

    }
    @Override
    public void loadGetSoeCredential(Context activity, Map<String, String> params, boolean needLoading) {
        if (needLoading) {
            // Only a true needLoading opens the dialog, but both result paths close it regardless.
            getSoeCredentialView.showLoadingDialog(ResourceUtils.getString(R.string.net_loading),false);
        }
        getSoeCredentialModel.requestGetSoeCredential(new ResponseSubscriber<BaseBean<GetSoeCredentialResEntity>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                // Hiding comes before reporting the failure, so the error is shown after the
                // dialog is gone.
                getSoeCredentialView.hideLoadingDialog();
                // Any throwable maps to the single localized network error message.
                getSoeCredentialView.onGetSoeCredentialFailed(ResourceUtils.getString(R.string.net_error));
            }

            @Override
            public void onNext(BaseBean<GetSoeCredentialResEntity> getSoeCredentialEntityBaseBean) {
                getSoeCredentialView.hideLoadingDialog();
                // When isSuccess is false, the credential data is not read and the server's desc
                // is reported instead.
                if (getSoeCredentialEntityBaseBean.isSuccess()) {
                    getSoeCredentialView.onGetSoeCredentialSuccess(getSoeCredentialEntityBaseBean.getData());
                } else {
                    getSoeCredentialView.onGetSoeCredentialFailed(getSoeCredentialEntityBaseBean.getDesc());
                }
            }
        }, params);
    }

    @Override
    public void attachView(ApiContracts.GetSoeCredentialView view) {
        this.getSoeCredentialView = view;
        // Every attach builds a new repository and composite.
        getSoeCredentialModel = new StudentApiRepository();
        compositeSubscription = new CompositeSubscription();
    }
}
