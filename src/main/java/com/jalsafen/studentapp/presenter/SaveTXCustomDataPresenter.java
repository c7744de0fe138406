/*
 * Posts custom data through StudentApiRepository and reports success or failure to a
 * SaveTXCustomDataView. attachView sets up the view, the model and the CompositeSubscription.
 * loadSaveTXCustomData and detachView rely on those fields and throw a NullPointerException if
 * called before it. The reply is a BaseBean carrying a String, which goes to the view unchanged
 * when the bean reports success.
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

public class SaveTXCustomDataPresenter implements ApiContracts.SaveTXCustomDataPresenter2 {
    private ApiContracts.SaveTXCustomDataView saveTXCustomDataView;
    private ApiContracts.SaveTXCustomDataModel saveTXCustomDataModel;
    private CompositeSubscription compositeSubscription;

    @Override
    public void detachView() {
        compositeSubscription.clear();
    }

    @Override
    public void loadSaveTXCustomData(final Context context, Map<String, String> mParams, boolean isShowDialog) {
        if (isShowDialog) {
            // The dialog text comes from the net_loading resource, and the second argument is
            // false on every call.
            saveTXCustomDataView.showLoadingDialog(ResourceUtils.getString2(R.string.net_loading), false);
        }
        saveTXCustomDataModel.requestSaveTXCustomData(new ResponseSubscriber<BaseBean<String>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                // Hiding first means the dialog is gone before the failure callback runs, whether
                // or not it was ever shown.
                saveTXCustomDataView.hideLoadingDialog();
                saveTXCustomDataView.onSaveTXCustomDataFailed(ResourceUtils.getString2(R.string.net_error));
            }

            @Override
            public void onNext(BaseBean<String> resultBean) {
                saveTXCustomDataView.hideLoadingDialog();
                if (resultBean.isSuccess()) {
                    saveTXCustomDataView.onSaveTXCustomDataSuccess(resultBean.getData());
                } else {
                    // For example, a reply whose isSuccess() is false and whose desc holds some
                    // server text reaches the view as that text, not as net_error.
                    saveTXCustomDataView.onSaveTXCustomDataFailed(resultBean.getDesc());
                }
            }
        },mParams);
    }


    @Override
    public void attachView(ApiContracts.SaveTXCustomDataView saveTXCustomDataView) {
        this.saveTXCustomDataView = saveTXCustomDataView;
        this.saveTXCustomDataModel = new StudentApiRepository();
        this.compositeSubscription = new CompositeSubscription();
    }
}
