/*
 * Requests the course card list and hands the result to a view. The view must be attached first.
 * attachView sets the view, creates a StudentApiRepository as the model and creates a subscription
 * container. loadGetCourseCardList then shows an optional dialog and calls fetchCourseCardList
 * with an anonymous subscriber and the parameter map. The subscriber reports success or failure
 * back through the view, and detachView clears the container.
 */
package com.jalsafen.studentapp.presenter;

import android.content.Context;

import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.base.BaseBean;
import com.jalsafen.studentapp.entity.GetCourseCardListResEntity;

import app.util.ResourceUtils;

import java.util.Map;

import app.contract.ApiContracts;
import app.contract.StudentApiRepository;

import rx.subscriptions.CompositeSubscription;

import subscriber.ResponseSubscriber;

public class GetCourseCardListPresenter implements ApiContracts.CourseCardListPresenter {

    private ApiContracts.CourseCardListView getCourseCardListView;
    private ApiContracts.CourseCardListModel getCourseCardListModel;
    private CompositeSubscription compositeSubscription;

    @Override
    public void loadGetCourseCardList(Context context, Map<String, String> param, boolean isShowDialog) {
        // Skipping the dialog does not skip the hide calls, which run in both callbacks.
        if (isShowDialog) {
            getCourseCardListView.showLoadingDialog(ResourceUtils.getString(R.string.net_loading), false);
        }
        getCourseCardListModel.fetchCourseCardList(new ResponseSubscriber<BaseBean<GetCourseCardListResEntity>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                // Hiding comes first, so the dialog is gone before the error reaches the view.
                getCourseCardListView.hideLoadingDialog();
                getCourseCardListView.showCourseCardListError(ResourceUtils.getString(R.string.net_error));
            }

            @Override
            public void onNext(BaseBean<GetCourseCardListResEntity> data) {
                getCourseCardListView.hideLoadingDialog();
                // The success flag inside the response body decides the branch. On failure,
                // getDesc supplies the message shown to the user.
                if (data.isSuccess()) {
                    getCourseCardListView.showCourseCardList(data.getData());
                } else {
                    getCourseCardListView.showCourseCardListError(data.getDesc());
                }
            }
        }, param);
    }

    @Override
    public void attachView(ApiContracts.CourseCardListView courseCardListView) {
        getCourseCardListView = courseCardListView;
        getCourseCardListModel = new StudentApiRepository();
        compositeSubscription = new CompositeSubscription();
    }

    @Override
    public void detachView() {
        // In RxJava 1, clear() unsubscribes what the container holds but, unlike unsubscribe(),
        // leaves the container usable afterwards.
        compositeSubscription.clear();
    }
}
