/*
 * Completes the FinishEnAfterCourseOneTask call for the attached view. It optionally shows a
 * loading dialog, sends the caller's params through the repository, and waits for one BaseBean
 * reply. When isSuccess is true, that reply's FinishEnAfterCourseOneTaskResEntity goes to the
 * success callback; otherwise its description goes to the failed callback. A thrown error also
 * reaches the failed callback, but with the net_error resource text.
 */
package com.jalsafen.studentapp.presenter;

import android.content.Context;

import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.base.BaseBean;
import com.jalsafen.studentapp.entity.FinishEnAfterCourseOneTaskResEntity;

import java.util.Map;

import app.contract.ApiContracts;
import app.contract.StudentApiRepository;
import app.util.ResourceUtils;
import rx.subscriptions.CompositeSubscription;
import subscriber.ResponseSubscriber;

/**
 * Presenter for ApiContracts.FinishEnAfterCourseOneTaskPresenter2. attachView must run first: it sets the view, the model
 * and the subscription holder that the other methods use.
 */
public class FinishEnAfterCourseOneTaskPresenter implements ApiContracts.FinishEnAfterCourseOneTaskPresenter2 {

    private ApiContracts.FinishEnAfterCourseOneTaskView finishEnAfterCourseOneTaskView;
    /**
     * Typed as the FinishEnAfterCourseOneTaskApi interface; attachView fills it with a
     * StudentApiRepository.
     */
    private ApiContracts.FinishEnAfterCourseOneTaskApi finishEnAfterCourseOneTaskModel;
    private CompositeSubscription compositeSubscription;

    @Override
    public void attachView(ApiContracts.FinishEnAfterCourseOneTaskView view) {
        finishEnAfterCourseOneTaskView = view;
        finishEnAfterCourseOneTaskModel = new StudentApiRepository();
        compositeSubscription = new CompositeSubscription();
    }

    @Override
    public void detachView() {
        // Requires attachView to have run first, or the null holder throws NullPointerException.
        compositeSubscription.clear();
    }

    @Override
    public void loadFinishEnAfterCourseOneTask(Context context, Map<String, String> params, boolean isShowDialog) {

        if (isShowDialog) {
            finishEnAfterCourseOneTaskView.showLoadingDialog(ResourceUtils.getString2(R.string.net_loading), false);
        }

        // This method returns nothing; the view learns the result only through the subscriber's
        // callbacks.
        finishEnAfterCourseOneTaskModel.requestFinishEnAfterCourseOneTask(new ResponseSubscriber<BaseBean<FinishEnAfterCourseOneTaskResEntity>>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                finishEnAfterCourseOneTaskView.hideLoadingDialog();
                finishEnAfterCourseOneTaskView.onFinishEnAfterCourseOneTaskFailed(ResourceUtils.getString2(R.string.net_error));
            }

            @Override
            public void onNext(BaseBean<FinishEnAfterCourseOneTaskResEntity> bean) {
                // Closes the dialog before branching, so it is dismissed for a failed reply as
                // well as a good one.
                finishEnAfterCourseOneTaskView.hideLoadingDialog();
                if (bean.isSuccess()) {
                    finishEnAfterCourseOneTaskView.onFinishEnAfterCourseOneTaskSuccess(bean.getData());
                } else {
                    finishEnAfterCourseOneTaskView.onFinishEnAfterCourseOneTaskFailed(bean.getDesc());
                }
            }
        }, params);
    }
}
