/*
 * Requests the XsQr data from the student API and reports it to the attached view. attachView sets
 * the view, a StudentApiRepository model and a CompositeSubscription, and loadGetXsQr and
 * detachView depend on it having run. loadGetXsQr shows no loading dialog itself; it passes the
 * map and a ResponseSubscriber to the model. The subscriber calls hideLoadingDialog before
 * reporting either the success data or a failure that carries a code.
 */
package com.jalsafen.studentapp.presenter;

import android.content.Context;

import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.base.BaseBean;
import com.jalsafen.studentapp.entity.GetXsQrResEntity;

import app.util.ResourceUtils;

import java.util.Map;

import app.contract.ApiContracts;
import app.contract.StudentApiRepository;

import rx.subscriptions.CompositeSubscription;

import subscriber.ResponseSubscriber;

public class GetXsQrPresenter implements ApiContracts.GetXsQrPresenter {
    private ApiContracts.GetXsQrView getXsQrView;
    private ApiContracts.GetXsQrModel getXsQrModel;
    private CompositeSubscription compositeSubscription;

    @Override
    public void detachView() {
        compositeSubscription.clear();
    }

    @Override
    public void loadGetXsQr(Context context, Map<String, String> map) {
        getXsQrModel.requestGetXsQr(new ResponseSubscriber<BaseBean<GetXsQrResEntity>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                getXsQrView.hideLoadingDialog();
                // Errors pass code 0 with the net_error text, while server rejections below pass
                // the server's own code, so the view receives a code on both failure paths.
                getXsQrView.onGetXsQrFailed(0,ResourceUtils.getString2(R.string.net_error));
            }

            @Override
            public void onNext(BaseBean<GetXsQrResEntity> studentInfoResEntityBaseBean) {
                getXsQrView.hideLoadingDialog();
                if (studentInfoResEntityBaseBean.isSuccess()) {
                    getXsQrView.onGetXsQrSuccess(studentInfoResEntityBaseBean.getData());
                } else {
                    getXsQrView.onGetXsQrFailed(studentInfoResEntityBaseBean.getCode(),studentInfoResEntityBaseBean.getDesc());
                }
            }
        }, map);
    }

    @Override
    public void attachView(ApiContracts.GetXsQrView getXsQrView) {
        this.getXsQrView = getXsQrView;
        // Each attach builds a new repository and composite, replacing any earlier ones.
        getXsQrModel = new StudentApiRepository();
        compositeSubscription = new CompositeSubscription();

    }
}
