/*
 * Sends the requestSetDictationCustomContent call and reports the outcome to a view.
 * loadSetDictationCustomContent may show a loading dialog, then builds a subscriber, adds it to
 * compositeSubscription and passes it with params to the StudentApiRepository model. The
 * subscriber hides the dialog and calls the success method with the string data or the failure
 * method with a message. detachView clears the composite.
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
 * Presenter for ApiContracts.SetDictationCustomContentPresenter2. attachView must run first: it sets the view, the model
 * and the subscription holder that the other methods use.
 */
public class SetDictationCustomContentPresenter implements ApiContracts.SetDictationCustomContentPresenter2 {

    private ApiContracts.SetDictationCustomContentView setDictationCustomContentView;
    private ApiContracts.SetDictationCustomContentModel setDictationCustomContentModel;
    /**
     * Tracks this presenter's in-flight subscribers so detachView can unsubscribe them at once.
     */
    private CompositeSubscription compositeSubscription;

    @Override
    public void attachView(ApiContracts.SetDictationCustomContentView view) {
        setDictationCustomContentView = view;
        setDictationCustomContentModel = new StudentApiRepository();
        compositeSubscription = new CompositeSubscription();
    }

    @Override
    public void detachView() {
        // clear, unlike unsubscribe, keeps the composite open, so loads after a detach still
        // register.
        compositeSubscription.clear();
    }

    @Override
    public void loadSetDictationCustomContent(Context context, Map<String, String> params, boolean showLoading) {

        if (showLoading) {
            setDictationCustomContentView.showLoadingDialog(ResourceUtils.getString2(R.string.net_loading), false);
        }

        ResponseSubscriber<BaseBean<String>> subscriber = new ResponseSubscriber<BaseBean<String>>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                setDictationCustomContentView.hideLoadingDialog();
                // The failure text here is the net_error resource string, not the Throwable.
                setDictationCustomContentView.onSetDictationCustomContentFailed(ResourceUtils.getString2(R.string.net_error));
            }

            @Override
            public void onNext(BaseBean<String> bean) {
                setDictationCustomContentView.hideLoadingDialog();
                if (bean.isSuccess()) {
                    setDictationCustomContentView.onSetDictationCustomContentSuccess(bean.getData());
                } else {
                    // A reply flagged not successful uses its own desc text.
                    setDictationCustomContentView.onSetDictationCustomContentFailed(bean.getDesc());
                }
            }
        };
        // Adding before the request lets a detach during the call unsubscribe it.
        compositeSubscription.add(subscriber);
        setDictationCustomContentModel.requestSetDictationCustomContent(subscriber, params);
    }
}
