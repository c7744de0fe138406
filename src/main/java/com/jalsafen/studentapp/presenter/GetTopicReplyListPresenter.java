/*
 * Requests a topic's reply list from StudentApiRepository and passes the outcome to the attached
 * view, with an optional loading dialog around the call. attachView must run before
 * loadGetTopicReplyList or detachView, because it creates the model, the view reference and the
 * subscription holder those methods use.
 */
package com.jalsafen.studentapp.presenter;

import android.content.Context;

import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.base.BaseBean;
import com.jalsafen.studentapp.entity.GetTopicReplyListResEntity;

import app.util.ResourceUtils;

import java.util.Map;

import app.contract.ApiContracts;
import app.contract.StudentApiRepository;

import rx.subscriptions.CompositeSubscription;

import subscriber.ResponseSubscriber;

public class GetTopicReplyListPresenter implements ApiContracts.GetTopicReplyListPresenter{
    /**
     * Created by attachView and cleared by detachView; it is null before the first attach, so
     * calling detachView first would throw.
     */
    private CompositeSubscription compositeSubscription;
    private ApiContracts.GetTopicReplyListModel getTopicReplyListModel;
    private ApiContracts.GetTopicReplyListView getTopicReplyListView;

    @Override
    public void detachView() {
        compositeSubscription.clear();
    }

    @Override
    public void loadGetTopicReplyList(final Context context, Map<String, String> params, boolean showLoading) {
        // When showLoading is false no dialog is opened, yet both callbacks below still call
        // hideLoadingDialog.
        if (showLoading) {
            getTopicReplyListView.showLoadingDialog(ResourceUtils.getString(R.string.net_loading), false);
        }

        getTopicReplyListModel.requestGetTopicReplyList(new ResponseSubscriber<BaseBean<GetTopicReplyListResEntity>>() {
            @Override
            public void onNext(BaseBean<GetTopicReplyListResEntity> getTopicReplyListResEntityBaseBean) {
                getTopicReplyListView.hideLoadingDialog();
                // isSuccess picks the branch: data goes to the success callback, otherwise the
                // server's desc text goes to the failure callback.
                if (getTopicReplyListResEntityBaseBean.isSuccess()) {
                    getTopicReplyListView.onGetTopicReplyListSuccess(getTopicReplyListResEntityBaseBean.getData());
                } else{
                    getTopicReplyListView.onGetTopicReplyListFailed(getTopicReplyListResEntityBaseBean.getDesc());
                }
            }

            // Nothing to do here, since onNext or onError has already hidden the dialog.
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                // The Throwable is dropped; the view only sees the generic net_error string, so
                // every stream error looks the same to it.
                getTopicReplyListView.hideLoadingDialog();
                getTopicReplyListView.onGetTopicReplyListFailed(ResourceUtils.getString(R.string.net_error));
            }
        },params);
    }

    @Override
    public void attachView(ApiContracts.GetTopicReplyListView getTopicReplyListView) {
        // Each attach builds a fresh repository and subscription holder, replacing any set up by
        // an earlier attach.
        this.getTopicReplyListView = getTopicReplyListView;
        this.getTopicReplyListModel = new StudentApiRepository();
        this.compositeSubscription = new CompositeSubscription();
    }
}
