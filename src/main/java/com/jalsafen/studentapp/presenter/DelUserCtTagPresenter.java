/*
 * Deletes a user tag on the server and forwards the typed result to the attached view. Unlike the
 * string-returning delete presenters, the reply carries a DelUserCtTagResEntity, which goes
 * unchanged to the success callback. attachView prepares the view, the repository model and the
 * composite subscription, so it must run before loadDelUserCtTag. detachView clears the composite
 * but keeps the presenter reusable.
 */
package com.jalsafen.studentapp.presenter;

import android.content.Context;

import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.base.BaseBean;
import com.jalsafen.studentapp.entity.DelUserCtTagResEntity;

import app.contract.ApiContracts;
import app.contract.StudentApiRepository;
import app.util.ResourceUtils;

import java.util.Map;

import rx.subscriptions.CompositeSubscription;

import subscriber.ResponseSubscriber;

/**
 * Presenter
 */

public class DelUserCtTagPresenter implements ApiContracts.DelUserCtTagPresenter2 {

    private ApiContracts.DelUserCtTagView delUserCtTagView;

    private ApiContracts.DelUserCtTagModel delUserCtTagModel;

    private CompositeSubscription compositeSubscription;

    @Override
    public void attachView(ApiContracts.DelUserCtTagView view) {
        this.delUserCtTagView = view;
        // StudentApiRepository must implement DelUserCtTagModel to be assigned here.
        this.delUserCtTagModel = new StudentApiRepository();
        this.compositeSubscription = new CompositeSubscription();
    }

    @Override
    public void detachView() {
        this.compositeSubscription.clear();
    }

    @Override
    public void loadDelUserCtTag(Context context, Map<String, String> params, boolean showLoading) {
        if (showLoading) {
            // Showing the dialog is optional, but both onError and onNext always hide it.
            delUserCtTagView.showLoadingDialog(ResourceUtils.getString2(R.string.net_loading), false);
        }

        delUserCtTagModel.requestDelUserCtTag(new ResponseSubscriber<BaseBean<DelUserCtTagResEntity>>() {
            @Override
            public void onCompleted() {
                // if finished
            }

            @Override
            public void onError(Throwable e) {
                delUserCtTagView.hideLoadingDialog();
                // Exceptions become the generic net_error text; no details from the throwable
                // reach the view.
                delUserCtTagView.onDelUserCtTagFailed(ResourceUtils.getString2(R.string.net_error));
            }

            @Override
            public void onNext(BaseBean<DelUserCtTagResEntity> baseBean) {
                delUserCtTagView.hideLoadingDialog();
                // On success the entity from getData is passed as is; on failure the server's desc
                // string is passed instead.
                if (baseBean.isSuccess()) {
                    delUserCtTagView.onDelUserCtTagSuccess(baseBean.getData());
                } else {
                    delUserCtTagView.onDelUserCtTagFailed(baseBean.getDesc());
                }
            }
        }, params);
    }

}
