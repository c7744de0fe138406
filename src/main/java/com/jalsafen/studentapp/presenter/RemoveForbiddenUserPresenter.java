/*
 * Issues the remove-forbidden-user request. loadRemoveForbiddenUser hands the caller's map and an
 * anonymous ResponseSubscriber<BaseBean<String>> to requestRemoveForbiddenUser on a
 * StudentApiRepository. Every outcome first hides the loading dialog and then calls one of the
 * view's two result methods. attachView supplies the view, the model and the composite that the
 * other methods depend on.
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

public class RemoveForbiddenUserPresenter implements ApiContracts.RemoveForbiddenUserLoader {

    private ApiContracts.RemoveForbiddenUserCallback removeForbiddenUserView;
    private ApiContracts.RemoveForbiddenUserApi removeForbiddenUserModel;
    private CompositeSubscription compositeSubscription;

    @Override
    public void attachView(ApiContracts.RemoveForbiddenUserCallback removeForbiddenUserView) {
        this.removeForbiddenUserView = removeForbiddenUserView;
        // Each attachView builds a new repository and composite, replacing any left from an
        // earlier attach.
        this.removeForbiddenUserModel = new StudentApiRepository();
        compositeSubscription = new CompositeSubscription();
    }

    @Override
    public void detachView() {
        compositeSubscription.clear();
    }

    @SuppressWarnings("unchecked")
    @Override
    public void loadRemoveForbiddenUser(Context context, Map<String, String> map, boolean needLoading) {
        // needLoading only controls whether the dialog is shown; each callback closes it
        // regardless.
        if (needLoading) {
            removeForbiddenUserView.showLoadingDialog(ResourceUtils.getString2(R.string.net_loading), false);
        }
        removeForbiddenUserModel.requestRemoveForbiddenUser(new ResponseSubscriber<BaseBean<String>>() {
            // Nothing runs on completion; all view work happens in onNext or onError.
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e1) {
                removeForbiddenUserView.hideLoadingDialog();
                removeForbiddenUserView.onRemoveForbiddenUserFailed(ResourceUtils.getString2(R.string.net_error));

            }

            @Override
            public void onNext(BaseBean<String> stringBaseBean) {
                removeForbiddenUserView.hideLoadingDialog();
                // isSuccess on the BaseBean<String> picks the branch: the data string goes to the
                // success callback, the desc string to the failure callback.
                if (stringBaseBean.isSuccess()) {
                    removeForbiddenUserView.onRemoveForbiddenUserSuccess(stringBaseBean.getData());
                } else {
                    removeForbiddenUserView.onRemoveForbiddenUserFailed(stringBaseBean.getDesc());
                }
            }
        }, map);
    }
}
