/*
 * Retrieves a public video URL for an attached view and reports success data or a failure message
 * to it. attachView creates the repository and composite, so it must be called before
 * loadGetPublicVideoUrl or detachView. loadGetPublicVideoUrl shows no loading dialog, but both
 * result paths still call hideLoadingDialog.
 */
package com.jalsafen.studentapp.presenter;

import android.content.Context;

import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.base.BaseBean;
import com.jalsafen.studentapp.entity.GetPublicVideoUrlResEntity;

import app.util.ResourceUtils;

import java.util.Map;

import app.contract.ApiContracts;
import app.contract.StudentApiRepository;

import rx.subscriptions.CompositeSubscription;

import subscriber.ResponseSubscriber;

public class GetPublicVideoUrlPresenter implements ApiContracts.GetPublicVideoUrlPresenter2 {

    private ApiContracts.GetPublicVideoUrlView getPublicVideoUrlView;
    private ApiContracts.GetPublicVideoUrlModel getPublicVideoUrlModel;
    private CompositeSubscription compositeSubscription;

    @Override
    public void attachView(ApiContracts.GetPublicVideoUrlView getPublicVideoUrlView) {
        this.getPublicVideoUrlView = getPublicVideoUrlView;
        getPublicVideoUrlModel = new StudentApiRepository();
        compositeSubscription = new CompositeSubscription();
    }

    @Override
    public void detachView() {
        // Unsubscribes any URL request still running; later calls can still add to the composite.
        compositeSubscription.clear();
    }

    @Override
    public void loadGetPublicVideoUrl(Context context, Map<String, String> paramsMap, boolean isShowDialog) {
        // isSuccess() decides the callback: true sends getData() to onGetPublicVideoUrlSuccess,
        // false sends the response's getDesc() text to onGetPublicVideoUrlFailed; a thrown error
        // sends the net_error string instead.
        ResponseSubscriber<BaseBean<GetPublicVideoUrlResEntity>> subscriber = new ResponseSubscriber<BaseBean<GetPublicVideoUrlResEntity>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                getPublicVideoUrlView.hideLoadingDialog();
                getPublicVideoUrlView.onGetPublicVideoUrlFailed(ResourceUtils.getStringById(R.string.net_error));
            }

            @Override
            public void onNext(BaseBean<GetPublicVideoUrlResEntity> getPublicVideoUrlResBaseBean) {
                getPublicVideoUrlView.hideLoadingDialog();
                if (getPublicVideoUrlResBaseBean.isSuccess()) {
                    getPublicVideoUrlView.onGetPublicVideoUrlSuccess(getPublicVideoUrlResBaseBean.getData());
                } else {
                    getPublicVideoUrlView.onGetPublicVideoUrlFailed(getPublicVideoUrlResBaseBean.getDesc());
                }
            }
        };
        // Registered ahead of the request so detaching cancels it.
        compositeSubscription.add(subscriber);
        getPublicVideoUrlModel.requestGetPublicVideoUrl(subscriber, paramsMap);
    }
}
