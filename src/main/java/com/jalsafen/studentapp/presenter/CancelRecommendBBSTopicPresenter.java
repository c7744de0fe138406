/*
 * Sends a cancel-recommend request for a forum topic and reports the result to a view. The reply
 * is a BaseBean carrying a String payload, not an entity type. The call order is fixed: attachView
 * creates the view reference, a StudentApiRepository model and a CompositeSubscription, and only
 * then are loadCancelRecommendBBSTopic and detachView usable. Each load gives the model a
 * ResponseSubscriber whose onNext and onError decide between the success and failure callbacks.
 */
package com.jalsafen.studentapp.presenter;

import app.util.ResourceUtils;

import android.content.Context;

import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.base.BaseBean;

import app.contract.ApiContracts;
import app.contract.StudentApiRepository;

import subscriber.ResponseSubscriber;

import java.util.Map;

import rx.subscriptions.CompositeSubscription;

public class CancelRecommendBBSTopicPresenter implements ApiContracts.CancelRecommendBBSTopicPresenter {

    private ApiContracts.CancelRecommendBBSTopicView cancelRecommendBBSTopicView;

    private ApiContracts.CancelRecommendBBSTopicModel cancelRecommendBBSTopicModel;


    private CompositeSubscription compositeSubscription;


    @Override
    public void detachView() {


        // This needs attachView to have run; otherwise compositeSubscription is null.
        compositeSubscription.clear();
    }


    @Override
    public void loadCancelRecommendBBSTopic(Context context, Map<String, String> requestBodyData, final boolean needToShowRequestDialog) {

        if (needToShowRequestDialog) {
            cancelRecommendBBSTopicView.showLoadingDialog(ResourceUtils.getString(R.string.net_loading), false);
        }

        // The subscriber is typed for BaseBean<String>, so the success callback receives the raw
        // data string from the reply.
        cancelRecommendBBSTopicModel.requestCancelRecommendBBSTopic(new ResponseSubscriber<BaseBean<String>>() {

            @Override
            public void onCompleted() {


            }

            @Override
            public void onError(Throwable e) {


                cancelRecommendBBSTopicView.hideLoadingDialog();

                // On a transport error the view gets the localized net_error text, whatever the
                // exception was.
                cancelRecommendBBSTopicView.onCancelRecommendBBSTopicFailed(ResourceUtils.getString(R.string.net_error));
            }

            @Override
            public void onNext(BaseBean<String> cancelRecommendBBSTopicResponse) {


                // hideLoadingDialog runs even when needToShowRequestDialog was false and no dialog
                // was shown.
                cancelRecommendBBSTopicView.hideLoadingDialog();

                // For example, a reply with isSuccess false hands its getDesc text to
                // onCancelRecommendBBSTopicFailed, the same callback used for network errors.
                if (cancelRecommendBBSTopicResponse.isSuccess()) {

                    cancelRecommendBBSTopicView.onCancelRecommendBBSTopicSuccess(cancelRecommendBBSTopicResponse.getData());
                } else {
                    cancelRecommendBBSTopicView.onCancelRecommendBBSTopicFailed(cancelRecommendBBSTopicResponse.getDesc());
                }
            }
        }, requestBodyData);

    }

    @Override
    public void attachView(ApiContracts.CancelRecommendBBSTopicView cancelRecommendBBSTopicView) {

        this.cancelRecommendBBSTopicView = cancelRecommendBBSTopicView;

        // This model field is the only route to the network, so a load before this line throws
        // NullPointerException.
        cancelRecommendBBSTopicModel = new StudentApiRepository();


        compositeSubscription = new CompositeSubscription();

    }


}
