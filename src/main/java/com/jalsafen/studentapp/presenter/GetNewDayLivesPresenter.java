/*
 * Loads the new-day lives data for a view and shows either that data or an error message.
 * attachView must be called before the other methods because it sets the view, builds the
 * StudentApiRepository model and creates the CompositeSubscription that detachView clears.
 * loadGetNewDayLives builds an anonymous subscriber and passes it straight to getNewDayLives
 * together with the request map.
 */
package com.jalsafen.studentapp.presenter;

import android.content.Context;

import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.base.BaseBean;
import com.jalsafen.studentapp.entity.GetNewDayLivesResEntity;

import app.util.ResourceUtils;

import java.util.Map;

import app.contract.ApiContracts;
import app.contract.StudentApiRepository;

import rx.subscriptions.CompositeSubscription;

import subscriber.ResponseSubscriber;

public class GetNewDayLivesPresenter implements ApiContracts.NewDayLivesPresenter {

    private ApiContracts.NewDayLivesView getNewDayLivesView;
    private ApiContracts.NewDayLivesModel getNewDayLivesModel;
    private CompositeSubscription compositeSubscription;

    @Override
    public void detachView() {
        // clear() unsubscribes whatever the composite holds and keeps it reusable.
        compositeSubscription.clear();
    }

    @Override
    public void loadGetNewDayLives(Context context, Map<String, String> map, boolean isdismiss) {
        // When isdismiss is false no dialog opens, though hideLoadingDialog still runs in each
        // callback.
        if (isdismiss) {
            getNewDayLivesView.showLoadingDialog(ResourceUtils.getString2(R.string.net_loading), false);
        }
        getNewDayLivesModel.getNewDayLives(new ResponseSubscriber<BaseBean<GetNewDayLivesResEntity>>() {
            @Override
            public void onCompleted() {

            }

            // Failures of any cause end here and always show the net_error text.
            @Override
            public void onError(Throwable e) {
                getNewDayLivesView.hideLoadingDialog();
                getNewDayLivesView.showNewDayLivesError(ResourceUtils.getString2(R.string.net_error));
            }

            @Override
            public void onNext(BaseBean<GetNewDayLivesResEntity> getNewDayLivesResEntityBaseBean) {
                getNewDayLivesView.hideLoadingDialog();
                // A response that arrives with its success flag false shows the server's
                // description as the error.
                if (getNewDayLivesResEntityBaseBean.isSuccess()) {
                    getNewDayLivesView.showNewDayLives(getNewDayLivesResEntityBaseBean.getData());
                } else {
                    getNewDayLivesView.showNewDayLivesError(getNewDayLivesResEntityBaseBean.getDesc());
                }
            }
        }, map);

    }

    @Override
    public void attachView(ApiContracts.NewDayLivesView view) {
        this.getNewDayLivesView = view;
        // Each attach creates a new StudentApiRepository, replacing any earlier one.
        getNewDayLivesModel = new StudentApiRepository();
        compositeSubscription = new CompositeSubscription();
    }
}
