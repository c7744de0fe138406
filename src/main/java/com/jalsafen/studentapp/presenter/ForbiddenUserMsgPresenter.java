/*
 * Sends the forbidden-user message request and reports the result string to a callback view.
 * attachView creates the repository and subscription group; loadForbiddenUserMsg and detachView
 * use these fields, so attachView must run first. Each load can show a loading dialog, registers
 * its subscriber and starts the request. The subscriber maps the reply to a success or failure
 * callback.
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

public class ForbiddenUserMsgPresenter implements ApiContracts.ForbiddenUserMsgLoader {


    private ApiContracts.ForbiddenUserMsgCallback forbiddenUserMsgView;
    private ApiContracts.ForbiddenUserMsgApi forbiddenUserMsgModel;
    private CompositeSubscription compositeSubscription;


    @Override
    public void detachView() {
        // clear() stops pending message requests but leaves the group reusable for the next load.
        compositeSubscription.clear();
    }

    @Override
    public void attachView(ApiContracts.ForbiddenUserMsgCallback forbiddenUserMsgView) {
        this.forbiddenUserMsgView = forbiddenUserMsgView;
        forbiddenUserMsgModel = new StudentApiRepository();
        compositeSubscription = new CompositeSubscription();
    }

    @Override
    public void loadForbiddenUserMsg(Context context, Map<String, String> map, boolean isShow) {
        // isShow only controls showing the dialog; hiding it happens unconditionally in onError
        // and onNext.
        if (isShow)
            forbiddenUserMsgView.showLoadingDialog(ResourceUtils.getString2(R.string.net_loading), false);
        ResponseSubscriber<BaseBean<String>> forbiddenUserMsgSubscriber = new ResponseSubscriber<BaseBean<String>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                forbiddenUserMsgView.hideLoadingDialog();
                // Transport failures get the fixed net_error text, not the exception's message.
                forbiddenUserMsgView.onForbiddenUserMsgFailed(ResourceUtils.getString2(R.string.net_error));
            }

            @Override
            public void onNext(BaseBean<String> forbiddenUserMsgEntityBaseBean) {
                forbiddenUserMsgView.hideLoadingDialog();
                // Example: a reply with isSuccess() true forwards getData(); with false it
                // forwards getDesc() as the failure message.
                if (forbiddenUserMsgEntityBaseBean.isSuccess())
                    forbiddenUserMsgView.onForbiddenUserMsgSuccess(forbiddenUserMsgEntityBaseBean.getData());
                else
                    forbiddenUserMsgView.onForbiddenUserMsgFailed(forbiddenUserMsgEntityBaseBean.getDesc());
            }
        };
        // Adding before the request ensures detachView can unsubscribe even a call still in
        // progress.
        compositeSubscription.add(forbiddenUserMsgSubscriber);
        forbiddenUserMsgModel.requestForbiddenUserMsg(forbiddenUserMsgSubscriber, map);
    }

}
