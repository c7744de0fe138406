/*
 * Asks the server to delete a new-word book and reports the outcome to the attached view.
 * attachView must run before loadDelNewWordBook, because it sets the view, model and subscription
 * holder that the load path uses. The reply reaches an anonymous ResponseSubscriber, whose
 * callbacks close the dialog and pass either the data or an error text back to the view.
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

public class DelNewWordBookPresenter implements ApiContracts.DelNewWordBookPresenter2 {

    private ApiContracts.DelNewWordBookView delNewWordBookView;

    private ApiContracts.DelNewWordBookModel delNewWordBookModel;

    /**
     * Holder for Rx subscriptions; a new one is created on every attachView call.
     */
    private CompositeSubscription compositeSubscription;

    @Override
    public void attachView(ApiContracts.DelNewWordBookView view) {
        this.delNewWordBookView = view;
        this.delNewWordBookModel = new StudentApiRepository();
        this.compositeSubscription = new CompositeSubscription();
    }

    @Override
    public void detachView() {
        // clear() unsubscribes and drops held subscriptions but leaves the composite reusable; the
        // view reference is kept.
        this.compositeSubscription.clear();
    }

    @Override
    public void loadDelNewWordBook(Context context, Map<String, String> params, boolean showLoading) {
        if (showLoading) {
            // The dialog is optional, yet both onError and onNext hide it regardless of
            // showLoading.
            delNewWordBookView.showLoadingDialog(ResourceUtils.getString2(R.string.net_loading), false);
        }

        delNewWordBookModel.requestDelNewWordBook(new ResponseSubscriber<BaseBean<String>>() {
            @Override
            public void onCompleted() {
                // if finished
            }

            @Override
            public void onError(Throwable e) {
                delNewWordBookView.hideLoadingDialog();
                // Transport failures become the generic net_error text; the throwable itself is
                // not passed on.
                delNewWordBookView.onDelNewWordBookFailed(ResourceUtils.getString2(R.string.net_error));
            }

            @Override
            public void onNext(BaseBean<String> baseBean) {
                delNewWordBookView.hideLoadingDialog();
                // When a reply arrives but reports failure, the view gets the server's description
                // instead of the data.
                if (baseBean.isSuccess()) {
                    delNewWordBookView.onDelNewWordBookSuccess(baseBean.getData());
                } else {
                    delNewWordBookView.onDelNewWordBookFailed(baseBean.getDesc());
                }
            }
        }, params);
    }

}
