/*
 * Requests service information from the repository and passes the outcome to an attached callback.
 * attachView must be called before anything else, because it fills the three fields that
 * loadGetPaperAnalysisServiceInfo and detachView use. A load may first show a loading dialog, and
 * then the model gets the params map and an anonymous subscriber. When the request ends, the
 * subscriber closes the dialog and calls exactly one of the callback's success or failure methods.
 * onCompleted has no effect.
 */
package com.jalsafen.studentapp.presenter;

import android.content.Context;

import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.base.BaseBean;
import com.jalsafen.studentapp.entity.GetPaperAnalysisServiceInfoResEntity;

import app.util.ResourceUtils;

import app.contract.ApiContracts;
import app.contract.StudentApiRepository;

import java.util.Map;

import rx.subscriptions.CompositeSubscription;

import subscriber.ResponseSubscriber;

public class GetPaperAnalysisServiceInfoPresenter implements ApiContracts.PaperAnalysisServiceInfoLoader {

    private ApiContracts.PaperAnalysisServiceInfoCallback getPaperAnalysisServiceInfoView;
    private ApiContracts.PaperAnalysisServiceInfoApi getPaperAnalysisServiceInfoModel;
    private CompositeSubscription compositeSubscription;


    @Override
    public void detachView() {
        // Clears the container made in attachView; without a prior attach this line throws
        // NullPointerException.
        compositeSubscription.clear();
    }

    @Override
    public void loadGetPaperAnalysisServiceInfo(final Context context, Map<String, String> params, boolean isShowLoading) {
        if (isShowLoading) {
            getPaperAnalysisServiceInfoView.showLoadingDialog(ResourceUtils.getString2(R.string.net_loading), false);
        }
        getPaperAnalysisServiceInfoModel.requestPaperAnalysisServiceInfo(new ResponseSubscriber<BaseBean<GetPaperAnalysisServiceInfoResEntity>>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                getPaperAnalysisServiceInfoView.hideLoadingDialog();
                // All exceptions collapse into the single net_error resource message.
                getPaperAnalysisServiceInfoView.onPaperAnalysisServiceInfoFailed(ResourceUtils.getString2(R.string.net_error));
            }

            @Override
            public void onNext(BaseBean<GetPaperAnalysisServiceInfoResEntity> bean) {
                // This runs even if no dialog was shown because isShowLoading was false.
                getPaperAnalysisServiceInfoView.hideLoadingDialog();
                if (bean.isSuccess()) {
                    // The callback receives only the payload, and only when the bean reports
                    // success.
                    getPaperAnalysisServiceInfoView.onPaperAnalysisServiceInfoSuccess(bean.getData());
                } else {
                    // A server-reported failure passes the bean's description rather than the
                    // network-error string.
                    getPaperAnalysisServiceInfoView.onPaperAnalysisServiceInfoFailed(bean.getDesc());
                }
            }
        }, params);
    }

    @Override
    public void attachView(ApiContracts.PaperAnalysisServiceInfoCallback getPaperAnalysisServiceInfoView) {
        this.getPaperAnalysisServiceInfoView = getPaperAnalysisServiceInfoView;
        this.getPaperAnalysisServiceInfoModel = new StudentApiRepository();
        this.compositeSubscription = new CompositeSubscription();
    }

}
