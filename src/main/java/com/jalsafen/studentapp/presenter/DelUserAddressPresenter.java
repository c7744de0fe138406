/*
 * Deletes a saved user address through StudentApiRepository and reports the result to the attached
 * view. attachView must be called first; it sets the view, builds the repository used as the model
 * and creates the composite subscription. loadDelUserAddress can show a loading dialog and then
 * passes the parameter map and an anonymous ResponseSubscriber to the model. onNext closes the
 * dialog and chooses the success or failure callback from the reply's own flag, while onCompleted
 * does nothing.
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

public class DelUserAddressPresenter implements ApiContracts.DelUserAddressPresenter2 {

    private ApiContracts.DelUserAddressView delUserAddressView;

    private ApiContracts.DelUserAddressModel delUserAddressModel;

    /**
     * Subscription holder that detachView clears; it is replaced on each attach.
     */
    private CompositeSubscription compositeSubscription;

    @Override
    public void attachView(ApiContracts.DelUserAddressView view) {
        this.delUserAddressView = view;
        // The repository has to implement DelUserAddressModel for this assignment to compile.
        this.delUserAddressModel = new StudentApiRepository();
        this.compositeSubscription = new CompositeSubscription();
    }

    @Override
    public void detachView() {
        // clear() keeps the composite usable after detaching, unlike unsubscribe.
        this.compositeSubscription.clear();
    }

    @Override
    public void loadDelUserAddress(Context context, Map<String, String> params, boolean showLoading) {
        // Only controls showing the dialog; both result callbacks hide it anyway.
        if (showLoading) {
            delUserAddressView.showLoadingDialog(ResourceUtils.getString2(R.string.net_loading), false);
        }

        delUserAddressModel.requestDelUserAddress(new ResponseSubscriber<BaseBean<String>>() {
            @Override
            public void onCompleted() {
                // if finished
            }

            @Override
            public void onError(Throwable e) {
                // Hides the loading dialog (called even when showLoading was false), then reports
                // the generic net_error text without the throwable.
                delUserAddressView.hideLoadingDialog();
                delUserAddressView.onDelUserAddressFailed(ResourceUtils.getString2(R.string.net_error));
            }

            @Override
            public void onNext(BaseBean<String> baseBean) {
                delUserAddressView.hideLoadingDialog();
                if (baseBean.isSuccess()) {
                    delUserAddressView.onDelUserAddressSuccess(baseBean.getData());
                } else {
                    // The server answered but declined, so its desc text goes to the same failure
                    // callback that onError uses.
                    delUserAddressView.onDelUserAddressFailed(baseBean.getDesc());
                }
            }
        }, params);
    }

}
