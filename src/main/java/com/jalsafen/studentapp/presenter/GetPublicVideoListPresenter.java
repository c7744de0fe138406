/*
 * Fetches the public video list for an attached view and hands the result or an error message back
 * to that view. attachView sets up the view, the repository and the subscription composite, and
 * must precede loadGetPublicVideoList and detachView. Subscribers are tracked in the composite so
 * that detaching cancels outstanding requests.
 */
package com.jalsafen.studentapp.presenter;

import android.content.Context;

import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.base.BaseBean;
import com.jalsafen.studentapp.entity.GetPublicVideoListResEntity;

import app.util.ResourceUtils;

import java.util.Map;

import app.contract.ApiContracts;
import app.contract.StudentApiRepository;

import rx.subscriptions.CompositeSubscription;

import subscriber.ResponseSubscriber;

public class GetPublicVideoListPresenter implements ApiContracts.PublicVideoListPresenter {

    private ApiContracts.PublicVideoListView getPublicVideoListView;
    private ApiContracts.PublicVideoListModel getPublicVideoListModel;
    /**
     * Collects one subscriber per load; emptied by detachView.
     */
    private CompositeSubscription compositeSubscription;

    @Override
    public void attachView(ApiContracts.PublicVideoListView getPublicVideoListView) {
        this.getPublicVideoListView = getPublicVideoListView;
        getPublicVideoListModel = new StudentApiRepository();
        compositeSubscription = new CompositeSubscription();
    }

    @Override
    public void detachView() {
        // Unsubscribes every pending list request; the composite stays open for reuse after
        // clear().
        compositeSubscription.clear();
    }

    @Override
    public void loadGetPublicVideoList(Context context, Map<String, String> paramsMap, boolean isShowDialog) {
        if (isShowDialog) {
            getPublicVideoListView.showLoadingDialog(ResourceUtils.getStringById(R.string.net_loading), false);
        }
        // isSuccess() true passes getData() to onPublicVideoListSuccess, otherwise the server's
        // getDesc() text goes to onPublicVideoListFailed; onError covers a thrown error with the
        // net_error string, and onCompleted has nothing left to do.
        ResponseSubscriber<BaseBean<GetPublicVideoListResEntity>> subscriber = new ResponseSubscriber<BaseBean<GetPublicVideoListResEntity>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                getPublicVideoListView.hideLoadingDialog();
                getPublicVideoListView.onPublicVideoListFailed(ResourceUtils.getStringById(R.string.net_error));
            }

            @Override
            public void onNext(BaseBean<GetPublicVideoListResEntity> getPublicVideoListResBaseBean) {
                getPublicVideoListView.hideLoadingDialog();
                if (getPublicVideoListResBaseBean.isSuccess()) {
                    getPublicVideoListView.onPublicVideoListSuccess(getPublicVideoListResBaseBean.getData());
                } else {
                    getPublicVideoListView.onPublicVideoListFailed(getPublicVideoListResBaseBean.getDesc());
                }
            }
        };
        // Tracked before the request is issued, so detachView can stop it at any point.
        compositeSubscription.add(subscriber);
        getPublicVideoListModel.requestPublicVideoList(subscriber, paramsMap);
    }
}
