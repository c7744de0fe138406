/*
 * Retrieves BD video history and passes the result to an attached view. attachView sets the view,
 * a StudentApiRepository as the model and a subscription holder. loadGetBDVideoHistory may show a
 * loading dialog, then sends params to the repository with a subscriber. That subscriber hides the
 * dialog and routes failures and data to the view's callbacks. detachView clears the holder.
 */
package com.jalsafen.studentapp.presenter;

import android.content.Context;

import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.base.BaseBean;
import com.jalsafen.studentapp.entity.GetBDVideoHistoryResEntity;

import java.util.Map;

import app.contract.ApiContracts;
import app.contract.StudentApiRepository;
import app.util.ResourceUtils;
import rx.subscriptions.CompositeSubscription;
import subscriber.ResponseSubscriber;

/**
 * Presenter for ApiContracts.GetBDVideoHistoryPresenter2. attachView must run first: it sets the view, the model
 * and the subscription holder that the other methods use.
 */
public class GetBDVideoHistoryPresenter implements ApiContracts.GetBDVideoHistoryPresenter2 {

    private ApiContracts.GetBDVideoHistoryView getBDVideoHistoryView;
    /**
     * The model interface is satisfied by StudentApiRepository, the same class that backs the
     * other presenters' models.
     */
    private ApiContracts.GetBDVideoHistoryModel getBDVideoHistoryModel;
    private CompositeSubscription compositeSubscription;

    @Override
    public void attachView(ApiContracts.GetBDVideoHistoryView view) {
        getBDVideoHistoryView = view;
        getBDVideoHistoryModel = new StudentApiRepository();
        compositeSubscription = new CompositeSubscription();
    }

    @Override
    public void detachView() {
        compositeSubscription.clear();
    }

    /**
     * isShowLoading controls only the dialog; the request is sent either way, with params passed
     * through unchanged.
     */
    @Override
    public void loadGetBDVideoHistory(Context context, Map<String, String> params, boolean isShowLoading) {

        if (isShowLoading) {
            getBDVideoHistoryView.showLoadingDialog(ResourceUtils.getString2(R.string.net_loading), false);
        }

        getBDVideoHistoryModel.requestGetBDVideoHistory(new ResponseSubscriber<BaseBean<GetBDVideoHistoryResEntity>>() {
            @Override
            public void onCompleted() {
            }

            // A network-level failure produces the net_error string; the exception itself is not
            // passed to the view.
            @Override
            public void onError(Throwable e) {
                getBDVideoHistoryView.hideLoadingDialog();
                getBDVideoHistoryView.onGetBDVideoHistoryFailed(ResourceUtils.getString2(R.string.net_error));
            }

            // A delivered response still counts as failed when isSuccess() is false; the view then
            // gets bean.getDesc(), so the text comes from the server, not from resources.
            @Override
            public void onNext(BaseBean<GetBDVideoHistoryResEntity> bean) {
                getBDVideoHistoryView.hideLoadingDialog();
                if (bean.isSuccess()) {
                    getBDVideoHistoryView.onGetBDVideoHistorySuccess(bean.getData());
                } else {
                    getBDVideoHistoryView.onGetBDVideoHistoryFailed(bean.getDesc());
                }
            }
        }, params);
    }
}
