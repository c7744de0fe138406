/*
 * Submits the string-keyed Wx bind-mobile request and hands the outcome to the attached callback,
 * where a successful bind yields a LoginResEntity. attachView must precede loadWxBindMobile and
 * detachView, since it assigns the callback, a StudentApiRepository model and the
 * CompositeSubscription those methods use.
 */
package com.jalsafen.studentapp.presenter;

import android.content.Context;

import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.base.BaseBean;
import com.jalsafen.studentapp.entity.LoginResEntity;

import app.contract.ApiContracts;
import app.contract.StudentApiRepository;
import app.util.ResourceUtils;

import java.util.Map;

import rx.subscriptions.CompositeSubscription;

import subscriber.ResponseSubscriber;

public class WxBindMobilePresenter implements ApiContracts.WxBindMobileLoader {

    private ApiContracts.WxBindMobileApi wxBindMobileModel;

    private ApiContracts.WxBindMobileCallback wxBindMobileView;

    private CompositeSubscription compositeSubscription;

    @Override
    public void detachView() {
        compositeSubscription.clear();
    }

    /**
     * showProgress only controls whether a dialog is opened; the request is sent either way, with
     * params handed to the model as given.
     */
    @Override
    public void loadWxBindMobile(Context context, Map<String, String> params, boolean showProgress) {
        if (showProgress) {
            wxBindMobileView.showLoadingDialog(ResourceUtils.getString2(R.string.net_loading),
                    false);
        }
        wxBindMobileModel.requestWxBindMobile(new ResponseSubscriber<BaseBean<LoginResEntity>>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                wxBindMobileView.hideLoadingDialog();
                // onError covers failures where no BaseBean arrives and always shows the net_error
                // resource text.
                wxBindMobileView.onWxBindMobileFailed(ResourceUtils.getString2(R.string.net_error));
            }

            @Override
            public void onNext(BaseBean<LoginResEntity> entityBaseBean) {
                // The dialog closes before either handler runs, on success and on a reply-reported
                // failure alike.
                wxBindMobileView.hideLoadingDialog();
                if (entityBaseBean.isSuccess()) {
                    // A true isSuccess passes getData, typed LoginResEntity, on; a false one sends
                    // getDesc as the failure message.
                    wxBindMobileView.onWxBindMobileSuccess(entityBaseBean.getData());
                } else {
                    wxBindMobileView.onWxBindMobileFailed(entityBaseBean.getDesc());
                }
            }
        }, params);
    }

    @Override
    public void attachView(ApiContracts.WxBindMobileCallback wxBindMobileView) {
        this.wxBindMobileView = wxBindMobileView;
        wxBindMobileModel = new StudentApiRepository();
        compositeSubscription = new CompositeSubscription();
    }
}
