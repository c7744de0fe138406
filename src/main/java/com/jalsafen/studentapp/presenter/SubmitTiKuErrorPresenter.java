/*
 * Submits one request built from caller-supplied params through a StudentApiRepository and shows
 * the result on the attached view. attachView must come first, because loadSubmitTiKuError relies
 * on the view and model it assigns. The view gets a message on success and an error text
 * otherwise, whether the failure came from the transport or from the server.
 */
package com.jalsafen.studentapp.presenter;

import app.util.ResourceUtils;

import android.content.Context;

import app.contract.ApiContracts;
import app.contract.StudentApiRepository;

import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.base.BaseBean;

import subscriber.ResponseSubscriber;

import java.util.Map;

import rx.subscriptions.CompositeSubscription;

public class SubmitTiKuErrorPresenter implements ApiContracts.TiKuErrorSubmitPresenter {

    private ApiContracts.TiKuErrorSubmitView submitTiKuErrorView;
    private ApiContracts.TiKuErrorSubmitModel submitTiKuErrorModel;
    private CompositeSubscription compositeSubscription;

    @Override
    public void attachView(ApiContracts.TiKuErrorSubmitView view) {
        this.submitTiKuErrorView = view;
        // The repository is held through the TiKuErrorSubmitModel interface, so only that
        // contract's methods are used here.
        this.submitTiKuErrorModel = new StudentApiRepository();

        compositeSubscription = new CompositeSubscription();
    }

    @Override
    public void detachView() {
        compositeSubscription.clear();
    }

    @Override
    public void loadSubmitTiKuError(Context context, Map<String, String> params, boolean showLoading) {
        if (showLoading) {
            submitTiKuErrorView.showLoadingDialog(ResourceUtils.getString(R.string.net_loading), false);
        }

        submitTiKuErrorModel.fetchTiKuErrorSubmit(new ResponseSubscriber<BaseBean<String>>() {
            @Override
            public void onError(Throwable throwable) {
                // Runs whether or not a dialog was shown; the throwable itself is discarded in
                // favour of the generic network-error string.
                submitTiKuErrorView.hideLoadingDialog();
                submitTiKuErrorView.showTiKuErrorSubmitError(ResourceUtils.getString(R.string.net_error));
            }

            @Override
            public void onNext(BaseBean<String> result) {
                submitTiKuErrorView.hideLoadingDialog();
                // On success the returned data string is shown as a message, not as an error.
                if (result.isSuccess()) {
                    submitTiKuErrorView.showTiKuErrorSubmitMessage(result.getData());
                } else {
                    submitTiKuErrorView.showTiKuErrorSubmitError(result.getDesc());
                }
            }

            @Override
            public void onCompleted() {

            }
        }, params);
    }
}
