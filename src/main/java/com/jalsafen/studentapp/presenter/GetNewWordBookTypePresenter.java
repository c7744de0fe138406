/*
 * Loads the new-word-book types for a view and reports the result. attachView must come first,
 * since it assigns the view and creates the StudentApiRepository model and the
 * CompositeSubscription; a load or detach before it dereferences null. loadGetNewWordBookType
 * passes the request map and an anonymous subscriber to the model, and the subscriber's onNext and
 * onError close the dialog and call the view's success or failed method.
 */
package com.jalsafen.studentapp.presenter;

import android.content.Context;

import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.base.BaseBean;
import com.jalsafen.studentapp.entity.GetNewWordBookTypeResEntity;

import app.util.ResourceUtils;

import java.util.Map;

import app.contract.ApiContracts;
import app.contract.StudentApiRepository;

import rx.subscriptions.CompositeSubscription;

import subscriber.ResponseSubscriber;

public class GetNewWordBookTypePresenter implements ApiContracts.GetNewWordBookTypePresenter2 {

    private ApiContracts.GetNewWordBookTypeView getNewWordBookTypeView;
    private ApiContracts.GetNewWordBookTypeModel getNewWordBookTypeModel;
    private CompositeSubscription compositeSubscription;

    @Override
    public void detachView() {
        // Clears the composite while keeping it usable for later subscriptions.
        compositeSubscription.clear();
    }

    @Override
    public void loadGetNewWordBookType(Context context, Map<String, String> map, boolean isdismiss) {
        // Only the showing of the dialog depends on isdismiss; hideLoadingDialog runs in every
        // outcome.
        if (isdismiss) {
            getNewWordBookTypeView.showLoadingDialog(ResourceUtils.getString2(R.string.net_loading), false);
        }
        getNewWordBookTypeModel.requestGetNewWordBookType(new ResponseSubscriber<BaseBean<GetNewWordBookTypeResEntity>>() {
            @Override
            public void onCompleted() {

            }

            // Every error maps to the net_error string, so the view never sees the exception.
            @Override
            public void onError(Throwable e) {
                getNewWordBookTypeView.hideLoadingDialog();
                getNewWordBookTypeView.onGetNewWordBookTypeFailed(ResourceUtils.getString2(R.string.net_error));
            }

            @Override
            public void onNext(BaseBean<GetNewWordBookTypeResEntity> getNewWordBookTypeResEntityBaseBean) {
                getNewWordBookTypeView.hideLoadingDialog();
                // isSuccess decides between passing on the data entity and passing the description
                // text as the failure.
                if (getNewWordBookTypeResEntityBaseBean.isSuccess()) {
                    getNewWordBookTypeView.onGetNewWordBookTypeSuccess(getNewWordBookTypeResEntityBaseBean.getData());
                } else {
                    getNewWordBookTypeView.onGetNewWordBookTypeFailed(getNewWordBookTypeResEntityBaseBean.getDesc());
                }
            }
        }, map);

    }

    @Override
    public void attachView(ApiContracts.GetNewWordBookTypeView view) {
        this.getNewWordBookTypeView = view;
        getNewWordBookTypeModel = new StudentApiRepository();
        compositeSubscription = new CompositeSubscription();
    }
}
