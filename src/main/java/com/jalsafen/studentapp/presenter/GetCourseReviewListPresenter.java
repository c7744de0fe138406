/*
 * Fetches a course review list for a view and routes the outcome back to it. attachView stores the
 * view and creates the repository and subscription container, so it has to run before
 * loadGetCourseReviewList or detachView, both of which read those fields. Each load may open a
 * loading dialog, builds a subscriber, registers it in compositeSubscription and hands it with the
 * request map to the repository. The subscriber closes the dialog and reports either the data or
 * an error message.
 */
package com.jalsafen.studentapp.presenter;

import android.content.Context;

import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.base.BaseBean;
import com.jalsafen.studentapp.entity.GetCourseReviewListResEntity;

import app.util.ResourceUtils;

import java.util.Map;

import app.contract.ApiContracts;
import app.contract.StudentApiRepository;

import rx.subscriptions.CompositeSubscription;

import subscriber.ResponseSubscriber;

public class GetCourseReviewListPresenter implements ApiContracts.CourseReviewListPresenter {

    private CompositeSubscription compositeSubscription;
    private ApiContracts.CourseReviewListView getCourseReviewListView;
    private ApiContracts.CourseReviewListModel getCourseReviewListModel;

    @Override
    public void attachView(ApiContracts.CourseReviewListView view) {
        getCourseReviewListView = view;
        getCourseReviewListModel = new StudentApiRepository();
        compositeSubscription = new CompositeSubscription();

    }

    @Override
    public void detachView() {
        // clear() unsubscribes every subscriber added by earlier loads and empties the container;
        // unlike unsubscribe() it leaves the container usable for later adds.
        compositeSubscription.clear();
    }

    @Override
    public void loadGetCourseReviewList(Context context, Map<String, String> requestBody, boolean isLoadingShow) {
        if(isLoadingShow){
            getCourseReviewListView.showLoadingDialog(ResourceUtils.getString(R.string.net_loading),false);
        }
        ResponseSubscriber<BaseBean<GetCourseReviewListResEntity>> subscriber = new ResponseSubscriber<BaseBean<GetCourseReviewListResEntity>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                getCourseReviewListView.hideLoadingDialog();
                // Any error reaching onError shows the generic net_error string; the Throwable's
                // own message is not passed on.
                getCourseReviewListView.showCourseReviewListError(ResourceUtils.getString(R.string.net_error));
            }

            @Override
            public void onNext(BaseBean<GetCourseReviewListResEntity> courseReviewListResultBaseBean) {
                getCourseReviewListView.hideLoadingDialog();
                // isSuccess() picks the branch: true hands getData() to the view, false shows the
                // bean's getDesc() text through the same error callback used for failed requests.
                if (courseReviewListResultBaseBean.isSuccess()) {
                    getCourseReviewListView.showCourseReviewList(courseReviewListResultBaseBean.getData());
                } else {
                    getCourseReviewListView.showCourseReviewListError(courseReviewListResultBaseBean.getDesc());
                }
            }
        };
        // Added before the request starts, so detachView can unsubscribe it while the response is
        // still pending.
        compositeSubscription.add(subscriber);
        getCourseReviewListModel.getCourseReviewList(subscriber, requestBody);

    }
}
