/*
 * Loads the video doubt list from StudentApiRepository and delivers it to the attached callback.
 * attachView stores the callback and creates the repository and a CompositeSubscription, so it
 * must run before loadGetVideoDoubtList or detachView. Each load can first show a loading dialog,
 * then sends a subscriber and the parameter map to requestVideoDoubtList. The subscriber closes
 * the dialog and routes the entity to the success callback, or a message to the failure callback.
 */
package com.jalsafen.studentapp.presenter;

import android.content.Context;

import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.base.BaseBean;
import com.jalsafen.studentapp.entity.GetVideoDoubtListResEntity;

import app.util.ResourceUtils;

import java.util.Map;

import app.contract.ApiContracts;
import app.contract.StudentApiRepository;

import rx.subscriptions.CompositeSubscription;

import subscriber.ResponseSubscriber;

public class GetVideoDoubtListPresenter implements ApiContracts.VideoDoubtListLoader {

    private ApiContracts.VideoDoubtListApi getVideoDoubtListModel;
    private ApiContracts.VideoDoubtListCallback getVideoDoubtListView;
    private CompositeSubscription compositeSubscription;

    @Override
    public void attachView(ApiContracts.VideoDoubtListCallback getVideoDoubtListView) {
        this.getVideoDoubtListView = getVideoDoubtListView;
        this.getVideoDoubtListModel = new StudentApiRepository();
        this.compositeSubscription = new CompositeSubscription();
    }

    @Override
    public void detachView() {
        // Unsubscribes what the composite holds while leaving it open for new additions.
        compositeSubscription.clear();
    }

    @Override
    public void loadGetVideoDoubtList(Context context, Map<String,String> map, boolean showLoading) {
        if (showLoading){
            getVideoDoubtListView.showLoadingDialog(ResourceUtils.getString(R.string.net_loading),false);
        }
        getVideoDoubtListModel.requestVideoDoubtList(new ResponseSubscriber<BaseBean<GetVideoDoubtListResEntity>>() {
            // Left empty because the reply and any failure are handled in onNext and onError.
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                // Any Throwable from the request leads to the generic net_error message.
                getVideoDoubtListView.hideLoadingDialog();
                getVideoDoubtListView.onVideoDoubtListFailed(ResourceUtils.getString(R.string.net_error));
            }

            @Override
            public void onNext(BaseBean<GetVideoDoubtListResEntity> baseBean) {
                // Dismissed for every reply, whether or not showLoading opened the dialog.
                getVideoDoubtListView.hideLoadingDialog();
                if (baseBean.isSuccess()){
                    GetVideoDoubtListResEntity data = baseBean.getData();
                    getVideoDoubtListView.onVideoDoubtListSuccess(data);
                }else {
                    // A reply not flagged successful reports the server's own desc text.
                    getVideoDoubtListView.onVideoDoubtListFailed(baseBean.getDesc());
                }
            }

        },map);
    }
}
