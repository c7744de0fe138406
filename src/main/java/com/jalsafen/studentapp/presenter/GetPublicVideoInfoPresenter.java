/*
 * Requests public video info for an attached view and reports the outcome back to it through
 * RxJava 1 subscribers. attachView must run before the other methods, since it creates the
 * repository and the composite they use. Each request's subscriber is registered with the
 * composite, so detachView cancels any still pending.
 */
package com.jalsafen.studentapp.presenter;

import android.content.Context;

import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.base.BaseBean;
import com.jalsafen.studentapp.entity.GetPublicVideoInfoResEntity;

import app.util.ResourceUtils;

import java.util.Map;

import app.contract.ApiContracts;
import app.contract.StudentApiRepository;

import rx.subscriptions.CompositeSubscription;

import subscriber.ResponseSubscriber;

public class GetPublicVideoInfoPresenter implements ApiContracts.PublicVideoInfoPresenter {

    private ApiContracts.PublicVideoInfoView getPublicVideoInfoView;
    private ApiContracts.PublicVideoInfoModel getPublicVideoInfoModel;
    private CompositeSubscription compositeSubscription;

    @Override
    public void attachView(ApiContracts.PublicVideoInfoView getPublicVideoInfoView) {
        this.getPublicVideoInfoView = getPublicVideoInfoView;
        getPublicVideoInfoModel = new StudentApiRepository();
        compositeSubscription = new CompositeSubscription();
    }

    @Override
    public void detachView() {
        // clear() unsubscribes the held subscribers but leaves the composite reusable, so the same
        // presenter can load again after a detach.
        compositeSubscription.clear();
    }

    @Override
    public void loadGetPublicVideoInfo(Context context, Map<String, String> paramsMap, boolean isShowDialog) {
        if (isShowDialog) {
            getPublicVideoInfoView.showLoadingDialog(ResourceUtils.getStringById(R.string.net_loading), false);
        }
        // Both terminal paths hide the dialog, even when isShowDialog was false, before reporting;
        // for example, a response with isSuccess() false reaches onPublicVideoInfoFailed with its
        // getDesc() text, while a thrown error gets the net_error string.
        ResponseSubscriber<BaseBean<GetPublicVideoInfoResEntity>> subscriber = new ResponseSubscriber<BaseBean<GetPublicVideoInfoResEntity>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                getPublicVideoInfoView.hideLoadingDialog();
                getPublicVideoInfoView.onPublicVideoInfoFailed(ResourceUtils.getStringById(R.string.net_error));
            }

            @Override
            public void onNext(BaseBean<GetPublicVideoInfoResEntity> getPublicVideoInfoResBaseBean) {
                getPublicVideoInfoView.hideLoadingDialog();
                if (getPublicVideoInfoResBaseBean.isSuccess()) {
                    getPublicVideoInfoView.onPublicVideoInfoSuccess(getPublicVideoInfoResBaseBean.getData());
                } else {
                    getPublicVideoInfoView.onPublicVideoInfoFailed(getPublicVideoInfoResBaseBean.getDesc());
                }
            }
        };
        // Registered before the request starts so a detach during the call already cancels it.
        compositeSubscription.add(subscriber);
        getPublicVideoInfoModel.requestPublicVideoInfo(subscriber, paramsMap);
    }
}
