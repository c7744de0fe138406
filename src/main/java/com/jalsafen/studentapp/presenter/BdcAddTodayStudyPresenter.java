/*
 * Runs one requestBdcAddTodayStudy call and reports its outcome to the view. loadBdcAddTodayStudy
 * optionally shows a loading dialog, adds its subscriber to the shared holder and only then starts
 * the request. On reply the dialog is hidden and the view gets the String data or the response's
 * desc text.
 */
package com.jalsafen.studentapp.presenter;

import android.content.Context;

import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.base.BaseBean;

import java.util.Map;

import app.contract.ApiContracts;
import app.contract.StudentApiRepository;
import app.util.ResourceUtils;
import rx.subscriptions.CompositeSubscription;
import subscriber.ResponseSubscriber;

/**
 * Presenter for ApiContracts.BdcAddTodayStudyPresenter2. attachView must run first: it sets the view, the model
 * and the subscription holder that the other methods use.
 */
public class BdcAddTodayStudyPresenter implements ApiContracts.BdcAddTodayStudyPresenter2 {

    private ApiContracts.BdcAddTodayStudyView bdcAddTodayStudyView;
    private ApiContracts.BdcAddTodayStudyModel bdcAddTodayStudyModel;
    private CompositeSubscription compositeSubscription;

    @Override
    public void attachView(ApiContracts.BdcAddTodayStudyView view) {
        bdcAddTodayStudyView = view;
        bdcAddTodayStudyModel = new StudentApiRepository();
        compositeSubscription = new CompositeSubscription();
    }

    @Override
    public void detachView() {
        // Unsubscribes the registered requests. The holder stays open, unlike after unsubscribe(),
        // which would make it reject later adds.
        compositeSubscription.clear();
    }

    @Override
    public void loadBdcAddTodayStudy(Context context, Map<String, String> params, boolean isShow) {

        if (isShow) {
            bdcAddTodayStudyView.showLoadingDialog(ResourceUtils.getString2(R.string.net_loading), false);
        }

        ResponseSubscriber<BaseBean<String>> subscriber = new ResponseSubscriber<BaseBean<String>>() {
            // Left empty because onNext and onError already hide the dialog and notify the view.
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                bdcAddTodayStudyView.hideLoadingDialog();
                bdcAddTodayStudyView.onBdcAddTodayStudyFailed(ResourceUtils.getString2(R.string.net_error));
            }

            @Override
            public void onNext(BaseBean<String> bean) {
                bdcAddTodayStudyView.hideLoadingDialog();
                // isSuccess() decides the branch. For example, a reply flagged unsuccessful sends
                // getDesc() to onBdcAddTodayStudyFailed and ignores getData().
                if (bean.isSuccess()) {
                    bdcAddTodayStudyView.onBdcAddTodayStudySuccess(bean.getData());
                } else {
                    bdcAddTodayStudyView.onBdcAddTodayStudyFailed(bean.getDesc());
                }
            }
        };
        // Added first so that clearing the holder mid-request unsubscribes it.
        compositeSubscription.add(subscriber);
        bdcAddTodayStudyModel.requestBdcAddTodayStudy(subscriber, params);
    }
}
