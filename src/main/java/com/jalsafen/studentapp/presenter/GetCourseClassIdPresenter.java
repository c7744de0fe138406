/*
 * Retrieves a course class id and reports it to a view. attachView must come first: it sets the
 * view, creates the repository model and creates the subscription container. loadGetCourseClassId
 * may show a dialog and calls requestGetCourseClassId with an anonymous subscriber and the
 * parameter map. The subscriber ends the dialog and picks the success or failure callback from the
 * response.
 */
package com.jalsafen.studentapp.presenter;

import android.content.Context;

import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.base.BaseBean;
import com.jalsafen.studentapp.entity.GetCourseClassIdResEntity;

import app.util.ResourceUtils;

import java.util.Map;

import app.contract.ApiContracts;
import app.contract.StudentApiRepository;

import rx.subscriptions.CompositeSubscription;

import subscriber.ResponseSubscriber;

public class GetCourseClassIdPresenter implements ApiContracts.GetCourseClassIdPresenter {

    private ApiContracts.GetCourseClassIdView getCourseClassIdView;
    private ApiContracts.GetCourseClassIdModel getCourseClassIdModel;
    private CompositeSubscription compositeSubscription;

    @Override
    public void loadGetCourseClassId(Context context, Map<String, String> map, boolean isShowDialog) {
        // Only the dialog call depends on the flag; the request is issued in either case.
        if (isShowDialog)
            getCourseClassIdView.showLoadingDialog(ResourceUtils.getString(R.string.net_loading), false);
        getCourseClassIdModel.requestGetCourseClassId(new ResponseSubscriber<BaseBean<GetCourseClassIdResEntity>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                getCourseClassIdView.hideLoadingDialog();
                // On error the view receives the localized net_error text rather than anything
                // from the Throwable.
                getCourseClassIdView.onGetCourseClassIdFailed(ResourceUtils.getString(R.string.net_error));
            }

            @Override
            public void onNext(BaseBean<GetCourseClassIdResEntity> data) {
                getCourseClassIdView.hideLoadingDialog();
                // The branch follows the response's own success flag. A failed body passes its
                // description text to onGetCourseClassIdFailed.
                if (data.isSuccess()) {
                    getCourseClassIdView.onGetCourseClassIdSuccess(data.getData());
                } else {
                    getCourseClassIdView.onGetCourseClassIdFailed(data.getDesc());
                }
            }
        }, map);
    }

    @Override
    public void attachView(ApiContracts.GetCourseClassIdView getCourseClassIdView) {
        // The parameter has the same name as the field, so the this qualifier is needed for the
        // assignment to reach the field.
        this.getCourseClassIdView = getCourseClassIdView;
        getCourseClassIdModel = new StudentApiRepository();
        compositeSubscription = new CompositeSubscription();
    }

    @Override
    public void detachView() {
        compositeSubscription.clear();
    }
}
