/*
 * Deletes an EnChat user scene through the repository and tells the attached view how it went.
 * When isShowProgress is true a loading dialog appears before requestDelEnChatUserScene is called
 * with params; the anonymous subscriber closes that dialog and reports success data or a failure
 * message.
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
 * Presenter for ApiContracts.DelEnChatUserScenePresenter2. attachView must run first: it sets the view, the model
 * and the subscription holder that the other methods use.
 */
public class DelEnChatUserScenePresenter implements ApiContracts.DelEnChatUserScenePresenter2 {

    private ApiContracts.DelEnChatUserSceneView delEnChatUserSceneView;
    /**
     * Typed as PostDelEnChatUserSceneModel but always a new StudentApiRepository, created in
     * attachView.
     */
    private ApiContracts.PostDelEnChatUserSceneModel delEnChatUserSceneModel;
    private CompositeSubscription compositeSubscription;

    @Override
    public void attachView(ApiContracts.DelEnChatUserSceneView view) {
        delEnChatUserSceneView = view;
        delEnChatUserSceneModel = new StudentApiRepository();
        compositeSubscription = new CompositeSubscription();
    }

    @Override
    public void detachView() {
        // clear unsubscribes what the holder contains and keeps it usable, unlike unsubscribe; it
        // needs attachView to have run, or the field is null.
        compositeSubscription.clear();
    }

    @Override
    public void loadDelEnChatUserScene(Context context, Map<String, String> params, boolean isShowProgress) {

        if (isShowProgress) {
            delEnChatUserSceneView.showLoadingDialog(ResourceUtils.getString2(R.string.net_loading), false);
        }

        delEnChatUserSceneModel.requestDelEnChatUserScene(new ResponseSubscriber<BaseBean<String>>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                // Errors never reach the view as exceptions: it receives the net_error text
                // through the failure callback.
                delEnChatUserSceneView.hideLoadingDialog();
                delEnChatUserSceneView.onDelEnChatUserSceneFailed(ResourceUtils.getString2(R.string.net_error));
            }

            @Override
            public void onNext(BaseBean<String> bean) {
                // The dialog closes on every response; a success bean passes its String data,
                // otherwise its desc becomes the failure message.
                delEnChatUserSceneView.hideLoadingDialog();
                if (bean.isSuccess()) {
                    delEnChatUserSceneView.onDelEnChatUserSceneSuccess(bean.getData());
                } else {
                    delEnChatUserSceneView.onDelEnChatUserSceneFailed(bean.getDesc());
                }
            }
        }, params);
    }
}
