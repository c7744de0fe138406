/*
 * Runs the KsCreater VIP check through the student API repository and forwards the outcome to the
 * attached view. attachView sets up the view, a new repository as the model and a new
 * CompositeSubscription, and must come before loadCheckKsCreaterIsVip. The load shows an optional
 * dialog, then its subscriber hides it and reports success or failure.
 */
package com.jalsafen.studentapp.presenter;

import android.content.Context;

import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.base.BaseBean;
import com.jalsafen.studentapp.entity.CheckKsCreaterIsVipResEntity;

import app.util.ResourceUtils;

import java.util.Map;

import app.contract.ApiContracts;
import app.contract.StudentApiRepository;

import rx.subscriptions.CompositeSubscription;

import subscriber.ResponseSubscriber;

/**
 *  判断创客是否是vip p
 */

public class CheckKsCreaterIsVipPresenter implements ApiContracts.CheckKsCreaterIsVipPresenter2 {
    private ApiContracts.CheckKsCreaterIsVipView checkKsCreaterIsVipView;
    private ApiContracts.CheckKsCreaterIsVipModel checkKsCreaterIsVipModel;
    private CompositeSubscription compositeSubscription;

    @Override
    public void attachView(ApiContracts.CheckKsCreaterIsVipView view) {
        this.checkKsCreaterIsVipView = view;
        this.checkKsCreaterIsVipModel = new StudentApiRepository();
        compositeSubscription = new CompositeSubscription();

    }

    @Override
    public void detachView() {
        // Empties the composite and unsubscribes its members. A later attachView creates a fresh
        // one.
        compositeSubscription.clear();
    }

    @Override
    public void loadCheckKsCreaterIsVip(Context context, Map<String, String> map, boolean isShowLoading) {

        if (isShowLoading){
            // Shown only when requested, but the hide calls in the subscriber run regardless.
            checkKsCreaterIsVipView.showLoadingDialog(ResourceUtils.getString2(R.string.net_loading),false);
        }

        checkKsCreaterIsVipModel.requestCheckKsCreaterIsVip(new ResponseSubscriber<BaseBean<CheckKsCreaterIsVipResEntity>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                checkKsCreaterIsVipView.hideLoadingDialog();
                // Any stream error maps to the localized net_error message.
                checkKsCreaterIsVipView.onCheckKsCreaterIsVipFailed(ResourceUtils.getString2(R.string.net_error));

            }

            @Override
            public void onNext(BaseBean<CheckKsCreaterIsVipResEntity> bean) {
                checkKsCreaterIsVipView.hideLoadingDialog();
                // A delivered response is split by isSuccess. Data goes to the success callback;
                // otherwise the server desc goes to the failure callback that errors also use.
                if (bean.isSuccess()){
                    checkKsCreaterIsVipView.onCheckKsCreaterIsVipSuccess(bean.getData());
                }else {
                    checkKsCreaterIsVipView.onCheckKsCreaterIsVipFailed(bean.getDesc());
                }

            }
        },map);

    }
}
