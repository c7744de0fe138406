/*
 * Asks the model whether a document has VIP status and routes the reply to a view. attachView
 * assigns the view, creates a StudentApiRepository as the model and builds a
 * CompositeSubscription. loadCheckDocIsVip and detachView need these, so attachView must be called
 * first. Each load may show a loading dialog, then passes the request map and a ResponseSubscriber
 * to the model, and the subscriber's callbacks pick onCheckDocIsVipSuccess or
 * onCheckDocIsVipFailed.
 */
package com.jalsafen.studentapp.presenter;

import app.util.ResourceUtils;

import android.content.Context;

import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.base.BaseBean;
import com.jalsafen.studentapp.entity.CheckDocIsVipResEntity;

import app.contract.ApiContracts;
import app.contract.StudentApiRepository;

import subscriber.ResponseSubscriber;

import java.util.Map;

import rx.subscriptions.CompositeSubscription;

public class CheckDocIsVipPresenter implements ApiContracts.CheckDocIsVipPresenter2 {

    private ApiContracts.CheckDocIsVipView checkDocIsVipView;

    /**
     * Typed as CheckDocIsVipModel, so StudentApiRepository must implement that interface for attachView
     * to compile.
     */
    private ApiContracts.CheckDocIsVipModel checkDocIsVipModel;


    /**
     * This is created fresh in attachView and cleared in detachView.
     */
    private CompositeSubscription compositeSubscription;




    @Override
    public void detachView() {


        // This throws NullPointerException if it runs before attachView.
        compositeSubscription.clear();
    }

    @Override
    public void loadCheckDocIsVip(Context context, Map<String, String> requestBodyData, final boolean needToShowRequestDialog) {

        if (needToShowRequestDialog) {
            checkDocIsVipView.showLoadingDialog(ResourceUtils.getString(R.string.net_loading), false);
        }

        // The request map goes unchanged to requestCheckDocIsVip after the subscriber.
        checkDocIsVipModel.requestCheckDocIsVip(new ResponseSubscriber<BaseBean<CheckDocIsVipResEntity>>() {

            @Override
            public void onCompleted() {


            }

            @Override
            public void onError(Throwable e) {


                checkDocIsVipView.hideLoadingDialog();

                // A transport error reports the net_error string rather than the exception
                // message.
                checkDocIsVipView.onCheckDocIsVipFailed(ResourceUtils.getString(R.string.net_error));
            }

            @Override
            public void onNext(BaseBean<CheckDocIsVipResEntity> checkDocIsVipResponse) {


                checkDocIsVipView.hideLoadingDialog();

                if (checkDocIsVipResponse.isSuccess()) {

                    // Success is decided by isSuccess. The payload entity goes to the success
                    // callback, while a failed reply's getDesc text goes to onCheckDocIsVipFailed.
                    checkDocIsVipView.onCheckDocIsVipSuccess(checkDocIsVipResponse.getData());
                } else {
                    checkDocIsVipView.onCheckDocIsVipFailed(checkDocIsVipResponse.getDesc());
                }
            }
        }, requestBodyData);

    }

    @Override
    public void attachView(ApiContracts.CheckDocIsVipView checkDocIsVipView) {

        this.checkDocIsVipView = checkDocIsVipView;

        // Attaching again replaces the model with a new repository.
        checkDocIsVipModel = new StudentApiRepository();


        compositeSubscription = new CompositeSubscription();

    }


}
