/*
 * Submits a live Q&A answer and passes the server's reply to a view. attachView stores the view
 * and creates the StudentApiRepository that serves as the DoLiveQaAnswerApi model, plus a new
 * CompositeSubscription. Each later loadDoLiveQaAnswer call sends the parameter map through that
 * repository with a fresh ResponseSubscriber. The reply is a BaseBean wrapping a
 * DoLiveQaAnswerResEntity, and its success flag picks the view callback.
 */
package com.jalsafen.studentapp.presenter;

import android.content.Context;

import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.base.BaseBean;
import com.jalsafen.studentapp.entity.DoLiveQaAnswerResEntity;

import app.util.ResourceUtils;

import java.util.Map;

import app.contract.ApiContracts;
import app.contract.StudentApiRepository;

import rx.subscriptions.CompositeSubscription;

import subscriber.ResponseSubscriber;

public class DoLiveQaAnswerPresenter implements ApiContracts.DoLiveQaAnswerPresenter2 {

    private ApiContracts.DoLiveQaAnswerApi doLiveQaAnswerModel;
    private ApiContracts.DoLiveQaAnswerView doLiveQaAnswerView;
    private CompositeSubscription compositeSubscription;

    @Override
    public void attachView(ApiContracts.DoLiveQaAnswerView doLiveQaAnswerView) {
        this.doLiveQaAnswerView = doLiveQaAnswerView;
        this.doLiveQaAnswerModel = new StudentApiRepository();
        this.compositeSubscription = new CompositeSubscription();
    }

    @Override
    public void detachView() {
        this.compositeSubscription.clear();
    }

    @Override
    public void loadDoLiveQaAnswer(Context context, Map<String, String> paramsMap, boolean isShowLoad) {

        // The dialog is optional, but hideLoadingDialog runs on every outcome below whatever this
        // flag says.
        if (isShowLoad) {
            doLiveQaAnswerView.showLoadingDialog(ResourceUtils.getString2(R.string.net_loading), false);
        }
        doLiveQaAnswerModel.requestDoLiveQaAnswer(new ResponseSubscriber<BaseBean<DoLiveQaAnswerResEntity>>() {
            // No work on completion, because onNext or onError has already hidden the dialog and
            // notified the view.
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                doLiveQaAnswerView.hideLoadingDialog();
                doLiveQaAnswerView.onDoLiveQaAnswerFailed(ResourceUtils.getString2(R.string.net_error));
            }

            @Override
            public void onNext(BaseBean<DoLiveQaAnswerResEntity> doLiveQaAnswerResEntityBaseBean) {
                doLiveQaAnswerView.hideLoadingDialog();
                // On success the entity from getData goes to the view. Otherwise the server's
                // description text is passed as the failure reason.
                if (doLiveQaAnswerResEntityBaseBean.isSuccess()) {
                    doLiveQaAnswerView.onDoLiveQaAnswerSuccess(doLiveQaAnswerResEntityBaseBean.getData());
                } else {
                    doLiveQaAnswerView.onDoLiveQaAnswerFailed(doLiveQaAnswerResEntityBaseBean.getDesc());
                }
            }
        }, paramsMap);
    }

}
