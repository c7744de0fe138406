/*
 * Checks note VIP permission through the student API repository and reports to an attached
 * callback. attachView stores the callback, creates a StudentApiRepository as the request API and
 * builds a new CompositeSubscription. loadCheckIsNoteVip depends on the first two, so attachView
 * must run before it.
 */
package com.jalsafen.studentapp.presenter;

import android.content.Context;

import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.base.BaseBean;
import com.jalsafen.studentapp.entity.CheckIsNoteVipResEntity;

import app.util.ResourceUtils;

import java.util.Map;

import app.contract.ApiContracts;
import app.contract.StudentApiRepository;

import rx.subscriptions.CompositeSubscription;

import subscriber.ResponseSubscriber;

/**
 *  检查是否开通了  笔记权限 P
 */

public class CheckIsNoteVipPresenter implements ApiContracts.CheckIsNoteVipLoader{

    /**
     * Receives the loading-dialog calls and the result callbacks. It is set only by attachView.
     */
    private ApiContracts.CheckIsNoteVipCallback checkIsNoteVipView;
    private ApiContracts.CheckIsNoteVipApi checkIsNoteVipModel;
    private CompositeSubscription compositeSubscription;

    @Override
    public void attachView(ApiContracts.CheckIsNoteVipCallback view) {
        this.checkIsNoteVipView = view;
        this.checkIsNoteVipModel = new StudentApiRepository();
        compositeSubscription = new CompositeSubscription();
    }

    @Override
    public void detachView() {
        compositeSubscription.clear();
    }

    @Override
    public void loadCheckIsNoteVip(Context context, Map<String, String> map, boolean isShowLoading) {
        if (isShowLoading){
            // net_loading is resolved through ResourceUtils, and false is passed as the dialog's
            // second argument on every load.
            checkIsNoteVipView.showLoadingDialog(ResourceUtils.getString2(R.string.net_loading),false);
        }
        checkIsNoteVipModel.requestCheckIsNoteVip(new ResponseSubscriber<BaseBean<CheckIsNoteVipResEntity>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                checkIsNoteVipView.hideLoadingDialog();
                // Errors from the request stream report the generic net_error text.
                checkIsNoteVipView.onCheckIsNoteVipFailed(ResourceUtils.getString2(R.string.net_error));
            }

            @Override
            public void onNext(BaseBean<CheckIsNoteVipResEntity> bean) {
                checkIsNoteVipView.hideLoadingDialog();
                // Branches on isSuccess: true passes getData to the success callback, and false
                // passes getDesc to the failure callback.
                if (bean.isSuccess()){
                    checkIsNoteVipView.onCheckIsNoteVipSuccess(bean.getData());
                }else {
                    checkIsNoteVipView.onCheckIsNoteVipFailed(bean.getDesc());
                }
            }
        },map);

    }
}
