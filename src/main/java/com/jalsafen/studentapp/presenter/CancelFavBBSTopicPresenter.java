package com.jalsafen.studentapp.presenter;

import app.util.ResourceUtils;

import android.content.Context;

import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.base.BaseBean;
import com.jalsafen.studentapp.entity.CancelFavBBSTopicResEntity;

import app.mvp.ApiContracts;
import app.mvp.StudentApiModel;

import net.ResponseCallback;

import java.util.Map;

import rx.subscriptions.CompositeSubscription;

/**
 * Presenter that sends a cancel-favourite request for a forum topic through StudentApiModel and
 * hands the outcome to the attached view.
 */
public class CancelFavBBSTopicPresenter implements ApiContracts.CancelFavTopicPresenter {

    private ApiContracts.CancelFavTopicView cancelFavBBSTopicView;

    private ApiContracts.CancelFavTopicModel cancelFavBBSTopicModel;


    private CompositeSubscription compositeSubscription;




    @Override
    public void detachView() {


        compositeSubscription.c();
    }


    /**
     * attachView must run first, since the view and model are only set there; calling this earlier
     * throws NullPointerException.
     */
    @Override
    public void loadCancelFavBBSTopic(Context context, Map<String, String> requestBodyData, final boolean needToShowRequestDialog) {

        if (needToShowRequestDialog) {
            cancelFavBBSTopicView.showLoadingDialog(ResourceUtils.getString(R.string.net_loading), false);
        }

        cancelFavBBSTopicModel.requestCancelFavTopic(new ResponseCallback<BaseBean<CancelFavBBSTopicResEntity>>() {

            @Override
            public void onCompleted() {


            }

            @Override
            public void onError(Throwable e) {


                // Runs even when no dialog was requested, because the flag is not checked on the
                // way back.
                cancelFavBBSTopicView.hideLoadingDialog();

                // Transport failures always show the generic net_error text; the Throwable is not
                // passed on.
                cancelFavBBSTopicView.onCancelFavTopicFailed(ResourceUtils.getString(R.string.net_error));
            }

            @Override
            public void onNext(BaseBean<CancelFavBBSTopicResEntity> cancelFavBBSTopicResponse) {


                cancelFavBBSTopicView.hideLoadingDialog();

                if (cancelFavBBSTopicResponse.isSuccess()) {

                    cancelFavBBSTopicView.onCancelFavTopicSuccess(cancelFavBBSTopicResponse.getData());
                } else {
                    // A rejected request shows the server's own desc rather than net_error.
                    cancelFavBBSTopicView.onCancelFavTopicFailed(cancelFavBBSTopicResponse.getDesc());
                }
            }
        }, requestBodyData);

    }

    @Override
    public void attachView(ApiContracts.CancelFavTopicView cancelFavBBSTopicView) {

        this.cancelFavBBSTopicView = cancelFavBBSTopicView;

        cancelFavBBSTopicModel = new StudentApiModel();


        compositeSubscription = new CompositeSubscription();

    }


}
