/*
 * Requests join-room parameters from the student API and hands the result to an attached view.
 * attachView supplies the view, a StudentApiRepository and a CompositeSubscription.
 * loadGetJoinRoomParam optionally shows a loading dialog, registers a ResponseSubscriber in the
 * composite and passes it to the repository with the parameters. The subscriber's callbacks close
 * the dialog and send either the data or an error message to the view. detachView unsubscribes
 * whatever was registered.
 */
package com.jalsafen.studentapp.presenter;

import android.content.Context;

import app.contract.ApiContracts;
import app.contract.StudentApiRepository;
import app.util.ResourceUtils;
import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.base.BaseBean;
import com.jalsafen.studentapp.entity.GetJoinRoomParamResEntity;
import rx.subscriptions.CompositeSubscription;
import subscriber.ResponseSubscriber;

import java.util.Map;

public class GetJoinRoomParamPresenter implements ApiContracts.GetJoinRoomParamPresenter2 {

    private ApiContracts.GetJoinRoomParamView getJoinRoomParamView;
    private CompositeSubscription compositeSubscription;
    /**
     * Typed as the GetJoinRoomParamApi interface, so loading depends only on
     * requestGetJoinRoomParam. attachView fills it with a StudentApiRepository.
     */
    private ApiContracts.GetJoinRoomParamApi getJoinRoomParamModel;


    /**
     * Must run before any other call, because detachView and loadGetJoinRoomParam use these fields
     * without null checks. Each call builds a new repository and CompositeSubscription.
     */
    @Override
    public void attachView(ApiContracts.GetJoinRoomParamView view) {
        getJoinRoomParamView = view;
        getJoinRoomParamModel = new StudentApiRepository();
        compositeSubscription = new CompositeSubscription();
    }

    @Override
    public void detachView() {
        // clear unsubscribes every subscriber added by loadGetJoinRoomParam. Unlike unsubscribe,
        // it leaves the composite usable for later loads.
        compositeSubscription.clear();
    }

    @Override
    public void loadGetJoinRoomParam(Context context, Map<String, String> deckParams, boolean isShowLoading) {
        //显示加载弹窗
        if (isShowLoading) {
            getJoinRoomParamView.showLoadingDialog(ResourceUtils.getString2(R.string.net_loading), false);
        }
        ResponseSubscriber<BaseBean<GetJoinRoomParamResEntity>> subscriber = new ResponseSubscriber<BaseBean<GetJoinRoomParamResEntity>>() {

            // hideLoadingDialog runs here whether or not isShowLoading opened the dialog.
            @Override
            public void onNext(BaseBean<GetJoinRoomParamResEntity> resBean) {
                //隐藏加载弹窗
                getJoinRoomParamView.hideLoadingDialog();
                // A response that arrives but is flagged unsuccessful goes to the failure callback
                // with the server's description instead of the data.
                if (resBean.isSuccess()) {
                    getJoinRoomParamView.onGetJoinRoomParamSuccess(resBean.getData());
                } else {
                    getJoinRoomParamView.onGetJoinRoomParamFailed(resBean.getDesc());
                }
            }

            @Override
            public void onCompleted() {

            }

            // Reached when the request itself fails rather than when the server answers
            // unsuccessfully, so the view gets the generic net_error text.
            @Override
            public void onError(Throwable e) {
                //隐藏加载弹窗
                getJoinRoomParamView.hideLoadingDialog();
                //加载失败
                getJoinRoomParamView.onGetJoinRoomParamFailed(ResourceUtils.getString2(R.string.net_error));
            }

        };
        // Registering before the request starts lets detachView cancel it while it is still
        // running.
        compositeSubscription.add(subscriber);
        getJoinRoomParamModel.requestGetJoinRoomParam(subscriber, deckParams);
    }
}
