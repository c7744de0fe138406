/*
 * Requests an Sw whiteboard token for an attached view and tracks the request in a
 * CompositeSubscription. attachView sets the view, a StudentApiRepository and the holder.
 * loadGetSwWhiteBoardToken may show a loading dialog, then registers a new subscriber and passes
 * it with params to getSwWhiteBoardToken. The subscriber hides the dialog and calls
 * showSwWhiteBoardToken with the data or showSwWhiteBoardTokenError with a message.
 */
package com.jalsafen.studentapp.presenter;

import android.content.Context;

import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.base.BaseBean;
import com.jalsafen.studentapp.entity.GetSwWhiteBoardTokenResEntity;

import java.util.Map;

import app.contract.ApiContracts;
import app.contract.StudentApiRepository;
import app.util.ResourceUtils;
import rx.subscriptions.CompositeSubscription;
import subscriber.ResponseSubscriber;

/**
 * Presenter for ApiContracts.SwWhiteBoardTokenPresenter. attachView must run first: it sets the view, the model
 * and the subscription holder that the other methods use.
 */
public class GetSwWhiteBoardTokenPresenter implements ApiContracts.SwWhiteBoardTokenPresenter {

    private ApiContracts.SwWhiteBoardTokenView getSwWhiteBoardTokenView;
    /**
     * Declared by the contract's model interface; attachView assigns StudentApiRepository, which
     * implements getSwWhiteBoardToken.
     */
    private ApiContracts.SwWhiteBoardTokenModel getSwWhiteBoardTokenModel;
    private CompositeSubscription compositeSubscription;

    @Override
    public void attachView(ApiContracts.SwWhiteBoardTokenView view) {
        getSwWhiteBoardTokenView = view;
        getSwWhiteBoardTokenModel = new StudentApiRepository();
        compositeSubscription = new CompositeSubscription();
    }

    /**
     * clear unsubscribes pending token requests, telling their source to stop delivering, and
     * keeps the holder usable for later loads.
     */
    @Override
    public void detachView() {
        compositeSubscription.clear();
    }

    /**
     * The dialog is optional, but the request and its registration happen on every call.
     */
    @Override
    public void loadGetSwWhiteBoardToken(Context context, Map<String, String> params, boolean isShowLoading) {

        if (isShowLoading) {
            getSwWhiteBoardTokenView.showLoadingDialog(ResourceUtils.getString2(R.string.net_loading), false);
        }

        ResponseSubscriber<BaseBean<GetSwWhiteBoardTokenResEntity>> subscriber = new ResponseSubscriber<BaseBean<GetSwWhiteBoardTokenResEntity>>() {
            @Override
            public void onCompleted() {
            }

            // The error path replaces the Throwable with the localized net_error text, so the view
            // receives only a message.
            @Override
            public void onError(Throwable e) {
                getSwWhiteBoardTokenView.hideLoadingDialog();
                getSwWhiteBoardTokenView.showSwWhiteBoardTokenError(ResourceUtils.getString2(R.string.net_error));
            }

            // hideLoadingDialog precedes the branch so the dialog closes for both results; a
            // rejected response forwards bean.getDesc().
            @Override
            public void onNext(BaseBean<GetSwWhiteBoardTokenResEntity> bean) {
                getSwWhiteBoardTokenView.hideLoadingDialog();
                if (bean.isSuccess()) {
                    getSwWhiteBoardTokenView.showSwWhiteBoardToken(bean.getData());
                } else {
                    getSwWhiteBoardTokenView.showSwWhiteBoardTokenError(bean.getDesc());
                }
            }
        };
        // Tracking the subscriber before the request starts lets detachView cancel a token fetch
        // that is still pending.
        compositeSubscription.add(subscriber);
        getSwWhiteBoardTokenModel.getSwWhiteBoardToken(subscriber, params);
    }
}
