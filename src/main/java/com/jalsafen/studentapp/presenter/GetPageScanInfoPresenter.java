/*
 * Sends a page-scan request to the repository and reports its result to the attached view.
 * attachView stores the view and creates the model and subscription container, so it has to be
 * called before loadGetPageScanInfo or detachView. The load method shows an optional dialog with a
 * fixed literal message, then subscribes an anonymous handler. That handler hides the dialog and
 * calls the success callback with the data, or the failure callback with a message.
 */
package com.jalsafen.studentapp.presenter;

import android.content.Context;

import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.base.BaseBean;
import com.jalsafen.studentapp.entity.GetPageScanInfoResEntity;

import app.util.ResourceUtils;

import app.contract.ApiContracts;
import app.contract.StudentApiRepository;

import java.util.Map;

import rx.subscriptions.CompositeSubscription;

import subscriber.ResponseSubscriber;

public class GetPageScanInfoPresenter implements ApiContracts.PageScanInfoPresenter {

    private ApiContracts.PageScanInfoView getPageScanInfoView;
    private ApiContracts.PageScanInfoModel getPageScanInfoModel;
    private CompositeSubscription compositeSubscription;


    @Override
    public void detachView() {
        compositeSubscription.clear();
    }

    @Override
    public void loadGetPageScanInfo(final Context context, Map<String, String> params, boolean isShowLoading) {
        if (isShowLoading) {
            // Unlike most loads in this package, the message here is an inline literal and not the
            // net_loading resource.
            getPageScanInfoView.showLoadingDialog("题目识别中", false);
        }
        getPageScanInfoModel.requestGetPageScanInfo(new ResponseSubscriber<BaseBean<GetPageScanInfoResEntity>>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                getPageScanInfoView.hideLoadingDialog();
                // A transport failure and a server-side failure both go to the same failure
                // callback, distinguished only by the message text.
                getPageScanInfoView.onGetPageScanInfoFailed(ResourceUtils.getString2(R.string.net_error));
            }

            @Override
            public void onNext(BaseBean<GetPageScanInfoResEntity> bean) {
                getPageScanInfoView.hideLoadingDialog();
                if (bean.isSuccess()) {
                    getPageScanInfoView.onGetPageScanInfoSuccess(bean.getData());
                } else {
                    // bean.getDesc() is whatever description the server returned with the
                    // unsuccessful flag.
                    getPageScanInfoView.onGetPageScanInfoFailed(bean.getDesc());
                }
            }
        }, params);
    }

    @Override
    public void attachView(ApiContracts.PageScanInfoView getPageScanInfoView) {
        this.getPageScanInfoView = getPageScanInfoView;
        this.getPageScanInfoModel = new StudentApiRepository();
        this.compositeSubscription = new CompositeSubscription();
    }

}
