/*
 * Issues an add-from-source request through StudentApiRepository and reports the String result or
 * a failure message to the view. attachView must run before loadAddCtFromSource because the model
 * it creates is used there; detachView clears the CompositeSubscription made in attachView. The
 * loading dialog is optional and is hidden on every outcome.
 */
package com.jalsafen.studentapp.presenter;

import android.content.Context;

import app.contract.ApiContracts;
import app.contract.StudentApiRepository;
import subscriber.ResponseSubscriber;
import app.util.ResourceUtils;

import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.base.BaseBean;

import java.util.Map;

import rx.subscriptions.CompositeSubscription;

public class AddCtFromSourcePresenter implements ApiContracts.AddCtFromSourcePresenter2 {

    private ApiContracts.AddCtFromSourceView addCtFromSourceView;
    private ApiContracts.AddCtFromSourceModel addCtFromSourceModel;
    private CompositeSubscription compositeSubscription;

    @Override
    public void attachView(ApiContracts.AddCtFromSourceView view) {
        addCtFromSourceView = view;
        addCtFromSourceModel = new StudentApiRepository();
        compositeSubscription = new CompositeSubscription();
    }

    @Override
    public void detachView() {
        compositeSubscription.clear();
    }

    @Override
    public void loadAddCtFromSource(Context mContext, Map<String, String> params, boolean isProgressVisible) {

        if (isProgressVisible) {
            addCtFromSourceView.showLoadingDialog(ResourceUtils.getString2(R.string.net_loading), false);
        }

        // The subscriber is built inline and handed straight to the model with params; a
        // non-successful bean reports its desc, while a transport error reports the localized
        // net_error text.
        addCtFromSourceModel.requestAddCtFromSource(new ResponseSubscriber<BaseBean<String>>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                addCtFromSourceView.hideLoadingDialog();
                addCtFromSourceView.onAddCtFromSourceFailed(ResourceUtils.getString2(R.string.net_error));
            }

            @Override
            public void onNext(BaseBean<String> bean) {
                addCtFromSourceView.hideLoadingDialog();
                if (bean.isSuccess()) {
                    addCtFromSourceView.onAddCtFromSourceSuccess(bean.getData());
                } else {
                    addCtFromSourceView.onAddCtFromSourceFailed(bean.getDesc());
                }
            }
        }, params);
    }
}
