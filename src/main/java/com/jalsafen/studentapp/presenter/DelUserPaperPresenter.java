/*
 * Deletes a user paper on the server and shows the outcome through the attached view. attachView
 * has to run first, because it sets the view, the StudentApiRepository model and the composite
 * subscription. loadDelUserPaper may open a loading dialog and then passes the parameters and an
 * anonymous ResponseSubscriber to the model. That subscriber closes the dialog and reports either
 * the returned string data or an error text.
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

public class DelUserPaperPresenter implements ApiContracts.DelUserPaperPresenter2 {

    private ApiContracts.DelUserPaperView delUserPaperView;

    private ApiContracts.DelUserPaperModel delUserPaperModel;

    private CompositeSubscription compositeSubscription;

    @Override
    public void attachView(ApiContracts.DelUserPaperView view) {
        this.delUserPaperView = view;
        // A new model and composite replace earlier ones on every attach.
        this.delUserPaperModel = new StudentApiRepository();
        this.compositeSubscription = new CompositeSubscription();
    }

    @Override
    public void detachView() {
        // clear() drops held subscriptions without closing the composite, so the presenter can be
        // attached again.
        this.compositeSubscription.clear();
    }

    @Override
    public void loadDelUserPaper(Context context, Map<String, String> params, boolean showLoading) {
        if (showLoading) {
            // The dialog is optional; the callbacks below hide it in both the error and the reply
            // case.
            delUserPaperView.showLoadingDialog(ResourceUtils.getString2(R.string.net_loading), false);
        }

        delUserPaperModel.requestDelUserPaper(new ResponseSubscriber<BaseBean<String>>() {
            @Override
            public void onCompleted() {
                // if finished
            }

            @Override
            public void onError(Throwable e) {
                delUserPaperView.hideLoadingDialog();
                // The failure text is the fixed net_error resource, not the thrown exception.
                delUserPaperView.onDelUserPaperFailed(ResourceUtils.getString2(R.string.net_error));
            }

            @Override
            public void onNext(BaseBean<String> baseBean) {
                delUserPaperView.hideLoadingDialog();
                // The server flag decides whether the view gets the data or the desc message.
                if (baseBean.isSuccess()) {
                    delUserPaperView.onDelUserPaperSuccess(baseBean.getData());
                } else {
                    delUserPaperView.onDelUserPaperFailed(baseBean.getDesc());
                }
            }
        }, params);
    }

}
