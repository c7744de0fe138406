/*
 * Loads the course list for review management and shows it, or an error message, on the attached
 * view. attachView stores the view and builds the repository and composite, so it must be called
 * before fetching. Each fetch may open a loading dialog, and every result path closes it before
 * calling showReviewManageCourseList or showReviewManageCourseListError.
 */
package com.jalsafen.studentapp.presenter;

import android.content.Context;

import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.base.BaseBean;
import com.jalsafen.studentapp.entity.GetReviewManageCourseListResEntity;

import app.util.ResourceUtils;

import java.util.Map;

import app.contract.ApiContracts;
import app.contract.StudentApiRepository;

import rx.subscriptions.CompositeSubscription;

import subscriber.ResponseSubscriber;

public class GetReviewManageCourseListPresenter implements ApiContracts.ReviewManageCourseListPresenter {

    private ApiContracts.ReviewManageCourseListView getReviewManageCourseListView;
    private ApiContracts.ReviewManageCourseListModel getReviewManageCourseListModel;
    private CompositeSubscription compositeSubscription;

    /**
     * Wires the presenter to a view and gives it a fresh repository and composite each time it is
     * called.
     */
    @Override
    public void attachView(ApiContracts.ReviewManageCourseListView getReviewManageCourseListView) {
        this.getReviewManageCourseListView = getReviewManageCourseListView;
        getReviewManageCourseListModel = new StudentApiRepository();
        compositeSubscription = new CompositeSubscription();
    }

    @Override
    public void detachView() {
        // Unsubscribes whatever the composite holds; it stays usable afterwards.
        compositeSubscription.clear();
    }

    @Override
    public void loadGetReviewManageCourseList(Context context, Map<String, String> paramsMap, boolean isShowDialog) {
        if (isShowDialog) {
            getReviewManageCourseListView.showLoadingDialog(ResourceUtils.getStringById(R.string.net_loading), false);
        }
        getReviewManageCourseListModel.fetchReviewManageCourseList(new ResponseSubscriber<BaseBean<GetReviewManageCourseListResEntity>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                // A thrown error carries no server text, so the generic net_error string is shown.
                getReviewManageCourseListView.hideLoadingDialog();
                getReviewManageCourseListView.showReviewManageCourseListError(ResourceUtils.getStringById(R.string.net_error));
            }

            @Override
            public void onNext(BaseBean<GetReviewManageCourseListResEntity> getReviewManageCourseListResBaseBean) {
                getReviewManageCourseListView.hideLoadingDialog();
                // isSuccess() picks the branch: the list in getData() on true, the server's
                // getDesc() text on false.
                if (getReviewManageCourseListResBaseBean.isSuccess()) {
                    getReviewManageCourseListView.showReviewManageCourseList(getReviewManageCourseListResBaseBean.getData());
                } else {
                    getReviewManageCourseListView.showReviewManageCourseListError(getReviewManageCourseListResBaseBean.getDesc());
                }
            }
        }, paramsMap);
    }
}
