/*
 * Sends the requestSetBdcPlan call and reports the outcome to a view. loadSetBdcPlan optionally
 * shows a loading dialog, then calls the StudentApiRepository model with a new subscriber and the
 * params. That subscriber hides the dialog and calls onSetBdcPlanSuccess with the string data or
 * onSetBdcPlanFailed with a message.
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
 * Presenter for ApiContracts.SetBdcPlanPresenter2. attachView must run first: it sets the view, the model
 * and the subscription holder that the other methods use.
 */
public class SetBdcPlanPresenter implements ApiContracts.SetBdcPlanPresenter2 {

    private ApiContracts.SetBdcPlanView setBdcPlanView;
    private ApiContracts.SetBdcPlanModel setBdcPlanModel;
    private CompositeSubscription compositeSubscription;

    @Override
    public void attachView(ApiContracts.SetBdcPlanView view) {
        setBdcPlanView = view;
        setBdcPlanModel = new StudentApiRepository();
        compositeSubscription = new CompositeSubscription();
    }

    @Override
    public void detachView() {
        // Only subscribers added to compositeSubscription are cleared here, and loadSetBdcPlan
        // adds none.
        compositeSubscription.clear();
    }

    @Override
    public void loadSetBdcPlan(Context context, Map<String, String> params, boolean isShow) {

        if (isShow) {
            setBdcPlanView.showLoadingDialog(ResourceUtils.getString2(R.string.net_loading), false);
        }

        setBdcPlanModel.requestSetBdcPlan(new ResponseSubscriber<BaseBean<String>>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                setBdcPlanView.hideLoadingDialog();
                // Errors from the request surface as the net_error resource text.
                setBdcPlanView.onSetBdcPlanFailed(ResourceUtils.getString2(R.string.net_error));
            }

            @Override
            public void onNext(BaseBean<String> bean) {
                setBdcPlanView.hideLoadingDialog();
                // The reply's data is a plain String, handed to the view unchanged on success; on
                // failure getDesc is shown instead.
                if (bean.isSuccess()) {
                    setBdcPlanView.onSetBdcPlanSuccess(bean.getData());
                } else {
                    setBdcPlanView.onSetBdcPlanFailed(bean.getDesc());
                }
            }
        }, params);
    }
}
