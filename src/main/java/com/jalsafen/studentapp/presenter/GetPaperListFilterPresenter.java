/*
 * Fetches paper-list filter data from the repository and reports it to the attached view.
 * attachView sets up the view, the model and the subscription container, and must run before
 * loadGetPaperListFilter or detachView. A load call optionally shows a loading dialog, then passes
 * params and an anonymous subscriber to the model. The subscriber closes the dialog and calls the
 * view's success callback with the data, or its failure callback with the server description or a
 * network-error string.
 */
package com.jalsafen.studentapp.presenter;

import android.content.Context;

import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.base.BaseBean;
import com.jalsafen.studentapp.entity.GetPaperListFilterResEntity;

import app.util.ResourceUtils;

import app.contract.ApiContracts;
import app.contract.StudentApiRepository;

import java.util.Map;

import rx.subscriptions.CompositeSubscription;

import subscriber.ResponseSubscriber;

public class GetPaperListFilterPresenter implements ApiContracts.PaperListFilterPresenter {

    private ApiContracts.PaperListFilterView getPaperListFilterView;
    private ApiContracts.PaperListFilterModel getPaperListFilterModel;
    private CompositeSubscription compositeSubscription;


    @Override
    public void detachView() {
        compositeSubscription.clear();
    }

    @Override
    public void loadGetPaperListFilter(final Context context, Map<String, String> params, boolean isShowLoading) {
        if (isShowLoading) {
            // The message is looked up from resources each time a load runs.
            getPaperListFilterView.showLoadingDialog(ResourceUtils.getString2(R.string.net_loading), false);
        }
        getPaperListFilterModel.requestGetPaperListFilter(new ResponseSubscriber<BaseBean<GetPaperListFilterResEntity>>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                getPaperListFilterView.hideLoadingDialog();
                // Any thrown error, of whatever type, becomes this one fixed resource message.
                getPaperListFilterView.onGetPaperListFilterFailed(ResourceUtils.getString2(R.string.net_error));
            }

            @Override
            public void onNext(BaseBean<GetPaperListFilterResEntity> bean) {
                // Hidden unconditionally, even when no dialog was shown for this load.
                getPaperListFilterView.hideLoadingDialog();
                if (bean.isSuccess()) {
                    getPaperListFilterView.onGetPaperListFilterSuccess(bean.getData());
                } else {
                    // A received but unsuccessful bean reports the server's own description text.
                    getPaperListFilterView.onGetPaperListFilterFailed(bean.getDesc());
                }
            }
        }, params);
    }

    @Override
    public void attachView(ApiContracts.PaperListFilterView getPaperListFilterView) {
        this.getPaperListFilterView = getPaperListFilterView;
        this.getPaperListFilterModel = new StudentApiRepository();
        this.compositeSubscription = new CompositeSubscription();
    }

}
