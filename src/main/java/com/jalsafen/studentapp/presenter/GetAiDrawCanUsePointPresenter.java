/*
 * Requests GetAiDrawCanUsePointResEntity data for an attached view. attachView stores the view,
 * creates a StudentApiRepository as model and a fresh CompositeSubscription. Each
 * loadGetAiDrawCanUsePoint call can show a loading dialog, then passes params and a new
 * ResponseSubscriber to requestAiDrawCanUsePoint. The subscriber hides the dialog and forwards
 * data or a failure message. Calling load or detach before attachView throws NullPointerException.
 */
package com.jalsafen.studentapp.presenter;

import android.content.Context;

import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.base.BaseBean;
import com.jalsafen.studentapp.entity.GetAiDrawCanUsePointResEntity;

import app.util.ResourceUtils;

import java.util.Map;

import app.contract.ApiContracts;
import app.contract.StudentApiRepository;

import rx.subscriptions.CompositeSubscription;

import subscriber.ResponseSubscriber;

public class GetAiDrawCanUsePointPresenter implements ApiContracts.AiDrawCanUsePointPresenter{
    /**
     * Holds the model created in attachView; requestAiDrawCanUsePoint is the only call made on it
     * here.
     */
    private ApiContracts.AiDrawCanUsePointModel getAiDrawIndexDataModel;
    private ApiContracts.AiDrawCanUsePointView getAiDrawIndexDataView;
    private CompositeSubscription compositeSubscription;

    @Override
    public void detachView() {
        compositeSubscription.clear();
    }

    @Override
    public void loadGetAiDrawCanUsePoint(Context context, Map<String, String> params, boolean isShowLoading) {
        // With isShowLoading false no dialog appears, yet onNext and onError below still call
        // hideLoadingDialog.
        if (isShowLoading) {
            getAiDrawIndexDataView.showLoadingDialog(ResourceUtils.getString(R.string.net_loading), false);
        }

        getAiDrawIndexDataModel.requestAiDrawCanUsePoint(new ResponseSubscriber<BaseBean<GetAiDrawCanUsePointResEntity>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                getAiDrawIndexDataView.hideLoadingDialog();

                // Any error from the request stream lands here; e itself is dropped and the view
                // sees only net_error.
                getAiDrawIndexDataView.onAiDrawCanUsePointFailed(ResourceUtils.getString(R.string.net_error));
            }

            @Override
            public void onNext(BaseBean<GetAiDrawCanUsePointResEntity> homeModelResponseBean) {
                getAiDrawIndexDataView.hideLoadingDialog();

                // Example: a bean whose isSuccess() is false leads to
                // onAiDrawCanUsePointFailed(getDesc()) and never reads getData().
                if (homeModelResponseBean.isSuccess()) {
                    getAiDrawIndexDataView.onAiDrawCanUsePointSuccess(homeModelResponseBean.getData());
                } else  {
                    getAiDrawIndexDataView.onAiDrawCanUsePointFailed(homeModelResponseBean.getDesc());
                }
            }

        }, params);
    }

    @Override
    public void attachView(ApiContracts.AiDrawCanUsePointView view) {
        this.getAiDrawIndexDataView = view;
        this.getAiDrawIndexDataModel = new StudentApiRepository();
        compositeSubscription = new CompositeSubscription();
    }
}
