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
 * Presenter for removing a topic's pinned position; success carries a String payload from the
 * response.
 */
public class CancelSetTopBBSTopicPresenter implements ApiContracts.CancelSetTopPresenter {

    private ApiContracts.CancelSetTopView cancelSetTopBBSTopicView;

    private ApiContracts.CancelSetTopModel cancelSetTopBBSTopicModel;


    private CompositeSubscription compositeSubscription;




    @Override
    public void detachView() {


        compositeSubscription.c();
    }


    /**
     * Fields are only populated by attachView, so that call must come first or this throws
     * NullPointerException.
     */
    @Override
    public void loadCancelSetTopBBSTopic(Context context, Map<String, String> requestBodyData, final boolean needToShowRequestDialog) {

        if (needToShowRequestDialog) {
            cancelSetTopBBSTopicView.showLoadingDialog(ResourceUtils.getString(R.string.net_loading), false);
        }

        cancelSetTopBBSTopicModel.requestCancelSetTop(new ResponseCallback<BaseBean<String>>() {

            @Override
            public void onCompleted() {


            }

            @Override
            public void onError(Throwable e) {


                // Hidden even if needToShowRequestDialog was false, because the flag is not
                // consulted here.
                cancelSetTopBBSTopicView.hideLoadingDialog();

                // Any thrown error maps to the one net_error message; its details are dropped.
                cancelSetTopBBSTopicView.onCancelSetTopBBSTopicFailed(ResourceUtils.getString(R.string.net_error));
            }

            @Override
            public void onNext(BaseBean<String> cancelSetTopBBSTopicResponse) {


                cancelSetTopBBSTopicView.hideLoadingDialog();

                if (cancelSetTopBBSTopicResponse.isSuccess()) {

                    cancelSetTopBBSTopicView.onCancelSetTopBBSTopicSuccess(cancelSetTopBBSTopicResponse.getData());
                } else {
                    // Reached when the request arrived but isSuccess is false; the server's desc
                    // is shown.
                    cancelSetTopBBSTopicView.onCancelSetTopBBSTopicFailed(cancelSetTopBBSTopicResponse.getDesc());
                }
            }
        }, requestBodyData);

    }

    @Override
    public void attachView(ApiContracts.CancelSetTopView cancelSetTopBBSTopicView) {

        this.cancelSetTopBBSTopicView = cancelSetTopBBSTopicView;

        cancelSetTopBBSTopicModel = new StudentApiModel();


        compositeSubscription = new CompositeSubscription();

    }


}
