/*
 * Runs one fetchDelCourseNote call for a view and shows its result. loadDelCourseNote optionally
 * shows a loading dialog, then hands an inline subscriber and the caller's params to the
 * repository. The subscriber hides the dialog and calls showDelCourseNoteMessage with the String
 * data or showDelCourseNoteError with a message.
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
 * Presenter for ApiContracts.DelCourseNotePresenter2. attachView must run first: it sets the view, the model
 * and the subscription holder that the other methods use.
 */
public class DelCourseNotePresenter implements ApiContracts.DelCourseNotePresenter2 {

    private ApiContracts.DelCourseNoteView delCourseNoteView;
    private ApiContracts.DelCourseNoteModel delCourseNoteModel;
    private CompositeSubscription compositeSubscription;

    @Override
    public void attachView(ApiContracts.DelCourseNoteView view) {
        delCourseNoteView = view;
        // Each attachView creates its own repository instance, replacing the previous one.
        delCourseNoteModel = new StudentApiRepository();
        compositeSubscription = new CompositeSubscription();
    }

    @Override
    public void detachView() {
        // clear() unsubscribes the holder's contents and keeps it reusable after detach.
        compositeSubscription.clear();
    }

    /**
     * params reaches the model unchanged; isShowLoading only controls whether the dialog appears.
     */
    @Override
    public void loadDelCourseNote(Context context, Map<String, String> params, boolean isShowLoading) {

        if (isShowLoading) {
            delCourseNoteView.showLoadingDialog(ResourceUtils.getString2(R.string.net_loading), false);
        }

        delCourseNoteModel.fetchDelCourseNote(new ResponseSubscriber<BaseBean<String>>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                // Called regardless of isShowLoading, before the fixed net_error text is shown.
                delCourseNoteView.hideLoadingDialog();
                delCourseNoteView.showDelCourseNoteError(ResourceUtils.getString2(R.string.net_error));
            }

            @Override
            public void onNext(BaseBean<String> bean) {
                delCourseNoteView.hideLoadingDialog();
                // For example, isSuccess() false sends getDesc() to showDelCourseNoteError, while
                // true sends getData() to showDelCourseNoteMessage.
                if (bean.isSuccess()) {
                    delCourseNoteView.showDelCourseNoteMessage(bean.getData());
                } else {
                    delCourseNoteView.showDelCourseNoteError(bean.getDesc());
                }
            }
        }, params);
    }
}
