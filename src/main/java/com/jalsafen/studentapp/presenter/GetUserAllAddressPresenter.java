/*
 * Fetches all of the user's addresses via StudentApiRepository and delivers the result to the
 * attached view, optionally showing a loading dialog first. The subscriber is stored in the
 * composite before the request, so detachView can stop its callbacks. attachView must be called
 * before loadGetUserAllAddress or detachView, since all three fields are null until then.
 */
package com.jalsafen.studentapp.presenter;

import android.content.Context;

import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.base.BaseBean;
import com.jalsafen.studentapp.entity.GetUserAllAddressResEntity;

import app.util.ResourceUtils;

import java.util.Map;

import app.contract.ApiContracts;
import app.contract.StudentApiRepository;

import rx.subscriptions.CompositeSubscription;

import subscriber.ResponseSubscriber;

public class GetUserAllAddressPresenter implements ApiContracts.UserAllAddressPresenter{
    /**
     * Collects one subscriber per load call; cleared on detach.
     */
    private CompositeSubscription compositeSubscription;
    private ApiContracts.UserAllAddressModel getUserAllAddressModel;
    private ApiContracts.UserAllAddressView getUserAllAddressView;

    @Override
    public void detachView() {
        // After clear() an outstanding address request no longer reaches the view, and the
        // composite can still take new subscribers.
        compositeSubscription.clear();
    }

    @Override
    public void loadGetUserAllAddress(final Context context, Map<String, String> params, boolean showLoading) {
        if (showLoading) {
            // Only when showLoading is true; with false, the later hideLoadingDialog calls find no
            // dialog opened by this load.
            getUserAllAddressView.showLoadingDialog(ResourceUtils.getString(R.string.net_loading), false);
        }

        ResponseSubscriber<BaseBean<GetUserAllAddressResEntity>> subscriber = new ResponseSubscriber<BaseBean<GetUserAllAddressResEntity>>() {
            @Override
            public void onNext(BaseBean<GetUserAllAddressResEntity> getUserAllAddressResEntityBaseBean) {
                getUserAllAddressView.hideLoadingDialog();
                // An arriving response is split by isSuccess: data on success, the server's desc
                // on failure.
                if (getUserAllAddressResEntityBaseBean.isSuccess()) {
                    getUserAllAddressView.onUserAllAddressSuccess(getUserAllAddressResEntityBaseBean.getData());
                } else{
                    getUserAllAddressView.onUserAllAddressFailed(getUserAllAddressResEntityBaseBean.getDesc());
                }
            }

            // No work needed; hiding happened in onNext or onError.
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                // The Throwable is not forwarded; the view gets the generic net_error string for
                // every error.
                getUserAllAddressView.hideLoadingDialog();
                getUserAllAddressView.onUserAllAddressFailed(ResourceUtils.getString(R.string.net_error));
            }
        };
        // Must precede requestUserAllAddress so the subscriber is tracked for the whole request.
        compositeSubscription.add(subscriber);
        getUserAllAddressModel.requestUserAllAddress(subscriber, params);
    }

    @Override
    public void attachView(ApiContracts.UserAllAddressView getUserAllAddressView) {
        // Creates a new repository and composite on every attach, replacing the earlier ones.
        this.getUserAllAddressView = getUserAllAddressView;
        this.getUserAllAddressModel = new StudentApiRepository();
        this.compositeSubscription = new CompositeSubscription();
    }
}
