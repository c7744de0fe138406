/*
 * Requests the complete course list and reports the result to the attached view. attachView must
 * run first: it stores the view and creates the repository and the subscription holder that every
 * later call relies on. Each call to loadGetAllCourseList builds a new subscriber, registers it,
 * then passes it with the parameter map to the repository. The subscriber hides the loading dialog
 * and sends successful data to onAllCourseListSuccess, and anything else to onAllCourseListFailed.
 */
package com.jalsafen.studentapp.presenter;

import android.content.Context;

import app.contract.ApiContracts;
import app.contract.StudentApiRepository;
import app.util.ResourceUtils;

import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.base.BaseBean;
import com.jalsafen.studentapp.entity.GetAllCourseListResEntity;

import java.util.Map;

import rx.subscriptions.CompositeSubscription;

import subscriber.ResponseSubscriber;

public class GetAllCourseListPresenter implements ApiContracts.AllCourseListPresenter {
    private ApiContracts.AllCourseListView getAllCourseListView;
    private ApiContracts.AllCourseListModel getAllCourseListModel;
    private CompositeSubscription compositeSubscription;

    @Override
    public void detachView() {
        // clear() unsubscribes every pending request but leaves the holder usable, so loading can
        // resume after a detach; calling this before attachView throws because the field is still
        // null.
        compositeSubscription.clear();
    }

    @Override
    public void attachView(ApiContracts.AllCourseListView view) {
        this.getAllCourseListView = view;
        getAllCourseListModel = new StudentApiRepository();
        compositeSubscription = new CompositeSubscription();
    }

    @Override
    public void loadGetAllCourseList(Context context, Map<String, String> p, boolean showLoading) {
        if (showLoading)
            getAllCourseListView.showLoadingDialog(ResourceUtils.getString2(R.string.net_loading), false);
        ResponseSubscriber<BaseBean<GetAllCourseListResEntity>> subscriber = new ResponseSubscriber<BaseBean<GetAllCourseListResEntity>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                // No server message exists on this path, so a generic network-error string stands
                // in for whatever exception arrived.
                getAllCourseListView.hideLoadingDialog();
                getAllCourseListView.onAllCourseListFailed(ResourceUtils.getString2(R.string.net_error));
            }

            @Override
            public void onNext(BaseBean<GetAllCourseListResEntity> courseListEntityBaseBean) {
                getAllCourseListView.hideLoadingDialog();
                // The dialog is hidden even if showLoading was false, so the view's hide must cope
                // with no dialog being open; a body flagged unsuccessful has its own description
                // forwarded as the failure text.
                if (courseListEntityBaseBean.isSuccess()) {
                    getAllCourseListView.onAllCourseListSuccess(courseListEntityBaseBean.getData());
                } else {
                    getAllCourseListView.onAllCourseListFailed(courseListEntityBaseBean.getDesc());
                }

            }
        };
        // Registering before the request starts lets detachView cancel it even if no response has
        // arrived yet.
        compositeSubscription.add(subscriber);
        getAllCourseListModel.requestAllCourseList(subscriber, p);
    }
}
