/*
 * Drives a single add-follow request for the view via StudentApiRepository, with the result typed
 * as a String. The model and CompositeSubscription exist only after attachView, so it must precede
 * loadAddBBSUserFollow, and detachView clears the composite to unsubscribe any subscriber added to
 * it. An optional loading dialog covers the wait.
 */
package com.jalsafen.studentapp.presenter;

import android.content.Context;

import app.contract.ApiContracts;
import app.contract.StudentApiRepository;
import subscriber.ResponseSubscriber;
import app.util.ResourceUtils;

import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.base.BaseBean;

import java.util.Map;

import rx.subscriptions.CompositeSubscription;

public class AddBBSUserFollowPresenter implements ApiContracts.AddBBSUserFollowPresenter {

    private ApiContracts.AddBBSUserFollowView addBBSUserFollowView;
    private ApiContracts.AddBBSUserFollowModel addBBSUserFollowModel;
    private CompositeSubscription compositeSubscription;

    @Override
    public void attachView(ApiContracts.AddBBSUserFollowView view) {
        addBBSUserFollowView = view;
        addBBSUserFollowModel = new StudentApiRepository();
        compositeSubscription = new CompositeSubscription();
    }

    @Override
    public void detachView() {
        compositeSubscription.clear();
    }

    @Override
    public void loadAddBBSUserFollow(Context mContext, Map<String, String> params, boolean isProgressVisible) {

        if (isProgressVisible) {
            addBBSUserFollowView.showLoadingDialog(ResourceUtils.getString2(R.string.net_loading), false);
        }

        // The dialog is hidden on every path; success hands the view bean.getData(), a
        // non-successful bean passes bean.getDesc(), and onError replaces any exception detail
        // with the localized net_error text.
        ResponseSubscriber<BaseBean<String>> subscriber = new ResponseSubscriber<BaseBean<String>>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                addBBSUserFollowView.hideLoadingDialog();
                addBBSUserFollowView.onAddBBSUserFollowFailed(ResourceUtils.getString2(R.string.net_error));
            }

            @Override
            public void onNext(BaseBean<String> bean) {
                addBBSUserFollowView.hideLoadingDialog();
                if (bean.isSuccess()) {
                    addBBSUserFollowView.onAddBBSUserFollowSuccess(bean.getData());
                } else {
                    addBBSUserFollowView.onAddBBSUserFollowFailed(bean.getDesc());
                }
            }
        };
        // Joining the composite before the model is called lets detachView unsubscribe an
        // unfinished request.
        compositeSubscription.add(subscriber);
        addBBSUserFollowModel.requestAddBBSUserFollow(subscriber, params);
    }
}
