/*
 * Requests the new-word-book set info and reports it to the attached view. The required order is
 * attachView, then any number of loadGetNewWordBookSetInfo calls, then detachView. attachView
 * creates the model and the CompositeSubscription, so the other methods fail with a
 * NullPointerException if called before it. Each load shows an optional dialog and gives the model
 * a subscriber whose callbacks hide the dialog and deliver either the data or an error string.
 */
package com.jalsafen.studentapp.presenter;

import android.content.Context;

import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.base.BaseBean;
import com.jalsafen.studentapp.entity.GetNewWordBookSetInfoResEntity;

import app.util.ResourceUtils;

import java.util.Map;

import app.contract.ApiContracts;
import app.contract.StudentApiRepository;

import rx.subscriptions.CompositeSubscription;

import subscriber.ResponseSubscriber;

public class GetNewWordBookSetInfoPresenter implements ApiContracts.GetNewWordBookSetInfoPresenter2 {

    private ApiContracts.GetNewWordBookSetInfoView getNewWordBookSetInfoView;
    private ApiContracts.GetNewWordBookSetInfoModel getNewWordBookSetInfoModel;
    private CompositeSubscription compositeSubscription;

    @Override
    public void detachView() {
        // clear() unsubscribes held subscriptions but leaves the composite open, so loading again
        // after detachView still works.
        compositeSubscription.clear();
    }

    @Override
    public void loadGetNewWordBookSetInfo(Context context, Map<String, String> map, boolean isdismiss) {
        // When isdismiss is true the loading dialog is shown first; when false it is skipped,
        // though both callbacks still hide it.
        if (isdismiss) {
            getNewWordBookSetInfoView.showLoadingDialog(ResourceUtils.getString2(R.string.net_loading), false);
        }
        getNewWordBookSetInfoModel.requestGetNewWordBookSetInfo(new ResponseSubscriber<BaseBean<GetNewWordBookSetInfoResEntity>>() {
            @Override
            public void onCompleted() {

            }

            // onError reports the net_error text, not the exception's own message.
            @Override
            public void onError(Throwable e) {
                getNewWordBookSetInfoView.hideLoadingDialog();
                getNewWordBookSetInfoView.onGetNewWordBookSetInfoFailed(ResourceUtils.getString2(R.string.net_error));
            }

            @Override
            public void onNext(BaseBean<GetNewWordBookSetInfoResEntity> getNewWordBookSetInfoResEntityBaseBean) {
                getNewWordBookSetInfoView.hideLoadingDialog();
                // A reply whose success flag is false goes to the failed callback with its
                // description text.
                if (getNewWordBookSetInfoResEntityBaseBean.isSuccess()) {
                    getNewWordBookSetInfoView.onGetNewWordBookSetInfoSuccess(getNewWordBookSetInfoResEntityBaseBean.getData());
                } else {
                    getNewWordBookSetInfoView.onGetNewWordBookSetInfoFailed(getNewWordBookSetInfoResEntityBaseBean.getDesc());
                }
            }
        }, map);

    }

    @Override
    public void attachView(ApiContracts.GetNewWordBookSetInfoView view) {
        this.getNewWordBookSetInfoView = view;
        // Each attach builds a fresh repository and composite.
        getNewWordBookSetInfoModel = new StudentApiRepository();
        compositeSubscription = new CompositeSubscription();
    }
}
