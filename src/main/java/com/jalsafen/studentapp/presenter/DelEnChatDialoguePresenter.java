/*
 * Deletes an EnChat dialogue via StudentApiRepository and hands the result to a
 * DelEnChatDialogueView. loadDelEnChatDialogue optionally shows a loading dialog, then passes
 * params and an anonymous ResponseSubscriber to requestDelEnChatDialogue; the subscriber's onNext
 * and onError close the dialog and call one of the two view callbacks.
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
 * Presenter for ApiContracts.DelEnChatDialoguePresenter2. attachView must run first: it sets the view, the model
 * and the subscription holder that the other methods use.
 */
public class DelEnChatDialoguePresenter implements ApiContracts.DelEnChatDialoguePresenter2 {

    private ApiContracts.DelEnChatDialogueView delEnChatDialogueView;
    /**
     * Declared as PatchDelEnChatDialogueModel; attachView replaces it with a new
     * StudentApiRepository on each call.
     */
    private ApiContracts.PatchDelEnChatDialogueModel delEnChatDialogueModel;
    private CompositeSubscription compositeSubscription;

    @Override
    public void attachView(ApiContracts.DelEnChatDialogueView view) {
        delEnChatDialogueView = view;
        delEnChatDialogueModel = new StudentApiRepository();
        compositeSubscription = new CompositeSubscription();
    }

    @Override
    public void detachView() {
        // clear keeps the CompositeSubscription reusable after emptying it; without a prior
        // attachView the field is null and this throws.
        compositeSubscription.clear();
    }

    @Override
    public void loadDelEnChatDialogue(Context context, Map<String, String> params, boolean isShowProgress) {

        if (isShowProgress) {
            delEnChatDialogueView.showLoadingDialog(ResourceUtils.getString2(R.string.net_loading), false);
        }

        delEnChatDialogueModel.requestDelEnChatDialogue(new ResponseSubscriber<BaseBean<String>>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                // Whatever went wrong, the view sees only the net_error resource string.
                delEnChatDialogueView.hideLoadingDialog();
                delEnChatDialogueView.onDelEnChatDialogueFailed(ResourceUtils.getString2(R.string.net_error));
            }

            @Override
            public void onNext(BaseBean<String> bean) {
                // Runs even when isShowProgress was false; isSuccess sends getData to the success
                // callback and getDesc to the failure one.
                delEnChatDialogueView.hideLoadingDialog();
                if (bean.isSuccess()) {
                    delEnChatDialogueView.onDelEnChatDialogueSuccess(bean.getData());
                } else {
                    delEnChatDialogueView.onDelEnChatDialogueFailed(bean.getDesc());
                }
            }
        }, params);
    }
}
