/*
 * Sends the string-keyed written-off-self request and passes the result, a plain String payload,
 * to the attached callback. attachView must run first to set the callback, create a
 * StudentApiRepository as the model and build the CompositeSubscription that detachView clears. A
 * loading dialog is opened only when showProgress is true, and both the error and the reply path
 * close it before reporting.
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

public class WrittenOffSelfPresenter implements ApiContracts.WrittenOffSelfLoader {

    private ApiContracts.WrittenOffSelfApi writtenOffSelfModel;

    private ApiContracts.WrittenOffSelfCallback writtenOffSelfView;

    private CompositeSubscription compositeSubscription;

    @Override
    public void detachView() {
        compositeSubscription.clear();
    }

    @Override
    public void loadWrittenOffSelf(Context context, Map<String, String> params,
                                   boolean showProgress) {
        if (showProgress) {
            writtenOffSelfView.showLoadingDialog(ResourceUtils.getString2(R.string.net_loading),
                    false);
        }
        // The type parameter BaseBean<String> means success hands the view the raw data string,
        // with no entity to unpack.
        writtenOffSelfModel.requestWrittenOffSelf(new ResponseSubscriber<BaseBean<String>>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                writtenOffSelfView.hideLoadingDialog();
                // Transport failures use the net_error resource, kept apart from failures the
                // reply itself reports, which carry its desc text.
                writtenOffSelfView.onWrittenOffSelfFailed(ResourceUtils.getString2(R.string.net_error));
            }

            @Override
            public void onNext(BaseBean<String> entityBaseBean) {
                writtenOffSelfView.hideLoadingDialog();
                // Example: a reply with isSuccess true and data "x" calls
                // onWrittenOffSelfSuccess("x"); with isSuccess false its desc goes to
                // onWrittenOffSelfFailed instead.
                if (entityBaseBean.isSuccess()) {
                    writtenOffSelfView.onWrittenOffSelfSuccess(entityBaseBean.getData());
                } else {
                    writtenOffSelfView.onWrittenOffSelfFailed(entityBaseBean.getDesc());
                }
            }
        }, params);
    }

    @Override
    public void attachView(ApiContracts.WrittenOffSelfCallback writtenOffSelfView) {
        this.writtenOffSelfView = writtenOffSelfView;
        writtenOffSelfModel = new StudentApiRepository();
        compositeSubscription = new CompositeSubscription();
    }
}
