/*
 * Sends the requestSetCourseChapterSortType call and reports back to a view.
 * loadSetCourseChapterSortType can show a loading dialog, then starts the call on the
 * StudentApiRepository model with params and a new subscriber. The subscriber closes the dialog
 * and passes a SetCourseChapterSortTypeResEntity to the success callback or a message to the
 * failure callback.
 */
package com.jalsafen.studentapp.presenter;

import android.content.Context;

import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.base.BaseBean;
import com.jalsafen.studentapp.entity.SetCourseChapterSortTypeResEntity;

import java.util.Map;

import app.contract.ApiContracts;
import app.contract.StudentApiRepository;
import app.util.ResourceUtils;
import rx.subscriptions.CompositeSubscription;
import subscriber.ResponseSubscriber;

/**
 * Presenter for ApiContracts.SetCourseChapterSortTypePresenter2. attachView must run first: it sets the view, the model
 * and the subscription holder that the other methods use.
 */
public class SetCourseChapterSortTypePresenter implements ApiContracts.SetCourseChapterSortTypePresenter2 {

    private ApiContracts.SetCourseChapterSortTypeView setCourseChapterSortTypeView;
    private ApiContracts.SetCourseChapterSortTypeModel setCourseChapterSortTypeModel;
    /**
     * Cleared by detachView, though this presenter's only request goes straight to the model
     * without being added here, so clear has nothing to unsubscribe.
     */
    private CompositeSubscription compositeSubscription;

    @Override
    public void attachView(ApiContracts.SetCourseChapterSortTypeView view) {
        // The view is stored first; every later callback goes to this reference, and a load before
        // attachView throws NullPointerException.
        setCourseChapterSortTypeView = view;
        setCourseChapterSortTypeModel = new StudentApiRepository();
        compositeSubscription = new CompositeSubscription();
    }

    @Override
    public void detachView() {
        compositeSubscription.clear();
    }

    @Override
    public void loadSetCourseChapterSortType(Context context, Map<String, String> params, boolean isShow) {

        if (isShow) {
            setCourseChapterSortTypeView.showLoadingDialog(ResourceUtils.getString2(R.string.net_loading), false);
        }

        setCourseChapterSortTypeModel.requestSetCourseChapterSortType(new ResponseSubscriber<BaseBean<SetCourseChapterSortTypeResEntity>>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                setCourseChapterSortTypeView.hideLoadingDialog();
                // A thrown error yields the net_error resource text, independent of the Throwable.
                setCourseChapterSortTypeView.onSetCourseChapterSortTypeFailed(ResourceUtils.getString2(R.string.net_error));
            }

            @Override
            public void onNext(BaseBean<SetCourseChapterSortTypeResEntity> bean) {
                setCourseChapterSortTypeView.hideLoadingDialog();
                if (bean.isSuccess()) {
                    setCourseChapterSortTypeView.onSetCourseChapterSortTypeSuccess(bean.getData());
                } else {
                    // A non-success reply fails with the server's desc text.
                    setCourseChapterSortTypeView.onSetCourseChapterSortTypeFailed(bean.getDesc());
                }
            }
        }, params);
    }
}
