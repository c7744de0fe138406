/*
 * Fetches CtReviewHistory data for a view and reports it through success and failure callbacks.
 * attachView stores the view, creates a StudentApiRepository as the model and a fresh
 * compositeSubscription, so loadGetCtReviewHistory and detachView need it to have run. Each load
 * may show a loading dialog, then passes an inline subscriber and the request map to
 * requestGetCtReviewHistory. The subscriber hides the dialog and forwards either the data or an
 * error message.
 */
package com.jalsafen.studentapp.presenter;

import android.content.Context;

import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.base.BaseBean;
import com.jalsafen.studentapp.entity.GetCtReviewHistoryResEntity;

import app.util.ResourceUtils;

import java.util.Map;

import app.contract.ApiContracts;
import app.contract.StudentApiRepository;

import rx.subscriptions.CompositeSubscription;

import subscriber.ResponseSubscriber;

public class GetCtReviewHistoryPresenter implements ApiContracts.GetCtReviewHistoryPresenter2 {

    private CompositeSubscription compositeSubscription;
    private ApiContracts.GetCtReviewHistoryModel getCtReviewHistoryModel;
    private ApiContracts.GetCtReviewHistoryView getCtReviewHistoryView;

    @Override
    public void attachView(ApiContracts.GetCtReviewHistoryView getCtReviewHistoryView) {
        // this. distinguishes the field from the parameter of the same name.
        this.getCtReviewHistoryView = getCtReviewHistoryView;
        getCtReviewHistoryModel = new StudentApiRepository();
        compositeSubscription = new CompositeSubscription();
    }

    @Override
    public void detachView() {
        // Unsubscribes everything in compositeSubscription and empties it; the container can still
        // accept adds afterwards.
        compositeSubscription.clear();
    }

    @Override
    public void loadGetCtReviewHistory(Context context, Map<String, String> requestBody, boolean isLoadingShow) {
        if (isLoadingShow) {
            // The loading dialog appears only on request, but it is hidden on every response or
            // error.
            getCtReviewHistoryView.showLoadingDialog(ResourceUtils.getString(R.string.net_loading), false);
        }
        getCtReviewHistoryModel.requestGetCtReviewHistory(new ResponseSubscriber<BaseBean<GetCtReviewHistoryResEntity>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                getCtReviewHistoryView.hideLoadingDialog();
                // Errors reach the view as the fixed net_error string, not the Throwable's
                // message.
                getCtReviewHistoryView.onGetCtReviewHistoryFailed(ResourceUtils.getString(R.string.net_error));
            }

            @Override
            public void onNext(BaseBean<GetCtReviewHistoryResEntity> getCtReviewHistoryResEntityBaseBean) {
                getCtReviewHistoryView.hideLoadingDialog();
                // isSuccess() false is reported through the failure callback too, carrying
                // getDesc() instead of net_error.
                if (getCtReviewHistoryResEntityBaseBean.isSuccess()) {
                    getCtReviewHistoryView.onGetCtReviewHistorySuccess(getCtReviewHistoryResEntityBaseBean.getData());
                } else {
                    getCtReviewHistoryView.onGetCtReviewHistoryFailed(getCtReviewHistoryResEntityBaseBean.getDesc());
                }
            }
        }, requestBody);

    }
}
