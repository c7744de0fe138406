/*
 * Runs one cancelDiDiTask call for a view and shows its result. loadCancelDiDiTask optionally
 * shows a loading dialog, adds its subscriber to the shared holder and then starts the request.
 * The subscriber hides the dialog and calls showCancelSuccess with the String data or
 * showCancelDiDiTaskError with a message.
 */
package com.jalsafen.studentapp.presenter;

import android.content.Context;

import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.base.BaseBean;

import java.util.Map;

import app.contract.ApiContracts;
import app.contract.StudentApiRepository;
import app.util.ResourceUtils;
import rx.subscriptions.CompositeSubscription;
import subscriber.ResponseSubscriber;

/**
 * Presenter for ApiContracts.CancelDiDiTaskPresenter. attachView must run first: it sets the view, the model
 * and the subscription holder that the other methods use.
 */
public class CancelDiDiTaskPresenter implements ApiContracts.CancelDiDiTaskPresenter {

    private ApiContracts.CancelDiDiTaskView cancelDiDiTaskView;
    private ApiContracts.CancelDiDiTaskModel cancelDiDiTaskModel;
    private CompositeSubscription compositeSubscription;

    @Override
    public void attachView(ApiContracts.CancelDiDiTaskView view) {
        cancelDiDiTaskView = view;
        // Each attachView builds a new repository and holder, replacing any set by an earlier
        // call.
        cancelDiDiTaskModel = new StudentApiRepository();
        compositeSubscription = new CompositeSubscription();
    }

    @Override
    public void detachView() {
        compositeSubscription.clear();
    }

    /**
     * params is forwarded unchanged to the model; isShowLoading only controls whether the dialog
     * is shown.
     */
    @Override
    public void loadCancelDiDiTask(Context context, Map<String, String> params, boolean isShowLoading) {

        if (isShowLoading) {
            cancelDiDiTaskView.showLoadingDialog(ResourceUtils.getString2(R.string.net_loading), false);
        }

        ResponseSubscriber<BaseBean<String>> subscriber = new ResponseSubscriber<BaseBean<String>>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                // Hidden unconditionally, then the view gets the fixed net_error string.
                cancelDiDiTaskView.hideLoadingDialog();
                cancelDiDiTaskView.showCancelDiDiTaskError(ResourceUtils.getString2(R.string.net_error));
            }

            @Override
            public void onNext(BaseBean<String> bean) {
                cancelDiDiTaskView.hideLoadingDialog();
                if (bean.isSuccess()) {
                    // Reached only when isSuccess() is true; otherwise getDesc() goes to
                    // showCancelDiDiTaskError.
                    cancelDiDiTaskView.showCancelSuccess(bean.getData());
                } else {
                    cancelDiDiTaskView.showCancelDiDiTaskError(bean.getDesc());
                }
            }
        };
        // Added before cancelDiDiTask runs, so detachView clears it even mid-request.
        compositeSubscription.add(subscriber);
        cancelDiDiTaskModel.cancelDiDiTask(subscriber, params);
    }
}
