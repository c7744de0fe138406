/*
 * Saves a CT review result through StudentApiRepository and reports success or failure to a
 * SaveCtReviewResultCallback. attachView stores the callback and builds the model and
 * CompositeSubscription, so it must come before loadSaveCtReviewResult and detachView. Each load
 * call can show a loading dialog, then passes params with an anonymous ResponseSubscriber to
 * requestSaveCtReviewResult. That subscriber's handlers close the dialog and call back with the
 * data or a message.
 */
package com.jalsafen.studentapp.presenter;

import android.content.Context;

import app.contract.ApiContracts;
import app.contract.StudentApiRepository;
import app.util.ResourceUtils;

import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.base.BaseBean;
import com.jalsafen.studentapp.entity.SaveCtReviewResultResEntity;

import java.util.Map;

import rx.subscriptions.CompositeSubscription;

import subscriber.ResponseSubscriber;

/**
 * Describe: 保存CT复习结果相关的P层
 * 逻辑处理层，获取数据和管理视图
 */
public class SaveCtReviewResultPresenter implements ApiContracts.SaveCtReviewResultLoader {

    private ApiContracts.SaveCtReviewResultCallback saveCtReviewResultView; // View接口类型的变量
    private ApiContracts.SaveCtReviewResultApi saveCtReviewResultModel;
    private CompositeSubscription compositeSubscription;

    @Override
    public void attachView(ApiContracts.SaveCtReviewResultCallback view)
    {
        saveCtReviewResultView = view;
        saveCtReviewResultModel = new StudentApiRepository();
        compositeSubscription = new CompositeSubscription();
    }

    @Override
    public void detachView() {
        // Unsubscribes and drops every subscription the composite holds; the composite itself
        // stays usable.
        compositeSubscription.clear();
    }

    /**
     * 保存CT复习结果
     */
    @Override
    public void loadSaveCtReviewResult(Context context, Map<String, String> params, boolean showDialog) {
        if (showDialog){
            saveCtReviewResultView.showLoadingDialog(ResourceUtils.getString2(R.string.net_loading), false);
        }

        saveCtReviewResultModel.requestSaveCtReviewResult(new ResponseSubscriber<BaseBean<SaveCtReviewResultResEntity>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                // Any Throwable becomes the fixed net_error text, so the callback cannot tell one
                // transport failure from another.
                saveCtReviewResultView.hideLoadingDialog();
                saveCtReviewResultView.onSaveCtReviewResultFailed(ResourceUtils.getString2(R.string.net_error));
            }

            @Override
            public void onNext(BaseBean<SaveCtReviewResultResEntity> saveCtReviewResultResEntityBaseBean) {
                saveCtReviewResultView.hideLoadingDialog();
                // When isSuccess is true, getData goes to the success callback. When it is false,
                // the server's getDesc text goes to onSaveCtReviewResultFailed, the same method
                // that network errors reach.
                if (saveCtReviewResultResEntityBaseBean.isSuccess()) {
                    saveCtReviewResultView.onSaveCtReviewResultSuccess(saveCtReviewResultResEntityBaseBean.getData());
                } else {
                    saveCtReviewResultView.onSaveCtReviewResultFailed(saveCtReviewResultResEntityBaseBean.getDesc());
                }
            }
        }, params);
    }

}
