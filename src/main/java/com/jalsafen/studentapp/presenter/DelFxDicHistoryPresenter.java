/*
 * Deletes FxDic history via the repository model and relays the outcome to the view.
 * loadDelFxDicHistory opens a loading dialog when isProgress is true, then calls
 * requestDelFxDicHistory with params and a subscriber whose onNext and onError close it and report
 * to the view.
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
 * Presenter for ApiContracts.DelFxDicHistoryPresenter2. attachView must run first: it sets the view, the model
 * and the subscription holder that the other methods use.
 */
public class DelFxDicHistoryPresenter implements ApiContracts.DelFxDicHistoryPresenter2 {

    private ApiContracts.DelFxDicHistoryView delFxDicHistoryView;
    /**
     * Filled by attachView with a new StudentApiRepository; the single request in this class goes
     * through it.
     */
    private ApiContracts.DelFxDicHistoryModel delFxDicHistoryModel;
    private CompositeSubscription compositeSubscription;

    @Override
    public void attachView(ApiContracts.DelFxDicHistoryView view) {
        delFxDicHistoryView = view;
        delFxDicHistoryModel = new StudentApiRepository();
        compositeSubscription = new CompositeSubscription();
    }

    @Override
    public void detachView() {
        // Uses clear so the holder stays usable after emptying; calling this before attachView
        // throws on the null field.
        compositeSubscription.clear();
    }

    @Override
    public void loadDelFxDicHistory(Context context, Map<String, String> params, boolean isProgress) {

        if (isProgress) {
            delFxDicHistoryView.showLoadingDialog(ResourceUtils.getString2(R.string.net_loading), false);
        }

        delFxDicHistoryModel.requestDelFxDicHistory(new ResponseSubscriber<BaseBean<String>>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                // Errors end in the net_error resource string being sent to the failure callback,
                // with the dialog closed first.
                delFxDicHistoryView.hideLoadingDialog();
                delFxDicHistoryView.onDelFxDicHistoryFailed(ResourceUtils.getString2(R.string.net_error));
            }

            @Override
            public void onNext(BaseBean<String> bean) {
                // Closed on each response whatever isProgress was; isSuccess picks getData for
                // success and getDesc for failure.
                delFxDicHistoryView.hideLoadingDialog();
                if (bean.isSuccess()) {
                    delFxDicHistoryView.onDelFxDicHistorySuccess(bean.getData());
                } else {
                    delFxDicHistoryView.onDelFxDicHistoryFailed(bean.getDesc());
                }
            }
        }, params);
    }
}
