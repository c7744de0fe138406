/*
 * Requests GetTangPoetryListResEntity data for a view. loadGetTangPoetryList optionally shows a
 * loading dialog, registers a subscriber in compositeSubscription and passes it with the caller's
 * params to the StudentApiRepository model. The subscriber hides the dialog and reports either the
 * returned data or an error text to the view. detachView clears that shared composite.
 */
package com.jalsafen.studentapp.presenter;

import android.content.Context;

import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.base.BaseBean;
import com.jalsafen.studentapp.entity.GetTangPoetryListResEntity;

import java.util.Map;

import app.contract.ApiContracts;
import app.contract.StudentApiRepository;
import app.util.ResourceUtils;
import rx.subscriptions.CompositeSubscription;
import subscriber.ResponseSubscriber;

/**
 * Presenter for ApiContracts.GetTangPoetryListPresenter2. attachView must run first: it sets the view, the model
 * and the subscription holder that the other methods use.
 */
public class GetTangPoetryListPresenter implements ApiContracts.GetTangPoetryListPresenter2 {

    private ApiContracts.GetTangPoetryListView getTangPoetryListView;
    private ApiContracts.GetTangPoetryListModel getTangPoetryListModel;
    private CompositeSubscription compositeSubscription;

    @Override
    public void attachView(ApiContracts.GetTangPoetryListView view) {
        getTangPoetryListView = view;
        getTangPoetryListModel = new StudentApiRepository();
        compositeSubscription = new CompositeSubscription();
    }

    @Override
    public void detachView() {
        // clear unsubscribes and drops the held subscribers but, unlike unsubscribe, leaves the
        // composite open, so a later load can still add to it.
        compositeSubscription.clear();
    }

    @Override
    public void loadGetTangPoetryList(Context context, Map<String, String> params, boolean showLoading) {

        if (showLoading) {
            getTangPoetryListView.showLoadingDialog(ResourceUtils.getString2(R.string.net_loading), false);
        }

        ResponseSubscriber<BaseBean<GetTangPoetryListResEntity>> getTangPoetryListSubscriber = new ResponseSubscriber<BaseBean<GetTangPoetryListResEntity>>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                getTangPoetryListView.hideLoadingDialog();
                // Failures such as a dropped connection show the fixed net_error resource text;
                // the Throwable itself is not passed on.
                getTangPoetryListView.onGetTangPoetryListFailed(ResourceUtils.getString2(R.string.net_error));
            }

            @Override
            public void onNext(BaseBean<GetTangPoetryListResEntity> bean) {
                getTangPoetryListView.hideLoadingDialog();
                // A reply that arrived but has isSuccess false sends the server's desc text to the
                // failure callback instead.
                if (bean.isSuccess()) {
                    getTangPoetryListView.onGetTangPoetryListSuccess(bean.getData());
                } else {
                    getTangPoetryListView.onGetTangPoetryListFailed(bean.getDesc());
                }
            }
        };
        // Registered before the request starts, so a detachView during the call unsubscribes it.
        compositeSubscription.add(getTangPoetryListSubscriber);
        getTangPoetryListModel.requestGetTangPoetryList(getTangPoetryListSubscriber, params);
    }
}
