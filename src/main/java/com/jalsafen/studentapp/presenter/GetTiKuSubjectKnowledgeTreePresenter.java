/*
 * Loads a subject's knowledge tree from the student API and delivers it to an attached view.
 * attachView prepares the state that the other methods need: the view, a repository model and a
 * subscription container. loadGetTiKuSubjectKnowledgeTree optionally shows a loading dialog, then
 * hands an anonymous subscriber and the caller's query to the model. The subscriber hides the
 * dialog and calls the view's success callback with the data, or its failure callback with an
 * error text.
 */
package com.jalsafen.studentapp.presenter;

import android.content.Context;

import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.base.BaseBean;
import com.jalsafen.studentapp.entity.GetTiKuSubjectKnowledgeTreeResEntity;

import app.contract.ApiContracts;
import app.contract.StudentApiRepository;
import app.util.ResourceUtils;

import java.util.Map;

import rx.subscriptions.CompositeSubscription;

import subscriber.ResponseSubscriber;

public class GetTiKuSubjectKnowledgeTreePresenter implements ApiContracts.GetTiKuSubjectKnowledgeTreePresenter2 {

    private ApiContracts.GetTiKuSubjectKnowledgeTreeView getTiKuSubjectKnowledgeTreeView;
    /**
     * Holds the repository created in attachView; requests are sent through
     * requestGetTiKuSubjectKnowledgeTree.
     */
    private ApiContracts.GetTiKuSubjectKnowledgeTreeModel getTiKuSubjectKnowledgeTreeModel;

    /**
     * Created per attach and cleared by detachView. This presenter's load method gives its
     * subscriber straight to the model and does not register it here.
     */
    private CompositeSubscription compositeSubscription;


    @Override
    public void attachView(ApiContracts.GetTiKuSubjectKnowledgeTreeView getTiKuSubjectKnowledgeTreeView) {
        this.getTiKuSubjectKnowledgeTreeView = getTiKuSubjectKnowledgeTreeView;
        // Assigned only here, so attachView must run before loadGetTiKuSubjectKnowledgeTree to
        // avoid a null model.
        getTiKuSubjectKnowledgeTreeModel = new StudentApiRepository();
        compositeSubscription = new CompositeSubscription();
    }

    @Override
    public void detachView() {
        // clear() unsubscribes what the container holds and leaves it open for later use.
        compositeSubscription.clear();
    }


    /**
     * @param showLoadingDialog 是否显示ProgressDialog
     */
    @Override
    public void loadGetTiKuSubjectKnowledgeTree(Context context, Map<String, String> query, boolean showLoadingDialog) {


        if (showLoadingDialog) {
            getTiKuSubjectKnowledgeTreeView.showLoadingDialog(ResourceUtils.getString2(R.string.net_loading),false);
        }


        // The subscriber is passed first and the query map second; the map is forwarded unchanged.
        getTiKuSubjectKnowledgeTreeModel.requestGetTiKuSubjectKnowledgeTree(new ResponseSubscriber<BaseBean<GetTiKuSubjectKnowledgeTreeResEntity>>() {

            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                // Runs whether or not a dialog was opened, then reports the fixed net_error string
                // rather than the exception's message.
                getTiKuSubjectKnowledgeTreeView.hideLoadingDialog();
                getTiKuSubjectKnowledgeTreeView.onGetTiKuSubjectKnowledgeTreeFailed(ResourceUtils.getString2(R.string.net_error));
            }

            @Override
            public void onNext(BaseBean<GetTiKuSubjectKnowledgeTreeResEntity> responseBody) {
                getTiKuSubjectKnowledgeTreeView.hideLoadingDialog();
                // Responses that arrive with isSuccess false go to the failure callback with the
                // server's desc, just as network errors do.
                if (responseBody.isSuccess()) {
                    getTiKuSubjectKnowledgeTreeView.onGetTiKuSubjectKnowledgeTreeSuccess(responseBody.getData());
                } else {
                    // Each delivered response produces exactly one callback to the view, either
                    // success or failure.
                    getTiKuSubjectKnowledgeTreeView.onGetTiKuSubjectKnowledgeTreeFailed(responseBody.getDesc());
                }
            }
        }, query);
    }

}
