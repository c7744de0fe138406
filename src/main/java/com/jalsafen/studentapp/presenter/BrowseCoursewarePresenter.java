/*
 * Fetches BrowseCoursewareDataEntity data through getBrowseCourseware and shows it in the view.
 * loadBrowseCourseware optionally shows a loading dialog and registers its subscriber in the
 * shared holder before starting the request; detachView clears that holder. Success and failure
 * both hide the dialog first, then call showBrowseCourseware or showBrowseCoursewareError.
 */
package com.jalsafen.studentapp.presenter;

import android.content.Context;

import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.base.BaseBean;
import com.jalsafen.studentapp.entity.BrowseCoursewareDataEntity;

import java.util.Map;

import app.contract.ApiContracts;
import app.contract.StudentApiRepository;
import app.util.ResourceUtils;
import rx.subscriptions.CompositeSubscription;
import subscriber.ResponseSubscriber;

/**
 * Presenter for ApiContracts.BrowseCoursewarePresenter. attachView must run first: it sets the view, the model
 * and the subscription holder that the other methods use.
 */
public class BrowseCoursewarePresenter implements ApiContracts.BrowseCoursewarePresenter {

    private ApiContracts.BrowseCoursewareView browseCoursewareView;
    /**
     * Set to a new StudentApiRepository on each attachView; the presenter builds it nowhere else.
     */
    private ApiContracts.BrowseCoursewareModel browseCoursewareModel;
    private CompositeSubscription compositeSubscription;

    @Override
    public void attachView(ApiContracts.BrowseCoursewareView view) {
        browseCoursewareView = view;
        browseCoursewareModel = new StudentApiRepository();
        compositeSubscription = new CompositeSubscription();
    }

    @Override
    public void detachView() {
        compositeSubscription.clear();
    }

    @Override
    public void loadBrowseCourseware(Context context, Map<String, String> params, boolean isShowLoading) {

        // With isShowLoading false the request runs without a dialog, but hideLoadingDialog is
        // still called when it ends.
        if (isShowLoading) {
            browseCoursewareView.showLoadingDialog(ResourceUtils.getString2(R.string.net_loading), false);
        }

        ResponseSubscriber<BaseBean<BrowseCoursewareDataEntity>> subscriber = new ResponseSubscriber<BaseBean<BrowseCoursewareDataEntity>>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                browseCoursewareView.hideLoadingDialog();
                // Reports the generic net_error string, so the Throwable's own message is not
                // shown.
                browseCoursewareView.showBrowseCoursewareError(ResourceUtils.getString2(R.string.net_error));
            }

            @Override
            public void onNext(BaseBean<BrowseCoursewareDataEntity> bean) {
                browseCoursewareView.hideLoadingDialog();
                if (bean.isSuccess()) {
                    browseCoursewareView.showBrowseCourseware(bean.getData());
                } else {
                    // Server-side refusals reuse the same error callback as request errors,
                    // carrying the response's desc text instead.
                    browseCoursewareView.showBrowseCoursewareError(bean.getDesc());
                }
            }
        };
        // Registering before getBrowseCourseware means detachView can unsubscribe it even while
        // the request is in flight.
        compositeSubscription.add(subscriber);
        browseCoursewareModel.getBrowseCourseware(subscriber, params);
    }
}
