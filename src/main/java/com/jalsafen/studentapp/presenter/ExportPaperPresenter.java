/*
 * Turns one loadExportPaper call into an export-paper request and reports its result to the
 * attached view. Params go through unchanged to the repository built at attach time, and the reply
 * is a BaseBean of ExportPaperResEntity. Its success flag picks onExportPaperSuccess with the
 * entity or onExportPaperFailed with the description. Any thrown error yields the net_error text.
 */
package com.jalsafen.studentapp.presenter;

import android.content.Context;

import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.base.BaseBean;
import com.jalsafen.studentapp.entity.ExportPaperResEntity;

import java.util.Map;

import app.contract.ApiContracts;
import app.contract.StudentApiRepository;
import app.util.ResourceUtils;
import rx.subscriptions.CompositeSubscription;
import subscriber.ResponseSubscriber;

/**
 * Presenter for ApiContracts.ExportPaperPresenter2. attachView must run first: it sets the view, the model
 * and the subscription holder that the other methods use.
 */
public class ExportPaperPresenter implements ApiContracts.ExportPaperPresenter2 {

    private ApiContracts.ExportPaperView exportPaperView;
    private ApiContracts.ExportPaperModel exportPaperModel;
    private CompositeSubscription compositeSubscription;

    @Override
    public void attachView(ApiContracts.ExportPaperView view) {
        exportPaperView = view;
        exportPaperModel = new StudentApiRepository();
        compositeSubscription = new CompositeSubscription();
    }

    @Override
    public void detachView() {
        // CompositeSubscription.clear unsubscribes and removes what the holder contains, while
        // leaving the holder itself usable.
        compositeSubscription.clear();
    }

    @Override
    public void loadExportPaper(Context context, Map<String, String> params, boolean isProgress) {

        // isProgress only gates the show; hideLoadingDialog runs in every callback regardless of
        // this flag.
        if (isProgress) {
            exportPaperView.showLoadingDialog(ResourceUtils.getString2(R.string.net_loading), false);
        }

        exportPaperModel.requestExportPaper(new ResponseSubscriber<BaseBean<ExportPaperResEntity>>() {
            // Nothing happens on completion; the view is updated entirely from onNext and onError.
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                exportPaperView.hideLoadingDialog();
                exportPaperView.onExportPaperFailed(ResourceUtils.getString2(R.string.net_error));
            }

            @Override
            public void onNext(BaseBean<ExportPaperResEntity> bean) {
                exportPaperView.hideLoadingDialog();
                if (bean.isSuccess()) {
                    exportPaperView.onExportPaperSuccess(bean.getData());
                } else {
                    exportPaperView.onExportPaperFailed(bean.getDesc());
                }
            }
        }, params);
    }
}
