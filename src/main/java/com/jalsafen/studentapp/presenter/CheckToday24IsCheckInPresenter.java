/*
 * Sends the CheckToday24IsCheckIn request through a StudentApiRepository model and reports the
 * outcome to a bound view. attachView must run first, since it sets the view, the model and the
 * CompositeSubscription that both other methods dereference. The load method may show a loading
 * dialog, registers its subscriber in the composite and starts the request. The subscriber hides
 * the dialog and calls the success or failure callback. detachView clears the composite.
 */
package com.jalsafen.studentapp.presenter;

import android.content.Context;

import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.base.BaseBean;
import com.jalsafen.studentapp.entity.CheckToday24IsCheckInResEntity;

import app.util.ResourceUtils;

import java.util.Map;

import app.contract.ApiContracts;
import app.contract.StudentApiRepository;

import rx.subscriptions.CompositeSubscription;

import subscriber.ResponseSubscriber;

public class CheckToday24IsCheckInPresenter implements ApiContracts.CheckToday24IsCheckInPresenter2 {

    private ApiContracts.CheckToday24IsCheckInView checkToday24IsCheckInView;

    private ApiContracts.CheckToday24IsCheckInModel checkToday24IsCheckInModel;

    private CompositeSubscription compositeSubscription;

    @Override
    public void detachView() {//解绑
        // clear() unsubscribes what was added but leaves the composite open, so a later load can
        // still register a new subscriber.
        compositeSubscription.clear();
    }

    @Override
    public void loadCheckToday24IsCheckIn(Context context, Map<String, String> map, boolean isDialog) {
        if (isDialog) {
            //显示dialog
            checkToday24IsCheckInView.showLoadingDialog(ResourceUtils.getString2(R.string.net_loading), false);
        }
        ResponseSubscriber<BaseBean<CheckToday24IsCheckInResEntity>> subscriber = new ResponseSubscriber<BaseBean<CheckToday24IsCheckInResEntity>>() {


            @Override
            public void onNext(BaseBean<CheckToday24IsCheckInResEntity> checkToday24IsCheckInResEntityBaseBean) {

                checkToday24IsCheckInView.hideLoadingDialog();

                // A reply that arrives but fails isSuccess goes to the failure callback with its
                // desc text instead of the data.
                if (checkToday24IsCheckInResEntityBaseBean.isSuccess()) {

                    checkToday24IsCheckInView.onCheckToday24IsCheckInSuccess(checkToday24IsCheckInResEntityBaseBean.getData());

                } else {

                    checkToday24IsCheckInView.onCheckToday24IsCheckInFailed(checkToday24IsCheckInResEntityBaseBean.getDesc());

                }

            }

            @Override
            public void onError(Throwable e) {

                checkToday24IsCheckInView.hideLoadingDialog();
                checkToday24IsCheckInView.onCheckToday24IsCheckInFailed(ResourceUtils.getString2(R.string.net_error));

            }

            @Override
            public void onCompleted() {

            }
        };
        // Added before the model call so that a detachView during the request unsubscribes it.
        compositeSubscription.add(subscriber);
        checkToday24IsCheckInModel.requestCheckToday24IsCheckIn(subscriber, map);
    }


    @Override
    public void attachView(ApiContracts.CheckToday24IsCheckInView view) {//绑定
        checkToday24IsCheckInView = view;
        checkToday24IsCheckInModel = new StudentApiRepository();
        compositeSubscription = new CompositeSubscription();
    }
}
