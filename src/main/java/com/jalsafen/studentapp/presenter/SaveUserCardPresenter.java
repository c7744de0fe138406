/*
 * Saves a user card by handing request parameters to StudentApiRepository and turning the BaseBean
 * reply into calls on a SaveUserCardView. The view callbacks are the only output: a
 * SaveUserCardResEntity on success, or a message string on failure. attachView has to come first.
 * After that, loadSaveUserCard can run as often as needed, and detachView also depends on the set
 * that attachView creates.
 */
package com.jalsafen.studentapp.presenter;

import android.content.Context;

import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.base.BaseBean;
import com.jalsafen.studentapp.entity.SaveUserCardResEntity;

import app.util.ResourceUtils;

import java.util.Map;

import app.contract.ApiContracts;
import app.contract.StudentApiRepository;

import rx.subscriptions.CompositeSubscription;

import subscriber.ResponseSubscriber;

public class SaveUserCardPresenter implements ApiContracts.SaveUserCardPresenter2 {
    /**
     * Replaced on each attachView. The callbacks read this field when they fire, so they report to
     * whichever view is attached at that moment.
     */
    private ApiContracts.SaveUserCardView saveUserCardView;
    private ApiContracts.SaveUserCardModel saveUserCardModel;
    private CompositeSubscription compositeSubscription;

    @Override
    public void detachView() {
        compositeSubscription.clear();
    }

    @Override
    public void loadSaveUserCard(final Context context, Map<String, String> mParams, boolean isShowDialog) {
        if (isShowDialog) {
            saveUserCardView.showLoadingDialog(ResourceUtils.getString2(R.string.net_loading), false);
        }
        saveUserCardModel.requestSaveUserCard(new ResponseSubscriber<BaseBean<SaveUserCardResEntity>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                saveUserCardView.hideLoadingDialog();
                // The throwable is dropped, and the view only sees the localized net_error string.
                saveUserCardView.onSaveUserCardFailed(ResourceUtils.getString2(R.string.net_error));
            }

            @Override
            public void onNext(BaseBean<SaveUserCardResEntity> resultBean) {
                saveUserCardView.hideLoadingDialog();
                // Whatever getData() returns, null included, is passed straight to
                // onSaveUserCardSuccess.
                if (resultBean.isSuccess()) {
                    saveUserCardView.onSaveUserCardSuccess(resultBean.getData());
                } else {
                    saveUserCardView.onSaveUserCardFailed(resultBean.getDesc());
                }
            }
        },mParams);
    }


    @Override
    public void attachView(ApiContracts.SaveUserCardView saveUserCardView) {
        this.saveUserCardView = saveUserCardView;
        this.saveUserCardModel = new StudentApiRepository();
        this.compositeSubscription = new CompositeSubscription();
    }
}
