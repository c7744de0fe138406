/*
 * Sends the DelFavFolder request through StudentApiRepository and reports back to a
 * DelFavFolderView. loadDelFavFolder shows the loading dialog when isShow is set, then calls
 * requestDelFavFolder with params and a subscriber that closes the dialog and calls the success or
 * failure callback.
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
 * Presenter for ApiContracts.DelFavFolderPresenter2. attachView must run first: it sets the view, the model
 * and the subscription holder that the other methods use.
 */
public class DelFavFolderPresenter implements ApiContracts.DelFavFolderPresenter2 {

    private ApiContracts.DelFavFolderView delFavFolderView;
    /**
     * attachView sets this to a fresh StudentApiRepository, which implements DelFavFolderModel.
     */
    private ApiContracts.DelFavFolderModel delFavFolderModel;
    private CompositeSubscription compositeSubscription;

    @Override
    public void attachView(ApiContracts.DelFavFolderView view) {
        delFavFolderView = view;
        delFavFolderModel = new StudentApiRepository();
        compositeSubscription = new CompositeSubscription();
    }

    @Override
    public void detachView() {
        // clear empties the holder but keeps it able to take new subscriptions; it throws if
        // attachView never set the field.
        compositeSubscription.clear();
    }

    @Override
    public void loadDelFavFolder(Context context, Map<String, String> params, boolean isShow) {

        if (isShow) {
            delFavFolderView.showLoadingDialog(ResourceUtils.getString2(R.string.net_loading), false);
        }

        delFavFolderModel.requestDelFavFolder(new ResponseSubscriber<BaseBean<String>>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                // The dialog closes and the net_error resource string stands in for any error
                // detail.
                delFavFolderView.hideLoadingDialog();
                delFavFolderView.onDelFavFolderFailed(ResourceUtils.getString2(R.string.net_error));
            }

            @Override
            public void onNext(BaseBean<String> bean) {
                // Closed regardless of isShow; isSuccess then selects getData for success or
                // getDesc for failure.
                delFavFolderView.hideLoadingDialog();
                if (bean.isSuccess()) {
                    delFavFolderView.onDelFavFolderSuccess(bean.getData());
                } else {
                    delFavFolderView.onDelFavFolderFailed(bean.getDesc());
                }
            }
        }, params);
    }
}
