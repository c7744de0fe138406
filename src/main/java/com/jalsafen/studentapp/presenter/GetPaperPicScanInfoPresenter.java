/*
 * Loads paper pic scan info for an attached view and reports the outcome back to it. attachView
 * builds a StudentApiRepository as the model and a fresh CompositeSubscription.
 * loadGetPaperPicScanInfo optionally opens a loading dialog, then hands the model an anonymous
 * ResponseSubscriber together with the caller's params map. That subscriber closes the dialog and
 * picks the view's success or failure callback. attachView has to run before any load call.
 */
package com.jalsafen.studentapp.presenter;

import android.content.Context;

import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.base.BaseBean;
import com.jalsafen.studentapp.entity.GetPaperPicScanInfoResEntity;

import app.util.ResourceUtils;

import java.util.Map;

import app.contract.ApiContracts;

import rx.subscriptions.CompositeSubscription;

import subscriber.ResponseSubscriber;

import app.contract.StudentApiRepository;

public class GetPaperPicScanInfoPresenter implements ApiContracts.PaperPicScanInfoPresenter {

    private ApiContracts.PaperPicScanInfoView getPaperPicScanInfoView;
    private ApiContracts.PaperPicScanInfoModel getPaperPicScanInfoModel;
    private CompositeSubscription compositeSubscription;

    public GetPaperPicScanInfoPresenter() {

    }

    @Override
    public void attachView(ApiContracts.PaperPicScanInfoView view) {
        getPaperPicScanInfoView = view;
        getPaperPicScanInfoModel = new StudentApiRepository();
        compositeSubscription = new CompositeSubscription();
    }

    @Override
    public void detachView() {
        // CompositeSubscription.clear() unsubscribes whatever the composite holds and leaves it
        // usable; the view reference stays set.
        compositeSubscription.clear();
    }

    @Override
    public void loadGetPaperPicScanInfo(final Context mContext, Map<String, String> params, boolean showDialog) {
        if (showDialog) {
            getPaperPicScanInfoView.showLoadingDialog(ResourceUtils.getString(R.string.net_loading), false);
        }
        getPaperPicScanInfoModel.requestGetPaperPicScanInfo(new ResponseSubscriber<BaseBean<GetPaperPicScanInfoResEntity>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                // The view gets the net_error resource text; nothing from the Throwable is passed
                // on.
                getPaperPicScanInfoView.hideLoadingDialog();
                getPaperPicScanInfoView.onGetPaperPicScanInfoFailed(ResourceUtils.getString(R.string.net_error));
            }

            @Override
            public void onNext(BaseBean<GetPaperPicScanInfoResEntity> getPaperPicScanInfoResEntityBaseBean) {
                // Runs whether or not showDialog opened a dialog.
                getPaperPicScanInfoView.hideLoadingDialog();
                // A reply that arrives but is not marked successful goes to the same failure
                // callback as a network error, carrying the server's desc text instead.
                if (getPaperPicScanInfoResEntityBaseBean.isSuccess()) {
                    getPaperPicScanInfoView.onGetPaperPicScanInfoSuccess(getPaperPicScanInfoResEntityBaseBean.getData());
                } else {
                    getPaperPicScanInfoView.onGetPaperPicScanInfoFailed(getPaperPicScanInfoResEntityBaseBean.getDesc());
                }
            }
        }, params);
    }
}
