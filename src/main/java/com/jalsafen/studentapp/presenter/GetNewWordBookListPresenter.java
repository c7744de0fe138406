/*
 * Fetches the new-word-book list for a view and passes back either the result or an error message.
 * attachView has to run first: it stores the view and creates the repository model and the
 * CompositeSubscription, and without them the other methods throw a NullPointerException.
 * loadMarkWrongWord sends the request map to requestGetNewWordBookList with a subscriber whose
 * callbacks close the loading dialog and report the outcome.
 */
package com.jalsafen.studentapp.presenter;

import android.content.Context;

import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.base.BaseBean;
import com.jalsafen.studentapp.entity.GetNewWordBookListResEntity;

import app.util.ResourceUtils;

import java.util.Map;

import app.contract.ApiContracts;
import app.contract.StudentApiRepository;

import rx.subscriptions.CompositeSubscription;

import subscriber.ResponseSubscriber;

public class GetNewWordBookListPresenter implements ApiContracts.GetNewWordBookListPresenter2 {

    private ApiContracts.GetNewWordBookListView getNewWordBookListView;
    private ApiContracts.GetNewWordBookListModel getNewWordBookListModel;
    private CompositeSubscription compositeSubscription;

    @Override
    public void detachView() {
        // clear() unsubscribes any held subscription without closing the composite.
        compositeSubscription.clear();
    }

    @Override
    public void loadMarkWrongWord(Context context, Map<String, String> map, boolean isdismiss) {
        // Passing false skips the loading dialog, but hideLoadingDialog is still called
        // afterwards.
        if (isdismiss) {
            getNewWordBookListView.showLoadingDialog(ResourceUtils.getString2(R.string.net_loading), false);
        }
        getNewWordBookListModel.requestGetNewWordBookList(new ResponseSubscriber<BaseBean<GetNewWordBookListResEntity>>() {
            @Override
            public void onCompleted() {

            }

            // Every failure, whatever its cause, is shown with the net_error resource text.
            @Override
            public void onError(Throwable e) {
                getNewWordBookListView.hideLoadingDialog();
                getNewWordBookListView.onGetNewWordBookListFailed(ResourceUtils.getString2(R.string.net_error));
            }

            @Override
            public void onNext(BaseBean<GetNewWordBookListResEntity> getNewWordBookListResEntityBaseBean) {
                getNewWordBookListView.hideLoadingDialog();
                // On success the entity from getData goes to the view; otherwise getDesc supplies
                // the message.
                if (getNewWordBookListResEntityBaseBean.isSuccess()) {
                    getNewWordBookListView.onGetNewWordBookListSuccess(getNewWordBookListResEntityBaseBean.getData());
                } else {
                    getNewWordBookListView.onGetNewWordBookListFailed(getNewWordBookListResEntityBaseBean.getDesc());
                }
            }
        }, map);

    }

    @Override
    public void attachView(ApiContracts.GetNewWordBookListView view) {
        this.getNewWordBookListView = view;
        getNewWordBookListModel = new StudentApiRepository();
        compositeSubscription = new CompositeSubscription();
    }
}
