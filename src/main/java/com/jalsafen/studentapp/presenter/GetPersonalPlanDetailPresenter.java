/*
 * Fetches personal plan detail for an attached view and hands it over. attachView sets up a
 * StudentApiRepository as the model plus a CompositeSubscription. loadGetPersonalPlanDetail may
 * first show a loading dialog, then passes getPersonalPlanDetail a ResponseSubscriber and the
 * params map. The subscriber ends every reply or error by hiding the dialog and then calling
 * showPersonalPlanDetail or showPersonalPlanDetailError. Loading before attachView would meet a
 * null model.
 */
package com.jalsafen.studentapp.presenter;

import android.content.Context;

import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.base.BaseBean;
import com.jalsafen.studentapp.entity.GetPersonalPlanDetailResEntity;

import app.util.ResourceUtils;

import java.util.Map;

import app.contract.ApiContracts;

import rx.subscriptions.CompositeSubscription;

import subscriber.ResponseSubscriber;

import app.contract.StudentApiRepository;

public class GetPersonalPlanDetailPresenter implements ApiContracts.PersonalPlanDetailPresenter {

    private ApiContracts.PersonalPlanDetailView getPersonalPlanDetailView;
    private ApiContracts.PersonalPlanDetailModel getPersonalPlanDetailModel;
    private CompositeSubscription compositeSubscription;


    public GetPersonalPlanDetailPresenter() {
    }

    @Override
    public void attachView(ApiContracts.PersonalPlanDetailView view) {
        getPersonalPlanDetailView = view;
        getPersonalPlanDetailModel = new StudentApiRepository();
        compositeSubscription = new CompositeSubscription();
    }

    @Override
    public void detachView() {
        // Unsubscribes whatever the composite currently holds; the composite stays usable and the
        // view stays referenced.
        compositeSubscription.clear();
    }

    @Override
    public void loadGetPersonalPlanDetail(final Context mContext, Map<String, String> params, boolean showDialog) {
        if (showDialog) {
            getPersonalPlanDetailView.showLoadingDialog(ResourceUtils.getString(R.string.net_loading), false);
        }
        getPersonalPlanDetailModel.getPersonalPlanDetail(new ResponseSubscriber<BaseBean<GetPersonalPlanDetailResEntity>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                // Hides the dialog and reports the generic net_error string instead of details
                // from the exception.
                getPersonalPlanDetailView.hideLoadingDialog();
                getPersonalPlanDetailView.showPersonalPlanDetailError(ResourceUtils.getString(R.string.net_error));

            }

            @Override
            public void onNext(BaseBean<GetPersonalPlanDetailResEntity> getPlanDetailResEntityBaseBean) {
                // This runs before the isSuccess check, so the dialog closes on both branches even
                // if showDialog was false.
                getPersonalPlanDetailView.hideLoadingDialog();
                // Failure in the reply body reaches the same error method as a network failure,
                // but with the server's desc text.
                if (getPlanDetailResEntityBaseBean.isSuccess()) {
                    getPersonalPlanDetailView.showPersonalPlanDetail(getPlanDetailResEntityBaseBean.getData());
                } else {
                    getPersonalPlanDetailView.showPersonalPlanDetailError(getPlanDetailResEntityBaseBean.getDesc());
                }
            }
        }, params);

    }
}
