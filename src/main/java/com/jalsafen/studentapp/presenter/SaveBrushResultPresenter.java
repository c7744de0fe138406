/*
 * Saves a brush result. loadSaveBrushResult passes the caller's map and an anonymous
 * ResponseSubscriber to fetchSaveBrushResult on a StudentApiRepository. It then shows either the
 * returned SaveBrushResultResEntity or an error text on the view. The view's methods here are
 * showSaveBrushResult and showSaveBrushResultError. attachView must run before loading, since it
 * sets every field the load uses.
 */
package com.jalsafen.studentapp.presenter;

import android.content.Context;

import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.base.BaseBean;
import com.jalsafen.studentapp.entity.SaveBrushResultResEntity;

import app.util.ResourceUtils;

import java.util.Map;

import app.contract.ApiContracts;
import app.contract.StudentApiRepository;

import rx.subscriptions.CompositeSubscription;

import subscriber.ResponseSubscriber;

public class SaveBrushResultPresenter implements ApiContracts.SaveBrushResultPresenter2 {


    private ApiContracts.SaveBrushResultView saveBrushResultView;
    private ApiContracts.SaveBrushResultModel saveBrushResultModel;
    private CompositeSubscription compositeSubscription;

    @Override
    public void attachView(ApiContracts.SaveBrushResultView saveBrushResultView) {
        this.saveBrushResultView = saveBrushResultView;
        this.saveBrushResultModel = new StudentApiRepository();
        // Each attach replaces the composite; clear() in detachView unsubscribes anything that was
        // added.
        compositeSubscription = new CompositeSubscription();
    }

    @Override
    public void detachView() {
        compositeSubscription.clear();
    }

    @SuppressWarnings("unchecked")
    @Override
    public void loadSaveBrushResult(Context context, Map<String, String> map, boolean needLoading) {
        if (needLoading) {
            // The dialog opens only when needLoading is true, yet hideLoadingDialog runs on every
            // outcome.
            saveBrushResultView.showLoadingDialog(ResourceUtils.getString2(R.string.net_loading), false);
        }
        saveBrushResultModel.fetchSaveBrushResult(new ResponseSubscriber<BaseBean<SaveBrushResultResEntity>>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e1) {
                saveBrushResultView.hideLoadingDialog();
                // Transport failures always show the net_error string; e1 is not inspected.
                saveBrushResultView.showSaveBrushResultError(ResourceUtils.getString2(R.string.net_error));

            }

            @Override
            public void onNext(BaseBean<SaveBrushResultResEntity> saveBrushResultResEntityBaseBean) {
                saveBrushResultView.hideLoadingDialog();
                // isSuccess decides the branch: the entity from getData() goes to
                // showSaveBrushResult, and the server's getDesc() text goes to
                // showSaveBrushResultError.
                if (saveBrushResultResEntityBaseBean.isSuccess()) {
                    saveBrushResultView.showSaveBrushResult(saveBrushResultResEntityBaseBean.getData());
                } else {
                    saveBrushResultView.showSaveBrushResultError(saveBrushResultResEntityBaseBean.getDesc());
                }
            }
        }, map);
    }
}
