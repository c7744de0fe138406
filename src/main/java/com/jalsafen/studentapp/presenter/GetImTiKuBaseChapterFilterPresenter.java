/*
 * Fetches a chapter filter from the student API repository and reports it to a view. attachView
 * must be called first; it stores the view and builds the model and the CompositeSubscription used
 * by the other methods. loadGetImTiKuBaseChapterFilter can show a loading dialog, then creates a
 * subscriber, adds it to the container and asks the model to run the request with the caller's
 * map. The callbacks close the dialog and send either data or an error message to the view.
 */
package com.jalsafen.studentapp.presenter;

import android.content.Context;

import app.contract.ApiContracts;
import app.contract.StudentApiRepository;
import app.util.ResourceUtils;

import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.base.BaseBean;
import com.jalsafen.studentapp.entity.GetImTiKuBaseChapterFilterResEntity;

import java.util.Map;

import rx.subscriptions.CompositeSubscription;

import subscriber.ResponseSubscriber;

public class GetImTiKuBaseChapterFilterPresenter implements ApiContracts.ImTiKuBaseChapterFilterPresenter {

    private ApiContracts.ImTiKuBaseChapterFilterView getImTiKuBaseChapterFilterView;
    private ApiContracts.ImTiKuBaseChapterFilterModel getImTiKuBaseChapterFilterModel;

    private CompositeSubscription compositeSubscription;

    @Override
    public void loadGetImTiKuBaseChapterFilter(Context mContext, Map<String, String> map, boolean is_loading) {
        if (is_loading) {
            // The dialog opens only when is_loading is true, but both callbacks close it
            // regardless.
            getImTiKuBaseChapterFilterView.showLoadingDialog(ResourceUtils.getString2(R.string.net_loading), false);
        }
        ResponseSubscriber<BaseBean<GetImTiKuBaseChapterFilterResEntity>> subscriber = new ResponseSubscriber<BaseBean<GetImTiKuBaseChapterFilterResEntity>>() {

            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                getImTiKuBaseChapterFilterView.hideLoadingDialog();
                // The Throwable's own message is not shown; the view always gets the net_error
                // resource text.
                getImTiKuBaseChapterFilterView.onImTiKuBaseChapterFilterFailed(ResourceUtils.getString2(R.string.net_error));
            }

            @Override
            public void onNext(BaseBean<GetImTiKuBaseChapterFilterResEntity> getImTiKuBaseChapterFilterResEntityBaseBean) {
                getImTiKuBaseChapterFilterView.hideLoadingDialog();
                if (getImTiKuBaseChapterFilterResEntityBaseBean.isSuccess()) {
                    getImTiKuBaseChapterFilterView.onImTiKuBaseChapterFilterSuccess(getImTiKuBaseChapterFilterResEntityBaseBean.getData());
                } else {
                    getImTiKuBaseChapterFilterView.onImTiKuBaseChapterFilterFailed(getImTiKuBaseChapterFilterResEntityBaseBean.getDesc());
                }
            }

        };
        // The subscriber is tracked before the model call so that detachView's clear()
        // unsubscribes it if the screen leaves mid-request.
        compositeSubscription.add(subscriber);
        getImTiKuBaseChapterFilterModel.requestImTiKuBaseChapterFilter(subscriber, map);
    }

    @Override
    public void detachView() {
        compositeSubscription.clear();
    }

    @Override
    public void attachView(ApiContracts.ImTiKuBaseChapterFilterView mView) {
        this.getImTiKuBaseChapterFilterView = mView;
        this.getImTiKuBaseChapterFilterModel = new StudentApiRepository();
        this.compositeSubscription = new CompositeSubscription();
    }
}
