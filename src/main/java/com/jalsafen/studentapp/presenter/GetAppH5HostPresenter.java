/*
 * Requests the H5 host setting and delivers it to the attached view. attachView stores the view
 * and creates both the repository and the CompositeSubscription; loadGetAppH5Host uses both and
 * cannot run before it. A load may show a loading dialog, then registers a fresh subscriber and
 * hands it with the parameter map to requestGetAppH5Host. The subscriber hides the dialog on every
 * outcome and reports success through onGetAppH5HostSuccess, or failure through
 * onGetAppH5HostFailed with the server description or a network-error string.
 */
package com.jalsafen.studentapp.presenter;

import android.content.Context;

import app.contract.ApiContracts;
import app.contract.StudentApiRepository;
import app.util.ResourceUtils;

import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.base.BaseBean;
import com.jalsafen.studentapp.entity.GetAppH5HostResEntity;

import java.util.Map;

import rx.subscriptions.CompositeSubscription;

import subscriber.ResponseSubscriber;

public class GetAppH5HostPresenter implements ApiContracts.GetAppH5HostPresenter2 {
    private ApiContracts.GetAppH5HostView getAppH5HostView;
    private ApiContracts.GetAppH5HostModel getAppH5HostModel;
    private CompositeSubscription compositeSubscription;

    @Override
    public void detachView() {
        // Unsubscribes pending host requests while leaving the holder ready for reuse.
        compositeSubscription.clear();
    }

    @Override
    public void attachView(ApiContracts.GetAppH5HostView view) {
        this.getAppH5HostView = view;
        getAppH5HostModel = new StudentApiRepository();
        compositeSubscription = new CompositeSubscription();
    }

    @Override
    public void loadGetAppH5Host(Context context, Map<String, String> p, boolean showLoading) {
        if (showLoading)
            getAppH5HostView.showLoadingDialog(ResourceUtils.getString2(R.string.net_loading), false);
        ResponseSubscriber<BaseBean<GetAppH5HostResEntity>> subscriber = new ResponseSubscriber<BaseBean<GetAppH5HostResEntity>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                getAppH5HostView.hideLoadingDialog();
                // The exception is not shown; a resource string replaces it.
                getAppH5HostView.onGetAppH5HostFailed(ResourceUtils.getString2(R.string.net_error));
            }

            @Override
            public void onNext(BaseBean<GetAppH5HostResEntity> getAreaDataResEntityBaseBean) {
                getAppH5HostView.hideLoadingDialog();
                // Despite its name, this parameter holds the H5 host response; only its success
                // flag picks the branch, and its data is passed on unchecked.
                if (getAreaDataResEntityBaseBean.isSuccess()) {
                    getAppH5HostView.onGetAppH5HostSuccess(getAreaDataResEntityBaseBean.getData());
                } else {
                    getAppH5HostView.onGetAppH5HostFailed(getAreaDataResEntityBaseBean.getDesc());
                }
            }
        };
        // The subscriber is tracked before the request so a detach can cancel it mid-flight.
        compositeSubscription.add(subscriber);
        getAppH5HostModel.requestGetAppH5Host(subscriber, p);
    }
}
