/*
 * Obtains a GetMeetingIdInfoResEntity through a MeetingIdInfoModel and passes it, or a failure
 * message, to the attached MeetingIdInfoView. attachView must run first: it keeps the view, builds
 * StudentApiRepository as the model and creates the CompositeSubscription. loadGetMeetingIdInfo
 * then optionally shows a loading dialog and gives the model the params with a new subscriber.
 * That subscriber closes the dialog and calls onMeetingIdInfoSuccess or onMeetingIdInfoFailed.
 */
package com.jalsafen.studentapp.presenter;

import android.content.Context;

import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.base.BaseBean;
import com.jalsafen.studentapp.entity.GetMeetingIdInfoResEntity;

import app.contract.ApiContracts.MeetingIdInfoModel;
import app.contract.ApiContracts.MeetingIdInfoPresenter;
import app.contract.ApiContracts.MeetingIdInfoView;
import app.contract.StudentApiRepository;
import subscriber.ResponseSubscriber;
import app.util.ResourceUtils;

import java.util.Map;

import rx.subscriptions.CompositeSubscription;

/**
 * 获取会议号信息
 */

public class GetMeetingIdInfoPresenter implements MeetingIdInfoPresenter {
    private MeetingIdInfoModel getMeetingIdInfoModel;
    private MeetingIdInfoView getMeetingIdInfoView;
    private    CompositeSubscription compositeSubscription;
    /**
     * Only clears the composite created in attachView, so attachView must have run before this
     * call.
     */
    @Override
    public void detachView() {
        compositeSubscription.clear();
    }

    @Override
    public void loadGetMeetingIdInfo(Context context, Map<String,String> params, boolean isDialogLoading) {
        if (isDialogLoading) {
            getMeetingIdInfoView.showLoadingDialog(ResourceUtils.getString2(R.string.net_loading), false);
        }
        getMeetingIdInfoModel.requestMeetingIdInfo(new ResponseSubscriber<BaseBean<GetMeetingIdInfoResEntity>>() {
            // Empty, because every outcome is already fully handled in onNext or onError.
            @Override
            public void onCompleted() {

            }
            @Override
            public void onNext(BaseBean<GetMeetingIdInfoResEntity> baseBean) {
                getMeetingIdInfoView.hideLoadingDialog();
                // isSuccess separates a usable reply, whose data goes to the view, from a refused
                // one, whose desc text is shown instead.
                if (baseBean.isSuccess()) {
                    getMeetingIdInfoView.onMeetingIdInfoSuccess(baseBean.getData());
                } else {
                    getMeetingIdInfoView.onMeetingIdInfoFailed(baseBean.getDesc());
                }
            }

            @Override
            public void onError(Throwable e) {
                // The dialog is closed before the failure is reported, and the message is the
                // fixed net_error resource rather than anything from the server.
                getMeetingIdInfoView.hideLoadingDialog();
                getMeetingIdInfoView.onMeetingIdInfoFailed(ResourceUtils.getString2(R.string.net_error));
            }

        }, params);
    }

    @Override
    public void attachView(MeetingIdInfoView getMeetingIdInfoView_) {
        this.getMeetingIdInfoView = getMeetingIdInfoView_;
        getMeetingIdInfoModel = new StudentApiRepository();
        compositeSubscription  = new CompositeSubscription();
    }
}
