/*
 * Requests a course H5 VOD link through StudentApiRepository and hands the data or an error text
 * to the attached view. attachView fills all three fields, so it must come before the other calls.
 * Each load registers its subscriber in the composite before starting the request, so detachView
 * can unsubscribe it.
 */
package com.jalsafen.studentapp.presenter;

import android.content.Context;

import app.contract.ApiContracts;
import app.contract.StudentApiRepository;
import app.util.ResourceUtils;

import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.base.BaseBean;
import com.jalsafen.studentapp.entity.GetCourseH5VodLinkResEntity;

import java.util.Map;

import rx.subscriptions.CompositeSubscription;

import subscriber.ResponseSubscriber;

public class GetCourseH5VodLinkPresenter implements ApiContracts.CourseH5VodLinkPresenter {

    private ApiContracts.CourseH5VodLinkModel getCourseH5VodLinkModel;
    private ApiContracts.CourseH5VodLinkView getCourseH5VodLinkView;
    private CompositeSubscription compositeSubscription;


    @Override
    public void detachView() {
        // clear() unsubscribes what was added but keeps the composite open for later loads, unlike
        // unsubscribe().
        compositeSubscription.clear();
    }

    @Override
    public void loadGetCourseH5VodLinkList(Context context, Map<String, String> map, boolean showLoading) {
        if (showLoading){
            // hideLoadingDialog runs in both callbacks below, even when this dialog was skipped.
            getCourseH5VodLinkView.showLoadingDialog(ResourceUtils.getString(R.string.net_loading), false);
        }
        ResponseSubscriber<BaseBean<GetCourseH5VodLinkResEntity>> subscriber = new ResponseSubscriber<BaseBean<GetCourseH5VodLinkResEntity>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                getCourseH5VodLinkView.hideLoadingDialog();
                // Any thrown failure shows the net_error string, and the Throwable itself is not
                // passed on.
                getCourseH5VodLinkView.showCourseH5VodLinkError(ResourceUtils.getString(R.string.net_error));
            }

            @Override
            public void onNext(BaseBean<GetCourseH5VodLinkResEntity> stringBaseResponse) {
                getCourseH5VodLinkView.hideLoadingDialog();
                // A delivered but unsuccessful response goes to the same error callback with its
                // desc text, so only the message tells it apart from a thrown failure.
                if (stringBaseResponse.isSuccess()) {
                    getCourseH5VodLinkView.showCourseH5VodLink(stringBaseResponse.getData());
                } else {
                    getCourseH5VodLinkView.showCourseH5VodLinkError(stringBaseResponse.getDesc());
                }
            }
        };
        compositeSubscription.add(subscriber);
        getCourseH5VodLinkModel.getCourseH5VodLinkList(subscriber, map);
    }

    @Override
    public void attachView(ApiContracts.CourseH5VodLinkView getCourseH5VodLinkView) {
        this.getCourseH5VodLinkView = getCourseH5VodLinkView;
        getCourseH5VodLinkModel = new StudentApiRepository();
        compositeSubscription = new CompositeSubscription();
    }
}
