/*
 * Requests a GetLiveStudentCountResEntity through the model and routes the outcome to the attached
 * view. attachView must be called first, since it stores the view, creates a StudentApiRepository
 * as the model and creates the CompositeSubscription; calling loadGetLiveStudentCount or
 * detachView earlier would hit null fields. Each load may open a loading dialog, then passes the
 * params map and a one-off subscriber to the model. That subscriber hides the dialog and calls
 * either the success or the failed callback on the view.
 */
package com.jalsafen.studentapp.presenter;

import android.content.Context;

import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.base.BaseBean;
import com.jalsafen.studentapp.entity.GetLiveStudentCountResEntity;

import app.contract.ApiContracts.GetLiveStudentCountModel;
import app.contract.ApiContracts;
import app.contract.ApiContracts.GetLiveStudentCountView;
import app.contract.StudentApiRepository;
import subscriber.ResponseSubscriber;
import app.util.ResourceUtils;

import java.util.Map;

import rx.subscriptions.CompositeSubscription;

/**
 * 直播学生数量查询接口
 */

public class GetLiveStudentCountPresenter  implements ApiContracts.GetLiveStudentCountPresenter{
    private GetLiveStudentCountModel getLiveStudentCountModel;
    private GetLiveStudentCountView  getLiveStudentCountView;
    private    CompositeSubscription compositeSubscription;
    @Override
    public void detachView() {
        compositeSubscription.clear();
    }

    @Override
    public void loadGetLiveStudentCount(Context context, Map<String,String> params, boolean isDialogLoading) {
        // Only the dialog depends on this flag. The request is sent either way, and
        // hideLoadingDialog is called on every result regardless.
        if (isDialogLoading) {
            getLiveStudentCountView.showLoadingDialog(ResourceUtils.getString2(R.string.net_loading), false);
        }
        getLiveStudentCountModel.requestGetLiveStudentCount(new ResponseSubscriber<BaseBean<GetLiveStudentCountResEntity>>() {
            // Empty because onNext and onError already hide the dialog and notify the view.
            @Override
            public void onCompleted() {

            }
            @Override
            public void onNext(BaseBean<GetLiveStudentCountResEntity> baseBean) {
                getLiveStudentCountView.hideLoadingDialog();
                // A reply that arrives can still report failure: then its desc text goes to the
                // failed callback, otherwise the unwrapped data goes to the success callback.
                if (baseBean.isSuccess()) {
                    getLiveStudentCountView.onGetLiveStudentCountSuccess(baseBean.getData());
                } else {
                    getLiveStudentCountView.onGetLiveStudentCountFailed(baseBean.getDesc());
                }
            }

            @Override
            public void onError(Throwable e) {
                getLiveStudentCountView.hideLoadingDialog();
                getLiveStudentCountView.onGetLiveStudentCountFailed(ResourceUtils.getString2(R.string.net_error));
            }

        }, params);
    }

    @Override
    public void attachView(GetLiveStudentCountView getLiveStudentCountView_) {
        this.getLiveStudentCountView = getLiveStudentCountView_;
        getLiveStudentCountModel = new StudentApiRepository();
        compositeSubscription  = new CompositeSubscription();
    }
}
