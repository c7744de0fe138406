/*
 * Starts an after-course session request and returns the created-session entity to a view.
 * attachView keeps the view and makes a StudentApiRepository as the model and a fresh
 * CompositeSubscription. loadEnAfterCourseCreateSession may raise a loading dialog, then hands the
 * parameter map and a ResponseSubscriber to the repository. When the reply arrives, the dialog is
 * hidden and the BaseBean's success flag chooses between the success callback, with the
 * EnAfterCourseCreateSessionResEntity, and the failure callback, with the server's description. A
 * transport error instead produces the localized net_error text.
 */
package com.jalsafen.studentapp.presenter;

import android.content.Context;

import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.base.BaseBean;
import com.jalsafen.studentapp.entity.EnAfterCourseCreateSessionResEntity;

import app.util.ResourceUtils;

import java.util.Map;

import app.contract.ApiContracts;
import app.contract.StudentApiRepository;

import rx.subscriptions.CompositeSubscription;

import subscriber.ResponseSubscriber;

public class EnAfterCourseCreateSessionPresenter implements ApiContracts.EnAfterCourseCreateSessionPresenter2 {

    /**
     * Typed by the EnAfterCourseCreateSessionApi contract, and attachView fills it with a
     * StudentApiRepository.
     */
    private ApiContracts.EnAfterCourseCreateSessionApi enAfterCourseCreateSessionModel;
    private ApiContracts.EnAfterCourseCreateSessionView enAfterCourseCreateSessionView;
    private CompositeSubscription compositeSubscription;

    @Override
    public void attachView(ApiContracts.EnAfterCourseCreateSessionView enAfterCourseCreateSessionView) {
        this.enAfterCourseCreateSessionView = enAfterCourseCreateSessionView;
        this.enAfterCourseCreateSessionModel = new StudentApiRepository();
        this.compositeSubscription = new CompositeSubscription();
    }

    @Override
    public void detachView() {
        this.compositeSubscription.clear();
    }

    @Override
    public void loadEnAfterCourseCreateSession(Context context, Map<String, String> paramsMap, boolean isShowLoad) {

        if (isShowLoad) {
            enAfterCourseCreateSessionView.showLoadingDialog(ResourceUtils.getString2(R.string.net_loading), false);
        }
        // The request receives the caller's paramsMap unchanged, and the presenter adds no keys of
        // its own.
        enAfterCourseCreateSessionModel.requestEnAfterCourseCreateSession(new ResponseSubscriber<BaseBean<EnAfterCourseCreateSessionResEntity>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                enAfterCourseCreateSessionView.hideLoadingDialog();
                enAfterCourseCreateSessionView.onEnAfterCourseCreateSessionFailed(ResourceUtils.getString2(R.string.net_error));
            }

            @Override
            public void onNext(BaseBean<EnAfterCourseCreateSessionResEntity> enAfterCourseCreateSessionResEntityBaseBean) {
                enAfterCourseCreateSessionView.hideLoadingDialog();
                // getData is passed only when isSuccess holds. A false flag sends getDesc to the
                // failure callback instead.
                if (enAfterCourseCreateSessionResEntityBaseBean.isSuccess()) {
                    enAfterCourseCreateSessionView.onEnAfterCourseCreateSessionSuccess(enAfterCourseCreateSessionResEntityBaseBean.getData());
                } else {
                    enAfterCourseCreateSessionView.onEnAfterCourseCreateSessionFailed(enAfterCourseCreateSessionResEntityBaseBean.getDesc());
                }
            }
        }, paramsMap);
    }

}
