/*
 * Requests DiDi join parameters and reports them to a GetDiDiJoinParamView. attachView stores the
 * view and makes a StudentApiRepository the GetDiDiJoinParamApi model. The load method may show a
 * loading dialog and then issues requestGetDiDiJoinParam with the params and an anonymous
 * subscriber. That subscriber maps the reply or an error to onGetDiDiJoinParamSuccess or
 * onGetDiDiJoinParamFailed. Loading before attachView would dereference null fields.
 */
package com.jalsafen.studentapp.presenter;

import android.content.Context;

import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.base.BaseBean;
import com.jalsafen.studentapp.entity.GetDiDiJoinParamResEntity;

import app.util.ResourceUtils;

import java.util.Map;

import app.contract.ApiContracts;
import app.contract.StudentApiRepository;

import rx.subscriptions.CompositeSubscription;

import subscriber.ResponseSubscriber;

public class GetDiDiJoinParamPresenter implements ApiContracts.GetDiDiJoinParamPresenter2 {

    private ApiContracts.GetDiDiJoinParamView getDiDiJoinParamView;
    private ApiContracts.GetDiDiJoinParamApi getDiDiJoinParamModel;
    private CompositeSubscription compositeSubscription;

    @Override
    public void attachView(ApiContracts.GetDiDiJoinParamView getDiDiJoinParamView) {
        this.getDiDiJoinParamView = getDiDiJoinParamView;
        getDiDiJoinParamModel = new StudentApiRepository();

        compositeSubscription = new CompositeSubscription();

    }

    @Override
    public void detachView() {
        // Clears the composite and leaves it reusable; the view reference is kept as it is.
        compositeSubscription.clear();
    }

    @Override
    public void loadGetDiDiJoinParam(Context context, Map<String, String> params, boolean needLoading) {
        // Without the flag, no dialog is opened, but the callbacks below still ask the view to
        // hide one.
        if (needLoading) {
            getDiDiJoinParamView.showLoadingDialog(ResourceUtils.getString(R.string.net_loading), false);
        }

        getDiDiJoinParamModel.requestGetDiDiJoinParam(new ResponseSubscriber<BaseBean<GetDiDiJoinParamResEntity>>() {

            @Override
            public void onNext(BaseBean<GetDiDiJoinParamResEntity> getDiDiJoinParamResEntityBaseBean) {
                getDiDiJoinParamView.hideLoadingDialog();
                if (getDiDiJoinParamResEntityBaseBean.isSuccess()) {
                    getDiDiJoinParamView.onGetDiDiJoinParamSuccess(getDiDiJoinParamResEntityBaseBean.getData());
                } else {
                    // A failed reply carries the server's desc text, which may differ from the
                    // generic net_error used in onError.
                    getDiDiJoinParamView.onGetDiDiJoinParamFailed(getDiDiJoinParamResEntityBaseBean.getDesc());
                }
            }

            @Override
            public void onError(Throwable e) {
                getDiDiJoinParamView.hideLoadingDialog();
                getDiDiJoinParamView.onGetDiDiJoinParamFailed(ResourceUtils.getString(R.string.net_error));
            }

            @Override
            public void onCompleted() {

            }

        }, params);
    }
}
