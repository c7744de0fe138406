/*
 * Requests an export using the ids in the params map and hands the typed ExportCtByCtIdsResEntity
 * back to the attached callback. The model is a new StudentApiRepository, so that class performs
 * the request; this presenter only maps its reply. A successful bean passes getData on, a failed
 * bean passes getDesc, and a thrown error passes the net_error resource string.
 */
package com.jalsafen.studentapp.presenter;

import android.content.Context;

import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.base.BaseBean;
import com.jalsafen.studentapp.entity.ExportCtByCtIdsResEntity;

import java.util.Map;

import app.contract.ApiContracts;
import app.contract.StudentApiRepository;
import app.util.ResourceUtils;
import rx.subscriptions.CompositeSubscription;
import subscriber.ResponseSubscriber;

/**
 * Presenter for ApiContracts.ExportCtByCtIdsLoader. attachView must run first: it sets the view, the model
 * and the subscription holder that the other methods use.
 */
public class ExportCtByCtIdsPresenter implements ApiContracts.ExportCtByCtIdsLoader {

    private ApiContracts.ExportCtByCtIdsCallback exportCtByCtIdsView;
    private ApiContracts.ExportCtByCtIdsApi exportCtByCtIdsModel;
    private CompositeSubscription compositeSubscription;

    @Override
    public void attachView(ApiContracts.ExportCtByCtIdsCallback view) {
        exportCtByCtIdsView = view;
        // Re-attaching builds a new repository and a new subscription holder, replacing the ones
        // from the earlier attach.
        exportCtByCtIdsModel = new StudentApiRepository();
        compositeSubscription = new CompositeSubscription();
    }

    @Override
    public void detachView() {
        compositeSubscription.clear();
    }

    @Override
    public void loadExportCtByCtIds(Context context, Map<String, String> params, boolean isShowLoading) {

        if (isShowLoading) {
            exportCtByCtIdsView.showLoadingDialog(ResourceUtils.getString2(R.string.net_loading), false);
        }

        // A new subscriber is created per call, so two quick calls run two separate requests, each
        // calling hideLoadingDialog on the same view.
        exportCtByCtIdsModel.requestExportCtByCtIds(new ResponseSubscriber<BaseBean<ExportCtByCtIdsResEntity>>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                // Hiding comes first in both onError and onNext, so the view's failure or success
                // callback runs with the dialog already dismissed.
                exportCtByCtIdsView.hideLoadingDialog();
                exportCtByCtIdsView.onExportCtByCtIdsFailed(ResourceUtils.getString2(R.string.net_error));
            }

            @Override
            public void onNext(BaseBean<ExportCtByCtIdsResEntity> bean) {
                exportCtByCtIdsView.hideLoadingDialog();
                if (bean.isSuccess()) {
                    exportCtByCtIdsView.onExportCtByCtIdsSuccess(bean.getData());
                } else {
                    exportCtByCtIdsView.onExportCtByCtIdsFailed(bean.getDesc());
                }
            }
        }, params);
    }
}
