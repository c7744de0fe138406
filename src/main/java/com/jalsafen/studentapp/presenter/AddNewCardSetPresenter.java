/*
 * Requests a new card set through StudentApiRepository and hands back an AddNewCardSetResEntity or
 * an error message. loadAddNewCardSet depends on the model built by attachView, so attachView must
 * come first; detachView clears the CompositeSubscription created there. The optional dialog is
 * closed by whichever callback fires.
 */
package com.jalsafen.studentapp.presenter;

import android.content.Context;

import app.contract.ApiContracts;
import app.contract.StudentApiRepository;
import subscriber.ResponseSubscriber;
import app.util.ResourceUtils;

import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.base.BaseBean;
import com.jalsafen.studentapp.entity.AddNewCardSetResEntity;

import java.util.Map;

import rx.subscriptions.CompositeSubscription;

public class AddNewCardSetPresenter implements ApiContracts.AddNewCardSetPresenter2 {

    private ApiContracts.AddNewCardSetView addNewCardSetView;
    private ApiContracts.AddNewCardSetModel addNewCardSetModel;
    private CompositeSubscription compositeSubscription;

    @Override
    public void attachView(ApiContracts.AddNewCardSetView view) {
        addNewCardSetView = view;
        addNewCardSetModel = new StudentApiRepository();
        compositeSubscription = new CompositeSubscription();
    }

    @Override
    public void detachView() {
        compositeSubscription.clear();
    }

    @Override
    public void loadAddNewCardSet(Context mContext, Map<String, String> params, boolean isProgressVisible) {

        if (isProgressVisible) {
            addNewCardSetView.showLoadingDialog(ResourceUtils.getString2(R.string.net_loading), false);
        }

        // The inline subscriber goes straight to the model; a failed bean surfaces its desc text,
        // and any thrown error becomes the localized net_error message.
        addNewCardSetModel.requestAddNewCardSet(new ResponseSubscriber<BaseBean<AddNewCardSetResEntity>>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                addNewCardSetView.hideLoadingDialog();
                addNewCardSetView.onAddNewCardSetFailed(ResourceUtils.getString2(R.string.net_error));
            }

            @Override
            public void onNext(BaseBean<AddNewCardSetResEntity> bean) {
                addNewCardSetView.hideLoadingDialog();
                if (bean.isSuccess()) {
                    addNewCardSetView.onAddNewCardSetSuccess(bean.getData());
                } else {
                    addNewCardSetView.onAddNewCardSetFailed(bean.getDesc());
                }
            }
        }, params);
    }
}
