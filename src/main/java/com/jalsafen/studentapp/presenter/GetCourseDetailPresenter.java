/*
 * Loads a course's details for a view. attachView sets the view and creates a StudentApiRepository
 * model and a subscription container; loadGetCourseDetail depends on those fields. The load may
 * show a loading dialog, then calls requestCourseDetail with a subscriber and the parameter map.
 * The subscriber hides the dialog and calls onCourseDetailSuccess with the data or
 * onCourseDetailFailed with a message.
 */
package com.jalsafen.studentapp.presenter;

import android.content.Context;

import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.base.BaseBean;
import com.jalsafen.studentapp.entity.GetCourseDetailResEntity;

import app.util.ResourceUtils;

import java.util.Map;

import app.contract.ApiContracts;
import app.contract.StudentApiRepository;

import rx.subscriptions.CompositeSubscription;

import subscriber.ResponseSubscriber;

public class GetCourseDetailPresenter implements ApiContracts.CourseDetailPresenter {

    private ApiContracts.CourseDetailView getCourseDetailView;
    private ApiContracts.CourseDetailModel getCourseDetailModel;
    private CompositeSubscription compositeSubscription;

    @Override
    public void loadGetCourseDetail(Context context, Map<String, String> param, boolean isShowDialog) {
        // Without braces, only the dialog call depends on the flag; the request always follows.
        if (isShowDialog)
            getCourseDetailView.showLoadingDialog(ResourceUtils.getString(R.string.net_loading), false);
        getCourseDetailModel.requestCourseDetail(new ResponseSubscriber<BaseBean<GetCourseDetailResEntity>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                getCourseDetailView.hideLoadingDialog();
                // Any thrown error is reported as the localized net_error string.
                getCourseDetailView.onCourseDetailFailed(ResourceUtils.getString(R.string.net_error));
            }

            @Override
            public void onNext(BaseBean<GetCourseDetailResEntity> data) {
                getCourseDetailView.hideLoadingDialog();
                // The response's success flag chooses the branch, and a failed body contributes
                // its description as the message.
                if (data.isSuccess()) {
                    getCourseDetailView.onCourseDetailSuccess(data.getData());
                } else {
                    getCourseDetailView.onCourseDetailFailed(data.getDesc());
                }
            }
        }, param);
    }

    @Override
    public void attachView(ApiContracts.CourseDetailView courseDetailView) {
        getCourseDetailView = courseDetailView;
        // Each attach builds a new repository instance for this presenter.
        getCourseDetailModel = new StudentApiRepository();
        compositeSubscription = new CompositeSubscription();
    }

    @Override
    public void detachView() {
        // clear() unsubscribes what the container holds while leaving it usable afterwards.
        compositeSubscription.clear();
    }
}
