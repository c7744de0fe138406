/*
 * Loads GetAdminUserInfoResEntity data for an attached view through StudentApiRepository. Each
 * loadGetAdminUserInfo call builds a new ResponseSubscriber and gives it, with params, to the
 * model. The subscriber hides any loading dialog, then calls the view's success or failure method.
 * Fields are only set in attachView, so calling load or detach before it throws
 * NullPointerException.
 */
package com.jalsafen.studentapp.presenter;

import android.content.Context;

import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.base.BaseBean;
import com.jalsafen.studentapp.entity.GetAdminUserInfoResEntity;

import app.util.ResourceUtils;

import java.util.Map;

import app.contract.ApiContracts;
import app.contract.StudentApiRepository;

import rx.subscriptions.CompositeSubscription;

import subscriber.ResponseSubscriber;

public class GetAdminUserInfoPresenter implements ApiContracts.GetAdminUserInfoPresenter2{
    private ApiContracts.GetAdminUserInfoModel getAdminUserInfoModel;
    private ApiContracts.GetAdminUserInfoView getAdminUserInfoView;
    private CompositeSubscription compositeSubscription;

    @Override
    public void detachView() {
        compositeSubscription.clear();
    }

    @Override
    public void loadGetAdminUserInfo(Context context, Map<String, String> params, boolean isShowLoading) {
        if (isShowLoading) {
            getAdminUserInfoView.showLoadingDialog(ResourceUtils.getString(R.string.net_loading), false);
        }

        getAdminUserInfoModel.requestGetAdminUserInfo(new ResponseSubscriber<BaseBean<GetAdminUserInfoResEntity>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                // The throwable e is not passed on; the view only receives the localized net_error
                // string.
                getAdminUserInfoView.hideLoadingDialog();

                getAdminUserInfoView.onGetAdminUserInfoFailed(ResourceUtils.getString(R.string.net_error));
            }

            @Override
            public void onNext(BaseBean<GetAdminUserInfoResEntity> homeModelResponseBean) {
                getAdminUserInfoView.hideLoadingDialog();

                // For example, a bean with isSuccess() false calls onGetAdminUserInfoFailed with
                // getDesc(), and getData() is never read.
                if (homeModelResponseBean.isSuccess()) {
                    getAdminUserInfoView.onGetAdminUserInfoSuccess(homeModelResponseBean.getData());
                } else  {
                    getAdminUserInfoView.onGetAdminUserInfoFailed(homeModelResponseBean.getDesc());
                }
            }

        }, params);
    }

    @Override
    public void attachView(ApiContracts.GetAdminUserInfoView view) {
        this.getAdminUserInfoView = view;
        // Re-attaching replaces the view, model and composite. Because callbacks read
        // getAdminUserInfoView when they fire, earlier requests report to the newest view.
        this.getAdminUserInfoModel = new StudentApiRepository();
        compositeSubscription = new CompositeSubscription();
    }
}
