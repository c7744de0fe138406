/*
 * Runs one requestCancelBBSUserFollow call for a view and reports the reply.
 * loadCancelBBSUserFollow may show a loading dialog, registers its subscriber in the shared
 * holder, then starts the request with the caller's params. When the reply or an error arrives,
 * the dialog is hidden and one of the two onCancelBBSUserFollow callbacks runs.
 */
package com.jalsafen.studentapp.presenter;

import android.content.Context;

import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.base.BaseBean;

import java.util.Map;

import app.contract.ApiContracts;
import app.contract.StudentApiRepository;
import app.util.ResourceUtils;
import rx.subscriptions.CompositeSubscription;
import subscriber.ResponseSubscriber;

/**
 * Presenter for ApiContracts.CancelBBSUserFollowPresenter. attachView must run first: it sets the view, the model
 * and the subscription holder that the other methods use.
 */
public class CancelBBSUserFollowPresenter implements ApiContracts.CancelBBSUserFollowPresenter {

    private ApiContracts.CancelBBSUserFollowView cancelBBSUserFollowView;
    private ApiContracts.CancelBBSUserFollowModel cancelBBSUserFollowModel;
    /**
     * Collects the subscribers of started requests so detachView can unsubscribe them together.
     */
    private CompositeSubscription compositeSubscription;

    @Override
    public void attachView(ApiContracts.CancelBBSUserFollowView view) {
        cancelBBSUserFollowView = view;
        cancelBBSUserFollowModel = new StudentApiRepository();
        compositeSubscription = new CompositeSubscription();
    }

    @Override
    public void detachView() {
        // clear() rather than unsubscribe() keeps the holder open, so the same presenter can load
        // again.
        compositeSubscription.clear();
    }

    @Override
    public void loadCancelBBSUserFollow(Context context, Map<String, String> params, boolean isShowDialog) {

        if (isShowDialog) {
            cancelBBSUserFollowView.showLoadingDialog(ResourceUtils.getString2(R.string.net_loading), false);
        }

        ResponseSubscriber<BaseBean<String>> subscriber = new ResponseSubscriber<BaseBean<String>>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                cancelBBSUserFollowView.hideLoadingDialog();
                // Errors from the request itself get the fixed net_error text, and the Throwable
                // is dropped.
                cancelBBSUserFollowView.onCancelBBSUserFollowFailed(ResourceUtils.getString2(R.string.net_error));
            }

            @Override
            public void onNext(BaseBean<String> bean) {
                cancelBBSUserFollowView.hideLoadingDialog();
                if (bean.isSuccess()) {
                    // Only getData() of a successful reply is forwarded; a refused reply forwards
                    // getDesc() instead.
                    cancelBBSUserFollowView.onCancelBBSUserFollowSuccess(bean.getData());
                } else {
                    cancelBBSUserFollowView.onCancelBBSUserFollowFailed(bean.getDesc());
                }
            }
        };
        // Must come before the request call so that a clear during the request reaches this
        // subscriber.
        compositeSubscription.add(subscriber);
        cancelBBSUserFollowModel.requestCancelBBSUserFollow(subscriber, params);
    }
}
