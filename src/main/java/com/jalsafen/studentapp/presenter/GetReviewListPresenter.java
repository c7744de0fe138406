/*
 * Fetches the review list for an attached callback, with an optional loading dialog, and passes
 * back either the data or a message. attachView creates the repository and composite and must come
 * before loadGetReviewList. The inline subscriber hides the dialog on either outcome and then
 * chooses the callback from the response.
 */
package com.jalsafen.studentapp.presenter;

import android.content.Context;

import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.base.BaseBean;
import com.jalsafen.studentapp.entity.GetReviewListResEntity;

import app.util.ResourceUtils;

import java.util.Map;

import app.contract.ApiContracts;
import app.contract.StudentApiRepository;

import rx.subscriptions.CompositeSubscription;

import subscriber.ResponseSubscriber;

public class GetReviewListPresenter implements ApiContracts.ReviewListLoader {

    private ApiContracts.ReviewListCallback getReviewListView;
    private ApiContracts.ReviewListApi getReviewListModel;
    private CompositeSubscription compositeSubscription;

    @Override
    public void attachView(ApiContracts.ReviewListCallback getReviewListView) {
        this.getReviewListView = getReviewListView;
        getReviewListModel = new StudentApiRepository();
        compositeSubscription = new CompositeSubscription();
    }

    @Override
    public void detachView() {
        compositeSubscription.clear();
    }

    @Override
    public void loadGetReviewList(Context context, Map<String, String> paramsMap, boolean isShowDialog) {
        if (isShowDialog) {
            // The dialog appears only when isShowDialog is true and uses the net_loading text.
            getReviewListView.showLoadingDialog(ResourceUtils.getStringById(R.string.net_loading), false);
        }
        getReviewListModel.requestReviewList(new ResponseSubscriber<BaseBean<GetReviewListResEntity>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                // Hidden even if no dialog was shown; the error path reports the net_error string.
                getReviewListView.hideLoadingDialog();
                getReviewListView.onReviewListFailed(ResourceUtils.getStringById(R.string.net_error));
            }

            @Override
            public void onNext(BaseBean<GetReviewListResEntity> getReviewListResBaseBean) {
                getReviewListView.hideLoadingDialog();
                // For example, a response with isSuccess() false and a description reaches
                // onReviewListFailed with that description rather than the generic network
                // message.
                if (getReviewListResBaseBean.isSuccess()) {
                    getReviewListView.onReviewListSuccess(getReviewListResBaseBean.getData());
                } else {
                    getReviewListView.onReviewListFailed(getReviewListResBaseBean.getDesc());
                }
            }
        }, paramsMap);
    }
}
