/*
 * Sends the SFinishDalnoLio request through fetchSFinishDalnoLio and shows the result on the
 * attached view. On success, showSFinishDalnoLioMessage receives the String data.
 * showSFinishDalnoLioError covers both failure routes: a thrown error, shown with the net_error
 * text, and a bean that reports failure, shown with its description.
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
 * Presenter for ApiContracts.SFinishDalnoLioPresenter. attachView must run first: it sets the view, the model
 * and the subscription holder that the other methods use.
 */
public class FinishDalnoLioPresenter implements ApiContracts.SFinishDalnoLioPresenter {

    private ApiContracts.SFinishDalnoLioView finishDalnoLioView;
    private ApiContracts.SFinishDalnoLioModel finishDalnoLioModel;
    private CompositeSubscription compositeSubscription;

    @Override
    public void attachView(ApiContracts.SFinishDalnoLioView view) {
        // Stored as the SFinishDalnoLioView, which receives the dialog calls as well as the
        // message and error callbacks.
        finishDalnoLioView = view;
        finishDalnoLioModel = new StudentApiRepository();
        compositeSubscription = new CompositeSubscription();
    }

    @Override
    public void detachView() {
        compositeSubscription.clear();
    }

    @Override
    public void loadSFinishDalnoLioCard(Context context, Map<String, String> params, boolean isShowLoading) {

        if (isShowLoading) {
            // Shown only when isShowLoading is true, while both callbacks hide it unconditionally.
            finishDalnoLioView.showLoadingDialog(ResourceUtils.getString2(R.string.net_loading), false);
        }

        finishDalnoLioModel.fetchSFinishDalnoLio(new ResponseSubscriber<BaseBean<String>>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                finishDalnoLioView.hideLoadingDialog();
                finishDalnoLioView.showSFinishDalnoLioError(ResourceUtils.getString2(R.string.net_error));
            }

            @Override
            public void onNext(BaseBean<String> bean) {
                finishDalnoLioView.hideLoadingDialog();
                if (bean.isSuccess()) {
                    // On success, the view receives the reply's String data as its message; the
                    // description is not used on this branch.
                    finishDalnoLioView.showSFinishDalnoLioMessage(bean.getData());
                } else {
                    finishDalnoLioView.showSFinishDalnoLioError(bean.getDesc());
                }
            }
        }, params);
    }
}
