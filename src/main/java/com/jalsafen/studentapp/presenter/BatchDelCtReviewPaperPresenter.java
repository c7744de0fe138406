/*
 * Runs one requestBatchDelCtReviewPaper call for a view and maps the reply onto view callbacks.
 * loadBatchDelCtReviewPaper may show a loading dialog, registers its subscriber in the shared
 * subscription holder, then starts the request, and detachView clears that holder. The reply
 * carries a plain String as data.
 */
package com.jalsafen.studentapp.presenter;

import android.content.Context;

import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.base.BaseBean;

import java.util.Map;

import app.contract.ApiContracts;
import app.contract.StudentApiRepository;
import app.util.ResourceUtils;
import rx.subscriptions.CompositeSubscription;
import subscriber.ResponseSubscriber;

/**
 * Presenter for ApiContracts.BatchDelCtReviewPaperPresenter2. attachView must run first: it sets the view, the model
 * and the subscription holder that the other methods use.
 */
public class BatchDelCtReviewPaperPresenter implements ApiContracts.BatchDelCtReviewPaperPresenter2 {

    private ApiContracts.BatchDelCtReviewPaperView batchDelCtReviewPaperView;
    /**
     * Holds a StudentApiRepository created in attachView, used through the model interface it
     * implements.
     */
    private ApiContracts.BatchDelCtReviewPaperModel batchDelCtReviewPaperModel;
    private CompositeSubscription compositeSubscription;

    @Override
    public void attachView(ApiContracts.BatchDelCtReviewPaperView view) {
        batchDelCtReviewPaperView = view;
        batchDelCtReviewPaperModel = new StudentApiRepository();
        compositeSubscription = new CompositeSubscription();
    }

    @Override
    public void detachView() {
        // clear() unsubscribes every subscriber added by loadBatchDelCtReviewPaper and keeps the
        // holder usable, so a later load still works.
        compositeSubscription.clear();
    }

    @Override
    public void loadBatchDelCtReviewPaper(Context context, Map<String, String> params, boolean isShowLoading) {

        if (isShowLoading) {
            batchDelCtReviewPaperView.showLoadingDialog(ResourceUtils.getString2(R.string.net_loading), false);
        }

        ResponseSubscriber<BaseBean<String>> subscriber = new ResponseSubscriber<BaseBean<String>>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                // Any error the request signals ends here. The dialog is hidden whatever
                // isShowLoading was, and the view sees the generic net_error text.
                batchDelCtReviewPaperView.hideLoadingDialog();
                batchDelCtReviewPaperView.onBatchDelCtReviewPaperFailed(ResourceUtils.getString2(R.string.net_error));
            }

            @Override
            public void onNext(BaseBean<String> bean) {
                batchDelCtReviewPaperView.hideLoadingDialog();
                if (bean.isSuccess()) {
                    batchDelCtReviewPaperView.onBatchDelCtReviewPaperSuccess(bean.getData());
                } else {
                    batchDelCtReviewPaperView.onBatchDelCtReviewPaperFailed(bean.getDesc());
                }
            }
        };
        // Registered before the request starts, so a detachView at any later moment reaches this
        // subscriber.
        compositeSubscription.add(subscriber);
        batchDelCtReviewPaperModel.requestBatchDelCtReviewPaper(subscriber, params);
    }
}
