/*
 * Requests removal of a course chat message. loadRemoveCourseChatMsg sends the map to
 * requestRemoveCourseChatMsg on a StudentApiRepository. It turns the
 * BaseBean<RemoveCourseChatMsgResEntity> reply into a success or failure call on the
 * RemoveCourseChatMsgCallback. The callback, the repository and the CompositeSubscription are set
 * up together in attachView, so attachView has to run before loading.
 */
package com.jalsafen.studentapp.presenter;

import android.content.Context;

import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.base.BaseBean;
import com.jalsafen.studentapp.entity.RemoveCourseChatMsgResEntity;

import app.util.ResourceUtils;

import java.util.Map;

import app.contract.ApiContracts;
import app.contract.StudentApiRepository;

import rx.subscriptions.CompositeSubscription;

import subscriber.ResponseSubscriber;

public class RemoveCourseChatMsgPresenter implements ApiContracts.RemoveCourseChatMsgLoader {

    /**
     * Receives both the dialog calls and the result calls; it is set only in attachView and read
     * on every response path.
     */
    private ApiContracts.RemoveCourseChatMsgCallback removeCourseChatMsgView;
    private ApiContracts.RemoveCourseChatMsgApi removeCourseChatMsgModel;
    private CompositeSubscription compositeSubscription;

    @Override
    public void attachView(ApiContracts.RemoveCourseChatMsgCallback removeCourseChatMsgView) {
        this.removeCourseChatMsgView = removeCourseChatMsgView;
        this.removeCourseChatMsgModel = new StudentApiRepository();
        compositeSubscription = new CompositeSubscription();
    }

    @Override
    public void detachView() {
        compositeSubscription.clear();
    }

    @SuppressWarnings("unchecked")
    @Override
    public void loadRemoveCourseChatMsg(Context context, Map<String, String> map, boolean needLoading) {
        if (needLoading) {
            removeCourseChatMsgView.showLoadingDialog(ResourceUtils.getString2(R.string.net_loading), false);
        }
        removeCourseChatMsgModel.requestRemoveCourseChatMsg(new ResponseSubscriber<BaseBean<RemoveCourseChatMsgResEntity>>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e1) {
                removeCourseChatMsgView.hideLoadingDialog();
                // Transport errors always map to the net_error string, so the message shown never
                // depends on the throwable.
                removeCourseChatMsgView.onRemoveCourseChatMsgFailed(ResourceUtils.getString2(R.string.net_error));

            }

            @Override
            public void onNext(BaseBean<RemoveCourseChatMsgResEntity> baseBeanBaseBean) {
                removeCourseChatMsgView.hideLoadingDialog();
                if (baseBeanBaseBean.isSuccess()) {
                    // Success passes the RemoveCourseChatMsgResEntity from getData() through
                    // unchanged; a failed reply sends getDesc() to the same failure callback that
                    // transport errors use.
                    removeCourseChatMsgView.onRemoveCourseChatMsgSuccess(baseBeanBaseBean.getData());
                } else {
                    removeCourseChatMsgView.onRemoveCourseChatMsgFailed(baseBeanBaseBean.getDesc());
                }
            }
        }, map);
    }
}
