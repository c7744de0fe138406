/*
 * Retrieves the question list for a knowledge point from the student API and shows the outcome
 * through an attached view. attachView sets the view and creates a repository model and a
 * subscription container, all of which the load method uses. loadGetTiKuKnowledgeQuestionList
 * optionally opens a loading dialog, registers a fresh subscriber and starts the request with the
 * caller's query. The subscriber closes the dialog and calls the view's success callback with the
 * data, or its failure callback with a message.
 */
package com.jalsafen.studentapp.presenter;

import android.content.Context;

import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.base.BaseBean;
import com.jalsafen.studentapp.entity.GetTiKuKnowledgeQuestionListResEntity;

import app.contract.ApiContracts;
import app.contract.StudentApiRepository;
import app.util.ResourceUtils;

import java.util.Map;

import rx.subscriptions.CompositeSubscription;

import subscriber.ResponseSubscriber;

public class GetTiKuKnowledgeQuestionListPresenter implements ApiContracts.GetTiKuKnowledgeQuestionListPresenter2 {

    private ApiContracts.GetTiKuKnowledgeQuestionListView getTiKuKnowledgeQuestionListView;
    /**
     * Assigned a StudentApiRepository in attachView; the load method sends every request through
     * it.
     */
    private ApiContracts.GetTiKuKnowledgeQuestionListModel getTiKuKnowledgeQuestionListModel;

    /**
     * Gathers the request subscribers so that detachView can unsubscribe them all together.
     */
    private CompositeSubscription compositeSubscription;


    @Override
    public void attachView(ApiContracts.GetTiKuKnowledgeQuestionListView getTiKuKnowledgeQuestionListView) {
        this.getTiKuKnowledgeQuestionListView = getTiKuKnowledgeQuestionListView;
        getTiKuKnowledgeQuestionListModel = new StudentApiRepository();
        // Created per attach, so each attach period starts with an empty container.
        compositeSubscription = new CompositeSubscription();
    }

    @Override
    public void detachView() {
        // clear(), not unsubscribe(), keeps the container usable if the presenter is used again
        // after detaching.
        compositeSubscription.clear();
    }


    /**
     * @param showLoadingDialog 是否显示ProgressDialog
     */
    @Override
    public void loadGetTiKuKnowledgeQuestionList(Context context, Map<String, String> query, boolean showLoadingDialog) {


        if (showLoadingDialog) {
            getTiKuKnowledgeQuestionListView.showLoadingDialog(ResourceUtils.getString2(R.string.net_loading),false);
        }


        // Each load builds a new subscriber, so overlapping loads each report to the view on their
        // own.
        ResponseSubscriber<BaseBean<GetTiKuKnowledgeQuestionListResEntity>> subscriber = new ResponseSubscriber<BaseBean<GetTiKuKnowledgeQuestionListResEntity>>() {

            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                // Dismisses the dialog even if this load never showed one, then reports the fixed
                // net_error text.
                getTiKuKnowledgeQuestionListView.hideLoadingDialog();
                getTiKuKnowledgeQuestionListView.onGetTiKuKnowledgeQuestionListFailed(ResourceUtils.getString2(R.string.net_error));
            }

            @Override
            public void onNext(BaseBean<GetTiKuKnowledgeQuestionListResEntity> responseBody) {
                getTiKuKnowledgeQuestionListView.hideLoadingDialog();
                // The data is passed to the success callback only when isSuccess is true;
                // otherwise getDesc goes to the failure callback.
                if (responseBody.isSuccess()) {
                    getTiKuKnowledgeQuestionListView.onGetTiKuKnowledgeQuestionListSuccess(responseBody.getData());
                } else {
                    getTiKuKnowledgeQuestionListView.onGetTiKuKnowledgeQuestionListFailed(responseBody.getDesc());
                }
            }
        };
        // Adding before the request begins lets detachView's clear() unsubscribe this subscriber
        // even if the response has not yet arrived.
        compositeSubscription.add(subscriber);
        getTiKuKnowledgeQuestionListModel.requestGetTiKuKnowledgeQuestionList(subscriber, query);
    }

}
