/*
 * Loads a GetBdcBookWordResEntity for a view and reports success or failure back to it. attachView
 * supplies the view and creates the StudentApiRepository model and a CompositeSubscription; the
 * load and detach methods use these fields, so attachView has to come first. loadGetBdcBookWord
 * optionally shows a dialog, registers a subscriber, and issues the request. The subscriber closes
 * the dialog and forwards the data or an error text.
 */
package com.jalsafen.studentapp.presenter;

import android.content.Context;

import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.base.BaseBean;
import com.jalsafen.studentapp.entity.GetBdcBookWordResEntity;

import app.util.ResourceUtils;

import java.util.Map;

import app.contract.ApiContracts;
import app.contract.StudentApiRepository;

import rx.subscriptions.CompositeSubscription;

import subscriber.ResponseSubscriber;

public class GetBdcBookWordPresenter implements ApiContracts.GetBdcBookWordPresenter2{

    private ApiContracts.GetBdcBookWordModel getBdcBookWordModel;
    private ApiContracts.GetBdcBookWordView getBdcBookWordView;
    private CompositeSubscription compositeSubscription;

    @Override
    public void loadGetBdcBookWord(Context context, Map<String,String> params, boolean useProgressDialog) {
        if(useProgressDialog){
            getBdcBookWordView.showLoadingDialog(ResourceUtils.getString2(R.string.net_loading), false);
        }
        ResponseSubscriber<BaseBean<GetBdcBookWordResEntity>> subscriber = new ResponseSubscriber<BaseBean<GetBdcBookWordResEntity>>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                getBdcBookWordView.hideLoadingDialog();
                getBdcBookWordView.onGetBdcBookWordFailed(ResourceUtils.getString2(R.string.net_error));
            }

            @Override
            public void onNext(BaseBean<GetBdcBookWordResEntity> response) {
                // Hidden before the branch so that both the success and the server-failure outcome
                // close the dialog.
                getBdcBookWordView.hideLoadingDialog();
                if (response.isSuccess()) {
                    getBdcBookWordView.onGetBdcBookWordSuccess(response.getData());
                }else{
                    // getDesc carries the server's explanation of a failed response, in contrast
                    // to the fixed net_error text used in onError.
                    getBdcBookWordView.onGetBdcBookWordFailed(response.getDesc());
                }
            }
        };
        compositeSubscription.add(subscriber);
        getBdcBookWordModel.requestGetBdcBookWord(subscriber, params);
    }

    @Override
    public void detachView() {
        // Unsubscribes the request subscribers added in loadGetBdcBookWord, so a response arriving
        // after detach is not delivered to the view.
        compositeSubscription.clear();
    }

    @Override
    public void attachView(ApiContracts.GetBdcBookWordView v) {
        getBdcBookWordView = v;
        getBdcBookWordModel = new StudentApiRepository();
        compositeSubscription = new CompositeSubscription();
    }
}
