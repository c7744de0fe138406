/*
 * Sends the TvConfirmLogin request through a StudentApiRepository model and reports the result to
 * the attached view. attachView sets the view, model and CompositeSubscription, so it must run
 * before detachView or loadTvConfirmLogin. The load call can show a loading dialog. It passes
 * params with a ResponseSubscriber whose callbacks close the dialog and take the success path or
 * the failure path.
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

public class TvConfirmLoginPresenter implements ApiContracts.TvConfirmLoginPresenter2 {

    private ApiContracts.TvConfirmLoginView tvConfirmLoginView;
    private ApiContracts.TvConfirmLoginModel tvConfirmLoginModel;
    private CompositeSubscription compositeSubscription;

    @Override
    public void attachView(ApiContracts.TvConfirmLoginView view) {
        this.tvConfirmLoginView  = view;
        this.tvConfirmLoginModel = new StudentApiRepository();
        this.compositeSubscription = new CompositeSubscription();
    }

    @Override
    public void detachView() {
        // This throws if attachView has not run, since compositeSubscription is only created
        // there.
        compositeSubscription.unsubscribe();
    }

    @Override
    public void loadTvConfirmLogin(Context context, Map<String, String> params, boolean isDialog) {
        if (isDialog){
            tvConfirmLoginView.showLoadingDialog(ResourceUtils.getString2(R.string.net_loading), false);
        }
        tvConfirmLoginModel.requestTvConfirmLogin(new ResponseSubscriber<BaseBean<String>>() {
            @Override
            public void onCompleted() {
                
            }

            @Override
            public void onError(Throwable e) {
                tvConfirmLoginView.hideLoadingDialog();
                // A failure with no server reply still reaches the same callback as a rejected
                // reply, carrying the net_error resource text.
                tvConfirmLoginView.onTvConfirmLoginFailed(ResourceUtils.getString2(R.string.net_error));
            }

            @Override
            public void onNext(BaseBean<String> baseBean) {

                tvConfirmLoginView.hideLoadingDialog();
                if (baseBean.isSuccess()){
                    // The payload is a plain String and goes to the view just as the BaseBean
                    // holds it.
                    tvConfirmLoginView.onTvConfirmLoginSuccess(baseBean.getData());
                }else{
                    tvConfirmLoginView.onTvConfirmLoginFailed(baseBean.getDesc());
                }
            }
        },params);
    }
}
