/*
 * Sends a system IM message request and reports the result to the attached view. attachView keeps
 * the view and creates a StudentApiRepository model and a CompositeSubscription. loadImSysSendMsg
 * uses the view and the model, so it must not be called before attachView. A load can show a
 * loading dialog, then passes a fresh ResponseSubscriber and the caller's parameters to the model.
 * The subscriber always hides the dialog and then calls onImSysSendMsgSuccess with the reply data
 * or onImSysSendMsgFailed with a message.
 */
package com.jalsafen.studentapp.presenter;

import android.content.Context;

import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.base.BaseBean;
import com.jalsafen.studentapp.entity.ImSysSendMsgResEntity;

import app.util.ResourceUtils;

import app.contract.ApiContracts;
import app.contract.StudentApiRepository;

import java.util.Map;

import rx.subscriptions.CompositeSubscription;

import subscriber.ResponseSubscriber;

public class ImSysSendMsgPresenter implements ApiContracts.ImSysSendMsgPresenter {
    private ApiContracts.ImSysSendMsgModel imSysSendMsgModel;
    private ApiContracts.ImSysSendMsgView imSysSendMsgView;
    private CompositeSubscription compositeSubscription;

    @Override
    public void attachView(ApiContracts.ImSysSendMsgView imSysSendMsgView) {
        this.imSysSendMsgView = imSysSendMsgView;
        this.imSysSendMsgModel = new StudentApiRepository();
        this.compositeSubscription = new CompositeSubscription();
    }

    @Override
    public void detachView() {
        // clear() needs the set that attachView created, so calling detach before attach throws.
        compositeSubscription.clear();
    }

    @Override
    public void loadImSysSendMsg(Context context, Map<String, String> parameters, boolean showDialog) {
        if (showDialog) {
            // The dialog is optional per call, but hideLoadingDialog runs in every callback
            // whether or not it was shown.
            imSysSendMsgView.showLoadingDialog(ResourceUtils.getString2(R.string.net_loading), false);
        }
        ResponseSubscriber<BaseBean<ImSysSendMsgResEntity>> listener = new ResponseSubscriber<BaseBean<ImSysSendMsgResEntity>>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable throwable) {
                imSysSendMsgView.hideLoadingDialog();
                // Failures thrown by the request chain are reported with the localized net_error
                // text, not the exception.
                imSysSendMsgView.onImSysSendMsgFailed(ResourceUtils.getString2( R.string.net_error));
            }

            @Override
            public void onNext(BaseBean<ImSysSendMsgResEntity> baseBean) {
                imSysSendMsgView.hideLoadingDialog();
                // A reply that is not successful is sent to the same failure callback as a thrown
                // error, carrying getDesc() from the server.
                if (baseBean.isSuccess()) {
                    imSysSendMsgView.onImSysSendMsgSuccess(baseBean.getData());
                } else {
                    imSysSendMsgView.onImSysSendMsgFailed(baseBean.getDesc());
                }
            }
        };
        // The listener goes straight to the model together with the parameter map, which the
        // presenter passes on unchanged.
        imSysSendMsgModel.requestImSysSendMsg(listener,parameters);
    }
}
