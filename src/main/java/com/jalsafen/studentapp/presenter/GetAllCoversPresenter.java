/*
 * Loads all covers for an attached view through the shared repository and delivers the outcome
 * through the view's callbacks. attachView sets up the view, the repository and a
 * CompositeSubscription, and loadGetAllCovers needs all three, so it must not run first. Each load
 * creates its own subscriber, adds it to the holder and hands it to requestGetAllCovers with the
 * caller's parameters. Responses whose success flag is set go to onGetAllCoversSuccess; errors and
 * unsuccessful bodies go to onGetAllCoversFailed.
 */
package com.jalsafen.studentapp.presenter;

import android.content.Context;

import app.contract.ApiContracts;
import app.contract.StudentApiRepository;
import app.util.ResourceUtils;

import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.base.BaseBean;
import com.jalsafen.studentapp.entity.GetAllCoversResEntity;

import java.util.Map;

import rx.subscriptions.CompositeSubscription;

import subscriber.ResponseSubscriber;

public class GetAllCoversPresenter implements ApiContracts.AllCoversPresenter {
    private ApiContracts.AllCoversView getAllCoversView;
    private ApiContracts.AllCoversModel getAllCoversModel;
    private CompositeSubscription compositeSubscription;

    @Override
    public void detachView() {
        // Cancels outstanding cover requests while keeping the holder reusable for later loads.
        compositeSubscription.clear();
    }

    @Override
    public void attachView(ApiContracts.AllCoversView view) {
        this.getAllCoversView = view;
        getAllCoversModel = new StudentApiRepository();
        // A fresh holder is created each time a view attaches, replacing any earlier one.
        compositeSubscription = new CompositeSubscription();
    }

    @Override
    public void loadGetAllCovers(Context context, Map<String, String> p, boolean showLoading) {
        if (showLoading)
            getAllCoversView.showLoadingDialog(ResourceUtils.getString2(R.string.net_loading), false);
        ResponseSubscriber<BaseBean<GetAllCoversResEntity>> subscriber = new ResponseSubscriber<BaseBean<GetAllCoversResEntity>>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                // Every stream error is reported with the same network-error resource string
                // instead of the exception's own message.
                getAllCoversView.hideLoadingDialog();
                getAllCoversView.onGetAllCoversFailed(ResourceUtils.getString2(R.string.net_error));
            }

            @Override
            public void onNext(BaseBean<GetAllCoversResEntity> listBaseBean) {
                getAllCoversView.hideLoadingDialog();
                // Two loads started back to back each get their own subscriber, so the view may
                // receive two callbacks in arrival order.
                if (listBaseBean.isSuccess()) {
                    getAllCoversView.onGetAllCoversSuccess(listBaseBean.getData());
                } else {
                    getAllCoversView.onGetAllCoversFailed(listBaseBean.getDesc());
                }
            }
        };
        compositeSubscription.add(subscriber);
        getAllCoversModel.requestGetAllCovers(subscriber, p);
    }
}
