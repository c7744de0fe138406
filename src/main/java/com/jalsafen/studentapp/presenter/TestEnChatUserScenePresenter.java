/*
 * Sends the TestEnChatUserScene request through a StudentApiRepository model and reports the
 * outcome to the attached view. attachView must run first, because it sets the view, model and
 * CompositeSubscription that the other methods use. The load method can open a loading dialog, and
 * a ResponseSubscriber then closes it and sends either the data or an error text to the view.
 */
package com.jalsafen.studentapp.presenter;

import android.content.Context;

import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.base.BaseBean;
import com.jalsafen.studentapp.entity.TestEnChatUserSceneResEntity;

import app.util.ResourceUtils;

import java.util.Map;

import app.contract.ApiContracts;
import app.contract.StudentApiRepository;

import rx.subscriptions.CompositeSubscription;

import subscriber.ResponseSubscriber;

public class TestEnChatUserScenePresenter implements ApiContracts.TestEnChatUserScenePresenter2 {

    private ApiContracts.TestEnChatUserSceneView testEnChatUserSceneView;
    private ApiContracts.TestEnChatUserSceneModel testEnChatUserSceneModel;
    private CompositeSubscription compositeSubscription;

    @Override
    public void attachView(ApiContracts.TestEnChatUserSceneView view) {
        this.testEnChatUserSceneView  = view;
        this.testEnChatUserSceneModel = new StudentApiRepository();
        this.compositeSubscription    = new CompositeSubscription();
    }

    @Override
    public void detachView() {
      compositeSubscription.unsubscribe();
    }

    @Override
    public void loadTestEnChatUserScene(Context context, Map<String, String> params, boolean isDialog) {
        if (isDialog){
            // Unlike the other messages in this class, this text is a literal, not a string
            // resource.
            testEnChatUserSceneView.showLoadingDialog("场景信息正在校验...", false);
        }
        testEnChatUserSceneModel.requestTestEnChatUserScene(new ResponseSubscriber<BaseBean<TestEnChatUserSceneResEntity>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                testEnChatUserSceneView.hideLoadingDialog();
                // Any error in the request chain maps to the generic net_error text, and the
                // Throwable's own message is not shown.
                testEnChatUserSceneView.onTestEnChatUserSceneFailed(ResourceUtils.getString2(R.string.net_error));
            }

            @Override
            public void onNext(BaseBean<TestEnChatUserSceneResEntity> baseBean) {
               testEnChatUserSceneView.hideLoadingDialog();
               // A reply that arrives but fails the isSuccess check reports the server's desc text
               // instead.
               if (baseBean.isSuccess()){
                testEnChatUserSceneView.onTestEnChatUserSceneSuccess(baseBean.getData());
               }else{
                testEnChatUserSceneView.onTestEnChatUserSceneFailed(baseBean.getDesc());
               }

            }
        },params);
    }
}
