/*
 * Retrieves a GetMyCardListResEntity through a MyCardListModel and delivers it, or a failure
 * message, to the attached MyCardListView. attachView has to come first, since it sets the view,
 * creates StudentApiRepository as the model and creates the CompositeSubscription. Every load
 * registers its subscriber in that composite before calling the model's getMyCardList.
 * detachView's clear therefore unsubscribes any request still outstanding.
 */
package com.jalsafen.studentapp.presenter;

import android.content.Context;

import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.base.BaseBean;
import com.jalsafen.studentapp.entity.GetMyCardListResEntity;

import app.contract.ApiContracts.MyCardListView;
import app.contract.ApiContracts.MyCardListModel;
import app.contract.ApiContracts.MyCardListPresenter;
import app.contract.StudentApiRepository;
import subscriber.ResponseSubscriber;
import app.util.ResourceUtils;

import java.util.Map;

import rx.subscriptions.CompositeSubscription;

/**
 * 获取我的卡牌列表
 */

public class GetMyCardListPresenter  implements MyCardListPresenter {
    private MyCardListModel getMyCardListModel;
    private MyCardListView  getMyCardListView;
    private    CompositeSubscription compositeSubscription;
    @Override
    public void detachView() {
        compositeSubscription.clear();
    }

    @Override
    public void loadGetMyCardList(Context context, Map<String,String> params, boolean isDialogLoading) {
        if (isDialogLoading) {
            getMyCardListView.showLoadingDialog(ResourceUtils.getString2(R.string.net_loading), false);
        }
        ResponseSubscriber<BaseBean<GetMyCardListResEntity>> subscriber = new ResponseSubscriber<BaseBean<GetMyCardListResEntity>>() {
            @Override
            public void onCompleted() {

            }
            @Override
            public void onNext(BaseBean<GetMyCardListResEntity> baseBean) {
                getMyCardListView.hideLoadingDialog();
                if (baseBean.isSuccess()) {
                    getMyCardListView.onGetMyCardListSuccess(baseBean.getData());
                } else {
                    getMyCardListView.onGetMyCardListFailed(baseBean.getDesc());
                }
            }

            @Override
            public void onError(Throwable e) {
                getMyCardListView.hideLoadingDialog();
                getMyCardListView.onGetMyCardListFailed(ResourceUtils.getString2(R.string.net_error));
            }

        };
        // Adding the subscriber before the model call means it is already tracked while the
        // request runs.
        compositeSubscription.add(subscriber);
        getMyCardListModel.getMyCardList(subscriber, params);
    }

    @Override
    public void attachView(MyCardListView getMyCardListView_) {
        this.getMyCardListView = getMyCardListView_;
        getMyCardListModel = new StudentApiRepository();
        compositeSubscription  = new CompositeSubscription();
    }
}
