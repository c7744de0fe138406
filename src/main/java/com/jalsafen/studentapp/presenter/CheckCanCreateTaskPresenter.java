/*
 * Asks the model through checkCanCreateTask and passes the CheckCanCreateTaskResEntity result to
 * the view. loadCheckCanCreateTask optionally shows a loading dialog, registers its subscriber in
 * the shared holder, then starts the request. Both outcomes hide the dialog before calling
 * showCheckCanCreateTask or showCheckCanCreateTaskError.
 */
package com.jalsafen.studentapp.presenter;

import android.content.Context;

import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.base.BaseBean;
import com.jalsafen.studentapp.entity.CheckCanCreateTaskResEntity;

import java.util.Map;

import app.contract.ApiContracts;
import app.contract.StudentApiRepository;
import app.util.ResourceUtils;
import rx.subscriptions.CompositeSubscription;
import subscriber.ResponseSubscriber;

/**
 * Presenter for ApiContracts.CheckCanCreateTaskPresenter. attachView must run first: it sets the view, the model
 * and the subscription holder that the other methods use.
 */
public class CheckCanCreateTaskPresenter implements ApiContracts.CheckCanCreateTaskPresenter {

    private ApiContracts.CheckCanCreateTaskView checkCanCreateTaskView;
    /**
     * Filled in attachView with a StudentApiRepository, which implements this model interface.
     */
    private ApiContracts.CheckCanCreateTaskModel checkCanCreateTaskModel;
    private CompositeSubscription compositeSubscription;

    @Override
    public void attachView(ApiContracts.CheckCanCreateTaskView view) {
        checkCanCreateTaskView = view;
        checkCanCreateTaskModel = new StudentApiRepository();
        compositeSubscription = new CompositeSubscription();
    }

    @Override
    public void detachView() {
        // Unsubscribes subscribers added by loadCheckCanCreateTask; the holder stays open for
        // further loads.
        compositeSubscription.clear();
    }

    @Override
    public void loadCheckCanCreateTask(Context context, Map<String, String> params, boolean isShowLoading) {

        if (isShowLoading) {
            checkCanCreateTaskView.showLoadingDialog(ResourceUtils.getString2(R.string.net_loading), false);
        }

        ResponseSubscriber<BaseBean<CheckCanCreateTaskResEntity>> subscriber = new ResponseSubscriber<BaseBean<CheckCanCreateTaskResEntity>>() {
            @Override
            public void onCompleted() {
            }

            // A failed request shows the fixed net_error string, and the Throwable's details are
            // not passed to the view.
            @Override
            public void onError(Throwable e) {
                checkCanCreateTaskView.hideLoadingDialog();
                checkCanCreateTaskView.showCheckCanCreateTaskError(ResourceUtils.getString2(R.string.net_error));
            }

            @Override
            public void onNext(BaseBean<CheckCanCreateTaskResEntity> bean) {
                checkCanCreateTaskView.hideLoadingDialog();
                // For example, a reply with isSuccess() true delivers getData() to
                // showCheckCanCreateTask; with false, its getDesc() text goes to the error
                // callback.
                if (bean.isSuccess()) {
                    checkCanCreateTaskView.showCheckCanCreateTask(bean.getData());
                } else {
                    checkCanCreateTaskView.showCheckCanCreateTaskError(bean.getDesc());
                }
            }
        };
        // Registered before the request so a detachView during it still unsubscribes this
        // subscriber.
        compositeSubscription.add(subscriber);
        checkCanCreateTaskModel.checkCanCreateTask(subscriber, params);
    }
}
