/*
 * Fetches a GetMarketCourseInfoResEntity for the attached view through the model and delivers
 * either the data or an error message back to it. attachView stores the view, creates
 * StudentApiRepository as the GetMarketCourseInfoApi and creates the CompositeSubscription, so it
 * must come before loadGetMarketCourseInfo and detachView. Each load optionally opens a loading
 * dialog, then gives the model the params and a fresh subscriber whose callbacks close the dialog
 * and notify the view.
 */
package com.jalsafen.studentapp.presenter;

import android.content.Context;

import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.base.BaseBean;
import com.jalsafen.studentapp.entity.GetMarketCourseInfoResEntity;

import app.contract.ApiContracts.GetMarketCourseInfoApi;
import app.contract.ApiContracts.GetMarketCourseInfoPresenter2;
import app.contract.ApiContracts.GetMarketCourseInfoView;
import app.contract.StudentApiRepository;
import subscriber.ResponseSubscriber;
import app.util.ResourceUtils;

import java.util.Map;

import rx.subscriptions.CompositeSubscription;

/**
 * 商品课程信息
 */

public class GetMarketCourseInfoPresenter  implements GetMarketCourseInfoPresenter2 {
    private GetMarketCourseInfoApi getMarketCourseInfoModel;
    private GetMarketCourseInfoView  getMarketCourseInfoView;
    private    CompositeSubscription compositeSubscription;
    @Override
    public void detachView() {
        compositeSubscription.clear();
    }

    @Override
    public void loadGetMarketCourseInfo(Context context, Map<String,String> params, boolean isDialogLoading) {
        if (isDialogLoading) {
            getMarketCourseInfoView.showLoadingDialog(ResourceUtils.getString2(R.string.net_loading), false);
        }
        getMarketCourseInfoModel.requestGetMarketCourseInfo(new ResponseSubscriber<BaseBean<GetMarketCourseInfoResEntity>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                // A failed request gives no server text to show, so the generic net_error resource
                // string is used.
                getMarketCourseInfoView.hideLoadingDialog();
                getMarketCourseInfoView.onGetMarketCourseInfoFailed(ResourceUtils.getString2(R.string.net_error));
            }

            @Override
            public void onNext(BaseBean<GetMarketCourseInfoResEntity>baseBean) {
                getMarketCourseInfoView.hideLoadingDialog();
                  if (baseBean.isSuccess()) {
                      getMarketCourseInfoView.onGetMarketCourseInfoSuccess(baseBean.getData());
                  } else {
                      getMarketCourseInfoView.onGetMarketCourseInfoFailed(baseBean.getDesc());
                  }
            }
        }, params);
    }

    /**
     * A new model and a new CompositeSubscription are created on each attach, replacing any from
     * an earlier attach.
     */
    @Override
    public void attachView(GetMarketCourseInfoView getMarketCourseInfoView_) {
        this.getMarketCourseInfoView = getMarketCourseInfoView_;
        getMarketCourseInfoModel = new StudentApiRepository();
        compositeSubscription  = new CompositeSubscription();
    }
}
