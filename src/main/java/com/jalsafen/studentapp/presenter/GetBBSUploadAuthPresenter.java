/*
 * Fetches BBS upload authorization data for an attached view. loadGetBBSUploadAuth may show a
 * loading dialog, then passes the repository a subscriber along with the caller's params. On
 * either outcome that subscriber dismisses the dialog first. It then calls
 * onGetBBSUploadAuthSuccess with the response data or onGetBBSUploadAuthFailed with a message.
 * detachView clears the subscription holder.
 */
package com.jalsafen.studentapp.presenter;

import android.content.Context;

import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.base.BaseBean;
import com.jalsafen.studentapp.entity.GetBBSUploadAuthResEntity;

import java.util.Map;

import app.contract.ApiContracts;
import app.contract.StudentApiRepository;
import app.util.ResourceUtils;
import rx.subscriptions.CompositeSubscription;
import subscriber.ResponseSubscriber;

/**
 * Presenter for ApiContracts.GetBBSUploadAuthPresenter. attachView must run first: it sets the view, the model
 * and the subscription holder that the other methods use.
 */
public class GetBBSUploadAuthPresenter implements ApiContracts.GetBBSUploadAuthPresenter {

    private ApiContracts.GetBBSUploadAuthView getBBSUploadAuthView;
    /**
     * Declared as the contract model type; the StudentApiRepository assigned in attachView
     * implements it and carries the request method.
     */
    private ApiContracts.GetBBSUploadAuthModel getBBSUploadAuthModel;
    private CompositeSubscription compositeSubscription;

    @Override
    public void attachView(ApiContracts.GetBBSUploadAuthView view) {
        getBBSUploadAuthView = view;
        getBBSUploadAuthModel = new StudentApiRepository();
        compositeSubscription = new CompositeSubscription();
    }

    /**
     * CompositeSubscription.clear unsubscribes its members and, unlike unsubscribe, leaves the
     * holder open for later additions.
     */
    @Override
    public void detachView() {
        compositeSubscription.clear();
    }

    @Override
    public void loadGetBBSUploadAuth(Context context, Map<String, String> params, boolean isShowDialog) {

        if (isShowDialog) {
            getBBSUploadAuthView.showLoadingDialog(ResourceUtils.getString2(R.string.net_loading), false);
        }

        getBBSUploadAuthModel.requestGetBBSUploadAuth(new ResponseSubscriber<BaseBean<GetBBSUploadAuthResEntity>>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                // Runs even when isShowDialog was false, so the view can receive hideLoadingDialog
                // without a matching show.
                getBBSUploadAuthView.hideLoadingDialog();
                getBBSUploadAuthView.onGetBBSUploadAuthFailed(ResourceUtils.getString2(R.string.net_error));
            }

            @Override
            public void onNext(BaseBean<GetBBSUploadAuthResEntity> bean) {
                // The failure branch forwards bean.getDesc(), the server's own message, rather
                // than the net_error string used for transport errors.
                getBBSUploadAuthView.hideLoadingDialog();
                if (bean.isSuccess()) {
                    getBBSUploadAuthView.onGetBBSUploadAuthSuccess(bean.getData());
                } else {
                    getBBSUploadAuthView.onGetBBSUploadAuthFailed(bean.getDesc());
                }
            }
        }, params);
    }
}
