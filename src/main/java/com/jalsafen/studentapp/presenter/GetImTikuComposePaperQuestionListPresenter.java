/*
 * Loads the question list of a composed paper and delivers it to the attached view. attachView
 * stores the view and creates the repository and the composite, and it must run before
 * loadGetImTikuComposePaperQuestionList or detachView because both use those fields. Each load
 * passes the caller's map straight through to the model as parameters. It may show a loading
 * dialog first, and the anonymous subscriber later hides the dialog and reports either the data or
 * a message.
 */
package com.jalsafen.studentapp.presenter;

import android.content.Context;

import app.util.ResourceUtils;

import app.contract.ApiContracts;
import app.contract.StudentApiRepository;

import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.base.BaseBean;
import com.jalsafen.studentapp.entity.GetImTikuComposePaperQuestionListResEntity;

import java.util.Map;

import rx.subscriptions.CompositeSubscription;

import subscriber.ResponseSubscriber;

public class GetImTikuComposePaperQuestionListPresenter implements ApiContracts.ImTikuComposePaperQuestionListPresenter {

    private ApiContracts.ImTikuComposePaperQuestionListView getImTikuComposePaperQuestionListView;
    private ApiContracts.ImTikuComposePaperQuestionListModel getImTikuComposePaperQuestionListModel;
    /**
     * Replaced on every attachView, and detachView unsubscribes whatever subscriptions it
     * contains.
     */
    private CompositeSubscription compositeSubscription;

    @Override
    public void attachView(ApiContracts.ImTikuComposePaperQuestionListView view) {

        this.getImTikuComposePaperQuestionListView = view;
        this.getImTikuComposePaperQuestionListModel = new StudentApiRepository();
        compositeSubscription = new CompositeSubscription();
    }

    @Override
    public void detachView() {

        this.compositeSubscription.unsubscribe();
    }

    @Override
    public void loadGetImTikuComposePaperQuestionList(Context context, Map<String, String> map, boolean isRefresh) {

        // Only a refresh shows the dialog, yet the callbacks call hideLoadingDialog in every case.
        if (isRefresh) {
            this.getImTikuComposePaperQuestionListView.showLoadingDialog(ResourceUtils.getString(R.string.net_loading), false);
        }
        this.getImTikuComposePaperQuestionListModel.requestImTikuComposePaperQuestionList(new ResponseSubscriber<BaseBean<GetImTikuComposePaperQuestionListResEntity>>() {
            @Override
            public void onNext(BaseBean<GetImTikuComposePaperQuestionListResEntity> value) {

                getImTikuComposePaperQuestionListView.hideLoadingDialog();
                // The server can return a well-formed response that still reports failure, and its
                // desc then becomes the failure message.
                if (value.isSuccess()) {
                    getImTikuComposePaperQuestionListView.onImTikuComposePaperQuestionListSuccess(value.getData());
                } else {
                    getImTikuComposePaperQuestionListView.onImTikuComposePaperQuestionListFailed(value.getDesc());
                }
            }

            @Override
            public void onError(Throwable e) {

                getImTikuComposePaperQuestionListView.hideLoadingDialog();
                // Whatever the Throwable was, the view gets the same net_error resource string.
                getImTikuComposePaperQuestionListView.onImTikuComposePaperQuestionListFailed(ResourceUtils.getString(R.string.net_error));
            }

            @Override
            public void onCompleted() {

            }
        }, map);
    }
}
