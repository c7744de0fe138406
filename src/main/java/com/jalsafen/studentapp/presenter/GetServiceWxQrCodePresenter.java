/*
 * Fetches the service QR code data and passes it to a ServiceWxQrCodeCallback. attachView has to
 * come first, because it sets the callback, the repository and the subscription container that
 * loadGetServiceWxQrCode and detachView use. A load may show a blocking loading dialog, then hands
 * an anonymous ResponseSubscriber to the repository. When the answer comes, the subscriber hides
 * the dialog and calls either the success callback with the payload or the failure callback with a
 * message.
 */
package com.jalsafen.studentapp.presenter;

import android.content.Context;

import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.base.BaseBean;
import com.jalsafen.studentapp.entity.GetServiceWxQrCodeResEntity;

import app.util.ResourceUtils;

import app.contract.ApiContracts;
import app.contract.StudentApiRepository;

import java.util.Map;

import rx.subscriptions.CompositeSubscription;

import subscriber.ResponseSubscriber;

/**
 * 获取服务微信二维码 - presenter 层
 */
public class GetServiceWxQrCodePresenter implements
        ApiContracts.ServiceWxQrCodeLoader {
    /**
     * Set in attachView and used from inside the response callbacks.
     */
    private ApiContracts.ServiceWxQrCodeCallback getServiceWxQrCodeView;
    private ApiContracts.ServiceWxQrCodeApi getServiceWxQrCodeModel;
    private CompositeSubscription compositeSubscription;

    @Override
    public void detachView() {
        // Unsubscribes anything held by the container; the container can be reused afterwards.
        compositeSubscription.clear();
    }
    @Override
    public void loadGetServiceWxQrCode(Context activity, Map<String, String> params, boolean needLoading) {
        if (needLoading) {
            getServiceWxQrCodeView.showLoadingDialog(ResourceUtils.getString(R.string.net_loading),false);
        }
        getServiceWxQrCodeModel.requestServiceWxQrCode(new ResponseSubscriber<BaseBean<GetServiceWxQrCodeResEntity>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                // Closing the dialog before reporting the error keeps the UI from staying blocked
                // behind it.
                getServiceWxQrCodeView.hideLoadingDialog();
                // The throwable is dropped and only the localized network error text reaches the
                // callback.
                getServiceWxQrCodeView.onServiceWxQrCodeFailed(ResourceUtils.getString(R.string.net_error));
            }

            @Override
            public void onNext(BaseBean<GetServiceWxQrCodeResEntity> getServiceWxQrCodeEntityBaseBean) {
                getServiceWxQrCodeView.hideLoadingDialog();
                // An envelope with isSuccess false yields the server's desc message, while a
                // successful one yields getData as the payload.
                if (getServiceWxQrCodeEntityBaseBean.isSuccess()) {
                    getServiceWxQrCodeView.onServiceWxQrCodeSuccess(getServiceWxQrCodeEntityBaseBean.getData());
                } else {
                    getServiceWxQrCodeView.onServiceWxQrCodeFailed(getServiceWxQrCodeEntityBaseBean.getDesc());
                }
            }
        }, params);
    }

    @Override
    public void attachView(ApiContracts.ServiceWxQrCodeCallback view) {
        this.getServiceWxQrCodeView = view;
        // The repository is created here, so any load before attachView would fail on a null
        // field.
        getServiceWxQrCodeModel = new StudentApiRepository();
        compositeSubscription = new CompositeSubscription();
    }
}
