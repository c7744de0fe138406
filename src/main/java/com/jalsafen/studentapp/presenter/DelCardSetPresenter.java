/*
 * Runs one requestDelCardSet call for a view and reports the reply. loadDelCardSet may show a
 * loading dialog and hands an inline subscriber plus the caller's params to the repository. The
 * subscriber hides the dialog and calls onDelCardSetSuccess with the String data or
 * onDelCardSetFailed with a message.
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
 * Presenter for ApiContracts.DelCardSetPresenter2. attachView must run first: it sets the view, the model
 * and the subscription holder that the other methods use.
 */
public class DelCardSetPresenter implements ApiContracts.DelCardSetPresenter2 {

    private ApiContracts.DelCardSetView delCardSetView;
    private ApiContracts.DelCardSetModel delCardSetModel;
    private CompositeSubscription compositeSubscription;

    @Override
    public void attachView(ApiContracts.DelCardSetView view) {
        delCardSetView = view;
        // attachView always builds a new repository for this presenter.
        delCardSetModel = new StudentApiRepository();
        compositeSubscription = new CompositeSubscription();
    }

    @Override
    public void detachView() {
        // Unsubscribes whatever the holder contains and leaves it open for later additions.
        compositeSubscription.clear();
    }

    @Override
    public void loadDelCardSet(Context context, Map<String, String> params, boolean isShowLoading) {

        if (isShowLoading) {
            delCardSetView.showLoadingDialog(ResourceUtils.getString2(R.string.net_loading), false);
        }

        delCardSetModel.requestDelCardSet(new ResponseSubscriber<BaseBean<String>>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                // Hidden regardless of isShowLoading, then the fixed net_error text is reported.
                delCardSetView.hideLoadingDialog();
                delCardSetView.onDelCardSetFailed(ResourceUtils.getString2(R.string.net_error));
            }

            @Override
            public void onNext(BaseBean<String> bean) {
                delCardSetView.hideLoadingDialog();
                // The reply's own isSuccess() flag decides success, and a refused reply yields
                // getDesc().
                if (bean.isSuccess()) {
                    delCardSetView.onDelCardSetSuccess(bean.getData());
                } else {
                    delCardSetView.onDelCardSetFailed(bean.getDesc());
                }
            }
        }, params);
    }
}
