/*
 * Fetches a BJYJoinRoomResEntity for a view and routes the result to its success or failed
 * callback. attachView stores the view and creates a StudentApiRepository and a
 * CompositeSubscription; loadGetBjJoinRoomParam uses the view and the model, so attachView must
 * run before it. A load optionally shows a loading dialog and hands an inline subscriber plus the
 * params to requestGetBjJoinRoomParam.
 */
package com.jalsafen.studentapp.presenter;

import android.content.Context;

import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.base.BaseBean;
import com.jalsafen.studentapp.entity.BJYJoinRoomResEntity;

import app.util.ResourceUtils;

import java.util.Map;

import app.contract.ApiContracts;
import app.contract.StudentApiRepository;

import rx.subscriptions.CompositeSubscription;

import subscriber.ResponseSubscriber;

public class GetBjJoinRoomParamPresenter implements ApiContracts.GetBjJoinRoomParamPresenter2{

    /**
     * Typed as the Api contract, but attachView fills it with a StudentApiRepository.
     */
    private ApiContracts.GetBjJoinRoomParamApi getBjJoinRoomParamModel;
    private ApiContracts.GetBjJoinRoomParamView getBjJoinRoomParamView;
    private CompositeSubscription compositeSubscription;

    @Override
    public void loadGetBjJoinRoomParam(Context context, Map<String,String> params, boolean useProgressDialog) {
        if(useProgressDialog){
            getBjJoinRoomParamView.showLoadingDialog(ResourceUtils.getString2(R.string.net_loading), false);
        }
        getBjJoinRoomParamModel.requestGetBjJoinRoomParam(new ResponseSubscriber<BaseBean<BJYJoinRoomResEntity>>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                getBjJoinRoomParamView.hideLoadingDialog();
                // The view receives a fixed localized text here rather than anything taken from
                // the Throwable.
                getBjJoinRoomParamView.onGetBjJoinRoomParamFailed(ResourceUtils.getString2(R.string.net_error));
            }

            @Override
            public void onNext(BaseBean<BJYJoinRoomResEntity> response) {
                getBjJoinRoomParamView.hideLoadingDialog();
                if (response.isSuccess()) {
                    getBjJoinRoomParamView.onGetBjJoinRoomParamSuccess(response.getData());
                }else{
                    // A response that arrives with isSuccess false is reported through the same
                    // failed callback, using the server's desc text.
                    getBjJoinRoomParamView.onGetBjJoinRoomParamFailed(response.getDesc());
                }
            }
        },params);
    }

    @Override
    public void detachView() {
        compositeSubscription.clear();
    }

    @Override
    public void attachView(ApiContracts.GetBjJoinRoomParamView v) {
        getBjJoinRoomParamView = v;
        getBjJoinRoomParamModel = new StudentApiRepository();
        compositeSubscription = new CompositeSubscription();
    }
}
