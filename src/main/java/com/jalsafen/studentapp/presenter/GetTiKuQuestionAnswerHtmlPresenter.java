/*
 * Requests the answer HTML for a question from the student API and passes it to an attached view.
 * attachView must run before other calls, since it assigns the view, a repository model and a
 * subscription container. loadGetTiKuQuestionAnswerHtml can show a loading dialog, then calls the
 * model with an anonymous subscriber and the caller's query. That subscriber closes the dialog and
 * reports the data or an error text.
 */
package com.jalsafen.studentapp.presenter;

import android.content.Context;

import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.base.BaseBean;
import com.jalsafen.studentapp.entity.GetTiKuQuestionAnswerHtmlResEntity;

import app.contract.ApiContracts;
import app.contract.StudentApiRepository;
import app.util.ResourceUtils;

import java.util.Map;

import rx.subscriptions.CompositeSubscription;

import subscriber.ResponseSubscriber;

public class GetTiKuQuestionAnswerHtmlPresenter implements ApiContracts.TiKuQuestionAnswerHtmlPresenter {

    private ApiContracts.TiKuQuestionAnswerHtmlView getTiKuQuestionAnswerHtmlView;
    private ApiContracts.TiKuQuestionAnswerHtmlModel getTiKuQuestionAnswerHtmlModel;

    /**
     * Set up by attachView and emptied by detachView. The load method here passes its subscriber
     * directly to the model and does not add it to this container.
     */
    private CompositeSubscription compositeSubscription;

    @Override
    public void attachView(ApiContracts.TiKuQuestionAnswerHtmlView getTiKuQuestionAnswerHtmlView) {
        this.getTiKuQuestionAnswerHtmlView = getTiKuQuestionAnswerHtmlView;
        // Each attach makes a new repository, so the model's lifetime follows attach calls, not
        // the presenter object.
        this.getTiKuQuestionAnswerHtmlModel = new StudentApiRepository();
        this.compositeSubscription = new CompositeSubscription();
    }

    @Override
    public void detachView() {
        // Unsubscribes anything held and keeps the container reusable; calling this before
        // attachView throws on the null field.
        compositeSubscription.clear();
    }

    @Override
    public void loadGetTiKuQuestionAnswerHtml(Context context, Map<String, String> query, boolean showLoadingDialog) {

        if (showLoadingDialog) {
            getTiKuQuestionAnswerHtmlView.showLoadingDialog(ResourceUtils.getString2(R.string.net_loading),false);
        }

        // The subscriber is built inline as the first argument, and the query map follows it
        // unchanged.
        getTiKuQuestionAnswerHtmlModel.fetchTiKuQuestionAnswerHtml(new ResponseSubscriber<BaseBean<GetTiKuQuestionAnswerHtmlResEntity>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                // Hidden even for a load that showed no dialog; the view gets the net_error text,
                // and the throwable is discarded.
                getTiKuQuestionAnswerHtmlView.hideLoadingDialog();
                getTiKuQuestionAnswerHtmlView.showTiKuQuestionAnswerHtmlError(ResourceUtils.getString2(R.string.net_error));
            }

            @Override
            public void onNext(BaseBean<GetTiKuQuestionAnswerHtmlResEntity> responseBody) {
                getTiKuQuestionAnswerHtmlView.hideLoadingDialog();
                // Only isSuccess responses reach showTiKuQuestionAnswerHtml; other responses
                // report getDesc through the error callback.
                if (responseBody.isSuccess()) {
                    getTiKuQuestionAnswerHtmlView.showTiKuQuestionAnswerHtml(responseBody.getData());
                } else {
                    getTiKuQuestionAnswerHtmlView.showTiKuQuestionAnswerHtmlError(responseBody.getDesc());
                }
            }
        }, query);
    }

}
