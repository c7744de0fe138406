/*
 * Runs the GetZwPgResult request and sends its outcome to the attached view. attachView stores the
 * view and creates a StudentApiRepository model and a CompositeSubscription, so it must run before
 * loadGetZwPgResult, which uses all three. A load can show a loading dialog, then builds a
 * ResponseSubscriber, adds it to the subscription set and passes it to the model with the caller's
 * parameters. The subscriber hides the dialog and reports either the payload or an error text.
 * detachView clears the set, which unsubscribes a request that has not finished yet.
 */
package com.jalsafen.studentapp.presenter;

import android.content.Context;

import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.base.BaseBean;
import com.jalsafen.studentapp.entity.GetZwPgResultResEntity;

import app.util.ResourceUtils;

import app.contract.ApiContracts;
import app.contract.StudentApiRepository;

import java.util.Map;

import rx.subscriptions.CompositeSubscription;

import subscriber.ResponseSubscriber;

public class GetZwPgResultPresenter implements ApiContracts.GetZwPgResultPresenter2 {
    private ApiContracts.GetZwPgResultModel getZwPgResultModel;
    private ApiContracts.GetZwPgResultView getZwPgResultView;
    private CompositeSubscription compositeSubscription;

    @Override
    public void attachView(ApiContracts.GetZwPgResultView getZwPgResultView) {
        this.getZwPgResultView = getZwPgResultView;
        this.getZwPgResultModel = new StudentApiRepository();
        this.compositeSubscription = new CompositeSubscription();
    }

    @Override
    public void detachView() {
        // CompositeSubscription.clear() unsubscribes every listener added by loadGetZwPgResult, so
        // late replies no longer reach the view, and the set stays usable for later loads.
        compositeSubscription.clear();
    }

    @Override
    public void loadGetZwPgResult(Context context, Map<String, String> parameters, boolean showDialog) {
        if (showDialog) {
            getZwPgResultView.showLoadingDialog(ResourceUtils.getString2(R.string.net_loading), false);
        }
        ResponseSubscriber<BaseBean<GetZwPgResultResEntity>> listener = new ResponseSubscriber<BaseBean<GetZwPgResultResEntity>>() {
            // Left empty because onNext and onError already make every view update.
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable throwable) {
                // Every transport or parsing failure becomes the generic net_error text, and the
                // throwable's own message is not shown.
                getZwPgResultView.hideLoadingDialog();
                getZwPgResultView.onGetZwPgResultFailed(ResourceUtils.getString2( R.string.net_error));
            }

            @Override
            public void onNext(BaseBean<GetZwPgResultResEntity> baseBean) {
                getZwPgResultView.hideLoadingDialog();
                // A reply that arrives but is marked unsuccessful goes to the same failure
                // callback, with the server's getDesc() text in place of net_error.
                if (baseBean.isSuccess()) {
                    getZwPgResultView.onGetZwPgResultSuccess(baseBean.getData());
                } else {
                    getZwPgResultView.onGetZwPgResultFailed(baseBean.getDesc());
                }
            }
        };
        // The listener is added before the request starts, so a detachView during the call can
        // still unsubscribe it.
        compositeSubscription.add(listener);
        getZwPgResultModel.requestGetZwPgResult(listener,parameters);
    }
}
