/*
 * Sends a set-user-info request for an attached view and reports the outcome back to it.
 * attachView must run first, because it stores the view and creates the repository and
 * subscription container that the other methods use. loadSetUserInfo always opens a loading dialog
 * and passes the params to the repository together with a callback. That callback closes the
 * dialog and then calls either the view's success method or its failure method.
 */
package com.jalsafen.studentapp.presenter;

import android.content.Context;

import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.base.BaseBean;
import com.jalsafen.studentapp.entity.SetUserInfoResEntity;

import app.util.ResourceUtils;

import java.util.Map;

import app.contract.ApiContracts;
import app.contract.StudentApiRepository;

import rx.subscriptions.CompositeSubscription;

import subscriber.ResponseSubscriber;

public class SetUserInfoPresenter implements ApiContracts.SetUserInfoPresenter2 {
    private ApiContracts.SetUserInfoView setUserInfoView;
    private ApiContracts.SetUserInfoModel setUserInfoModel;

    private CompositeSubscription compositeSubscription;

    @Override
    public void attachView(ApiContracts.SetUserInfoView setUserInfoView){
        this.setUserInfoView = setUserInfoView;
        // A new StudentApiRepository is built on every attach and serves as the SetUserInfoModel
        // here.
        setUserInfoModel = new StudentApiRepository();
        compositeSubscription = new CompositeSubscription();
    }

    @Override
    public void detachView() {
        // RxJava's clear() unsubscribes whatever the container holds but leaves it usable. If
        // attachView has not run, compositeSubscription is null and this call throws.
        compositeSubscription.clear();
    }

    @Override
    public void loadSetUserInfo(Context context, Map<String,String> params) {
        setUserInfoView.showLoadingDialog(ResourceUtils.getString(R.string.net_loading), false);
        setUserInfoModel.requestSetUserInfo(new ResponseSubscriber<BaseBean<SetUserInfoResEntity>>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                // Transport and parsing failures end up here, and the user sees the generic
                // network-error string instead of the exception text.
                setUserInfoView.hideLoadingDialog();
                setUserInfoView.onSetUserInfoFailed(ResourceUtils.getString(R.string.net_error));
            }

            @Override
            public void onNext(BaseBean<SetUserInfoResEntity> setUserInfoEntity) {
                setUserInfoView.hideLoadingDialog();
                // A reply can arrive and still report failure. isSuccess decides whether the
                // payload goes to the view or the server's own description is shown as the error.
                if(setUserInfoEntity.isSuccess()){
                    setUserInfoView.onSetUserInfoSuccess(setUserInfoEntity.getData());
                }else{
                    setUserInfoView.onSetUserInfoFailed(setUserInfoEntity.getDesc());
                }
            }
        },params);
    }
}
