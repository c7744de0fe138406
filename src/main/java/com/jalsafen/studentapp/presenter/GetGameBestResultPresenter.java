/*
 * Loads GetGameBestResult data for an attached view and relays the outcome. attachView must run
 * first: it sets the view, makes a new StudentApiRepository the model and creates the
 * CompositeSubscription that loads register with. loadGetGameBestResult may show a loading dialog,
 * builds a ResponseSubscriber, records it in the composite and then calls requestGetGameBestResult
 * with it and the caller's map. Both onError and onNext close the dialog before deciding which
 * view callback to use.
 */
package com.jalsafen.studentapp.presenter;

import android.content.Context;

import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.base.BaseBean;
import com.jalsafen.studentapp.entity.GetGameBestResultResEntity;

import app.util.ResourceUtils;

import java.util.Map;

import app.contract.ApiContracts;
import app.contract.StudentApiRepository;

import rx.subscriptions.CompositeSubscription;

import subscriber.ResponseSubscriber;

public class GetGameBestResultPresenter implements ApiContracts.GameBestResultPresenter {

    private ApiContracts.GameBestResultView getGameBestResultView;
    private ApiContracts.GameBestResultModel getGameBestResultModel;
    private CompositeSubscription compositeSubscription;

    @Override
    public void detachView() {
        // Cancels every best-result request added since attach or the last clear. The composite
        // stays reusable afterwards.
        compositeSubscription.clear();
    }

    @Override
    public void loadGetGameBestResult(Context context, Map<String, String> map, boolean isLoading) {

        if (isLoading) {
            getGameBestResultView.showLoadingDialog(ResourceUtils.getString2(R.string.net_loading), false);
        }

        ResponseSubscriber<BaseBean<GetGameBestResultResEntity>> subscriber = new ResponseSubscriber<BaseBean<GetGameBestResultResEntity>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                getGameBestResultView.hideLoadingDialog();
                getGameBestResultView.onGetGameBestResultFailed(ResourceUtils.getString2(R.string.net_error));
            }

            @Override
            public void onNext(BaseBean<GetGameBestResultResEntity> baseBean) {
                // The dialog is closed first, so a view callback that opens its own dialog is not
                // followed by a hide.
                getGameBestResultView.hideLoadingDialog();
                if (baseBean.isSuccess()) {
                    getGameBestResultView.onGetGameBestResultSuccess(baseBean.getData());
                } else {
                    getGameBestResultView.onGetGameBestResultFailed(baseBean.getDesc());
                }
            }
        };
        // Adding the subscriber before the request means detachView can unsubscribe it even while
        // the request is still in flight.
        compositeSubscription.add(subscriber);
        getGameBestResultModel.requestGetGameBestResult(subscriber, map);
    }

    @Override
    public void attachView(ApiContracts.GameBestResultView view) {
        getGameBestResultView = view;
        getGameBestResultModel = new StudentApiRepository();
        compositeSubscription = new CompositeSubscription();
    }
}
