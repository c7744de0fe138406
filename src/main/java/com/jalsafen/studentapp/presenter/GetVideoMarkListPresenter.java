/*
 * Loads a video mark list from StudentApiRepository and reports it to the attached view.
 * attachView stores the view and creates the repository and a CompositeSubscription, which
 * loadGetVideoMarkList and detachView need. Each load can show a loading dialog, builds a
 * subscriber and registers it in the composite, and only then starts requestVideoMarkList with the
 * map. Because of that registration, detachView can unsubscribe a request still in flight when the
 * view leaves.
 */
package com.jalsafen.studentapp.presenter;

import android.content.Context;

import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.base.BaseBean;
import com.jalsafen.studentapp.entity.GetVideoMarkListResEntity;

import app.util.ResourceUtils;

import java.util.Map;

import app.contract.ApiContracts;
import app.contract.StudentApiRepository;

import rx.subscriptions.CompositeSubscription;

import subscriber.ResponseSubscriber;

public class GetVideoMarkListPresenter implements ApiContracts.VideoMarkListLoader {

    private ApiContracts.VideoMarkListApi getVideoMarkListModel;
    private ApiContracts.VideoMarkView getVideoMarkListView;
    private CompositeSubscription compositeSubscription;

    @Override
    public void attachView(ApiContracts.VideoMarkView getVideoMarkView) {
        this.getVideoMarkListView = getVideoMarkView;
        this.getVideoMarkListModel = new StudentApiRepository();
        this.compositeSubscription = new CompositeSubscription();
    }

    @Override
    public void detachView() {
        // Unsubscribes every subscriber added by earlier loads, and the composite still accepts
        // new ones afterwards.
        compositeSubscription.clear();
    }

    @Override
    public void loadGetVideoMarkList(Context context, Map<String,String> map, boolean showLoading) {
        if (showLoading) {
            this.getVideoMarkListView.showLoadingDialog(ResourceUtils.getString(R.string.net_loading), false);
        }
        ResponseSubscriber<BaseBean<GetVideoMarkListResEntity>> subscriber = new ResponseSubscriber<BaseBean<GetVideoMarkListResEntity>>() {
            // Left empty because onNext and onError already deliver every outcome.
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                // Any exception from the request shows the generic net_error message.
                getVideoMarkListView.hideLoadingDialog();
                getVideoMarkListView.onGetVideoMarkListFailed(ResourceUtils.getString(R.string.net_error));
            }

            @Override
            public void onNext(BaseBean<GetVideoMarkListResEntity> baseBean) {
                getVideoMarkListView.hideLoadingDialog();
                if (baseBean.isSuccess()){
                    GetVideoMarkListResEntity data = baseBean.getData();
                    getVideoMarkListView.onGetVideoMarkListSuccess(data);
                }else {
                    // A reply not flagged successful passes the server's desc text to the failure
                    // callback.
                    getVideoMarkListView.onGetVideoMarkListFailed(baseBean.getDesc());
                }
            }

        };
        // Added before the request is issued, so the subscriber is tracked from the moment the
        // model subscribes it.
        compositeSubscription.add(subscriber);
        this.getVideoMarkListModel.requestVideoMarkList(subscriber, map);
    }
}
