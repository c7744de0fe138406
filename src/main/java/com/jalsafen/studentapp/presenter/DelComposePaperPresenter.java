/*
 * Runs one requestDelComposePaper call for a view and reports the reply. loadDelComposePaper
 * optionally shows a loading dialog, then passes an inline subscriber and the caller's params to
 * the repository. On reply or error the subscriber hides the dialog and calls
 * onDelComposePaperSuccess or onDelComposePaperFailed.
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
 * Presenter for ApiContracts.DelComposePaperPresenter2. attachView must run first: it sets the view, the model
 * and the subscription holder that the other methods use.
 */
public class DelComposePaperPresenter implements ApiContracts.DelComposePaperPresenter2 {

    private ApiContracts.DelComposePaperView delComposePaperView;
    private ApiContracts.DelComposePaperModel delComposePaperModel;
    private CompositeSubscription compositeSubscription;

    @Override
    public void attachView(ApiContracts.DelComposePaperView view) {
        delComposePaperView = view;
        // A fresh repository and subscription holder come with each attachView call.
        delComposePaperModel = new StudentApiRepository();
        compositeSubscription = new CompositeSubscription();
    }

    @Override
    public void detachView() {
        // clear() keeps the holder usable after detaching.
        compositeSubscription.clear();
    }

    /**
     * params goes to the model unchanged; isShowLoading affects only whether the dialog appears.
     */
    @Override
    public void loadDelComposePaper(Context context, Map<String, String> params, boolean isShowLoading) {

        if (isShowLoading) {
            delComposePaperView.showLoadingDialog(ResourceUtils.getString2(R.string.net_loading), false);
        }

        delComposePaperModel.requestDelComposePaper(new ResponseSubscriber<BaseBean<String>>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                // Runs for any error the request signals, and the generic net_error string
                // replaces the Throwable's message.
                delComposePaperView.hideLoadingDialog();
                delComposePaperView.onDelComposePaperFailed(ResourceUtils.getString2(R.string.net_error));
            }

            @Override
            public void onNext(BaseBean<String> bean) {
                delComposePaperView.hideLoadingDialog();
                // isSuccess() picks the branch: data on success, desc text on a refused reply.
                if (bean.isSuccess()) {
                    delComposePaperView.onDelComposePaperSuccess(bean.getData());
                } else {
                    delComposePaperView.onDelComposePaperFailed(bean.getDesc());
                }
            }
        }, params);
    }
}
