/*
 * Forwards a request through requestISetUserOpenAIModel and tells the attached view how it went.
 * attachView has to come first, since it supplies the view, a fresh StudentApiRepository acting as
 * the model, and the subscription container. Each load can open a loading dialog and then passes
 * the params to the repository with a callback. The callback closes the dialog and picks the
 * view's success or failure method. On success the payload is a plain String.
 */
package com.jalsafen.studentapp.presenter;

import android.content.Context;

import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.base.BaseBean;

import app.util.ResourceUtils;

import java.util.Map;

import app.contract.ApiContracts;
import app.contract.StudentApiRepository;

import rx.subscriptions.CompositeSubscription;

import subscriber.ResponseSubscriber;

public class SetUserOpenAIModelPresenter implements ApiContracts.ISetUserOpenAIModelPresenter {
    private ApiContracts.ISetUserOpenAIModelView setUserOpenAIModelView;
    private ApiContracts.ISetUserOpenAIModelModel setUserOpenAIModelModel;

    private CompositeSubscription compositeSubscription;

    @Override
    public void attachView(ApiContracts.ISetUserOpenAIModelView setUserOpenAIModelView){
        this.setUserOpenAIModelView = setUserOpenAIModelView;
        // The repository is created here and not in a constructor, so the model is null until
        // attachView has been called.
        setUserOpenAIModelModel = new StudentApiRepository();
        compositeSubscription = new CompositeSubscription();
    }

    @Override
    public void detachView() {
        // This needs attachView to have run first, because compositeSubscription is only assigned
        // there. clear() keeps the container usable after a later attach.
        compositeSubscription.clear();
    }

    @Override
    public void loadISetUserOpenAIModel(Context context, Map<String, String> params, boolean showLoading) {
        // When showLoading is false no dialog opens, yet both callbacks below still call
        // hideLoadingDialog.
        if(showLoading){
            setUserOpenAIModelView.showLoadingDialog(ResourceUtils.getString(R.string.net_loading), false);
        }
        setUserOpenAIModelModel.requestISetUserOpenAIModel(new ResponseSubscriber<BaseBean<String>>() {

            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                setUserOpenAIModelView.hideLoadingDialog();
                // Every thrown error is reported with the same localized network-error text.
                setUserOpenAIModelView.onISetUserOpenAIModelFailed(ResourceUtils.getString(R.string.net_error));
            }

            @Override
            public void onNext(BaseBean<String> setUserOpenAIModel) {
                setUserOpenAIModelView.hideLoadingDialog();
                // The server's success flag selects the branch. On failure its desc string becomes
                // the message passed to the view.
                if(setUserOpenAIModel.isSuccess()){
                    setUserOpenAIModelView.onISetUserOpenAIModelSuccess(setUserOpenAIModel.getData());
                }else{
                    setUserOpenAIModelView.onISetUserOpenAIModelFailed(setUserOpenAIModel.getDesc());
                }
            }
        },params);
    }
}
