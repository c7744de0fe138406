/*
 * Sends a change-phone-number request and reports the result to a view through
 * ChangePhoneNumberPresenter2. attachView must come first: it sets the view, creates the
 * StudentApiRepository model and builds a CompositeSubscription, and loadChangePhoneNumber and
 * detachView both read these fields. A load may show a loading dialog. It then gives the model a
 * subscriber that hides the dialog and calls the success callback with String data or the failure
 * callback with a message.
 */
package com.jalsafen.studentapp.presenter;

import app.util.ResourceUtils;

import android.content.Context;

import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.base.BaseBean;

import app.contract.ApiContracts;
import app.contract.StudentApiRepository;

import subscriber.ResponseSubscriber;

import java.util.Map;

import rx.subscriptions.CompositeSubscription;

public class ChangePhoneNumberPresenter implements ApiContracts.ChangePhoneNumberPresenter2 {

    private ApiContracts.ChangePhoneNumberView changePhoneNumberView;

    private ApiContracts.ChangePhoneNumberModel changePhoneNumberModel;


    private CompositeSubscription compositeSubscription;



    @Override
    public void detachView() {


        // The composite only exists after attachView, so detaching first throws
        // NullPointerException.
        compositeSubscription.clear();
    }

    @Override
    public void loadChangePhoneNumber(Context context, Map<String, String> requestBodyData, final boolean needToShowRequestDialog) {

        if (needToShowRequestDialog) {
            changePhoneNumberView.showLoadingDialog(ResourceUtils.getString(R.string.net_loading), false);
        }

        // The reply is a BaseBean<String>, so the success callback receives a plain string rather
        // than an entity.
        changePhoneNumberModel.requestChangePhoneNumber(new ResponseSubscriber<BaseBean<String>>() {

            @Override
            public void onCompleted() {


            }

            @Override
            public void onError(Throwable e) {


                changePhoneNumberView.hideLoadingDialog();

                // The failure message comes from the net_error resource, not from the Throwable.
                changePhoneNumberView.onChangePhoneNumberFailed(ResourceUtils.getString(R.string.net_error));
            }

            @Override
            public void onNext(BaseBean<String> changePhoneNumberResponse) {


                // This call runs even when no dialog was requested, so the view must tolerate
                // hiding with nothing shown.
                changePhoneNumberView.hideLoadingDialog();

                // A reply with isSuccess false reaches onChangePhoneNumberFailed with getDesc. The
                // failure callback therefore serves both server rejections and network errors.
                if (changePhoneNumberResponse.isSuccess()) {

                    changePhoneNumberView.onChangePhoneNumberSuccess(changePhoneNumberResponse.getData());
                } else {
                    changePhoneNumberView.onChangePhoneNumberFailed(changePhoneNumberResponse.getDesc());
                }
            }
        }, requestBodyData);

    }

    @Override
    public void attachView(ApiContracts.ChangePhoneNumberView changePhoneNumberView) {

        this.changePhoneNumberView = changePhoneNumberView;

        // Each attach builds a new StudentApiRepository, so re-attaching drops the previous model
        // instance.
        changePhoneNumberModel = new StudentApiRepository();


        // This replaces any composite from an earlier attach.
        compositeSubscription = new CompositeSubscription();

    }


}
