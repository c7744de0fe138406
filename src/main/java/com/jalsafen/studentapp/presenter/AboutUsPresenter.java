/*
 * Connects an about-us view to StudentApiRepository. attachView must run before loadAboutUs,
 * because it creates the model and the CompositeSubscription that the load uses, and detachView
 * clears that composite so the subscribers added to it are unsubscribed. Each load optionally
 * shows a loading dialog, then hands the single result to the view as data or as a failure
 * message.
 */
package com.jalsafen.studentapp.presenter;

import android.content.Context;

import app.contract.ApiContracts;
import app.contract.StudentApiRepository;
import subscriber.ResponseSubscriber;
import app.util.ResourceUtils;

import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.base.BaseBean;
import com.jalsafen.studentapp.entity.AboutUsResEntity;

import java.util.Map;

import rx.subscriptions.CompositeSubscription;

public class AboutUsPresenter implements ApiContracts.AboutUsPresenter2 {

    private ApiContracts.AboutUsView aboutUsView;
    private ApiContracts.AboutUsModel aboutUsModel;
    private CompositeSubscription compositeSubscription;

    @Override
    public void attachView(ApiContracts.AboutUsView view) {
        aboutUsView = view;
        aboutUsModel = new StudentApiRepository();
        compositeSubscription = new CompositeSubscription();
    }

    @Override
    public void detachView() {
        compositeSubscription.clear();
    }

    @Override
    public void loadAboutUs(Context mContext, Map<String, String> params, boolean isProgressVisible) {

        if (isProgressVisible) {
            aboutUsView.showLoadingDialog(ResourceUtils.getString2(R.string.net_loading), false);
        }

        // Every outcome hides the dialog, even when none was shown; onNext splits on isSuccess and
        // passes the server's desc on failure, while onError always passes the localized net_error
        // text.
        ResponseSubscriber<BaseBean<AboutUsResEntity>> subscriber = new ResponseSubscriber<BaseBean<AboutUsResEntity>>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                aboutUsView.hideLoadingDialog();
                aboutUsView.onAboutUsFailed(ResourceUtils.getString2(R.string.net_error));
            }

            @Override
            public void onNext(BaseBean<AboutUsResEntity> bean) {
                aboutUsView.hideLoadingDialog();
                if (bean.isSuccess()) {
                    aboutUsView.onAboutUsSuccess(bean.getData());
                } else {
                    aboutUsView.onAboutUsFailed(bean.getDesc());
                }
            }
        };
        // Registered before the request starts, so detachView unsubscribes it even while the call
        // is still running.
        compositeSubscription.add(subscriber);
        aboutUsModel.requestAboutUs(subscriber, params);
    }
}
