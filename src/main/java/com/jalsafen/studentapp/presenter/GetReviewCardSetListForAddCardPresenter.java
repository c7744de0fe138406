/*
 * Loads the review card set list used when adding a card, optionally under a loading dialog, and
 * reports the outcome to the attached view. attachView stores the view and creates the repository
 * and composite, and must be called before the load. The subscriber is built inline and passed
 * straight to the repository together with the request parameters.
 */
package com.jalsafen.studentapp.presenter;

import android.content.Context;

import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.base.BaseBean;
import com.jalsafen.studentapp.entity.GetReviewCardSetListForAddCardResEntity;

import app.util.ResourceUtils;

import java.util.Map;

import app.contract.ApiContracts;
import app.contract.StudentApiRepository;

import rx.subscriptions.CompositeSubscription;

import subscriber.ResponseSubscriber;

public class GetReviewCardSetListForAddCardPresenter implements ApiContracts.GetReviewCardSetListForAddCardPresenter2 {

    /**
     * Target of the dialog calls and both result callbacks; null until attachView.
     */
    private ApiContracts.GetReviewCardSetListForAddCardView getReviewCardSetListForAddCardView;
    private ApiContracts.GetReviewCardSetListForAddCardModel getReviewCardSetListForAddCardModel;
    private CompositeSubscription compositeSubscription;

    @Override
    public void attachView(ApiContracts.GetReviewCardSetListForAddCardView getReviewCardSetListForAddCardView) {
        this.getReviewCardSetListForAddCardView = getReviewCardSetListForAddCardView;
        getReviewCardSetListForAddCardModel = new StudentApiRepository();
        compositeSubscription = new CompositeSubscription();
    }

    @Override
    public void detachView() {
        compositeSubscription.clear();
    }

    @Override
    public void loadGetReviewCardSetListForAddCard(Context context, Map<String, String> paramsMap, boolean isShowDialog) {
        // Shown only on request, with the net_loading string as its message.
        if (isShowDialog) {
            getReviewCardSetListForAddCardView.showLoadingDialog(ResourceUtils.getStringById(R.string.net_loading), false);
        }
        // Both outcomes hide the dialog first, whether or not it was shown; a response with
        // isSuccess() true delivers getData() to the success callback, otherwise its getDesc()
        // text goes to the failure callback.
        getReviewCardSetListForAddCardModel.requestGetReviewCardSetListForAddCard(new ResponseSubscriber<BaseBean<GetReviewCardSetListForAddCardResEntity>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                // A thrown error has no server description, so the generic net_error string is
                // reported.
                getReviewCardSetListForAddCardView.hideLoadingDialog();
                getReviewCardSetListForAddCardView.onGetReviewCardSetListForAddCardFailed(ResourceUtils.getStringById(R.string.net_error));
            }

            @Override
            public void onNext(BaseBean<GetReviewCardSetListForAddCardResEntity> getReviewCardSetListForAddCardResBaseBean) {
                getReviewCardSetListForAddCardView.hideLoadingDialog();
                if (getReviewCardSetListForAddCardResBaseBean.isSuccess()) {
                    getReviewCardSetListForAddCardView.onGetReviewCardSetListForAddCardSuccess(getReviewCardSetListForAddCardResBaseBean.getData());
                } else {
                    getReviewCardSetListForAddCardView.onGetReviewCardSetListForAddCardFailed(getReviewCardSetListForAddCardResBaseBean.getDesc());
                }
            }
        }, paramsMap);
    }
}
