/*
 * Loads notice message detail data and passes it to a NoticeMessageDetailCallback. attachView sets
 * the callback and creates the StudentApiRepository model and the CompositeSubscription, so it
 * must come before loadGetNoticeMessageDetail and detachView, which use those fields. Loading
 * optionally shows a dialog, then hands requestNoticeMessageDetail the request map and a
 * subscriber that hides the dialog and reports either the data or an error message.
 */
package com.jalsafen.studentapp.presenter;

import android.content.Context;

import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.base.BaseBean;
import com.jalsafen.studentapp.entity.GetNoticeMessageDetailResEntity;

import app.util.ResourceUtils;

import java.util.Map;

import app.contract.ApiContracts;
import app.contract.StudentApiRepository;

import rx.subscriptions.CompositeSubscription;

import subscriber.ResponseSubscriber;

public class GetNoticeMessageDetailPresenter implements ApiContracts.NoticeMessageDetailLoader {

    private ApiContracts.NoticeMessageDetailCallback getNoticeMessageDetailView;// View
    private ApiContracts.NoticeMessageDetailApi getNoticeMessageDetailModel;  // 操作类
    private CompositeSubscription compositeSubscription;

    @Override
    public void detachView() {
        // clear() unsubscribes held subscriptions and keeps the composite open for later use.
        compositeSubscription.clear();
    }

    @Override
    public void loadGetNoticeMessageDetail(Context context, Map<String, String> map, boolean isdismiss) {
        // The dialog is skipped when isdismiss is false, while hideLoadingDialog still runs on
        // either outcome.
        if (isdismiss) {
            getNoticeMessageDetailView.showLoadingDialog(ResourceUtils.getString2(R.string.net_loading), false);
        }
        getNoticeMessageDetailModel.requestNoticeMessageDetail(new ResponseSubscriber<BaseBean<GetNoticeMessageDetailResEntity>>() {
            @Override
            public void onCompleted() {

            }

            // Every error, whatever its source, is shown as net_error.
            @Override
            public void onError(Throwable e) {
                getNoticeMessageDetailView.hideLoadingDialog();
                getNoticeMessageDetailView.onNoticeMessageDetailFailed(ResourceUtils.getString2(R.string.net_error));
            }

            @Override
            public void onNext(BaseBean<GetNoticeMessageDetailResEntity> getNoticeMessageDetailResEntityBaseBean) {
                getNoticeMessageDetailView.hideLoadingDialog();
                // A response flagged unsuccessful reports getDesc; a successful one passes on its
                // data entity.
                if (getNoticeMessageDetailResEntityBaseBean.isSuccess()) {
                    getNoticeMessageDetailView.onNoticeMessageDetailSuccess(getNoticeMessageDetailResEntityBaseBean.getData());
                } else {
                    getNoticeMessageDetailView.onNoticeMessageDetailFailed(getNoticeMessageDetailResEntityBaseBean.getDesc());
                }
            }
        }, map);

    }

    @Override
    public void attachView(ApiContracts.NoticeMessageDetailCallback callback) {
        getNoticeMessageDetailView = callback;
        // Re-attaching creates a new model and composite, replacing the earlier ones.
        getNoticeMessageDetailModel = new StudentApiRepository();
        compositeSubscription = new CompositeSubscription();
    }
}
