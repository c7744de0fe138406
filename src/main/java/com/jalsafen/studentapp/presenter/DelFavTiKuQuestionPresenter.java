/*
 * Sends the DelFavTiKuQuestion deletion through StudentApiRepository and passes the result to the
 * attached view. loadDelFavTiKuQuestion may open a loading dialog, then hands params and an
 * anonymous ResponseSubscriber to requestDelFavTiKuQuestion; the subscriber hides the dialog and
 * calls exactly one view callback per event.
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
 * Presenter for ApiContracts.DelFavTiKuQuestionPresenter2. attachView must run first: it sets the view, the model
 * and the subscription holder that the other methods use.
 */
public class DelFavTiKuQuestionPresenter implements ApiContracts.DelFavTiKuQuestionPresenter2 {

    private ApiContracts.DelFavTiKuQuestionView delFavTiKuQuestionView;
    /**
     * Interface type; attachView always assigns a new StudentApiRepository, so each attach
     * replaces the repository.
     */
    private ApiContracts.DelFavTiKuQuestionModel delFavTiKuQuestionModel;
    private CompositeSubscription compositeSubscription;

    @Override
    public void attachView(ApiContracts.DelFavTiKuQuestionView view) {
        delFavTiKuQuestionView = view;
        delFavTiKuQuestionModel = new StudentApiRepository();
        compositeSubscription = new CompositeSubscription();
    }

    @Override
    public void detachView() {
        // clear unsubscribes the held subscriptions yet leaves the CompositeSubscription reusable;
        // before attachView the field is null and this throws.
        compositeSubscription.clear();
    }

    @Override
    public void loadDelFavTiKuQuestion(Context context, Map<String, String> params, boolean isShow) {

        if (isShow) {
            delFavTiKuQuestionView.showLoadingDialog(ResourceUtils.getString2(R.string.net_loading), false);
        }

        delFavTiKuQuestionModel.requestDelFavTiKuQuestion(new ResponseSubscriber<BaseBean<String>>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                // On error the view receives the net_error resource text, not anything taken from
                // e.
                delFavTiKuQuestionView.hideLoadingDialog();
                delFavTiKuQuestionView.onDelFavTiKuQuestionFailed(ResourceUtils.getString2(R.string.net_error));
            }

            @Override
            public void onNext(BaseBean<String> bean) {
                // Hidden even when isShow was false; a successful bean forwards its String data,
                // any other forwards its desc.
                delFavTiKuQuestionView.hideLoadingDialog();
                if (bean.isSuccess()) {
                    delFavTiKuQuestionView.onDelFavTiKuQuestionSuccess(bean.getData());
                } else {
                    delFavTiKuQuestionView.onDelFavTiKuQuestionFailed(bean.getDesc());
                }
            }
        }, params);
    }
}
