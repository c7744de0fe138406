/*
 * Fetches a DalnoLioSet entity through StudentApiRepository and passes it, or an error message, to
 * the attached view. loadGetDalnoLioSet optionally shows a loading dialog and hands an inline
 * subscriber plus the request map to fetchDalnoLioSet. The subscriber closes the dialog in both
 * onNext and onError before calling the view, and detachView clears the composite.
 */
package com.jalsafen.studentapp.presenter;

import android.content.Context;

import app.contract.ApiContracts;
import app.contract.StudentApiRepository;
import app.util.ResourceUtils;

import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.base.BaseBean;
import com.jalsafen.studentapp.entity.GetDalnoLioSetResEntity;

import java.util.Map;

import rx.subscriptions.CompositeSubscription;

import subscriber.ResponseSubscriber;

/**
 * Connects the course review card set view to StudentApiRepository. attachView has to be called
 * first, because loadGetDalnoLioSet and detachView read fields that only attachView sets.
 */
public class GetDalnoLioSetPresenter implements ApiContracts.DalnoLioSetPresenter {

    /**
     * Assigned a new StudentApiRepository in each attachView call.
     */
    private ApiContracts.DalnoLioSetModel getDalnoLioSetModel;
    private ApiContracts.DalnoLioSetView getDalnoLioSetView;
    private CompositeSubscription compositeSubscription;


    @Override
    public void detachView() {
        // clear() keeps the composite reusable after detaching, unlike unsubscribe().
        compositeSubscription.clear();
    }

    @Override
    public void loadGetDalnoLioSet(Context context, Map<String, String> map, boolean showLoading) {
        if (showLoading) {
            getDalnoLioSetView.showLoadingDialog(ResourceUtils.getString(R.string.net_loading), false);
        }
        getDalnoLioSetModel.fetchDalnoLioSet(new ResponseSubscriber<BaseBean<GetDalnoLioSetResEntity>>() {
            @Override
            public void onNext(BaseBean<GetDalnoLioSetResEntity> stringBaseResponse) {
                getDalnoLioSetView.hideLoadingDialog();
                // When isSuccess is false, getDesc is shown through showDalnoLioSetError.
                if (stringBaseResponse.isSuccess()) {
                    getDalnoLioSetView.showDalnoLioSet(stringBaseResponse.getData());
                } else {
                    getDalnoLioSetView.showDalnoLioSetError(stringBaseResponse.getDesc());
                }
            }

            // Empty, because onNext already hid the dialog and delivered the result.
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                getDalnoLioSetView.hideLoadingDialog();
                // The Throwable is dropped, and the view gets the generic net_error text.
                getDalnoLioSetView.showDalnoLioSetError(ResourceUtils.getString(R.string.net_error));
            }
        }, map);
    }

    @Override
    public void attachView(ApiContracts.DalnoLioSetView getDalnoLioSetView) {
        this.getDalnoLioSetView = getDalnoLioSetView;
        getDalnoLioSetModel = new StudentApiRepository();
        compositeSubscription = new CompositeSubscription();
    }
}
