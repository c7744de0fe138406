/*
 * Sends the DelImTiKuBasketQuestion deletion through StudentApiRepository and hands the result to
 * the attached view. The response data here is a DelImTiKuBasketQuestionResEntity, not a String;
 * the subscriber passed with params to requestDelImTiKuBasketQuestion closes the optional loading
 * dialog and delivers that entity or a failure message.
 */
package com.jalsafen.studentapp.presenter;

import android.content.Context;

import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.base.BaseBean;
import com.jalsafen.studentapp.entity.DelImTiKuBasketQuestionResEntity;

import java.util.Map;

import app.contract.ApiContracts;
import app.contract.StudentApiRepository;
import app.util.ResourceUtils;
import rx.subscriptions.CompositeSubscription;
import subscriber.ResponseSubscriber;

/**
 * Presenter for ApiContracts.DelImTiKuBasketQuestionPresenter2. attachView must run first: it sets the view, the model
 * and the subscription holder that the other methods use.
 */
public class DelImTiKuBasketQuestionPresenter implements ApiContracts.DelImTiKuBasketQuestionPresenter2 {

    private ApiContracts.DelImTiKuBasketQuestionView delImTiKuBasketQuestionView;
    /**
     * Interface-typed; attachView always fills it with a new StudentApiRepository.
     */
    private ApiContracts.DelImTiKuBasketQuestionModel delImTiKuBasketQuestionModel;
    private CompositeSubscription compositeSubscription;

    @Override
    public void attachView(ApiContracts.DelImTiKuBasketQuestionView view) {
        delImTiKuBasketQuestionView = view;
        delImTiKuBasketQuestionModel = new StudentApiRepository();
        compositeSubscription = new CompositeSubscription();
    }

    @Override
    public void detachView() {
        // clear unsubscribes contained subscriptions and leaves the holder usable; before
        // attachView the field is null and this throws.
        compositeSubscription.clear();
    }

    @Override
    public void loadDelImTiKuBasketQuestion(Context context, Map<String, String> params, boolean isShowWindow) {

        if (isShowWindow) {
            delImTiKuBasketQuestionView.showLoadingDialog(ResourceUtils.getString2(R.string.net_loading), false);
        }

        // The subscriber's type parameter has to match what the model method declares, since
        // onNext passes getData on as a DelImTiKuBasketQuestionResEntity.
        delImTiKuBasketQuestionModel.requestDelImTiKuBasketQuestion(new ResponseSubscriber<BaseBean<DelImTiKuBasketQuestionResEntity>>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                // Errors report the net_error resource string through the failure callback.
                delImTiKuBasketQuestionView.hideLoadingDialog();
                delImTiKuBasketQuestionView.onDelImTiKuBasketQuestionFailed(ResourceUtils.getString2(R.string.net_error));
            }

            @Override
            public void onNext(BaseBean<DelImTiKuBasketQuestionResEntity> bean) {
                // Closed whether or not isShowWindow opened it; on success the whole entity goes
                // to the view, otherwise the bean's desc text.
                delImTiKuBasketQuestionView.hideLoadingDialog();
                if (bean.isSuccess()) {
                    delImTiKuBasketQuestionView.onDelImTiKuBasketQuestionSuccess(bean.getData());
                } else {
                    delImTiKuBasketQuestionView.onDelImTiKuBasketQuestionFailed(bean.getDesc());
                }
            }
        }, params);
    }
}
