/*
 * Sends a cancel-like request for a forum topic and shows the result through a view. attachView
 * sets up the view, a StudentApiRepository model and a CompositeSubscription, and must be called
 * before loadCancelLikeBBSTopic or detachView, which would otherwise hit null fields. A load shows
 * an optional dialog, then gives the model a subscriber that hides the dialog and reports success
 * with the payload or failure with a message.
 */
package com.jalsafen.studentapp.presenter;

import app.util.ResourceUtils;

import android.content.Context;

import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.base.BaseBean;
import com.jalsafen.studentapp.entity.CancelLikeBBSTopicResEntity;

import app.contract.ApiContracts;
import app.contract.StudentApiRepository;

import subscriber.ResponseSubscriber;

import java.util.Map;

import rx.subscriptions.CompositeSubscription;

public class CancelLikeBBSTopicPresenter implements ApiContracts.CancelLikeBBSTopicPresenter {

    /**
     * Receives every callback; it stays null until attachView runs.
     */
    private ApiContracts.CancelLikeBBSTopicView cancelLikeBBSTopicView;

    private ApiContracts.CancelLikeBBSTopicModel cancelLikeBBSTopicModel;


    private CompositeSubscription compositeSubscription;



    @Override
    public void detachView() {


        // This throws NullPointerException if attachView was never called, since the composite is
        // only created there.
        compositeSubscription.clear();
    }

    @Override
    public void loadCancelLikeBBSTopic(Context context, Map<String, String> requestBodyData, final boolean needToShowRequestDialog) {

        // The dialog's text comes from the net_loading resource.
        if (needToShowRequestDialog) {
            cancelLikeBBSTopicView.showLoadingDialog(ResourceUtils.getString(R.string.net_loading), false);
        }

        cancelLikeBBSTopicModel.requestCancelLikeBBSTopic(new ResponseSubscriber<BaseBean<CancelLikeBBSTopicResEntity>>() {

            @Override
            public void onCompleted() {


            }

            @Override
            public void onError(Throwable e) {


                // The dialog is hidden first on both paths, so it closes before the failure
                // callback runs.
                cancelLikeBBSTopicView.hideLoadingDialog();

                cancelLikeBBSTopicView.onCancelLikeBBSTopicFailed(ResourceUtils.getString(R.string.net_error));
            }

            @Override
            public void onNext(BaseBean<CancelLikeBBSTopicResEntity> cancelLikeBBSTopicResponse) {


                cancelLikeBBSTopicView.hideLoadingDialog();

                // isSuccess separates a server-side rejection from a good reply. A rejection
                // forwards getDesc, while a network error forwards net_error.
                if (cancelLikeBBSTopicResponse.isSuccess()) {

                    cancelLikeBBSTopicView.onCancelLikeBBSTopicSuccess(cancelLikeBBSTopicResponse.getData());
                } else {
                    cancelLikeBBSTopicView.onCancelLikeBBSTopicFailed(cancelLikeBBSTopicResponse.getDesc());
                }
            }
        }, requestBodyData);

    }

    @Override
    public void attachView(ApiContracts.CancelLikeBBSTopicView cancelLikeBBSTopicView) {

        this.cancelLikeBBSTopicView = cancelLikeBBSTopicView;

        // Attaching again replaces the model and the composite with fresh instances.
        cancelLikeBBSTopicModel = new StudentApiRepository();


        compositeSubscription = new CompositeSubscription();

    }


}
