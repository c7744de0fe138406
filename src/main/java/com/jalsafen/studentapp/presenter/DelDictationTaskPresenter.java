/*
 * Sends a dictation-task deletion to the repository model and relays the outcome to the attached
 * view. The request runs through requestDelDictationTask with the caller's params; its subscriber
 * closes the optional loading dialog and chooses between the success and failure callbacks.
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
 * Presenter for ApiContracts.DelDictationTaskPresenter2. attachView must run first: it sets the view, the model
 * and the subscription holder that the other methods use.
 */
public class DelDictationTaskPresenter implements ApiContracts.DelDictationTaskPresenter2 {

    private ApiContracts.DelDictationTaskView delDictationTaskView;
    /**
     * Interface-typed, yet attachView always assigns a new StudentApiRepository, so re-attaching
     * swaps in a fresh instance.
     */
    private ApiContracts.DelDictationTaskModel delDictationTaskModel;
    private CompositeSubscription compositeSubscription;

    @Override
    public void attachView(ApiContracts.DelDictationTaskView view) {
        delDictationTaskView = view;
        delDictationTaskModel = new StudentApiRepository();
        compositeSubscription = new CompositeSubscription();
    }

    @Override
    public void detachView() {
        // clear unsubscribes contained subscriptions but, unlike unsubscribe, leaves the holder
        // open for new ones; a call before attachView hits a null field.
        compositeSubscription.clear();
    }

    @Override
    public void loadDelDictationTask(Context context, Map<String, String> params, boolean showLoading) {

        if (showLoading) {
            delDictationTaskView.showLoadingDialog(ResourceUtils.getString2(R.string.net_loading), false);
        }

        delDictationTaskModel.requestDelDictationTask(new ResponseSubscriber<BaseBean<String>>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                // A failure in the stream closes the dialog and reports the net_error resource
                // text rather than anything from e.
                delDictationTaskView.hideLoadingDialog();
                delDictationTaskView.onDelDictationTaskFailed(ResourceUtils.getString2(R.string.net_error));
            }

            @Override
            public void onNext(BaseBean<String> bean) {
                // Closed on every result; a successful bean passes its data string, any other bean
                // its desc.
                delDictationTaskView.hideLoadingDialog();
                if (bean.isSuccess()) {
                    delDictationTaskView.onDelDictationTaskSuccess(bean.getData());
                } else {
                    delDictationTaskView.onDelDictationTaskFailed(bean.getDesc());
                }
            }
        }, params);
    }
}
