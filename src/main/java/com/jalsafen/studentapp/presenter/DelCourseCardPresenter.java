/*
 * Runs one fetchDelCourseCard call for a view and shows its result. loadDelCourseCard may show a
 * loading dialog, then passes an inline subscriber and the caller's params to the repository. The
 * subscriber hides the dialog and calls showDelCourseCardMessage with the String data or
 * showDelCourseCardError with a message.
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
 * Presenter for ApiContracts.DelCourseCardPresenter2. attachView must run first: it sets the view, the model
 * and the subscription holder that the other methods use.
 */
public class DelCourseCardPresenter implements ApiContracts.DelCourseCardPresenter2 {

    private ApiContracts.DelCourseCardView delCourseCardView;
    private ApiContracts.DelCourseCardModel delCourseCardModel;
    private CompositeSubscription compositeSubscription;

    @Override
    public void attachView(ApiContracts.DelCourseCardView view) {
        delCourseCardView = view;
        // A new repository is built for each attachView, and a second call replaces all three
        // fields.
        delCourseCardModel = new StudentApiRepository();
        compositeSubscription = new CompositeSubscription();
    }

    @Override
    public void detachView() {
        // clear() unsubscribes the holder's contents without closing it.
        compositeSubscription.clear();
    }

    @Override
    public void loadDelCourseCard(Context context, Map<String, String> params, boolean isShowLoading) {

        if (isShowLoading) {
            delCourseCardView.showLoadingDialog(ResourceUtils.getString2(R.string.net_loading), false);
        }

        delCourseCardModel.fetchDelCourseCard(new ResponseSubscriber<BaseBean<String>>() {
            // Nothing to do here, because onNext and onError already update the view.
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                // Every error the request signals shares one fixed net_error message.
                delCourseCardView.hideLoadingDialog();
                delCourseCardView.showDelCourseCardError(ResourceUtils.getString2(R.string.net_error));
            }

            @Override
            public void onNext(BaseBean<String> bean) {
                delCourseCardView.hideLoadingDialog();
                // A refused reply and a failed request both end in showDelCourseCardError; only
                // the text differs, desc versus net_error.
                if (bean.isSuccess()) {
                    delCourseCardView.showDelCourseCardMessage(bean.getData());
                } else {
                    delCourseCardView.showDelCourseCardError(bean.getDesc());
                }
            }
        }, params);
    }
}
