/*
 * Fetches the list of favourite folders from the student API and reports it to an attached view.
 * attachView must come first; it stores the view and creates the repository model and the
 * subscription container. loadGetTiKuFavFolderList optionally shows a loading dialog, registers a
 * subscriber in the container and passes the query to the model. The subscriber hides the dialog
 * and reports success with the response data, or failure with an error text.
 */
package com.jalsafen.studentapp.presenter;

import android.content.Context;

import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.base.BaseBean;
import com.jalsafen.studentapp.entity.GetTiKuFavFolderListResEntity;

import app.contract.ApiContracts;
import app.contract.StudentApiRepository;
import app.util.ResourceUtils;

import java.util.Map;

import rx.subscriptions.CompositeSubscription;

import subscriber.ResponseSubscriber;

public class GetTiKuFavFolderListPresenter implements ApiContracts.GetTiKuFavFolderListPresenter2 {

    private ApiContracts.GetTiKuFavFolderListView getTiKuFavFolderListView;
    /**
     * Typed as the model interface but always given a StudentApiRepository instance by attachView.
     */
    private ApiContracts.GetTiKuFavFolderListModel getTiKuFavFolderListModel;

    /**
     * Collects this presenter's request subscribers for bulk unsubscription in detachView.
     */
    private CompositeSubscription compositeSubscription;


    @Override
    public void attachView(ApiContracts.GetTiKuFavFolderListView getTiKuFavFolderListView) {
        this.getTiKuFavFolderListView = getTiKuFavFolderListView;
        // Recreated on every attach. A second attach replaces the model and the container without
        // clearing the old container first.
        getTiKuFavFolderListModel = new StudentApiRepository();
        compositeSubscription = new CompositeSubscription();
    }

    @Override
    public void detachView() {
        // Unsubscribes every registered subscriber but leaves the container open, so a later load
        // still works.
        compositeSubscription.clear();
    }


    /**
     * @param showLoadingDialog 是否显示ProgressDialog
     */
    @Override
    public void loadGetTiKuFavFolderList(Context context, Map<String, String> query, boolean showLoadingDialog) {


        if (showLoadingDialog) {
            getTiKuFavFolderListView.showLoadingDialog(ResourceUtils.getString2(R.string.net_loading),false);
        }


        // Both failure paths call onGetTiKuFavFolderListFailed: network errors with net_error, and
        // server rejections with the response's desc.
        ResponseSubscriber<BaseBean<GetTiKuFavFolderListResEntity>> subscriber = new ResponseSubscriber<BaseBean<GetTiKuFavFolderListResEntity>>() {

            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                // Called even when no dialog was shown, for example after a load with
                // showLoadingDialog false.
                getTiKuFavFolderListView.hideLoadingDialog();
                getTiKuFavFolderListView.onGetTiKuFavFolderListFailed(ResourceUtils.getString2(R.string.net_error));
            }

            @Override
            public void onNext(BaseBean<GetTiKuFavFolderListResEntity> responseBody) {
                getTiKuFavFolderListView.hideLoadingDialog();
                // isSuccess decides between the data callback and the failure callback; a response
                // that is not successful never reaches onGetTiKuFavFolderListSuccess.
                if (responseBody.isSuccess()) {
                    getTiKuFavFolderListView.onGetTiKuFavFolderListSuccess(responseBody.getData());
                } else {
                    getTiKuFavFolderListView.onGetTiKuFavFolderListFailed(responseBody.getDesc());
                }
            }
        };
        // Registering before starting the request means detachView's clear() unsubscribes the
        // subscriber whether the request is still pending or already done.
        compositeSubscription.add(subscriber);
        getTiKuFavFolderListModel.requestGetTiKuFavFolderList(subscriber, query);
    }

}
