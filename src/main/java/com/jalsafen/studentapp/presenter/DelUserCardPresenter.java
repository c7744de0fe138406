/*
 * Deletes a user card on the server and reports the result to the attached view. attachView sets
 * the view, the StudentApiRepository model and a composite subscription, all of which
 * loadDelUserCard uses, so it must come first. The model runs the request with the given
 * parameters and sends the reply to an anonymous ResponseSubscriber. That subscriber closes the
 * dialog and calls either the success or the failure method on the view.
 */
package com.jalsafen.studentapp.presenter;

import android.content.Context;

import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.base.BaseBean;

import app.contract.ApiContracts;
import app.contract.StudentApiRepository;
import app.util.ResourceUtils;

import java.util.Map;

import rx.subscriptions.CompositeSubscription;

import subscriber.ResponseSubscriber;

/**
 * Presenter
 */

public class DelUserCardPresenter implements ApiContracts.DelUserCardPresenter2 {

    private ApiContracts.DelUserCardView delUserCardView;

    private ApiContracts.DelUserCardModel delUserCardModel;

    private CompositeSubscription compositeSubscription;

    @Override
    public void attachView(ApiContracts.DelUserCardView view) {
        this.delUserCardView = view;
        // Each attach creates its own repository instance as the model.
        this.delUserCardModel = new StudentApiRepository();
        this.compositeSubscription = new CompositeSubscription();
    }

    @Override
    public void detachView() {
        // Only releases subscriptions held by the composite; the view stays referenced.
        this.compositeSubscription.clear();
    }

    @Override
    public void loadDelUserCard(Context context, Map<String, String> params, boolean showLoading) {
        if (showLoading) {
            // The dialog shows the net_loading resource text, with the false flag passed through
            // as given.
            delUserCardView.showLoadingDialog(ResourceUtils.getString2(R.string.net_loading), false);
        }

        delUserCardModel.requestDelUserCard(new ResponseSubscriber<BaseBean<String>>() {
            @Override
            public void onCompleted() {
                // if finished
            }

            @Override
            public void onError(Throwable e) {
                delUserCardView.hideLoadingDialog();
                // Errors reach the view as the fixed net_error text, not as the exception.
                delUserCardView.onDelUserCardFailed(ResourceUtils.getString2(R.string.net_error));
            }

            @Override
            public void onNext(BaseBean<String> baseBean) {
                delUserCardView.hideLoadingDialog();
                // The reply's flag picks the branch: data on success, the server's desc text
                // otherwise.
                if (baseBean.isSuccess()) {
                    delUserCardView.onDelUserCardSuccess(baseBean.getData());
                } else {
                    delUserCardView.onDelUserCardFailed(baseBean.getDesc());
                }
            }
        }, params);
    }

}
