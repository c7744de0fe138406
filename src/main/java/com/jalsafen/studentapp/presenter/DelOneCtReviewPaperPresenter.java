/*
 * Deletes one review paper through StudentApiRepository and reports the result to the attached
 * view. The call order is attachView, then any number of loadDelOneCtReviewPaper calls, then
 * detachView. Each load may show a loading dialog first and then hands the parameters and an
 * anonymous ResponseSubscriber to the model. That subscriber's onNext and onError both close the
 * dialog before calling one of the view's two outcome methods.
 */
package com.jalsafen.studentapp.presenter;

import android.content.Context;

import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.base.BaseBean;

import app.contract.ApiContracts;
import app.contract.StudentApiRepository;
import app.util.ResourceUtils;

import java.util.Map;

import rx.subscriptions.CompositeSubscription;

import subscriber.ResponseSubscriber;

/**
 * Presenter
 */

public class DelOneCtReviewPaperPresenter implements ApiContracts.DelOneCtReviewPaperPresenter2 {

    private ApiContracts.DelOneCtReviewPaperView delOneCtReviewPaperView;

    private ApiContracts.DelOneCtReviewPaperModel delOneCtReviewPaperModel;

    private CompositeSubscription compositeSubscription;

    @Override
    public void attachView(ApiContracts.DelOneCtReviewPaperView view) {
        this.delOneCtReviewPaperView = view;
        // The repository is assigned to the model interface, so it must implement the
        // DelOneCtReviewPaperModel contract.
        this.delOneCtReviewPaperModel = new StudentApiRepository();
        this.compositeSubscription = new CompositeSubscription();
    }

    @Override
    public void detachView() {
        // clear() cancels whatever the composite holds but keeps it open for new additions.
        this.compositeSubscription.clear();
    }

    @Override
    public void loadDelOneCtReviewPaper(Context context, Map<String, String> params, boolean showLoading) {
        if (showLoading) {
            // Skipping the dialog here does not skip hideLoadingDialog later, which the callbacks
            // call in every case.
            delOneCtReviewPaperView.showLoadingDialog(ResourceUtils.getString2(R.string.net_loading), false);
        }

        delOneCtReviewPaperModel.requestDelOneCtReviewPaper(new ResponseSubscriber<BaseBean<String>>() {
            @Override
            public void onCompleted() {
                // if finished
            }

            @Override
            public void onError(Throwable e) {
                delOneCtReviewPaperView.hideLoadingDialog();
                // Network or parsing errors surface only as the localized net_error text.
                delOneCtReviewPaperView.onDelOneCtReviewPaperFailed(ResourceUtils.getString2(R.string.net_error));
            }

            @Override
            public void onNext(BaseBean<String> baseBean) {
                delOneCtReviewPaperView.hideLoadingDialog();
                // A received reply can still fail; the server's desc text then goes to the failure
                // callback.
                if (baseBean.isSuccess()) {
                    delOneCtReviewPaperView.onDelOneCtReviewPaperSuccess(baseBean.getData());
                } else {
                    delOneCtReviewPaperView.onDelOneCtReviewPaperFailed(baseBean.getDesc());
                }
            }
        }, params);
    }

}
