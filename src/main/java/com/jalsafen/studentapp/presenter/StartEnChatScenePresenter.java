/*
 * Requests the start of an English chat scene and passes the outcome to the attached view. The
 * view, a StudentApiRepository model and the subscription container are all set in attachView, so
 * that call has to precede the others. loadStartEnChatScene optionally shows a loading dialog,
 * then hands the params and a callback to the repository. The callback always closes the dialog
 * first. It then calls onStartEnChatSceneSuccess with a StartEnChatSceneResEntity or
 * onStartEnChatSceneFailed with a message.
 */
package com.jalsafen.studentapp.presenter;

import android.content.Context;

import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.base.BaseBean;
import com.jalsafen.studentapp.entity.StartEnChatSceneResEntity;

import app.util.ResourceUtils;

import java.util.Map;

import app.contract.ApiContracts;
import app.contract.StudentApiRepository;

import rx.subscriptions.CompositeSubscription;

import subscriber.ResponseSubscriber;

public class StartEnChatScenePresenter implements ApiContracts.StartEnChatScenePresenter2 {
    private ApiContracts.StartEnChatSceneView startEnChatSceneView;
    private ApiContracts.StartEnChatSceneModel startEnChatSceneModel;

    private CompositeSubscription compositeSubscription;

    @Override
    public void attachView(ApiContracts.StartEnChatSceneView startEnChatSceneView){
        this.startEnChatSceneView = startEnChatSceneView;
        // A new repository is created on every attach, so the model exists only after attachView.
        startEnChatSceneModel = new StudentApiRepository();
        compositeSubscription = new CompositeSubscription();
    }

    @Override
    public void detachView() {
        // This would throw on a null container if attachView had not been called beforehand.
        compositeSubscription.clear();
    }

    @Override
    public void loadStartEnChatScene(Context context, Map<String,String> params, boolean showLoading) {
        if(showLoading){
            // The dialog is opened only on request, yet hideLoadingDialog below runs either way.
            startEnChatSceneView.showLoadingDialog(ResourceUtils.getString(R.string.net_loading), false);
        }
        startEnChatSceneModel.requestStartEnChatScene(new ResponseSubscriber<BaseBean<StartEnChatSceneResEntity>>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                startEnChatSceneView.hideLoadingDialog();
                // Thrown errors all collapse into the generic net_error string, and the exception
                // detail is not forwarded.
                startEnChatSceneView.onStartEnChatSceneFailed(ResourceUtils.getString(R.string.net_error));
            }

            @Override
            public void onNext(BaseBean<StartEnChatSceneResEntity> startEnChatScene) {
                startEnChatSceneView.hideLoadingDialog();
                // A delivered reply is still checked with isSuccess. The failure branch shows the
                // server's desc rather than a fixed string.
                if(startEnChatScene.isSuccess()){
                    startEnChatSceneView.onStartEnChatSceneSuccess(startEnChatScene.getData());
                }else{
                    startEnChatSceneView.onStartEnChatSceneFailed(startEnChatScene.getDesc());
                }
            }
        },params);
    }
}
