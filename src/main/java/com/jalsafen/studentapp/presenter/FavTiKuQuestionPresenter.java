/*
 * Issues the FavTiKuQuestion request with the caller's params and reports back to the attached
 * view. The reply is a BaseBean whose payload is a plain String, which goes to
 * onFavTiKuQuestionSuccess when isSuccess holds. Otherwise, and on any thrown error,
 * onFavTiKuQuestionFailed receives either the bean's description or the net_error text, after the
 * loading dialog is hidden.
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
 * Presenter for ApiContracts.FavTiKuQuestionPresenter2. attachView must run first: it sets the view, the model
 * and the subscription holder that the other methods use.
 */
public class FavTiKuQuestionPresenter implements ApiContracts.FavTiKuQuestionPresenter2 {

    private ApiContracts.FavTiKuQuestionView favTiKuQuestionView;
    private ApiContracts.FavTiKuQuestionModel favTiKuQuestionModel;
    private CompositeSubscription compositeSubscription;

    @Override
    public void attachView(ApiContracts.FavTiKuQuestionView view) {
        favTiKuQuestionView = view;
        // Every attach makes a new repository instance, replacing any set by an earlier attach.
        favTiKuQuestionModel = new StudentApiRepository();
        compositeSubscription = new CompositeSubscription();
    }

    @Override
    public void detachView() {
        compositeSubscription.clear();
    }

    @Override
    public void loadFavTiKuQuestion(Context context, Map<String, String> params, boolean isShow) {

        // The flag isShow only decides whether the dialog opens; the request is sent either way.
        if (isShow) {
            favTiKuQuestionView.showLoadingDialog(ResourceUtils.getString2(R.string.net_loading), false);
        }

        favTiKuQuestionModel.requestFavTiKuQuestion(new ResponseSubscriber<BaseBean<String>>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                favTiKuQuestionView.hideLoadingDialog();
                // The Throwable is dropped; the view sees only the generic net_error message.
                favTiKuQuestionView.onFavTiKuQuestionFailed(ResourceUtils.getString2(R.string.net_error));
            }

            @Override
            public void onNext(BaseBean<String> bean) {
                favTiKuQuestionView.hideLoadingDialog();
                if (bean.isSuccess()) {
                    favTiKuQuestionView.onFavTiKuQuestionSuccess(bean.getData());
                } else {
                    // Reached when a reply arrives but isSuccess is false; the text comes from the
                    // reply itself.
                    favTiKuQuestionView.onFavTiKuQuestionFailed(bean.getDesc());
                }
            }
        }, params);
    }
}
