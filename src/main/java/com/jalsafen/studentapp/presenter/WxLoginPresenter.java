/*
 * Sends the string-keyed Wx login request and forwards the WxLoginResEntity result, or an error
 * message, to the attached callback. The order of use is attachView, then loadWxLogin as often as
 * needed, then detachView: attachView creates the StudentApiRepository model and the
 * CompositeSubscription, and the other two methods dereference them.
 */
package com.jalsafen.studentapp.presenter;

import android.content.Context;

import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.base.BaseBean;
import com.jalsafen.studentapp.entity.WxLoginResEntity;

import app.contract.ApiContracts;
import app.contract.StudentApiRepository;
import app.util.ResourceUtils;

import java.util.Map;

import rx.subscriptions.CompositeSubscription;

import subscriber.ResponseSubscriber;

public class WxLoginPresenter implements ApiContracts.WxLoginLoader {

    private ApiContracts.WxLoginApi wxLoginModel;

    private ApiContracts.WxLoginCallback wxLoginView;

    private CompositeSubscription compositeSubscription;

    @Override
    public void detachView() {
        compositeSubscription.clear();
    }

    @Override
    public void loadWxLogin(Context context, Map<String, String> params, boolean showProgress) {
        // Only with showProgress true is a dialog opened, using the net_loading resource text.
        if (showProgress) {
            wxLoginView.showLoadingDialog(ResourceUtils.getString2(R.string.net_loading),
                    false);
        }
        wxLoginModel.requestWxLogin(new ResponseSubscriber<BaseBean<WxLoginResEntity>>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                wxLoginView.hideLoadingDialog();
                // Every onError call maps to the one net_error message; the Throwable's details
                // never reach the view.
                wxLoginView.onWxLoginFailed(ResourceUtils.getString2(R.string.net_error));
            }

            @Override
            public void onNext(BaseBean<WxLoginResEntity> entityBaseBean) {
                wxLoginView.hideLoadingDialog();
                // isSuccess picks the branch: getData goes to onWxLoginSuccess, while the reply's
                // desc text goes to onWxLoginFailed.
                if (entityBaseBean.isSuccess()) {
                    wxLoginView.onWxLoginSuccess(entityBaseBean.getData());
                } else {
                    wxLoginView.onWxLoginFailed(entityBaseBean.getDesc());
                }
            }
        }, params);
    }

    @Override
    public void attachView(ApiContracts.WxLoginCallback wxLoginView) {
        this.wxLoginView = wxLoginView;
        wxLoginModel = new StudentApiRepository();
        // A new composite on each attach means a detach followed by a fresh attach starts with an
        // empty set.
        compositeSubscription = new CompositeSubscription();
    }
}
