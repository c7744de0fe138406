/*
 * Requests course payment info through StudentApiRepository and reports the entity or a failure
 * message to the attached view. attachView sets the view, the model and the composite that the
 * other methods read, so it must run first. loadGetCoursePayInfo passes an inline subscriber and
 * the request map to requestCoursePayInfo.
 */
package com.jalsafen.studentapp.presenter;

import android.content.Context;

import app.contract.ApiContracts;
import app.contract.StudentApiRepository;
import app.util.ResourceUtils;

import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.base.BaseBean;
import com.jalsafen.studentapp.entity.GetCoursePayInfoResEntity;

import java.util.Map;

import rx.subscriptions.CompositeSubscription;

import subscriber.ResponseSubscriber;

public class GetCoursePayInfoPresenter implements ApiContracts.CoursePayInfoPresenter {

    private ApiContracts.CoursePayInfoModel getCoursePayInfoModel;
    private ApiContracts.CoursePayInfoView getCoursePayInfoView;
    private CompositeSubscription compositeSubscription;


    @Override
    public void detachView() {
        // clear() unsubscribes the composite's contents and keeps it open for later adds.
        compositeSubscription.clear();
    }

    @Override
    public void loadGetCoursePayInfo(Context context, Map<String, String> map, boolean showLoading) {
        if (showLoading){
            // The dialog is closed in both callbacks, even when this step was skipped.
            getCoursePayInfoView.showLoadingDialog(ResourceUtils.getString(R.string.net_loading), false);
        }
        getCoursePayInfoModel.requestCoursePayInfo(new ResponseSubscriber<BaseBean<GetCoursePayInfoResEntity>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                getCoursePayInfoView.hideLoadingDialog();
                // Every thrown error becomes the net_error string, and the Throwable is dropped.
                getCoursePayInfoView.onCoursePayInfoFailed(ResourceUtils.getString(R.string.net_error));
            }

            @Override
            public void onNext(BaseBean<GetCoursePayInfoResEntity> stringBaseResponse) {
                getCoursePayInfoView.hideLoadingDialog();
                // Unsuccessful responses share onCoursePayInfoFailed with thrown errors, carrying
                // getDesc as the message.
                if (stringBaseResponse.isSuccess()){
                    getCoursePayInfoView.onCoursePayInfoSuccess(stringBaseResponse.getData());
                }else {
                    getCoursePayInfoView.onCoursePayInfoFailed(stringBaseResponse.getDesc());
                }
            }
        }, map);
    }

    @Override
    public void attachView(ApiContracts.CoursePayInfoView getCoursePayInfoView) {
        this.getCoursePayInfoView = getCoursePayInfoView;
        // A new repository is built on each attach.
        getCoursePayInfoModel = new StudentApiRepository();
        compositeSubscription = new CompositeSubscription();
    }
}
