/*
 * Sends a lock request for a video and tells the attached view the result. The reply payload is a
 * plain String instead of an entity. attachView must be called first, because it sets up the view,
 * the StudentApiRepository model and the CompositeSubscription that loadLockBdVideo and detachView
 * use. A load can show a loading dialog and then gives the model a ResponseSubscriber and the
 * parameters. The subscriber hides the dialog and reports the outcome.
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

public class LockBdVideoPresenter implements ApiContracts.LockBdVideoPresenter {
    private ApiContracts.LockBdVideoModel lockBdVideoModel;
    private ApiContracts.LockBdVideoView lockBdVideoView;
    private CompositeSubscription compositeSubscription;

    @Override
    public void attachView(ApiContracts.LockBdVideoView lockBdVideoView) {
        this.lockBdVideoView = lockBdVideoView;
        this.lockBdVideoModel = new StudentApiRepository();
        this.compositeSubscription = new CompositeSubscription();
    }

    @Override
    public void detachView() {
        // This needs the subscription set that attachView creates.
        compositeSubscription.clear();
    }

    @Override
    public void loadLockBdVideo(Context context, Map<String, String> parameters, boolean showDialog) {
        if (showDialog) {
            // The dialog is shown only when the caller asks for it, but every callback hides it.
            lockBdVideoView.showLoadingDialog(ResourceUtils.getString2(R.string.net_loading), false);
        }
        ResponseSubscriber<BaseBean<String>> listener = new ResponseSubscriber<BaseBean<String>>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable throwable) {
                lockBdVideoView.hideLoadingDialog();
                // Every thrown error becomes the localized net_error message.
                lockBdVideoView.onLockBdVideoFailed(ResourceUtils.getString2( R.string.net_error));
            }

            @Override
            public void onNext(BaseBean<String> baseBean) {
                lockBdVideoView.hideLoadingDialog();
                // On success the raw String from getData() goes to the view unparsed. On failure
                // the server's getDesc() goes to onLockBdVideoFailed.
                if (baseBean.isSuccess()) {
                    lockBdVideoView.onLockBdVideoSuccess(baseBean.getData());
                } else {
                    lockBdVideoView.onLockBdVideoFailed(baseBean.getDesc());
                }
            }
        };
        // The listener and the parameter map go straight to requestLockBdVideo.
        lockBdVideoModel.requestLockBdVideo(listener,parameters);
    }
}
