/*
 * Sends the bbs data-is-view request once per loadBBSDataIsView call, via requestBbsDataIsView on
 * a StudentApiRepository set up in attachView. An optional loading dialog opens first; the inline
 * ResponseSubscriber then closes it and reports to the view through onBbsDataIsViewSuccess with
 * the data string or onBbsDataIsViewFailed with a message.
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
 * Presenter for ApiContracts.BbsDataIsViewPresenter. attachView must run first: it sets the view, the model
 * and the subscription holder that the other methods use.
 */
public class BBSDataIsViewPresenter implements ApiContracts.BbsDataIsViewPresenter {

    /**
     * All three fields stay null until attachView runs, so a load or detach before it fails with
     * NullPointerException.
     */
    private ApiContracts.BbsDataIsViewView bBSDataIsViewView;
    private ApiContracts.BbsDataIsViewModel bBSDataIsViewModel;
    private CompositeSubscription compositeSubscription;

    @Override
    public void attachView(ApiContracts.BbsDataIsViewView view) {
        bBSDataIsViewView = view;
        bBSDataIsViewModel = new StudentApiRepository();
        compositeSubscription = new CompositeSubscription();
    }

    @Override
    public void detachView() {
        compositeSubscription.clear();
    }

    @Override
    public void loadBBSDataIsView(Context context, Map<String, String> params, boolean isShowDialog) {

        // The dialog is optional, but both callbacks hide it whether or not it was shown.
        if (isShowDialog) {
            bBSDataIsViewView.showLoadingDialog(ResourceUtils.getString2(R.string.net_loading), false);
        }

        bBSDataIsViewModel.requestBbsDataIsView(new ResponseSubscriber<BaseBean<String>>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                bBSDataIsViewView.hideLoadingDialog();
                bBSDataIsViewView.onBbsDataIsViewFailed(ResourceUtils.getString2(R.string.net_error));
            }

            @Override
            public void onNext(BaseBean<String> bean) {
                bBSDataIsViewView.hideLoadingDialog();
                // A delivered reply is split by isSuccess; failure reports the server's desc,
                // while onError always reports the fixed net_error string.
                if (bean.isSuccess()) {
                    bBSDataIsViewView.onBbsDataIsViewSuccess(bean.getData());
                } else {
                    bBSDataIsViewView.onBbsDataIsViewFailed(bean.getDesc());
                }
            }
        }, params);
    }
}
