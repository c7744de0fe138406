/*
 * Loads the chat index and hands it to a view. attachView binds the view and builds a fresh
 * StudentApiRepository model and CompositeSubscription, which the load and detach methods rely on.
 * loadGetEnChatIndex optionally shows a loading dialog, then passes an anonymous
 * ResponseSubscriber and the parameters straight to the model. Errors yield the R.string.net_error
 * text; responses yield data or description according to isSuccess.
 */
package com.jalsafen.studentapp.presenter;

import android.content.Context;

import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.base.BaseBean;
import com.jalsafen.studentapp.entity.GetEnChatIndexResEntity;

import app.util.ResourceUtils;

import java.util.Map;

import app.contract.ApiContracts;
import app.contract.StudentApiRepository;

import rx.subscriptions.CompositeSubscription;

import subscriber.ResponseSubscriber;

public class GetEnChatIndexPresenter implements ApiContracts.GetEnChatIndexPresenter2 {
    private ApiContracts.GetEnChatIndexView getEnChatIndexView;
    private ApiContracts.GetEnChatIndexModel getEnChatIndexModel;
    private CompositeSubscription compositeSubscription;

    @Override
    public void attachView(ApiContracts.GetEnChatIndexView view) {
        getEnChatIndexView = view;
        getEnChatIndexModel = new StudentApiRepository();
        compositeSubscription = new CompositeSubscription();
    }

    @Override
    public void detachView() {
        // Clears only registered subscriptions; the index request below is passed to the model
        // without being registered.
        compositeSubscription.clear();
    }

    @Override
    public void loadGetEnChatIndex(Context context, Map<String, String> param, boolean needLoading) {
        if (needLoading) {
            getEnChatIndexView.showLoadingDialog(ResourceUtils.getString(R.string.net_loading),false);
        }

        getEnChatIndexModel.requestGetEnChatIndex(new ResponseSubscriber<BaseBean<GetEnChatIndexResEntity>>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                getEnChatIndexView.hideLoadingDialog();
                getEnChatIndexView.onGetEnChatIndexFailed(ResourceUtils.getString(R.string.net_error));
            }

            @Override
            public void onNext(BaseBean<GetEnChatIndexResEntity> integerBaseResponseEntity) {
                // Runs for every response, even when needLoading was false and no dialog was
                // shown.
                getEnChatIndexView.hideLoadingDialog();
                if (integerBaseResponseEntity.isSuccess()) {
                    getEnChatIndexView.onGetEnChatIndexSuccess(integerBaseResponseEntity.getData());
                } else {
                    getEnChatIndexView.onGetEnChatIndexFailed(integerBaseResponseEntity.getDesc());
                }
            }
        },param);
    }
}
