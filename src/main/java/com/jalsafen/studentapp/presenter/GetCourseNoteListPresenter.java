/*
 * Retrieves a course note list via StudentApiRepository and shows either the list or an error on
 * the attached view. attachView creates the model and composite and stores the view; nothing else
 * sets these fields, so call it before loading or detaching. Every load's subscriber is registered
 * in the composite before fetchCourseNoteList runs, which lets detachView unsubscribe it.
 */
package com.jalsafen.studentapp.presenter;

import android.content.Context;

import app.contract.ApiContracts;
import app.contract.StudentApiRepository;
import app.util.ResourceUtils;

import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.base.BaseBean;
import com.jalsafen.studentapp.entity.GetCourseNoteListResEntity;

import java.util.Map;

import rx.subscriptions.CompositeSubscription;

import subscriber.ResponseSubscriber;

public class GetCourseNoteListPresenter implements ApiContracts.CourseNoteListPresenter {

    private ApiContracts.CourseNoteListModel getCourseNoteListModel;
    private ApiContracts.CourseNoteListView getCourseNoteListView;
    private CompositeSubscription compositeSubscription;


    @Override
    public void detachView() {
        // clear() leaves the composite reusable, so loading again after a detach still works.
        compositeSubscription.clear();
    }

    @Override
    public void loadGetCourseNoteList(Context context, Map<String, String> map, boolean showLoading) {
        if (showLoading) {
            getCourseNoteListView.showLoadingDialog(ResourceUtils.getString(R.string.net_loading), false);
        }
        ResponseSubscriber<BaseBean<GetCourseNoteListResEntity>> subscriber = new ResponseSubscriber<BaseBean<GetCourseNoteListResEntity>>() {
            @Override
            public void onNext(BaseBean<GetCourseNoteListResEntity> stringBaseResponse) {
                getCourseNoteListView.hideLoadingDialog();
                if (stringBaseResponse.isSuccess()) {
                    // The view gets getData only when isSuccess is true; otherwise
                    // showCourseNoteListError receives getDesc.
                    getCourseNoteListView.showCourseNoteList(stringBaseResponse.getData());
                } else {
                    getCourseNoteListView.showCourseNoteListError(stringBaseResponse.getDesc());
                }
            }

            // Nothing to finish here, because onNext already hid the dialog.
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                getCourseNoteListView.hideLoadingDialog();
                // A thrown error always shows the generic net_error text.
                getCourseNoteListView.showCourseNoteListError(ResourceUtils.getString(R.string.net_error));
            }
        };
        compositeSubscription.add(subscriber);
        getCourseNoteListModel.fetchCourseNoteList(subscriber, map);
    }

    @Override
    public void attachView(ApiContracts.CourseNoteListView getCourseNoteListView) {
        this.getCourseNoteListView = getCourseNoteListView;
        getCourseNoteListModel = new StudentApiRepository();
        compositeSubscription = new CompositeSubscription();
    }
}
