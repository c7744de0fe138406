/*
 * Fetches the rolling list of online teachers for the index and pushes it to the attached view.
 * attachView stores the view and creates the repository and the composite, so it must run before
 * loadGetIndexOnlineTeacherRollList or detachView. A load may show a loading dialog and then calls
 * the model's getIndexOnlineTeacherRollList with a subscriber and the caller's map. The subscriber
 * hides the dialog and calls either showIndexOnlineTeacherRollList or its error counterpart.
 */
package com.jalsafen.studentapp.presenter;

import android.content.Context;

import app.util.ResourceUtils;

import app.contract.ApiContracts;
import app.contract.StudentApiRepository;

import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.base.BaseBean;
import com.jalsafen.studentapp.entity.GetIndexOnlineTeacherRollListResEntity;

import java.util.Map;

import rx.subscriptions.CompositeSubscription;

import subscriber.ResponseSubscriber;

public class GetIndexOnlineTeacherRollListPresenter implements ApiContracts.IndexOnlineTeacherRollListPresenter {

    private ApiContracts.IndexOnlineTeacherRollListView getIndexOnlineTeacherRollListView;
    private ApiContracts.IndexOnlineTeacherRollListModel getIndexOnlineTeacherRollListModel;
    /**
     * Created on each attachView, and detachView unsubscribes everything it holds.
     */
    private CompositeSubscription compositeSubscription;

    @Override
    public void attachView(ApiContracts.IndexOnlineTeacherRollListView view) {

        this.getIndexOnlineTeacherRollListView = view;
        this.getIndexOnlineTeacherRollListModel = new StudentApiRepository();
        compositeSubscription = new CompositeSubscription();
    }

    @Override
    public void detachView() {

        this.compositeSubscription.unsubscribe();
    }

    @Override
    public void loadGetIndexOnlineTeacherRollList(Context context, Map<String, String> map, boolean isRefresh) {

        // Non-refresh loads stay silent, but the callbacks still hide the dialog.
        if (isRefresh) {
            this.getIndexOnlineTeacherRollListView.showLoadingDialog(ResourceUtils.getString(R.string.net_loading), false);
        }
        this.getIndexOnlineTeacherRollListModel.getIndexOnlineTeacherRollList(new ResponseSubscriber<BaseBean<GetIndexOnlineTeacherRollListResEntity>>() {
            @Override
            public void onNext(BaseBean<GetIndexOnlineTeacherRollListResEntity> value) {

                getIndexOnlineTeacherRollListView.hideLoadingDialog();
                // Success is judged by the response's own flag, not just by its arrival, so a
                // server-reported failure goes to the error method with its desc.
                if (value.isSuccess()) {
                    getIndexOnlineTeacherRollListView.showIndexOnlineTeacherRollList(value.getData());
                } else {
                    getIndexOnlineTeacherRollListView.showIndexOnlineTeacherRollListError(value.getDesc());
                }
            }

            @Override
            public void onError(Throwable e) {

                getIndexOnlineTeacherRollListView.hideLoadingDialog();
                // Network or parse failures all map to the same net_error message, and the
                // Throwable is not forwarded.
                getIndexOnlineTeacherRollListView.showIndexOnlineTeacherRollListError(ResourceUtils.getString(R.string.net_error));
            }

            @Override
            public void onCompleted() {

            }
        }, map);
    }
}
