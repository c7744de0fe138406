/*
 * Loads a question's HTML content through a network request and hands the result to the attached
 * view. attachView must run first, because it stores the view and creates the repository and the
 * composite that loadGetImTiKuQuestionHtml and detachView read; calling either one earlier would
 * hit null fields. A load may show a loading dialog. The subscriber's onNext or onError then hides
 * it and passes the view either the data or a failure message.
 */
package com.jalsafen.studentapp.presenter;

import android.content.Context;

import app.util.ResourceUtils;

import app.contract.ApiContracts;
import app.contract.StudentApiRepository;

import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.base.BaseBean;
import com.jalsafen.studentapp.entity.GetImTiKuQuestionHtmlResEntity;

import java.util.Map;

import rx.subscriptions.CompositeSubscription;

import subscriber.ResponseSubscriber;

public class GetImTiKuQuestionHtmlPresenter implements ApiContracts.ImTiKuQuestionHtmlPresenter {

    private ApiContracts.ImTiKuQuestionHtmlView getImTiKuQuestionHtmlView;
    private ApiContracts.ImTiKuQuestionHtmlModel getImTiKuQuestionHtmlModel;
    /**
     * A new composite is created on every attachView, and detachView unsubscribes whatever it
     * holds at that time.
     */
    private CompositeSubscription compositeSubscription;

    @Override
    public void attachView(ApiContracts.ImTiKuQuestionHtmlView view) {

        this.getImTiKuQuestionHtmlView = view;
        this.getImTiKuQuestionHtmlModel = new StudentApiRepository();
        compositeSubscription = new CompositeSubscription();
    }

    @Override
    public void detachView() {

        this.compositeSubscription.unsubscribe();
    }

    @Override
    public void loadGetImTiKuQuestionHtml(Context context, Map<String, String> map, boolean isRefresh) {

        // When isRefresh is false no dialog is shown, yet both callbacks still call
        // hideLoadingDialog.
        if (isRefresh) {
            this.getImTiKuQuestionHtmlView.showLoadingDialog(ResourceUtils.getString(R.string.net_loading), false);
        }
        this.getImTiKuQuestionHtmlModel.requestImTiKuQuestionHtml(new ResponseSubscriber<BaseBean<GetImTiKuQuestionHtmlResEntity>>() {
            @Override
            public void onNext(BaseBean<GetImTiKuQuestionHtmlResEntity> value) {

                getImTiKuQuestionHtmlView.hideLoadingDialog();
                // A response that arrives can still report a server-side failure, and in that case
                // its desc text goes to the view instead of data.
                if (value.isSuccess()) {
                    getImTiKuQuestionHtmlView.onImTiKuQuestionHtmlSuccess(value.getData());
                } else {
                    getImTiKuQuestionHtmlView.onImTiKuQuestionHtmlFailed(value.getDesc());
                }
            }

            @Override
            public void onError(Throwable e) {

                getImTiKuQuestionHtmlView.hideLoadingDialog();
                // The Throwable is dropped here, and the view receives only the fixed net_error
                // string.
                getImTiKuQuestionHtmlView.onImTiKuQuestionHtmlFailed(ResourceUtils.getString(R.string.net_error));
            }

            @Override
            public void onCompleted() {

            }
        }, map);
    }
}
