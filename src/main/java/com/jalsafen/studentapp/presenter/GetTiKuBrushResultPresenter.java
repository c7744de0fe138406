/*
 * Requests a brush result from the student API and delivers it to the attached view. attachView
 * provides the view, a repository acting as the model, and a subscription container.
 * loadGetTiKuBrushResult builds on that state. It optionally shows a loading dialog, registers a
 * response subscriber in the container and starts the request with the caller's query. When the
 * request finishes, the subscriber closes the dialog and calls either the result callback or the
 * error callback.
 */
package com.jalsafen.studentapp.presenter;

import android.content.Context;

import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.base.BaseBean;
import com.jalsafen.studentapp.entity.GetTiKuBrushResultResEntity;

import app.contract.ApiContracts;
import app.contract.StudentApiRepository;
import app.util.ResourceUtils;

import java.util.Map;

import rx.subscriptions.CompositeSubscription;

import subscriber.ResponseSubscriber;

public class GetTiKuBrushResultPresenter implements ApiContracts.TiKuBrushResultPresenter {

    private ApiContracts.TiKuBrushResultView getTiKuBrushResultView;
    private ApiContracts.TiKuBrushResultModel getTiKuBrushResultModel;

    /**
     * Tracks the request subscribers so that detachView can unsubscribe them all at once.
     */
    private CompositeSubscription compositeSubscription;

    @Override
    public void attachView(ApiContracts.TiKuBrushResultView getTiKuBrushResultView) {
        this.getTiKuBrushResultView = getTiKuBrushResultView;
        // Model and container are only assigned here, so every other method depends on attachView
        // having run first.
        this.getTiKuBrushResultModel = new StudentApiRepository();
        this.compositeSubscription = new CompositeSubscription();
    }

    @Override
    public void detachView() {
        // clear() keeps the container reusable, unlike unsubscribe(), so the same presenter can
        // load again after detaching.
        compositeSubscription.clear();
    }

    @Override
    public void loadGetTiKuBrushResult(Context context, Map<String, String> query, boolean showLoadingDialog) {

        if (showLoadingDialog) {
            getTiKuBrushResultView.showLoadingDialog(ResourceUtils.getString2(R.string.net_loading),false);
        }

        // The view gets exactly one outcome per delivered response: the data on success, or
        // getDesc on failure.
        ResponseSubscriber<BaseBean<GetTiKuBrushResultResEntity>> subscriber = new ResponseSubscriber<BaseBean<GetTiKuBrushResultResEntity>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                // Hidden unconditionally, even for a load called with showLoadingDialog false. The
                // user sees the net_error string, not the throwable.
                getTiKuBrushResultView.hideLoadingDialog();
                getTiKuBrushResultView.showTiKuBrushResultError(ResourceUtils.getString2(R.string.net_error));
            }

            @Override
            public void onNext(BaseBean<GetTiKuBrushResultResEntity> responseBody) {
                getTiKuBrushResultView.hideLoadingDialog();
                // A response that arrives but is not successful is treated as an error, not as
                // empty data.
                if (responseBody.isSuccess()) {
                    getTiKuBrushResultView.showTiKuBrushResult(responseBody.getData());
                } else {
                    getTiKuBrushResultView.showTiKuBrushResultError(responseBody.getDesc());
                }
            }
        };
        // Added before the model call so that detaching mid-request also unsubscribes this
        // subscriber.
        compositeSubscription.add(subscriber);
        getTiKuBrushResultModel.fetchTiKuBrushResult(subscriber, query);
    }

}
