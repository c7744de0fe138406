/*
 * Fetches the list of course content types for a view. The model field is typed as
 * GetCourseContentTypeListApi and is filled with a StudentApiRepository in attachView, along with
 * the view and a subscription container. loadGetCourseContentTypeList optionally shows a dialog,
 * then sends a subscriber and the parameter map to requestGetCourseContentTypeList. The subscriber
 * hides the dialog and routes data or a message to the matching view callback.
 */
package com.jalsafen.studentapp.presenter;

import android.content.Context;

import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.base.BaseBean;
import com.jalsafen.studentapp.entity.GetCourseContentTypeListResEntity;

import app.util.ResourceUtils;

import java.util.Map;

import app.contract.ApiContracts;
import app.contract.StudentApiRepository;

import rx.subscriptions.CompositeSubscription;

import subscriber.ResponseSubscriber;

public class GetCourseContentTypeListPresenter implements ApiContracts.GetCourseContentTypeListPresenter2 {

    private ApiContracts.GetCourseContentTypeListView getCourseContentTypeListView;
    /**
     * The interface type here differs from the Model-named fields of the sibling presenters, yet
     * the same repository class is assigned to it.
     */
    private ApiContracts.GetCourseContentTypeListApi getCourseContentTypeListModel;
    private CompositeSubscription compositeSubscription;

    @Override
    public void loadGetCourseContentTypeList(Context context, Map<String, String> map, boolean isShowDialog) {
        // The flag governs only showing the dialog; both callbacks hide it unconditionally.
        if (isShowDialog)
            getCourseContentTypeListView.showLoadingDialog(ResourceUtils.getString(R.string.net_loading), false);
        getCourseContentTypeListModel.requestGetCourseContentTypeList(new ResponseSubscriber<BaseBean<GetCourseContentTypeListResEntity>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                getCourseContentTypeListView.hideLoadingDialog();
                // A request failure always yields the net_error resource string.
                getCourseContentTypeListView.onGetCourseContentTypeListFailed(ResourceUtils.getString(R.string.net_error));
            }

            @Override
            public void onNext(BaseBean<GetCourseContentTypeListResEntity> data) {
                getCourseContentTypeListView.hideLoadingDialog();
                // Success depends on the flag inside the response. Without it, the server's
                // description is passed to onGetCourseContentTypeListFailed.
                if (data.isSuccess()) {
                    getCourseContentTypeListView.onGetCourseContentTypeListSuccess(data.getData());
                } else {
                    getCourseContentTypeListView.onGetCourseContentTypeListFailed(data.getDesc());
                }
            }
        }, map);
    }

    @Override
    public void attachView(ApiContracts.GetCourseContentTypeListView getCourseContentTypeListView) {
        // The shadowing parameter name means this assignment needs the this qualifier to set the
        // field.
        this.getCourseContentTypeListView = getCourseContentTypeListView;
        getCourseContentTypeListModel = new StudentApiRepository();
        compositeSubscription = new CompositeSubscription();
    }

    @Override
    public void detachView() {
        compositeSubscription.clear();
    }
}
