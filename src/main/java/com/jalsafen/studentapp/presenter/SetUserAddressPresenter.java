/*
 * Saves a user address and hands the typed reply to the attached view. attachView stores the view
 * and creates a StudentApiRepository model and a CompositeSubscription. loadSetUserAddress may
 * show a loading dialog, adds a subscriber for a BaseBean of SetUserAddressResEntity to the
 * container and passes it with the params to the model. The subscriber hides the dialog, then
 * calls onSetUserAddressSuccess with the entity or onSetUserAddressFailed with the description or
 * the net_error text. detachView clears the container, which unsubscribes pending requests. Every
 * method besides attachView needs attachView to have run first.
 */
package com.jalsafen.studentapp.presenter;

import android.content.Context;

import app.contract.ApiContracts;
import app.contract.StudentApiRepository;
import app.util.ResourceUtils;

import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.base.BaseBean;
import com.jalsafen.studentapp.entity.SetUserAddressResEntity;

import java.util.Map;

import rx.subscriptions.CompositeSubscription;

import subscriber.ResponseSubscriber;

public class SetUserAddressPresenter implements ApiContracts.SetUserAddressPresenter2 {
    /**
     * Always a StudentApiRepository, recreated on each attach.
     */
    private ApiContracts.SetUserAddressModel setUserAddressModel;
    private ApiContracts.SetUserAddressView setUserAddressView;
    /**
     * Collects subscribers from loadSetUserAddress so detachView can cancel them.
     */
    private CompositeSubscription compositeSubscription;

    // Gives the anonymous subscriber access to the attached view
    public static ApiContracts.SetUserAddressView getSetUserAddressView(SetUserAddressPresenter presenter) {
        return presenter.setUserAddressView;
    }

    @Override
    public void detachView() {
        // Once cleared, a pending request's callbacks no longer reach the view; this throws
        // NullPointerException before attachView.
        compositeSubscription.clear();
    }

    @Override
    public void attachView(ApiContracts.SetUserAddressView setUserAddressView) {
        this.setUserAddressView = setUserAddressView;
        setUserAddressModel = new StudentApiRepository();
        compositeSubscription = new CompositeSubscription();
    }

    @Override
    public void loadSetUserAddress(Context context, Map<String, String> params, boolean isLoading) {
        // With isLoading false no dialog appears, yet hideLoadingDialog still runs in both
        // callbacks.
        if (isLoading) {
            setUserAddressView.showLoadingDialog(ResourceUtils.getString(R.string.net_loading), false);
        }
        ResponseSubscriber<BaseBean<SetUserAddressResEntity>> subscriber = new ResponseSubscriber<BaseBean<SetUserAddressResEntity>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                // The exception detail is dropped; the view gets the localized net_error message.
                getSetUserAddressView(SetUserAddressPresenter.this).hideLoadingDialog();
            getSetUserAddressView(SetUserAddressPresenter.this).onSetUserAddressFailed(ResourceUtils.getString(R.string.net_error));
            }

            @Override
            public void onNext(BaseBean<SetUserAddressResEntity> indexBean) {
                getSetUserAddressView(SetUserAddressPresenter.this).hideLoadingDialog();
                // A true isSuccess passes the SetUserAddressResEntity to the view, and a false one
                // passes the bean's description to the failure callback.
                if (indexBean.isSuccess()) {
                getSetUserAddressView(SetUserAddressPresenter.this).onSetUserAddressSuccess(indexBean.getData());
                } else {
                getSetUserAddressView(SetUserAddressPresenter.this).onSetUserAddressFailed(indexBean.getDesc());
                }
            }
        };
        // Registering before the request lets a detach during the call unsubscribe this
        // subscriber.
        compositeSubscription.add(subscriber);
        // The model sends params and routes the response into this subscriber.
        setUserAddressModel.requestSetUserAddress(subscriber,params);

    }
}
