/*
 * Saves an answer through requestSave24Answer on a StudentApiRepository. loadSave24Answer sends
 * the caller's map and an anonymous ResponseSubscriber for a BaseBean<Save24AnswerResEntity>
 * reply. It then reports success with that entity or failure with a message. attachView sets the
 * view, the model and the composite, so it has to precede loading.
 */
package com.jalsafen.studentapp.presenter;

import android.content.Context;

import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.base.BaseBean;
import com.jalsafen.studentapp.entity.Save24AnswerResEntity;

import app.util.ResourceUtils;

import java.util.Map;

import app.contract.ApiContracts;
import app.contract.StudentApiRepository;

import rx.subscriptions.CompositeSubscription;

import subscriber.ResponseSubscriber;

public class Save24AnswerPresenter implements ApiContracts.Save24AnswerPresenter2 {

    private ApiContracts.Save24AnswerView save24AnswerView;
    private ApiContracts.Save24AnswerModel save24AnswerModel;
    private CompositeSubscription compositeSubscription;

    @Override
    public void attachView(ApiContracts.Save24AnswerView save24AnswerView) {
        this.save24AnswerView = save24AnswerView;
        this.save24AnswerModel = new StudentApiRepository();
        // A new composite is created on each attach; detachView's clear() unsubscribes whatever
        // was added to it.
        compositeSubscription = new CompositeSubscription();
    }

    @Override
    public void detachView() {
        compositeSubscription.clear();
    }

    @SuppressWarnings("unchecked")
    @Override
    public void loadSave24Answer(Context context, Map<String, String> map, boolean needLoading) {
        // needLoading only decides whether the dialog opens; onError and onNext close it either
        // way.
        if (needLoading) {
            save24AnswerView.showLoadingDialog(ResourceUtils.getString2(R.string.net_loading), false);
        }
        save24AnswerModel.requestSave24Answer(new ResponseSubscriber<BaseBean<Save24AnswerResEntity>>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e1) {
                save24AnswerView.hideLoadingDialog();
                // Connection-level errors give the fixed net_error string, not text from e1.
                save24AnswerView.onSave24AnswerFailed(ResourceUtils.getString2(R.string.net_error));

            }

            @Override
            public void onNext(BaseBean<Save24AnswerResEntity> save24AnswerResEntityBaseBean) {
                save24AnswerView.hideLoadingDialog();
                // For example, isSuccess true gives onSave24AnswerSuccess(entity); isSuccess false
                // gives onSave24AnswerFailed(getDesc()), the same callback that network errors
                // use.
                if (save24AnswerResEntityBaseBean.isSuccess()) {
                    save24AnswerView.onSave24AnswerSuccess(save24AnswerResEntityBaseBean.getData());
                } else {
                    save24AnswerView.onSave24AnswerFailed(save24AnswerResEntityBaseBean.getDesc());
                }
            }
        }, map);
    }
}
