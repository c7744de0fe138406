/*
 * Fetches a subject list through StudentApiRepository and reports the outcome to an attached view.
 * attachView must run first: it stores the view and creates the repository and subscription
 * container that loadGetSubjectList and detachView use, so calling either of those beforehand
 * dereferences a null field. Each load can show a loading dialog, and the subscriber's callbacks
 * then hide it and pass either the data or a failure message to the view.
 */
package com.jalsafen.studentapp.presenter;

import app.util.ResourceUtils;

import android.content.Context;

import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.base.BaseBean;
import com.jalsafen.studentapp.entity.GetSubjectListResEntity;

import app.contract.ApiContracts;

import subscriber.ResponseSubscriber;

import app.contract.StudentApiRepository;

import java.util.Map;

import rx.subscriptions.CompositeSubscription;

public class GetSubjectListPresenter implements ApiContracts.SubjectListPresenter {

    private ApiContracts.SubjectListModel getSubjectListModel;
    private ApiContracts.SubjectListView getSubjectListView;
    private CompositeSubscription compositeSubscription;

    @Override
    public void attachView(ApiContracts.SubjectListView getSubjectListView) {
        this.getSubjectListView = getSubjectListView;
        this.getSubjectListModel = new StudentApiRepository();
        compositeSubscription = new CompositeSubscription();
    }

    @Override
    public void detachView() {
        compositeSubscription.clear();
    }

    @Override
    public void loadGetSubjectList(Context context, Map<String, String> params, boolean isShowLoading) {

        // The dialog is shown only when requested, but both callbacks below hide it
        // unconditionally, so hideLoadingDialog may run when nothing was shown.
        if (isShowLoading) {
            getSubjectListView.showLoadingDialog(ResourceUtils.getString(R.string.net_loading), false);
        }

        getSubjectListModel.requestSubjectList(new ResponseSubscriber<BaseBean<GetSubjectListResEntity>>() {
            @Override
            public void onNext(BaseBean<GetSubjectListResEntity> bean) {
                getSubjectListView.hideLoadingDialog();
                // A response that arrives but is not successful is reported with the bean's own
                // description rather than the generic network error string.
                if (bean.isSuccess()) {
                    getSubjectListView.onSubjectListSuccess(bean.getData());
                } else {
                    getSubjectListView.onSubjectListFailed(bean.getDesc());
                }
            }

            @Override
            public void onError(Throwable e) {
                getSubjectListView.hideLoadingDialog();
                getSubjectListView.onSubjectListFailed(ResourceUtils.getString(R.string.net_error));
            }

            @Override
            public void onCompleted() {

            }
        }, params);
    }
}
