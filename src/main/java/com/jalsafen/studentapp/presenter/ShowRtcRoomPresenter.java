/*
 * Requests the show-RTC-room data through the repository and delivers it to the attached view.
 * Calls must start with attachView, which stores the view and builds the StudentApiRepository
 * model and the subscription container. loadShowRtcRoom optionally shows a loading dialog, then
 * passes the params with a callback. The callback hides the dialog and calls onShowRtcRoomSuccess
 * with a ShowRtcRoomResEntity, or calls onShowRtcRoomFailed with a message.
 */
package com.jalsafen.studentapp.presenter;

import android.content.Context;

import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.base.BaseBean;
import com.jalsafen.studentapp.entity.ShowRtcRoomResEntity;

import app.util.ResourceUtils;

import java.util.Map;

import app.contract.ApiContracts;
import app.contract.StudentApiRepository;

import rx.subscriptions.CompositeSubscription;

import subscriber.ResponseSubscriber;

public class ShowRtcRoomPresenter implements ApiContracts.ShowRtcRoomPresenter2 {
    private ApiContracts.ShowRtcRoomView showRtcRoomView;
    private ApiContracts.ShowRtcRoomModel showRtcRoomModel;
    private CompositeSubscription compositeSubscription;

    @Override
    public void attachView(ApiContracts.ShowRtcRoomView showRtcRoomView){
        this.showRtcRoomView = showRtcRoomView;
        // A StudentApiRepository is created per attach and used here as the ShowRtcRoomModel.
        showRtcRoomModel = new StudentApiRepository();
        compositeSubscription = new CompositeSubscription();
    }

    @Override
    public void detachView() {
        // This relies on attachView having created the container, because the field is null before
        // that.
        compositeSubscription.clear();
    }

    @Override
    public void loadShowRtcRoom(Context context, Map<String,String> params, boolean showLoading) {
        // The loading dialog is optional, but closing it happens unconditionally in both
        // callbacks.
        if(showLoading){
            showRtcRoomView.showLoadingDialog(ResourceUtils.getString(R.string.net_loading), false);
        }
        showRtcRoomModel.requestShowRtcRoom(new ResponseSubscriber<BaseBean<ShowRtcRoomResEntity>>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                showRtcRoomView.hideLoadingDialog();
                // Errors are not passed through. The view always gets the generic network-error
                // text.
                showRtcRoomView.onShowRtcRoomFailed(ResourceUtils.getString(R.string.net_error));
            }

            @Override
            public void onNext(BaseBean<ShowRtcRoomResEntity> showRtcRoom) {
                showRtcRoomView.hideLoadingDialog();
                // isSuccess separates a good reply from a server-side refusal, and the refusal's
                // desc is shown as the failure message.
                if(showRtcRoom.isSuccess()){
                    showRtcRoomView.onShowRtcRoomSuccess(showRtcRoom.getData());
                }else{
                    showRtcRoomView.onShowRtcRoomFailed(showRtcRoom.getDesc());
                }
            }
        },params);
    }
}
