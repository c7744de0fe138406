/*
 * Sends one add-admin-goods-user request through StudentApiRepository and reports its String
 * result to the view. attachView has to come first because it builds the model and the
 * CompositeSubscription that loadAddAdminGoodsUser relies on; detachView clears the composite,
 * unsubscribing what was added to it. The dialog is shown only when isProgressVisible is true.
 */
package com.jalsafen.studentapp.presenter;

import android.content.Context;

import app.contract.ApiContracts;
import app.contract.StudentApiRepository;
import subscriber.ResponseSubscriber;
import app.util.ResourceUtils;

import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.base.BaseBean;

import java.util.Map;

import rx.subscriptions.CompositeSubscription;

public class AddAdminGoodsUserPresenter implements ApiContracts.AddAdminGoodsUserPresenter2 {

    private ApiContracts.AddAdminGoodsUserView addAdminGoodsUserView;
    private ApiContracts.AddAdminGoodsUserModel addAdminGoodsUserModel;
    private CompositeSubscription compositeSubscription;

    @Override
    public void attachView(ApiContracts.AddAdminGoodsUserView view) {
        addAdminGoodsUserView = view;
        addAdminGoodsUserModel = new StudentApiRepository();
        compositeSubscription = new CompositeSubscription();
    }

    @Override
    public void detachView() {
        compositeSubscription.clear();
    }

    @Override
    public void loadAddAdminGoodsUser(Context mContext, Map<String, String> params, boolean isProgressVisible) {

        if (isProgressVisible) {
            addAdminGoodsUserView.showLoadingDialog(ResourceUtils.getString2(R.string.net_loading), false);
        }

        // Both callbacks hide the dialog first; a bean that is not successful sends its desc to
        // the failure callback, and a thrown error sends the localized net_error string instead.
        ResponseSubscriber<BaseBean<String>> subscriber = new ResponseSubscriber<BaseBean<String>>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                addAdminGoodsUserView.hideLoadingDialog();
                addAdminGoodsUserView.onAddAdminGoodsUserFailed(ResourceUtils.getString2(R.string.net_error));
            }

            @Override
            public void onNext(BaseBean<String> bean) {
                addAdminGoodsUserView.hideLoadingDialog();
                if (bean.isSuccess()) {
                    addAdminGoodsUserView.onAddAdminGoodsUserSuccess(bean.getData());
                } else {
                    addAdminGoodsUserView.onAddAdminGoodsUserFailed(bean.getDesc());
                }
            }
        };
        // Added before the request is issued, so clearing the composite in detachView reaches this
        // subscriber even mid-request.
        compositeSubscription.add(subscriber);
        addAdminGoodsUserModel.requestAddAdminGoodsUser(subscriber, params);
    }
}
