/*
 * Runs one requestDelCtComposePapers call for a view and reports the reply. loadDelCtComposePapers
 * may show a loading dialog, then passes an inline subscriber and the caller's params to the
 * repository. The subscriber hides the dialog and calls onDelCtComposePapersSuccess with the
 * String data or onDelCtComposePapersFailed with a message.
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
 * Presenter for ApiContracts.DelCtComposePapersPresenter2. attachView must run first: it sets the view, the model
 * and the subscription holder that the other methods use.
 */
public class DelCtComposePapersPresenter implements ApiContracts.DelCtComposePapersPresenter2 {

    private ApiContracts.DelCtComposePapersView delCtComposePapersView;
    private ApiContracts.DelCtComposePapersModel delCtComposePapersModel;
    private CompositeSubscription compositeSubscription;

    @Override
    public void attachView(ApiContracts.DelCtComposePapersView view) {
        delCtComposePapersView = view;
        // Replaced on every attachView call, along with the view and holder.
        delCtComposePapersModel = new StudentApiRepository();
        compositeSubscription = new CompositeSubscription();
    }

    @Override
    public void detachView() {
        // clear() unsubscribes the holder's contents but, unlike unsubscribe(), lets it accept new
        // ones.
        compositeSubscription.clear();
    }

    @Override
    public void loadDelCtComposePapers(Context context, Map<String, String> params, boolean isShowProgress) {

        // isShowProgress false skips the dialog, though both callbacks still call
        // hideLoadingDialog.
        if (isShowProgress) {
            delCtComposePapersView.showLoadingDialog(ResourceUtils.getString2(R.string.net_loading), false);
        }

        delCtComposePapersModel.requestDelCtComposePapers(new ResponseSubscriber<BaseBean<String>>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                // Any error the request signals maps to the fixed net_error text.
                delCtComposePapersView.hideLoadingDialog();
                delCtComposePapersView.onDelCtComposePapersFailed(ResourceUtils.getString2(R.string.net_error));
            }

            @Override
            public void onNext(BaseBean<String> bean) {
                delCtComposePapersView.hideLoadingDialog();
                // Success is the reply's isSuccess() flag; otherwise its desc text goes to the
                // failed callback.
                if (bean.isSuccess()) {
                    delCtComposePapersView.onDelCtComposePapersSuccess(bean.getData());
                } else {
                    delCtComposePapersView.onDelCtComposePapersFailed(bean.getDesc());
                }
            }
        }, params);
    }
}
