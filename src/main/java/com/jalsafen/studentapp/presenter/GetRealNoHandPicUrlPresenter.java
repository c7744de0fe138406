/*
 * Requests a picture URL from the repository for an attached callback and forwards either the
 * response data or a failure message. attachView stores the callback and creates the repository,
 * so it must run before loadGetScanPicUrl. No loading dialog is shown or hidden on any path, and
 * the subscriber goes straight to the repository.
 */
package com.jalsafen.studentapp.presenter;

import android.content.Context;

import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.base.BaseBean;
import com.jalsafen.studentapp.entity.GetRealNoHandPicUrlResEntity;

import app.util.ResourceUtils;

import java.util.Map;

import app.contract.ApiContracts;
import app.contract.StudentApiRepository;

import rx.subscriptions.CompositeSubscription;

import subscriber.ResponseSubscriber;

public class GetRealNoHandPicUrlPresenter implements ApiContracts.RealNoHandPicUrlLoader {

    /**
     * Receives only the success and failure callbacks; it is never asked to show or hide a dialog.
     */
    private ApiContracts.RealNoHandPicUrlCallback getRealNoHandPicUrlView;
    private ApiContracts.RealNoHandPicUrlApi getRealNoHandPicUrlModel;
    private CompositeSubscription compositeSubscription;

    @Override
    public void attachView(ApiContracts.RealNoHandPicUrlCallback getRealNoHandPicUrlView) {
        this.getRealNoHandPicUrlView = getRealNoHandPicUrlView;
        getRealNoHandPicUrlModel = new StudentApiRepository();
        compositeSubscription = new CompositeSubscription();
    }

    @Override
    public void detachView() {
        compositeSubscription.clear();
    }

    /**
     * Success is decided by the response's isSuccess(): true forwards getData() to
     * onRealNoHandPicUrlSuccess, false forwards getDesc() to onRealNoHandPicUrlFailed, and a
     * thrown error forwards the net_error string.
     */
    @Override
    public void loadGetScanPicUrl(Context context, Map<String, String> paramsMap, boolean isShowDialog) {
        getRealNoHandPicUrlModel.requestRealNoHandPicUrl(new ResponseSubscriber<BaseBean<GetRealNoHandPicUrlResEntity>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                getRealNoHandPicUrlView.onRealNoHandPicUrlFailed(ResourceUtils.getStringById(R.string.net_error));
            }

            @Override
            public void onNext(BaseBean<GetRealNoHandPicUrlResEntity> getRealNoHandPicUrlResBaseBean) {
                if (getRealNoHandPicUrlResBaseBean.isSuccess()) {
                    getRealNoHandPicUrlView.onRealNoHandPicUrlSuccess(getRealNoHandPicUrlResBaseBean.getData());
                } else {
                    getRealNoHandPicUrlView.onRealNoHandPicUrlFailed(getRealNoHandPicUrlResBaseBean.getDesc());
                }
            }
        }, paramsMap);
    }
}
