/*
 * Loads BBS user info and reports it to an attached view. The load call may open a loading dialog,
 * then hands the repository a subscriber plus the caller's params. That subscriber closes the
 * dialog and sends either the response data or an error text to the view. The view, the repository
 * and the subscription holder are shared state, all set by attachView.
 */
package com.jalsafen.studentapp.presenter;

import android.content.Context;

import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.base.BaseBean;
import com.jalsafen.studentapp.entity.GetBBSUserInfoResEntity;

import java.util.Map;

import app.contract.ApiContracts;
import app.contract.StudentApiRepository;
import app.util.ResourceUtils;
import rx.subscriptions.CompositeSubscription;
import subscriber.ResponseSubscriber;

/**
 * Presenter for ApiContracts.GetBBSUserInfoPresenter. attachView must run first: it sets the view, the model
 * and the subscription holder that the other methods use.
 */
public class GetBBSUserInfoPresenter implements ApiContracts.GetBBSUserInfoPresenter {

    private ApiContracts.GetBBSUserInfoView getBBSUserInfoView;
    private ApiContracts.GetBBSUserInfoModel getBBSUserInfoModel;
    private CompositeSubscription compositeSubscription;

    /**
     * Replaces the view, repository and holder on every call; no reset happens between attaches.
     */
    @Override
    public void attachView(ApiContracts.GetBBSUserInfoView view) {
        getBBSUserInfoView = view;
        getBBSUserInfoModel = new StudentApiRepository();
        compositeSubscription = new CompositeSubscription();
    }

    @Override
    public void detachView() {
        compositeSubscription.clear();
    }

    @Override
    public void loadGetBBSUserInfo(Context context, Map<String, String> params, boolean isShowDialog) {

        if (isShowDialog) {
            getBBSUserInfoView.showLoadingDialog(ResourceUtils.getString2(R.string.net_loading), false);
        }

        getBBSUserInfoModel.requestGetBBSUserInfo(new ResponseSubscriber<BaseBean<GetBBSUserInfoResEntity>>() {
            // Left empty, so the view hears only from onNext or onError.
            @Override
            public void onCompleted() {
            }

            // The Throwable is dropped and the view gets the localized net_error text, so every
            // transport failure looks the same to it.
            @Override
            public void onError(Throwable e) {
                getBBSUserInfoView.hideLoadingDialog();
                getBBSUserInfoView.onGetBBSUserInfoFailed(ResourceUtils.getString2(R.string.net_error));
            }

            // Example: isSuccess() true calls onGetBBSUserInfoSuccess(bean.getData()); isSuccess()
            // false with desc "expired" calls onGetBBSUserInfoFailed("expired").
            @Override
            public void onNext(BaseBean<GetBBSUserInfoResEntity> bean) {
                getBBSUserInfoView.hideLoadingDialog();
                if (bean.isSuccess()) {
                    getBBSUserInfoView.onGetBBSUserInfoSuccess(bean.getData());
                } else {
                    getBBSUserInfoView.onGetBBSUserInfoFailed(bean.getDesc());
                }
            }
        }, params);
    }
}
