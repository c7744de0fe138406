/*
 * Loads the list of small classes and shows it through a SmallClassListView. attachView creates
 * the StudentApiRepository and CompositeSubscription, so it must run before loadGetSmallClassList.
 * Each load keeps its ResponseSubscriber in a local variable and registers it in the composite
 * before asking the repository for data, and detachView clears the composite to unsubscribe
 * pending loads. When a response or error arrives, the subscriber hides the loading dialog and
 * shows either the list or an error message.
 */
package com.jalsafen.studentapp.presenter;

import android.content.Context;

import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.base.BaseBean;
import com.jalsafen.studentapp.entity.GetSmallClassListResEntity;

import app.util.ResourceUtils;

import app.contract.ApiContracts;
import app.contract.StudentApiRepository;

import java.util.Map;

import rx.subscriptions.CompositeSubscription;

import subscriber.ResponseSubscriber;

public class GetSmallClassListPresenter implements ApiContracts.SmallClassListPresenter {
    private ApiContracts.SmallClassListView getSmallClassListView;
    private ApiContracts.SmallClassListModel getSmallClassListModel;

    /**
     * Collects the subscriber of every load; it is replaced on each attachView.
     */
    private CompositeSubscription compositeSubscription;

    @Override
    public void detachView() {
        // The guard allows detachView to run even when attachView was never called.
        if (compositeSubscription != null) {
            compositeSubscription.clear();
        }
    }

    @Override
    public void loadGetSmallClassList(Context activity, Map<String, String> params, boolean needLoading) {
        if (needLoading) {
            // The loading dialog is optional, and the second argument is the fixed false for every
            // load.
            getSmallClassListView.showLoadingDialog(ResourceUtils.getString(R.string.net_loading), false);
        }
        ResponseSubscriber<BaseBean<GetSmallClassListResEntity>> subscriber = new ResponseSubscriber<BaseBean<GetSmallClassListResEntity>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                getSmallClassListView.hideLoadingDialog();
                // The cause of the failure is not shown; the view only gets the generic net_error
                // text.
                getSmallClassListView.showSmallClassListError(ResourceUtils.getString(R.string.net_error));
            }

            @Override
            public void onNext(BaseBean<GetSmallClassListResEntity> iCourseListResEntityBaseBean) {
                getSmallClassListView.hideLoadingDialog();
                // A successful envelope delivers getData to showSmallClassList, and a rejected one
                // delivers getDesc to the error callback.
                if (iCourseListResEntityBaseBean.isSuccess()) {
                    getSmallClassListView.showSmallClassList(iCourseListResEntityBaseBean.getData());
                } else {
                    getSmallClassListView.showSmallClassListError(iCourseListResEntityBaseBean.getDesc());
                }
            }
        };
        // Registering the subscriber before the repository call means clearing the composite on
        // detach also covers this request.
        compositeSubscription.add(subscriber);
        getSmallClassListModel.getSmallClassList(subscriber, params);
    }

    @Override
    public void attachView(ApiContracts.SmallClassListView view) {
        this.getSmallClassListView = view;
        getSmallClassListModel = new StudentApiRepository();
        // Fresh instances on every attach, so later loads use this view's repository and
        // composite.
        compositeSubscription = new CompositeSubscription();
    }
}
