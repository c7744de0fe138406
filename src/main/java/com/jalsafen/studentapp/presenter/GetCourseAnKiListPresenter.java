/*
 * Loads the course AnKi list for an attached view and tracks each request in a
 * CompositeSubscription. loadGetCourseAnKiList may show a loading dialog, then creates a
 * subscriber and registers it with the holder. It then passes the subscriber with params to the
 * repository's getCourseAnKiList. The subscriber hides the dialog and calls showCourseAnKiList or
 * showCourseAnKiListError.
 */
package com.jalsafen.studentapp.presenter;

import android.content.Context;

import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.base.BaseBean;
import com.jalsafen.studentapp.entity.GetCourseAnKiListResEntity;

import java.util.Map;

import app.contract.ApiContracts;
import app.contract.StudentApiRepository;
import app.util.ResourceUtils;
import rx.subscriptions.CompositeSubscription;
import subscriber.ResponseSubscriber;

/**
 * Presenter for ApiContracts.CourseAnKiListPresenter. attachView must run first: it sets the view, the model
 * and the subscription holder that the other methods use.
 */
public class GetCourseAnKiListPresenter implements ApiContracts.CourseAnKiListPresenter {

    private ApiContracts.CourseAnKiListView getCourseAnKiListView;
    private ApiContracts.CourseAnKiListModel getCourseAnKiListModel;
    /**
     * Accumulates one subscriber per load call until detachView clears them.
     */
    private CompositeSubscription compositeSubscription;

    @Override
    public void attachView(ApiContracts.CourseAnKiListView view) {
        getCourseAnKiListView = view;
        getCourseAnKiListModel = new StudentApiRepository();
        compositeSubscription = new CompositeSubscription();
    }

    /**
     * clear unsubscribes every tracked request and empties the holder; unlike unsubscribe, it
     * still accepts additions afterwards.
     */
    @Override
    public void detachView() {
        compositeSubscription.clear();
    }

    /**
     * Several loads can be pending at once, each with its own subscriber in the holder;
     * isShowLoading affects only the dialog.
     */
    @Override
    public void loadGetCourseAnKiList(Context context, Map<String, String> params, boolean isShowLoading) {

        if (isShowLoading) {
            getCourseAnKiListView.showLoadingDialog(ResourceUtils.getString2(R.string.net_loading), false);
        }

        ResponseSubscriber<BaseBean<GetCourseAnKiListResEntity>> subscriber = new ResponseSubscriber<BaseBean<GetCourseAnKiListResEntity>>() {
            @Override
            public void onCompleted() {
            }

            // Transport errors are reduced to the net_error resource string before they reach the
            // view.
            @Override
            public void onError(Throwable e) {
                getCourseAnKiListView.hideLoadingDialog();
                getCourseAnKiListView.showCourseAnKiListError(ResourceUtils.getString2(R.string.net_error));
            }

            // The server's verdict comes from isSuccess(); on false, bean.getDesc() supplies the
            // message shown by showCourseAnKiListError.
            @Override
            public void onNext(BaseBean<GetCourseAnKiListResEntity> bean) {
                getCourseAnKiListView.hideLoadingDialog();
                if (bean.isSuccess()) {
                    getCourseAnKiListView.showCourseAnKiList(bean.getData());
                } else {
                    getCourseAnKiListView.showCourseAnKiListError(bean.getDesc());
                }
            }
        };
        // Registered before the fetch so that detachView can cancel it even if the response has
        // not yet arrived.
        compositeSubscription.add(subscriber);
        getCourseAnKiListModel.getCourseAnKiList(subscriber, params);
    }
}
