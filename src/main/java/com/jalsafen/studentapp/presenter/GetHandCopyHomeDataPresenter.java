/*
 * Loads the data for the hand-copy home screen and reports it to an attached view. attachView has
 * to run before loadGetHandCopyHomeData, because it stores the view and creates the
 * StudentApiRepository model and the CompositeSubscription that the load relies on. A load
 * optionally shows a loading dialog, then gives an inline subscriber and the request map to the
 * model. The subscriber hides the dialog and calls the success callback with the data, or the
 * failure callback with a message, which is the network error text or the server's desc.
 */
package com.jalsafen.studentapp.presenter;

import android.content.Context;

import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.base.BaseBean;
import com.jalsafen.studentapp.entity.GetHandCopyHomeDataResEntity;

import app.util.ResourceUtils;

import java.util.Map;

import app.contract.ApiContracts;
import app.contract.StudentApiRepository;

import rx.subscriptions.CompositeSubscription;

import subscriber.ResponseSubscriber;

public class GetHandCopyHomeDataPresenter implements ApiContracts.GetHandCopyHomeDataPresenter2 {
    private ApiContracts.GetHandCopyHomeDataView getHandCopyHomeDataView;
    private ApiContracts.GetHandCopyHomeDataModel getHandCopyHomeDataModel;
    private CompositeSubscription compositeSubscription;

    @Override
    public void loadGetHandCopyHomeData(Context mContext, Map<String, String> map, boolean showLoading) {
        // The showLoading flag only controls showing the dialog; hiding happens in both outcomes
        // whatever the flag is.
        if (showLoading) {
            getHandCopyHomeDataView.showLoadingDialog(ResourceUtils.getString(R.string.net_loading), false);
        }
        // The subscriber is not added to compositeSubscription before it is handed to the model.
        getHandCopyHomeDataModel.requestGetHandCopyHomeData(new ResponseSubscriber<BaseBean<GetHandCopyHomeDataResEntity>>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                getHandCopyHomeDataView.hideLoadingDialog();
                // On a transport error only the localized network error text is passed, with no
                // code.
                getHandCopyHomeDataView.onGetHandCopyHomeDataFailed(ResourceUtils.getString(R.string.net_error));
            }

            @Override
            public void onNext(BaseBean<GetHandCopyHomeDataResEntity> getHandCopyHomeDataResEntityBaseBean) {
                getHandCopyHomeDataView.hideLoadingDialog();
                // When isSuccess is false, the bean's desc becomes the failure message and its
                // code is ignored.
                if (getHandCopyHomeDataResEntityBaseBean.isSuccess()) {
                    getHandCopyHomeDataView.onGetHandCopyHomeDataSuccess(getHandCopyHomeDataResEntityBaseBean.getData());
                } else {
                    getHandCopyHomeDataView.onGetHandCopyHomeDataFailed(getHandCopyHomeDataResEntityBaseBean.getDesc());
                }
            }
        }, map);
    }

    @Override
    public void attachView(ApiContracts.GetHandCopyHomeDataView view) {
        getHandCopyHomeDataView = view;
        getHandCopyHomeDataModel = new StudentApiRepository();
        compositeSubscription = new CompositeSubscription();
    }

    @Override
    public void detachView() {
        // clear empties the composite set up in attachView.
        compositeSubscription.clear();
    }
}
