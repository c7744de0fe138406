/*
 * Asks the model for a GetMarketCourseAliPayResEntity built from the given params and hands the
 * outcome to the attached view. attachView sets up all three fields: the view, a
 * StudentApiRepository serving as the GetMarketCourseAliPayApi, and a new CompositeSubscription.
 * It therefore has to run before loading or detaching. The anonymous subscriber created on each
 * call hides the loading dialog first, then calls one of the view's success or failed callbacks.
 */
package com.jalsafen.studentapp.presenter;

import android.content.Context;

import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.base.BaseBean;
import com.jalsafen.studentapp.entity.GetMarketCourseAliPayResEntity;

import app.contract.ApiContracts.GetMarketCourseAliPayApi;
import app.contract.ApiContracts.GetMarketCourseAliPayPresenter2;
import app.contract.ApiContracts.GetMarketCourseAliPayView;
import app.contract.StudentApiRepository;
import subscriber.ResponseSubscriber;
import app.util.ResourceUtils;

import java.util.Map;

import rx.subscriptions.CompositeSubscription;

public class GetMarketCourseAliPayPresenter implements GetMarketCourseAliPayPresenter2 {
    private GetMarketCourseAliPayApi getMarketCourseAliPayModel;
    private GetMarketCourseAliPayView  getMarketCourseAliPayView;
    private    CompositeSubscription compositeSubscription;
    /**
     * Clears the composite from attachView. The view and model fields keep their references
     * afterwards.
     */
    @Override
    public void detachView() {
        compositeSubscription.clear();
    }

    @Override
    public void loadGetMarketCourseAliPay(Context context, Map<String,String> params, boolean isDialogLoading) {
        if (isDialogLoading) {
            getMarketCourseAliPayView.showLoadingDialog(ResourceUtils.getString2(R.string.net_loading), false);
        }
        getMarketCourseAliPayModel.requestGetMarketCourseAliPay(new ResponseSubscriber<BaseBean<GetMarketCourseAliPayResEntity>>() {
            // Nothing to do on completion, since the dialog is closed in onNext and onError.
            @Override
            public void onCompleted() {

            }

            // Errors never reach the isSuccess check. After the dialog closes, the view gets the
            // net_error resource string.
            @Override
            public void onError(Throwable e) {
                getMarketCourseAliPayView.hideLoadingDialog();
                getMarketCourseAliPayView.onGetMarketCourseAliPayFailed(ResourceUtils.getString2(R.string.net_error));
            }

            @Override
            public void onNext(BaseBean<GetMarketCourseAliPayResEntity>baseBean) {
                getMarketCourseAliPayView.hideLoadingDialog();
                  // When isSuccess is false, the reply carries its reason in desc, and the view
                  // receives that text in place of data.
                  if (baseBean.isSuccess()) {
                      getMarketCourseAliPayView.onGetMarketCourseAliPaySuccess(baseBean.getData());
                  } else {
                      getMarketCourseAliPayView.onGetMarketCourseAliPayFailed(baseBean.getDesc());
                  }
            }
        }, params);
    }

    @Override
    public void attachView(GetMarketCourseAliPayView getMarketCourseAliPayView_) {
        this.getMarketCourseAliPayView = getMarketCourseAliPayView_;
        getMarketCourseAliPayModel = new StudentApiRepository();
        compositeSubscription  = new CompositeSubscription();
    }
}
