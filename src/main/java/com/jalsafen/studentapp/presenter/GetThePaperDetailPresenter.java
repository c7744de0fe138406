/*
 * Requests GetThePaperDetailResEntity data for a view. loadGetThePaperDetail can show a loading
 * dialog, then builds one subscriber, tracks it in compositeSubscription and hands it with params
 * to the StudentApiRepository model. Results flow back through onNext or onError to the view's
 * success or failure callback. detachView clears the tracked subscribers.
 */
package com.jalsafen.studentapp.presenter;

import android.content.Context;

import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.base.BaseBean;
import com.jalsafen.studentapp.entity.GetThePaperDetailResEntity;

import java.util.Map;

import app.contract.ApiContracts;
import app.contract.StudentApiRepository;
import app.util.ResourceUtils;
import rx.subscriptions.CompositeSubscription;
import subscriber.ResponseSubscriber;

/**
 * Presenter for ApiContracts.GetThePaperDetailPresenter2. attachView must run first: it sets the view, the model
 * and the subscription holder that the other methods use.
 */
public class GetThePaperDetailPresenter implements ApiContracts.GetThePaperDetailPresenter2 {

    /**
     * Target of all callbacks; a load before attachView throws NullPointerException when it first
     * touches this field or the model.
     */
    private ApiContracts.GetThePaperDetailView getThePaperDetailView;
    private ApiContracts.GetThePaperDetailModel getThePaperDetailModel;
    private CompositeSubscription compositeSubscription;

    @Override
    public void attachView(ApiContracts.GetThePaperDetailView view) {
        getThePaperDetailView = view;
        getThePaperDetailModel = new StudentApiRepository();
        compositeSubscription = new CompositeSubscription();
    }

    @Override
    public void detachView() {
        compositeSubscription.clear();
    }

    @Override
    public void loadGetThePaperDetail(Context context, Map<String, String> params, boolean showLoading) {

        if (showLoading) {
            getThePaperDetailView.showLoadingDialog(ResourceUtils.getString2(R.string.net_loading), false);
        }

        ResponseSubscriber<BaseBean<GetThePaperDetailResEntity>> subscriber = new ResponseSubscriber<BaseBean<GetThePaperDetailResEntity>>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                // The dialog is hidden on both outcomes, including when showLoading was false and
                // nothing was shown.
                getThePaperDetailView.hideLoadingDialog();
                getThePaperDetailView.onGetThePaperDetailFailed(ResourceUtils.getString2(R.string.net_error));
            }

            @Override
            public void onNext(BaseBean<GetThePaperDetailResEntity> bean) {
                getThePaperDetailView.hideLoadingDialog();
                // isSuccess decides the branch: true passes getData to the view as is, false
                // passes getDesc as the failure text.
                if (bean.isSuccess()) {
                    getThePaperDetailView.onGetThePaperDetailSuccess(bean.getData());
                } else {
                    getThePaperDetailView.onGetThePaperDetailFailed(bean.getDesc());
                }
            }
        };
        // Tracking happens before the request call so that clearing on detach can reach an
        // in-flight request.
        compositeSubscription.add(subscriber);
        getThePaperDetailModel.requestGetThePaperDetail(subscriber, params);
    }
}
