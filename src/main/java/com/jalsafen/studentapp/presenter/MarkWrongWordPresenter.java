/*
 * Marks a word as wrong on the server and reports the reply to the attached view as a plain
 * String. attachView stores the view and creates a StudentApiRepository model and a
 * CompositeSubscription, so it has to run before loadMarkWrongWord or detachView. Each load can
 * show a loading dialog, then passes a fresh ResponseSubscriber with the caller's parameters to
 * the model. The subscriber hides the dialog and then picks the success or failure callback from
 * the reply.
 */
package com.jalsafen.studentapp.presenter;

import android.content.Context;

import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.base.BaseBean;

import app.util.ResourceUtils;

import app.contract.ApiContracts;
import app.contract.StudentApiRepository;

import java.util.Map;

import rx.subscriptions.CompositeSubscription;

import subscriber.ResponseSubscriber;

public class MarkWrongWordPresenter implements ApiContracts.MarkWrongWordPresenter2 {
    private ApiContracts.MarkWrongWordModel markWrongWordModel;
    private ApiContracts.MarkWrongWordView markWrongWordView;
    private CompositeSubscription compositeSubscription;

    @Override
    public void attachView(ApiContracts.MarkWrongWordView markWrongWordView) {
        this.markWrongWordView = markWrongWordView;
        this.markWrongWordModel = new StudentApiRepository();
        this.compositeSubscription = new CompositeSubscription();
    }

    @Override
    public void detachView() {
        // The set is only assigned in attachView, so calling this earlier throws.
        compositeSubscription.clear();
    }

    @Override
    public void loadMarkWrongWord(Context context, Map<String, String> parameters, boolean showDialog) {
        if (showDialog) {
            // Dialog display is optional per call, while hideLoadingDialog runs in both callbacks
            // regardless.
            markWrongWordView.showLoadingDialog(ResourceUtils.getString2(R.string.net_loading), false);
        }
        ResponseSubscriber<BaseBean<String>> listener = new ResponseSubscriber<BaseBean<String>>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable throwable) {
                markWrongWordView.hideLoadingDialog();
                // Any error in the request chain maps to the net_error string.
                markWrongWordView.onMarkWrongWordFailed(ResourceUtils.getString2( R.string.net_error));
            }

            @Override
            public void onNext(BaseBean<String> baseBean) {
                markWrongWordView.hideLoadingDialog();
                // A successful reply passes its String data as is, and an unsuccessful one passes
                // getDesc() to the same failure method used for thrown errors.
                if (baseBean.isSuccess()) {
                    markWrongWordView.onMarkWrongWordSuccess(baseBean.getData());
                } else {
                    markWrongWordView.onMarkWrongWordFailed(baseBean.getDesc());
                }
            }
        };
        // The model receives the listener and the parameter map unchanged.
        markWrongWordModel.requestMarkWrongWord(listener,parameters);
    }
}
