/*
 * Sends the requestSetDictationResultPic call and reports back to a view.
 * loadSetDictationResultPic can show a loading dialog, then creates resultPicSubscriber, registers
 * it in compositeSubscription and hands it with params to the StudentApiRepository model. The
 * subscriber closes the dialog and reports the string data or an error message. detachView clears
 * the registered subscribers.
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
 * Presenter for ApiContracts.SetDictationResultPicPresenter2. attachView must run first: it sets the view, the model
 * and the subscription holder that the other methods use.
 */
public class SetDictationResultPicPresenter implements ApiContracts.SetDictationResultPicPresenter2 {

    private ApiContracts.SetDictationResultPicView setDictationResultPicView;
    private ApiContracts.SetDictationResultPicModel setDictationResultPicModel;
    private CompositeSubscription compositeSubscription;

    @Override
    public void attachView(ApiContracts.SetDictationResultPicView view) {
        setDictationResultPicView = view;
        setDictationResultPicModel = new StudentApiRepository();
        compositeSubscription = new CompositeSubscription();
    }

    @Override
    public void detachView() {
        // Throws NullPointerException if attachView has not run, since the composite is only
        // created there.
        compositeSubscription.clear();
    }

    @Override
    public void loadSetDictationResultPic(Context context, Map<String, String> params, boolean showLoading) {

        if (showLoading) {
            setDictationResultPicView.showLoadingDialog(ResourceUtils.getString2(R.string.net_loading), false);
        }

        ResponseSubscriber<BaseBean<String>> resultPicSubscriber = new ResponseSubscriber<BaseBean<String>>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                setDictationResultPicView.hideLoadingDialog();
                // Errors reach the view as the net_error resource text.
                setDictationResultPicView.onSetDictationResultPicFailed(ResourceUtils.getString2(R.string.net_error));
            }

            @Override
            public void onNext(BaseBean<String> bean) {
                // Runs before the branch, and even when showLoading was false, so both callbacks
                // see the dialog closed.
                setDictationResultPicView.hideLoadingDialog();
                if (bean.isSuccess()) {
                    setDictationResultPicView.onSetDictationResultPicSuccess(bean.getData());
                } else {
                    setDictationResultPicView.onSetDictationResultPicFailed(bean.getDesc());
                }
            }
        };
        // Registered first so a detach during the request unsubscribes it.
        compositeSubscription.add(resultPicSubscriber);
        setDictationResultPicModel.requestSetDictationResultPic(resultPicSubscriber, params);
    }
}
