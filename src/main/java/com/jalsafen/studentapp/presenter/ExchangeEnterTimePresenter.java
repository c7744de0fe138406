/*
 * Sends an exchange-enter-time request with the caller's params and reports the result to the
 * attached view. The reply comes back as a BaseBean carrying a String. If its success flag is set,
 * the data goes to onExchangeEnterTimeSuccess; otherwise its description goes to
 * onExchangeEnterTimeFailed. Thrown errors use the fixed net_error text instead, and the loading
 * dialog is hidden on every outcome.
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
 * Presenter for ApiContracts.ExchangeEnterTimePresenter2. attachView must run first: it sets the view, the model
 * and the subscription holder that the other methods use.
 */
public class ExchangeEnterTimePresenter implements ApiContracts.ExchangeEnterTimePresenter2 {

    private ApiContracts.ExchangeEnterTimeView exchangeEnterTimeView;
    private ApiContracts.ExchangeEnterTimeApi exchangeEnterTimeModel;
    private CompositeSubscription compositeSubscription;

    @Override
    public void attachView(ApiContracts.ExchangeEnterTimeView view) {
        exchangeEnterTimeView = view;
        exchangeEnterTimeModel = new StudentApiRepository();
        compositeSubscription = new CompositeSubscription();
    }

    @Override
    public void detachView() {
        // Throws NullPointerException if attachView has not run, because the holder is only
        // created there.
        compositeSubscription.clear();
    }

    @Override
    public void loadExchangeEnterTime(Context context, Map<String, String> params, boolean isShowDialog) {

        // When false, no dialog opens, but both callbacks below still call hideLoadingDialog, so
        // the view must accept a hide with nothing showing.
        if (isShowDialog) {
            exchangeEnterTimeView.showLoadingDialog(ResourceUtils.getString2(R.string.net_loading), false);
        }

        exchangeEnterTimeModel.requestExchangeEnterTime(new ResponseSubscriber<BaseBean<String>>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                exchangeEnterTimeView.hideLoadingDialog();
                exchangeEnterTimeView.onExchangeEnterTimeFailed(ResourceUtils.getString2(R.string.net_error));
            }

            @Override
            public void onNext(BaseBean<String> bean) {
                exchangeEnterTimeView.hideLoadingDialog();
                // A reply can arrive yet report failure; that case shows the reply's own
                // description rather than net_error.
                if (bean.isSuccess()) {
                    exchangeEnterTimeView.onExchangeEnterTimeSuccess(bean.getData());
                } else {
                    exchangeEnterTimeView.onExchangeEnterTimeFailed(bean.getDesc());
                }
            }
        }, params);
    }
}
