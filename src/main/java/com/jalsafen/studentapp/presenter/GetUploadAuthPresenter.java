/*
 * Requests upload authorization data from StudentApiRepository and reports success or failure to
 * the attached view, with an optional loading dialog. The per-call subscriber goes into the
 * composite before the model is asked, which lets detachView cut off a response still on its way.
 * attachView has to be called before loading or detaching, since it sets every field.
 */
package com.jalsafen.studentapp.presenter;

import android.content.Context;

import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.base.BaseBean;
import com.jalsafen.studentapp.entity.GetUploadAuthResEntity;

import app.util.ResourceUtils;

import java.util.Map;

import app.contract.ApiContracts;
import app.contract.StudentApiRepository;

import rx.subscriptions.CompositeSubscription;

import subscriber.ResponseSubscriber;

public class GetUploadAuthPresenter implements ApiContracts.GetUploadAuthPresenter2{
    /**
     * Holds the subscriber of each load; null until attachView creates it.
     */
    private CompositeSubscription compositeSubscription;
    private ApiContracts.GetUploadAuthModel getUploadAuthModel;
    private ApiContracts.GetUploadAuthView getUploadAuthView;

    @Override
    public void detachView() {
        // Unsubscribes all held subscribers so a late response no longer calls the view.
        compositeSubscription.clear();
    }

    @Override
    public void loadGetUploadAuth(final Context context, Map<String, String> params, boolean showLoading) {
        if (showLoading) {
            // The dialog is optional, but hideLoadingDialog is called in both onNext and onError
            // regardless of showLoading.
            getUploadAuthView.showLoadingDialog(ResourceUtils.getString(R.string.net_loading), false);
        }

        ResponseSubscriber<BaseBean<GetUploadAuthResEntity>> subscriber = new ResponseSubscriber<BaseBean<GetUploadAuthResEntity>>() {
            @Override
            public void onNext(BaseBean<GetUploadAuthResEntity> getUploadAuthResEntityBaseBean) {
                getUploadAuthView.hideLoadingDialog();
                // Server success flag decides: getData goes to the success callback, getDesc to
                // the failure callback.
                if (getUploadAuthResEntityBaseBean.isSuccess()) {
                    getUploadAuthView.onGetUploadAuthSuccess(getUploadAuthResEntityBaseBean.getData());
                } else{
                    getUploadAuthView.onGetUploadAuthFailed(getUploadAuthResEntityBaseBean.getDesc());
                }
            }

            // Empty on purpose, as the dialog is already hidden by onNext or onError.
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                // Network or stream failures are shown with the fixed net_error text, whatever the
                // Throwable was.
                getUploadAuthView.hideLoadingDialog();
                getUploadAuthView.onGetUploadAuthFailed(ResourceUtils.getString(R.string.net_error));
            }
        };
        // Added before requestGetUploadAuth so a detach during the request unsubscribes it.
        compositeSubscription.add(subscriber);
        getUploadAuthModel.requestGetUploadAuth(subscriber, params);
    }

    @Override
    public void attachView(ApiContracts.GetUploadAuthView getUploadAuthView) {
        // Sets up view, a new StudentApiRepository and a new composite, overwriting those of any
        // earlier attach.
        this.getUploadAuthView = getUploadAuthView;
        this.getUploadAuthModel = new StudentApiRepository();
        this.compositeSubscription = new CompositeSubscription();
    }
}
