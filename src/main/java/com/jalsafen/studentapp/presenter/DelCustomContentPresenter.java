/*
 * Deletes custom content through the repository and reports the result to the attached view.
 * loadDelCustomContent may open a loading dialog, then passes params and an anonymous
 * ResponseSubscriber to the model, whose callbacks close the dialog and pick the success or
 * failure callback.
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
 * Presenter for ApiContracts.DelCustomContentPresenter2. attachView must run first: it sets the view, the model
 * and the subscription holder that the other methods use.
 */
public class DelCustomContentPresenter implements ApiContracts.DelCustomContentPresenter2 {

    private ApiContracts.DelCustomContentView delCustomContentView;
    /**
     * Typed as the model interface, but attachView always fills it with a new
     * StudentApiRepository.
     */
    private ApiContracts.DelCustomContentModel delCustomContentModel;
    private CompositeSubscription compositeSubscription;

    @Override
    public void attachView(ApiContracts.DelCustomContentView view) {
        delCustomContentView = view;
        delCustomContentModel = new StudentApiRepository();
        compositeSubscription = new CompositeSubscription();
    }

    /**
     * clear unsubscribes any subscriptions the holder contains and keeps it reusable; called
     * before attachView, the null field throws a NullPointerException.
     */
    @Override
    public void detachView() {
        compositeSubscription.clear();
    }

    @Override
    public void loadDelCustomContent(Context context, Map<String, String> params, boolean showLoading) {

        if (showLoading) {
            delCustomContentView.showLoadingDialog(ResourceUtils.getString2(R.string.net_loading), false);
        }

        delCustomContentModel.requestDelCustomContent(new ResponseSubscriber<BaseBean<String>>() {
            @Override
            public void onCompleted() {
            }

            // Any error reaching the subscriber shows the net_error resource string, never the
            // message carried by e.
            @Override
            public void onError(Throwable e) {
                delCustomContentView.hideLoadingDialog();
                delCustomContentView.onDelCustomContentFailed(ResourceUtils.getString2(R.string.net_error));
            }

            @Override
            public void onNext(BaseBean<String> bean) {
                // Hidden on every response, even if showLoading was false; isSuccess then routes
                // the bean's data to the success callback or its desc text to the failure
                // callback.
                delCustomContentView.hideLoadingDialog();
                if (bean.isSuccess()) {
                    delCustomContentView.onDelCustomContentSuccess(bean.getData());
                } else {
                    delCustomContentView.onDelCustomContentFailed(bean.getDesc());
                }
            }
        }, params);
    }
}
