/*
 * Requests a VipDocObject2Link result through a StudentApiRepository model and passes it to the
 * attached view. attachView sets the view, the model and a CompositeSubscription, and both
 * detachView and loadVipDocObject2Link rely on those fields. The load method can open a loading
 * dialog and hands params to the model with a subscriber. On a reply or an error, that subscriber
 * closes the dialog and calls one of the two view callbacks.
 */
package com.jalsafen.studentapp.presenter;

import android.content.Context;

import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.base.BaseBean;
import com.jalsafen.studentapp.entity.VipDocObject2LinkResEntity;

import app.util.ResourceUtils;

import java.util.Map;

import app.contract.ApiContracts;
import app.contract.StudentApiRepository;

import rx.subscriptions.CompositeSubscription;

import subscriber.ResponseSubscriber;

public class VipDocObject2LinkPresenter implements ApiContracts.VipDocObject2LinkPresenter2 {
    /**
     * This field is typed as the VipDocObject2LinkApi contract, and attachView fills it with a
     * StudentApiRepository.
     */
    private ApiContracts.VipDocObject2LinkApi vipDocObject2LinkModel;

    private ApiContracts.VipDocObject2LinkView vipDocObject2LinkView;

    private CompositeSubscription compositeSubscription;

    @Override
    public void attachView(ApiContracts.VipDocObject2LinkView view) {
        this.vipDocObject2LinkView = view;
        this.vipDocObject2LinkModel = new StudentApiRepository();
        this.compositeSubscription = new CompositeSubscription();
    }

    @Override
    public void detachView() {
        compositeSubscription.unsubscribe();
    }

    @Override
    public void loadVipDocObject2Link(Context context, Map<String, String> params, boolean isDialog) {
        if (isDialog) {
            vipDocObject2LinkView.showLoadingDialog(ResourceUtils.getString2(R.string.net_loading), false);
        }
        vipDocObject2LinkModel.requestVipDocObject2Link(new ResponseSubscriber<BaseBean<VipDocObject2LinkResEntity>>() {
            @Override
            public void onNext(BaseBean<VipDocObject2LinkResEntity> baseBean) {

                vipDocObject2LinkView.hideLoadingDialog();
                // Success gives the view the typed VipDocObject2LinkResEntity, and a rejected
                // reply gives only the desc text.
                if (baseBean.isSuccess()) {
                    vipDocObject2LinkView.onVipDocObject2LinkSuccess(baseBean.getData());
                } else {
                    vipDocObject2LinkView.onVipDocObject2LinkFailed(baseBean.getDesc());
                }
            }

            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                vipDocObject2LinkView.hideLoadingDialog();
                // Errors raised before any reply arrives use the net_error resource text in place
                // of the server's desc.
                vipDocObject2LinkView.onVipDocObject2LinkFailed(ResourceUtils.getString2(R.string.net_error));
            }

        }, params);
    }
}
