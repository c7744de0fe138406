/*
 * Loads a course's chapter list for a view. After attachView has supplied the view, model and
 * subscription container, loadGetCourseChapterList can show a loading dialog. It then passes a
 * subscriber and the parameter map to requestCourseChapterList. The subscriber forwards the result
 * to onCourseChapterListSuccess, or a message to onCourseChapterListFailed, after closing the
 * dialog.
 */
package com.jalsafen.studentapp.presenter;

import android.content.Context;

import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.base.BaseBean;
import com.jalsafen.studentapp.entity.GetCourseChapterListResEntity;

import app.util.ResourceUtils;

import java.util.Map;

import app.contract.ApiContracts;
import app.contract.StudentApiRepository;

import rx.subscriptions.CompositeSubscription;

import subscriber.ResponseSubscriber;

public class GetCourseChapterListPresenter implements ApiContracts.CourseChapterListPresenter {

    private ApiContracts.CourseChapterListView getCourseChapterListView;
    private ApiContracts.CourseChapterListModel getCourseChapterListModel;
    private CompositeSubscription compositeSubscription;

    @Override
    public void loadGetCourseChapterList(Context context, Map<String, String> param, boolean isShowDialog) {
        if (isShowDialog)
            getCourseChapterListView.showLoadingDialog(ResourceUtils.getString(R.string.net_loading), false);
        // The parameter map goes to the repository as received; this presenter adds no keys.
        getCourseChapterListModel.requestCourseChapterList(new ResponseSubscriber<BaseBean<GetCourseChapterListResEntity>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                // The dialog is hidden even when isShowDialog was false, so hideLoadingDialog can
                // be called with no dialog open.
                getCourseChapterListView.hideLoadingDialog();
                getCourseChapterListView.onCourseChapterListFailed(ResourceUtils.getString(R.string.net_error));
            }

            @Override
            public void onNext(BaseBean<GetCourseChapterListResEntity> data) {
                getCourseChapterListView.hideLoadingDialog();
                // A delivered response with isSuccess false is still a failure, reported with the
                // server's description instead of net_error.
                if (data.isSuccess()) {
                    getCourseChapterListView.onCourseChapterListSuccess(data.getData());
                } else {
                    getCourseChapterListView.onCourseChapterListFailed(data.getDesc());
                }
            }
        }, param);
    }

    @Override
    public void attachView(ApiContracts.CourseChapterListView courseChapterListView) {
        getCourseChapterListView = courseChapterListView;
        getCourseChapterListModel = new StudentApiRepository();
        compositeSubscription = new CompositeSubscription();
    }

    @Override
    public void detachView() {
        // Detaching clears the subscription container but leaves the view reference set.
        compositeSubscription.clear();
    }
}
