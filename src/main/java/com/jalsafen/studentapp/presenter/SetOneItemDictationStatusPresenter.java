/*
 * Posts a dictation-status update for a single item and reports the reply to the attached view.
 * attachView sets up shared state: the view reference, a StudentApiRepository model and a
 * CompositeSubscription. loadSetOneItemDictationStatus may show a non-text loading dialog, then
 * builds a subscriber for a BaseBean of String and passes it, with the request params, to the
 * model. The subscriber hides the dialog on every outcome. On success it forwards the data. On a
 * failed bean it forwards the bean's description, and on a stream error it forwards the net_error
 * string. Because load and detach use fields set only in attachView, attachView must be called
 * first.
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

public class SetOneItemDictationStatusPresenter implements ApiContracts.SetOneItemDictationStatusPresenter2 {
    /**
     * Held through the model interface, but always built as a StudentApiRepository in attachView.
     */
    private ApiContracts.SetOneItemDictationStatusModel setOneItemDictationStatusModel;
    private ApiContracts.SetOneItemDictationStatusView setOneItemDictationStatusView;
    /**
     * Container emptied by detachView; stays null until the view is attached.
     */
    private CompositeSubscription compositeSubscription;

    // Gives the anonymous subscriber access to the attached view
    public static ApiContracts.SetOneItemDictationStatusView getSetOneItemDictationStatusView(SetOneItemDictationStatusPresenter presenter) {
        return presenter.setOneItemDictationStatusView;
    }

    @Override
    public void detachView() {
        // clear() unsubscribes held subscriptions and leaves the container reusable for later
        // adds.
        compositeSubscription.clear();
    }

    @Override
    public void attachView(ApiContracts.SetOneItemDictationStatusView setOneItemDictationStatusView) {
        this.setOneItemDictationStatusView = setOneItemDictationStatusView;
        setOneItemDictationStatusModel = new StudentApiRepository();
        compositeSubscription = new CompositeSubscription();
    }

    @Override
    public void loadSetOneItemDictationStatus(Context context, Map<String, String> params, boolean isLoading) {
        // When isLoading is true the view shows the net_loading string; otherwise no dialog
        // appears, but the hide calls still run.
        if (isLoading) {
            setOneItemDictationStatusView.showLoadingDialog(ResourceUtils.getString(R.string.net_loading), false);
        }
        ResponseSubscriber<BaseBean<String>> subscriber = new ResponseSubscriber<BaseBean<String>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                // Hides the dialog and then signals failure with the generic network text,
                // whatever the Throwable was.
                getSetOneItemDictationStatusView(SetOneItemDictationStatusPresenter.this).hideLoadingDialog();
            getSetOneItemDictationStatusView(SetOneItemDictationStatusPresenter.this).onSetOneItemDictationStatusFailed(ResourceUtils.getString(R.string.net_error));
            }

            @Override
            public void onNext(BaseBean<String> indexBean) {
                getSetOneItemDictationStatusView(SetOneItemDictationStatusPresenter.this).hideLoadingDialog();
                // Example: a bean with isSuccess true and data "ok" leads to
                // onSetOneItemDictationStatusSuccess("ok"); with isSuccess false the view gets
                // getDesc() instead.
                if (indexBean.isSuccess()) {
                getSetOneItemDictationStatusView(SetOneItemDictationStatusPresenter.this).onSetOneItemDictationStatusSuccess(indexBean.getData());
                } else {
                getSetOneItemDictationStatusView(SetOneItemDictationStatusPresenter.this).onSetOneItemDictationStatusFailed(indexBean.getDesc());
                }
            }
        };
        // The model issues the request with the supplied params and calls back into this
        // subscriber.
        setOneItemDictationStatusModel.requestSetOneItemDictationStatus(subscriber,params);

    }
}
