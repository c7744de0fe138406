/*
 * Requests the HTML of a knowledge question from the student API and hands it to an attached view.
 * attachView assigns the view and creates the model and the subscription container, so it must
 * precede loads and detaching. loadGetTiKuKnowledgeQuestionHtml can show a loading dialog first.
 * It then registers a subscriber in the container and asks the model to fetch with the given
 * query. On delivery the subscriber dismisses the dialog and calls the view's success or failure
 * callback.
 */
package com.jalsafen.studentapp.presenter;

import android.content.Context;

import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.base.BaseBean;
import com.jalsafen.studentapp.entity.GetTiKuKnowledgeQuestionHtmlResEntity;

import app.contract.ApiContracts;
import app.contract.StudentApiRepository;
import app.util.ResourceUtils;

import java.util.Map;

import rx.subscriptions.CompositeSubscription;

import subscriber.ResponseSubscriber;

public class GetTiKuKnowledgeQuestionHtmlPresenter implements ApiContracts.GetTiKuKnowledgeQuestionHtmlPresenter2 {

    /**
     * Receives every callback of the request subscriber; null until attachView runs.
     */
    private ApiContracts.GetTiKuKnowledgeQuestionHtmlView getTiKuKnowledgeQuestionHtmlView;
    private ApiContracts.GetTiKuKnowledgeQuestionHtmlModel getTiKuKnowledgeQuestionHtmlModel;

    /**
     * Lets detachView unsubscribe in-flight requests together through one clear() call.
     */
    private CompositeSubscription compositeSubscription;


    @Override
    public void attachView(ApiContracts.GetTiKuKnowledgeQuestionHtmlView getTiKuKnowledgeQuestionHtmlView) {
        this.getTiKuKnowledgeQuestionHtmlView = getTiKuKnowledgeQuestionHtmlView;
        // The model is always a new StudentApiRepository; swapping in another model means changing
        // this line.
        getTiKuKnowledgeQuestionHtmlModel = new StudentApiRepository();
        compositeSubscription = new CompositeSubscription();
    }

    @Override
    public void detachView() {
        // Unsubscribes the registered subscribers; detachView before attachView throws because the
        // container is still null.
        compositeSubscription.clear();
    }


    /**
     * @param showLoadingDialog 是否显示ProgressDialog
     */
    @Override
    public void loadGetTiKuKnowledgeQuestionHtml(Context context, Map<String, String> query, boolean showLoadingDialog) {


        if (showLoadingDialog) {
            getTiKuKnowledgeQuestionHtmlView.showLoadingDialog(ResourceUtils.getString2(R.string.net_loading),false);
        }


        // The subscriber reports one outcome to the view per delivered response. onCompleted does
        // no work, because the dialog has already been hidden in onNext or onError.
        ResponseSubscriber<BaseBean<GetTiKuKnowledgeQuestionHtmlResEntity>> subscriber = new ResponseSubscriber<BaseBean<GetTiKuKnowledgeQuestionHtmlResEntity>>() {

            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                // The throwable's text is not passed on; the view always receives the net_error
                // string for transport failures.
                getTiKuKnowledgeQuestionHtmlView.hideLoadingDialog();
                getTiKuKnowledgeQuestionHtmlView.onGetTiKuKnowledgeQuestionHtmlFailed(ResourceUtils.getString2(R.string.net_error));
            }

            @Override
            public void onNext(BaseBean<GetTiKuKnowledgeQuestionHtmlResEntity> responseBody) {
                getTiKuKnowledgeQuestionHtmlView.hideLoadingDialog();
                // A response that arrives but has isSuccess false is passed to the failure
                // callback with the server's desc text.
                if (responseBody.isSuccess()) {
                    getTiKuKnowledgeQuestionHtmlView.onGetTiKuKnowledgeQuestionHtmlSuccess(responseBody.getData());
                } else {
                    getTiKuKnowledgeQuestionHtmlView.onGetTiKuKnowledgeQuestionHtmlFailed(responseBody.getDesc());
                }
            }
        };
        // The subscriber joins the container before the model starts the request, so detaching at
        // any later point unsubscribes it.
        compositeSubscription.add(subscriber);
        getTiKuKnowledgeQuestionHtmlModel.requestGetTiKuKnowledgeQuestionHtml(subscriber, query);
    }

}
