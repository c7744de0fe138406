/*
 * Fetches course card info for an attached view. loadGetCourseCardInfo optionally shows a loading
 * dialog, then passes a response subscriber and the caller's parameter map to the repository. The
 * subscriber routes the outcome back to the view as either the payload or an error message.
 * attachView must run before any load, because only it fills the view, model and subscription
 * fields that the load path dereferences.
 */
package com.jalsafen.studentapp.presenter;

import android.content.Context;

import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.base.BaseBean;
import com.jalsafen.studentapp.entity.GetCourseCardInfoResEntity;

import app.util.ResourceUtils;

import java.util.Map;

import app.contract.ApiContracts;
import app.contract.StudentApiRepository;

import rx.subscriptions.CompositeSubscription;

import subscriber.ResponseSubscriber;

public class GetCourseCardInfoPresenter implements ApiContracts.CourseCardInfoPresenter {

    private ApiContracts.CourseCardInfoView getCourseCardInfoView;
    private ApiContracts.CourseCardInfoModel getCourseCardInfoModel;
    private CompositeSubscription compositeSubscription;

    @Override
    public void loadGetCourseCardInfo(Context context, Map<String, String> map, boolean isShowDialog) {
        // The dialog is optional, but both callbacks below still call hideLoadingDialog, so the
        // view also gets that call when nothing was shown.
        if (isShowDialog)
            getCourseCardInfoView.showLoadingDialog(ResourceUtils.getString(R.string.net_loading), false);
        getCourseCardInfoModel.fetchCourseCardInfo(new ResponseSubscriber<BaseBean<GetCourseCardInfoResEntity>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                getCourseCardInfoView.hideLoadingDialog();
                // Transport failures report a generic localized network error string, not the
                // exception's own message.
                getCourseCardInfoView.showCourseCardInfoError(ResourceUtils.getString(R.string.net_error));
            }

            @Override
            public void onNext(BaseBean<GetCourseCardInfoResEntity> data) {
                getCourseCardInfoView.hideLoadingDialog();
                // A response can arrive and still report failure; the server's description text is
                // then shown instead of the data.
                if (data.isSuccess()) {
                    getCourseCardInfoView.showCourseCardInfo(data.getData());
                } else {
                    getCourseCardInfoView.showCourseCardInfoError(data.getDesc());
                }
            }
        }, map);
    }

    @Override
    public void attachView(ApiContracts.CourseCardInfoView courseCardInfoView) {
        getCourseCardInfoView = courseCardInfoView;
        // Each attach creates a new repository and subscription container, replacing any earlier
        // ones.
        getCourseCardInfoModel = new StudentApiRepository();
        compositeSubscription = new CompositeSubscription();
    }

    @Override
    public void detachView() {
        compositeSubscription.clear();
    }
}
