/*
 * Runs the ClearAnkiStudyLog request and shows its outcome on a bound view. attachView sets the
 * view, a StudentApiRepository as model and a CompositeSubscription. It must come before
 * loadClearAnkiStudyLog and detachView, which would otherwise hit null fields. Each load registers
 * its ResponseSubscriber in the composite before handing it and the map to the model, and
 * detachView clears the composite.
 */
package com.jalsafen.studentapp.presenter;

import android.content.Context;

import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.base.BaseBean;

import app.util.ResourceUtils;

import java.util.Map;

import app.contract.ApiContracts;
import app.contract.StudentApiRepository;

import rx.subscriptions.CompositeSubscription;

import subscriber.ResponseSubscriber;

public class ClearAnkiStudyLogPresenter implements ApiContracts.ClearAnkiStudyLogPresenter {

    private ApiContracts.ClearAnkiStudyLogView clearAnkiStudyLogView;

    private ApiContracts.ClearAnkiStudyLogModel clearAnkiStudyLogModel;

    private CompositeSubscription compositeSubscription;

    @Override
    public void detachView(){//解绑
        compositeSubscription.clear();
    }

    @Override
    public void loadClearAnkiStudyLog(Context context, Map<String, String> map, boolean isDialog){
        // When isDialog is false nothing is shown here, but onNext and onError still call
        // hideLoadingDialog.
        if(isDialog){
            //显示dialog
            clearAnkiStudyLogView.showLoadingDialog(ResourceUtils.getString2(R.string.net_loading), false);
        }
        ResponseSubscriber<BaseBean<String>> subscriber = new ResponseSubscriber<BaseBean<String>>() {
            @Override
            public void onNext(BaseBean<String> stringBaseBean) {

                clearAnkiStudyLogView.hideLoadingDialog();

                // On success the envelope's String data goes to showClearSuccess; otherwise its
                // desc goes to the error callback.
                if (stringBaseBean.isSuccess()) {

                    clearAnkiStudyLogView.showClearSuccess(stringBaseBean.getData());

                } else {

                    clearAnkiStudyLogView.showClearAnkiStudyLogError(stringBaseBean.getDesc());
                }

            }

            @Override
            public void onError(Throwable e) {
                clearAnkiStudyLogView.hideLoadingDialog();
                // Every error, whatever the Throwable, shows the same net_error string; e is not
                // forwarded.
                clearAnkiStudyLogView.showClearAnkiStudyLogError(ResourceUtils.getString2(R.string.net_error));

            }

            @Override
            public void onCompleted() {

            }
        };
        compositeSubscription.add(subscriber);
        clearAnkiStudyLogModel.clearAnkiStudyLog(subscriber, map);
    }


    @Override
    public void attachView(ApiContracts.ClearAnkiStudyLogView clearAnkiStudyLogView) {//绑定
        this.clearAnkiStudyLogView = clearAnkiStudyLogView;
        clearAnkiStudyLogModel = new StudentApiRepository();
        compositeSubscription = new CompositeSubscription();
    }
}
