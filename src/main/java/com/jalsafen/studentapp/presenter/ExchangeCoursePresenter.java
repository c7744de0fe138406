/*
 * Performs a course-exchange request and sends the resulting ExchangeCourseResEntity or error text
 * to an attached view. attachView must run first, since it sets the view, a StudentApiRepository
 * as the model and a new CompositeSubscription. loadExchangeCourse can show a loading dialog and
 * creates the subscriber. It adds the subscriber to the composite before passing it with the
 * parameter map to the repository, so detachView's clear unsubscribes a pending request. The
 * BaseBean success flag picks the success or failure callback.
 */
package com.jalsafen.studentapp.presenter;

import android.content.Context;

import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.base.BaseBean;
import com.jalsafen.studentapp.entity.ExchangeCourseResEntity;

import app.util.ResourceUtils;

import java.util.Map;

import app.contract.ApiContracts;
import app.contract.StudentApiRepository;

import rx.subscriptions.CompositeSubscription;

import subscriber.ResponseSubscriber;

public class ExchangeCoursePresenter implements ApiContracts.ExchangeCoursePresenter2 {

    private ApiContracts.ExchangeCourseModel exchangeCourseModel;
    private ApiContracts.ExchangeCourseView exchangeCourseView;
    private CompositeSubscription compositeSubscription;

    @Override
    public void attachView(ApiContracts.ExchangeCourseView exchangeCourseView) {
        this.exchangeCourseView = exchangeCourseView;
        this.exchangeCourseModel = new StudentApiRepository();
        this.compositeSubscription = new CompositeSubscription();
    }

    @Override
    public void detachView() {
        this.compositeSubscription.clear();
    }

    @Override
    public void loadExchangeCourse(Context context, Map<String, String> paramsMap, boolean isShowLoad) {

        if (isShowLoad) {
            exchangeCourseView.showLoadingDialog(ResourceUtils.getString2(R.string.net_loading), false);
        }
        // Kept in a variable because it is used twice: first registered in the composite, then
        // given to the repository.
        ResponseSubscriber<BaseBean<ExchangeCourseResEntity>> subscriber = new ResponseSubscriber<BaseBean<ExchangeCourseResEntity>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                exchangeCourseView.hideLoadingDialog();
                exchangeCourseView.onExchangeCourseFailed(ResourceUtils.getString2(R.string.net_error));
            }

            @Override
            public void onNext(BaseBean<ExchangeCourseResEntity> exchangeCourseResEntityBaseBean) {
                exchangeCourseView.hideLoadingDialog();
                // Success delivers getData to the view. Otherwise the server's getDesc text
                // becomes the failure message after the dialog has already been hidden.
                if (exchangeCourseResEntityBaseBean.isSuccess()) {
                    exchangeCourseView.onExchangeCourseSuccess(exchangeCourseResEntityBaseBean.getData());
                } else {
                    exchangeCourseView.onExchangeCourseFailed(exchangeCourseResEntityBaseBean.getDesc());
                }
            }
        };
        // Registering here, before the request is issued, means a detachView at any later point
        // unsubscribes this subscriber through the composite's clear.
        compositeSubscription.add(subscriber);
        exchangeCourseModel.requestExchangeCourse(subscriber, paramsMap);
    }

}
