/*
 * Fetches a dialogue-list entity from the repository and hands the result to the attached view.
 * attachView wires in the view, creates the repository used as the model, and creates a fresh
 * CompositeSubscription. loadGetOpenAIDialogueList may show a loading dialog before issuing the
 * request. The anonymous subscriber passed to the model then hides the dialog and sends either the
 * data or a message to the view. A request reaches the view through onNext or onError only, since
 * onCompleted is left empty.
 */
package com.jalsafen.studentapp.presenter;

import android.content.Context;

import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.base.BaseBean;
import com.jalsafen.studentapp.entity.GetOpenAIDialogueListResEntity;

import app.util.ResourceUtils;

import app.contract.ApiContracts;
import app.contract.StudentApiRepository;

import java.util.Map;

import rx.subscriptions.CompositeSubscription;

import subscriber.ResponseSubscriber;

public class GetOpenAIDialogueListPresenter implements ApiContracts.GetOpenAIDialogueListPresenter2 {

    private ApiContracts.GetOpenAIDialogueListView getOpenAIDialogueListView;
    private ApiContracts.GetOpenAIDialogueListModel getOpenAIDialogueListModel;
    private CompositeSubscription compositeSubscription;


    @Override
    public void detachView() {
        // This clears the container built in attachView, so a detach with no earlier attach throws
        // NullPointerException.
        compositeSubscription.clear();
    }

    @Override
    public void loadGetOpenAIDialogueList(final Context context, Map<String, String> params, boolean isShowLoading) {
        if (isShowLoading) {
            getOpenAIDialogueListView.showLoadingDialog(ResourceUtils.getString2(R.string.net_loading), false);
        }
        getOpenAIDialogueListModel.requestGetOpenAIDialogueList(new ResponseSubscriber<BaseBean<GetOpenAIDialogueListResEntity>>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                getOpenAIDialogueListView.hideLoadingDialog();
                // A thrown error always yields the net_error resource text, whatever the cause.
                getOpenAIDialogueListView.onGetOpenAIDialogueListFailed(ResourceUtils.getString2(R.string.net_error));
            }

            @Override
            public void onNext(BaseBean<GetOpenAIDialogueListResEntity> bean) {
                getOpenAIDialogueListView.hideLoadingDialog();
                if (bean.isSuccess()) {
                    // Success is decided by bean.isSuccess() alone, and bean.getData() is
                    // forwarded as is.
                    getOpenAIDialogueListView.onGetOpenAIDialogueListSuccess(bean.getData());
                } else {
                    getOpenAIDialogueListView.onGetOpenAIDialogueListFailed(bean.getDesc());
                }
            }
        }, params);
    }

    @Override
    public void attachView(ApiContracts.GetOpenAIDialogueListView getOpenAIDialogueListView) {
        this.getOpenAIDialogueListView = getOpenAIDialogueListView;
        this.getOpenAIDialogueListModel = new StudentApiRepository();
        this.compositeSubscription = new CompositeSubscription();
    }

}
