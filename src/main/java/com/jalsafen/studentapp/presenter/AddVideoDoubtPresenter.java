/*
 * Submits one video doubt per loadAddVideoDoubt call. Unlike the app.contract presenters it works
 * with the app.mvp contract: attachView builds a StudentApiModel, and the request takes a
 * net.ResponseCallback built inline with the options map. The callback hides the loading dialog
 * and reports the data string or a failure message to the view.
 */
package com.jalsafen.studentapp.presenter;

import android.content.Context;

import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.base.BaseBean;

import java.util.Map;

import app.mvp.ApiContracts;
import app.mvp.StudentApiModel;
import app.util.ResourceUtils;
import net.ResponseCallback;
import rx.subscriptions.CompositeSubscription;

/**
 * Presenter for ApiContracts.AddVideoDoubtPresenter (app.mvp). attachView must run first: it sets the
 * view, the model and the subscription holder that the other methods use.
 */
public class AddVideoDoubtPresenter implements ApiContracts.AddVideoDoubtPresenter {

    private ApiContracts.AddVideoDoubtView addVideoDoubtView;
    private ApiContracts.AddVideoDoubtModel addVideoDoubtModel;
    private CompositeSubscription compositeSubscription;

    @Override
    public void attachView(ApiContracts.AddVideoDoubtView view) {
        addVideoDoubtView = view;
        addVideoDoubtModel = new StudentApiModel();
        // A new holder on each attach replaces the previous one, so detach before re-attaching.
        compositeSubscription = new CompositeSubscription();
    }

    @Override
    public void detachView() {
        compositeSubscription.clear();
    }

    @Override
    public void loadAddVideoDoubt(Context context, Map<String, String> options, boolean isNeedLoadingDialog) {

        // The dialog is shown only when asked, but it is hidden in both callbacks.
        if (isNeedLoadingDialog) {
            addVideoDoubtView.showLoadingDialog(ResourceUtils.getString2(R.string.net_loading), false);
        }

        addVideoDoubtModel.requestAddVideoDoubt(new ResponseCallback<BaseBean<String>>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                addVideoDoubtView.hideLoadingDialog();
                addVideoDoubtView.onAddVideoDoubtFailed(ResourceUtils.getString2(R.string.net_error));
            }

            @Override
            public void onNext(BaseBean<String> bean) {
                addVideoDoubtView.hideLoadingDialog();
                // isSuccess decides between the success callback with getData and the failure
                // callback with the server's desc; onError instead sends the fixed net_error text.
                if (bean.isSuccess()) {
                    addVideoDoubtView.onAddVideoDoubtSuccess(bean.getData());
                } else {
                    addVideoDoubtView.onAddVideoDoubtFailed(bean.getDesc());
                }
            }
        }, options);
    }
}
