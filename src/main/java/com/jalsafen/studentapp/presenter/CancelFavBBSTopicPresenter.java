/*
 * Sends a cancel-favourite request and routes the reply to a view. attachView must run first
 * because it fills all three fields: the view, a new StudentApiRepository as the model, and a new
 * CompositeSubscription. Until then, loadCancelFavBBSTopic and detachView would dereference null
 * and throw NullPointerException. On each load, an anonymous ResponseSubscriber is handed to the
 * model together with the request map, and its callbacks pick the view's success or failure
 * method.
 */
package com.jalsafen.studentapp.presenter;

import app.util.ResourceUtils;

import android.content.Context;

import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.base.BaseBean;
import com.jalsafen.studentapp.entity.CancelFavBBSTopicResEntity;

import app.contract.ApiContracts;
import app.contract.StudentApiRepository;

import subscriber.ResponseSubscriber;

import java.util.Map;

import rx.subscriptions.CompositeSubscription;

/**
 * Presenter that sends a cancel-favourite request for a forum topic through StudentApiRepository and
 * hands the outcome to the attached view.
 */
public class CancelFavBBSTopicPresenter implements ApiContracts.CancelFavBBSTopicPresenter {

    private ApiContracts.CancelFavBBSTopicView cancelFavBBSTopicView;

    private ApiContracts.CancelFavBBSTopicModel cancelFavBBSTopicModel;


    private CompositeSubscription compositeSubscription;




    @Override
    public void detachView() {


        // Only the composite is cleared here. The view field keeps its reference after detaching.
        compositeSubscription.clear();
    }


    @Override
    public void loadCancelFavBBSTopic(Context context, Map<String, String> requestBodyData, final boolean needToShowRequestDialog) {

        // When the flag is false no dialog is shown, yet onError and onNext still call
        // hideLoadingDialog. The view must therefore accept a hide call without a matching show.
        if (needToShowRequestDialog) {
            cancelFavBBSTopicView.showLoadingDialog(ResourceUtils.getString(R.string.net_loading), false);
        }

        cancelFavBBSTopicModel.requestCancelFavBBSTopic(new ResponseSubscriber<BaseBean<CancelFavBBSTopicResEntity>>() {

            @Override
            public void onCompleted() {


            }

            @Override
            public void onError(Throwable e) {


                cancelFavBBSTopicView.hideLoadingDialog();

                // A transport error reports the net_error resource string rather than the
                // Throwable's message, so exception details never reach the view.
                cancelFavBBSTopicView.onCancelFavBBSTopicFailed(ResourceUtils.getString(R.string.net_error));
            }

            @Override
            public void onNext(BaseBean<CancelFavBBSTopicResEntity> cancelFavBBSTopicResponse) {


                cancelFavBBSTopicView.hideLoadingDialog();

                // A reply that arrives but has isSuccess false still counts as a failure and
                // passes getDesc to the failure callback. onCancelFavBBSTopicFailed therefore
                // receives either server text or the net_error string.
                if (cancelFavBBSTopicResponse.isSuccess()) {

                    cancelFavBBSTopicView.onCancelFavBBSTopicSuccess(cancelFavBBSTopicResponse.getData());
                } else {
                    cancelFavBBSTopicView.onCancelFavBBSTopicFailed(cancelFavBBSTopicResponse.getDesc());
                }
            }
        }, requestBodyData);

    }

    @Override
    public void attachView(ApiContracts.CancelFavBBSTopicView cancelFavBBSTopicView) {

        this.cancelFavBBSTopicView = cancelFavBBSTopicView;

        cancelFavBBSTopicModel = new StudentApiRepository();


        compositeSubscription = new CompositeSubscription();

    }


}
