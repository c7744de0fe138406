/*
 * Requests GetThePaperListResEntity data for a screen. loadGetThePaperList may show a loading
 * dialog, then sets up a subscriber, adds it to compositeSubscription and calls
 * requestThePaperList on the StudentApiRepository model with the caller's params. The subscriber
 * closes the dialog and forwards data or an error message to the ThePaperListCallback view.
 * detachView clears the composite.
 */
package com.jalsafen.studentapp.presenter;

import android.content.Context;

import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.base.BaseBean;
import com.jalsafen.studentapp.entity.GetThePaperListResEntity;

import java.util.Map;

import app.contract.ApiContracts;
import app.contract.StudentApiRepository;
import app.util.ResourceUtils;
import rx.subscriptions.CompositeSubscription;
import subscriber.ResponseSubscriber;

/**
 * Presenter for ApiContracts.GetThePaperListPresenter2. attachView must run first: it sets the view, the model
 * and the subscription holder that the other methods use.
 */
public class GetThePaperListPresenter implements ApiContracts.GetThePaperListPresenter2 {

    private ApiContracts.ThePaperListCallback getThePaperListView;
    /**
     * Typed as ThePaperListApi, yet attachView fills it with a StudentApiRepository, which
     * therefore implements that interface.
     */
    private ApiContracts.ThePaperListApi getThePaperListModel;
    private CompositeSubscription compositeSubscription;

    @Override
    public void attachView(ApiContracts.ThePaperListCallback view) {
        getThePaperListView = view;
        getThePaperListModel = new StudentApiRepository();
        compositeSubscription = new CompositeSubscription();
    }

    @Override
    public void detachView() {
        // Assumes attachView has run; otherwise compositeSubscription is null and this throws.
        compositeSubscription.clear();
    }

    @Override
    public void loadGetThePaperList(Context context, Map<String, String> params, boolean showLoading) {

        if (showLoading) {
            getThePaperListView.showLoadingDialog(ResourceUtils.getString2(R.string.net_loading), false);
        }

        ResponseSubscriber<BaseBean<GetThePaperListResEntity>> subscriber = new ResponseSubscriber<BaseBean<GetThePaperListResEntity>>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                getThePaperListView.hideLoadingDialog();
                // On error the view gets the net_error resource string, not the exception.
                getThePaperListView.onThePaperListFailed(ResourceUtils.getString2(R.string.net_error));
            }

            @Override
            public void onNext(BaseBean<GetThePaperListResEntity> bean) {
                // Hidden before branching so both the success and failure callbacks see a closed
                // dialog.
                getThePaperListView.hideLoadingDialog();
                if (bean.isSuccess()) {
                    getThePaperListView.onThePaperListSuccess(bean.getData());
                } else {
                    getThePaperListView.onThePaperListFailed(bean.getDesc());
                }
            }
        };
        // Added ahead of the request so an early detachView still reaches it.
        compositeSubscription.add(subscriber);
        getThePaperListModel.requestThePaperList(subscriber, params);
    }
}
