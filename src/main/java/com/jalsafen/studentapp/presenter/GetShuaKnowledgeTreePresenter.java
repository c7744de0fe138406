/*
 * Loads the Shua knowledge tree and displays it through a ShuaKnowledgeTreeView. attachView stores
 * the view and creates the repository and CompositeSubscription, so it must precede
 * loadGetShuaKnowledgeTree and detachView. A load may open a loading dialog and then calls the
 * repository's fetchShuaKnowledgeTree with an anonymous ResponseSubscriber. That subscriber hides
 * the dialog and then shows either the tree data or an error message. The error callback is used
 * for two cases: a failed request, which gets the generic network text, and a server rejection,
 * which gets the server's desc.
 */
package com.jalsafen.studentapp.presenter;

import android.content.Context;

import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.base.BaseBean;
import com.jalsafen.studentapp.entity.GetShuaKnowledgeTreeResEntity;

import app.util.ResourceUtils;

import app.contract.ApiContracts;
import app.contract.StudentApiRepository;

import java.util.Map;

import rx.subscriptions.CompositeSubscription;

import subscriber.ResponseSubscriber;

/**
 * Presenter whose view callbacks are named show rather than onSuccess or onFailed, but the control
 * flow is the same.
 */
public class GetShuaKnowledgeTreePresenter implements
        ApiContracts.ShuaKnowledgeTreePresenter {
    private ApiContracts.ShuaKnowledgeTreeView getShuaKnowledgeTreeView;
    private ApiContracts.ShuaKnowledgeTreeModel getShuaKnowledgeTreeModel;
    private CompositeSubscription compositeSubscription;

    @Override
    public void detachView() {
        compositeSubscription.clear();
    }
    @Override
    public void loadGetShuaKnowledgeTree(Context activity, Map<String, String> params, boolean needLoading) {
        if (needLoading) {
            // The dialog opens only on request, but hideLoadingDialog is called in every outcome
            // regardless.
            getShuaKnowledgeTreeView.showLoadingDialog(ResourceUtils.getString(R.string.net_loading),false);
        }
        getShuaKnowledgeTreeModel.fetchShuaKnowledgeTree(new ResponseSubscriber<BaseBean<GetShuaKnowledgeTreeResEntity>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                getShuaKnowledgeTreeView.hideLoadingDialog();
                // A network or parsing failure shows the shared net_error string rather than
                // exception details.
                getShuaKnowledgeTreeView.showShuaKnowledgeTreeError(ResourceUtils.getString(R.string.net_error));
            }

            @Override
            public void onNext(BaseBean<GetShuaKnowledgeTreeResEntity> getShuaKnowledgeTreeEntityBaseBean) {
                getShuaKnowledgeTreeView.hideLoadingDialog();
                if (getShuaKnowledgeTreeEntityBaseBean.isSuccess()) {
                    // Only a successful envelope passes its data on; otherwise getDesc carries the
                    // server's explanation.
                    getShuaKnowledgeTreeView.showShuaKnowledgeTree(getShuaKnowledgeTreeEntityBaseBean.getData());
                } else {
                    getShuaKnowledgeTreeView.showShuaKnowledgeTreeError(getShuaKnowledgeTreeEntityBaseBean.getDesc());
                }
            }
        }, params);
    }

    @Override
    public void attachView(ApiContracts.ShuaKnowledgeTreeView view) {
        this.getShuaKnowledgeTreeView = view;
        // Each attach makes a fresh repository and composite rather than reusing earlier ones.
        getShuaKnowledgeTreeModel = new StudentApiRepository();
        compositeSubscription = new CompositeSubscription();
    }
}
