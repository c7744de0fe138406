/*
 * Submits an image URL setting and tells the attached view whether it succeeded. attachView
 * records the view, creates a StudentApiRepository as the model and creates a subscription
 * container. loadISetOssImageUrl can show a loading dialog, then passes the model a subscriber for
 * a BaseBean of String together with the params. The subscriber hides the dialog, then calls
 * onISetOssImageUrlSuccess with the data or onISetOssImageUrlFailed with either the bean's
 * description or the net_error string. The other methods need attachView to have run first.
 */
package com.jalsafen.studentapp.presenter;

import android.content.Context;

import app.contract.ApiContracts;
import app.contract.StudentApiRepository;
import app.util.ResourceUtils;

import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.base.BaseBean;

import java.util.Map;

import rx.subscriptions.CompositeSubscription;

import subscriber.ResponseSubscriber;

public class SetOssImageUrlPresenter implements ApiContracts.ISetOssImageUrlPresenter {
    /**
     * Replaced with a new repository instance each time attachView is called.
     */
    private ApiContracts.ISetOssImageUrlModel setOssImageUrlModel;
    private ApiContracts.ISetOssImageUrlView setOssImageUrlView;
    private CompositeSubscription compositeSubscription;

    // Gives the anonymous subscriber access to the attached view
    public static ApiContracts.ISetOssImageUrlView getSetOssImageUrlView(SetOssImageUrlPresenter presenter) {
        return presenter.setOssImageUrlView;
    }

    @Override
    public void detachView() {
        // Relies on attachView having created the container; otherwise a NullPointerException
        // results.
        compositeSubscription.clear();
    }

    @Override
    public void attachView(ApiContracts.ISetOssImageUrlView setOssImageUrlView) {
        this.setOssImageUrlView = setOssImageUrlView;
        setOssImageUrlModel = new StudentApiRepository();
        compositeSubscription = new CompositeSubscription();
    }

    @Override
    public void loadISetOssImageUrl(Context context, Map<String, String> params, boolean isLoading) {
        // Dialog display is optional; the hide calls in both callbacks run whether or not it was
        // shown.
        if (isLoading) {
            setOssImageUrlView.showLoadingDialog(ResourceUtils.getString(R.string.net_loading), false);
        }
        ResponseSubscriber<BaseBean<String>> subscriber = new ResponseSubscriber<BaseBean<String>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                // Errors raised by the request stream end here; the view gets net_error, not e's
                // message.
                getSetOssImageUrlView(SetOssImageUrlPresenter.this).hideLoadingDialog();
            getSetOssImageUrlView(SetOssImageUrlPresenter.this).onISetOssImageUrlFailed(ResourceUtils.getString(R.string.net_error));
            }

            @Override
            public void onNext(BaseBean<String> indexBean) {
                getSetOssImageUrlView(SetOssImageUrlPresenter.this).hideLoadingDialog();
                // The success flag inside the bean, not the arrival of onNext, decides which view
                // callback fires.
                if (indexBean.isSuccess()) {
                getSetOssImageUrlView(SetOssImageUrlPresenter.this).onISetOssImageUrlSuccess(indexBean.getData());
                } else {
                getSetOssImageUrlView(SetOssImageUrlPresenter.this).onISetOssImageUrlFailed(indexBean.getDesc());
                }
            }
        };
        // Sends the params through the model, which routes the response into the subscriber above.
        setOssImageUrlModel.requestISetOssImageUrl(subscriber,params);

    }
}
