/*
 * Requests the user's topic list from StudentApiRepository and hands the entity or an error
 * message to the attached view. attachView stores the view and creates the repository and
 * CompositeSubscription. loadGetUserTopicList and detachView depend on those fields, so attach
 * comes first. Each load can open a loading dialog, then gives the model a subscriber plus the
 * query map. That subscriber closes the dialog on every outcome and picks the success or failure
 * callback.
 */
package com.jalsafen.studentapp.presenter;

import android.content.Context;

import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.base.BaseBean;
import com.jalsafen.studentapp.entity.GetUserTopicListResEntity;

import app.util.ResourceUtils;

import java.util.Map;

import app.contract.ApiContracts;
import app.contract.StudentApiRepository;

import rx.subscriptions.CompositeSubscription;

import subscriber.ResponseSubscriber;

public class GetUserTopicListPresenter implements ApiContracts.GetUserTopicListPresenter {

    private ApiContracts.GetUserTopicListModel getUserTopicListModel;
    private ApiContracts.GetUserTopicListView getUserTopicListView;
    private CompositeSubscription compositeSubscription;

    @Override
    public void attachView(ApiContracts.GetUserTopicListView getUserTopicListView) {
        this.getUserTopicListView = getUserTopicListView;
        this.getUserTopicListModel = new StudentApiRepository();
        this.compositeSubscription = new CompositeSubscription();
    }

    @Override
    public void detachView() {
        // Unsubscribes anything held by the composite while keeping it usable for further
        // additions.
        compositeSubscription.clear();
    }

    @Override
    public void loadGetUserTopicList(Context context, Map<String,String> map, boolean showLoading) {
        if (showLoading) {
            this.getUserTopicListView.showLoadingDialog(ResourceUtils.getString(R.string.net_loading), false);
        }
        this.getUserTopicListModel.requestGetUserTopicList(new ResponseSubscriber<BaseBean<GetUserTopicListResEntity>>() {
            // Nothing to do on completion, because results and failures are fully handled in
            // onNext and onError.
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                // Thrown errors show the generic net_error text, while server-reported failures
                // below use desc instead.
                getUserTopicListView.hideLoadingDialog();
                getUserTopicListView.onGetUserTopicListFailed(ResourceUtils.getString(R.string.net_error));
            }

            @Override
            public void onNext(BaseBean<GetUserTopicListResEntity> baseBean) {
                getUserTopicListView.hideLoadingDialog();
                if (baseBean.isSuccess()) {
                    GetUserTopicListResEntity data = baseBean.getData();
                    getUserTopicListView.onGetUserTopicListSuccess(data);
                    // Returning here keeps the failure callback below from also firing after a
                    // successful delivery.
                    return;
                }
                getUserTopicListView.onGetUserTopicListFailed(baseBean.getDesc());
            }

        },map);
    }
}
