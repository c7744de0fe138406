/*
 * Requests courseware detail for a view and returns the outcome through the view's callbacks.
 * attachView must be called first, since it sets the view, the repository and
 * compositeSubscription that loadGetCoursewareDetail and detachView use. A load optionally shows a
 * loading dialog, registers a new subscriber in compositeSubscription, then passes it and the
 * request map to the repository. On any outcome the subscriber closes the dialog before reporting.
 */
package com.jalsafen.studentapp.presenter;

import android.content.Context;

import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.base.BaseBean;
import com.jalsafen.studentapp.entity.VolcCoursewareEntity;

import app.util.ResourceUtils;

import java.util.Map;

import app.contract.ApiContracts;
import app.contract.StudentApiRepository;

import rx.subscriptions.CompositeSubscription;

import subscriber.ResponseSubscriber;

public class GetCoursewareDetailPresenter implements ApiContracts.CoursewareDetailPresenter {

    private CompositeSubscription compositeSubscription;
    private ApiContracts.CoursewareDetailView getCoursewareDetailView;
    private ApiContracts.CoursewareDetailModel getCoursewareDetailModel;

    /**
     * Every call builds a new StudentApiRepository and CompositeSubscription, replacing any from a previous attach.
     */
    @Override
    public void attachView(ApiContracts.CoursewareDetailView view) {
        getCoursewareDetailView = view;
        getCoursewareDetailModel = new StudentApiRepository();
        compositeSubscription = new CompositeSubscription();

    }

    @Override
    public void detachView() {
        // Throws NullPointerException if attachView never ran; otherwise unsubscribes all
        // registered subscribers and keeps the container reusable.
        compositeSubscription.clear();
    }

    @Override
    public void loadGetCoursewareDetail(Context context, Map<String, String> requestBody, boolean isLoadingShow) {
        if(isLoadingShow){
            getCoursewareDetailView.showLoadingDialog(ResourceUtils.getString(R.string.net_loading),false);
        }
        ResponseSubscriber<BaseBean<VolcCoursewareEntity>> subscriber = new ResponseSubscriber<BaseBean<VolcCoursewareEntity>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                // The dialog is hidden on failure even when this load did not show it.
                getCoursewareDetailView.hideLoadingDialog();
                // The generic net_error resource stands in for the Throwable's message.
                getCoursewareDetailView.showCoursewareDetailError(ResourceUtils.getString(R.string.net_error));
            }

            @Override
            public void onNext(BaseBean<VolcCoursewareEntity> volcCoursewareEntity) {
                getCoursewareDetailView.hideLoadingDialog();
                // A response that arrives with isSuccess() false is reported via getDesc() through
                // the same error callback as a failed request.
                if (volcCoursewareEntity.isSuccess()) {
                    getCoursewareDetailView.showCoursewareDetail(volcCoursewareEntity.getData());
                } else {
                    getCoursewareDetailView.showCoursewareDetailError(volcCoursewareEntity.getDesc());
                }
            }
        };
        // Registering first lets detachView cancel a request whose response has not arrived yet.
        compositeSubscription.add(subscriber);
        getCoursewareDetailModel.getCoursewareDetail(subscriber, requestBody);

    }
}
