/*
 * Sends a delete-note-subject request and turns the reply into success or failure callbacks on the
 * attached view. attachView sets up the view, model and composite subscription, so it must be
 * called before loadDelNoteSubject. StudentApiRepository acts as the model and takes the request
 * parameters together with an anonymous ResponseSubscriber that handles the answer.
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

public class DelNoteSubjectPresenter implements ApiContracts.DelNoteSubjectPresenter2 {

    private ApiContracts.DelNoteSubjectView delNoteSubjectView;

    private ApiContracts.DelNoteSubjectModel delNoteSubjectModel;

    private CompositeSubscription compositeSubscription;

    @Override
    public void attachView(ApiContracts.DelNoteSubjectView view) {
        this.delNoteSubjectView = view;
        // Each attach builds a fresh repository instance rather than sharing one across
        // presenters.
        this.delNoteSubjectModel = new StudentApiRepository();
        this.compositeSubscription = new CompositeSubscription();
    }

    @Override
    public void detachView() {
        // Only clears the composite; the stored view is left in place, and the presenter can be
        // attached again.
        this.compositeSubscription.clear();
    }

    @Override
    public void loadDelNoteSubject(Context context, Map<String, String> params, boolean showLoading) {
        if (showLoading) {
            // The false second argument is passed through unchanged to the view's dialog method.
            delNoteSubjectView.showLoadingDialog(ResourceUtils.getString2(R.string.net_loading), false);
        }

        delNoteSubjectModel.requestDelNoteSubject(new ResponseSubscriber<BaseBean<String>>() {
            @Override
            public void onCompleted() {
                // if finished
            }

            @Override
            public void onError(Throwable e) {
                delNoteSubjectView.hideLoadingDialog();
                // Any thrown error is reported with the fixed net_error string, not the exception
                // message.
                delNoteSubjectView.onDelNoteSubjectFailed(ResourceUtils.getString2(R.string.net_error));
            }

            @Override
            public void onNext(BaseBean<String> baseBean) {
                delNoteSubjectView.hideLoadingDialog();
                // isSuccess decides the branch: getData goes to the success callback and getDesc
                // to the failure callback.
                if (baseBean.isSuccess()) {
                    delNoteSubjectView.onDelNoteSubjectSuccess(baseBean.getData());
                } else {
                    delNoteSubjectView.onDelNoteSubjectFailed(baseBean.getDesc());
                }
            }
        }, params);
    }

}
