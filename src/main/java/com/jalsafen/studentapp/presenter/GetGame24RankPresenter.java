/*
 * Fetches GetGame24Rank data for an attached view and reports back to it. attachView stores the
 * view, builds a StudentApiRepository as the model and creates a new CompositeSubscription.
 * loadGetGame24Rank and detachView both depend on those fields, so attachView must come first.
 * Each load creates one ResponseSubscriber, adds it to the composite and then passes it with the
 * map to requestGetGame24Rank. The subscriber's callbacks hide the dialog and pick the success or
 * failure callback.
 */
package com.jalsafen.studentapp.presenter;

import android.content.Context;

import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.base.BaseBean;
import com.jalsafen.studentapp.entity.GetGame24RankResEntity;

import app.util.ResourceUtils;

import java.util.Map;

import app.contract.ApiContracts;
import app.contract.StudentApiRepository;

import rx.subscriptions.CompositeSubscription;

import subscriber.ResponseSubscriber;

public class GetGame24RankPresenter implements ApiContracts.Game24RankPresenter {

    private ApiContracts.Game24RankView getGame24RankView;
    private ApiContracts.Game24RankModel getGame24RankModel;
    private CompositeSubscription compositeSubscription;

    @Override
    public void detachView() {
        // This unsubscribes all tracked rank requests and keeps the composite open for later
        // loads.
        compositeSubscription.clear();
    }

    @Override
    public void loadGetGame24Rank(Context context, Map<String, String> map, boolean isLoading) {

        if (isLoading) {
            getGame24RankView.showLoadingDialog(ResourceUtils.getString2(R.string.net_loading), false);
        }

        ResponseSubscriber<BaseBean<GetGame24RankResEntity>> subscriber = new ResponseSubscriber<BaseBean<GetGame24RankResEntity>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                getGame24RankView.hideLoadingDialog();
                getGame24RankView.onGetGame24RankFailed(ResourceUtils.getString2(R.string.net_error));
            }

            @Override
            public void onNext(BaseBean<GetGame24RankResEntity> baseBean) {
                getGame24RankView.hideLoadingDialog();
                // An unsuccessful response uses its own description as the failure message, while
                // a thrown error uses net_error.
                if (baseBean.isSuccess()) {
                    getGame24RankView.onGetGame24RankSuccess(baseBean.getData());
                } else {
                    getGame24RankView.onGetGame24RankFailed(baseBean.getDesc());
                }
            }
        };
        // Tracking happens before the request is issued, so detachView covers this request however
        // early it is called afterwards.
        compositeSubscription.add(subscriber);
        getGame24RankModel.requestGetGame24Rank(subscriber, map);
    }

    @Override
    public void attachView(ApiContracts.Game24RankView view) {
        getGame24RankView = view;
        getGame24RankModel = new StudentApiRepository();
        compositeSubscription = new CompositeSubscription();
    }
}
