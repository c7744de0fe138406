/*
 * Loads GetAllAdminUserListResEntity data for an attached view. attachView stores the view and
 * creates a StudentApiRepository model and a CompositeSubscription. loadGetAllAdminUserListList
 * can show a loading dialog, then hands params and a fresh ResponseSubscriber to
 * requestGetAllAdminUserList. The subscriber hides the dialog and reports data or a failure
 * message. Calling any other method before attachView throws NullPointerException.
 */
package com.jalsafen.studentapp.presenter;

import android.content.Context;

import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.base.BaseBean;
import com.jalsafen.studentapp.entity.GetAllAdminUserListResEntity;

import app.util.ResourceUtils;

import java.util.Map;

import app.contract.ApiContracts;
import app.contract.StudentApiRepository;

import rx.subscriptions.CompositeSubscription;

import subscriber.ResponseSubscriber;

public class GetAllAdminUserListPresenter implements ApiContracts.GetAllAdminUserListPresenter2{
    private ApiContracts.GetAllAdminUserListModel getAllAdminUserListModel;
    private ApiContracts.GetAllAdminUserListView getAllAdminUserListView;
    private CompositeSubscription compositeSubscription;

    @Override
    public void detachView() {
        // clear() rather than unsubscribe() keeps the composite usable, so the presenter can load
        // again without a new attach.
        compositeSubscription.clear();
    }

    @Override
    public void loadGetAllAdminUserListList(Context context, Map<String, String> params, boolean isShowLoading) {
        if (isShowLoading) {
            getAllAdminUserListView.showLoadingDialog(ResourceUtils.getString(R.string.net_loading), false);
        }

        getAllAdminUserListModel.requestGetAllAdminUserList(new ResponseSubscriber<BaseBean<GetAllAdminUserListResEntity>>() {
            // Empty, because the dialog and the view are already handled in onNext or onError.
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                getAllAdminUserListView.hideLoadingDialog();

                getAllAdminUserListView.onGetAllAdminUserListFailed(ResourceUtils.getString(R.string.net_error));
            }

            @Override
            public void onNext(BaseBean<GetAllAdminUserListResEntity> homeModelResponseBean) {
                getAllAdminUserListView.hideLoadingDialog();

                // A delivered bean can still fail: isSuccess() false sends its getDesc() to the
                // same failure callback that onError uses with net_error.
                if (homeModelResponseBean.isSuccess()) {
                    getAllAdminUserListView.onGetAllAdminUserListSuccess(homeModelResponseBean.getData());
                } else  {
                    getAllAdminUserListView.onGetAllAdminUserListFailed(homeModelResponseBean.getDesc());
                }
            }

        }, params);
    }

    @Override
    public void attachView(ApiContracts.GetAllAdminUserListView view) {
        this.getAllAdminUserListView = view;
        // Each attach builds a new repository, and any earlier view, model and composite are
        // replaced.
        this.getAllAdminUserListModel = new StudentApiRepository();
        compositeSubscription = new CompositeSubscription();
    }
}
