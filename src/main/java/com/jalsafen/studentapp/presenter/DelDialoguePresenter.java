/*
 * Deletes a dialogue through StudentApiRepository and forwards the result to a DelDialogueView.
 * loadDelDialogue shows a loading dialog when isShowProgress is set, then hands params with an
 * anonymous ResponseSubscriber to requestDelDialogue; onNext and onError each hide that dialog
 * before notifying the view.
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
 * Presenter for ApiContracts.DelDialoguePresenter2. attachView must run first: it sets the view, the model
 * and the subscription holder that the other methods use.
 */
public class DelDialoguePresenter implements ApiContracts.DelDialoguePresenter2 {

    private ApiContracts.DelDialogueView delDialogueView;
    /**
     * Held as PatchDelDialogueModel, the interface through which requestDelDialogue is called;
     * attachView sets it to a new StudentApiRepository.
     */
    private ApiContracts.PatchDelDialogueModel delDialogueModel;
    private CompositeSubscription compositeSubscription;

    @Override
    public void attachView(ApiContracts.DelDialogueView view) {
        delDialogueView = view;
        delDialogueModel = new StudentApiRepository();
        compositeSubscription = new CompositeSubscription();
    }

    @Override
    public void detachView() {
        // Empties the subscription holder via clear, which keeps it usable afterwards; before
        // attachView the field is null and this throws.
        compositeSubscription.clear();
    }

    @Override
    public void loadDelDialogue(Context context, Map<String, String> params, boolean isShowProgress) {

        if (isShowProgress) {
            delDialogueView.showLoadingDialog(ResourceUtils.getString2(R.string.net_loading), false);
        }

        delDialogueModel.requestDelDialogue(new ResponseSubscriber<BaseBean<String>>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                // Errors are reported with the net_error resource string; the Throwable itself is
                // not passed on to the view.
                delDialogueView.hideLoadingDialog();
                delDialogueView.onDelDialogueFailed(ResourceUtils.getString2(R.string.net_error));
            }

            @Override
            public void onNext(BaseBean<String> bean) {
                // hideLoadingDialog runs whatever isShowProgress was; isSuccess decides whether
                // getData or getDesc goes to the view.
                delDialogueView.hideLoadingDialog();
                if (bean.isSuccess()) {
                    delDialogueView.onDelDialogueSuccess(bean.getData());
                } else {
                    delDialogueView.onDelDialogueFailed(bean.getDesc());
                }
            }
        }, params);
    }
}
