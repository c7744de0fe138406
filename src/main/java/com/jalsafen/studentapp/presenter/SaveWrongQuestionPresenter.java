/*
 * Records a wrong question through StudentApiRepository and reports back to a
 * SaveWrongQuestionView, with a SaveWrongQuestionResEntity as the success payload. attachView
 * stores the view and creates the model and the subscription set. loadSaveWrongQuestion and
 * detachView both read those fields, so attachView has to run first. Each load builds a new
 * ResponseSubscriber, which hides the dialog and then calls the success or failure callback.
 */
package com.jalsafen.studentapp.presenter;

import android.content.Context;

import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.base.BaseBean;
import com.jalsafen.studentapp.entity.SaveWrongQuestionResEntity;

import app.util.ResourceUtils;

import java.util.Map;

import app.contract.ApiContracts;
import app.contract.StudentApiRepository;

import rx.subscriptions.CompositeSubscription;

import subscriber.ResponseSubscriber;

public class SaveWrongQuestionPresenter implements ApiContracts.SaveWrongQuestionPresenter2 {
    private ApiContracts.SaveWrongQuestionView saveWrongQuestionView;
    private ApiContracts.SaveWrongQuestionModel saveWrongQuestionModel;
    /**
     * Created in attachView, and detachView is the only method here that uses it.
     */
    private CompositeSubscription compositeSubscription;

    @Override
    public void detachView() {
        compositeSubscription.clear();
    }

    @Override
    public void loadSaveWrongQuestion(final Context context, Map<String, String> mParams, boolean isShowDialog) {
        if (isShowDialog) {
            // The message is read from the net_loading string resource on each call.
            saveWrongQuestionView.showLoadingDialog(ResourceUtils.getString2(R.string.net_loading), false);
        }
        saveWrongQuestionModel.requestSaveWrongQuestion(new ResponseSubscriber<BaseBean<SaveWrongQuestionResEntity>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                saveWrongQuestionView.hideLoadingDialog();
                // Whatever the throwable, the same net_error message is reported after the dialog
                // is hidden.
                saveWrongQuestionView.onSaveWrongQuestionFailed(ResourceUtils.getString2(R.string.net_error));
            }

            @Override
            public void onNext(BaseBean<SaveWrongQuestionResEntity> resultBean) {
                saveWrongQuestionView.hideLoadingDialog();
                if (resultBean.isSuccess()) {
                    // For example, a reply with isSuccess() true delivers its entity to
                    // onSaveWrongQuestionSuccess. With isSuccess() false, the view instead gets
                    // getDesc() through onSaveWrongQuestionFailed.
                    saveWrongQuestionView.onSaveWrongQuestionSuccess(resultBean.getData());
                } else {
                    saveWrongQuestionView.onSaveWrongQuestionFailed(resultBean.getDesc());
                }
            }
        },mParams);
    }


    @Override
    public void attachView(ApiContracts.SaveWrongQuestionView saveWrongQuestionView) {
        this.saveWrongQuestionView = saveWrongQuestionView;
        this.saveWrongQuestionModel = new StudentApiRepository();
        this.compositeSubscription = new CompositeSubscription();
    }
}
