/*
 * Requests the ReviewPaperCt list for an attached callback, optionally behind a loading dialog,
 * and reports the data or a failure message. attachView stores the callback and creates the
 * repository and composite, so it has to run before loadGetReviewPaperCtList. The subscriber is
 * passed inline to the repository with the request parameters.
 */
package com.jalsafen.studentapp.presenter;

import android.content.Context;

import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.base.BaseBean;
import com.jalsafen.studentapp.entity.GetReviewPaperCtListResEntity;

import app.util.ResourceUtils;

import java.util.Map;

import app.contract.ApiContracts;
import app.contract.StudentApiRepository;

import rx.subscriptions.CompositeSubscription;

import subscriber.ResponseSubscriber;

public class GetReviewPaperCtListPresenter implements ApiContracts.ReviewPaperCtListLoader {

    /**
     * Receives dialog calls and both result callbacks; null until attachView.
     */
    private ApiContracts.ReviewPaperCtListCallback getReviewPaperCtListView;
    private ApiContracts.ReviewPaperCtListApi getReviewPaperCtListModel;
    private CompositeSubscription compositeSubscription;

    @Override
    public void attachView(ApiContracts.ReviewPaperCtListCallback getReviewPaperCtListView) {
        this.getReviewPaperCtListView = getReviewPaperCtListView;
        getReviewPaperCtListModel = new StudentApiRepository();
        compositeSubscription = new CompositeSubscription();
    }

    @Override
    public void detachView() {
        // Unsubscribes what the composite holds and leaves it reusable.
        compositeSubscription.clear();
    }

    @Override
    public void loadGetReviewPaperCtList(Context context, Map<String, String> paramsMap, boolean isShowDialog) {
        if (isShowDialog) {
            getReviewPaperCtListView.showLoadingDialog(ResourceUtils.getStringById(R.string.net_loading), false);
        }
        getReviewPaperCtListModel.requestReviewPaperCtList(new ResponseSubscriber<BaseBean<GetReviewPaperCtListResEntity>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                // Hides the dialog on error whether or not it was shown, then reports the generic
                // net_error string.
                getReviewPaperCtListView.hideLoadingDialog();
                getReviewPaperCtListView.onReviewPaperCtListFailed(ResourceUtils.getStringById(R.string.net_error));
            }

            @Override
            public void onNext(BaseBean<GetReviewPaperCtListResEntity> getReviewPaperCtListResBaseBean) {
                getReviewPaperCtListView.hideLoadingDialog();
                // isSuccess() true sends getData() to onReviewPaperCtListSuccess; false sends the
                // server's getDesc() text to onReviewPaperCtListFailed.
                if (getReviewPaperCtListResBaseBean.isSuccess()) {
                    getReviewPaperCtListView.onReviewPaperCtListSuccess(getReviewPaperCtListResBaseBean.getData());
                } else {
                    getReviewPaperCtListView.onReviewPaperCtListFailed(getReviewPaperCtListResBaseBean.getDesc());
                }
            }
        }, paramsMap);
    }
}
