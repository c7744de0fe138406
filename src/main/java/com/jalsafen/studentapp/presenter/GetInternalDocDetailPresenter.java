/*
 * Loads the details of one internal document and reports them to the attached view, keeping the
 * request cancellable. attachView creates the repository and the composite and must run before
 * loadGetInternalDocDetail or detachView. A load optionally shows a loading dialog and builds a
 * subscriber. It adds the subscriber to the composite and then starts the request, so detachView
 * can stop callbacks to the view. onNext or onError hides the dialog and reports either the data
 * or a message.
 */
package com.jalsafen.studentapp.presenter;

import android.content.Context;

import app.util.ResourceUtils;

import app.contract.ApiContracts;
import app.contract.StudentApiRepository;

import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.base.BaseBean;
import com.jalsafen.studentapp.entity.GetInternalDocDetailResEntity;

import java.util.Map;

import rx.subscriptions.CompositeSubscription;

import subscriber.ResponseSubscriber;

public class GetInternalDocDetailPresenter implements ApiContracts.GetInternalDocDetailPresenter2 {
    private ApiContracts.GetInternalDocDetailView getInternalDocDetailView;
    private ApiContracts.GetInternalDocDetailModel getInternalDocDetailModel;
    /**
     * Collects the subscriber of each request, so that one unsubscribe in detachView stops all of
     * them.
     */
    private CompositeSubscription compositeSubscription;

    @Override
    public void attachView(ApiContracts.GetInternalDocDetailView view) {
        this.getInternalDocDetailView = view;
        this.getInternalDocDetailModel = new StudentApiRepository();
        compositeSubscription = new CompositeSubscription();
    }

    @Override
    public void detachView() {
        this.compositeSubscription.unsubscribe();
    }

    @Override
    public void loadGetInternalDocDetail(Context context, Map<String, String> map, boolean isRefresh) {

        // The dialog is shown only for a refresh, but it is hidden in every callback.
        if (isRefresh) {
            this.getInternalDocDetailView.showLoadingDialog(ResourceUtils.getString(R.string.net_loading), false);
        }
        ResponseSubscriber<BaseBean<GetInternalDocDetailResEntity>> subscriber = new ResponseSubscriber<BaseBean<GetInternalDocDetailResEntity>>() {
            @Override
            public void onNext(BaseBean<GetInternalDocDetailResEntity> value) {

                getInternalDocDetailView.hideLoadingDialog();
                // Arriving is not success: the response's own flag decides, and on failure the
                // server's desc goes to the view.
                if (value.isSuccess()) {
                    getInternalDocDetailView.onGetInternalDocDetailSuccess(value.getData());
                } else {
                    getInternalDocDetailView.onGetInternalDocDetailFailed(value.getDesc());
                }
            }

            @Override
            public void onError(Throwable e) {

                getInternalDocDetailView.hideLoadingDialog();
                // The Throwable is replaced by the fixed net_error string before it reaches the
                // view.
                getInternalDocDetailView.onGetInternalDocDetailFailed(ResourceUtils.getString(R.string.net_error));
            }

            @Override
            public void onCompleted() {

            }
        };
        // The subscriber is registered before the request starts, so unsubscribing in detachView
        // covers a request still in flight.
        this.compositeSubscription.add(subscriber);
        this.getInternalDocDetailModel.requestGetInternalDocDetail(subscriber, map);
    }
}
