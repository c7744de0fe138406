/*
 * Requests the ZuCi data from the student API and passes the outcome to the attached view.
 * attachView must run first, setting the view, a StudentApiRepository model and the
 * CompositeSubscription used by loadGetZuCi and detachView. loadGetZuCi optionally shows a loading
 * dialog, adds its ResponseSubscriber to the composite and then calls requestGetZuCi. The
 * subscriber hides the dialog and calls the success or the failure callback.
 */
package com.jalsafen.studentapp.presenter;

import android.content.Context;

import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.base.BaseBean;
import com.jalsafen.studentapp.entity.GetZuCiResEntity;

import app.util.ResourceUtils;

import java.util.Map;

import app.contract.ApiContracts;
import app.contract.StudentApiRepository;

import rx.subscriptions.CompositeSubscription;

import subscriber.ResponseSubscriber;

public class GetZuCiPresenter implements ApiContracts.GetZuCiPresenter2 {
    private ApiContracts.GetZuCiView getZuCiView;
    private ApiContracts.GetZuCiModel getZuCiModel;
    private CompositeSubscription compositeSubscription;

    @Override
    public void detachView() {
        compositeSubscription.clear();
    }

    @Override
    public void loadGetZuCi(Context context, Map<String, String> map, boolean isShow) {
        // Braceless if: the dialog is optional, but the request below is not.
        if (isShow)
            getZuCiView.showLoadingDialog(ResourceUtils.getString2(R.string.net_loading), false);
        ResponseSubscriber<BaseBean<GetZuCiResEntity>> subscriber = new ResponseSubscriber<BaseBean<GetZuCiResEntity>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                getZuCiView.hideLoadingDialog();
                // Errors map to the localized net_error text, not the exception message.
                getZuCiView.onGetZuCiFailed(ResourceUtils.getString2(R.string.net_error));
            }

            @Override
            public void onNext(BaseBean<GetZuCiResEntity> studentInfoResEntityBaseBean) {
                getZuCiView.hideLoadingDialog();
                if (studentInfoResEntityBaseBean.isSuccess()) {
                    getZuCiView.onGetZuCiSuccess(studentInfoResEntityBaseBean.getData());
                } else {
                    getZuCiView.onGetZuCiFailed(studentInfoResEntityBaseBean.getDesc());
                }
            }
        };
        // The subscriber joins the composite before requestGetZuCi, so detachView's clear reaches
        // it while the call is in flight.
        compositeSubscription.add(subscriber);
        getZuCiModel.requestGetZuCi(subscriber, map);
    }

    @Override
    public void attachView(ApiContracts.GetZuCiView getZuCiView) {
        this.getZuCiView = getZuCiView;
        getZuCiModel = new StudentApiRepository();
        compositeSubscription = new CompositeSubscription();
    }
}
