/*
 * Fetches the question list of a compose paper for an attached view. attachView sets the view, a
 * StudentApiRepository and a CompositeSubscription. loadGetComposePaperQuestionList may show a
 * loading dialog, then creates a subscriber and adds it to that holder. It then passes the
 * subscriber with params to fetchComposePaperQuestionList. The subscriber hides the dialog and
 * reports the data or an error message, and detachView unsubscribes pending requests.
 */
package com.jalsafen.studentapp.presenter;

import android.content.Context;

import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.base.BaseBean;
import com.jalsafen.studentapp.entity.GetComposePaperQuestionListResEntity;

import java.util.Map;

import app.contract.ApiContracts;
import app.contract.StudentApiRepository;
import app.util.ResourceUtils;
import rx.subscriptions.CompositeSubscription;
import subscriber.ResponseSubscriber;

/**
 * Presenter for ApiContracts.ComposePaperQuestionListPresenter. attachView must run first: it sets the view, the model
 * and the subscription holder that the other methods use.
 */
public class GetComposePaperQuestionListPresenter implements ApiContracts.ComposePaperQuestionListPresenter {

    private ApiContracts.ComposePaperQuestionListView getComposePaperQuestionListView;
    private ApiContracts.ComposePaperQuestionListModel getComposePaperQuestionListModel;
    /**
     * Collects the subscriber of each load call; a holder created by attachView is required before
     * the first load.
     */
    private CompositeSubscription compositeSubscription;

    @Override
    public void attachView(ApiContracts.ComposePaperQuestionListView view) {
        getComposePaperQuestionListView = view;
        getComposePaperQuestionListModel = new StudentApiRepository();
        compositeSubscription = new CompositeSubscription();
    }

    /**
     * Unsubscribing through clear tells each registered request to stop delivering to its
     * subscriber; the holder can still accept later requests.
     */
    @Override
    public void detachView() {
        compositeSubscription.clear();
    }

    @Override
    public void loadGetComposePaperQuestionList(Context context, Map<String, String> params, boolean isShowLoading) {

        if (isShowLoading) {
            getComposePaperQuestionListView.showLoadingDialog(ResourceUtils.getString2(R.string.net_loading), false);
        }

        // Built before the request so the same instance can be tracked by the holder and given to
        // the repository.
        ResponseSubscriber<BaseBean<GetComposePaperQuestionListResEntity>> subscriber = new ResponseSubscriber<BaseBean<GetComposePaperQuestionListResEntity>>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                getComposePaperQuestionListView.hideLoadingDialog();
                getComposePaperQuestionListView.showComposePaperQuestionListError(ResourceUtils.getString2(R.string.net_error));
            }

            // Example: isSuccess() true calls showComposePaperQuestionList(bean.getData()); false
            // with desc "none" calls showComposePaperQuestionListError("none").
            @Override
            public void onNext(BaseBean<GetComposePaperQuestionListResEntity> bean) {
                getComposePaperQuestionListView.hideLoadingDialog();
                if (bean.isSuccess()) {
                    getComposePaperQuestionListView.showComposePaperQuestionList(bean.getData());
                } else {
                    getComposePaperQuestionListView.showComposePaperQuestionListError(bean.getDesc());
                }
            }
        };
        // Adding first ensures that a detachView arriving while the request is pending
        // unsubscribes it.
        compositeSubscription.add(subscriber);
        getComposePaperQuestionListModel.fetchComposePaperQuestionList(subscriber, params);
    }
}
