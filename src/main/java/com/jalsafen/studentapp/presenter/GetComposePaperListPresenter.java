/*
 * Loads a compose-paper list for an attached view and registers the request so that detachView can
 * cancel it. loadGetComposePaperList may show a loading dialog, then builds a subscriber. It adds
 * that subscriber to the shared CompositeSubscription and passes it with params to
 * fetchComposePaperList. The subscriber hides the dialog and sends the list or an error text to
 * the view.
 */
package com.jalsafen.studentapp.presenter;

import android.content.Context;

import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.base.BaseBean;
import com.jalsafen.studentapp.entity.GetComposePaperListResEntity;

import java.util.Map;

import app.contract.ApiContracts;
import app.contract.StudentApiRepository;
import app.util.ResourceUtils;
import rx.subscriptions.CompositeSubscription;
import subscriber.ResponseSubscriber;

/**
 * Presenter for ApiContracts.ComposePaperListPresenter. attachView must run first: it sets the view, the model
 * and the subscription holder that the other methods use.
 */
public class GetComposePaperListPresenter implements ApiContracts.ComposePaperListPresenter {

    private ApiContracts.ComposePaperListView getComposePaperListView;
    private ApiContracts.ComposePaperListModel getComposePaperListModel;
    /**
     * Holds the in-flight subscribers added by loadGetComposePaperList so that detachView can
     * unsubscribe them together.
     */
    private CompositeSubscription compositeSubscription;

    @Override
    public void attachView(ApiContracts.ComposePaperListView view) {
        getComposePaperListView = view;
        getComposePaperListModel = new StudentApiRepository();
        compositeSubscription = new CompositeSubscription();
    }

    /**
     * clear unsubscribes each added subscriber, telling its source to stop delivering, and leaves
     * the holder open for new requests after a later load.
     */
    @Override
    public void detachView() {
        compositeSubscription.clear();
    }

    @Override
    public void loadGetComposePaperList(Context context, Map<String, String> params, boolean isShowLoading) {

        if (isShowLoading) {
            getComposePaperListView.showLoadingDialog(ResourceUtils.getString2(R.string.net_loading), false);
        }

        // The subscriber is kept in a local variable because it must be both registered in the
        // holder and passed to the repository.
        ResponseSubscriber<BaseBean<GetComposePaperListResEntity>> subscriber = new ResponseSubscriber<BaseBean<GetComposePaperListResEntity>>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                getComposePaperListView.hideLoadingDialog();
                getComposePaperListView.showComposePaperListError(ResourceUtils.getString2(R.string.net_error));
            }

            @Override
            public void onNext(BaseBean<GetComposePaperListResEntity> bean) {
                getComposePaperListView.hideLoadingDialog();
                if (bean.isSuccess()) {
                    getComposePaperListView.showComposePaperList(bean.getData());
                } else {
                    getComposePaperListView.showComposePaperListError(bean.getDesc());
                }
            }
        };
        // Registering before the fetch call means the request is already tracked by the time any
        // response can arrive.
        compositeSubscription.add(subscriber);
        getComposePaperListModel.fetchComposePaperList(subscriber, params);
    }
}
