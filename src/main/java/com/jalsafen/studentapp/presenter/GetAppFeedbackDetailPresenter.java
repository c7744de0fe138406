/*
 * Loads the details of one app feedback entry and shows them on the attached view. attachView
 * supplies the view and creates the repository and subscription holder; loadGetAppFeedbackDetail
 * relies on those and must come after it. The caller's parameter map goes to getAppFeedbackDetail
 * unchanged, together with a newly registered subscriber. That subscriber closes the loading
 * dialog on every result, then calls showAppFeedbackDetail for a successful body or
 * showAppFeedbackDetailError with the server description or, on an exception, a network-error
 * string.
 */
package com.jalsafen.studentapp.presenter;

import android.content.Context;

import app.contract.ApiContracts;
import app.contract.StudentApiRepository;
import app.util.ResourceUtils;

import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.base.BaseBean;
import com.jalsafen.studentapp.entity.AppFeedbackEntity;

import java.util.Map;

import rx.subscriptions.CompositeSubscription;

import subscriber.ResponseSubscriber;

public class GetAppFeedbackDetailPresenter implements ApiContracts.AppFeedbackDetailPresenter {
    private ApiContracts.AppFeedbackDetailView getAppFeedbackDetailView;
    private ApiContracts.AppFeedbackDetailModel getAppFeedbackDetailModel;
    private CompositeSubscription compositeSubscription;

    @Override
    public void detachView() {
        // Unsubscribes any detail request still pending; the holder can take new requests
        // afterwards.
        compositeSubscription.clear();
    }

    @Override
    public void attachView(ApiContracts.AppFeedbackDetailView view) {
        this.getAppFeedbackDetailView = view;
        getAppFeedbackDetailModel = new StudentApiRepository();
        compositeSubscription = new CompositeSubscription();
    }

    @Override
    public void loadGetAppFeedbackDetail(Context context, Map<String, String> p, boolean showLoading) {
        // The dialog is optional, but hiding it is not: both onNext and onError call
        // hideLoadingDialog regardless of this flag.
        if (showLoading)
            getAppFeedbackDetailView.showLoadingDialog(ResourceUtils.getString2(R.string.net_loading), false);
        ResponseSubscriber<BaseBean<AppFeedbackEntity>> subscriber = new ResponseSubscriber<BaseBean<AppFeedbackEntity>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                getAppFeedbackDetailView.hideLoadingDialog();
                // The exception itself is dropped; the user sees only the generic network-error
                // resource.
                getAppFeedbackDetailView.showAppFeedbackDetailError(ResourceUtils.getString2(R.string.net_error));
            }

            @Override
            public void onNext(BaseBean<AppFeedbackEntity> appFeedbackEntityBaseBean) {
                getAppFeedbackDetailView.hideLoadingDialog();
                // A single feedback entity, not a list, is handed to the view when the flag
                // reports success.
                if (appFeedbackEntityBaseBean.isSuccess()) {
                    getAppFeedbackDetailView.showAppFeedbackDetail(appFeedbackEntityBaseBean.getData());
                } else {
                    getAppFeedbackDetailView.showAppFeedbackDetailError(appFeedbackEntityBaseBean.getDesc());
                }
            }
        };
        // Tracking the subscriber first means detachView can stop the request even before the
        // repository returns.
        compositeSubscription.add(subscriber);
        getAppFeedbackDetailModel.getAppFeedbackDetail(subscriber, p);
    }
}
