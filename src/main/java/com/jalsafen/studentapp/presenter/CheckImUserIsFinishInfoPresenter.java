/*
 * Runs the finish-info check for an IM user through the student API repository and reports back to
 * the attached view. The view, model and CompositeSubscription are created only in attachView, so
 * that call must come before loadCheckImUserIsFinishInfo. Calling attachView again swaps in a new
 * view and a new repository.
 */
package com.jalsafen.studentapp.presenter;

import android.content.Context;

import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.base.BaseBean;
import com.jalsafen.studentapp.entity.CheckImUserIsFinishInfoResEntity;

import app.util.ResourceUtils;

import java.util.Map;

import app.contract.ApiContracts;
import app.contract.StudentApiRepository;

import rx.subscriptions.CompositeSubscription;

import subscriber.ResponseSubscriber;

/**
 *  检查注册信息是否完整 P
 */

public class CheckImUserIsFinishInfoPresenter implements ApiContracts.CheckImUserIsFinishInfoPresenter {

    private ApiContracts.CheckImUserIsFinishInfoView checkImUserIsFinishInfoView;
    private ApiContracts.CheckImUserIsFinishInfoModel checkImUserIsFinishInfoModel;
    private CompositeSubscription compositeSubscription;

    @Override
    public void attachView(ApiContracts.CheckImUserIsFinishInfoView view) {
        this.checkImUserIsFinishInfoView = view;
        this.checkImUserIsFinishInfoModel = new StudentApiRepository();
        compositeSubscription = new CompositeSubscription();
    }

    @Override
    public void detachView() {
        compositeSubscription.clear();
    }

    @Override
    public void loadCheckImUserIsFinishInfo(Context context, Map<String, String> map, boolean isShowLoading) {

        // Showing the dialog is optional, yet both callbacks below hide it unconditionally.
        if (isShowLoading){
            checkImUserIsFinishInfoView.showLoadingDialog(ResourceUtils.getString2(R.string.net_loading),false);
        }
        // The map is forwarded unchanged to the model as the request parameters, and this
        // anonymous subscriber receives the result.
        checkImUserIsFinishInfoModel.requestCheckImUserIsFinishInfo(new ResponseSubscriber<BaseBean<CheckImUserIsFinishInfoResEntity>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                checkImUserIsFinishInfoView.hideLoadingDialog();
                // Stream errors report the localized net_error text from resources rather than the
                // exception.
                checkImUserIsFinishInfoView.onCheckImUserIsFinishInfoFailed(ResourceUtils.getString2(R.string.net_error));
            }

            @Override
            public void onNext(BaseBean<CheckImUserIsFinishInfoResEntity> bean) {
                checkImUserIsFinishInfoView.hideLoadingDialog();
                // Example: a response whose isSuccess is false, with desc set, leads to
                // onCheckImUserIsFinishInfoFailed(desc), the same callback a network error uses.
                if (bean.isSuccess()){
                    checkImUserIsFinishInfoView.onCheckImUserIsFinishInfoSuccess(bean.getData());
                }else {
                    checkImUserIsFinishInfoView.onCheckImUserIsFinishInfoFailed(bean.getDesc());
                }

            }
        },map);

    }
}
