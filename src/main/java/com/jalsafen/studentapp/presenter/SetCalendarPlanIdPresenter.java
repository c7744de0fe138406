/*
 * Sends the requestSetCalendarPlanId call and tells a view how it went. loadSetCalendarPlanId
 * optionally shows a loading dialog, then hands params and a fresh subscriber to the
 * StudentApiRepository model. The subscriber hides the dialog and calls the view's success method
 * with the returned string or its failure method with a message.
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
 * Presenter for ApiContracts.SetCalendarPlanIdPresenter2. attachView must run first: it sets the view, the model
 * and the subscription holder that the other methods use.
 */
public class SetCalendarPlanIdPresenter implements ApiContracts.SetCalendarPlanIdPresenter2 {

    private ApiContracts.SetCalendarPlanIdView setCalendarPlanIdView;
    private ApiContracts.SetCalendarPlanIdModel setCalendarPlanIdModel;
    /**
     * Set up by attachView and cleared in detachView; the load below does not register its
     * subscriber here, so detachView does not unsubscribe that request.
     */
    private CompositeSubscription compositeSubscription;

    @Override
    public void attachView(ApiContracts.SetCalendarPlanIdView view) {
        setCalendarPlanIdView = view;
        setCalendarPlanIdModel = new StudentApiRepository();
        compositeSubscription = new CompositeSubscription();
    }

    @Override
    public void detachView() {
        compositeSubscription.clear();
    }

    @Override
    public void loadSetCalendarPlanId(Context context, Map<String, String> params, boolean showLoading) {

        if (showLoading) {
            setCalendarPlanIdView.showLoadingDialog(ResourceUtils.getString2(R.string.net_loading), false);
        }

        setCalendarPlanIdModel.requestSetCalendarPlanId(new ResponseSubscriber<BaseBean<String>>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                // A failed call still closes the dialog; hideLoadingDialog runs even if none was
                // shown.
                setCalendarPlanIdView.hideLoadingDialog();
                setCalendarPlanIdView.onSetCalendarPlanIdFailed(ResourceUtils.getString2(R.string.net_error));
            }

            @Override
            public void onNext(BaseBean<String> bean) {
                setCalendarPlanIdView.hideLoadingDialog();
                // isSuccess picks the callback; on false the server's desc text is the failure
                // message.
                if (bean.isSuccess()) {
                    setCalendarPlanIdView.onSetCalendarPlanIdSuccess(bean.getData());
                } else {
                    setCalendarPlanIdView.onSetCalendarPlanIdFailed(bean.getDesc());
                }
            }
        }, params);
    }
}
