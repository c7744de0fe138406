/*
 * Loads the KeWen list from the student API and passes the result to a GetKeWenListView.
 * attachView must run first; it assigns the view, a StudentApiRepository and a
 * CompositeSubscription that the other methods use without null checks. loadGetKeWenList
 * optionally opens a loading dialog, records a ResponseSubscriber in the composite and starts the
 * request. Its callbacks close the dialog and deliver data or an error text. detachView clears the
 * composite, unsubscribing those subscribers.
 */
package com.jalsafen.studentapp.presenter;

import android.content.Context;

import app.contract.ApiContracts;
import app.contract.StudentApiRepository;
import app.util.ResourceUtils;
import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.base.BaseBean;
import com.jalsafen.studentapp.entity.GetKeWenListResEntity;
import rx.subscriptions.CompositeSubscription;
import subscriber.ResponseSubscriber;

import java.util.Map;

public class GetKeWenListPresenter implements ApiContracts.GetKeWenListPresenter2 {

    private ApiContracts.GetKeWenListView getKeWenListView;
    private CompositeSubscription compositeSubscription;
    /**
     * The repository is reached only through the GetKeWenListModel interface.
     */
    private ApiContracts.GetKeWenListModel getKeWenListModel;


    /**
     * Calling this again replaces the view, the repository and the composite.
     */
    @Override
    public void attachView(ApiContracts.GetKeWenListView view) {
            getKeWenListView=view;
            getKeWenListModel=new StudentApiRepository();
            compositeSubscription=new CompositeSubscription();
    }

    @Override
    public void detachView() {
        // clear unsubscribes the recorded subscribers but, unlike unsubscribe, leaves the
        // composite able to accept new ones.
        compositeSubscription.clear();
    }

    @Override
    public void loadGetKeWenList(Context context, Map<String, String> params, boolean showLoading) {
        //显示加载弹窗
        if (showLoading){
            getKeWenListView.showLoadingDialog(ResourceUtils.getString2(R.string.net_loading),false);
        }
        ResponseSubscriber<BaseBean<GetKeWenListResEntity>> subscriber = new ResponseSubscriber<BaseBean<GetKeWenListResEntity>>() {

            @Override
            public void onNext(BaseBean<GetKeWenListResEntity> resBean) {
                //隐藏加载弹窗
                getKeWenListView.hideLoadingDialog();
                // isSuccess decides between the success callback with getData and the failure
                // callback with the server's getDesc text.
                if (resBean.isSuccess()){
                    getKeWenListView.onGetKeWenListSuccess(resBean.getData());
                }else {
                    getKeWenListView.onGetKeWenListFailed(resBean.getDesc());
                }
            }

            @Override
            public void onCompleted() {

            }

            // A failed request, unlike an unsuccessful server reply, carries no server text, so
            // the generic net_error resource is shown.
            @Override
            public void onError(Throwable e) {
                //隐藏加载弹窗
                getKeWenListView.hideLoadingDialog();
                //加载失败
                getKeWenListView.onGetKeWenListFailed(ResourceUtils.getString2(R.string.net_error));
            }

        };
        // Stored before the request begins so detachView can reach it while the request is in
        // flight.
        compositeSubscription.add(subscriber);
        getKeWenListModel.requestGetKeWenList(subscriber,params);
    }
}
