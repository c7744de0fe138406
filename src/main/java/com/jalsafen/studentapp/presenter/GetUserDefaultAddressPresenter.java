/*
 * Fetches the user's default address from StudentApiRepository and hands data or an error message
 * to the attached view, showing a loading dialog if asked. The subscriber goes straight to the
 * model. attachView must be called before loadGetUserDefaultAddress or detachView, as it sets all
 * three fields.
 */
package com.jalsafen.studentapp.presenter;

import android.content.Context;

import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.base.BaseBean;
import com.jalsafen.studentapp.entity.GetUserDefaultAddressResEntity;

import app.util.ResourceUtils;

import java.util.Map;

import app.contract.ApiContracts;
import app.contract.StudentApiRepository;

import rx.subscriptions.CompositeSubscription;

import subscriber.ResponseSubscriber;

public class GetUserDefaultAddressPresenter implements ApiContracts.UserDefaultAddressPresenter{
    /**
     * Created in attachView and cleared in detachView; null until the first attach.
     */
    private CompositeSubscription compositeSubscription;
    private ApiContracts.UserDefaultAddressModel getUserDefaultAddressModel;
    private ApiContracts.UserDefaultAddressView getUserDefaultAddressView;

    @Override
    public void detachView() {
        // Calls clear() on the composite, which unsubscribes whatever has been added to it.
        compositeSubscription.clear();
    }

    @Override
    public void loadGetUserDefaultAddress(final Context context, Map<String, String> params, boolean showLoading) {
        if (showLoading) {
            // Shown only if showLoading is true; the callbacks hide the dialog in both cases.
            getUserDefaultAddressView.showLoadingDialog(ResourceUtils.getString(R.string.net_loading), false);
        }

        getUserDefaultAddressModel.requestUserDefaultAddress(new ResponseSubscriber<BaseBean<GetUserDefaultAddressResEntity>>() {
            @Override
            public void onNext(BaseBean<GetUserDefaultAddressResEntity> getUserDefaultAddressResEntityBaseBean) {
                getUserDefaultAddressView.hideLoadingDialog();
                // isSuccess separates a good response, passed on with getData, from a rejected
                // one, passed on with the server's getDesc text.
                if (getUserDefaultAddressResEntityBaseBean.isSuccess()) {
                    getUserDefaultAddressView.onUserDefaultAddressSuccess(getUserDefaultAddressResEntityBaseBean.getData());
                } else{
                    getUserDefaultAddressView.onUserDefaultAddressFailed(getUserDefaultAddressResEntityBaseBean.getDesc());
                }
            }

            // Nothing to do: the dialog was closed in onNext or onError.
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                // The error is reported as the generic net_error string; which Throwable it was is
                // not passed to the view.
                getUserDefaultAddressView.hideLoadingDialog();
                getUserDefaultAddressView.onUserDefaultAddressFailed(ResourceUtils.getString(R.string.net_error));
            }
        },params);
    }

    @Override
    public void attachView(ApiContracts.UserDefaultAddressView getUserDefaultAddressView) {
        // Every attach creates a fresh StudentApiRepository and composite, replacing earlier ones.
        this.getUserDefaultAddressView = getUserDefaultAddressView;
        this.getUserDefaultAddressModel = new StudentApiRepository();
        this.compositeSubscription = new CompositeSubscription();
    }
}
