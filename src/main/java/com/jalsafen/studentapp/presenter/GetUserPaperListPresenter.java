/*
 * Requests the user's paper list from StudentApiRepository and reports data or a failure message
 * to the attached view, optionally behind a loading dialog. The subscriber is created inline and
 * passed to the model with the params. attachView must be called first, because it sets the view,
 * model and composite that the other methods use.
 */
package com.jalsafen.studentapp.presenter;

import android.content.Context;

import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.base.BaseBean;
import com.jalsafen.studentapp.entity.GetUserPaperListResEntity;

import app.util.ResourceUtils;

import java.util.Map;

import app.contract.ApiContracts;
import app.contract.StudentApiRepository;

import rx.subscriptions.CompositeSubscription;

import subscriber.ResponseSubscriber;

public class GetUserPaperListPresenter implements ApiContracts.UserPaperListPresenter{
    /**
     * Created by attachView and cleared by detachView; null before the first attach.
     */
    private CompositeSubscription compositeSubscription;
    private ApiContracts.UserPaperListModel getUserPaperListModel;
    private ApiContracts.UserPaperListView getUserPaperListView;

    @Override
    public void detachView() {
        // clear() unsubscribes whatever subscriptions the composite holds at that moment.
        compositeSubscription.clear();
    }

    @Override
    public void loadGetUserPaperList(final Context context, Map<String, String> params, boolean showLoading) {
        if (showLoading) {
            // Opened only for showLoading true, though onNext and onError always call
            // hideLoadingDialog.
            getUserPaperListView.showLoadingDialog(ResourceUtils.getString(R.string.net_loading), false);
        }

        getUserPaperListModel.requestGetUserPaperList(new ResponseSubscriber<BaseBean<GetUserPaperListResEntity>>() {
            @Override
            public void onNext(BaseBean<GetUserPaperListResEntity> getUserPaperListResEntityBaseBean) {
                getUserPaperListView.hideLoadingDialog();
                // A response with isSuccess false goes to the failure callback with the server's
                // desc text, not the network-error string.
                if (getUserPaperListResEntityBaseBean.isSuccess()) {
                    getUserPaperListView.onGetUserPaperListSuccess(getUserPaperListResEntityBaseBean.getData());
                } else{
                    getUserPaperListView.onGetUserPaperListFailed(getUserPaperListResEntityBaseBean.getDesc());
                }
            }

            // Left empty, since the dialog is closed by onNext or onError.
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                // All stream errors produce the same net_error message; the exception itself never
                // reaches the view.
                getUserPaperListView.hideLoadingDialog();
                getUserPaperListView.onGetUserPaperListFailed(ResourceUtils.getString(R.string.net_error));
            }
        },params);
    }

    @Override
    public void attachView(ApiContracts.UserPaperListView getUserPaperListView) {
        // A second attach replaces view, model and composite with new instances.
        this.getUserPaperListView = getUserPaperListView;
        this.getUserPaperListModel = new StudentApiRepository();
        this.compositeSubscription = new CompositeSubscription();
    }
}
