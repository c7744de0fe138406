/*
 * Requests the user's favorite-topic list from StudentApiRepository and reports the result to the
 * attached view, with an optional loading dialog during the call. The subscriber is handed to the
 * model inline. attachView must be called before loading or detaching, because until then the
 * view, model and composite are null.
 */
package com.jalsafen.studentapp.presenter;

import android.content.Context;

import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.base.BaseBean;
import com.jalsafen.studentapp.entity.GetUserFavTopicListResEntity;

import app.util.ResourceUtils;

import java.util.Map;

import app.contract.ApiContracts;
import app.contract.StudentApiRepository;

import rx.subscriptions.CompositeSubscription;

import subscriber.ResponseSubscriber;

public class GetUserFavTopicListPresenter implements ApiContracts.GetUserFavTopicListPresenter{
    /**
     * Built by attachView and cleared by detachView; detaching before any attach throws.
     */
    private CompositeSubscription compositeSubscription;
    private ApiContracts.GetUserFavTopicListModel getUserFavTopicListModel;
    private ApiContracts.GetUserFavTopicListView getUserFavTopicListView;

    @Override
    public void detachView() {
        // clear() unsubscribes everything the composite currently holds.
        compositeSubscription.clear();
    }

    @Override
    public void loadGetUserFavTopicList(final Context context, Map<String, String> params, boolean showLoading) {
        if (showLoading) {
            // With showLoading false no dialog is opened here, but hideLoadingDialog is still
            // called when a response or error arrives.
            getUserFavTopicListView.showLoadingDialog(ResourceUtils.getString(R.string.net_loading), false);
        }

        getUserFavTopicListModel.requestGetUserFavTopicList(new ResponseSubscriber<BaseBean<GetUserFavTopicListResEntity>>() {
            @Override
            public void onNext(BaseBean<GetUserFavTopicListResEntity> getUserFavTopicListResEntityBaseBean) {
                getUserFavTopicListView.hideLoadingDialog();
                // The server's success flag decides the branch; on failure its desc text is what
                // the view shows.
                if (getUserFavTopicListResEntityBaseBean.isSuccess()) {
                    getUserFavTopicListView.onGetUserFavTopicListSuccess(getUserFavTopicListResEntityBaseBean.getData());
                } else{
                    getUserFavTopicListView.onGetUserFavTopicListFailed(getUserFavTopicListResEntityBaseBean.getDesc());
                }
            }

            // Empty, since the dialog was already hidden in onNext or onError.
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                // Any error from the stream becomes the same net_error message, and the Throwable
                // is not kept.
                getUserFavTopicListView.hideLoadingDialog();
                getUserFavTopicListView.onGetUserFavTopicListFailed(ResourceUtils.getString(R.string.net_error));
            }
        },params);
    }

    @Override
    public void attachView(ApiContracts.GetUserFavTopicListView getUserFavTopicListView) {
        // Replaces all three fields, with a new repository and composite on each attach.
        this.getUserFavTopicListView = getUserFavTopicListView;
        this.getUserFavTopicListModel = new StudentApiRepository();
        this.compositeSubscription = new CompositeSubscription();
    }
}
