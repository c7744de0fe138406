/*
 * Loads review set info for an attached view, optionally under a loading dialog, and reports
 * success data or a failure message. attachView must be called first because it stores the view
 * and creates the repository and composite. Both subscriber callbacks hide the dialog before
 * reporting, and onCompleted does nothing since onNext or onError has already handled the result.
 */
package com.jalsafen.studentapp.presenter;

import android.content.Context;

import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.base.BaseBean;
import com.jalsafen.studentapp.entity.GetReviewSetInfoResEntity;

import app.util.ResourceUtils;

import java.util.Map;

import app.contract.ApiContracts;
import app.contract.StudentApiRepository;

import rx.subscriptions.CompositeSubscription;

import subscriber.ResponseSubscriber;

public class GetReviewSetInfoPresenter implements ApiContracts.GetReviewSetInfoPresenter2 {

    /**
     * Target of every dialog and result call; null until attachView.
     */
    private ApiContracts.GetReviewSetInfoView getReviewSetInfoView;
    private ApiContracts.GetReviewSetInfoModel getReviewSetInfoModel;
    private CompositeSubscription compositeSubscription;

    @Override
    public void attachView(ApiContracts.GetReviewSetInfoView getReviewSetInfoView) {
        this.getReviewSetInfoView = getReviewSetInfoView;
        getReviewSetInfoModel = new StudentApiRepository();
        compositeSubscription = new CompositeSubscription();
    }

    @Override
    public void detachView() {
        compositeSubscription.clear();
    }

    @Override
    public void loadGetReviewSetInfo(Context context, Map<String, String> paramsMap, boolean isShowDialog) {
        if (isShowDialog) {
            // Shows the net_loading message only when isShowDialog is true.
            getReviewSetInfoView.showLoadingDialog(ResourceUtils.getStringById(R.string.net_loading), false);
        }
        getReviewSetInfoModel.requestGetReviewSetInfo(new ResponseSubscriber<BaseBean<GetReviewSetInfoResEntity>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                // No response exists on error, so the generic net_error string is reported instead
                // of a server description.
                getReviewSetInfoView.hideLoadingDialog();
                getReviewSetInfoView.onGetReviewSetInfoFailed(ResourceUtils.getStringById(R.string.net_error));
            }

            @Override
            public void onNext(BaseBean<GetReviewSetInfoResEntity> getReviewSetInfoResBaseBean) {
                getReviewSetInfoView.hideLoadingDialog();
                // For example, a response with isSuccess() false reaches onGetReviewSetInfoFailed
                // carrying its own getDesc() text.
                if (getReviewSetInfoResBaseBean.isSuccess()) {
                    getReviewSetInfoView.onGetReviewSetInfoSuccess(getReviewSetInfoResBaseBean.getData());
                } else {
                    getReviewSetInfoView.onGetReviewSetInfoFailed(getReviewSetInfoResBaseBean.getDesc());
                }
            }
        }, paramsMap);
    }
}
