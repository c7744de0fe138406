/*
 * Requests the parameters needed to join a TX classroom and hands them to a
 * GetTXClassRoomJoinParamsView. attachView binds the view and a fresh StudentApiRepository, and it
 * must precede loadGetTXClassRoomJoinParams, or the model and view fields are still null;
 * detachView clears the CompositeSubscription created there. Results flow from the repository into
 * an anonymous ResponseSubscriber whose callbacks close the loading dialog and pick either the
 * success or the failure view method.
 */
package com.jalsafen.studentapp.presenter;

import app.util.ResourceUtils;

import android.content.Context;

import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.base.BaseBean;
import com.jalsafen.studentapp.entity.GetTXClassRoomJoinParamsEntity;

import app.contract.ApiContracts;

import subscriber.ResponseSubscriber;

import app.contract.StudentApiRepository;

import java.util.Map;

import rx.subscriptions.CompositeSubscription;

public class GetTXClassRoomJoinParamsPresenter implements ApiContracts.GetTXClassRoomJoinParamsPresenter2 {

    private ApiContracts.GetTXClassRoomJoinParamsApi getTXClassRoomJoinParamsModel;
    private ApiContracts.GetTXClassRoomJoinParamsView getTXClassRoomJoinParamsView;
    private CompositeSubscription compositeSubscription;

    @Override
    public void attachView(ApiContracts.GetTXClassRoomJoinParamsView getTXClassRoomJoinParamsView) {
        this.getTXClassRoomJoinParamsView = getTXClassRoomJoinParamsView;
        // StudentApiRepository serves as the GetTXClassRoomJoinParamsApi, and a new instance is
        // made on every attach, so attaching again replaces the previous model.
        this.getTXClassRoomJoinParamsModel = new StudentApiRepository();
        compositeSubscription = new CompositeSubscription();
    }

    @Override
    public void detachView() {
        compositeSubscription.clear();
    }

    @Override
    public void loadGetTXClassRoomJoinParams(Context context, Map<String, String> params, boolean isShowLoading) {
        if (isShowLoading) {
            getTXClassRoomJoinParamsView.showLoadingDialog(ResourceUtils.getString(R.string.net_loading), false);
        }

        getTXClassRoomJoinParamsModel.requestGetTXClassRoomJoinParams(new ResponseSubscriber<BaseBean<GetTXClassRoomJoinParamsEntity>>() {
            @Override
            public void onNext(BaseBean<GetTXClassRoomJoinParamsEntity> bean) {
                getTXClassRoomJoinParamsView.hideLoadingDialog();
                if (bean.isSuccess()) {
                    getTXClassRoomJoinParamsView.onGetTXClassRoomJoinParamsSuccess(bean.getData());
                } else {
                    getTXClassRoomJoinParamsView.onGetTXClassRoomJoinParamsFailed(bean.getDesc());
                }
            }

            @Override
            public void onError(Throwable e) {
                // Any error from the stream becomes the localized net_error string, and the
                // Throwable itself is not passed to the view.
                getTXClassRoomJoinParamsView.hideLoadingDialog();
                getTXClassRoomJoinParamsView.onGetTXClassRoomJoinParamsFailed(ResourceUtils.getString(R.string.net_error));
            }

            // Nothing is done on completion, since onNext and onError already close the dialog and
            // notify the view.
            @Override
            public void onCompleted() {

            }
        }, params);
    }
}
