/*
 * Retrieves a GetBdcBookTypeListResEntity and hands it to a view through success and failed
 * callbacks. The view, the StudentApiRepository model and a CompositeSubscription are all set in
 * attachView, which must precede loadGetBdcBookTypeList. A load optionally opens a loading dialog,
 * tracks its subscriber in the container, and then asks the model to run the request with the
 * given params. detachView clears the container.
 */
package com.jalsafen.studentapp.presenter;

import android.content.Context;

import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.base.BaseBean;
import com.jalsafen.studentapp.entity.GetBdcBookTypeListResEntity;

import app.util.ResourceUtils;

import java.util.Map;

import app.contract.ApiContracts;
import app.contract.StudentApiRepository;

import rx.subscriptions.CompositeSubscription;

import subscriber.ResponseSubscriber;

public class GetBdcBookTypeListPresenter implements ApiContracts.GetBdcBookTypeListPresenter2{

    private ApiContracts.GetBdcBookTypeListModel getBdcBookTypeListModel;
    private ApiContracts.GetBdcBookTypeListView getBdcBookTypeListView;
    private CompositeSubscription compositeSubscription;

    @Override
    public void loadGetBdcBookTypeList(Context context, Map<String,String> params, boolean useProgressDialog) {
        // With useProgressDialog false no dialog is opened, but hideLoadingDialog is still called
        // when a response or error arrives.
        if(useProgressDialog){
            getBdcBookTypeListView.showLoadingDialog(ResourceUtils.getString2(R.string.net_loading), false);
        }
        ResponseSubscriber<BaseBean<GetBdcBookTypeListResEntity>> subscriber = new ResponseSubscriber<BaseBean<GetBdcBookTypeListResEntity>>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                getBdcBookTypeListView.hideLoadingDialog();
                getBdcBookTypeListView.onGetBdcBookTypeListFailed(ResourceUtils.getString2(R.string.net_error));
            }

            @Override
            public void onNext(BaseBean<GetBdcBookTypeListResEntity> response) {
                getBdcBookTypeListView.hideLoadingDialog();
                if (response.isSuccess()) {
                    getBdcBookTypeListView.onGetBdcBookTypeListSuccess(response.getData());
                }else{
                    getBdcBookTypeListView.onGetBdcBookTypeListFailed(response.getDesc());
                }
            }
        };
        // The subscriber is tracked first and only then handed to the model together with the
        // params map.
        compositeSubscription.add(subscriber);
        getBdcBookTypeListModel.requestGetBdcBookTypeList(subscriber, params);
    }

    @Override
    public void detachView() {
        compositeSubscription.clear();
    }

    @Override
    public void attachView(ApiContracts.GetBdcBookTypeListView v) {
        getBdcBookTypeListView = v;
        // A new repository instance is created on every attach rather than kept across attaches.
        getBdcBookTypeListModel = new StudentApiRepository();
        compositeSubscription = new CompositeSubscription();
    }
}
