/*
 * Loads the list of review notices for the index and shows it in the attached view. attachView
 * must come before loadGetIndexReviewNoticeList and detachView, because it creates the repository
 * and the composite those calls read. A load optionally shows a loading dialog and then asks the
 * model's fetchIndexReviewNoticeList with the caller's map. The subscriber hides the dialog and
 * calls either showIndexReviewNoticeList or showIndexReviewNoticeListError.
 */
package com.jalsafen.studentapp.presenter;

import android.content.Context;

import app.util.ResourceUtils;

import app.contract.ApiContracts;
import app.contract.StudentApiRepository;

import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.base.BaseBean;
import com.jalsafen.studentapp.entity.GetIndexReviewNoticeListResEntity;

import java.util.Map;

import rx.subscriptions.CompositeSubscription;

import subscriber.ResponseSubscriber;

public class GetIndexReviewNoticeListPresenter implements ApiContracts.IndexReviewNoticeListPresenter {

    private ApiContracts.IndexReviewNoticeListView getIndexReviewNoticeListView;
    private ApiContracts.IndexReviewNoticeListModel getIndexReviewNoticeListModel;
    /**
     * A new instance is made per attachView, and detachView unsubscribes its contents.
     */
    private CompositeSubscription compositeSubscription;

    @Override
    public void attachView(ApiContracts.IndexReviewNoticeListView view) {

        this.getIndexReviewNoticeListView = view;
        this.getIndexReviewNoticeListModel = new StudentApiRepository();
        compositeSubscription = new CompositeSubscription();
    }

    @Override
    public void detachView() {

        this.compositeSubscription.unsubscribe();
    }

    @Override
    public void loadGetIndexReviewNoticeList(Context context, Map<String, String> map, boolean isRefresh) {

        // Without a refresh no dialog appears, yet both callbacks still call hideLoadingDialog.
        if (isRefresh) {
            this.getIndexReviewNoticeListView.showLoadingDialog(ResourceUtils.getString(R.string.net_loading), false);
        }
        this.getIndexReviewNoticeListModel.fetchIndexReviewNoticeList(new ResponseSubscriber<BaseBean<GetIndexReviewNoticeListResEntity>>() {
            @Override
            public void onNext(BaseBean<GetIndexReviewNoticeListResEntity> value) {

                getIndexReviewNoticeListView.hideLoadingDialog();
                // A delivered response may still say it failed, and the server's desc is then
                // shown as the error.
                if (value.isSuccess()) {
                    getIndexReviewNoticeListView.showIndexReviewNoticeList(value.getData());
                } else {
                    getIndexReviewNoticeListView.showIndexReviewNoticeListError(value.getDesc());
                }
            }

            @Override
            public void onError(Throwable e) {

                getIndexReviewNoticeListView.hideLoadingDialog();
                // The view is given the net_error string rather than anything taken from the
                // Throwable.
                getIndexReviewNoticeListView.showIndexReviewNoticeListError(ResourceUtils.getString(R.string.net_error));
            }

            @Override
            public void onCompleted() {

            }
        }, map);
    }
}
