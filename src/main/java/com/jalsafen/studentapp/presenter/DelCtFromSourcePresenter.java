/*
 * Runs one requestDelCtFromSource call for a view and reports the reply. loadDelCtFromSource
 * optionally shows a loading dialog, then hands an inline subscriber and the caller's params to
 * the repository. The subscriber hides the dialog and calls onDelCtFromSourceSuccess with the
 * String data or onDelCtFromSourceFailed with a message.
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
 * Presenter for ApiContracts.DelCtFromSourcePresenter2. attachView must run first: it sets the view, the model
 * and the subscription holder that the other methods use.
 */
public class DelCtFromSourcePresenter implements ApiContracts.DelCtFromSourcePresenter2 {

    private ApiContracts.DelCtFromSourceView delCtFromSourceView;
    private ApiContracts.DelCtFromSourceModel delCtFromSourceModel;
    private CompositeSubscription compositeSubscription;

    @Override
    public void attachView(ApiContracts.DelCtFromSourceView view) {
        delCtFromSourceView = view;
        // Created in attachView as a StudentApiRepository and used through the model interface.
        delCtFromSourceModel = new StudentApiRepository();
        compositeSubscription = new CompositeSubscription();
    }

    @Override
    public void detachView() {
        // Unsubscribes the holder's contents and keeps it open.
        compositeSubscription.clear();
    }

    @Override
    public void loadDelCtFromSource(Context context, Map<String, String> params, boolean showLoading) {

        if (showLoading) {
            delCtFromSourceView.showLoadingDialog(ResourceUtils.getString2(R.string.net_loading), false);
        }

        delCtFromSourceModel.requestDelCtFromSource(new ResponseSubscriber<BaseBean<String>>() {
            // Empty, because the view is already updated in onNext or onError.
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                // Hidden even when showLoading was false, and the view then gets the generic
                // net_error text.
                delCtFromSourceView.hideLoadingDialog();
                delCtFromSourceView.onDelCtFromSourceFailed(ResourceUtils.getString2(R.string.net_error));
            }

            @Override
            public void onNext(BaseBean<String> bean) {
                delCtFromSourceView.hideLoadingDialog();
                // A reply flagged unsuccessful goes to onDelCtFromSourceFailed with getDesc();
                // getData() is used only on success.
                if (bean.isSuccess()) {
                    delCtFromSourceView.onDelCtFromSourceSuccess(bean.getData());
                } else {
                    delCtFromSourceView.onDelCtFromSourceFailed(bean.getDesc());
                }
            }
        }, params);
    }
}
