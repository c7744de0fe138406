/*
 * Sends a request to add a notebook subject and reports the outcome to an attached view.
 * attachView must come first: it stores the view, makes a StudentApiRepository as the model and
 * creates the subscription holder. The load method optionally shows a loading dialog and then
 * hands an anonymous ResponseSubscriber to the model. That subscriber closes the dialog and picks
 * the success or the failure callback.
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

/**
 * 笔记本-新增科目
 */
public class CreateNoteSubjectPresenter implements ApiContracts.CreateNoteSubjectPresenter2 {

    private ApiContracts.CreateNoteSubjectView createNoteSubjectView;
    private ApiContracts.CreateNoteSubjectModel createNoteSubjectModel;

    private CompositeSubscription compositeSubscription;

    @Override
    public void attachView(ApiContracts.CreateNoteSubjectView createNoteSubjectView) {
        this.createNoteSubjectView = createNoteSubjectView;
        createNoteSubjectModel = new StudentApiRepository();
        compositeSubscription = new CompositeSubscription();
    }

    /**
     * RxJava's clear() unsubscribes every subscription in the composite; the fields themselves are
     * left as they are.
     */
    @Override
    public void detachView() {
        compositeSubscription.clear();
    }

    @Override
    public void loadCreateNoteSubject(Context context, Map<String, String> HttpParameterMap, boolean showLoad) {

        // With showLoad false the dialog is skipped, but both outcome callbacks still call
        // hideLoadingDialog.
        if (showLoad)
            createNoteSubjectView.showLoadingDialog(ResourceUtils.getString2(R.string.net_loading), false);

        createNoteSubjectModel.requestCreateNoteSubject(new ResponseSubscriber<BaseBean<String>>() {
            @Override
            public void onCompleted() {

            }

            // A failure of the request stream itself maps to the generic net_error resource
            // string.
            @Override
            public void onError(Throwable e) {
                createNoteSubjectView.hideLoadingDialog();
                createNoteSubjectView.onCreateNoteSubjectFailed(ResourceUtils.getString2(R.string.net_error));
            }

            @Override
            public void onNext(BaseBean<String> entityData) {

                createNoteSubjectView.hideLoadingDialog();

                // The response payload is a String handed straight to the view; an unsuccessful
                // reply reports getDesc through the failure callback.
                if (entityData.isSuccess()) {
                    createNoteSubjectView.onCreateNoteSubjectSuccess(entityData.getData());
                } else {
                    createNoteSubjectView.onCreateNoteSubjectFailed(entityData.getDesc());
                }

            }

        }, HttpParameterMap);
    }
}
