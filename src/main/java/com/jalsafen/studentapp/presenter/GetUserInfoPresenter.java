/*
 * Loads the user's info from StudentApiRepository and hands data or an error message to the
 * attached view, with an optional loading dialog. The subscriber is passed inline to the model.
 * attachView must be called before loadGetUserInfo or detachView, since it creates the fields both
 * use.
 */
package com.jalsafen.studentapp.presenter;

import android.content.Context;

import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.base.BaseBean;
import com.jalsafen.studentapp.entity.GetUserInfoResEntity;

import app.util.ResourceUtils;

import java.util.Map;

import app.contract.ApiContracts;
import app.contract.StudentApiRepository;

import rx.subscriptions.CompositeSubscription;

import subscriber.ResponseSubscriber;

public class GetUserInfoPresenter implements ApiContracts.UserInfoPresenter{
    /**
     * Null until attachView creates it; detachView clears it.
     */
    private CompositeSubscription compositeSubscription;
    private ApiContracts.UserInfoModel getUserInfoModel;
    private ApiContracts.UserInfoView getUserInfoView;

    @Override
    public void detachView() {
        // Unsubscribes any subscription currently held by the composite.
        compositeSubscription.clear();
    }

    @Override
    public void loadGetUserInfo(final Context context, Map<String, String> params, boolean showLoading) {
        if (showLoading) {
            // Only when showLoading is true; both callbacks hide the dialog regardless.
            getUserInfoView.showLoadingDialog(ResourceUtils.getString(R.string.net_loading), false);
        }

        getUserInfoModel.requestUserInfo(new ResponseSubscriber<BaseBean<GetUserInfoResEntity>>() {
            @Override
            public void onNext(BaseBean<GetUserInfoResEntity> getUserInfoResEntityBaseBean) {
                getUserInfoView.hideLoadingDialog();
                // isSuccess chooses between passing getData to the success callback and the
                // server's getDesc text to the failure callback.
                if (getUserInfoResEntityBaseBean.isSuccess()) {
                    getUserInfoView.onUserInfoSuccess(getUserInfoResEntityBaseBean.getData());
                } else{
                    getUserInfoView.onUserInfoFailed(getUserInfoResEntityBaseBean.getDesc());
                }
            }

            // No work here; onNext or onError has already hidden the dialog.
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                // The view gets the generic net_error string; the Throwable is discarded.
                getUserInfoView.hideLoadingDialog();
                getUserInfoView.onUserInfoFailed(ResourceUtils.getString(R.string.net_error));
            }
        },params);
    }

    @Override
    public void attachView(ApiContracts.UserInfoView getUserInfoView) {
        // Each attach builds a new StudentApiRepository and composite, replacing any earlier ones.
        this.getUserInfoView = getUserInfoView;
        this.getUserInfoModel = new StudentApiRepository();
        this.compositeSubscription = new CompositeSubscription();
    }
}
