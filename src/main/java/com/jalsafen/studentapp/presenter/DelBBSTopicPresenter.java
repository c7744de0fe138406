/*
 * Sends a request to delete a forum post and reports the result to an attached view. This class
 * implements DelBBSTopicPresenter directly, while most sibling presenters implement a Presenter2
 * contract. attachView must precede loadDelBBSTopic so that the view and model fields are set. The
 * reply carries a String payload, which is forwarded unchanged on success.
 */
package com.jalsafen.studentapp.presenter;

import android.content.Context;

import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.base.BaseBean;

import app.util.ResourceUtils;

import java.util.Map;

import app.contract.ApiContracts;
import app.contract.StudentApiRepository;

import rx.subscriptions.CompositeSubscription;

import subscriber.ResponseSubscriber;

/**
 * 论坛-删除指定帖子
 */
public class DelBBSTopicPresenter implements ApiContracts.DelBBSTopicPresenter {

    private ApiContracts.DelBBSTopicView delBBSTopicView;
    private ApiContracts.DelBBSTopicModel delBBSTopicModel;

    private CompositeSubscription compositeSubscription;

    @Override
    public void attachView(ApiContracts.DelBBSTopicView delBBSTopicView) {
        this.delBBSTopicView = delBBSTopicView;
        delBBSTopicModel = new StudentApiRepository();
        compositeSubscription = new CompositeSubscription();
    }

    /**
     * clear() from RxJava unsubscribes any subscriptions in the composite and keeps the view
     * reference.
     */
    @Override
    public void detachView() {
        compositeSubscription.clear();
    }

    @Override
    public void loadDelBBSTopic(Context context, Map<String, String> HttpParameterMap, boolean showLoad) {

        // A false showLoad skips the dialog, but the callbacks still call hideLoadingDialog.
        if (showLoad)
            delBBSTopicView.showLoadingDialog(ResourceUtils.getString2(R.string.net_loading), false);

        delBBSTopicModel.requestDelBBSTopic(new ResponseSubscriber<BaseBean<String>>() {
            @Override
            public void onCompleted() {

            }

            // Failures of the request stream reach the view as the generic net_error text.
            @Override
            public void onError(Throwable e) {
                delBBSTopicView.hideLoadingDialog();
                delBBSTopicView.onDelBBSTopicFailed(ResourceUtils.getString2(R.string.net_error));
            }

            @Override
            public void onNext(BaseBean<String> entityData) {

                delBBSTopicView.hideLoadingDialog();

                // Success forwards the getData string as it is; an unsuccessful reply forwards
                // getDesc to the failure callback.
                if (entityData.isSuccess()) {
                    delBBSTopicView.onDelBBSTopicSuccess(entityData.getData());
                } else {
                    delBBSTopicView.onDelBBSTopicFailed(entityData.getDesc());
                }

            }

        }, HttpParameterMap);
    }
}
