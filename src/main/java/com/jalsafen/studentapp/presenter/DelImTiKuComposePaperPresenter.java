/*
 * Sends the DelImTiKuComposePaper deletion to the repository model and reports the outcome to the
 * attached view. loadDelImTiKuComposePaper opens a loading dialog when isShowWindow is true, then
 * calls requestDelImTiKuComposePaper with params and an anonymous ResponseSubscriber that closes
 * the dialog and calls the success or failure callback.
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
 * Presenter for ApiContracts.DelImTiKuComposePaperPresenter2. attachView must run first: it sets the view, the model
 * and the subscription holder that the other methods use.
 */
public class DelImTiKuComposePaperPresenter implements ApiContracts.DelImTiKuComposePaperPresenter2 {

    private ApiContracts.DelImTiKuComposePaperView delImTiKuComposePaperView;
    /**
     * attachView always sets this to a new StudentApiRepository, replacing any earlier instance.
     */
    private ApiContracts.DelImTiKuComposePaperModel delImTiKuComposePaperModel;
    private CompositeSubscription compositeSubscription;

    @Override
    public void attachView(ApiContracts.DelImTiKuComposePaperView view) {
        delImTiKuComposePaperView = view;
        delImTiKuComposePaperModel = new StudentApiRepository();
        compositeSubscription = new CompositeSubscription();
    }

    @Override
    public void detachView() {
        // Uses clear so the CompositeSubscription can still accept subscriptions afterwards; the
        // field is null until attachView runs.
        compositeSubscription.clear();
    }

    @Override
    public void loadDelImTiKuComposePaper(Context context, Map<String, String> params, boolean isShowWindow) {

        if (isShowWindow) {
            delImTiKuComposePaperView.showLoadingDialog(ResourceUtils.getString2(R.string.net_loading), false);
        }

        delImTiKuComposePaperModel.requestDelImTiKuComposePaper(new ResponseSubscriber<BaseBean<String>>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                // Any error hides the dialog and passes the net_error resource string, not e's
                // message.
                delImTiKuComposePaperView.hideLoadingDialog();
                delImTiKuComposePaperView.onDelImTiKuComposePaperFailed(ResourceUtils.getString2(R.string.net_error));
            }

            @Override
            public void onNext(BaseBean<String> bean) {
                // Closed on every response; isSuccess sends the String data to the success
                // callback and getDesc to the failure callback.
                delImTiKuComposePaperView.hideLoadingDialog();
                if (bean.isSuccess()) {
                    delImTiKuComposePaperView.onDelImTiKuComposePaperSuccess(bean.getData());
                } else {
                    delImTiKuComposePaperView.onDelImTiKuComposePaperFailed(bean.getDesc());
                }
            }
        }, params);
    }
}
