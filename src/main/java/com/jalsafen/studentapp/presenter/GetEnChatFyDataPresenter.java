/*
 * Requests chat FyData and passes the result to a view. attachView stores the view and creates a
 * new StudentApiRepository model and CompositeSubscription, so it must precede the other calls.
 * loadGetEnChatFyData can show a loading dialog and then hands a ResponseSubscriber with the
 * parameter map directly to the model. An error reports the R.string.net_error text, while a
 * response reports data on success or the server description otherwise.
 */
package com.jalsafen.studentapp.presenter;

import android.content.Context;

import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.base.BaseBean;
import com.jalsafen.studentapp.entity.GetEnChatFyDataResEntity;

import app.util.ResourceUtils;

import java.util.Map;

import app.contract.ApiContracts;
import app.contract.StudentApiRepository;

import rx.subscriptions.CompositeSubscription;

import subscriber.ResponseSubscriber;

public class GetEnChatFyDataPresenter implements ApiContracts.GetEnChatFyDataPresenter2 {
    private ApiContracts.GetEnChatFyDataView getEnChatFyDataView;
    private ApiContracts.GetEnChatFyDataModel getEnChatFyDataModel;
    private CompositeSubscription compositeSubscription;

    @Override
    public void attachView(ApiContracts.GetEnChatFyDataView view) {
        getEnChatFyDataView = view;
        getEnChatFyDataModel = new StudentApiRepository();
        compositeSubscription = new CompositeSubscription();
    }

    @Override
    public void detachView() {
        // Affects only subscriptions added to the composite; this presenter's request is not added
        // to it.
        compositeSubscription.clear();
    }

    @Override
    public void loadGetEnChatFyData(Context context, Map<String, String> param, boolean needLoading) {
        if (needLoading) {
            getEnChatFyDataView.showLoadingDialog(ResourceUtils.getString(R.string.net_loading),false);
        }

        getEnChatFyDataModel.requestGetEnChatFyData(new ResponseSubscriber<BaseBean<GetEnChatFyDataResEntity>>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                getEnChatFyDataView.hideLoadingDialog();
                getEnChatFyDataView.onGetEnChatFyDataFailed(ResourceUtils.getString(R.string.net_error));
            }

            @Override
            public void onNext(BaseBean<GetEnChatFyDataResEntity> integerBaseResponseEntity) {
                // The dialog is closed before the success check, so both branches leave it hidden.
                getEnChatFyDataView.hideLoadingDialog();
                if (integerBaseResponseEntity.isSuccess()) {
                    getEnChatFyDataView.onGetEnChatFyDataSuccess(integerBaseResponseEntity.getData());
                } else {
                    getEnChatFyDataView.onGetEnChatFyDataFailed(integerBaseResponseEntity.getDesc());
                }
            }
        },param);
    }
}
