/*
 * Loads the video content list for a review-managed course and displays it, or an error, on the
 * attached view. attachView stores the view and creates the repository and composite, and must be
 * called before loadGetReviewManageCourseVideoContentList. A load optionally shows the net_loading
 * dialog, hands an inline subscriber plus the request parameters to the repository, and the
 * subscriber closes the dialog before reporting.
 */
package com.jalsafen.studentapp.presenter;

import android.content.Context;

import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.base.BaseBean;
import com.jalsafen.studentapp.entity.GetReviewManageCourseVideoContentListResEntity;

import app.util.ResourceUtils;

import java.util.Map;

import app.contract.ApiContracts;
import app.contract.StudentApiRepository;

import rx.subscriptions.CompositeSubscription;

import subscriber.ResponseSubscriber;

public class GetReviewManageCourseVideoContentListPresenter implements ApiContracts.ReviewManageCourseVideoContentListPresenter {

    /**
     * View that receives the dialog calls and the list or error result; set only by attachView.
     */
    private ApiContracts.ReviewManageCourseVideoContentListView getReviewManageCourseVideoContentListView;
    private ApiContracts.ReviewManageCourseVideoContentListModel getReviewManageCourseVideoContentListModel;
    private CompositeSubscription compositeSubscription;

    @Override
    public void attachView(ApiContracts.ReviewManageCourseVideoContentListView getReviewManageCourseVideoContentListView) {
        this.getReviewManageCourseVideoContentListView = getReviewManageCourseVideoContentListView;
        getReviewManageCourseVideoContentListModel = new StudentApiRepository();
        compositeSubscription = new CompositeSubscription();
    }

    @Override
    public void detachView() {
        // Unsubscribes any subscriptions held; the composite can take new ones afterwards.
        compositeSubscription.clear();
    }

    @Override
    public void loadGetReviewManageCourseVideoContentList(Context context, Map<String, String> paramsMap, boolean isShowDialog) {
        if (isShowDialog) {
            // The dialog is opened only when the caller asks for it.
            getReviewManageCourseVideoContentListView.showLoadingDialog(ResourceUtils.getStringById(R.string.net_loading), false);
        }
        getReviewManageCourseVideoContentListModel.fetchReviewManageCourseVideoContentList(new ResponseSubscriber<BaseBean<GetReviewManageCourseVideoContentListResEntity>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                // hideLoadingDialog runs on both result paths regardless of isShowDialog.
                getReviewManageCourseVideoContentListView.hideLoadingDialog();
                // A thrown error has no response text, so the generic net_error string is shown.
                getReviewManageCourseVideoContentListView.showReviewManageCourseVideoContentListError(ResourceUtils.getStringById(R.string.net_error));
            }

            @Override
            public void onNext(BaseBean<GetReviewManageCourseVideoContentListResEntity> getReviewManageCourseVideoContentListResBaseBean) {
                getReviewManageCourseVideoContentListView.hideLoadingDialog();
                // A response with isSuccess() true shows getData(); otherwise the response's
                // getDesc() text is shown as the error message.
                if (getReviewManageCourseVideoContentListResBaseBean.isSuccess()) {
                    getReviewManageCourseVideoContentListView.showReviewManageCourseVideoContentList(getReviewManageCourseVideoContentListResBaseBean.getData());
                } else {
                    getReviewManageCourseVideoContentListView.showReviewManageCourseVideoContentListError(getReviewManageCourseVideoContentListResBaseBean.getDesc());
                }
            }
        }, paramsMap);
    }
}
