/*
 * Drives the course card set detail screen. loadGetCourseCardSetDetail forwards the parameter map
 * to the repository's requestGetCourseCardSetDetail together with a subscriber. That subscriber
 * closes the loading dialog and then calls onGetCourseCardSetDetailSuccess with the data, or
 * onGetCourseCardSetDetailFailed with a message. The view, model and subscription container are
 * created together in attachView, which therefore has to precede any load.
 */
package com.jalsafen.studentapp.presenter;

import android.content.Context;

import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.base.BaseBean;
import com.jalsafen.studentapp.entity.GetCourseCardSetDetailResEntity;

import app.util.ResourceUtils;

import java.util.Map;

import app.contract.ApiContracts;
import app.contract.StudentApiRepository;

import rx.subscriptions.CompositeSubscription;

import subscriber.ResponseSubscriber;

public class GetCourseCardSetDetailPresenter implements ApiContracts.GetCourseCardSetDetailPresenter2 {

    private ApiContracts.GetCourseCardSetDetailView getCourseCardSetDetailView;
    private ApiContracts.GetCourseCardSetDetailModel getCourseCardSetDetailModel;
    private CompositeSubscription compositeSubscription;

    @Override
    public void loadGetCourseCardSetDetail(Context context, Map<String, String> map, boolean isShowDialog) {
        // The dialog text comes from a string resource. The second argument is passed as false on
        // every call.
        if (isShowDialog) {
            getCourseCardSetDetailView.showLoadingDialog(ResourceUtils.getString(R.string.net_loading), false);
        }
        getCourseCardSetDetailModel.requestGetCourseCardSetDetail(new ResponseSubscriber<BaseBean<GetCourseCardSetDetailResEntity>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                getCourseCardSetDetailView.hideLoadingDialog();
                // A thrown error always maps to the same net_error string, whatever its cause.
                getCourseCardSetDetailView.onGetCourseCardSetDetailFailed(ResourceUtils.getString(R.string.net_error));
            }

            @Override
            public void onNext(BaseBean<GetCourseCardSetDetailResEntity> data) {
                getCourseCardSetDetailView.hideLoadingDialog();
                // When isSuccess is false, the response's description replaces the data as the
                // failure message.
                if (data.isSuccess()) {
                    getCourseCardSetDetailView.onGetCourseCardSetDetailSuccess(data.getData());
                } else {
                    getCourseCardSetDetailView.onGetCourseCardSetDetailFailed(data.getDesc());
                }
            }
        }, map);
    }

    @Override
    public void attachView(ApiContracts.GetCourseCardSetDetailView getCourseCardSetDetailView) {
        // The parameter shadows the field, so the this qualifier is what stores it; without it the
        // field would stay null.
        this.getCourseCardSetDetailView = getCourseCardSetDetailView;
        getCourseCardSetDetailModel = new StudentApiRepository();
        compositeSubscription = new CompositeSubscription();
    }

    @Override
    public void detachView() {
        // clear() leaves the container reusable, so detaching does not prevent a later attach.
        compositeSubscription.clear();
    }
}
