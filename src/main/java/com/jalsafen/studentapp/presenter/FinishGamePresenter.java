/*
 * Runs the FinishGame request for the attached view and maps the reply onto its two callbacks.
 * Params pass through unchanged. A BaseBean of FinishGameResEntity with isSuccess true gives
 * onFinishGameSuccess its data, and any other reply gives onFinishGameFailed its description. An
 * error thrown by the request instead gives onFinishGameFailed the net_error text.
 */
package com.jalsafen.studentapp.presenter;

import android.content.Context;

import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.base.BaseBean;
import com.jalsafen.studentapp.entity.FinishGameResEntity;

import java.util.Map;

import app.contract.ApiContracts;
import app.contract.StudentApiRepository;
import app.util.ResourceUtils;
import rx.subscriptions.CompositeSubscription;
import subscriber.ResponseSubscriber;

/**
 * Presenter for ApiContracts.FinishGamePresenter2. attachView must run first: it sets the view, the model
 * and the subscription holder that the other methods use.
 */
public class FinishGamePresenter implements ApiContracts.FinishGamePresenter2 {

    private ApiContracts.FinishGameView finishGameView;
    private ApiContracts.FinishGameModel finishGameModel;
    private CompositeSubscription compositeSubscription;

    @Override
    public void attachView(ApiContracts.FinishGameView view) {
        finishGameView = view;
        // The concrete model is fixed here; no setter or constructor supplies a different one.
        finishGameModel = new StudentApiRepository();
        compositeSubscription = new CompositeSubscription();
    }

    @Override
    public void detachView() {
        compositeSubscription.clear();
    }

    @Override
    public void loadFinishGame(Context context, Map<String, String> params, boolean isProgress) {

        // A false isProgress skips the dialog but not the later hideLoadingDialog calls.
        if (isProgress) {
            finishGameView.showLoadingDialog(ResourceUtils.getString2(R.string.net_loading), false);
        }

        finishGameModel.requestFinishGame(new ResponseSubscriber<BaseBean<FinishGameResEntity>>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                finishGameView.hideLoadingDialog();
                // Both failure routes end in onFinishGameFailed, so the view can tell a network
                // error from a rejected reply only by the message.
                finishGameView.onFinishGameFailed(ResourceUtils.getString2(R.string.net_error));
            }

            @Override
            public void onNext(BaseBean<FinishGameResEntity> bean) {
                finishGameView.hideLoadingDialog();
                if (bean.isSuccess()) {
                    finishGameView.onFinishGameSuccess(bean.getData());
                } else {
                    finishGameView.onFinishGameFailed(bean.getDesc());
                }
            }
        }, params);
    }
}
