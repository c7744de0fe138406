/*
 * Sends the SaveDalnoLio save request through StudentApiRepository and reports the result to a
 * SaveDalnoLioView. attachView creates the model and CompositeSubscription that loadSaveDalnoLio
 * and detachView depend on. loadSaveDalnoLio can show a loading dialog, then builds a
 * ResponseSubscriber. It registers that subscriber in the composite and only then passes it with
 * params to fetchSaveDalnoLio, so detachView's clear() unsubscribes a request that is still
 * pending.
 */
package com.jalsafen.studentapp.presenter;

import android.content.Context;

import app.contract.ApiContracts;
import app.contract.StudentApiRepository;
import app.util.ResourceUtils;

import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.base.BaseBean;
import com.jalsafen.studentapp.entity.SaveDalnoLioResEntity;

import java.util.Map;

import rx.subscriptions.CompositeSubscription;

import subscriber.ResponseSubscriber;

/**
 * Describe: 请求保存课程回顾卡片相关的P层
 * 逻辑处理层，获取数据和管理视图
 */
public class SaveDalnoLioPresenter implements ApiContracts.SaveDalnoLioPresenter2 {

    private ApiContracts.SaveDalnoLioView saveDalnoLioView;
    /**
     * Set only in attachView, so loadSaveDalnoLio must not run before it.
     */
    private ApiContracts.SaveDalnoLioModel saveDalnoLioModel;
    private CompositeSubscription compositeSubscription;

    @Override
    public void attachView(ApiContracts.SaveDalnoLioView view) {
        saveDalnoLioView = view;
        saveDalnoLioModel = new StudentApiRepository();
        compositeSubscription = new CompositeSubscription();
    }

    @Override
    public void detachView() {
        // clear() unsubscribes each registered subscriber and empties the composite, which stays
        // open for the next request.
        compositeSubscription.clear();
    }

    /**
     * 保存课程回顾卡片请求数据
     */
    @Override
    public void loadSaveDalnoLio(Context context, Map<String, String> params, boolean showDialog) {
        if (showDialog) {
            saveDalnoLioView.showLoadingDialog(ResourceUtils.getString2(R.string.net_loading), false);
        }

        // Kept in a local rather than passed inline because the same instance must be both added
        // to the composite and handed to the model.
        ResponseSubscriber<BaseBean<SaveDalnoLioResEntity>> subscriber = new ResponseSubscriber<BaseBean<SaveDalnoLioResEntity>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                saveDalnoLioView.hideLoadingDialog();
                saveDalnoLioView.showSaveDalnoLioError(ResourceUtils.getString2(R.string.net_error));
            }

            @Override
            public void onNext(BaseBean<SaveDalnoLioResEntity> saveDalnoLioResEntityBaseBean) {
                saveDalnoLioView.hideLoadingDialog();
                // isSuccess selects the branch: data goes to showSaveDalnoLio, otherwise the
                // server's desc goes to showSaveDalnoLioError, which onError also calls with
                // net_error text.
                if (saveDalnoLioResEntityBaseBean.isSuccess()) {
                    saveDalnoLioView.showSaveDalnoLio(saveDalnoLioResEntityBaseBean.getData());
                } else {
                    saveDalnoLioView.showSaveDalnoLioError(saveDalnoLioResEntityBaseBean.getDesc());
                }
            }
        };
        compositeSubscription.add(subscriber);
        saveDalnoLioModel.fetchSaveDalnoLio(subscriber, params);
    }

}
