/*
 * Requests the WxReadyCharge data from the student API and passes it to the attached callback.
 * attachView binds the WxReadyChargeCallback and creates the StudentApiRepository model and a
 * CompositeSubscription, and it must run before loadGetWxReadyCharge or detachView. Each load
 * shows a loading dialog, then calls requestWxReadyCharge with the map and a ResponseSubscriber.
 * That subscriber closes the dialog and reports the success data, the server's desc, or the
 * net_error string.
 */
package com.jalsafen.studentapp.presenter;

import android.content.Context;

import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.base.BaseBean;
import com.jalsafen.studentapp.entity.GetWxReadyChargeResEntity;

import app.util.ResourceUtils;

import java.util.Map;

import app.contract.ApiContracts;
import app.contract.StudentApiRepository;

import rx.subscriptions.CompositeSubscription;

import subscriber.ResponseSubscriber;

public class GetWxReadyChargePresenter implements ApiContracts.WxReadyChargeLoader {
    private ApiContracts.WxReadyChargeCallback getWxReadyChargeView;
    private ApiContracts.WxReadyChargeApi getWxReadyChargeModel;
    private CompositeSubscription compositeSubscription;

    @Override
    public void detachView() {
        compositeSubscription.clear();
    }

    @Override
    public void loadGetWxReadyCharge(Context context, Map<String, String> map, boolean isShow) {
        // Shown on every call whatever isShow holds, and hidden again in both onError and onNext.
        getWxReadyChargeView.showLoadingDialog(ResourceUtils.getString2(R.string.net_loading), false);
        getWxReadyChargeModel.requestWxReadyCharge(new ResponseSubscriber<BaseBean<GetWxReadyChargeResEntity>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                getWxReadyChargeView.hideLoadingDialog();
                // Errors reaching onError report the localized net_error text, not the exception
                // message.
                getWxReadyChargeView.onWxReadyChargeFailed(ResourceUtils.getString2(R.string.net_error));
            }

            @Override
            public void onNext(BaseBean<GetWxReadyChargeResEntity> studentInfoResEntityBaseBean) {
                getWxReadyChargeView.hideLoadingDialog();
                if (studentInfoResEntityBaseBean.isSuccess()) {
                    // Only a BaseBean with isSuccess true delivers its data; any other code falls
                    // to the failure branch with getDesc.
                    getWxReadyChargeView.onWxReadyChargeSuccess(studentInfoResEntityBaseBean.getData());
                } else {
                    getWxReadyChargeView.onWxReadyChargeFailed(studentInfoResEntityBaseBean.getDesc());
                }
            }
        }, map);
    }

    @Override
    public void attachView(ApiContracts.WxReadyChargeCallback getWxReadyChargeView) {
        this.getWxReadyChargeView = getWxReadyChargeView;
        getWxReadyChargeModel = new StudentApiRepository();
        compositeSubscription = new CompositeSubscription();

    }
}
