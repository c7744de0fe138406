/*
 * Requests the MyZjInfo data for a view and reports the result back to it. attachView has to come
 * first because it creates the model and the CompositeSubscription; a load or detach before that
 * throws a NullPointerException. Each load adds its subscriber to the composite, and detachView
 * clears the composite to unsubscribe requests still running.
 */
package com.jalsafen.studentapp.presenter;

import android.content.Context;

import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.base.BaseBean;
import com.jalsafen.studentapp.entity.GetMyZjInfoResEntity;

import app.util.ResourceUtils;

import java.util.Map;

import app.contract.ApiContracts;
import app.contract.StudentApiRepository;

import rx.subscriptions.CompositeSubscription;

import subscriber.ResponseSubscriber;

public class GetMyZjInfoPresenter implements ApiContracts.MyZjInfoPresenter {

    private ApiContracts.MyZjInfoView getMyZjInfoView;
    private ApiContracts.MyZjInfoModel getMyZjInfoModel;
    private CompositeSubscription compositeSubscription;

    @Override
    public void detachView() {
        // Unlike unsubscribe(), clear() leaves the composite open, so the presenter can load again
        // after detaching.
        compositeSubscription.clear();
    }

    @Override
    public void loadGetMyZjInfo(Context context, Map<String, String> map, boolean isdismiss) {
        // isdismiss only controls whether the dialog is shown; both callbacks try to hide it
        // either way.
        if (isdismiss) {
            getMyZjInfoView.showLoadingDialog(ResourceUtils.getString2(R.string.net_loading), false);
        }
        ResponseSubscriber<BaseBean<GetMyZjInfoResEntity>> subscriber = new ResponseSubscriber<BaseBean<GetMyZjInfoResEntity>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                getMyZjInfoView.hideLoadingDialog();
                getMyZjInfoView.onMyZjInfoFailed(ResourceUtils.getString2(R.string.net_error));
            }

            @Override
            public void onNext(BaseBean<GetMyZjInfoResEntity> getMyZjInfoResEntityBaseBean) {
                getMyZjInfoView.hideLoadingDialog();
                // isSuccess separates a server-side refusal, reported through getDesc, from a real
                // result passed on through getData.
                if (getMyZjInfoResEntityBaseBean.isSuccess()) {
                    getMyZjInfoView.onMyZjInfoSuccess(getMyZjInfoResEntityBaseBean.getData());
                } else {
                    getMyZjInfoView.onMyZjInfoFailed(getMyZjInfoResEntityBaseBean.getDesc());
                }
            }
        };
        // Registering the subscriber first lets detachView cancel this request at any point
        // afterwards.
        compositeSubscription.add(subscriber);
        getMyZjInfoModel.requestMyZjInfo(subscriber, map);

    }

    @Override
    public void attachView(ApiContracts.MyZjInfoView view) {
        this.getMyZjInfoView = view;
        getMyZjInfoModel = new StudentApiRepository();
        compositeSubscription = new CompositeSubscription();
    }
}
