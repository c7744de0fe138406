/*
 * Fetches a PDF by export id for an attached view and delivers the answer to it, as the
 * GetPdfByExportIdPresenter2 contract requires. attachView installs a StudentApiRepository model
 * and a CompositeSubscription. loadGetPdfByExportId can show a loading dialog before passing the
 * model a ResponseSubscriber and the caller's params. The subscriber then routes the reply to
 * either onGetPdfByExportIdSuccess or onGetPdfByExportIdFailed. Call attachView before loading,
 * since it is what fills the fields.
 */
package com.jalsafen.studentapp.presenter;

import android.content.Context;

import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.base.BaseBean;
import com.jalsafen.studentapp.entity.GetPdfByExportIdResEntity;

import app.util.ResourceUtils;

import java.util.Map;

import app.contract.ApiContracts;

import rx.subscriptions.CompositeSubscription;

import subscriber.ResponseSubscriber;

import app.contract.StudentApiRepository;

public class GetPdfByExportIdPresenter implements ApiContracts.GetPdfByExportIdPresenter2 {

    private ApiContracts.GetPdfByExportIdView getPdfByExportIdView;
    private ApiContracts.GetPdfByExportIdModel getPdfByExportIdModel;
    private CompositeSubscription compositeSubscription;

    public GetPdfByExportIdPresenter() {
    }

    @Override
    public void attachView(ApiContracts.GetPdfByExportIdView view) {
        getPdfByExportIdView = view;
        getPdfByExportIdModel = new StudentApiRepository();
        compositeSubscription = new CompositeSubscription();
    }

    @Override
    public void detachView() {
        // Unsubscribes and empties the composite; the composite can still be added to afterwards.
        compositeSubscription.clear();
    }

    @Override
    public void loadGetPdfByExportId(final Context mContext, Map<String, String> params, boolean showDialog) {
        if (showDialog) {
            getPdfByExportIdView.showLoadingDialog(ResourceUtils.getString(R.string.net_loading), false);
        }
        getPdfByExportIdModel.requestGetPdfByExportId(new ResponseSubscriber<BaseBean<GetPdfByExportIdResEntity>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                // Any transport or parsing failure ends here: the dialog is hidden and the view
                // gets the net_error resource string.
                getPdfByExportIdView.hideLoadingDialog();
                getPdfByExportIdView.onGetPdfByExportIdFailed(ResourceUtils.getString(R.string.net_error));
            }

            @Override
            public void onNext(BaseBean<GetPdfByExportIdResEntity> getPdfByExportIdResEntityBaseBean) {
                // Hidden before the branch so both outcomes leave the dialog closed, even when
                // showDialog was false.
                getPdfByExportIdView.hideLoadingDialog();
                // An unsuccessful reply is reported with the server's desc text rather than
                // net_error.
                if (getPdfByExportIdResEntityBaseBean.isSuccess()) {
                    getPdfByExportIdView.onGetPdfByExportIdSuccess(getPdfByExportIdResEntityBaseBean.getData());
                } else {
                    getPdfByExportIdView.onGetPdfByExportIdFailed(getPdfByExportIdResEntityBaseBean.getDesc());
                }
            }
        }, params);
    }
}
