/*
 * Fetches a list of internal documents for the attached view and registers each request so that
 * detaching can cancel it. attachView must precede loadGetInternalDocList and detachView, since it
 * creates the repository and the composite. A load may show a loading dialog and creates a
 * subscriber. It adds that subscriber to the composite, then passes it with the caller's map to
 * the model. The subscriber's onNext or onError hides the dialog and sends either data or a
 * message to the view.
 */
package com.jalsafen.studentapp.presenter;

import android.content.Context;

import app.util.ResourceUtils;

import app.contract.ApiContracts;
import app.contract.StudentApiRepository;

import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.base.BaseBean;
import com.jalsafen.studentapp.entity.GetInternalDocListResEntity;

import java.util.Map;

import rx.subscriptions.CompositeSubscription;

import subscriber.ResponseSubscriber;

public class GetInternalDocListPresenter implements ApiContracts.GetInternalDocListPresenter2 {
    private ApiContracts.GetInternalDocListView getInternalDocListView;
    private ApiContracts.GetInternalDocListModel getInternalDocListModel;
    /**
     * Holds every started subscriber, and detachView unsubscribes them all at once.
     */
    private CompositeSubscription compositeSubscription;

    @Override
    public void attachView(ApiContracts.GetInternalDocListView view) {
        this.getInternalDocListView = view;
        this.getInternalDocListModel = new StudentApiRepository();
        compositeSubscription = new CompositeSubscription();
    }

    @Override
    public void detachView() {
        this.compositeSubscription.unsubscribe();
    }

    @Override
    public void loadGetInternalDocList(Context context, Map<String, String> map, boolean isRefresh) {

        // A non-refresh load skips the dialog, but both callbacks still hide it.
        if (isRefresh) {
            this.getInternalDocListView.showLoadingDialog(ResourceUtils.getString(R.string.net_loading), false);
        }
        ResponseSubscriber<BaseBean<GetInternalDocListResEntity>> subscriber = new ResponseSubscriber<BaseBean<GetInternalDocListResEntity>>() {
            @Override
            public void onNext(BaseBean<GetInternalDocListResEntity> value) {

                getInternalDocListView.hideLoadingDialog();
                // The server can answer with a failure flag, and then getDesc provides the message
                // instead of data.
                if (value.isSuccess()) {
                    getInternalDocListView.onGetInternalDocListSuccess(value.getData());
                } else {
                    getInternalDocListView.onGetInternalDocListFailed(value.getDesc());
                }
            }

            @Override
            public void onError(Throwable e) {

                getInternalDocListView.hideLoadingDialog();
                // The view always gets net_error here, whatever the Throwable contained.
                getInternalDocListView.onGetInternalDocListFailed(ResourceUtils.getString(R.string.net_error));
            }

            @Override
            public void onCompleted() {

            }
        };
        // Added before the request is issued, so a detachView while the request is running
        // unsubscribes it and stops any later view callback.
        this.compositeSubscription.add(subscriber);
        this.getInternalDocListModel.requestGetInternalDocList(subscriber, map);
    }
}
