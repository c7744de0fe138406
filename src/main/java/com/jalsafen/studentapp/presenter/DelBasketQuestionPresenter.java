/*
 * Asks the student API repository to delete a question from the basket and shows the outcome on an
 * attached view. attachView must run before loadDelBasketQuestion because it sets the view and the
 * model. This presenter calls fetchDelBasketQuestion on the model and the view's
 * showDelBasketQuestion and showDelBasketQuestionError methods. The same error callback serves
 * both stream failures and unsuccessful replies.
 */
package com.jalsafen.studentapp.presenter;

import android.content.Context;

import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.base.BaseBean;
import com.jalsafen.studentapp.entity.DelBasketQuestionResEntity;

import app.util.ResourceUtils;

import java.util.Map;

import app.contract.ApiContracts;
import app.contract.StudentApiRepository;

import rx.subscriptions.CompositeSubscription;

import subscriber.ResponseSubscriber;

public class DelBasketQuestionPresenter implements ApiContracts.DelBasketQuestionPresenter2 {

    private ApiContracts.DelBasketQuestionView delBasketQuestionView;
    private ApiContracts.DelBasketQuestionModel delBasketQuestionModel;

    private CompositeSubscription compositeSubscription;

    @Override
    public void attachView(ApiContracts.DelBasketQuestionView delBasketQuestionView) {
        // Each attach stores the view and creates a fresh repository and composite subscription.
        this.delBasketQuestionView = delBasketQuestionView;
        delBasketQuestionModel = new StudentApiRepository();
        compositeSubscription = new CompositeSubscription();
    }

    /**
     * RxJava's clear() unsubscribes all subscriptions held by the composite and leaves it
     * reusable.
     */
    @Override
    public void detachView() {
        compositeSubscription.clear();
    }

    @Override
    public void loadDelBasketQuestion(Context context, Map<String, String> HttpParameterMap, boolean showLoad) {

        // The dialog appears only when showLoad is true, but it is hidden on every outcome.
        if (showLoad)
            delBasketQuestionView.showLoadingDialog(ResourceUtils.getString2(R.string.net_loading), false);

        delBasketQuestionModel.fetchDelBasketQuestion(new ResponseSubscriber<BaseBean<DelBasketQuestionResEntity>>() {
            @Override
            public void onCompleted() {

            }

            // Any stream error shows the generic net_error resource string, not the Throwable's
            // message.
            @Override
            public void onError(Throwable e) {
                delBasketQuestionView.hideLoadingDialog();
                delBasketQuestionView.showDelBasketQuestionError(ResourceUtils.getString2(R.string.net_error));
            }

            @Override
            public void onNext(BaseBean<DelBasketQuestionResEntity> datas) {

                delBasketQuestionView.hideLoadingDialog();

                // isSuccess routes the DelBasketQuestionResEntity to showDelBasketQuestion, or
                // else routes the server's desc text to showDelBasketQuestionError.
                if (datas.isSuccess()){
                    delBasketQuestionView.showDelBasketQuestion(datas.getData());
                }
                else{
                    delBasketQuestionView.showDelBasketQuestionError(datas.getDesc());
                }

            }
        }, HttpParameterMap);
    }
}
