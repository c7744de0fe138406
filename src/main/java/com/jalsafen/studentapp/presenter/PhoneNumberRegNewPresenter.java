/*
 * Sends the phone-number registration request through StudentApiRepository and reports the result
 * to an attached view. attachView must be called first, as it creates the repository and the
 * composite subscription used by the other methods. loadPhoneNumberRegNew takes no load flag and
 * always shows the loading dialog. It then registers a subscriber in the composite and starts the
 * request with the caller's params.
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

/**
 * 手机号注册
 *
 */
public class PhoneNumberRegNewPresenter implements ApiContracts.PhoneNumberRegPresenter {

    private ApiContracts.PhoneNumberRegView phoneNumberRegNewView;
    private ApiContracts.PhoneNumberRegModel phoneNumberRegNewModel;
    private CompositeSubscription compositeSubscription;

    @Override
    public void attachView(ApiContracts.PhoneNumberRegView phoneNumberRegNewView) {
        this.phoneNumberRegNewView = phoneNumberRegNewView;
        phoneNumberRegNewModel = new StudentApiRepository();
        compositeSubscription = new CompositeSubscription();
    }

    @Override
    public void detachView() {
        compositeSubscription.clear();
    }

    @Override
    public void loadPhoneNumberRegNew(Context context, Map<String, String> params) {
        phoneNumberRegNewView.showLoadingDialog(ResourceUtils.getString(R.string.net_loading), false);
        ResponseSubscriber<BaseBean<String>> regSubscriber = new ResponseSubscriber<BaseBean<String>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                phoneNumberRegNewView.hideLoadingDialog();
                // Errors hide the dialog and report the generic net_error string; the exception
                // itself is not passed on.
                phoneNumberRegNewView.onPhoneNumberRegFailed(ResourceUtils.getString(R.string.net_error));
            }

            @Override
            public void onNext(BaseBean<String> rspBean) {
                phoneNumberRegNewView.hideLoadingDialog();
                // A response with isSuccess false is still a failure, reported with the server's
                // desc text.
                if(rspBean.isSuccess()){
                    phoneNumberRegNewView.onPhoneNumberRegSuccess(rspBean.getData());
                }else{
                    phoneNumberRegNewView.onPhoneNumberRegFailed(rspBean.getDesc());
                }
            }
        };
        // Adding the subscriber before the request starts lets detachView unsubscribe it even
        // while the call is pending.
        compositeSubscription.add(regSubscriber);
        phoneNumberRegNewModel.requestPhoneNumberReg(regSubscriber, params);
    }
}
