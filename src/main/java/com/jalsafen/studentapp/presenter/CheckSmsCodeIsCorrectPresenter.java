/*
 * Verifies an SMS code through the student API repository and reports the verdict to the attached
 * view. attachView must run first to set the view, model and CompositeSubscription. A load always
 * shows a loading dialog, registers its subscriber in the composite, then sends the request map.
 * detachView clears the composite.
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
 *  判断验证码是否正确  P层实现
 */

public class CheckSmsCodeIsCorrectPresenter implements ApiContracts.CheckSmsCodePresenter {


    private ApiContracts.CheckSmsCodeView checkSmsCodeIsCorrectView;
    private ApiContracts.CheckSmsCodeModel checkSmsCodeIsCorrectModel;
    private CompositeSubscription compositeSubscription;

    @Override
    public void attachView(ApiContracts.CheckSmsCodeView view) {
        this.checkSmsCodeIsCorrectView = view;
        this.checkSmsCodeIsCorrectModel = new StudentApiRepository();
        compositeSubscription = new CompositeSubscription();
    }

    @Override
    public void detachView() {
        compositeSubscription.clear();
    }

    @Override
    public void loadCheckSmsCodeIsCorrect(Context context, Map<String, String> map) {

        // No flag controls this: every call shows the dialog, and both callbacks below hide it.
        checkSmsCodeIsCorrectView.showLoadingDialog(ResourceUtils.getString2(R.string.net_loading),false);
        ResponseSubscriber<BaseBean<String>> subscriber = new ResponseSubscriber<BaseBean<String>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                
                checkSmsCodeIsCorrectView.hideLoadingDialog();
                // Errors on the stream give the generic net_error text.
                checkSmsCodeIsCorrectView.onCheckSmsCodeFailed(ResourceUtils.getString2(R.string.net_error));
            }

            @Override
            public void onNext(BaseBean<String> bean) {
                checkSmsCodeIsCorrectView.hideLoadingDialog();
                // isSuccess true passes the String payload to onCheckSmsCodeSuccess, and false
                // passes the server desc to onCheckSmsCodeFailed.
                if (bean.isSuccess()){
                    checkSmsCodeIsCorrectView.onCheckSmsCodeSuccess(bean.getData());
                }else {
                    checkSmsCodeIsCorrectView.onCheckSmsCodeFailed(bean.getDesc());
                }
            }
        };
        // Tracked before the request starts, so detachView can cancel it mid-flight.
        compositeSubscription.add(subscriber);
        checkSmsCodeIsCorrectModel.requestCheckSmsCode(subscriber,map);
    }
}
