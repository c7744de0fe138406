/*
 * Requests a GetBdcRankListResEntity and reports it to a view. attachView must be called first to
 * set the view, the StudentApiRepository model and a CompositeSubscription. loadGetBdcRankList can
 * show a loading dialog and passes an inline subscriber straight to requestGetBdcRankList together
 * with the params. That subscriber hides the dialog and forwards either the data or an error text,
 * and detachView clears the container.
 */
package com.jalsafen.studentapp.presenter;

import android.content.Context;

import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.base.BaseBean;
import com.jalsafen.studentapp.entity.GetBdcRankListResEntity;

import app.util.ResourceUtils;

import java.util.Map;

import app.contract.ApiContracts;
import app.contract.StudentApiRepository;

import rx.subscriptions.CompositeSubscription;

import subscriber.ResponseSubscriber;

public class GetBdcRankListPresenter implements ApiContracts.GetBdcRankListPresenter2{

    private ApiContracts.GetBdcRankListModel getBdcRankListModel;
    private ApiContracts.GetBdcRankListView getBdcRankListView;
    private CompositeSubscription compositeSubscription;

    @Override
    public void loadGetBdcRankList(Context context, Map<String,String> params, boolean useProgressDialog) {
        if(useProgressDialog){
            getBdcRankListView.showLoadingDialog(ResourceUtils.getString2(R.string.net_loading), false);
        }
        // The anonymous subscriber is the first argument of this call, and params is passed after
        // its closing brace.
        getBdcRankListModel.requestGetBdcRankList(new ResponseSubscriber<BaseBean<GetBdcRankListResEntity>>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                getBdcRankListView.hideLoadingDialog();
                // A stream error always produces the localized net_error message, whatever the
                // Throwable was.
                getBdcRankListView.onGetBdcRankListFailed(ResourceUtils.getString2(R.string.net_error));
            }

            @Override
            public void onNext(BaseBean<GetBdcRankListResEntity> response) {
                getBdcRankListView.hideLoadingDialog();
                if (response.isSuccess()) {
                    // Only a response whose isSuccess is true reaches the success callback.
                    getBdcRankListView.onGetBdcRankListSuccess(response.getData());
                }else{
                    getBdcRankListView.onGetBdcRankListFailed(response.getDesc());
                }
            }
        },params);
    }

    @Override
    public void detachView() {
        compositeSubscription.clear();
    }

    @Override
    public void attachView(ApiContracts.GetBdcRankListView v) {
        getBdcRankListView = v;
        getBdcRankListModel = new StudentApiRepository();
        compositeSubscription = new CompositeSubscription();
    }
}
