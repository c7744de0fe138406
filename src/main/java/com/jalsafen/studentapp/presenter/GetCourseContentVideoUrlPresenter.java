/*
 * Requests the video URL for a piece of course content and returns it to a view. attachView
 * prepares the view, repository model and subscription container, so it must come before
 * loadGetCourseContentVideoUrl. The load step may open a loading dialog, then passes a subscriber
 * and the caller's map to requestGetCourseContentVideoUrl. The subscriber closes the dialog and
 * reports data or a message.
 */
package com.jalsafen.studentapp.presenter;

import android.content.Context;

import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.base.BaseBean;
import com.jalsafen.studentapp.entity.GetCourseContentVideoUrlResEntity;

import app.util.ResourceUtils;

import java.util.Map;

import app.contract.ApiContracts;
import app.contract.StudentApiRepository;

import rx.subscriptions.CompositeSubscription;

import subscriber.ResponseSubscriber;

public class GetCourseContentVideoUrlPresenter implements ApiContracts.GetCourseContentVideoUrlPresenter2 {

    private ApiContracts.GetCourseContentVideoUrlView getCourseContentVideoUrlView;
    private ApiContracts.GetCourseContentVideoUrlModel getCourseContentVideoUrlModel;
    private CompositeSubscription compositeSubscription;

    @Override
    public void loadGetCourseContentVideoUrl(Context context, Map<String, String> map, boolean isShowDialog) {
        // Loading text comes from R.string.net_loading; callers pass false for isShowDialog to
        // load silently.
        if (isShowDialog)
            getCourseContentVideoUrlView.showLoadingDialog(ResourceUtils.getString(R.string.net_loading), false);
        getCourseContentVideoUrlModel.requestGetCourseContentVideoUrl(new ResponseSubscriber<BaseBean<GetCourseContentVideoUrlResEntity>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                getCourseContentVideoUrlView.hideLoadingDialog();
                // Errors raised by the request chain end here with the generic localized net_error
                // message.
                getCourseContentVideoUrlView.onGetCourseContentVideoUrlFailed(ResourceUtils.getString(R.string.net_error));
            }

            @Override
            public void onNext(BaseBean<GetCourseContentVideoUrlResEntity> data) {
                getCourseContentVideoUrlView.hideLoadingDialog();
                // Only a body whose isSuccess is true delivers data. A false flag sends the body's
                // description to onGetCourseContentVideoUrlFailed.
                if (data.isSuccess()) {
                    getCourseContentVideoUrlView.onGetCourseContentVideoUrlSuccess(data.getData());
                } else {
                    getCourseContentVideoUrlView.onGetCourseContentVideoUrlFailed(data.getDesc());
                }
            }
        }, map);
    }

    @Override
    public void attachView(ApiContracts.GetCourseContentVideoUrlView getCourseContentVideoUrlView) {
        // Assigning through this matters because the parameter shadows the field.
        this.getCourseContentVideoUrlView = getCourseContentVideoUrlView;
        getCourseContentVideoUrlModel = new StudentApiRepository();
        compositeSubscription = new CompositeSubscription();
    }

    @Override
    public void detachView() {
        // Clearing keeps the container reusable for any later attach.
        compositeSubscription.clear();
    }
}
