/*
 * Loads the course kf URL from StudentApiRepository for the attached view and reports either the
 * entity or a failure message. attachView sets the view, model and composite, so it must run
 * before loadGetCourseKfUrl or detachView. Loading can show a dialog first, and both response
 * paths hide it before calling the view.
 */
package com.jalsafen.studentapp.presenter;

import android.content.Context;

import app.contract.ApiContracts;
import app.contract.StudentApiRepository;
import app.util.ResourceUtils;

import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.base.BaseBean;
import com.jalsafen.studentapp.entity.GetCourseKfUrlResEntity;

import java.util.Map;

import rx.subscriptions.CompositeSubscription;

import subscriber.ResponseSubscriber;

public class GetCourseKfUrlPresenter implements ApiContracts.GetCourseKfUrlPresenter2 {

    private ApiContracts.GetCourseKfUrlModel getCourseKfUrlModel;
    private ApiContracts.GetCourseKfUrlView getCourseKfUrlView;
    private CompositeSubscription compositeSubscription;


    @Override
    public void detachView() {
        // Clearing keeps the composite reusable, unlike unsubscribe().
        compositeSubscription.clear();
    }

    @Override
    public void loadGetCourseKfUrl(Context context, Map<String, String> map, boolean showLoading) {
        if (showLoading){
            getCourseKfUrlView.showLoadingDialog(ResourceUtils.getString(R.string.net_loading), false);
        }
        getCourseKfUrlModel.requestGetCourseKfUrl(new ResponseSubscriber<BaseBean<GetCourseKfUrlResEntity>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                getCourseKfUrlView.hideLoadingDialog();
                // Errors raised by the request map to the fixed net_error text, not the exception
                // message.
                getCourseKfUrlView.onGetCourseKfUrlFailed(ResourceUtils.getString(R.string.net_error));
            }

            @Override
            public void onNext(BaseBean<GetCourseKfUrlResEntity> stringBaseResponse) {
                getCourseKfUrlView.hideLoadingDialog();
                // An unsuccessful BaseBean reuses onGetCourseKfUrlFailed, passing getDesc as the
                // message.
                if (stringBaseResponse.isSuccess()) {
                    getCourseKfUrlView.onGetCourseKfUrlSuccess(stringBaseResponse.getData());
                } else {
                    getCourseKfUrlView.onGetCourseKfUrlFailed(stringBaseResponse.getDesc());
                }
            }
        }, map);
    }

    @Override
    public void attachView(ApiContracts.GetCourseKfUrlView getCourseKfUrlView) {
        this.getCourseKfUrlView = getCourseKfUrlView;
        // A fresh repository and composite are made on every attach, replacing earlier ones.
        getCourseKfUrlModel = new StudentApiRepository();
        compositeSubscription = new CompositeSubscription();
    }
}
