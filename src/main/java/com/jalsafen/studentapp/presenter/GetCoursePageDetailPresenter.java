/*
 * Loads course page detail through StudentApiRepository and shows either the detail entity or an
 * error message on the attached view. The fields used by loadGetCoursePageDetail and detachView
 * are only set in attachView, so it has to come first. Each load adds its subscriber to the
 * composite before calling getCoursePageDetail, so detachView can unsubscribe pending loads.
 */
package com.jalsafen.studentapp.presenter;

import android.content.Context;

import app.contract.ApiContracts;
import app.contract.StudentApiRepository;
import app.util.ResourceUtils;

import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.base.BaseBean;
import com.jalsafen.studentapp.entity.GetCoursePageDetailResEntity;

import java.util.Map;

import rx.subscriptions.CompositeSubscription;

import subscriber.ResponseSubscriber;

public class GetCoursePageDetailPresenter implements ApiContracts.CoursePageDetailPresenter {

    private ApiContracts.CoursePageDetailModel getCoursePageDetailModel;
    private ApiContracts.CoursePageDetailView getCoursePageDetailView;
    private CompositeSubscription compositeSubscription;


    @Override
    public void detachView() {
        compositeSubscription.clear();
    }

    @Override
    public void loadGetCoursePageDetail(Context context, Map<String, String> map, boolean showLoading) {
        if (showLoading){
            // hideLoadingDialog is called in both callbacks, whether or not this dialog was shown.
            getCoursePageDetailView.showLoadingDialog(ResourceUtils.getString(R.string.net_loading), false);
        }
        ResponseSubscriber<BaseBean<GetCoursePageDetailResEntity>> subscriber = new ResponseSubscriber<BaseBean<GetCoursePageDetailResEntity>>() {
            // Left empty, since onNext has already closed the dialog and delivered the result.
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                getCoursePageDetailView.hideLoadingDialog();
                // Thrown failures use the fixed net_error text, and the exception detail is not
                // shown.
                getCoursePageDetailView.showCoursePageDetailError(ResourceUtils.getString(R.string.net_error));
            }

            @Override
            public void onNext(BaseBean<GetCoursePageDetailResEntity> stringBaseResponse) {
                getCoursePageDetailView.hideLoadingDialog();
                // When isSuccess is false, getDesc is the message passed to
                // showCoursePageDetailError.
                if (stringBaseResponse.isSuccess()) {
                    getCoursePageDetailView.showCoursePageDetail(stringBaseResponse.getData());
                } else {
                    getCoursePageDetailView.showCoursePageDetailError(stringBaseResponse.getDesc());
                }
            }
        };
        compositeSubscription.add(subscriber);
        getCoursePageDetailModel.getCoursePageDetail(subscriber, map);
    }

    @Override
    public void attachView(ApiContracts.CoursePageDetailView getCoursePageDetailView) {
        this.getCoursePageDetailView = getCoursePageDetailView;
        getCoursePageDetailModel = new StudentApiRepository();
        compositeSubscription = new CompositeSubscription();
    }
}
