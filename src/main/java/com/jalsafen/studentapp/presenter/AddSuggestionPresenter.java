/*
 * Turns each loadAddSuggestion call into one request: an optional loading dialog, a
 * ResponseSubscriber registered in the CompositeSubscription, and a call to the
 * StudentApiRepository with the params. The reply comes back through onNext or onError, which hide
 * the dialog and pass the view either the data or a failure message.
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
 * Presenter for ApiContracts.AddSuggestionPresenter2. attachView must run first: it sets the view, the model
 * and the subscription holder that the other methods use.
 */
public class AddSuggestionPresenter implements ApiContracts.AddSuggestionPresenter2 {

    private ApiContracts.AddSuggestionView addSuggestionView;
    private ApiContracts.AddSuggestionModel addSuggestionModel;
    /**
     * Null until attachView; calling loadAddSuggestion or detachView before that throws
     * NullPointerException.
     */
    private CompositeSubscription compositeSubscription;

    @Override
    public void attachView(ApiContracts.AddSuggestionView view) {
        addSuggestionView = view;
        addSuggestionModel = new StudentApiRepository();
        compositeSubscription = new CompositeSubscription();
    }

    @Override
    public void detachView() {
        // clear unsubscribes the registered requests but, unlike unsubscribe, keeps the holder
        // usable for later loads.
        compositeSubscription.clear();
    }

    @Override
    public void loadAddSuggestion(Context context, Map<String, String> params, boolean showProgressDialog) {

        if (showProgressDialog) {
            addSuggestionView.showLoadingDialog(ResourceUtils.getString2(R.string.net_loading), false);
        }

        ResponseSubscriber<BaseBean<String>> subscriber = new ResponseSubscriber<BaseBean<String>>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                addSuggestionView.hideLoadingDialog();
                addSuggestionView.onAddSuggestionFailed(ResourceUtils.getString2(R.string.net_error));
            }

            @Override
            public void onNext(BaseBean<String> bean) {
                addSuggestionView.hideLoadingDialog();
                // A delivered reply can still fail: isSuccess decides, and the server's desc
                // becomes the message, while onError uses the fixed net_error text.
                if (bean.isSuccess()) {
                    addSuggestionView.onAddSuggestionSuccess(bean.getData());
                } else {
                    addSuggestionView.onAddSuggestionFailed(bean.getDesc());
                }
            }
        };
        // Registering before the request starts lets detachView cancel it.
        compositeSubscription.add(subscriber);
        addSuggestionModel.requestAddSuggestion(subscriber, params);
    }
}
