/*
 * Submits a new topic through StudentApiRepository and reports the PostNewTopicResEntity result to
 * an attached view. attachView must be called first, since it creates the repository and the
 * composite subscription that loadPostNewTopic and detachView dereference. Each submission
 * optionally shows a loading dialog, registers a fresh subscriber in the composite, and then
 * starts the request with the params map. The subscriber hides the dialog and picks the success or
 * failure callback.
 */
package com.jalsafen.studentapp.presenter;

import android.content.Context;

import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.base.BaseBean;
import com.jalsafen.studentapp.entity.PostNewTopicResEntity;

import app.util.ResourceUtils;

import java.util.Map;

import app.contract.ApiContracts;
import app.contract.StudentApiRepository;

import rx.subscriptions.CompositeSubscription;

import subscriber.ResponseSubscriber;

/**
 * 提交新题
 *
 */
public class PostNewTopicPresenter implements ApiContracts.PostNewTopicPresenter {

    private ApiContracts.PostNewTopicView postNewTopicView;
    private ApiContracts.PostNewTopicModel postNewTopicModel;
    private CompositeSubscription compositeSubscription;

    @Override
    public void attachView(ApiContracts.PostNewTopicView postNewTopicView) {
        this.postNewTopicView = postNewTopicView;
        postNewTopicModel = new StudentApiRepository();
        compositeSubscription = new CompositeSubscription();
    }

    @Override
    public void detachView() {
        compositeSubscription.clear();
    }

    @Override
    public void loadPostNewTopic(Context context, Map<String, String> params, boolean load) {
        if(load){
            postNewTopicView.showLoadingDialog(ResourceUtils.getString(R.string.net_loading), false);
        }
        ResponseSubscriber<BaseBean<PostNewTopicResEntity>> subscriber = new ResponseSubscriber<BaseBean<PostNewTopicResEntity>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                postNewTopicView.hideLoadingDialog();
                // The thrown exception is not forwarded; the view receives only the generic
                // net_error string.
                postNewTopicView.onPostNewTopicFailed(ResourceUtils.getString(R.string.net_error));
            }

            @Override
            public void onNext(BaseBean<PostNewTopicResEntity> rspBean) {
                postNewTopicView.hideLoadingDialog();
                // isSuccess true sends the entity data onward; false sends the server's desc text
                // to the failure callback.
                if(rspBean.isSuccess()){
                    postNewTopicView.onPostNewTopicSuccess(rspBean.getData());
                }else{
                    postNewTopicView.onPostNewTopicFailed(rspBean.getDesc());
                }
            }
        };
        // Registering before the request means the clear in detachView unsubscribes this
        // subscriber even if the request is still running.
        compositeSubscription.add(subscriber);
        postNewTopicModel.requestPostNewTopic(subscriber, params);
    }
}
