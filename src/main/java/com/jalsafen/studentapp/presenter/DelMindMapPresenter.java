/*
 * Sends the IDelMindMap request through StudentApiRepository and reports the result to an
 * IDelMindMapView. loadIDelMindMap optionally shows a loading dialog, then hands params and an
 * anonymous ResponseSubscriber to requestIDelMindMap, whose callbacks close the dialog and call
 * onIDelMindMapSuccess or onIDelMindMapFailed.
 */
package com.jalsafen.studentapp.presenter;

import android.content.Context;

import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.base.BaseBean;

import java.util.Map;

import app.contract.ApiContracts;
import app.contract.StudentApiRepository;
import app.util.ResourceUtils;
import rx.subscriptions.CompositeSubscription;
import subscriber.ResponseSubscriber;

/**
 * Presenter for ApiContracts.IDelMindMapPresenter. attachView must run first: it sets the view, the model
 * and the subscription holder that the other methods use.
 */
public class DelMindMapPresenter implements ApiContracts.IDelMindMapPresenter {

    private ApiContracts.IDelMindMapView delMindMapView;
    /**
     * Held as IDelMindMapModel; attachView creates a new StudentApiRepository for it each time.
     */
    private ApiContracts.IDelMindMapModel delMindMapModel;
    private CompositeSubscription compositeSubscription;

    @Override
    public void attachView(ApiContracts.IDelMindMapView view) {
        delMindMapView = view;
        delMindMapModel = new StudentApiRepository();
        compositeSubscription = new CompositeSubscription();
    }

    @Override
    public void detachView() {
        // clear unsubscribes held subscriptions but keeps the holder reusable; calling it before
        // attachView throws.
        compositeSubscription.clear();
    }

    @Override
    public void loadIDelMindMap(Context context, Map<String, String> params, boolean isShowWindow) {

        if (isShowWindow) {
            delMindMapView.showLoadingDialog(ResourceUtils.getString2(R.string.net_loading), false);
        }

        delMindMapModel.requestIDelMindMap(new ResponseSubscriber<BaseBean<String>>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                // Errors become the net_error resource text; the Throwable is not forwarded.
                delMindMapView.hideLoadingDialog();
                delMindMapView.onIDelMindMapFailed(ResourceUtils.getString2(R.string.net_error));
            }

            @Override
            public void onNext(BaseBean<String> bean) {
                // Hidden even when isShowWindow was false; a success bean gives its data, any
                // other its desc.
                delMindMapView.hideLoadingDialog();
                if (bean.isSuccess()) {
                    delMindMapView.onIDelMindMapSuccess(bean.getData());
                } else {
                    delMindMapView.onIDelMindMapFailed(bean.getDesc());
                }
            }
        }, params);
    }
}
