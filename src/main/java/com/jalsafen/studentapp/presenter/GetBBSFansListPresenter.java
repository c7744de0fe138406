/*
 * Loads the BBS fans list and reports it to the attached view. attachView must come first, because
 * it stores the view and builds the repository and subscription holder used by loadGetBBSFansList.
 * Each load optionally raises a loading dialog, registers one new subscriber and calls
 * requestGetBBSFansList with the caller's parameters. That subscriber hides the dialog on every
 * outcome, forwarding successful data to onGetBBSFansListSuccess and sending either the server
 * description or a network-error string to onGetBBSFansListFailed.
 */
package com.jalsafen.studentapp.presenter;

import android.content.Context;

import app.contract.ApiContracts;
import app.contract.StudentApiRepository;
import app.util.ResourceUtils;

import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.base.BaseBean;
import com.jalsafen.studentapp.entity.GetBBSFansListResEntity;

import java.util.Map;

import rx.subscriptions.CompositeSubscription;

import subscriber.ResponseSubscriber;

public class GetBBSFansListPresenter implements ApiContracts.GetBBSFansListPresenter {
    private ApiContracts.GetBBSFansListView getBBSFansListView;
    private ApiContracts.GetBBSFansListModel getBBSFansListModel;
    private CompositeSubscription compositeSubscription;

    @Override
    public void detachView() {
        // clear() unsubscribes outstanding fan-list requests and keeps the holder reusable; before
        // attachView the field is null and this call throws.
        compositeSubscription.clear();
    }

    @Override
    public void attachView(ApiContracts.GetBBSFansListView view) {
        this.getBBSFansListView = view;
        getBBSFansListModel = new StudentApiRepository();
        compositeSubscription = new CompositeSubscription();
    }

    @Override
    public void loadGetBBSFansList(Context context, Map<String, String> p, boolean showLoading) {
        // With showLoading false nothing is shown, but the result handlers still call
        // hideLoadingDialog.
        if (showLoading)
            getBBSFansListView.showLoadingDialog(ResourceUtils.getString2(R.string.net_loading), false);
        ResponseSubscriber<BaseBean<GetBBSFansListResEntity>> subscriber = new ResponseSubscriber<BaseBean<GetBBSFansListResEntity>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                getBBSFansListView.hideLoadingDialog();
                // Every stream error collapses to one generic network message from resources.
                getBBSFansListView.onGetBBSFansListFailed(ResourceUtils.getString2(R.string.net_error));
            }

            @Override
            public void onNext(BaseBean<GetBBSFansListResEntity> getBBSFansListResEntityBaseBean) {
                getBBSFansListView.hideLoadingDialog();
                // Only the response's success flag decides the branch; the data is forwarded
                // without further checks.
                if (getBBSFansListResEntityBaseBean.isSuccess()) {
                    getBBSFansListView.onGetBBSFansListSuccess(getBBSFansListResEntityBaseBean.getData());
                } else {
                    getBBSFansListView.onGetBBSFansListFailed(getBBSFansListResEntityBaseBean.getDesc());
                }
            }
        };
        // Registration comes before the request so detachView can cancel it at any stage.
        compositeSubscription.add(subscriber);
        getBBSFansListModel.requestGetBBSFansList(subscriber, p);
    }
}
