/*
 * Requests GetThePaperFilterResEntity data for a view. loadGetThePaperFilter shows an optional
 * loading dialog, then creates a subscriber, records it in compositeSubscription and starts the
 * request through the StudentApiRepository model with the given params. The subscriber ends the
 * dialog and calls the view's success or failure method. detachView clears the recorded
 * subscribers.
 */
package com.jalsafen.studentapp.presenter;

import android.content.Context;

import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.base.BaseBean;
import com.jalsafen.studentapp.entity.GetThePaperFilterResEntity;

import java.util.Map;

import app.contract.ApiContracts;
import app.contract.StudentApiRepository;
import app.util.ResourceUtils;
import rx.subscriptions.CompositeSubscription;
import subscriber.ResponseSubscriber;

/**
 * Presenter for ApiContracts.GetThePaperFilterPresenter2. attachView must run first: it sets the view, the model
 * and the subscription holder that the other methods use.
 */
public class GetThePaperFilterPresenter implements ApiContracts.GetThePaperFilterPresenter2 {

    private ApiContracts.GetThePaperFilterView getThePaperFilterView;
    private ApiContracts.GetThePaperFilterModel getThePaperFilterModel;
    /**
     * Holds the subscribers of requests started here so detachView can unsubscribe them together;
     * created anew on each attachView.
     */
    private CompositeSubscription compositeSubscription;

    @Override
    public void attachView(ApiContracts.GetThePaperFilterView view) {
        getThePaperFilterView = view;
        getThePaperFilterModel = new StudentApiRepository();
        compositeSubscription = new CompositeSubscription();
    }

    @Override
    public void detachView() {
        compositeSubscription.clear();
    }

    @Override
    public void loadGetThePaperFilter(Context context, Map<String, String> params, boolean showLoading) {

        if (showLoading) {
            getThePaperFilterView.showLoadingDialog(ResourceUtils.getString2(R.string.net_loading), false);
        }

        ResponseSubscriber<BaseBean<GetThePaperFilterResEntity>> subscriber = new ResponseSubscriber<BaseBean<GetThePaperFilterResEntity>>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                getThePaperFilterView.hideLoadingDialog();
                // Any error, whatever its cause, reaches the view as the same net_error resource
                // string.
                getThePaperFilterView.onGetThePaperFilterFailed(ResourceUtils.getString2(R.string.net_error));
            }

            @Override
            public void onNext(BaseBean<GetThePaperFilterResEntity> bean) {
                getThePaperFilterView.hideLoadingDialog();
                if (bean.isSuccess()) {
                    getThePaperFilterView.onGetThePaperFilterSuccess(bean.getData());
                } else {
                    // A server reply with isSuccess false is a failure too, reported with its own
                    // desc text rather than net_error.
                    getThePaperFilterView.onGetThePaperFilterFailed(bean.getDesc());
                }
            }
        };
        // Adding first lets detachView unsubscribe this request even if it is still running.
        compositeSubscription.add(subscriber);
        getThePaperFilterModel.requestGetThePaperFilter(subscriber, params);
    }
}
