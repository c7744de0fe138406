/*
 * Saves new-word-book settings through StudentApiRepository and reports the result to a
 * SaveNewWordBookSetInfoView. attachView must run first, since it creates the model and
 * CompositeSubscription. loadSaveNewWordBookSetInfo can show a loading dialog, then passes an
 * anonymous ResponseSubscriber and params to requestSaveNewWordBookSetInfo. The subscriber hides
 * the dialog and calls the view's success method with the String payload or its failed method with
 * a message.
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
 * Describe: 保存生词本设置信息相关的P层
 * 逻辑处理层，获取数据和管理视图
 */
public class SaveNewWordBookSetInfoPresenter implements ApiContracts.SaveNewWordBookSetInfoPresenter2 {

    private ApiContracts.SaveNewWordBookSetInfoView saveNewWordBookSetInfoView;
    private ApiContracts.SaveNewWordBookSetInfoModel saveNewWordBookSetInfoModel;
    private CompositeSubscription compositeSubscription;

    @Override
    public void attachView(ApiContracts.SaveNewWordBookSetInfoView view) {
        saveNewWordBookSetInfoView = view;
        saveNewWordBookSetInfoModel = new StudentApiRepository();
        compositeSubscription = new CompositeSubscription();
    }

    @Override
    public void detachView() {
        // clear() unsubscribes and removes what the composite holds but keeps it open.
        compositeSubscription.clear();
    }

    /**
     * 保存生词本设置信息
     */
    @Override
    public void loadSaveNewWordBookSetInfo(Context context, Map<String, String> params, boolean showDialog) {
        if (showDialog) {
            saveNewWordBookSetInfoView.showLoadingDialog(ResourceUtils.getString2(R.string.net_loading), false);
        }

        saveNewWordBookSetInfoModel.requestSaveNewWordBookSetInfo(new ResponseSubscriber<BaseBean<String>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                // The failed callback gets net_error text here and the server's desc in onNext, so
                // the view has one failure method with two message sources.
                saveNewWordBookSetInfoView.hideLoadingDialog();
                saveNewWordBookSetInfoView.onSaveNewWordBookSetInfoFailed(ResourceUtils.getString2(R.string.net_error));
            }

            @Override
            public void onNext(BaseBean<String> stringBaseBean) {
                saveNewWordBookSetInfoView.hideLoadingDialog();
                if (stringBaseBean.isSuccess()) {
                    saveNewWordBookSetInfoView.onSaveNewWordBookSetInfoSuccess(stringBaseBean.getData());
                } else {
                    saveNewWordBookSetInfoView.onSaveNewWordBookSetInfoFailed(stringBaseBean.getDesc());
                }
            }
        }, params);
    }

}
