/*
 * Loads the default GetZwcDefaultPgItem data and delivers it to a view. attachView must come
 * first: it keeps the view, creates the StudentApiRepository model that runs the request and
 * creates a CompositeSubscription that detachView clears. loadGetZwcDefaultPgItem can show a
 * loading dialog, then gives the model a ResponseSubscriber and the caller's parameters. The
 * subscriber hides the dialog on every outcome and turns the reply into one success or failure
 * callback on the view.
 */
package com.jalsafen.studentapp.presenter;

import android.content.Context;

import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.base.BaseBean;
import com.jalsafen.studentapp.entity.GetZwcDefaultPgItemResEntity;

import app.util.ResourceUtils;

import app.contract.ApiContracts;
import app.contract.StudentApiRepository;

import java.util.Map;

import rx.subscriptions.CompositeSubscription;

import subscriber.ResponseSubscriber;

public class GetZwcDefaultPgItemPresenter implements ApiContracts.GetZwcDefaultPgItemPresenter2 {
    private ApiContracts.GetZwcDefaultPgItemModel getZwcDefaultPgItemModel;
    private ApiContracts.GetZwcDefaultPgItemView getZwcDefaultPgItemView;
    private CompositeSubscription compositeSubscription;

    @Override
    public void attachView(ApiContracts.GetZwcDefaultPgItemView getZwcDefaultPgItemView) {
        this.getZwcDefaultPgItemView = getZwcDefaultPgItemView;
        this.getZwcDefaultPgItemModel = new StudentApiRepository();
        this.compositeSubscription = new CompositeSubscription();
    }

    @Override
    public void detachView() {
        // Throws if attachView never ran, because the subscription field is assigned only there.
        compositeSubscription.clear();
    }

    @Override
    public void loadGetZwcDefaultPgItem(Context context, Map<String, String> parameters, boolean showDialog) {
        if (showDialog) {
            // The loading message comes from the net_loading resource through
            // ResourceUtils.getString2.
            getZwcDefaultPgItemView.showLoadingDialog(ResourceUtils.getString2(R.string.net_loading), false);
        }
        ResponseSubscriber<BaseBean<GetZwcDefaultPgItemResEntity>> listener = new ResponseSubscriber<BaseBean<GetZwcDefaultPgItemResEntity>>() {
            // Nothing happens on completion, because the single reply has already been handled in
            // onNext.
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable throwable) {
                getZwcDefaultPgItemView.hideLoadingDialog();
                // Any thrown error is reported with the fixed net_error string, so the view cannot
                // tell one network failure from another.
                getZwcDefaultPgItemView.onGetZwcDefaultPgItemFailed(ResourceUtils.getString2( R.string.net_error));
            }

            @Override
            public void onNext(BaseBean<GetZwcDefaultPgItemResEntity> baseBean) {
                getZwcDefaultPgItemView.hideLoadingDialog();
                // For example, a reply with isSuccess() false and a server description reaches
                // onGetZwcDefaultPgItemFailed with that description, while a successful reply
                // passes getData() to onGetZwcDefaultPgItemSuccess.
                if (baseBean.isSuccess()) {
                    getZwcDefaultPgItemView.onGetZwcDefaultPgItemSuccess(baseBean.getData());
                } else {
                    getZwcDefaultPgItemView.onGetZwcDefaultPgItemFailed(baseBean.getDesc());
                }
            }
        };
        getZwcDefaultPgItemModel.requestGetZwcDefaultPgItem(listener,parameters);
    }
}
