/*
 * Loads course content info into a view. attachView stores the view and creates a
 * StudentApiRepository as model plus a subscription container, and must precede
 * loadGetCourseContentInfo. The load method may show a loading dialog, then calls
 * requestCourseContentInfo with a subscriber and the parameter map. The outcome returns to the
 * view through onCourseContentInfoSuccess or onCourseContentInfoFailed.
 */
package com.jalsafen.studentapp.presenter;

import android.content.Context;

import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.base.BaseBean;
import com.jalsafen.studentapp.entity.GetCourseContentInfoResEntity;

import app.util.ResourceUtils;

import java.util.Map;

import app.contract.ApiContracts;
import app.contract.StudentApiRepository;

import rx.subscriptions.CompositeSubscription;

import subscriber.ResponseSubscriber;

public class GetCourseContentInfoPresenter implements ApiContracts.CourseContentInfoPresenter {

    private ApiContracts.CourseContentInfoView getCourseContentInfoView;
    private ApiContracts.CourseContentInfoModel getCourseContentInfoModel;
    private CompositeSubscription compositeSubscription;

    @Override
    public void loadGetCourseContentInfo(Context context, Map<String, String> param, boolean isShowDialog) {
        // The braceless if covers just the dialog line; the request below runs either way.
        if (isShowDialog)
            getCourseContentInfoView.showLoadingDialog(ResourceUtils.getString(R.string.net_loading), false);
        getCourseContentInfoModel.requestCourseContentInfo(new ResponseSubscriber<BaseBean<GetCourseContentInfoResEntity>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                // Closing the dialog before reporting keeps the error from appearing under a
                // still-visible loading dialog.
                getCourseContentInfoView.hideLoadingDialog();
                getCourseContentInfoView.onCourseContentInfoFailed(ResourceUtils.getString(R.string.net_error));
            }

            @Override
            public void onNext(BaseBean<GetCourseContentInfoResEntity> data) {
                getCourseContentInfoView.hideLoadingDialog();
                // The data callback fires only when isSuccess is true. Otherwise the body's
                // description is the message shown to the user.
                if (data.isSuccess()) {
                    getCourseContentInfoView.onCourseContentInfoSuccess(data.getData());
                } else {
                    getCourseContentInfoView.onCourseContentInfoFailed(data.getDesc());
                }
            }
        }, param);
    }

    @Override
    public void attachView(ApiContracts.CourseContentInfoView contentInfoView) {
        this.getCourseContentInfoView = contentInfoView;
        getCourseContentInfoModel = new StudentApiRepository();
        compositeSubscription = new CompositeSubscription();
    }

    @Override
    public void detachView() {
        // clear() unsubscribes anything held by the container but keeps it usable, unlike
        // unsubscribe().
        compositeSubscription.clear();
    }
}
