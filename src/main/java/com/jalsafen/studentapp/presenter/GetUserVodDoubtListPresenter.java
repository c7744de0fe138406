/*
 * Loads a user VOD doubt list from StudentApiRepository and reports it to the attached view. The
 * view reference, the repository and a CompositeSubscription are all created in attachView, so
 * that call must come before loadGetUserVodDoubtList or detachView. A load can show a loading
 * dialog, then passes a subscriber and the caller's map to requestGetUserVodDoubtList. The
 * subscriber's callbacks always hide the dialog first and then pass on either the parsed entity or
 * a message.
 */
package com.jalsafen.studentapp.presenter;

import android.content.Context;

import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.base.BaseBean;
import com.jalsafen.studentapp.entity.GetUserVodDoubtListResEntity;

import app.util.ResourceUtils;

import java.util.Map;

import app.contract.ApiContracts;
import app.contract.StudentApiRepository;

import rx.subscriptions.CompositeSubscription;

import subscriber.ResponseSubscriber;

public class GetUserVodDoubtListPresenter implements ApiContracts.GetUserVodDoubtListPresenter2 {

    private ApiContracts.GetUserVodDoubtListModel getUserVodDoubtListModel;
    private ApiContracts.GetUserVodDoubtListView getUserVodDoubtListView;
    private CompositeSubscription compositeSubscription;

    @Override
    public void attachView(ApiContracts.GetUserVodDoubtListView getUserVodDoubtListView) {
        this.getUserVodDoubtListView = getUserVodDoubtListView;
        this.getUserVodDoubtListModel = new StudentApiRepository();
        this.compositeSubscription = new CompositeSubscription();
    }

    @Override
    public void detachView() {
        // clear() unsubscribes current members without sealing the composite, so later adds still
        // work.
        compositeSubscription.clear();
    }

    @Override
    public void loadGetUserVodDoubtList(Context context, Map<String,String> map, boolean showLoading) {
        if (showLoading) {
            this.getUserVodDoubtListView.showLoadingDialog(ResourceUtils.getString(R.string.net_loading), false);
        }
        this.getUserVodDoubtListModel.requestGetUserVodDoubtList(new ResponseSubscriber<BaseBean<GetUserVodDoubtListResEntity>>() {
            // Completion carries no data here; onNext and onError are the only places that notify
            // the view.
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                // Runs for any exception raised by the request, and always reports the localized
                // net_error string.
                getUserVodDoubtListView.hideLoadingDialog();
                getUserVodDoubtListView.onGetUserVodDoubtListFailed(ResourceUtils.getString(R.string.net_error));
            }

            @Override
            public void onNext(BaseBean<GetUserVodDoubtListResEntity> baseBean) {
                getUserVodDoubtListView.hideLoadingDialog();
                if (baseBean.isSuccess()) {
                    GetUserVodDoubtListResEntity data = baseBean.getData();
                    getUserVodDoubtListView.onGetUserVodDoubtListSuccess(data);
                    // The early return separates the two outcomes: only unsuccessful replies reach
                    // the failure callback with the server's desc.
                    return;
                }
                getUserVodDoubtListView.onGetUserVodDoubtListFailed(baseBean.getDesc());
            }

        },map);
    }
}
