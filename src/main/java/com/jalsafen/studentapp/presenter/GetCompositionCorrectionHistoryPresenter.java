package com.jalsafen.studentapp.presenter;

import app.util.ResourceUtils;

import android.content.Context;

import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.base.BaseBean;
import com.jalsafen.studentapp.entity.GetCompositionCorrectionHistoryResEntity;

import app.mvp.ApiContracts;

import app.mvp.StudentApiModel;

import net.ResponseCallback;

import java.util.Map;

import rx.subscriptions.CompositeSubscription;

/**
 * 作文批改历史记录
 */
public class GetCompositionCorrectionHistoryPresenter implements ApiContracts.CompositionCorrectionHistoryPresenter{

    /**
     * Null until attachView runs; loading before attaching throws NullPointerException.
     */
    private ApiContracts.CompositionCorrectionHistoryView getCompositionCorrectionHistoryView;
    private ApiContracts.CompositionCorrectionHistoryModel getCompositionCorrectionHistoryModel;
    private CompositeSubscription compositeSubscription;

    /**
     * Calling this before attachView throws NullPointerException, since the subscription is only
     * created there.
     */
    @Override
    public void detachView() {
        compositeSubscription.c();
    }

    @Override
    public void loadGetCompositionCorrectionHistory(Context context, Map<String, String> params, boolean isShowDialog) {
        // isShowDialog only decides whether the dialog opens; both callbacks hide it either way.
        if (isShowDialog){
            getCompositionCorrectionHistoryView.showLoadingDialog(ResourceUtils.getString(R.string.net_loading),false);
        }
        getCompositionCorrectionHistoryModel.requestCompositionCorrectionHistory(new ResponseCallback<BaseBean<GetCompositionCorrectionHistoryResEntity>>() {
            @Override
            public void onNext(BaseBean<GetCompositionCorrectionHistoryResEntity> getCompositionCorrectionHistoryResEntityBaseBean) {
                getCompositionCorrectionHistoryView.hideLoadingDialog();
                // A response that arrives can still be a failure; only isSuccess sends the data to
                // the view.
                if (getCompositionCorrectionHistoryResEntityBaseBean.isSuccess()) {
                    getCompositionCorrectionHistoryView.showCompositionCorrectionHistory(getCompositionCorrectionHistoryResEntityBaseBean.getData());
                }else {
                    // The server description goes to the same error callback as network failures,
                    // so the view cannot tell them apart.
                    getCompositionCorrectionHistoryView.showCompositionCorrectionHistoryError(getCompositionCorrectionHistoryResEntityBaseBean.getDesc());
                }
            }

            @Override
            public void onError(Throwable e) {
                getCompositionCorrectionHistoryView.hideLoadingDialog();
                getCompositionCorrectionHistoryView.showCompositionCorrectionHistoryError(ResourceUtils.getString(R.string.net_error));
            }

            // Left empty because onNext and onError already hide the dialog.
            @Override
            public void onCompleted() {

            }
        }, params);
    }

    @Override
    public void attachView(ApiContracts.CompositionCorrectionHistoryView view) {
        this.getCompositionCorrectionHistoryView = view;
        // A new model on every attach; re-attaching replaces the previous model and subscription.
        this.getCompositionCorrectionHistoryModel = new StudentApiModel();
        this.compositeSubscription = new CompositeSubscription();
    }
}
