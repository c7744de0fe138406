/*
 * Loads the student's study history and reports it to a StudyHistoryView. attachView stores the
 * view and builds the repository and CompositeSubscription, so loadGetStudyHistory and detachView
 * depend on it being called first. A load may show a loading dialog and then calls
 * requestStudyHistory with an anonymous ResponseSubscriber. The subscriber closes the dialog on
 * every result and chooses the success or failure callback from the response envelope.
 */
package com.jalsafen.studentapp.presenter;

import android.content.Context;

import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.base.BaseBean;
import com.jalsafen.studentapp.entity.GetStudyHistoryResEntity;

import app.util.ResourceUtils;

import app.contract.ApiContracts;
import app.contract.StudentApiRepository;

import java.util.Map;

import rx.subscriptions.CompositeSubscription;

import subscriber.ResponseSubscriber;

public class GetStudyHistoryPresenter implements
        ApiContracts.StudyHistoryPresenter {
    /**
     * View for the dialog and result callbacks; null until attach.
     */
    private ApiContracts.StudyHistoryView getStudyHistoryView;
    private ApiContracts.StudyHistoryModel getStudyHistoryModel;
    private CompositeSubscription compositeSubscription;

    @Override
    public void detachView() {
        // Unsubscribes anything held in the composite, which can still be used afterwards.
        compositeSubscription.clear();
    }
    @Override
    public void loadGetStudyHistory(Context activity, Map<String, String> params, boolean needLoading) {
        if (needLoading) {
            // needLoading controls only the dialog; the request is sent either way.
            getStudyHistoryView.showLoadingDialog(ResourceUtils.getString(R.string.net_loading),false);
        }
        getStudyHistoryModel.requestStudyHistory(new ResponseSubscriber<BaseBean<GetStudyHistoryResEntity>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                getStudyHistoryView.hideLoadingDialog();
                // Network-level failures all show the same net_error string.
                getStudyHistoryView.onStudyHistoryFailed(ResourceUtils.getString(R.string.net_error));
            }

            @Override
            public void onNext(BaseBean<GetStudyHistoryResEntity> getStudyHistoryEntityBaseBean) {
                getStudyHistoryView.hideLoadingDialog();
                // The envelope's isSuccess flag separates accepted data from a server-side
                // rejection, whose getDesc text goes to the failure callback.
                if (getStudyHistoryEntityBaseBean.isSuccess()) {
                    getStudyHistoryView.onStudyHistorySuccess(getStudyHistoryEntityBaseBean.getData());
                } else {
                    getStudyHistoryView.onStudyHistoryFailed(getStudyHistoryEntityBaseBean.getDesc());
                }
            }
        }, params);
    }

    @Override
    public void attachView(ApiContracts.StudyHistoryView view) {
        this.getStudyHistoryView = view;
        // The repository is made per attach, not shared between presenters.
        getStudyHistoryModel = new StudentApiRepository();
        compositeSubscription = new CompositeSubscription();
    }
}
