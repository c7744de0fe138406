/*
 * Loads a session result and reports it to a view. attachView keeps the view and builds a new
 * StudentApiRepository and CompositeSubscription; loading or detaching before that would
 * dereference null fields. loadGetEnAfterSessionResult optionally shows a loading dialog, creates
 * a ResponseSubscriber, adds it to the composite and then asks the model for the result with the
 * given parameters. A thrown error reports the R.string.net_error text, while a response reports
 * its data on success or its description otherwise.
 */
package com.jalsafen.studentapp.presenter;

import android.content.Context;

import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.base.BaseBean;
import com.jalsafen.studentapp.entity.GetEnAfterSessionResultResEntity;

import app.util.ResourceUtils;

import java.util.Map;

import app.contract.ApiContracts;
import app.contract.StudentApiRepository;

import rx.subscriptions.CompositeSubscription;

import subscriber.ResponseSubscriber;

public class GetEnAfterSessionResultPresenter implements ApiContracts.GetEnAfterSessionResultPresenter2 {
    private ApiContracts.GetEnAfterSessionResultView getEnAfterSessionResultView;
    /**
     * Declared as GetEnAfterSessionResultApi, yet filled with a StudentApiRepository, so that
     * repository implements this interface.
     */
    private ApiContracts.GetEnAfterSessionResultApi getEnAfterSessionResultModel;
    private CompositeSubscription compositeSubscription;

    @Override
    public void attachView(ApiContracts.GetEnAfterSessionResultView view) {
        getEnAfterSessionResultView = view;
        getEnAfterSessionResultModel = new StudentApiRepository();
        compositeSubscription = new CompositeSubscription();
    }

    @Override
    public void detachView() {
        // Unsubscribes each subscriber added in loadGetEnAfterSessionResult, so pending responses
        // can be dropped once the view leaves.
        compositeSubscription.clear();
    }

    @Override
    public void loadGetEnAfterSessionResult(Context context, Map<String, String> param, boolean needLoading) {
        if (needLoading) {
            getEnAfterSessionResultView.showLoadingDialog(ResourceUtils.getString(R.string.net_loading),false);
        }

        ResponseSubscriber<BaseBean<GetEnAfterSessionResultResEntity>> subscriber = new ResponseSubscriber<BaseBean<GetEnAfterSessionResultResEntity>>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                getEnAfterSessionResultView.hideLoadingDialog();
                getEnAfterSessionResultView.onGetEnAfterSessionResultFailed(ResourceUtils.getString(R.string.net_error));
            }

            @Override
            public void onNext(BaseBean<GetEnAfterSessionResultResEntity> integerBaseResponseEntity) {
                getEnAfterSessionResultView.hideLoadingDialog();
                if (integerBaseResponseEntity.isSuccess()) {
                    getEnAfterSessionResultView.onGetEnAfterSessionResultSuccess(integerBaseResponseEntity.getData());
                } else {
                    getEnAfterSessionResultView.onGetEnAfterSessionResultFailed(integerBaseResponseEntity.getDesc());
                }
            }
        };
        // Registered before the request so detachView covers it even if the model replies
        // immediately.
        compositeSubscription.add(subscriber);
        getEnAfterSessionResultModel.requestGetEnAfterSessionResult(subscriber, param);
    }
}
