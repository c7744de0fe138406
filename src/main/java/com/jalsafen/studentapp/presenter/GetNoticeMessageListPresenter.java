/*
 * Fetches the notice message list and reports it to a NoticeMessageListCallback. attachView must
 * come first, since it stores the callback and builds the model and the CompositeSubscription that
 * the other methods dereference. loadGetNoticeMessageList may show a loading dialog, then passes
 * the request map and an anonymous subscriber to requestNoticeMessageList; the subscriber's onNext
 * and onError hide the dialog and call the success or failed method.
 */
package com.jalsafen.studentapp.presenter;

import android.content.Context;

import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.base.BaseBean;
import com.jalsafen.studentapp.entity.GetNoticeMessageListResEntity;

import app.util.ResourceUtils;

import java.util.Map;

import app.contract.ApiContracts;
import app.contract.StudentApiRepository;

import rx.subscriptions.CompositeSubscription;

import subscriber.ResponseSubscriber;

public class GetNoticeMessageListPresenter implements ApiContracts.NoticeMessageListLoader {

    private ApiContracts.NoticeMessageListCallback getNoticeMessageListView;// View
    private ApiContracts.NoticeMessageListApi getNoticeMessageListModel;  // 操作类
    private CompositeSubscription compositeSubscription;

    @Override
    public void detachView() {
        // clear() unsubscribes the held subscriptions but leaves the composite usable.
        compositeSubscription.clear();
    }

    @Override
    public void loadGetNoticeMessageList(Context context, Map<String, String> map, boolean isdismiss) {
        // When isdismiss is false no dialog opens, yet both callbacks still call
        // hideLoadingDialog.
        if (isdismiss) {
            getNoticeMessageListView.showLoadingDialog(ResourceUtils.getString2(R.string.net_loading), false);
        }
        getNoticeMessageListModel.requestNoticeMessageList(new ResponseSubscriber<BaseBean<GetNoticeMessageListResEntity>>() {
            @Override
            public void onCompleted() {

            }

            // onError drops the exception and reports the net_error text.
            @Override
            public void onError(Throwable e) {
                getNoticeMessageListView.hideLoadingDialog();
                getNoticeMessageListView.onNoticeMessageListFailed(ResourceUtils.getString2(R.string.net_error));
            }

            @Override
            public void onNext(BaseBean<GetNoticeMessageListResEntity> getNoticeMessageListResEntityBaseBean) {
                getNoticeMessageListView.hideLoadingDialog();
                // The server's success flag decides between delivering the data and reporting its
                // description as the error.
                if (getNoticeMessageListResEntityBaseBean.isSuccess()) {
                    getNoticeMessageListView.onNoticeMessageListSuccess(getNoticeMessageListResEntityBaseBean.getData());
                } else {
                    getNoticeMessageListView.onNoticeMessageListFailed(getNoticeMessageListResEntityBaseBean.getDesc());
                }
            }
        }, map);

    }

    @Override
    public void attachView(ApiContracts.NoticeMessageListCallback callback) {
        getNoticeMessageListView = callback;
        getNoticeMessageListModel = new StudentApiRepository();
        compositeSubscription = new CompositeSubscription();
    }
}
