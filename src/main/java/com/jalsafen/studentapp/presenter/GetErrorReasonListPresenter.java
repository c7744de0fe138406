/*
 * Fetches the error-reason list for an attached view and reports the outcome back to it.
 * attachView has to run first, because it sets the view, a new StudentApiRepository as the model
 * and a new CompositeSubscription, and all three fields stay null until then.
 * loadGetErrorReasonList may show a loading dialog. It then hands the request map and an anonymous
 * ResponseSubscriber to the model, and that subscriber's callbacks close the dialog and call
 * either the success or the failure method on the view.
 */
package com.jalsafen.studentapp.presenter;

import android.content.Context;

import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.base.BaseBean;
import com.jalsafen.studentapp.entity.GetErrorReasonListResEntity;

import app.util.ResourceUtils;

import java.util.Map;

import app.contract.ApiContracts;
import app.contract.StudentApiRepository;

import rx.subscriptions.CompositeSubscription;

import subscriber.ResponseSubscriber;

public class GetErrorReasonListPresenter implements ApiContracts.ErrorReasonListPresenter {

    private ApiContracts.ErrorReasonListView getErrorReasonListView;
    private ApiContracts.ErrorReasonListModel getErrorReasonListModel;
    private CompositeSubscription compositeSubscription;

    @Override
    public void detachView() {
        compositeSubscription.clear();
    }

    @Override
    public void loadGetErrorReasonList(Context context, Map<String, String> map, boolean isLoading) {

        if (isLoading) {
            // The dialog is shown only on request, yet hideLoadingDialog is called on every
            // outcome below, so the view must tolerate hiding a dialog it never opened.
            getErrorReasonListView.showLoadingDialog(ResourceUtils.getString2(R.string.net_loading), false);
        }

        getErrorReasonListModel.requestErrorReasonList(new ResponseSubscriber<BaseBean<GetErrorReasonListResEntity>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                getErrorReasonListView.hideLoadingDialog();
                // The Throwable's own message is dropped, and the view always receives the fixed
                // net_error text here.
                getErrorReasonListView.onErrorReasonListFailed(ResourceUtils.getString2(R.string.net_error));
            }

            @Override
            public void onNext(BaseBean<GetErrorReasonListResEntity> baseBean) {
                getErrorReasonListView.hideLoadingDialog();
                if (baseBean.isSuccess()) {
                    getErrorReasonListView.onErrorReasonListSuccess(baseBean.getData());
                } else {
                    getErrorReasonListView.onErrorReasonListFailed(baseBean.getDesc());
                }
            }
        }, map);
    }

    @Override
    public void attachView(ApiContracts.ErrorReasonListView view) {
        getErrorReasonListView = view;
        getErrorReasonListModel = new StudentApiRepository();
        compositeSubscription = new CompositeSubscription();
    }
}
