/*
 * Sends a request to cancel a topic's set-top state and passes the outcome to a view. attachView
 * stores the view and creates the StudentApiRepository model and a CompositeSubscription. Both
 * loadCancelSetTopBBSTopic and detachView depend on these fields, so attachView has to come first.
 * The model receives the request map along with a subscriber whose callbacks close the loading
 * dialog and then choose the view's success or failure path.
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

public class CancelSetTopBBSTopicPresenter implements ApiContracts.CancelSetTopBBSTopicPresenter {

    private ApiContracts.CancelSetTopBBSTopicView cancelSetTopBBSTopicView;

    private ApiContracts.CancelSetTopBBSTopicModel cancelSetTopBBSTopicModel;


    private CompositeSubscription compositeSubscription;




    @Override
    public void detachView() {


        // Clearing happens on the composite built in attachView. Detaching before any attach
        // throws NullPointerException.
        compositeSubscription.clear();
    }


    @Override
    public void loadCancelSetTopBBSTopic(Context context, Map<String, String> requestBodyData, final boolean needToShowRequestDialog) {

        if (needToShowRequestDialog) {
            cancelSetTopBBSTopicView.showLoadingDialog(ResourceUtils.getString(R.string.net_loading), false);
        }

        // The request map is passed unchanged as the second argument, after the subscriber.
        cancelSetTopBBSTopicModel.requestCancelSetTopBBSTopic(new ResponseSubscriber<BaseBean<String>>() {

            @Override
            public void onCompleted() {


            }

            @Override
            public void onError(Throwable e) {


                cancelSetTopBBSTopicView.hideLoadingDialog();

                // A network failure always sends the net_error string, never exception details.
                cancelSetTopBBSTopicView.onCancelSetTopBBSTopicFailed(ResourceUtils.getString(R.string.net_error));
            }

            @Override
            public void onNext(BaseBean<String> cancelSetTopBBSTopicResponse) {


                // The dialog is hidden before the result is reported, whether or not it was shown.
                cancelSetTopBBSTopicView.hideLoadingDialog();

                // When isSuccess is false, the server's getDesc text becomes the failure message.
                // When it is true, the String data goes to onCancelSetTopBBSTopicSuccess.
                if (cancelSetTopBBSTopicResponse.isSuccess()) {

                    cancelSetTopBBSTopicView.onCancelSetTopBBSTopicSuccess(cancelSetTopBBSTopicResponse.getData());
                } else {
                    cancelSetTopBBSTopicView.onCancelSetTopBBSTopicFailed(cancelSetTopBBSTopicResponse.getDesc());
                }
            }
        }, requestBodyData);

    }

    @Override
    public void attachView(ApiContracts.CancelSetTopBBSTopicView cancelSetTopBBSTopicView) {

        this.cancelSetTopBBSTopicView = cancelSetTopBBSTopicView;

        cancelSetTopBBSTopicModel = new StudentApiRepository();


        // A new composite is built on every attach.
        compositeSubscription = new CompositeSubscription();

    }


}
