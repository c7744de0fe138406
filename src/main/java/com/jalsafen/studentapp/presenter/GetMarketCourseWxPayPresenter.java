/*
 * Requests a GetMarketCourseWxPayResEntity from the model using the caller's params and forwards
 * the outcome to the attached view. attachView wires the view, a StudentApiRepository acting as
 * the GetMarketCourseWxPayApi, and a CompositeSubscription, so it has to be called before the
 * other two methods. Each load creates a subscriber that hides any loading dialog and then reports
 * success with the data, or failure with a message.
 */
package com.jalsafen.studentapp.presenter;

import android.content.Context;

import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.base.BaseBean;
import com.jalsafen.studentapp.entity.GetMarketCourseWxPayResEntity;

import app.contract.ApiContracts.GetMarketCourseWxPayApi;
import app.contract.ApiContracts.GetMarketCourseWxPayPresenter2;
import app.contract.ApiContracts.GetMarketCourseWxPayView;
import app.contract.StudentApiRepository;
import subscriber.ResponseSubscriber;
import app.util.ResourceUtils;

import java.util.Map;

import rx.subscriptions.CompositeSubscription;

public class GetMarketCourseWxPayPresenter  implements GetMarketCourseWxPayPresenter2{
    private GetMarketCourseWxPayApi getMarketCourseWxPayModel;
    private GetMarketCourseWxPayView  getMarketCourseWxPayView;
    /**
     * Created in attachView and emptied in detachView.
     */
    private    CompositeSubscription compositeSubscription;
    @Override
    public void detachView() {
        compositeSubscription.clear();
    }

    @Override
    public void loadGetMarketCourseWxPay(Context context, Map<String,String> params, boolean isDialogLoading) {
        // The dialog opens only on request, but it is hidden unconditionally once a reply or an
        // error comes back.
        if (isDialogLoading) {
            getMarketCourseWxPayView.showLoadingDialog(ResourceUtils.getString2(R.string.net_loading), false);
        }
        getMarketCourseWxPayModel.requestGetMarketCourseWxPay(new ResponseSubscriber<BaseBean<GetMarketCourseWxPayResEntity>>() {
            @Override
            public void onCompleted() {

            }

            // An error on the stream replaces any server message with the net_error resource text.
            @Override
            public void onError(Throwable e) {
                getMarketCourseWxPayView.hideLoadingDialog();
                getMarketCourseWxPayView.onGetMarketCourseWxPayFailed(ResourceUtils.getString2(R.string.net_error));
            }

            @Override
            public void onNext(BaseBean<GetMarketCourseWxPayResEntity>baseBean) {
                getMarketCourseWxPayView.hideLoadingDialog();
                  // A reply flagged unsuccessful passes its desc to the failed callback. Only a
                  // successful one hands over the unwrapped data.
                  if (baseBean.isSuccess()) {
                      getMarketCourseWxPayView.onGetMarketCourseWxPaySuccess(baseBean.getData());
                  } else {
                      getMarketCourseWxPayView.onGetMarketCourseWxPayFailed(baseBean.getDesc());
                  }
            }
        }, params);
    }

    @Override
    public void attachView(GetMarketCourseWxPayView getMarketCourseWxPayView_) {
        // StudentApiRepository is assigned to a GetMarketCourseWxPayApi field, so that one class
        // implements this contract as well.
        this.getMarketCourseWxPayView = getMarketCourseWxPayView_;
        getMarketCourseWxPayModel = new StudentApiRepository();
        compositeSubscription  = new CompositeSubscription();
    }
}
