/*
 * Loads the personal plan list for an attached view and delivers it. attachView assigns the view,
 * builds a StudentApiRepository model and a new CompositeSubscription. loadGetPersonalPlanList
 * optionally opens a loading dialog, then gives the model's getPersonalPlanList a
 * ResponseSubscriber plus the request params. That subscriber reports to showPersonalPlanList or
 * showPersonalPlanListError. attachView must be called before loading, because the model is only
 * created there.
 */
package com.jalsafen.studentapp.presenter;

import android.content.Context;

import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.base.BaseBean;
import com.jalsafen.studentapp.entity.GetPersonalPlanListResEntity;

import app.util.ResourceUtils;

import java.util.Map;

import app.contract.ApiContracts;

import rx.subscriptions.CompositeSubscription;

import subscriber.ResponseSubscriber;

import app.contract.StudentApiRepository;

public class GetPersonalPlanListPresenter implements ApiContracts.PersonalPlanListPresenter {

    private ApiContracts.PersonalPlanListView getPersonalPlanListView;
    private ApiContracts.PersonalPlanListModel getPersonalPlanListModel;
    private CompositeSubscription compositeSubscription;

    public GetPersonalPlanListPresenter() {
    }

    @Override
    public void attachView(ApiContracts.PersonalPlanListView view) {
        getPersonalPlanListView = view;
        getPersonalPlanListModel = new StudentApiRepository();
        compositeSubscription = new CompositeSubscription();

    }

    @Override
    public void detachView() {
        // clear() unsubscribes and drops everything in the composite, which remains usable
        // afterwards.
        compositeSubscription.clear();

    }

    @Override
    public void loadGetPersonalPlanList(final Context mContext, Map<String, String> params, boolean showDialog) {
        if (showDialog) {
            getPersonalPlanListView.showLoadingDialog(ResourceUtils.getString(R.string.net_loading), false);
        }
        getPersonalPlanListModel.getPersonalPlanList(new ResponseSubscriber<BaseBean<GetPersonalPlanListResEntity>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                // The view is sent the net_error resource string; the exception is not inspected.
                getPersonalPlanListView.hideLoadingDialog();
                getPersonalPlanListView.showPersonalPlanListError(ResourceUtils.getString(R.string.net_error));
            }

            @Override
            public void onNext(BaseBean<GetPersonalPlanListResEntity> getPersonalPlanListResEntityBaseBean) {
                // Closes the dialog whichever branch follows, and whether or not showDialog opened
                // one.
                getPersonalPlanListView.hideLoadingDialog();
                // When the reply is not successful, its desc text goes to
                // showPersonalPlanListError, the method that also handles network errors.
                if (getPersonalPlanListResEntityBaseBean.isSuccess()) {
                    getPersonalPlanListView.showPersonalPlanList(getPersonalPlanListResEntityBaseBean.getData());
                } else {
                    getPersonalPlanListView.showPersonalPlanListError(getPersonalPlanListResEntityBaseBean.getDesc());
                }
            }
        }, params);
    }
}
