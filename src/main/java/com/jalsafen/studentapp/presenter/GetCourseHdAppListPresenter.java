/*
 * Requests the course HD app list through StudentApiRepository and passes the result or an error
 * text to the attached view. attachView sets the view, model and composite that the other methods
 * use, so it has to come first. loadGetCourseHdAppList builds its subscriber inline and hands it
 * to requestGetCourseHdAppList together with the request map.
 */
package com.jalsafen.studentapp.presenter;

import android.content.Context;

import app.contract.ApiContracts;
import app.contract.StudentApiRepository;
import app.util.ResourceUtils;

import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.base.BaseBean;
import com.jalsafen.studentapp.entity.GetCourseHdAppListResEntity;

import java.util.Map;

import rx.subscriptions.CompositeSubscription;

import subscriber.ResponseSubscriber;

public class GetCourseHdAppListPresenter implements ApiContracts.GetCourseHdAppListPresenter2 {

    private ApiContracts.GetCourseHdAppListApi getCourseHdAppListModel;
    private ApiContracts.GetCourseHdAppListView getCourseHdAppListView;
    private CompositeSubscription compositeSubscription;


    @Override
    public void detachView() {
        // clear() unsubscribes whatever the composite holds and leaves it open for further adds.
        compositeSubscription.clear();
    }

    @Override
    public void loadGetCourseHdAppList(Context context, Map<String, String> map, boolean showLoading) {
        if (showLoading){
            getCourseHdAppListView.showLoadingDialog(ResourceUtils.getString(R.string.net_loading), false);
        }
        getCourseHdAppListModel.requestGetCourseHdAppList(new ResponseSubscriber<BaseBean<GetCourseHdAppListResEntity>>() {
            // Nothing to do on completion, because onNext already closes the dialog and reports
            // the result.
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                getCourseHdAppListView.hideLoadingDialog();
                // The Throwable is not shown; every thrown failure becomes the net_error string.
                getCourseHdAppListView.onGetCourseHdAppListFailed(ResourceUtils.getString(R.string.net_error));
            }

            @Override
            public void onNext(BaseBean<GetCourseHdAppListResEntity> stringBaseResponse) {
                getCourseHdAppListView.hideLoadingDialog();
                // isSuccess decides between the success callback with getData and the failure
                // callback with the response's desc.
                if (stringBaseResponse.isSuccess()) {
                    getCourseHdAppListView.onGetCourseHdAppListSuccess(stringBaseResponse.getData());
                } else {
                    getCourseHdAppListView.onGetCourseHdAppListFailed(stringBaseResponse.getDesc());
                }
            }
        }, map);
    }

    @Override
    public void attachView(ApiContracts.GetCourseHdAppListView getCourseHdAppListView) {
        this.getCourseHdAppListView = getCourseHdAppListView;
        getCourseHdAppListModel = new StudentApiRepository();
        compositeSubscription = new CompositeSubscription();
    }
}
