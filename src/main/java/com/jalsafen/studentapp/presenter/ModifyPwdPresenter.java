/*
 * Sends a password change request and reports the server's String reply to the attached view.
 * attachView sets the view and creates the StudentApiRepository model and a CompositeSubscription
 * that detachView clears. Both fields must be set before loadModifyPwd runs. A load can show a
 * loading dialog, then hands a ResponseSubscriber and the parameters to the model. The subscriber
 * hides the dialog and calls onModifyPwdSuccess or onModifyPwdFailed.
 */
package com.jalsafen.studentapp.presenter;

import android.content.Context;

import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.base.BaseBean;

import app.util.ResourceUtils;

import app.contract.ApiContracts;
import app.contract.StudentApiRepository;

import java.util.Map;

import rx.subscriptions.CompositeSubscription;

import subscriber.ResponseSubscriber;

public class ModifyPwdPresenter implements ApiContracts.ModifyPwdPresenter2 {
    private ApiContracts.ModifyPwdModel modifyPwdModel;
    private ApiContracts.ModifyPwdView modifyPwdView;
    private CompositeSubscription compositeSubscription;

    @Override
    public void attachView(ApiContracts.ModifyPwdView modifyPwdView) {
        this.modifyPwdView = modifyPwdView;
        this.modifyPwdModel = new StudentApiRepository();
        this.compositeSubscription = new CompositeSubscription();
    }

    @Override
    public void detachView() {
        // This depends on attachView having created the subscription set.
        compositeSubscription.clear();
    }

    @Override
    public void loadModifyPwd(Context context, Map<String, String> parameters, boolean showDialog) {
        if (showDialog) {
            // The loading text comes from the net_loading resource, and the dialog is shown only
            // when showDialog is true.
            modifyPwdView.showLoadingDialog(ResourceUtils.getString2(R.string.net_loading), false);
        }
        ResponseSubscriber<BaseBean<String>> listener = new ResponseSubscriber<BaseBean<String>>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable throwable) {
                modifyPwdView.hideLoadingDialog();
                // A thrown error gives the view the generic net_error text, never the exception
                // details.
                modifyPwdView.onModifyPwdFailed(ResourceUtils.getString2( R.string.net_error));
            }

            @Override
            public void onNext(BaseBean<String> baseBean) {
                modifyPwdView.hideLoadingDialog();
                // When isSuccess() is true the view gets the String from getData(). Otherwise it
                // gets the server's getDesc() message through onModifyPwdFailed.
                if (baseBean.isSuccess()) {
                    modifyPwdView.onModifyPwdSuccess(baseBean.getData());
                } else {
                    modifyPwdView.onModifyPwdFailed(baseBean.getDesc());
                }
            }
        };
        // The caller's parameter map is passed through unchanged with the listener.
        modifyPwdModel.requestModifyPwd(listener,parameters);
    }
}
