/*
 * Sends the start-AI-agent request through the repository and reports the result to the attached
 * view. attachView is required first: it stores the view and creates a StudentApiRepository, typed
 * here as StartAIAgentApi, along with the subscription container. loadStartAIAgent can open a
 * loading dialog, then passes the params and a callback. The callback closes the dialog and calls
 * onStartAIAgentSuccess with a StartAIAgentResEntity, or calls onStartAIAgentFailed with a
 * message.
 */
package com.jalsafen.studentapp.presenter;

import android.content.Context;

import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.base.BaseBean;
import com.jalsafen.studentapp.entity.StartAIAgentResEntity;

import app.util.ResourceUtils;

import java.util.Map;

import app.contract.ApiContracts;
import app.contract.StudentApiRepository;

import rx.subscriptions.CompositeSubscription;

import subscriber.ResponseSubscriber;

public class StartAIAgentPresenter implements ApiContracts.StartAIAgentPresenter2 {
    private ApiContracts.StartAIAgentView startAIAgentView;
    /**
     * The field is typed as StartAIAgentApi, while the object assigned to it is a
     * StudentApiRepository.
     */
    private ApiContracts.StartAIAgentApi startAIAgentModel;

    private CompositeSubscription compositeSubscription;

    @Override
    public void attachView(ApiContracts.StartAIAgentView startAIAgentView){
        this.startAIAgentView = startAIAgentView;
        startAIAgentModel = new StudentApiRepository();
        compositeSubscription = new CompositeSubscription();
    }

    @Override
    public void detachView() {
        // clear() needs the container from attachView, and it stays reusable afterwards.
        compositeSubscription.clear();
    }

    @Override
    public void loadStartAIAgent(Context context, Map<String,String> params, boolean showLoading) {
        // With showLoading false no dialog opens, but both callbacks still call hideLoadingDialog.
        if(showLoading){
            startAIAgentView.showLoadingDialog(ResourceUtils.getString(R.string.net_loading), false);
        }
        startAIAgentModel.requestStartAIAgent(new ResponseSubscriber<BaseBean<StartAIAgentResEntity>>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                startAIAgentView.hideLoadingDialog();
                // Every thrown error shows the same localized network-error message.
                startAIAgentView.onStartAIAgentFailed(ResourceUtils.getString(R.string.net_error));
            }

            @Override
            public void onNext(BaseBean<StartAIAgentResEntity> startAIAgent) {
                startAIAgentView.hideLoadingDialog();
                // The server's success flag picks the branch, and on refusal its desc text is what
                // the view displays.
                if(startAIAgent.isSuccess()){
                    startAIAgentView.onStartAIAgentSuccess(startAIAgent.getData());
                }else{
                    startAIAgentView.onStartAIAgentFailed(startAIAgent.getDesc());
                }
            }
        },params);
    }
}
