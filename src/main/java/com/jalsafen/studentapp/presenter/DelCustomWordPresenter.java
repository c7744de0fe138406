/*
 * Removes a custom word via the repository model and passes the outcome to the view set in
 * attachView. When showLoading is true a loading dialog opens first; the subscriber handed to
 * requestDelCustomWord closes it and calls onDelCustomWordSuccess or onDelCustomWordFailed.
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
 * Presenter for ApiContracts.DelCustomWordPresenter2. attachView must run first: it sets the view, the model
 * and the subscription holder that the other methods use.
 */
public class DelCustomWordPresenter implements ApiContracts.DelCustomWordPresenter2 {

    private ApiContracts.DelCustomWordView delCustomWordView;
    /**
     * Filled by attachView with a fresh StudentApiRepository each time, replacing any earlier one.
     */
    private ApiContracts.DelCustomWordModel delCustomWordModel;
    private CompositeSubscription compositeSubscription;

    @Override
    public void attachView(ApiContracts.DelCustomWordView view) {
        delCustomWordView = view;
        delCustomWordModel = new StudentApiRepository();
        compositeSubscription = new CompositeSubscription();
    }

    @Override
    public void detachView() {
        // Uses clear, not unsubscribe, so the holder stays usable afterwards; it throws a
        // NullPointerException if attachView never ran.
        compositeSubscription.clear();
    }

    @Override
    public void loadDelCustomWord(Context context, Map<String, String> params, boolean showLoading) {

        if (showLoading) {
            delCustomWordView.showLoadingDialog(ResourceUtils.getString2(R.string.net_loading), false);
        }

        delCustomWordModel.requestDelCustomWord(new ResponseSubscriber<BaseBean<String>>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                // On error the dialog closes and the view gets the generic net_error text in place
                // of a description from a response bean.
                delCustomWordView.hideLoadingDialog();
                delCustomWordView.onDelCustomWordFailed(ResourceUtils.getString2(R.string.net_error));
            }

            @Override
            public void onNext(BaseBean<String> bean) {
                // A success bean delivers its String data; otherwise the failure callback receives
                // getDesc, the same callback onError uses.
                delCustomWordView.hideLoadingDialog();
                if (bean.isSuccess()) {
                    delCustomWordView.onDelCustomWordSuccess(bean.getData());
                } else {
                    delCustomWordView.onDelCustomWordFailed(bean.getDesc());
                }
            }
        }, params);
    }
}
