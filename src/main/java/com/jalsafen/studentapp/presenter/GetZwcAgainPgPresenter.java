/*
 * Sends the GetZwcAgainPg request through StudentApiRepository and reports its result to the
 * attached view. attachView stores the view and builds the model and a CompositeSubscription.
 * loadGetZwcAgainPg reads both the view and the model, so it works only after attachView. Each
 * load creates a new ResponseSubscriber that first hides the loading dialog and then passes either
 * the response data or an error text to the view. That listener goes straight to the model
 * together with the caller's parameter map.
 */
package com.jalsafen.studentapp.presenter;

import android.content.Context;

import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.base.BaseBean;
import com.jalsafen.studentapp.entity.GetZwcAgainPgResEntity;

import app.util.ResourceUtils;

import app.contract.ApiContracts;
import app.contract.StudentApiRepository;

import java.util.Map;

import rx.subscriptions.CompositeSubscription;

import subscriber.ResponseSubscriber;

public class GetZwcAgainPgPresenter implements ApiContracts.GetZwcAgainPgPresenter2 {
    private ApiContracts.GetZwcAgainPgModel getZwcAgainPgModel;
    private ApiContracts.GetZwcAgainPgView getZwcAgainPgView;
    private CompositeSubscription compositeSubscription;

    @Override
    public void attachView(ApiContracts.GetZwcAgainPgView getZwcAgainPgView) {
        this.getZwcAgainPgView = getZwcAgainPgView;
        this.getZwcAgainPgModel = new StudentApiRepository();
        this.compositeSubscription = new CompositeSubscription();
    }

    @Override
    public void detachView() {
        // The subscription set is created in attachView and is null before it, so attachView must
        // run first.
        compositeSubscription.clear();
    }

    @Override
    public void loadGetZwcAgainPg(Context context, Map<String, String> parameters, boolean showDialog) {
        if (showDialog) {
            // The dialog is shown only when asked for, yet the callbacks below always hide it.
            getZwcAgainPgView.showLoadingDialog(ResourceUtils.getString2(R.string.net_loading), false);
        }
        ResponseSubscriber<BaseBean<GetZwcAgainPgResEntity>> listener = new ResponseSubscriber<BaseBean<GetZwcAgainPgResEntity>>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable throwable) {
                getZwcAgainPgView.hideLoadingDialog();
                // Transport errors never reach the view as the throwable; the view always gets the
                // localized net_error text.
                getZwcAgainPgView.onGetZwcAgainPgFailed(ResourceUtils.getString2( R.string.net_error));
            }

            @Override
            public void onNext(BaseBean<GetZwcAgainPgResEntity> baseBean) {
                getZwcAgainPgView.hideLoadingDialog();
                // When isSuccess() is true the view gets getData(). When it is false the view gets
                // getDesc() through the same failure callback used for transport errors.
                if (baseBean.isSuccess()) {
                    getZwcAgainPgView.onGetZwcAgainPgSuccess(baseBean.getData());
                } else {
                    getZwcAgainPgView.onGetZwcAgainPgFailed(baseBean.getDesc());
                }
            }
        };
        getZwcAgainPgModel.requestGetZwcAgainPg(listener,parameters);
    }
}
