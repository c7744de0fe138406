/*
 * Loads GetGamesPkInfo data for an attached view and relays the result. attachView stores the
 * view, creates a StudentApiRepository as the GetGamesPkInfoModel and creates a new
 * CompositeSubscription, so it must precede loadGetGamesPkInfo and detachView. Each load creates a
 * ResponseSubscriber, adds it to the composite and then hands it with the caller's map to
 * requestGamesPkInfo. The subscriber's onError and onNext both hide the loading dialog and then
 * call the matching view method.
 */
package com.jalsafen.studentapp.presenter;

import android.content.Context;

import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.base.BaseBean;
import com.jalsafen.studentapp.entity.GetGamesPkInfoEntity;

import app.util.ResourceUtils;

import java.util.Map;

import app.contract.ApiContracts;
import app.contract.StudentApiRepository;

import rx.subscriptions.CompositeSubscription;

import subscriber.ResponseSubscriber;

public class GetGamesPkInfoPresenter implements ApiContracts.GamesPkInfoPresenter {

    private ApiContracts.GamesPkInfoView getGamesPkInfoView;
    private ApiContracts.GetGamesPkInfoModel getGamesPkInfoModel;
    private CompositeSubscription compositeSubscription;

    @Override
    public void detachView() {
        // clear unsubscribes every PK-info request added by a load and leaves the composite
        // usable, so the presenter can load again after detaching.
        compositeSubscription.clear();
    }

    @Override
    public void loadGetGamesPkInfo(Context context, Map<String, String> map, boolean isLoading) {

        if (isLoading) {
            getGamesPkInfoView.showLoadingDialog(ResourceUtils.getString2(R.string.net_loading), false);
        }

        ResponseSubscriber<BaseBean<GetGamesPkInfoEntity>> subscriber = new ResponseSubscriber<BaseBean<GetGamesPkInfoEntity>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                getGamesPkInfoView.hideLoadingDialog();
                // The exception is not inspected, and every failure delivered through onError
                // shows the same net_error text.
                getGamesPkInfoView.onGetGamesPkInfoFailed(ResourceUtils.getString2(R.string.net_error));
            }

            @Override
            public void onNext(BaseBean<GetGamesPkInfoEntity> baseBean) {
                getGamesPkInfoView.hideLoadingDialog();
                if (baseBean.isSuccess()) {
                    getGamesPkInfoView.onGetGamesPkInfoSuccess(baseBean.getData());
                } else {
                    getGamesPkInfoView.onGetGamesPkInfoFailed(baseBean.getDesc());
                }
            }
        };
        // Registered before requestGamesPkInfo runs, so detachView can stop this request at any
        // time after this line.
        compositeSubscription.add(subscriber);
        getGamesPkInfoModel.requestGamesPkInfo(subscriber, map);
    }

    @Override
    public void attachView(ApiContracts.GamesPkInfoView view) {
        getGamesPkInfoView = view;
        getGamesPkInfoModel = new StudentApiRepository();
        compositeSubscription = new CompositeSubscription();
    }
}
