/*
 * Sends the DelGoodsUser request through StudentApiRepository and reports the result to the
 * attached view. An optional loading dialog opens first; the subscriber passed with params to
 * requestDelGoodsUser closes it and calls onDelGoodsUserSuccess or onDelGoodsUserFailed.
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
 * Presenter for ApiContracts.DelGoodsUserPresenter2. attachView must run first: it sets the view, the model
 * and the subscription holder that the other methods use.
 */
public class DelGoodsUserPresenter implements ApiContracts.DelGoodsUserPresenter2 {

    private ApiContracts.DelGoodsUserView delGoodsUserView;
    /**
     * Declared by interface, always a new StudentApiRepository created in attachView.
     */
    private ApiContracts.DelGoodsUserModel delGoodsUserModel;
    private CompositeSubscription compositeSubscription;

    @Override
    public void attachView(ApiContracts.DelGoodsUserView view) {
        delGoodsUserView = view;
        delGoodsUserModel = new StudentApiRepository();
        compositeSubscription = new CompositeSubscription();
    }

    @Override
    public void detachView() {
        // clear, unlike unsubscribe, leaves the CompositeSubscription accepting new subscriptions
        // after it is emptied; the field must already be set by attachView.
        compositeSubscription.clear();
    }

    @Override
    public void loadDelGoodsUser(Context context, Map<String, String> params, boolean isShowLoading) {

        if (isShowLoading) {
            delGoodsUserView.showLoadingDialog(ResourceUtils.getString2(R.string.net_loading), false);
        }

        delGoodsUserModel.requestDelGoodsUser(new ResponseSubscriber<BaseBean<String>>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                // Any stream error hides the dialog and reports the net_error string rather than
                // e.
                delGoodsUserView.hideLoadingDialog();
                delGoodsUserView.onDelGoodsUserFailed(ResourceUtils.getString2(R.string.net_error));
            }

            @Override
            public void onNext(BaseBean<String> bean) {
                // Runs even if isShowLoading was false; a success bean hands over its data string,
                // otherwise its desc text becomes the failure message.
                delGoodsUserView.hideLoadingDialog();
                if (bean.isSuccess()) {
                    delGoodsUserView.onDelGoodsUserSuccess(bean.getData());
                } else {
                    delGoodsUserView.onDelGoodsUserFailed(bean.getDesc());
                }
            }
        }, params);
    }
}
