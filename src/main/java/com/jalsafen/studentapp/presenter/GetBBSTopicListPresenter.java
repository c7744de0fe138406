/*
 * Requests the BBS topic list and passes the outcome to an attached view. attachView pairs the
 * view with a new StudentApiRepository and subscription holder. loadPostNewTopic may open a
 * loading dialog, then gives the repository an anonymous subscriber together with the caller's
 * params. That subscriber closes the dialog and sends a network error, a declined response or the
 * payload to the matching view callback.
 */
package com.jalsafen.studentapp.presenter;

import android.content.Context;

import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.base.BaseBean;
import com.jalsafen.studentapp.entity.GetBBSTopicListResEntity;

import java.util.Map;

import app.contract.ApiContracts;
import app.contract.StudentApiRepository;
import app.util.ResourceUtils;
import rx.subscriptions.CompositeSubscription;
import subscriber.ResponseSubscriber;

/**
 * Presenter for ApiContracts.BbsTopicListPresenter. attachView must run first: it sets the view, the model
 * and the subscription holder that the other methods use.
 */
public class GetBBSTopicListPresenter implements ApiContracts.BbsTopicListPresenter {

    private ApiContracts.BbsTopicListView getBBSTopicListView;
    private ApiContracts.BbsTopicListModel getBBSTopicListModel;
    private CompositeSubscription compositeSubscription;

    /**
     * Each call builds a new repository and a new holder, so attaching again replaces both.
     */
    @Override
    public void attachView(ApiContracts.BbsTopicListView view) {
        getBBSTopicListView = view;
        getBBSTopicListModel = new StudentApiRepository();
        compositeSubscription = new CompositeSubscription();
    }

    @Override
    public void detachView() {
        compositeSubscription.clear();
    }

    @Override
    public void loadPostNewTopic(Context context, Map<String, String> params, boolean isShowDialog) {

        if (isShowDialog) {
            getBBSTopicListView.showLoadingDialog(ResourceUtils.getString2(R.string.net_loading), false);
        }

        // Only params reach the repository; the dialog flag affects the loading dialog and nothing
        // about the request itself.
        getBBSTopicListModel.requestBbsTopicList(new ResponseSubscriber<BaseBean<GetBBSTopicListResEntity>>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                getBBSTopicListView.hideLoadingDialog();
                getBBSTopicListView.onBbsTopicListFailed(ResourceUtils.getString2(R.string.net_error));
            }

            // isSuccess picks the branch: a false result sends the server's desc text to
            // onBbsTopicListFailed, while onError above sends the local net_error string instead.
            @Override
            public void onNext(BaseBean<GetBBSTopicListResEntity> bean) {
                getBBSTopicListView.hideLoadingDialog();
                if (bean.isSuccess()) {
                    getBBSTopicListView.onBbsTopicListSuccess(bean.getData());
                } else {
                    getBBSTopicListView.onBbsTopicListFailed(bean.getDesc());
                }
            }
        }, params);
    }
}
