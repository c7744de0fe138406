/*
 * Retrieves a GetBdcIndexDataResEntity and delivers it to a view. State is set in attachView: the
 * view reference, a StudentApiRepository as the model, and a CompositeSubscription for tracking
 * requests. loadGetBdcIndexData can show a loading dialog, adds a new subscriber to the container,
 * and then calls the model with that subscriber and the params. detachView clears the container.
 */
package com.jalsafen.studentapp.presenter;

import android.content.Context;

import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.base.BaseBean;
import com.jalsafen.studentapp.entity.GetBdcIndexDataResEntity;

import app.util.ResourceUtils;

import java.util.Map;

import app.contract.ApiContracts;
import app.contract.StudentApiRepository;

import rx.subscriptions.CompositeSubscription;

import subscriber.ResponseSubscriber;

public class GetBdcIndexDataPresenter implements ApiContracts.GetBdcIndexDataPresenter2{

    private ApiContracts.GetBdcIndexDataModel getBdcIndexDataModel;
    private ApiContracts.GetBdcIndexDataView getBdcIndexDataView;
    private CompositeSubscription compositeSubscription;

    @Override
    public void loadGetBdcIndexData(Context context, Map<String,String> params, boolean useProgressDialog) {
        if(useProgressDialog){
            getBdcIndexDataView.showLoadingDialog(ResourceUtils.getString2(R.string.net_loading), false);
        }
        // One subscriber is created per load, so repeated loads each add their own entry to the
        // container until detachView clears them.
        ResponseSubscriber<BaseBean<GetBdcIndexDataResEntity>> subscriber = new ResponseSubscriber<BaseBean<GetBdcIndexDataResEntity>>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                getBdcIndexDataView.hideLoadingDialog();
                getBdcIndexDataView.onGetBdcIndexDataFailed(ResourceUtils.getString2(R.string.net_error));
            }

            @Override
            public void onNext(BaseBean<GetBdcIndexDataResEntity> response) {
                getBdcIndexDataView.hideLoadingDialog();
                // A successful response forwards its data object to onGetBdcIndexDataSuccess.
                if (response.isSuccess()) {
                    getBdcIndexDataView.onGetBdcIndexDataSuccess(response.getData());
                }else{
                    getBdcIndexDataView.onGetBdcIndexDataFailed(response.getDesc());
                }
            }
        };
        compositeSubscription.add(subscriber);
        getBdcIndexDataModel.requestGetBdcIndexData(subscriber, params);
    }

    @Override
    public void detachView() {
        compositeSubscription.clear();
    }

    @Override
    public void attachView(ApiContracts.GetBdcIndexDataView v) {
        // Replacing the view here means callbacks from later loads go to whichever view attached
        // most recently.
        getBdcIndexDataView = v;
        getBdcIndexDataModel = new StudentApiRepository();
        compositeSubscription = new CompositeSubscription();
    }
}
