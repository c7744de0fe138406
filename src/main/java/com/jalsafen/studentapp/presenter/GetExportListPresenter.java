/*
 * Requests the export list for an ExportListCallback and reports back through it. attachView must
 * come first, because it stores the callback, creates a StudentApiRepository as the ExportListApi
 * model and creates a new CompositeSubscription. loadGetExportList optionally shows a loading
 * dialog. It then calls requestExportList with the caller's map and an anonymous
 * ResponseSubscriber, which turns the response into onExportListSuccess or onExportListFailed.
 */
package com.jalsafen.studentapp.presenter;

import android.content.Context;

import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.base.BaseBean;
import com.jalsafen.studentapp.entity.GetExportListResEntity;

import app.util.ResourceUtils;

import java.util.Map;

import app.contract.ApiContracts;
import app.contract.StudentApiRepository;

import rx.subscriptions.CompositeSubscription;

import subscriber.ResponseSubscriber;

public class GetExportListPresenter implements ApiContracts.ExportListLoader {

    private ApiContracts.ExportListCallback getExportListView;
    private ApiContracts.ExportListApi getExportListModel;
    private CompositeSubscription compositeSubscription;

    @Override
    public void detachView() {
        compositeSubscription.clear();
    }

    @Override
    public void loadGetExportList(Context context, Map<String, String> map, boolean isLoading) {

        if (isLoading) {
            getExportListView.showLoadingDialog(ResourceUtils.getString2(R.string.net_loading), false);
        }

        getExportListModel.requestExportList(new ResponseSubscriber<BaseBean<GetExportListResEntity>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                getExportListView.hideLoadingDialog();
                // Errors delivered to onError reach the callback as the generic net_error string,
                // never as the exception's text.
                getExportListView.onExportListFailed(ResourceUtils.getString2(R.string.net_error));
            }

            @Override
            public void onNext(BaseBean<GetExportListResEntity> baseBean) {
                // Hiding the dialog before branching means neither the success path nor the
                // failure path leaves a loading indicator behind.
                getExportListView.hideLoadingDialog();
                if (baseBean.isSuccess()) {
                    getExportListView.onExportListSuccess(baseBean.getData());
                } else {
                    getExportListView.onExportListFailed(baseBean.getDesc());
                }
            }
        }, map);
    }

    @Override
    public void attachView(ApiContracts.ExportListCallback view) {
        getExportListView = view;
        getExportListModel = new StudentApiRepository();
        compositeSubscription = new CompositeSubscription();
    }


}
