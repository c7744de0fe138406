/*
 * Removes a user's own book on the server and shows the outcome through the attached view.
 * attachView stores the view and creates the repository model and composite subscription that
 * loadDelSelfBook depends on. The request runs through the model with an anonymous
 * ResponseSubscriber, whose callbacks close the loading dialog and report either the returned
 * string data or an error message.
 */
package com.jalsafen.studentapp.presenter;

import android.content.Context;

import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.base.BaseBean;

import app.contract.ApiContracts;
import app.contract.StudentApiRepository;
import app.util.ResourceUtils;

import java.util.Map;

import rx.subscriptions.CompositeSubscription;

import subscriber.ResponseSubscriber;

/**
 * Presenter
 */

public class DelSelfBookPresenter implements ApiContracts.DelSelfBookPresenter2 {

    private ApiContracts.DelSelfBookView delSelfBookView;

    private ApiContracts.DelSelfBookModel delSelfBookModel;

    private CompositeSubscription compositeSubscription;

    @Override
    public void attachView(ApiContracts.DelSelfBookView view) {
        this.delSelfBookView = view;
        // A new repository and composite replace any earlier ones whenever attachView runs again.
        this.delSelfBookModel = new StudentApiRepository();
        this.compositeSubscription = new CompositeSubscription();
    }

    @Override
    public void detachView() {
        // Leaves the view field set; only the composite's held subscriptions are released.
        this.compositeSubscription.clear();
    }

    @Override
    public void loadDelSelfBook(Context context, Map<String, String> params, boolean showLoading) {
        if (showLoading) {
            // The loading text comes from the net_loading resource via ResourceUtils.getString2.
            delSelfBookView.showLoadingDialog(ResourceUtils.getString2(R.string.net_loading), false);
        }

        delSelfBookModel.requestDelSelfBook(new ResponseSubscriber<BaseBean<String>>() {
            @Override
            public void onCompleted() {
                // if finished
            }

            @Override
            public void onError(Throwable e) {
                delSelfBookView.hideLoadingDialog();
                // The failure callback receives the fixed net_error text; the throwable is
                // dropped.
                delSelfBookView.onDelSelfBookFailed(ResourceUtils.getString2(R.string.net_error));
            }

            @Override
            public void onNext(BaseBean<String> baseBean) {
                delSelfBookView.hideLoadingDialog();
                // The server's success flag chooses between handing back getData and the desc
                // message.
                if (baseBean.isSuccess()) {
                    delSelfBookView.onDelSelfBookSuccess(baseBean.getData());
                } else {
                    delSelfBookView.onDelSelfBookFailed(baseBean.getDesc());
                }
            }
        }, params);
    }

}
