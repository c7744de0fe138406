/*
 * Requests the living data for the index and routes the result to the attached view. attachView
 * must precede loadGetIndexLivingData and detachView, since it creates the repository and the
 * composite they use. A load may show a loading dialog and then hands the model a subscriber
 * together with the caller's map. That subscriber hides the dialog and passes either the data or a
 * failure message to the view.
 */
package com.jalsafen.studentapp.presenter;

import android.content.Context;

import app.util.ResourceUtils;

import app.contract.ApiContracts;
import app.contract.StudentApiRepository;

import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.base.BaseBean;
import com.jalsafen.studentapp.entity.GetIndexLivingDataResEntity;

import java.util.Map;

import rx.subscriptions.CompositeSubscription;

import subscriber.ResponseSubscriber;

public class GetIndexLivingDataPresenter implements ApiContracts.IndexLivingDataPresenter {

    private ApiContracts.IndexLivingDataView getIndexLivingDataView;
    private ApiContracts.IndexLivingDataModel getIndexLivingDataModel;
    /**
     * Recreated on each attachView and emptied by unsubscribe in detachView.
     */
    private CompositeSubscription compositeSubscription;

    @Override
    public void attachView(ApiContracts.IndexLivingDataView view) {

        this.getIndexLivingDataView = view;
        this.getIndexLivingDataModel = new StudentApiRepository();
        compositeSubscription = new CompositeSubscription();
    }

    @Override
    public void detachView() {

        this.compositeSubscription.unsubscribe();
    }

    @Override
    public void loadGetIndexLivingData(Context context, Map<String, String> map, boolean isRefresh) {

        // No dialog for a non-refresh load, but hideLoadingDialog still runs in both callbacks.
        if (isRefresh) {
            this.getIndexLivingDataView.showLoadingDialog(ResourceUtils.getString(R.string.net_loading), false);
        }
        this.getIndexLivingDataModel.requestIndexLivingData(new ResponseSubscriber<BaseBean<GetIndexLivingDataResEntity>>() {
            @Override
            public void onNext(BaseBean<GetIndexLivingDataResEntity> value) {

                getIndexLivingDataView.hideLoadingDialog();
                // A response that arrives may still carry a failure flag from the server, and then
                // getDesc supplies the message.
                if (value.isSuccess()) {
                    getIndexLivingDataView.onIndexLivingDataSuccess(value.getData());
                } else {
                    getIndexLivingDataView.onIndexLivingDataFailed(value.getDesc());
                }
            }

            @Override
            public void onError(Throwable e) {

                getIndexLivingDataView.hideLoadingDialog();
                // The error detail is discarded, and the view is told only the fixed net_error
                // text.
                getIndexLivingDataView.onIndexLivingDataFailed(ResourceUtils.getString(R.string.net_error));
            }

            @Override
            public void onCompleted() {

            }
        }, map);
    }
}
