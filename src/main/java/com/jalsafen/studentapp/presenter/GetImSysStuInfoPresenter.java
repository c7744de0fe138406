/*
 * Requests system student info from the student API repository and hands the outcome to a view.
 * attachView runs first and creates the model and the subscription container. loadGetImSysStuInfo
 * then optionally shows a loading dialog, registers a subscriber and sends the request with the
 * parameter map. Success delivers the response data to the view; an error or an unsuccessful
 * envelope delivers a message string instead. detachView clears any pending subscriptions.
 */
package com.jalsafen.studentapp.presenter;

import android.content.Context;

import app.contract.ApiContracts;
import app.contract.StudentApiRepository;
import app.util.ResourceUtils;

import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.base.BaseBean;
import com.jalsafen.studentapp.entity.GetImSysStuInfoResEntity;

import java.util.Map;

import rx.subscriptions.CompositeSubscription;

import subscriber.ResponseSubscriber;

public class GetImSysStuInfoPresenter implements ApiContracts.ImSysStuInfoPresenter {

    private ApiContracts.ImSysStuInfoView getImSysStuInfoView;
    private ApiContracts.ImSysStuInfoModel getImSysStuInfoModel;

    private CompositeSubscription compositeSubscription;

    /**
     * The map goes unchanged to the model as the request parameters, and is_loading only decides
     * whether the dialog opens first.
     */
    @Override
    public void loadGetImSysStuInfo(Context mContext, Map<String, String> map, boolean is_loading) {
        if (is_loading) {
            getImSysStuInfoView.showLoadingDialog(ResourceUtils.getString2(R.string.net_loading), false);
        }
        ResponseSubscriber<BaseBean<GetImSysStuInfoResEntity>> subscriber = new ResponseSubscriber<BaseBean<GetImSysStuInfoResEntity>>() {

            // There is nothing to do on completion, since onNext and onError already close the
            // dialog.
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                getImSysStuInfoView.hideLoadingDialog();
                getImSysStuInfoView.onImSysStuInfoFailed(ResourceUtils.getString2(R.string.net_error));
            }

            @Override
            public void onNext(BaseBean<GetImSysStuInfoResEntity> getImSysStuInfoResEntityBaseBean) {
                getImSysStuInfoView.hideLoadingDialog();
                if (getImSysStuInfoResEntityBaseBean.isSuccess()) {
                    getImSysStuInfoView.onImSysStuInfoSuccess(getImSysStuInfoResEntityBaseBean.getData());
                } else {
                    getImSysStuInfoView.onImSysStuInfoFailed(getImSysStuInfoResEntityBaseBean.getDesc());
                }
            }

        };
        // The subscriber is added before the request so that clear() in detachView can reach it.
        compositeSubscription.add(subscriber);
        getImSysStuInfoModel.requestImSysStuInfo(subscriber, map);
    }

    @Override
    public void detachView() {
        compositeSubscription.clear();
    }

    @Override
    public void attachView(ApiContracts.ImSysStuInfoView mView) {
        this.getImSysStuInfoView = mView;
        this.getImSysStuInfoModel = new StudentApiRepository();
        this.compositeSubscription = new CompositeSubscription();
    }
}
