/*
 * Sends a GetAliReadyCharge request for an attached view and returns the outcome to it. attachView
 * sets the view and creates a StudentApiRepository model and a CompositeSubscription.
 * loadGetAliReadyCharge shows the loading dialog, then passes params and a ResponseSubscriber to
 * requestAliReadyCharge. The subscriber hides the dialog and calls onAliReadyChargeSuccess or
 * onAliReadyChargeFailed. attachView must run before load or detach, whose fields are otherwise
 * null.
 */
package com.jalsafen.studentapp.presenter;

import android.content.Context;

import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.base.BaseBean;
import com.jalsafen.studentapp.entity.GetAliReadyChargeResEntity;

import app.util.ResourceUtils;

import java.util.Map;

import app.contract.ApiContracts;
import app.contract.StudentApiRepository;

import rx.subscriptions.CompositeSubscription;

import subscriber.ResponseSubscriber;

public class GetAliReadyChargePresenter implements ApiContracts.AliReadyChargePresenter{
    private ApiContracts.AliReadyChargeModel getAliReadyChargeModel;
    /**
     * Null until attachView. The callbacks below read it at the time they fire.
     */
    private ApiContracts.AliReadyChargeView getAliReadyChargeView;
    private CompositeSubscription compositeSubscription;

    @Override
    public void detachView() {
        compositeSubscription.clear();
    }

    @Override
    public void loadGetAliReadyCharge(Context context, Map<String, String> params, boolean isShowLoading) {
        getAliReadyChargeView.showLoadingDialog(ResourceUtils.getString(R.string.net_loading), false);

        getAliReadyChargeModel.requestAliReadyCharge(new ResponseSubscriber<BaseBean<GetAliReadyChargeResEntity>>() {
            @Override
            public void onCompleted() {

            }

            // Any error from the request's stream ends here with the net_error text; e is not
            // passed to the view.
            @Override
            public void onError(Throwable e) {
                getAliReadyChargeView.hideLoadingDialog();

                getAliReadyChargeView.onAliReadyChargeFailed(ResourceUtils.getString(R.string.net_error));
            }

            @Override
            public void onNext(BaseBean<GetAliReadyChargeResEntity> homeModelResponseBean) {
                getAliReadyChargeView.hideLoadingDialog();

                // Example: isSuccess() false yields onAliReadyChargeFailed(getDesc()); true yields
                // onAliReadyChargeSuccess(getData()).
                if (homeModelResponseBean.isSuccess()) {
                    getAliReadyChargeView.onAliReadyChargeSuccess(homeModelResponseBean.getData());
                } else  {
                    getAliReadyChargeView.onAliReadyChargeFailed(homeModelResponseBean.getDesc());
                }
            }

        }, params);
    }

    @Override
    public void attachView(ApiContracts.AliReadyChargeView view) {
        this.getAliReadyChargeView = view;
        this.getAliReadyChargeModel = new StudentApiRepository();
        compositeSubscription = new CompositeSubscription();
    }
}
