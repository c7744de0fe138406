/*
 * Fetches CtCalendarPlanList data for a view and passes the result to its success or failure
 * callback. attachView stores the view and creates the repository and compositeSubscription;
 * loadGetCtCalendarPlanList and detachView both rely on those fields, so attach comes first. Each
 * load optionally shows a loading dialog, then hands an inline subscriber and the request map
 * straight to requestGetCtCalendarPlanList. The subscriber closes the dialog and reports the data
 * or a message.
 */
package com.jalsafen.studentapp.presenter;

import android.content.Context;

import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.base.BaseBean;
import com.jalsafen.studentapp.entity.GetCtCalendarPlanListResEntity;

import app.util.ResourceUtils;

import java.util.Map;

import app.contract.ApiContracts;
import app.contract.StudentApiRepository;

import rx.subscriptions.CompositeSubscription;

import subscriber.ResponseSubscriber;

public class GetCtCalendarPlanListPresenter implements ApiContracts.GetCtCalendarPlanListPresenter2 {

    private CompositeSubscription compositeSubscription;
    private ApiContracts.GetCtCalendarPlanListModel getCtCalendarPlanListModel;
    private ApiContracts.GetCtCalendarPlanListView getCtCalendarPlanListView;

    @Override
    public void attachView(ApiContracts.GetCtCalendarPlanListView getCtCalendarPlanListView) {
        // The parameter shadows the field, so this. is needed for the view to be stored.
        this.getCtCalendarPlanListView = getCtCalendarPlanListView;
        getCtCalendarPlanListModel = new StudentApiRepository();
        compositeSubscription = new CompositeSubscription();
    }

    @Override
    public void detachView() {
        // clear() unsubscribes whatever compositeSubscription holds and leaves it open for further
        // adds.
        compositeSubscription.clear();
    }

    @Override
    public void loadGetCtCalendarPlanList(Context context, Map<String, String> requestBody, boolean isLoadingShow) {
        if (isLoadingShow) {
            getCtCalendarPlanListView.showLoadingDialog(ResourceUtils.getString(R.string.net_loading), false);
        }
        // The subscriber is created inline and passed directly with requestBody; the view hears
        // back only through the two callbacks below.
        getCtCalendarPlanListModel.requestGetCtCalendarPlanList(new ResponseSubscriber<BaseBean<GetCtCalendarPlanListResEntity>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                getCtCalendarPlanListView.hideLoadingDialog();
                // Failures of any kind reach the view as the net_error string rather than the
                // Throwable's message.
                getCtCalendarPlanListView.onGetCtCalendarPlanListFailed(ResourceUtils.getString(R.string.net_error));
            }

            @Override
            public void onNext(BaseBean<GetCtCalendarPlanListResEntity> getCtCalendarPlanListResEntityBaseBean) {
                getCtCalendarPlanListView.hideLoadingDialog();
                // isSuccess() false goes through the same failure callback, carrying getDesc()
                // instead of net_error.
                if (getCtCalendarPlanListResEntityBaseBean.isSuccess()) {
                    getCtCalendarPlanListView.onGetCtCalendarPlanListSuccess(getCtCalendarPlanListResEntityBaseBean.getData());
                } else {
                    getCtCalendarPlanListView.onGetCtCalendarPlanListFailed(getCtCalendarPlanListResEntityBaseBean.getDesc());
                }
            }
        }, requestBody);

    }
}
