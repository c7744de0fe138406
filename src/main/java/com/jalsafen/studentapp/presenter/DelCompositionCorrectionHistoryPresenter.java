/*
 * Runs one requestDelCompositionCorrectionHistory call for a view and reports the reply.
 * loadDelCompositionCorrectionHistory may show a loading dialog, then hands an inline subscriber
 * and the caller's params to the repository. The subscriber hides the dialog and calls the success
 * callback with the String data or the failed callback with a message.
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
 * Presenter for ApiContracts.DelCompositionCorrectionHistoryPresenter2. attachView must run first: it sets the view, the model
 * and the subscription holder that the other methods use.
 */
public class DelCompositionCorrectionHistoryPresenter implements ApiContracts.DelCompositionCorrectionHistoryPresenter2 {

    private ApiContracts.DelCompositionCorrectionHistoryView delCompositionCorrectionHistoryView;
    /**
     * Typed as PostDelCompositionCorrectionHistoryModel. StudentApiRepository must implement it
     * for the assignment in attachView to compile.
     */
    private ApiContracts.PostDelCompositionCorrectionHistoryModel delCompositionCorrectionHistoryModel;
    private CompositeSubscription compositeSubscription;

    @Override
    public void attachView(ApiContracts.DelCompositionCorrectionHistoryView view) {
        delCompositionCorrectionHistoryView = view;
        delCompositionCorrectionHistoryModel = new StudentApiRepository();
        compositeSubscription = new CompositeSubscription();
    }

    @Override
    public void detachView() {
        // Unsubscribes anything in the holder; clear() keeps it open for later additions.
        compositeSubscription.clear();
    }

    @Override
    public void loadDelCompositionCorrectionHistory(Context context, Map<String, String> params, boolean isShowProgress) {

        // isShowProgress only gates the dialog, and the request runs either way.
        if (isShowProgress) {
            delCompositionCorrectionHistoryView.showLoadingDialog(ResourceUtils.getString2(R.string.net_loading), false);
        }

        delCompositionCorrectionHistoryModel.requestDelCompositionCorrectionHistory(new ResponseSubscriber<BaseBean<String>>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                // Hidden whether or not a dialog was shown, then the generic net_error string goes
                // to the view.
                delCompositionCorrectionHistoryView.hideLoadingDialog();
                delCompositionCorrectionHistoryView.onDelCompositionCorrectionHistoryFailed(ResourceUtils.getString2(R.string.net_error));
            }

            @Override
            public void onNext(BaseBean<String> bean) {
                delCompositionCorrectionHistoryView.hideLoadingDialog();
                // For example, a reply with isSuccess() false reaches
                // onDelCompositionCorrectionHistoryFailed carrying getDesc(), and getData() is
                // never read.
                if (bean.isSuccess()) {
                    delCompositionCorrectionHistoryView.onDelCompositionCorrectionHistorySuccess(bean.getData());
                } else {
                    delCompositionCorrectionHistoryView.onDelCompositionCorrectionHistoryFailed(bean.getDesc());
                }
            }
        }, params);
    }
}
