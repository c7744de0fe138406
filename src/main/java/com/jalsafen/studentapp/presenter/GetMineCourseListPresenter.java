/*
 * Fetches a GetMineCourseListResEntity for the attached view and reports it back, while tying the
 * pending request to the presenter's lifetime. attachView creates the view reference, the
 * StudentApiRepository model and the CompositeSubscription. loadGetMineCourseList builds a named
 * subscriber, registers it in that composite, and only then passes it to the model. Because the
 * subscriber is tracked, clearing the composite in detachView unsubscribes a request that is still
 * pending when the view detaches.
 */
package com.jalsafen.studentapp.presenter;

import android.content.Context;

import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.base.BaseBean;
import com.jalsafen.studentapp.entity.GetMineCourseListResEntity;

import app.contract.ApiContracts.MineCourseListModel;
import app.contract.ApiContracts.MineCourseListPresenter;
import app.contract.ApiContracts.MineCourseListView;
import app.contract.StudentApiRepository;
import subscriber.ResponseSubscriber;
import app.util.ResourceUtils;

import java.util.Map;

import rx.subscriptions.CompositeSubscription;

/**
 *查询课程
 */

public class GetMineCourseListPresenter implements MineCourseListPresenter {
    private MineCourseListModel getMineCourseListModel;
    private MineCourseListView getMineCourseListView;
    private    CompositeSubscription compositeSubscription;
    @Override
    public void detachView() {
        compositeSubscription.clear();
    }

    @Override
    public void loadGetMineCourseList(Context context, Map<String,String> params, boolean isDialogLoading) {
        if (isDialogLoading) {
            getMineCourseListView.showLoadingDialog(ResourceUtils.getString2(R.string.net_loading), false);
        }
        // Kept in a local so the same instance can be added to the composite and also handed to
        // the model.
        ResponseSubscriber<BaseBean<GetMineCourseListResEntity>> subscriber = new ResponseSubscriber<BaseBean<GetMineCourseListResEntity>>() {
            @Override
            public void onCompleted() {

            }
            @Override
            public void onNext(BaseBean<GetMineCourseListResEntity> baseBean) {
                getMineCourseListView.hideLoadingDialog();
                if (baseBean.isSuccess()) {
                    getMineCourseListView.onMineCourseListSuccess(baseBean.getData());
                } else {
                    getMineCourseListView.onMineCourseListFailed(baseBean.getDesc());
                }
            }

            @Override
            public void onError(Throwable e) {
                getMineCourseListView.hideLoadingDialog();
                getMineCourseListView.onMineCourseListFailed(ResourceUtils.getString2(R.string.net_error));
            }

        };
        // Registered before the request starts, so a detach at any later point unsubscribes it.
        compositeSubscription.add(subscriber);
        getMineCourseListModel.requestMineCourseList(subscriber, params);
    }

    @Override
    public void attachView(MineCourseListView getMineCourseListView_) {
        this.getMineCourseListView = getMineCourseListView_;
        getMineCourseListModel = new StudentApiRepository();
        compositeSubscription  = new CompositeSubscription();
    }
}
