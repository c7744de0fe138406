/*
 * Loads a GetMindMapHistoryListResEntity through an IGetMindMapHistoryListModel and reports the
 * result to the attached IGetMindMapHistoryListView. The expected order is attachView, then
 * loadIGetMindMapHistoryList, then detachView. attachView creates the StudentApiRepository model
 * and the CompositeSubscription that detachView clears. Each load sends the params to the model
 * with a new subscriber, which hides the loading dialog and calls the success callback with the
 * data or the failed callback with a message.
 */
package com.jalsafen.studentapp.presenter;

import android.content.Context;

import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.base.BaseBean;
import com.jalsafen.studentapp.entity.GetMindMapHistoryListResEntity;

import app.contract.ApiContracts.IGetMindMapHistoryListModel;
import app.contract.ApiContracts.IGetMindMapHistoryListPresenter;
import app.contract.ApiContracts.IGetMindMapHistoryListView;
import app.contract.StudentApiRepository;
import subscriber.ResponseSubscriber;
import app.util.ResourceUtils;

import java.util.Map;

import rx.subscriptions.CompositeSubscription;

/**
 * 思维导图历史列表
 */

public class GetMindMapHistoryListPresenter implements IGetMindMapHistoryListPresenter {
    private IGetMindMapHistoryListModel getMindMapHistoryListModel;
    private IGetMindMapHistoryListView getMindMapHistoryListView;
    private    CompositeSubscription compositeSubscription;
    @Override
    public void detachView() {
        compositeSubscription.clear();
    }

    @Override
    public void loadIGetMindMapHistoryList(Context context, Map<String,String> params, boolean isDialogLoading) {
        if (isDialogLoading) {
            getMindMapHistoryListView.showLoadingDialog(ResourceUtils.getString2(R.string.net_loading), false);
        }
        getMindMapHistoryListModel.requestIGetMindMapHistoryList(new ResponseSubscriber<BaseBean<GetMindMapHistoryListResEntity>>() {
            // Left empty because onNext and onError already close the dialog and notify the view.
            @Override
            public void onCompleted() {

            }
            @Override
            public void onNext(BaseBean<GetMindMapHistoryListResEntity> baseBean) {
                getMindMapHistoryListView.hideLoadingDialog();
                if (baseBean.isSuccess()) {
                    getMindMapHistoryListView.onIGetMindMapHistoryListSuccess(baseBean.getData());
                } else {
                    getMindMapHistoryListView.onIGetMindMapHistoryListFailed(baseBean.getDesc());
                }
            }

            @Override
            public void onError(Throwable e) {
                getMindMapHistoryListView.hideLoadingDialog();
                getMindMapHistoryListView.onIGetMindMapHistoryListFailed(ResourceUtils.getString2(R.string.net_error));
            }

        }, params);
    }

    @Override
    public void attachView(IGetMindMapHistoryListView getMindMapHistoryListView_) {
        this.getMindMapHistoryListView = getMindMapHistoryListView_;
        getMindMapHistoryListModel = new StudentApiRepository();
        compositeSubscription  = new CompositeSubscription();
    }
}
