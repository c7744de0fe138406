/*
 * Sends the OpenMatchCourse request through StudentApiRepository and reports the result to an
 * attached view, optionally behind a loading dialog. attachView creates the repository and the
 * composite subscription, so it must come before the other two methods. Each load builds a
 * subscriber, registers it in the composite, and then starts the request with the caller's params.
 * detachView clears the composite, which unsubscribes every subscriber registered so far.
 */
package com.jalsafen.studentapp.presenter;

import android.content.Context;

import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.base.BaseBean;
import com.jalsafen.studentapp.entity.OpenMatchCourseResEntity;

import app.util.ResourceUtils;

import java.util.Map;

import app.contract.ApiContracts;
import app.contract.StudentApiRepository;

import rx.subscriptions.CompositeSubscription;

import subscriber.ResponseSubscriber;

public class OpenMatchCoursePresenter implements ApiContracts.OpenMatchCoursePresenter {

    private ApiContracts.OpenMatchCourseView openMatchCourseView;
    private ApiContracts.OpenMatchCourseModel openMatchCourseModel;
    private CompositeSubscription compositeSubscription;

    @Override
    public void attachView(ApiContracts.OpenMatchCourseView openMatchCourseView) {
        this.openMatchCourseView = openMatchCourseView;
        openMatchCourseModel = new StudentApiRepository();
        compositeSubscription = new CompositeSubscription();
    }

    @Override
    public void detachView() {
        compositeSubscription.clear();
    }

    @Override
    public void loadOpenMatchCourse(Context context, Map<String, String> params, boolean load) {
        if(load){
            openMatchCourseView.showLoadingDialog(ResourceUtils.getString(R.string.net_loading), false);
        }
        ResponseSubscriber<BaseBean<OpenMatchCourseResEntity>> subscriber = new ResponseSubscriber<BaseBean<OpenMatchCourseResEntity>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                openMatchCourseView.hideLoadingDialog();
                openMatchCourseView.onOpenMatchCourseFailed(ResourceUtils.getString(R.string.net_error));
            }

            @Override
            public void onNext(BaseBean<OpenMatchCourseResEntity> rspBean) {
                openMatchCourseView.hideLoadingDialog();
                // isSuccess picks the callback: true sends the OpenMatchCourseResEntity data, and
                // false sends the server's desc message.
                if(rspBean.isSuccess()){
                    openMatchCourseView.onOpenMatchCourseSuccess(rspBean.getData());
                }else{
                    openMatchCourseView.onOpenMatchCourseFailed(rspBean.getDesc());
                }
            }
        };
        // Adding the subscriber before the request starts means a detachView that happens during
        // the call still reaches it through clear.
        compositeSubscription.add(subscriber);
        openMatchCourseModel.requestOpenMatchCourse(subscriber, params);
    }
}
