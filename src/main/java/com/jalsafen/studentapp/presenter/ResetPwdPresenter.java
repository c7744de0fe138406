/*
 * Resets a password. loadResetPwd always opens the loading dialog and passes the caller's map,
 * with an anonymous ResponseSubscriber<BaseBean<String>>, to requestResetPwd on a
 * StudentApiRepository. The reply then becomes onResetPwdSuccess or onResetPwdFailed on the view.
 * attachView must run first, since it sets the view and the model.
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

public class ResetPwdPresenter implements ApiContracts.ResetPwdPresenter2 {

    private ApiContracts.ResetPwdView resetPwdView;
    private ApiContracts.ResetPwdModel resetPwdModel;
    private CompositeSubscription compositeSubscription;

    @Override
    public void attachView(ApiContracts.ResetPwdView resetPwdView) {
        this.resetPwdView = resetPwdView;
        this.resetPwdModel = new StudentApiRepository();
        compositeSubscription = new CompositeSubscription();
    }

    @Override
    public void detachView() {
        compositeSubscription.clear();
    }

    @SuppressWarnings("unchecked")
    @Override
    public void loadResetPwd(Context context, Map<String, String> map) {
        // No needLoading flag exists here, so the dialog opens on every call.
        resetPwdView.showLoadingDialog(ResourceUtils.getString2(R.string.net_loading), false);
        resetPwdModel.requestResetPwd(new ResponseSubscriber<BaseBean<String>>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e1) {
                resetPwdView.hideLoadingDialog();
                // Any thrown error becomes the fixed net_error text; the exception itself is not
                // passed on.
                resetPwdView.onResetPwdFailed(ResourceUtils.getString2(R.string.net_error));

            }

            @Override
            public void onNext(BaseBean<String> stringBaseBean) {
                resetPwdView.hideLoadingDialog();
                // A reply with isSuccess true hands its data string to the view; otherwise
                // getDesc() is reported as the failure.
                if (stringBaseBean.isSuccess()) {
                    resetPwdView.onResetPwdSuccess(stringBaseBean.getData());
                } else {
                    resetPwdView.onResetPwdFailed(stringBaseBean.getDesc());
                }
            }
        }, map);
    }
}
