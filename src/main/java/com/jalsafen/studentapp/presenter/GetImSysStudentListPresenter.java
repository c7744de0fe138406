/*
 * Loads a system student list for a view in a model-view-presenter arrangement. The view and model
 * are held in fields set by attachView, which also creates the CompositeSubscription shared with
 * the load and detach paths. Calling loadGetImSysStudentList before attachView would dereference
 * null fields. Each load builds a subscriber, tracks it in the container and lets the model run
 * the request with the given map, after which the subscriber reports data or an error to the view.
 */
package com.jalsafen.studentapp.presenter;

import android.content.Context;

import app.contract.ApiContracts;
import app.contract.StudentApiRepository;
import app.util.ResourceUtils;

import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.base.BaseBean;
import com.jalsafen.studentapp.entity.GetImSysStudentListResEntity;

import java.util.Map;

import rx.subscriptions.CompositeSubscription;

import subscriber.ResponseSubscriber;

public class GetImSysStudentListPresenter implements ApiContracts.ImSysStudentListPresenter {

    private ApiContracts.ImSysStudentListView getImSysStudentListView;
    private ApiContracts.ImSysStudentListModel getImSysStudentListModel;

    private CompositeSubscription compositeSubscription;

    @Override
    public void loadGetImSysStudentList(Context mContext, Map<String, String> map, boolean is_loading) {
        if (is_loading) {
            getImSysStudentListView.showLoadingDialog(ResourceUtils.getString2(R.string.net_loading), false);
        }
        ResponseSubscriber<BaseBean<GetImSysStudentListResEntity>> subscriber = new ResponseSubscriber<BaseBean<GetImSysStudentListResEntity>>() {

            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                // The dialog is hidden first so that it is gone before the failure callback runs.
                getImSysStudentListView.hideLoadingDialog();
                getImSysStudentListView.onImSysStudentListFailed(ResourceUtils.getString2(R.string.net_error));
            }

            @Override
            public void onNext(BaseBean<GetImSysStudentListResEntity> getImSysStudentListResEntityBaseBean) {
                getImSysStudentListView.hideLoadingDialog();
                // An unsuccessful envelope goes to the same failure callback as an error, but with
                // getDesc() as the text.
                if (getImSysStudentListResEntityBaseBean.isSuccess()) {
                    getImSysStudentListView.onImSysStudentListSuccess(getImSysStudentListResEntityBaseBean.getData());
                } else {
                    getImSysStudentListView.onImSysStudentListFailed(getImSysStudentListResEntityBaseBean.getDesc());
                }
            }

        };
        compositeSubscription.add(subscriber);
        getImSysStudentListModel.requestImSysStudentList(subscriber, map);
    }

    @Override
    public void detachView() {
        compositeSubscription.clear();
    }

    @Override
    public void attachView(ApiContracts.ImSysStudentListView mView) {
        this.getImSysStudentListView = mView;
        // Each attach creates a fresh repository instance for this presenter.
        this.getImSysStudentListModel = new StudentApiRepository();
        this.compositeSubscription = new CompositeSubscription();
    }
}
