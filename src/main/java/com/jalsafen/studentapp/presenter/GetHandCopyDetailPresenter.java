/*
 * Fetches the details of a hand-copy item and hands them to an attached view. attachView must be
 * called first, because it stores the view and creates the StudentApiRepository model and the
 * CompositeSubscription; until then the load would use null fields. A load can show a loading
 * dialog, then gives an inline subscriber and the request map to the model. When the subscriber is
 * called it hides the dialog and passes the data to the success callback or a message to the
 * failure callback.
 */
package com.jalsafen.studentapp.presenter;

import android.content.Context;

import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.base.BaseBean;
import com.jalsafen.studentapp.entity.GetHandCopyDetailResEntity;

import app.util.ResourceUtils;

import java.util.Map;

import app.contract.ApiContracts;
import app.contract.StudentApiRepository;

import rx.subscriptions.CompositeSubscription;

import subscriber.ResponseSubscriber;

public class GetHandCopyDetailPresenter implements ApiContracts.GetHandCopyDetailPresenter2 {
    private ApiContracts.GetHandCopyDetailView getHandCopyDetailView;
    private ApiContracts.GetHandCopyDetailModel getHandCopyDetailModel;
    private CompositeSubscription compositeSubscription;

    @Override
    public void loadGetHandCopyDetail(Context mContext, Map<String, String> map, boolean showLoading) {
        // With showLoading false nothing is shown, but both callbacks still call
        // hideLoadingDialog.
        if (showLoading) {
            getHandCopyDetailView.showLoadingDialog(ResourceUtils.getString(R.string.net_loading), false);
        }
        // The subscriber is passed straight to the model and is not registered in
        // compositeSubscription.
        getHandCopyDetailModel.requestGetHandCopyDetail(new ResponseSubscriber<BaseBean<GetHandCopyDetailResEntity>>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                getHandCopyDetailView.hideLoadingDialog();
                // A transport failure is reduced to the localized network error string.
                getHandCopyDetailView.onGetHandCopyDetailFailed(ResourceUtils.getString(R.string.net_error));
            }

            @Override
            public void onNext(BaseBean<GetHandCopyDetailResEntity> getHandCopyDetailResEntityBaseBean) {
                getHandCopyDetailView.hideLoadingDialog();
                // On a failed isSuccess the server's desc is passed as the message, and its code
                // is not used.
                if (getHandCopyDetailResEntityBaseBean.isSuccess()) {
                    getHandCopyDetailView.onGetHandCopyDetailSuccess(getHandCopyDetailResEntityBaseBean.getData());
                } else {
                    getHandCopyDetailView.onGetHandCopyDetailFailed(getHandCopyDetailResEntityBaseBean.getDesc());
                }
            }
        }, map);
    }

    @Override
    public void attachView(ApiContracts.GetHandCopyDetailView view) {
        getHandCopyDetailView = view;
        // Each attach builds a new repository instance for this presenter.
        getHandCopyDetailModel = new StudentApiRepository();
        compositeSubscription = new CompositeSubscription();
    }

    @Override
    public void detachView() {
        // clear empties the composite created by attachView.
        compositeSubscription.clear();
    }
}
