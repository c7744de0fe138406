/*
 * Loads a basket question list and reports it to a view. attachView must be called first, because
 * it stores the view and creates the repository and subscription container that
 * loadGetBasketQuestionList relies on. A load can show a loading dialog, then passes a response
 * subscriber and the request params to the repository. That subscriber hides the dialog and
 * delivers either the data or an error message, and detachView clears the container.
 */
package com.jalsafen.studentapp.presenter;

import android.content.Context;

import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.base.BaseBean;
import com.jalsafen.studentapp.entity.GetBasketQuestionListResEntity;

import app.util.ResourceUtils;

import java.util.Map;

import app.contract.ApiContracts;
import app.contract.StudentApiRepository;

import rx.subscriptions.CompositeSubscription;

import subscriber.ResponseSubscriber;

public class GetBasketQuestionListPresenter implements ApiContracts.BasketQuestionListPresenter{

    private ApiContracts.BasketQuestionListModel getBasketQuestionListModel;
    private ApiContracts.BasketQuestionListView getBasketQuestionListView;
    private CompositeSubscription compositeSubscription;

    @Override
    public void loadGetBasketQuestionList(Context context, Map<String,String> params, boolean useProgressDialog) {
        // The dialog is shown only when requested, yet both callbacks below hide it regardless of
        // this flag.
        if(useProgressDialog){
            getBasketQuestionListView.showLoadingDialog(ResourceUtils.getString2(R.string.net_loading), false);
        }
        ResponseSubscriber<BaseBean<GetBasketQuestionListResEntity>> subscriber = new ResponseSubscriber<BaseBean<GetBasketQuestionListResEntity>>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                getBasketQuestionListView.hideLoadingDialog();
                getBasketQuestionListView.showBasketQuestionListError(ResourceUtils.getString2(R.string.net_error));
            }

            @Override
            public void onNext(BaseBean<GetBasketQuestionListResEntity> response) {
                getBasketQuestionListView.hideLoadingDialog();
                // A delivered response can still report failure; its desc text then reaches the
                // view instead of the generic network error used in onError.
                if (response.isSuccess()) {
                    getBasketQuestionListView.showBasketQuestionList(response.getData());
                }else{
                    getBasketQuestionListView.showBasketQuestionListError(response.getDesc());
                }
            }
        };
        // Added before the request starts so that detachView can unsubscribe it even while the
        // call is still running.
        compositeSubscription.add(subscriber);
        getBasketQuestionListModel.fetchBasketQuestionList(subscriber, params);
    }

    @Override
    public void detachView() {
        compositeSubscription.clear();
    }

    @Override
    public void attachView(ApiContracts.BasketQuestionListView v) {
        getBasketQuestionListView = v;
        getBasketQuestionListModel = new StudentApiRepository();
        compositeSubscription = new CompositeSubscription();
    }
}
