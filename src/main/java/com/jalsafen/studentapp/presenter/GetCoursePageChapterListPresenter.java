/*
 * Requests a course page's chapter list through StudentApiRepository and routes the outcome to the
 * attached view. attachView must be called first because it alone sets the view, the model and the
 * composite. A load may show a loading dialog, then registers its subscriber in the composite and
 * passes it with the map to getCoursePageChapterList. Both the error and the response callbacks
 * close the dialog before reporting.
 */
package com.jalsafen.studentapp.presenter;

import android.content.Context;

import app.contract.ApiContracts;
import app.contract.StudentApiRepository;
import app.util.ResourceUtils;

import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.base.BaseBean;
import com.jalsafen.studentapp.entity.GetCoursePageChapterListResEntity;

import java.util.Map;

import rx.subscriptions.CompositeSubscription;

import subscriber.ResponseSubscriber;

public class GetCoursePageChapterListPresenter implements ApiContracts.CoursePageChapterListPresenter {

    private ApiContracts.CoursePageChapterListModel getCoursePageChapterListModel;
    private ApiContracts.CoursePageChapterListView getCoursePageChapterListView;
    private CompositeSubscription compositeSubscription;

    @Override
    public void detachView() {
        // Unsubscribes the registered loads; the composite stays open for later ones.
        compositeSubscription.clear();
    }

    @Override
    public void loadGetCoursePageChapterList(Context context, Map<String, String> map, boolean showLoading) {
        if (showLoading){
            getCoursePageChapterListView.showLoadingDialog(ResourceUtils.getString(R.string.net_loading), false);
        }
        ResponseSubscriber<BaseBean<GetCoursePageChapterListResEntity>> subscriber = new ResponseSubscriber<BaseBean<GetCoursePageChapterListResEntity>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                getCoursePageChapterListView.hideLoadingDialog();
                // The Throwable is discarded, and the net_error resource text is shown instead.
                getCoursePageChapterListView.showCoursePageChapterListError(ResourceUtils.getString(R.string.net_error));
            }

            @Override
            public void onNext(BaseBean<GetCoursePageChapterListResEntity> stringBaseResponse) {
                getCoursePageChapterListView.hideLoadingDialog();
                // A response with isSuccess false is reported through the same error method, with
                // its desc text.
                if (stringBaseResponse.isSuccess()) {
                    getCoursePageChapterListView.showCoursePageChapterList(stringBaseResponse.getData());
                } else {
                    getCoursePageChapterListView.showCoursePageChapterListError(stringBaseResponse.getDesc());
                }
            }
        };
        compositeSubscription.add(subscriber);
        getCoursePageChapterListModel.getCoursePageChapterList(subscriber, map);
    }

    @Override
    public void attachView(ApiContracts.CoursePageChapterListView getCoursePageChapterListView) {
        this.getCoursePageChapterListView = getCoursePageChapterListView;
        // Each attach replaces the model and composite with new instances.
        getCoursePageChapterListModel = new StudentApiRepository();
        compositeSubscription = new CompositeSubscription();
    }
}
