/*
 * Loads the list of course card sets. The view is stored and a StudentApiRepository model is built
 * in attachView, which has to be called before loadGetCourseCardSetList. The load step may show a
 * loading dialog and then calls fetchCourseCardSet with a subscriber and the request map. In both
 * error and data paths, that subscriber hides the dialog before reporting to the view.
 */
package com.jalsafen.studentapp.presenter;

import android.content.Context;

import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.base.BaseBean;
import com.jalsafen.studentapp.entity.GetCourseCardSetListResEntity;

import app.util.ResourceUtils;

import java.util.Map;

import app.contract.ApiContracts;
import app.contract.StudentApiRepository;

import rx.subscriptions.CompositeSubscription;

import subscriber.ResponseSubscriber;

public class GetCourseCardSetListPresenter implements ApiContracts.CourseCardSetPresenter {

    private ApiContracts.CourseCardSetView getCourseCardSetListView;
    private ApiContracts.CourseCardSetModel getCourseCardSetListModel;
    private CompositeSubscription compositeSubscription;

    @Override
    public void loadGetCourseCardSetList(Context context, Map<String, String> map, boolean isShowDialog) {
        // Without braces, the condition governs only the dialog call; the fetch below always runs.
        if (isShowDialog)
            getCourseCardSetListView.showLoadingDialog(ResourceUtils.getString(R.string.net_loading), false);
        getCourseCardSetListModel.fetchCourseCardSet(new ResponseSubscriber<BaseBean<GetCourseCardSetListResEntity>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                getCourseCardSetListView.hideLoadingDialog();
                // Network and parsing failures both arrive here and get the generic localized
                // error text.
                getCourseCardSetListView.showCourseCardSetError(ResourceUtils.getString(R.string.net_error));
            }

            @Override
            public void onNext(BaseBean<GetCourseCardSetListResEntity> data) {
                getCourseCardSetListView.hideLoadingDialog();
                // Only a body flagged as successful reaches showCourseCardSet; otherwise the
                // server description goes to showCourseCardSetError.
                if (data.isSuccess()) {
                    getCourseCardSetListView.showCourseCardSet(data.getData());
                } else {
                    getCourseCardSetListView.showCourseCardSetError(data.getDesc());
                }
            }
        }, map);
    }

    @Override
    public void attachView(ApiContracts.CourseCardSetView courseCardSetView) {
        getCourseCardSetListView = courseCardSetView;
        // A fresh repository is built on every attach rather than shared between presenters.
        getCourseCardSetListModel = new StudentApiRepository();
        compositeSubscription = new CompositeSubscription();
    }

    @Override
    public void detachView() {
        compositeSubscription.clear();
    }
}
