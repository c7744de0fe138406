/*
 * Loads the user's CtSubject list from StudentApiRepository and reports the outcome to the
 * attached view, wrapping the request in an optional loading dialog. Each call's subscriber is
 * added to the composite before the request, so detachView can unsubscribe it while it is still
 * pending. Call attachView first: it creates the view reference, the model and the composite,
 * which are null before that.
 */
package com.jalsafen.studentapp.presenter;

import android.content.Context;

import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.base.BaseBean;
import com.jalsafen.studentapp.entity.GetUserCtSubjectListResEntity;

import app.util.ResourceUtils;

import java.util.Map;

import app.contract.ApiContracts;
import app.contract.StudentApiRepository;

import rx.subscriptions.CompositeSubscription;

import subscriber.ResponseSubscriber;

public class GetUserCtSubjectListPresenter implements ApiContracts.UserCtSubjectListPresenter{
    /**
     * One entry per loadGetUserCtSubjectList call, held until detachView clears it.
     */
    private CompositeSubscription compositeSubscription;
    private ApiContracts.UserCtSubjectListModel getUserCtSubjectListModel;
    private ApiContracts.UserCtSubjectListView getUserCtSubjectListView;

    @Override
    public void detachView() {
        // Unsubscribes every stored subscriber, so no callback reaches a detached view.
        compositeSubscription.clear();
    }

    @Override
    public void loadGetUserCtSubjectList(final Context context, Map<String, String> params, boolean showLoading) {
        if (showLoading) {
            // Shown only for showLoading true; both callbacks hide it without checking that flag.
            getUserCtSubjectListView.showLoadingDialog(ResourceUtils.getString(R.string.net_loading), false);
        }

        ResponseSubscriber<BaseBean<GetUserCtSubjectListResEntity>> subscriber = new ResponseSubscriber<BaseBean<GetUserCtSubjectListResEntity>>() {
            @Override
            public void onNext(BaseBean<GetUserCtSubjectListResEntity> getUserCtSubjectListResEntityBaseBean) {
                getUserCtSubjectListView.hideLoadingDialog();
                // isSuccess chooses: getData to the success callback, else getDesc, the server's
                // message, to the failure callback.
                if (getUserCtSubjectListResEntityBaseBean.isSuccess()) {
                    getUserCtSubjectListView.onUserCtSubjectListSuccess(getUserCtSubjectListResEntityBaseBean.getData());
                } else{
                    getUserCtSubjectListView.onUserCtSubjectListFailed(getUserCtSubjectListResEntityBaseBean.getDesc());
                }
            }

            // Empty, because the dialog was closed in onNext or onError.
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                // Every stream error is reduced to the generic net_error string; the exception
                // itself is discarded.
                getUserCtSubjectListView.hideLoadingDialog();
                getUserCtSubjectListView.onUserCtSubjectListFailed(ResourceUtils.getString(R.string.net_error));
            }
        };
        // Registering before requestUserCtSubjectList means a detach during the request still
        // reaches this subscriber.
        compositeSubscription.add(subscriber);
        getUserCtSubjectListModel.requestUserCtSubjectList(subscriber, params);
    }

    @Override
    public void attachView(ApiContracts.UserCtSubjectListView getUserCtSubjectListView) {
        // Each attach replaces view, model and composite, creating a new StudentApiRepository.
        this.getUserCtSubjectListView = getUserCtSubjectListView;
        this.getUserCtSubjectListModel = new StudentApiRepository();
        this.compositeSubscription = new CompositeSubscription();
    }
}
