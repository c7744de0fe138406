/*
 * Requests the user's CtTag list from StudentApiRepository and passes data or an error message to
 * the attached view, with an optional loading dialog. The subscriber of each call is kept in the
 * composite before the request is made, so detachView can cancel delivery of a pending response.
 * attachView must run first, because it creates every field the other methods use.
 */
package com.jalsafen.studentapp.presenter;

import android.content.Context;

import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.base.BaseBean;
import com.jalsafen.studentapp.entity.GetUserCtTagListResEntity;

import app.util.ResourceUtils;

import java.util.Map;

import app.contract.ApiContracts;
import app.contract.StudentApiRepository;

import rx.subscriptions.CompositeSubscription;

import subscriber.ResponseSubscriber;

public class GetUserCtTagListPresenter implements ApiContracts.UserCtTagListPresenter{
    /**
     * Holds subscribers of all load calls since the last clear; null before attachView.
     */
    private CompositeSubscription compositeSubscription;
    private ApiContracts.UserCtTagListModel getUserCtTagListModel;
    private ApiContracts.UserCtTagListView getUserCtTagListView;

    @Override
    public void detachView() {
        // clear() unsubscribes and drops every held subscriber but leaves the composite usable.
        compositeSubscription.clear();
    }

    @Override
    public void loadGetUserCtTagList(final Context context, Map<String, String> params, boolean showLoading) {
        if (showLoading) {
            // Optional; hideLoadingDialog runs in onNext and onError even when showLoading was
            // false.
            getUserCtTagListView.showLoadingDialog(ResourceUtils.getString(R.string.net_loading), false);
        }

        ResponseSubscriber<BaseBean<GetUserCtTagListResEntity>> subscriber = new ResponseSubscriber<BaseBean<GetUserCtTagListResEntity>>() {
            @Override
            public void onNext(BaseBean<GetUserCtTagListResEntity> getUserCtTagListResEntityBaseBean) {
                getUserCtTagListView.hideLoadingDialog();
                // A delivered response with isSuccess false shows the server's desc text instead
                // of the network-error string.
                if (getUserCtTagListResEntityBaseBean.isSuccess()) {
                    getUserCtTagListView.onGetUserCtTagListSuccess(getUserCtTagListResEntityBaseBean.getData());
                } else{
                    getUserCtTagListView.onGetUserCtTagListFailed(getUserCtTagListResEntityBaseBean.getDesc());
                }
            }

            // Empty, since onNext or onError already hid the dialog.
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                // The fixed net_error text is used for any error; the Throwable is not passed to
                // the view.
                getUserCtTagListView.hideLoadingDialog();
                getUserCtTagListView.onGetUserCtTagListFailed(ResourceUtils.getString(R.string.net_error));
            }
        };
        // Added before requestUserCtTagList so the subscriber can be cleared while the request is
        // running.
        compositeSubscription.add(subscriber);
        getUserCtTagListModel.requestUserCtTagList(subscriber, params);
    }

    @Override
    public void attachView(ApiContracts.UserCtTagListView getUserCtTagListView) {
        // A new StudentApiRepository and composite are created on every attach, replacing earlier
        // ones.
        this.getUserCtTagListView = getUserCtTagListView;
        this.getUserCtTagListModel = new StudentApiRepository();
        this.compositeSubscription = new CompositeSubscription();
    }
}
