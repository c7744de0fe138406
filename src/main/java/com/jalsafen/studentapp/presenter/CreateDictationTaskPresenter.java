/*
 * Asks the student API repository to create a dictation task and reports the result to an attached
 * view. attachView must run before loadCreateDictationTask, because it sets the view and the model
 * that the load path uses without null checks. The anonymous ResponseSubscriber receives the
 * reply, hides the loading dialog, and then calls either the success or the failure callback on
 * the view.
 */
package com.jalsafen.studentapp.presenter;

import android.content.Context;

import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.base.BaseBean;
import com.jalsafen.studentapp.entity.CreateDictationTaskResEntity;

import app.util.ResourceUtils;

import java.util.Map;

import app.contract.ApiContracts;
import app.contract.StudentApiRepository;

import rx.subscriptions.CompositeSubscription;

import subscriber.ResponseSubscriber;

/**
 * 默写-创建默写任务
 */
public class CreateDictationTaskPresenter implements ApiContracts.CreateDictationTaskPresenter2 {

    private ApiContracts.CreateDictationTaskView createDictationTaskView;
    private ApiContracts.CreateDictationTaskModel createDictationTaskModel;

    private CompositeSubscription compositeSubscription;

    @Override
    public void attachView(ApiContracts.CreateDictationTaskView createDictationTaskView) {
        // Each attach replaces the view, builds a new StudentApiRepository as the model and starts
        // an empty subscription holder.
        this.createDictationTaskView = createDictationTaskView;
        createDictationTaskModel = new StudentApiRepository();
        compositeSubscription = new CompositeSubscription();
    }

    /**
     * RxJava's clear() unsubscribes anything the composite holds and leaves it reusable; the view
     * reference stays set.
     */
    @Override
    public void detachView() {
        compositeSubscription.clear();
    }

    @Override
    public void loadCreateDictationTask(Context context, Map<String, String> HttpParameterMap, boolean showLoad) {

        // When showLoad is false no dialog is shown, but both callbacks below still call
        // hideLoadingDialog.
        if (showLoad)
            createDictationTaskView.showLoadingDialog(ResourceUtils.getString2(R.string.net_loading), false);

        createDictationTaskModel.requestCreateDictationTask(new ResponseSubscriber<BaseBean<CreateDictationTaskResEntity>>() {
            @Override
            public void onCompleted() {

            }

            // Errors from the request stream give the view the generic net_error text, not a
            // server message.
            @Override
            public void onError(Throwable e) {
                createDictationTaskView.hideLoadingDialog();
                createDictationTaskView.onCreateDictationTaskFailed(ResourceUtils.getString2(R.string.net_error));
            }

            @Override
            public void onNext(BaseBean<CreateDictationTaskResEntity> entityData) {

                createDictationTaskView.hideLoadingDialog();

                // A reply marked unsuccessful goes to the same failure callback, carrying the
                // server's desc text instead of net_error.
                if (entityData.isSuccess()) {
                    createDictationTaskView.onCreateDictationTaskSuccess(entityData.getData());
                } else {
                    createDictationTaskView.onCreateDictationTaskFailed(entityData.getDesc());
                }

            }

        }, HttpParameterMap);
    }
}
