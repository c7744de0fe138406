/*
 * Saves the user's English chat scene through StudentApiRepository and reports the outcome to a
 * SaveEnChatUserSceneView. attachView stores the view and creates the model and
 * CompositeSubscription, so it must come before loadSaveEnChatUserScene and detachView. A load
 * call can show a loading dialog, builds a ResponseSubscriber, adds it to the composite and then
 * starts requestSaveEnChatUserScene with it and params. The subscriber closes the dialog and calls
 * the view's success or failed method.
 */
package com.jalsafen.studentapp.presenter;

import android.content.Context;

import app.contract.ApiContracts;
import app.contract.StudentApiRepository;
import app.util.ResourceUtils;

import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.base.BaseBean;
import com.jalsafen.studentapp.entity.SaveEnChatUserSceneResEntity;

import java.util.Map;

import rx.subscriptions.CompositeSubscription;

import subscriber.ResponseSubscriber;

/**
 * Describe: 保存英语聊天对话场景相关的P层
 * 逻辑处理层，获取数据和管理视图
 */
public class SaveEnChatUserScenePresenter implements ApiContracts.SaveEnChatUserScenePresenter2 {

    private ApiContracts.SaveEnChatUserSceneView saveEnChatUserSceneView;
    private ApiContracts.SaveEnChatUserSceneModel saveEnChatUserSceneModel;
    private CompositeSubscription compositeSubscription;

    @Override
    public void attachView(ApiContracts.SaveEnChatUserSceneView view) {
        saveEnChatUserSceneView = view;
        saveEnChatUserSceneModel = new StudentApiRepository();
        compositeSubscription = new CompositeSubscription();
    }

    @Override
    public void detachView() {
        // Unsubscribes every subscriber added by loadSaveEnChatUserScene, including one whose
        // request is still pending, and empties the composite.
        compositeSubscription.clear();
    }

    /**
     * 保存英语聊天对话场景数据
     */
    @Override
    public void loadSaveEnChatUserScene(Context context, Map<String, String> params, boolean showDialog) {
        if (showDialog) {
            saveEnChatUserSceneView.showLoadingDialog(ResourceUtils.getString2(R.string.net_loading), false);
        }

        ResponseSubscriber<BaseBean<SaveEnChatUserSceneResEntity>> subscriber = new ResponseSubscriber<BaseBean<SaveEnChatUserSceneResEntity>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                // Any Throwable yields the fixed net_error text; the exception itself is not
                // passed to the view.
                saveEnChatUserSceneView.hideLoadingDialog();
                saveEnChatUserSceneView.onSaveEnChatUserSceneFailed(ResourceUtils.getString2(R.string.net_error));
            }

            @Override
            public void onNext(BaseBean<SaveEnChatUserSceneResEntity> saveEnChatUserSceneResEntityBaseBean) {
                saveEnChatUserSceneView.hideLoadingDialog();
                if (saveEnChatUserSceneResEntityBaseBean.isSuccess()) {
                    saveEnChatUserSceneView.onSaveEnChatUserSceneSuccess(saveEnChatUserSceneResEntityBaseBean.getData());
                } else {
                    saveEnChatUserSceneView.onSaveEnChatUserSceneFailed(saveEnChatUserSceneResEntityBaseBean.getDesc());
                }
            }
        };
        // Added before the request starts, so a detachView at any point after this line reaches
        // this subscriber.
        compositeSubscription.add(subscriber);
        saveEnChatUserSceneModel.requestSaveEnChatUserScene(subscriber, params);
    }

}
