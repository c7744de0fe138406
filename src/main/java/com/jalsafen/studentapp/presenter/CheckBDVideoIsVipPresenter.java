/*
 * Asks the model whether a video has VIP status and hands the answer to a view. It does this
 * through the model's fetchCheckBDVideoIsVip and the view's showCheckBDVideoIsVip and
 * showCheckBDVideoIsVipError. The view and model fields stay null until attachView sets them and
 * creates the CompositeSubscription, so attachView must run before loadCheckBDVideoIsVip or
 * detachView. Each load gives the model a subscriber that hides the dialog and then shows either
 * the result entity or an error text.
 */
package com.jalsafen.studentapp.presenter;

import app.util.ResourceUtils;

import android.content.Context;

import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.base.BaseBean;
import com.jalsafen.studentapp.entity.CheckBDVideoIsVipResEntity;

import app.contract.ApiContracts;
import app.contract.StudentApiRepository;

import subscriber.ResponseSubscriber;

import java.util.Map;

import rx.subscriptions.CompositeSubscription;

public class CheckBDVideoIsVipPresenter implements ApiContracts.CheckBDVideoIsVipPresenter2 {

    private ApiContracts.CheckBDVideoIsVipView checkBDVideoIsVipView;

    private ApiContracts.CheckBDVideoIsVipModel checkBDVideoIsVipModel;


    private CompositeSubscription compositeSubscription;



    @Override
    public void detachView() {


        // Without a prior attachView, compositeSubscription is null and this throws.
        compositeSubscription.clear();
    }

    @Override
    public void loadCheckBDVideoIsVip(Context context, Map<String, String> requestBodyData, final boolean needToShowRequestDialog) {

        if (needToShowRequestDialog) {
            checkBDVideoIsVipView.showLoadingDialog(ResourceUtils.getString(R.string.net_loading), false);
        }

        // The subscriber receives a BaseBean wrapping CheckBDVideoIsVipResEntity, which is passed
        // on unchanged when the reply succeeds.
        checkBDVideoIsVipModel.fetchCheckBDVideoIsVip(new ResponseSubscriber<BaseBean<CheckBDVideoIsVipResEntity>>() {

            @Override
            public void onCompleted() {


            }

            @Override
            public void onError(Throwable e) {


                checkBDVideoIsVipView.hideLoadingDialog();

                // The error view gets the net_error resource text on any transport failure.
                checkBDVideoIsVipView.showCheckBDVideoIsVipError(ResourceUtils.getString(R.string.net_error));
            }

            @Override
            public void onNext(BaseBean<CheckBDVideoIsVipResEntity> checkBDVideoIsVipResponse) {


                checkBDVideoIsVipView.hideLoadingDialog();

                // An unsuccessful reply sends getDesc to showCheckBDVideoIsVipError, the same
                // method used for network errors.
                if (checkBDVideoIsVipResponse.isSuccess()) {

                    checkBDVideoIsVipView.showCheckBDVideoIsVip(checkBDVideoIsVipResponse.getData());
                } else {
                    checkBDVideoIsVipView.showCheckBDVideoIsVipError(checkBDVideoIsVipResponse.getDesc());
                }
            }
        }, requestBodyData);

    }

    @Override
    public void attachView(ApiContracts.CheckBDVideoIsVipView checkBDVideoIsVipView) {

        this.checkBDVideoIsVipView = checkBDVideoIsVipView;

        checkBDVideoIsVipModel = new StudentApiRepository();


        // Every attach creates a new composite and a new repository.
        compositeSubscription = new CompositeSubscription();

    }


}
