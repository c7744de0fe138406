/*
 * Fetches course materials for the attached view through StudentApiRepository and delivers the
 * entity or an error string. attachView supplies the view, a new repository and a new composite,
 * and the other methods depend on them. Each subscriber is added to the composite before
 * getCourseMaterials is called, so detachView's clear() unsubscribes any load it holds.
 */
package com.jalsafen.studentapp.presenter;

import android.content.Context;

import app.contract.ApiContracts;
import app.contract.StudentApiRepository;
import app.util.ResourceUtils;

import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.base.BaseBean;
import com.jalsafen.studentapp.entity.GetCourseMaterialsResEntity;

import java.util.Map;

import rx.subscriptions.CompositeSubscription;

import subscriber.ResponseSubscriber;

public class GetCourseMaterialsPresenter implements ApiContracts.CourseMaterialsPresenter {

    private ApiContracts.CourseMaterialsModel getCourseMaterialsModel;
    private ApiContracts.CourseMaterialsView getCourseMaterialsView;
    private CompositeSubscription compositeSubscription;

    @Override
    public void detachView() {
        compositeSubscription.clear();
    }

    @Override
    public void loadGetCourseMaterials(Context context, Map<String, String> map, boolean showLoading) {
        if (showLoading) {
            // Whether or not the dialog is shown, both callbacks below call hideLoadingDialog.
            getCourseMaterialsView.showLoadingDialog(ResourceUtils.getString(R.string.net_loading), false);
        }
        ResponseSubscriber<BaseBean<GetCourseMaterialsResEntity>> subscriber = new ResponseSubscriber<BaseBean<GetCourseMaterialsResEntity>>() {
            @Override
            public void onNext(BaseBean<GetCourseMaterialsResEntity> stringBaseResponse) {
                getCourseMaterialsView.hideLoadingDialog();
                // A failed BaseBean is reported through showCourseMaterialsError with its desc,
                // the same callback used for thrown errors.
                if (stringBaseResponse.isSuccess()) {
                    getCourseMaterialsView.showCourseMaterials(stringBaseResponse.getData());
                } else {
                    getCourseMaterialsView.showCourseMaterialsError(stringBaseResponse.getDesc());
                }
            }

            // Empty, since the dialog and the result were already handled in onNext.
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                getCourseMaterialsView.hideLoadingDialog();
                // The exception is dropped in favor of the generic net_error text.
                getCourseMaterialsView.showCourseMaterialsError(ResourceUtils.getString(R.string.net_error));
            }
        };
        compositeSubscription.add(subscriber);
        getCourseMaterialsModel.getCourseMaterials(subscriber, map);
    }

    @Override
    public void attachView(ApiContracts.CourseMaterialsView getCourseMaterialsView) {
        this.getCourseMaterialsView = getCourseMaterialsView;
        getCourseMaterialsModel = new StudentApiRepository();
        compositeSubscription = new CompositeSubscription();
    }
}
