/*
 * Sends the finish-review request and reports the outcome to a callback view. attachView stores
 * the view and creates the repository and subscription group. loadFinishReviewCt can show a
 * loading dialog, registers a subscriber and starts the request. The subscriber turns the reply
 * into a success or failure callback. attachView must run before the other two methods, because
 * both use the fields it sets.
 */
package com.jalsafen.studentapp.presenter;

import android.content.Context;

import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.base.BaseBean;

import app.util.ResourceUtils;

import app.contract.ApiContracts;
import app.contract.StudentApiRepository;

import java.util.Map;

import rx.subscriptions.CompositeSubscription;

import subscriber.ResponseSubscriber;

public class FinishReviewCtPresenter implements ApiContracts.FinishReviewCtLoader {


    private ApiContracts.FinishReviewCtCallback finishReviewCtView;
    private ApiContracts.FinishReviewCtApi finishReviewCtModel;
    private CompositeSubscription compositeSubscription;


    @Override
    public void detachView() {
        // clear() unsubscribes every subscriber that loadFinishReviewCt added but keeps the group
        // usable, so loads made after detaching can still add to it.
        compositeSubscription.clear();
    }

    @Override
    public void attachView(ApiContracts.FinishReviewCtCallback finishReviewCtView) {
        this.finishReviewCtView = finishReviewCtView;
        finishReviewCtModel = new StudentApiRepository();
        compositeSubscription = new CompositeSubscription();
    }

    @Override
    public void loadFinishReviewCt(Context context, Map<String, String> map, boolean isShow) {
        // When isShow is false no dialog appears, yet onError and onNext still call
        // hideLoadingDialog.
        if (isShow)
            finishReviewCtView.showLoadingDialog(ResourceUtils.getString2(R.string.net_loading), false);
        ResponseSubscriber<BaseBean<String>> subscriber = new ResponseSubscriber<BaseBean<String>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                finishReviewCtView.hideLoadingDialog();
                finishReviewCtView.onFinishReviewCtFailed(ResourceUtils.getString2(R.string.net_error));
            }

            @Override
            public void onNext(BaseBean<String> finishReviewCtEntityBaseBean) {
                finishReviewCtView.hideLoadingDialog();
                // A delivered reply can still fail: isSuccess() false passes the reply's own
                // getDesc() text, while a transport error in onError passes the generic net_error
                // string.
                if (finishReviewCtEntityBaseBean.isSuccess())
                    finishReviewCtView.onFinishReviewCtSuccess(finishReviewCtEntityBaseBean.getData());
                else
                    finishReviewCtView.onFinishReviewCtFailed(finishReviewCtEntityBaseBean.getDesc());
            }
        };
        // The subscriber is added before the request starts, so a detachView during the call
        // already unsubscribes it.
        compositeSubscription.add(subscriber);
        finishReviewCtModel.requestFinishReviewCt(subscriber, map);
    }

}
