/*
 * Requests a plan day count list for an attached view and reports the result through its
 * callbacks. attachView stores the view and creates a StudentApiRepository model and a
 * CompositeSubscription. loadGetPlanDayCountList can show a loading dialog, then calls
 * requestGetPlanDayCountList with a ResponseSubscriber and the params map. The subscriber chooses
 * onGetPlanDayCountListSuccess or onGetPlanDayCountListFailed. The model only exists after
 * attachView, so it has to run first.
 */
package com.jalsafen.studentapp.presenter;

import android.content.Context;

import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.base.BaseBean;
import com.jalsafen.studentapp.entity.GetPlanDayCountListResEntity;

import app.util.ResourceUtils;

import java.util.Map;

import app.contract.ApiContracts;

import rx.subscriptions.CompositeSubscription;

import subscriber.ResponseSubscriber;

import app.contract.StudentApiRepository;

public class GetPlanDayCountListPresenter implements ApiContracts.GetPlanDayCountListPresenter2 {

    private CompositeSubscription compositeSubscription;
    private ApiContracts.GetPlanDayCountListView getPlanDayCountListView;
    private ApiContracts.GetPlanDayCountListModel getPlanDayCountListModel;

    public GetPlanDayCountListPresenter() {
    }

    @Override
    public void attachView(ApiContracts.GetPlanDayCountListView view) {
        getPlanDayCountListView = view;
        getPlanDayCountListModel = new StudentApiRepository();
        compositeSubscription = new CompositeSubscription();
    }

    @Override
    public void detachView() {
        // Unsubscribes the composite's contents with clear(), keeping the composite reusable.
        compositeSubscription.clear();
    }

    @Override
    public void loadGetPlanDayCountList(final Context mContext, Map<String, String> params, boolean showDialog) {
        if (showDialog) {
            getPlanDayCountListView.showLoadingDialog(ResourceUtils.getString(R.string.net_loading), false);
        }
        getPlanDayCountListModel.requestGetPlanDayCountList(new ResponseSubscriber<BaseBean<GetPlanDayCountListResEntity>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                // Ends an errored request by hiding the dialog and reporting the net_error
                // resource text.
                getPlanDayCountListView.hideLoadingDialog();
                getPlanDayCountListView.onGetPlanDayCountListFailed(ResourceUtils.getString(R.string.net_error));
            }

            @Override
            public void onNext(BaseBean<GetPlanDayCountListResEntity> getPlanDayCountListResEntityBaseBean) {
                // Runs on every reply even when showDialog was false and no dialog is open.
                getPlanDayCountListView.hideLoadingDialog();
                // A successful reply passes getData() on; otherwise the server's getDesc() text
                // goes to the failure callback, which network errors also use.
                if (getPlanDayCountListResEntityBaseBean.isSuccess()) {
                    getPlanDayCountListView.onGetPlanDayCountListSuccess(getPlanDayCountListResEntityBaseBean.getData());
                } else {
                    getPlanDayCountListView.onGetPlanDayCountListFailed(getPlanDayCountListResEntityBaseBean.getDesc());
                }
            }
        }, params);
    }
}
