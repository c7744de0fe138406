/*
 * Fetches the CtReviewSubjectList for a view and returns the outcome through its show callbacks.
 * attachView must run first: loadGetCtReviewSubjectList reads the view and model it sets, and
 * detachView reads compositeSubscription. A load optionally shows a loading dialog, then passes an
 * inline subscriber and the request map to fetchCtReviewSubjectList. The subscriber hides the
 * dialog on every outcome and shows the subject list or an error message.
 */
package com.jalsafen.studentapp.presenter;

import android.content.Context;

import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.base.BaseBean;
import com.jalsafen.studentapp.entity.GetCtReviewSubjectListResEntity;

import app.util.ResourceUtils;

import java.util.Map;

import app.contract.ApiContracts;
import app.contract.StudentApiRepository;

import rx.subscriptions.CompositeSubscription;

import subscriber.ResponseSubscriber;

public class GetCtReviewSubjectListPresenter implements ApiContracts.CtReviewSubjectListPresenter {

    private CompositeSubscription compositeSubscription;
    private ApiContracts.CtReviewSubjectListView getCtReviewSubjectListView;
    private ApiContracts.CtReviewSubjectListModel getCtReviewSubjectListModel;

    /**
     * Each attach creates a new StudentApiRepository and CompositeSubscription and replaces the stored view.
     */
    @Override
    public void attachView(ApiContracts.CtReviewSubjectListView view) {
        getCtReviewSubjectListView = view;
        getCtReviewSubjectListModel = new StudentApiRepository();
        compositeSubscription = new CompositeSubscription();

    }

    @Override
    public void detachView() {
        // Throws NullPointerException without a prior attachView; otherwise unsubscribes the
        // container's contents and leaves it reusable.
        compositeSubscription.clear();
    }

    @Override
    public void loadGetCtReviewSubjectList(Context context, Map<String, String> requestBody, boolean isLoadingShow) {
        if(isLoadingShow){
            // Only this call depends on isLoadingShow; both callbacks hide the dialog
            // unconditionally.
            getCtReviewSubjectListView.showLoadingDialog(ResourceUtils.getString(R.string.net_loading),false);
        }
        // The subscriber is built inline and handed straight to the repository with requestBody.
        getCtReviewSubjectListModel.fetchCtReviewSubjectList(new ResponseSubscriber<BaseBean<GetCtReviewSubjectListResEntity>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                getCtReviewSubjectListView.hideLoadingDialog();
                // The net_error resource string is shown for every error, not the Throwable's
                // message.
                getCtReviewSubjectListView.showCtReviewSubjectListError(ResourceUtils.getString(R.string.net_error));
            }

            @Override
            public void onNext(BaseBean<GetCtReviewSubjectListResEntity> courseReviewSubjectBaseBean) {
                getCtReviewSubjectListView.hideLoadingDialog();
                // isSuccess() chooses between showing getData() and passing getDesc() to the same
                // error callback used for failed requests.
                if (courseReviewSubjectBaseBean.isSuccess()) {
                    getCtReviewSubjectListView.showCtReviewSubjectList(courseReviewSubjectBaseBean.getData());
                } else {
                    getCtReviewSubjectListView.showCtReviewSubjectListError(courseReviewSubjectBaseBean.getDesc());
                }
            }
        }, requestBody);

    }
}
