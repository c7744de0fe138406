/*
 * Fetches GetAiJtAllBookCoverResEntity data for an attached view. attachView sets the view and
 * creates a StudentApiRepository model and a CompositeSubscription. loadIGetAiJtAllBookCover
 * optionally shows a loading dialog, then gives params and an anonymous ResponseSubscriber to
 * requestIGetAiJtAllBookCover. The subscriber hides the dialog and calls the view's success or
 * failure method. Every method depends on fields set in attachView, so attach first.
 */
package com.jalsafen.studentapp.presenter;

import android.content.Context;

import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.base.BaseBean;
import com.jalsafen.studentapp.entity.GetAiJtAllBookCoverResEntity;

import app.util.ResourceUtils;

import java.util.Map;

import app.contract.ApiContracts;
import app.contract.StudentApiRepository;

import rx.subscriptions.CompositeSubscription;

import subscriber.ResponseSubscriber;

public class GetAiJtAllBookCoverPresenter implements ApiContracts.IGetAiJtAllBookCoverPresenter{
    private ApiContracts.IGetAiJtAllBookCoverModel getAiJtAllBookCoverModel;
    /**
     * Set in attachView and read by the callbacks when they fire, not when the request starts.
     */
    private ApiContracts.IGetAiJtAllBookCoverView getAiJtAllBookCoverView;
    private CompositeSubscription compositeSubscription;

    @Override
    public void detachView() {
        compositeSubscription.clear();
    }

    @Override
    public void loadIGetAiJtAllBookCover(Context context, Map<String, String> params, boolean isShowLoading) {
        if (isShowLoading) {
            getAiJtAllBookCoverView.showLoadingDialog(ResourceUtils.getString(R.string.net_loading), false);
        }

        getAiJtAllBookCoverModel.requestIGetAiJtAllBookCover(new ResponseSubscriber<BaseBean<GetAiJtAllBookCoverResEntity>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                getAiJtAllBookCoverView.hideLoadingDialog();

                getAiJtAllBookCoverView.onIGetAiJtAllBookCoverFailed(ResourceUtils.getString(R.string.net_error));
            }

            @Override
            public void onNext(BaseBean<GetAiJtAllBookCoverResEntity> homeModelResponseBean) {
                // This runs whether or not isShowLoading showed a dialog for this request.
                getAiJtAllBookCoverView.hideLoadingDialog();

                // Both outcomes of a delivered bean reach the view: isSuccess() true gives
                // getData(), false gives getDesc() to the same failure callback used for stream
                // errors.
                if (homeModelResponseBean.isSuccess()) {
                    getAiJtAllBookCoverView.onIGetAiJtAllBookCoverSuccess(homeModelResponseBean.getData());
                } else  {
                    getAiJtAllBookCoverView.onIGetAiJtAllBookCoverFailed(homeModelResponseBean.getDesc());
                }
            }

        }, params);
    }

    @Override
    public void attachView(ApiContracts.IGetAiJtAllBookCoverView view) {
        this.getAiJtAllBookCoverView = view;
        // A new repository is created on every attach; re-attaching also replaces the view and the
        // composite.
        this.getAiJtAllBookCoverModel = new StudentApiRepository();
        compositeSubscription = new CompositeSubscription();
    }
}
