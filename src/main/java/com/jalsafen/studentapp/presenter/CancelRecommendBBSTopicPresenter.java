package com.jalsafen.studentapp.presenter;

import app.util.ResourceUtils;

import android.content.Context;

import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.base.BaseBean;

import app.mvp.ApiContracts;
import app.mvp.StudentApiModel;

import net.ResponseCallback;

import java.util.Map;

import rx.subscriptions.CompositeSubscription;

/**
 * Presenter for cancelling a topic recommendation; the response body carries only a String
 * payload.
 */
public class CancelRecommendBBSTopicPresenter implements ApiContracts.CancelRecommendPresenter {

    private ApiContracts.CancelRecommendView cancelRecommendBBSTopicView;

    private ApiContracts.CancelRecommendModel cancelRecommendBBSTopicModel;


    private CompositeSubscription compositeSubscription;


    @Override
    public void detachView() {


        compositeSubscription.c();
    }


    /**
     * Call attachView before this, since the view and model are assigned nowhere else.
     */
    @Override
    public void loadCancelRecommendBBSTopic(Context context, Map<String, String> requestBodyData, final boolean needToShowRequestDialog) {

        if (needToShowRequestDialog) {
            cancelRecommendBBSTopicView.showLoadingDialog(ResourceUtils.getString(R.string.net_loading), false);
        }

        cancelRecommendBBSTopicModel.requestCancelRecommend(new ResponseCallback<BaseBean<String>>() {

            @Override
            public void onCompleted() {


            }

            @Override
            public void onError(Throwable e) {


                // Hidden unconditionally, whether or not needToShowRequestDialog opened a dialog.
                cancelRecommendBBSTopicView.hideLoadingDialog();

                cancelRecommendBBSTopicView.onCancelRecommendBBSTopicFailed(ResourceUtils.getString(R.string.net_error));
            }

            @Override
            public void onNext(BaseBean<String> cancelRecommendBBSTopicResponse) {


                cancelRecommendBBSTopicView.hideLoadingDialog();

                if (cancelRecommendBBSTopicResponse.isSuccess()) {

                    // The String from getData goes to the view as returned, without parsing.
                    cancelRecommendBBSTopicView.onCancelRecommendBBSTopicSuccess(cancelRecommendBBSTopicResponse.getData());
                } else {
                    // A server-side failure reports desc, so the user sees the server's reason
                    // instead of net_error.
                    cancelRecommendBBSTopicView.onCancelRecommendBBSTopicFailed(cancelRecommendBBSTopicResponse.getDesc());
                }
            }
        }, requestBodyData);

    }

    @Override
    public void attachView(ApiContracts.CancelRecommendView cancelRecommendBBSTopicView) {

        this.cancelRecommendBBSTopicView = cancelRecommendBBSTopicView;

        cancelRecommendBBSTopicModel = new StudentApiModel();


        compositeSubscription = new CompositeSubscription();

    }


}
