/*
 * Fetches the list of homework tasks and reports it to an attached view. attachView must be called
 * before loadGetHomeworkTaskList, because it stores the view and creates the model and the
 * CompositeSubscription; until then these fields are null. The model is declared as
 * GetHomeworkTaskListApi and set to a StudentApiRepository. A load can show a loading dialog, then
 * gives an inline subscriber and the request map to the model. The subscriber hides the dialog and
 * then forwards either the data or a message string to the view.
 */
package com.jalsafen.studentapp.presenter;

import android.content.Context;

import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.base.BaseBean;
import com.jalsafen.studentapp.entity.GetHomeworkTaskListResEntity;

import app.util.ResourceUtils;

import java.util.Map;

import app.contract.ApiContracts;
import app.contract.StudentApiRepository;

import rx.subscriptions.CompositeSubscription;

import subscriber.ResponseSubscriber;

public class GetHomeworkTaskListPresenter implements ApiContracts.GetHomeworkTaskListPresenter2 {
    private ApiContracts.GetHomeworkTaskListView getHomeworkTaskListView;
    private ApiContracts.GetHomeworkTaskListApi getHomeworkTaskListModel;
    private CompositeSubscription compositeSubscription;

    @Override
    public void loadGetHomeworkTaskList(Context mContext, Map<String, String> map, boolean showLoading) {
        // With showLoading false no dialog appears, but hideLoadingDialog is still called in
        // either outcome.
        if (showLoading) {
            getHomeworkTaskListView.showLoadingDialog(ResourceUtils.getString(R.string.net_loading), false);
        }
        // The inline subscriber goes to the model without being added to compositeSubscription.
        getHomeworkTaskListModel.requestGetHomeworkTaskList(new ResponseSubscriber<BaseBean<GetHomeworkTaskListResEntity>>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                getHomeworkTaskListView.hideLoadingDialog();
                // Transport errors become the localized network error text, and no code is passed.
                getHomeworkTaskListView.onGetHomeworkTaskListFailed(ResourceUtils.getString(R.string.net_error));
            }

            @Override
            public void onNext(BaseBean<GetHomeworkTaskListResEntity> getHomeworkTaskListResEntityBaseBean) {
                getHomeworkTaskListView.hideLoadingDialog();
                // When isSuccess is false, only the server's desc reaches
                // onGetHomeworkTaskListFailed.
                if (getHomeworkTaskListResEntityBaseBean.isSuccess()) {
                    getHomeworkTaskListView.onGetHomeworkTaskListSuccess(getHomeworkTaskListResEntityBaseBean.getData());
                } else {
                    getHomeworkTaskListView.onGetHomeworkTaskListFailed(getHomeworkTaskListResEntityBaseBean.getDesc());
                }
            }
        }, map);
    }

    @Override
    public void attachView(ApiContracts.GetHomeworkTaskListView view) {
        getHomeworkTaskListView = view;
        // Each attach creates a new repository, which must implement the Api interface of this
        // field.
        getHomeworkTaskListModel = new StudentApiRepository();
        compositeSubscription = new CompositeSubscription();
    }

    @Override
    public void detachView() {
        // clear empties the composite created in attachView.
        compositeSubscription.clear();
    }
}
