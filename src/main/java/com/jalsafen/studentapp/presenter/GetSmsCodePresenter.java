/*
 * Requests an SMS code and reports the outcome to an SmsCodeView. The success payload is a plain
 * String. attachView sets up the view, repository and subscription container, and loadGetSmsCode
 * must come after it. loadGetSmsCode has no needLoading flag and always opens the loading dialog.
 * Failures pass a numeric code with the message: 0 for a network error, or the server's own code
 * when the server rejects the request.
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

public class GetSmsCodePresenter implements ApiContracts.SmsCodePresenter {
    private ApiContracts.SmsCodeView getSmsCodeView;
    private ApiContracts.SmsCodeModel getSmsCodeModel;
    private CompositeSubscription compositeSubscription;

    @Override
    public void detachView() {
        compositeSubscription.clear();
    }

    @Override
    public void loadGetSmsCode(Context activity, Map<String, String> params) {
        // The loading dialog is shown on every call, since this method has no option to skip it.
        getSmsCodeView.showLoadingDialog(ResourceUtils.getString(R.string.net_loading),false);
        getSmsCodeModel.requestSmsCode(new ResponseSubscriber<BaseBean<String>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                getSmsCodeView.hideLoadingDialog();
                // 0 is passed as the code together with the localized network error text.
                getSmsCodeView.onSmsCodeFailed(0, ResourceUtils.getString(R.string.net_error));
            }

            @Override
            public void onNext(BaseBean<String> telephoneCodeEntityBaseBean) {
                getSmsCodeView.hideLoadingDialog();
                if (telephoneCodeEntityBaseBean.isSuccess()) {
                    // getData is the String payload of a successful envelope.
                    getSmsCodeView.onSmsCodeSuccess(telephoneCodeEntityBaseBean.getData());
                } else {
                    // The server's code and desc are both forwarded so the view can act on the
                    // specific rejection.
                    getSmsCodeView.onSmsCodeFailed(telephoneCodeEntityBaseBean.getCode(), telephoneCodeEntityBaseBean.getDesc());
                }
            }
        }, params);
    }

    @Override
    public void attachView(ApiContracts.SmsCodeView view) {
        this.getSmsCodeView = view;
        // A new repository and composite are created on each attach.
        getSmsCodeModel = new StudentApiRepository();
        compositeSubscription = new CompositeSubscription();
    }
}
