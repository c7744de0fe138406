/*
 * Saves a user-defined word through StudentApiRepository and reports the result to a
 * SaveCustomWordView. attachView must run before loadSaveCustomWord or detachView, since it
 * creates the model and CompositeSubscription those calls use. loadSaveCustomWord can show a
 * loading dialog, then gives params and an anonymous ResponseSubscriber to requestSaveCustomWord.
 * The subscriber's handlers hide the dialog and call the view's success or failed method.
 */
package com.jalsafen.studentapp.presenter;

import android.content.Context;

import app.contract.ApiContracts;
import app.contract.StudentApiRepository;
import app.util.ResourceUtils;

import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.base.BaseBean;

import java.util.Map;

import rx.subscriptions.CompositeSubscription;

import subscriber.ResponseSubscriber;

/**
 * Describe: 保存自定义单词相关的P层
 * 逻辑处理层，获取数据和管理视图
 */
public class SaveCustomWordPresenter implements ApiContracts.SaveCustomWordPresenter2 {

    private ApiContracts.SaveCustomWordView saveCustomWordView;
    private ApiContracts.SaveCustomWordModel saveCustomWordModel;
    private CompositeSubscription compositeSubscription;

    @Override
    public void attachView(ApiContracts.SaveCustomWordView view) {
        saveCustomWordView = view;
        saveCustomWordModel = new StudentApiRepository();
        compositeSubscription = new CompositeSubscription();
    }

    @Override
    public void detachView() {
        compositeSubscription.clear();
    }

    /**
     * 保存自定义单词请求数据
     */
    @Override
    public void loadSaveCustomWord(Context context, Map<String, String> params, boolean showDialog) {
        if (showDialog) {
            saveCustomWordView.showLoadingDialog(ResourceUtils.getString2(R.string.net_loading), false);
        }

        // The response payload is a plain String, handed unchanged to onSaveCustomWordSuccess when
        // isSuccess is true.
        saveCustomWordModel.requestSaveCustomWord(new ResponseSubscriber<BaseBean<String>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                // Runs for transport-level failures and shows the generic net_error text;
                // responses that report failure arrive in onNext with their own desc instead.
                saveCustomWordView.hideLoadingDialog();
                saveCustomWordView.onSaveCustomWordFailed(ResourceUtils.getString2(R.string.net_error));
            }

            @Override
            public void onNext(BaseBean<String> stringBaseBean) {
                saveCustomWordView.hideLoadingDialog();
                if (stringBaseBean.isSuccess()) {
                    saveCustomWordView.onSaveCustomWordSuccess(stringBaseBean.getData());
                } else {
                    saveCustomWordView.onSaveCustomWordFailed(stringBaseBean.getDesc());
                }
            }
        }, params);
    }

}
