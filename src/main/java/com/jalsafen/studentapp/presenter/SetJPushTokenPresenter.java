/*
 * Sends one request to the model and turns its single reply into view callbacks. loadSetJPushToken
 * may show a loading dialog, registers a subscriber in the CompositeSubscription, then passes that
 * subscriber with the params to the model. The reply or error hides the dialog and ends in either
 * onSetJPushTokenSuccess or onSetJPushTokenFailed. detachView cancels whatever is still
 * registered.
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
 * Presenter for ApiContracts.SetJPushTokenPresenter2. attachView must run first: it sets the view, the model
 * and the subscription holder that the other methods use.
 */
public class SetJPushTokenPresenter implements ApiContracts.SetJPushTokenPresenter2 {

    private ApiContracts.SetJPushTokenView setJPushTokenView;
    /**
     * A new StudentApiRepository is created for this on every attachView.
     */
    private ApiContracts.SetJPushTokenModel setJPushTokenModel;
    private CompositeSubscription compositeSubscription;

    @Override
    public void attachView(ApiContracts.SetJPushTokenView view) {
        setJPushTokenView = view;
        setJPushTokenModel = new StudentApiRepository();
        compositeSubscription = new CompositeSubscription();
    }

    @Override
    public void detachView() {
        // Unsubscribes the pending requests; the holder stays usable, so loadSetJPushToken works
        // again afterwards.
        compositeSubscription.clear();
    }

    @Override
    public void loadSetJPushToken(Context context, Map<String, String> params, boolean showLoading) {

        if (showLoading) {
            setJPushTokenView.showLoadingDialog(ResourceUtils.getString2(R.string.net_loading), false);
        }

        ResponseSubscriber<BaseBean<String>> setJPushTokenSubscriber = new ResponseSubscriber<BaseBean<String>>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                // Any error, whatever its cause, reports the generic net_error text.
                setJPushTokenView.hideLoadingDialog();
                setJPushTokenView.onSetJPushTokenFailed(ResourceUtils.getString2(R.string.net_error));
            }

            @Override
            public void onNext(BaseBean<String> bean) {
                setJPushTokenView.hideLoadingDialog();
                // The reply's data is a plain String, passed on unchanged.
                if (bean.isSuccess()) {
                    setJPushTokenView.onSetJPushTokenSuccess(bean.getData());
                } else {
                    // A server-side failure reports the reply's desc text instead of net_error.
                    setJPushTokenView.onSetJPushTokenFailed(bean.getDesc());
                }
            }
        };
        // Added before the request is issued, so detachView can cancel it mid-flight.
        compositeSubscription.add(setJPushTokenSubscriber);
        setJPushTokenModel.requestSetJPushToken(setJPushTokenSubscriber, params);
    }
}
