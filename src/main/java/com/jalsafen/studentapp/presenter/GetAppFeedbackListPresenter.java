/*
 * Loads the list of app feedback entries and passes it to the attached view. attachView must be
 * called first, because it creates the repository and subscription holder that
 * loadGetAppFeedbackList uses. Each load optionally shows a loading dialog, registers a new
 * subscriber and starts getAppFeedbackList with the caller's parameters. When a body arrives the
 * dialog closes and the success flag selects showAppFeedbackList or showAppFeedbackListError; an
 * exception closes the dialog and reports a generic network message through the error callback.
 */
package com.jalsafen.studentapp.presenter;

import android.content.Context;

import app.contract.ApiContracts;
import app.contract.StudentApiRepository;
import app.util.ResourceUtils;

import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.base.BaseBean;
import com.jalsafen.studentapp.entity.AppFeedbackEntity;

import java.util.List;
import java.util.Map;

import rx.subscriptions.CompositeSubscription;

import subscriber.ResponseSubscriber;

public class GetAppFeedbackListPresenter implements ApiContracts.AppFeedbackListPresenter {
    private ApiContracts.AppFeedbackListView getAppFeedbackListView;
    private ApiContracts.AppFeedbackListModel getAppFeedbackListModel;
    private CompositeSubscription compositeSubscription;

    @Override
    public void detachView() {
        // Cancels outstanding list requests without closing the holder, so the presenter can load
        // again later.
        compositeSubscription.clear();
    }

    @Override
    public void attachView(ApiContracts.AppFeedbackListView view) {
        this.getAppFeedbackListView = view;
        getAppFeedbackListModel = new StudentApiRepository();
        // Each attach replaces the holder, leaving any earlier one to its previous owner.
        compositeSubscription = new CompositeSubscription();
    }

    @Override
    public void loadGetAppFeedbackList(Context context, Map<String, String> p, boolean showLoading) {
        if (showLoading)
            getAppFeedbackListView.showLoadingDialog(ResourceUtils.getString2(R.string.net_loading), false);
        ResponseSubscriber<BaseBean<List<AppFeedbackEntity>>> subscriber = new ResponseSubscriber<BaseBean<List<AppFeedbackEntity>>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                getAppFeedbackListView.hideLoadingDialog();
                // All stream failures share one network-error message taken from resources.
                getAppFeedbackListView.showAppFeedbackListError(ResourceUtils.getString2(R.string.net_error));
            }

            @Override
            public void onNext(BaseBean<List<AppFeedbackEntity>> listBaseBean) {
                getAppFeedbackListView.hideLoadingDialog();
                // The list is forwarded as returned, so an empty list counts as success and
                // reaches showAppFeedbackList, not the error path.
                if (listBaseBean.isSuccess()) {
                    getAppFeedbackListView.showAppFeedbackList(listBaseBean.getData());
                } else {
                    getAppFeedbackListView.showAppFeedbackListError(listBaseBean.getDesc());
                }
            }
        };
        // Adding before the call keeps the request cancellable from detachView at any point.
        compositeSubscription.add(subscriber);
        getAppFeedbackListModel.getAppFeedbackList(subscriber, p);
    }
}
