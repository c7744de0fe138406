/*
 * Loads live-class history from the student API and shows it on a LiveHistoryView. attachView
 * provides the view, a StudentApiRepository and a CompositeSubscription. loadGetLiveHistory may
 * open a loading dialog and passes an inline ResponseSubscriber with params to the repository's
 * getLiveHistory. The subscriber closes the dialog and calls either showLiveHistory or
 * showLiveHistoryError. detachView clears the composite.
 */
package com.jalsafen.studentapp.presenter;

import android.content.Context;

import app.contract.ApiContracts;
import app.contract.StudentApiRepository;
import app.util.ResourceUtils;
import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.base.BaseBean;
import com.jalsafen.studentapp.entity.GetLiveHistoryResEntity;
import rx.subscriptions.CompositeSubscription;
import subscriber.ResponseSubscriber;

import java.util.Map;

public class GetLiveHistoryPresenter implements ApiContracts.LiveHistoryPresenter {

    private ApiContracts.LiveHistoryView getLiveHistoryView;
    private CompositeSubscription compositeSubscription;
    /**
     * Held as the LiveHistoryModel interface, so only getLiveHistory is used on the repository.
     */
    private ApiContracts.LiveHistoryModel getLiveHistoryModel;


    /**
     * Must run before detachView and loadGetLiveHistory, which use these fields without null
     * checks. Calling it again replaces all three.
     */
    @Override
    public void attachView(ApiContracts.LiveHistoryView view) {
            getLiveHistoryView=view;
            getLiveHistoryModel=new StudentApiRepository();
            compositeSubscription=new CompositeSubscription();
    }

    @Override
    public void detachView() {
        compositeSubscription.clear();
    }

    @Override
    public void loadGetLiveHistory(Context context, Map<String, String> params, boolean showLoading) {
        //显示加载弹窗
        if (showLoading){
            getLiveHistoryView.showLoadingDialog(ResourceUtils.getString2(R.string.net_loading),false);
        }
        // No value is returned; the history reaches the view only through this subscriber's
        // callbacks.
        getLiveHistoryModel.getLiveHistory(new ResponseSubscriber<BaseBean<GetLiveHistoryResEntity>>() {

            @Override
            public void onNext(BaseBean<GetLiveHistoryResEntity> resBean) {
                //隐藏加载弹窗
                getLiveHistoryView.hideLoadingDialog();
                // Data is shown only when isSuccess holds. Otherwise the server's description goes
                // to showLiveHistoryError.
                if (resBean.isSuccess()){
                    getLiveHistoryView.showLiveHistory(resBean.getData());
                }else {
                   getLiveHistoryView.showLiveHistoryError(resBean.getDesc());
                }
            }

            @Override
            public void onCompleted() {

            }

            // A failed request has no server text, so the fixed net_error string goes to
            // showLiveHistoryError.
            @Override
            public void onError(Throwable e) {
                //隐藏加载弹窗
                getLiveHistoryView.hideLoadingDialog();
                //加载失败
                getLiveHistoryView.showLiveHistoryError(ResourceUtils.getString2(R.string.net_error));
            }

        },params);
    }
}
