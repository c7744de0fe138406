/*
 * Asks StudentApiRepository to add a composition correction and delivers the
 * AddCompositionCorrectionResEntity, or a failure text, to the view. attachView is a precondition
 * of loadAddCompositionCorrection, since it creates both the model and the CompositeSubscription;
 * detachView clears that composite, unsubscribing subscribers registered in it. The dialog appears
 * only when the caller asks for it, yet the callbacks hide it in every case.
 */
package com.jalsafen.studentapp.presenter;

import android.content.Context;

import app.contract.ApiContracts;
import app.contract.StudentApiRepository;
import subscriber.ResponseSubscriber;
import app.util.ResourceUtils;

import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.base.BaseBean;
import com.jalsafen.studentapp.entity.AddCompositionCorrectionResEntity;

import java.util.Map;

import rx.subscriptions.CompositeSubscription;

public class AddCompositionCorrectionPresenter implements ApiContracts.AddCompositionCorrectionPresenter2 {

    private ApiContracts.AddCompositionCorrectionView addCompositionCorrectionView;
    private ApiContracts.AddCompositionCorrectionModel addCompositionCorrectionModel;
    private CompositeSubscription compositeSubscription;

    @Override
    public void attachView(ApiContracts.AddCompositionCorrectionView view) {
        addCompositionCorrectionView = view;
        addCompositionCorrectionModel = new StudentApiRepository();
        compositeSubscription = new CompositeSubscription();
    }

    @Override
    public void detachView() {
        compositeSubscription.clear();
    }

    @Override
    public void loadAddCompositionCorrection(Context mContext, Map<String, String> params, boolean isProgressVisible) {

        if (isProgressVisible) {
            addCompositionCorrectionView.showLoadingDialog(ResourceUtils.getString2(R.string.net_loading), false);
        }

        // onNext routes on isSuccess: the entity goes to the success callback, otherwise the
        // server's desc text goes to the failure callback; onError never exposes the exception and
        // always reports the localized net_error string.
        ResponseSubscriber<BaseBean<AddCompositionCorrectionResEntity>> subscriber = new ResponseSubscriber<BaseBean<AddCompositionCorrectionResEntity>>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                addCompositionCorrectionView.hideLoadingDialog();
                addCompositionCorrectionView.onAddCompositionCorrectionFailed(ResourceUtils.getString2(R.string.net_error));
            }

            @Override
            public void onNext(BaseBean<AddCompositionCorrectionResEntity> bean) {
                addCompositionCorrectionView.hideLoadingDialog();
                if (bean.isSuccess()) {
                    addCompositionCorrectionView.onAddCompositionCorrectionSuccess(bean.getData());
                } else {
                    addCompositionCorrectionView.onAddCompositionCorrectionFailed(bean.getDesc());
                }
            }
        };
        // Registered ahead of the request so that detachView can unsubscribe it before a reply
        // arrives.
        compositeSubscription.add(subscriber);
        addCompositionCorrectionModel.requestAddCompositionCorrection(subscriber, params);
    }
}
