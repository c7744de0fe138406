/*
 * Requests a list of questions and reports the outcome to the attached view. attachView creates
 * the repository and the composite alongside the stored view, so it must come before
 * loadGetImTiKuQuestionList or detachView. Each load sends the caller's map to the model unchanged
 * as request parameters. It shows the loading dialog only on refresh and leaves the rest to the
 * subscriber's callbacks.
 */
package com.jalsafen.studentapp.presenter;

import android.content.Context;

import app.util.ResourceUtils;

import app.contract.ApiContracts;
import app.contract.StudentApiRepository;

import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.base.BaseBean;
import com.jalsafen.studentapp.entity.GetImTiKuQuestionListResEntity;

import java.util.Map;

import rx.subscriptions.CompositeSubscription;

import subscriber.ResponseSubscriber;

public class GetImTiKuQuestionListPresenter implements ApiContracts.ImTiKuQuestionListPresenter {

    private ApiContracts.ImTiKuQuestionListView getImTiKuQuestionListView;
    private ApiContracts.ImTiKuQuestionListModel getImTiKuQuestionListModel;
    /**
     * A new composite is created on every attachView, so after a second attach, detachView reaches
     * only the newest one.
     */
    private CompositeSubscription compositeSubscription;

    @Override
    public void attachView(ApiContracts.ImTiKuQuestionListView view) {

        this.getImTiKuQuestionListView = view;
        this.getImTiKuQuestionListModel = new StudentApiRepository();
        compositeSubscription = new CompositeSubscription();
    }

    @Override
    public void detachView() {

        this.compositeSubscription.unsubscribe();
    }

    @Override
    public void loadGetImTiKuQuestionList(Context context, Map<String, String> map, boolean isRefresh) {

        // A non-refresh load runs without a dialog, but hideLoadingDialog is still called when the
        // response or error arrives.
        if (isRefresh) {
            this.getImTiKuQuestionListView.showLoadingDialog(ResourceUtils.getString(R.string.net_loading), false);
        }
        this.getImTiKuQuestionListModel.requestImTiKuQuestionList(new ResponseSubscriber<BaseBean<GetImTiKuQuestionListResEntity>>() {
            @Override
            public void onNext(BaseBean<GetImTiKuQuestionListResEntity> value) {

                getImTiKuQuestionListView.hideLoadingDialog();
                // isSuccess separates a server-reported failure from real data, so an answer that
                // was delivered can still reach the failed callback with its desc.
                if (value.isSuccess()) {
                    getImTiKuQuestionListView.onImTiKuQuestionListSuccess(value.getData());
                } else {
                    getImTiKuQuestionListView.onImTiKuQuestionListFailed(value.getDesc());
                }
            }

            @Override
            public void onError(Throwable e) {

                getImTiKuQuestionListView.hideLoadingDialog();
                // A transport or parse error is not passed through; the view sees only the generic
                // net_error text.
                getImTiKuQuestionListView.onImTiKuQuestionListFailed(ResourceUtils.getString(R.string.net_error));
            }

            @Override
            public void onCompleted() {

            }
        }, map);
    }
}
