/*
 * Requests a new dialogue session from the student API repository and forwards the created entity
 * or an error message to an attached view. The view and model must be set by attachView before
 * loadCreateOpenAINewDialogue runs, or the load call dereferences null fields. The request is
 * handed an anonymous ResponseSubscriber. Its onError covers stream failures and its onNext covers
 * server replies, and each closes the loading dialog before notifying the view.
 */
package com.jalsafen.studentapp.presenter;

import android.content.Context;

import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.base.BaseBean;
import com.jalsafen.studentapp.entity.CreateOpenAINewDialogueResEntity;

import app.util.ResourceUtils;

import java.util.Map;

import app.contract.ApiContracts;
import app.contract.StudentApiRepository;

import rx.subscriptions.CompositeSubscription;

import subscriber.ResponseSubscriber;

public class CreateOpenAINewDialoguePresenter implements ApiContracts.CreateOpenAINewDialoguePresenter2 {

    private ApiContracts.CreateOpenAINewDialogueView createOpenAINewDialogueView;
    private ApiContracts.CreateOpenAINewDialogueModel createOpenAINewDialogueModel;

    private CompositeSubscription compositeSubscription;

    @Override
    public void attachView(ApiContracts.CreateOpenAINewDialogueView createOpenAINewDialogueView) {
        // Reattaching swaps in the new view and builds a fresh model and a fresh
        // CompositeSubscription.
        this.createOpenAINewDialogueView = createOpenAINewDialogueView;
        createOpenAINewDialogueModel = new StudentApiRepository();
        compositeSubscription = new CompositeSubscription();
    }

    /**
     * clear() in RxJava unsubscribes the composite's members and leaves the composite ready for
     * reuse.
     */
    @Override
    public void detachView() {
        compositeSubscription.clear();
    }

    @Override
    public void loadCreateOpenAINewDialogue(Context context, Map<String, String> HttpParameterMap, boolean showLoad) {

        // Skipping the dialog when showLoad is false does not skip the hideLoadingDialog calls in
        // the callbacks.
        if (showLoad)
            createOpenAINewDialogueView.showLoadingDialog(ResourceUtils.getString2(R.string.net_loading), false);

        createOpenAINewDialogueModel.requestCreateOpenAINewDialogue(new ResponseSubscriber<BaseBean<CreateOpenAINewDialogueResEntity>>() {
            @Override
            public void onCompleted() {

            }

            // Stream errors produce the generic net_error text and carry no detail from the
            // Throwable.
            @Override
            public void onError(Throwable e) {
                createOpenAINewDialogueView.hideLoadingDialog();
                createOpenAINewDialogueView.onCreateOpenAINewDialogueFailed(ResourceUtils.getString2(R.string.net_error));
            }

            @Override
            public void onNext(BaseBean<CreateOpenAINewDialogueResEntity> entityData) {

                createOpenAINewDialogueView.hideLoadingDialog();

                // isSuccess chooses the path: true hands over the CreateOpenAINewDialogueResEntity
                // from getData, false reports the server's desc string.
                if (entityData.isSuccess()) {
                    createOpenAINewDialogueView.onCreateOpenAINewDialogueSuccess(entityData.getData());
                } else {
                    createOpenAINewDialogueView.onCreateOpenAINewDialogueFailed(entityData.getDesc());
                }

            }

        }, HttpParameterMap);
    }

}
