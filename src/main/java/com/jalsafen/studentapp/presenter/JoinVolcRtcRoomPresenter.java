/*
 * Asks the server to join an RTC room and hands the answer to the attached view. attachView sets
 * the view, creates the StudentApiRepository model and creates a CompositeSubscription.
 * loadJoinVolcRtcRoom needs the first two of these, so attachView must run first. The load method
 * can show a loading dialog and then passes a ResponseSubscriber and the parameters to the model's
 * joinVolcRtcRoom. The subscriber hides the dialog and calls showJoinVolcRtcRoom with the returned
 * entity or showJoinVolcRtcRoomError with a message. Both a thrown error and a server-side refusal
 * use the same error callback.
 */
package com.jalsafen.studentapp.presenter;

import android.content.Context;

import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.base.BaseBean;
import com.jalsafen.studentapp.entity.JoinVolcRtcRoomResEntity;

import app.util.ResourceUtils;

import app.contract.ApiContracts;
import app.contract.StudentApiRepository;

import java.util.Map;

import rx.subscriptions.CompositeSubscription;

import subscriber.ResponseSubscriber;

public class JoinVolcRtcRoomPresenter implements ApiContracts.JoinVolcRtcRoomPresenter {
    private ApiContracts.JoinVolcRtcRoomModel joinVolcRtcRoomModel;
    private ApiContracts.JoinVolcRtcRoomView joinVolcRtcRoomView;
    private CompositeSubscription compositeSubscription;

    @Override
    public void attachView(ApiContracts.JoinVolcRtcRoomView joinVolcRtcRoomView) {
        this.joinVolcRtcRoomView = joinVolcRtcRoomView;
        this.joinVolcRtcRoomModel = new StudentApiRepository();
        this.compositeSubscription = new CompositeSubscription();
    }

    @Override
    public void detachView() {
        // The subscription set is created in attachView, so this must not run before attachView.
        compositeSubscription.clear();
    }

    @Override
    public void loadJoinVolcRtcRoom(Context context, Map<String, String> parameters, boolean showDialog) {
        if (showDialog) {
            // The dialog is shown only when showDialog is true, yet both callbacks hide it
            // unconditionally.
            joinVolcRtcRoomView.showLoadingDialog(ResourceUtils.getString2(R.string.net_loading), false);
        }
        ResponseSubscriber<BaseBean<JoinVolcRtcRoomResEntity>> listener = new ResponseSubscriber<BaseBean<JoinVolcRtcRoomResEntity>>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable throwable) {
                joinVolcRtcRoomView.hideLoadingDialog();
                // Thrown errors are reduced to the localized net_error string before they reach
                // the view.
                joinVolcRtcRoomView.showJoinVolcRtcRoomError(ResourceUtils.getString2( R.string.net_error));
            }

            @Override
            public void onNext(BaseBean<JoinVolcRtcRoomResEntity> baseBean) {
                joinVolcRtcRoomView.hideLoadingDialog();
                // isSuccess() decides the branch: when it is true getData() goes to
                // showJoinVolcRtcRoom, and otherwise the server's getDesc() text goes to
                // showJoinVolcRtcRoomError.
                if (baseBean.isSuccess()) {
                    joinVolcRtcRoomView.showJoinVolcRtcRoom(baseBean.getData());
                } else {
                    joinVolcRtcRoomView.showJoinVolcRtcRoomError(baseBean.getDesc());
                }
            }
        };
        // The model method is joinVolcRtcRoom, with no request prefix; it takes the listener and
        // the parameter map unchanged.
        joinVolcRtcRoomModel.joinVolcRtcRoom(listener,parameters);
    }
}
