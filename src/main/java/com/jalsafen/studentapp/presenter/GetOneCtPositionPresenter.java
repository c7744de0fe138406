/*
 * Requests a GetOneCtPositionResEntity through the repository and tells the attached view how the
 * request went. attachView sets up the view, a new StudentApiRepository as the model, and a
 * CompositeSubscription; it must run before load or detach. loadGetOneCtPosition follows the same
 * flow as the other presenters in this package, except that its loading message is a hard-coded
 * literal rather than a string resource. Each response or error then hides the dialog and calls
 * one success or failure callback.
 */
package com.jalsafen.studentapp.presenter;

import android.content.Context;

import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.base.BaseBean;
import com.jalsafen.studentapp.entity.GetOneCtPositionResEntity;

import app.util.ResourceUtils;

import app.contract.ApiContracts;
import app.contract.StudentApiRepository;

import java.util.Map;

import rx.subscriptions.CompositeSubscription;

import subscriber.ResponseSubscriber;

public class GetOneCtPositionPresenter implements ApiContracts.OneCtPositionPresenter {

    private ApiContracts.OneCtPositionView getOneCtPositionView;
    private ApiContracts.GetOneCtPositionModel getOneCtPositionModel;
    private CompositeSubscription compositeSubscription;


    @Override
    public void detachView() {
        compositeSubscription.clear();
    }

    @Override
    public void loadGetOneCtPosition(final Context context, Map<String, String> params, boolean isShowLoading) {
        if (isShowLoading) {
            // Because this text is a literal, it bypasses the resource lookup that the error
            // message below uses, so it does not follow the device locale.
            getOneCtPositionView.showLoadingDialog("图像校正中", false);
        }
        getOneCtPositionModel.requestGetOneCtPosition(new ResponseSubscriber<BaseBean<GetOneCtPositionResEntity>>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                getOneCtPositionView.hideLoadingDialog();
                // Any Throwable from the request, network or otherwise, ends in this same resource
                // message.
                getOneCtPositionView.onGetOneCtPositionFailed(ResourceUtils.getString2(R.string.net_error));
            }

            @Override
            public void onNext(BaseBean<GetOneCtPositionResEntity> bean) {
                getOneCtPositionView.hideLoadingDialog();
                if (bean.isSuccess()) {
                    getOneCtPositionView.onGetOneCtPositionSuccess(bean.getData());
                } else {
                    getOneCtPositionView.onGetOneCtPositionFailed(bean.getDesc());
                }
            }
        }, params);
    }

    @Override
    public void attachView(ApiContracts.OneCtPositionView getOneCtPositionView) {
        this.getOneCtPositionView = getOneCtPositionView;
        this.getOneCtPositionModel = new StudentApiRepository();
        this.compositeSubscription = new CompositeSubscription();
    }

}
