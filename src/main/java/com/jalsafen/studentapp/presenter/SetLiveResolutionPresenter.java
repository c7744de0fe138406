/*
 * Sends a live-resolution setting request and reports the result to an attached view. attachView
 * stores the view and creates the repository model and a subscription container.
 * loadSetLiveResolution can show a loading dialog, then builds a subscriber and hands it with the
 * params to the model. The subscriber hides the dialog and sends a successful BaseBean's String
 * data to the success callback, or sends the bean's description or a generic network-error string
 * to the failure callback. attachView must run before the other methods, because they dereference
 * the fields it sets.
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

public class SetLiveResolutionPresenter implements ApiContracts.SetLiveResolutionPresenter {
    /**
     * A new StudentApiRepository is created on every attachView, so re-attaching replaces the
     * previous model instance.
     */
    private ApiContracts.SetLiveResolutionModel setLiveResolutionModel;
    private ApiContracts.SetLiveResolutionView setLiveResolutionView;
    /**
     * Null until attachView runs; detachView empties it through clear().
     */
    private CompositeSubscription compositeSubscription;

    // Gives the anonymous subscriber access to the attached view
    public static ApiContracts.SetLiveResolutionView getSetLiveResolutionView(SetLiveResolutionPresenter presenter) {
        return presenter.setLiveResolutionView;
    }

    @Override
    public void detachView() {
        // clear() unsubscribes whatever the container holds; if attachView was never called this
        // throws NullPointerException.
        compositeSubscription.clear();
    }

    @Override
    public void attachView(ApiContracts.SetLiveResolutionView setLiveResolutionView) {
        this.setLiveResolutionView = setLiveResolutionView;
        setLiveResolutionModel = new StudentApiRepository();
        compositeSubscription = new CompositeSubscription();
    }

    @Override
    public void loadSetLiveResolution(Context context, Map<String, String> params, boolean isLoading) {
        // With isLoading false no dialog is shown, yet both subscriber callbacks still call
        // hideLoadingDialog.
        if (isLoading) {
            setLiveResolutionView.showLoadingDialog(ResourceUtils.getString(R.string.net_loading), false);
        }
        ResponseSubscriber<BaseBean<String>> subscriber = new ResponseSubscriber<BaseBean<String>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                // Transport or parsing failures arrive here; the view gets the localized net_error
                // text, not the exception's message.
                getSetLiveResolutionView(SetLiveResolutionPresenter.this).hideLoadingDialog();
            getSetLiveResolutionView(SetLiveResolutionPresenter.this).onSetLiveResolutionFailed(ResourceUtils.getString(R.string.net_error));
            }

            @Override
            public void onNext(BaseBean<String> indexBean) {
                getSetLiveResolutionView(SetLiveResolutionPresenter.this).hideLoadingDialog();
                // A response can arrive and still report failure, so the view's failure callback
                // receives either the bean's description or the net_error text.
                if (indexBean.isSuccess()) {
                getSetLiveResolutionView(SetLiveResolutionPresenter.this).onSetLiveResolutionSuccess(indexBean.getData());
                } else {
                getSetLiveResolutionView(SetLiveResolutionPresenter.this).onSetLiveResolutionFailed(indexBean.getDesc());
                }
            }
        };
        // The model runs the request with the caller's params and delivers its outcome into the
        // subscriber built above.
        setLiveResolutionModel.requestSetLiveResolution(subscriber,params);

    }
}
