/*
 * Fetches study statistics for a StudyStatView through the student API repository. attachView must
 * run first, because it supplies the view, the repository and the CompositeSubscription that the
 * other methods dereference. A load may show a loading dialog and then hands an anonymous
 * ResponseSubscriber to requestStudyStat. That subscriber closes the dialog when a response or
 * error arrives and passes the statistics or an error message to the view.
 */
package com.jalsafen.studentapp.presenter;

import android.content.Context;

import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.base.BaseBean;
import com.jalsafen.studentapp.entity.GetStudyStatResEntity;

import app.util.ResourceUtils;

import app.contract.ApiContracts;
import app.contract.StudentApiRepository;

import java.util.Map;

import rx.subscriptions.CompositeSubscription;

import subscriber.ResponseSubscriber;

/**
 * 学习统计
 */
public class GetStudyStatPresenter implements
        ApiContracts.StudyStatPresenter {
    /**
     * Set in attachView; every callback from the request goes through it.
     */
    private ApiContracts.StudyStatView getStudyStatView;
    private ApiContracts.StudyStatModel getStudyStatModel;
    private CompositeSubscription compositeSubscription;

    @Override
    public void detachView() {
        compositeSubscription.clear();
    }

    @Override
    public void loadGetStudyStat(Context activity, Map<String, String> params, boolean needLoading) {
        if (needLoading) {
            // The dialog is skipped when needLoading is false, while hideLoadingDialog is still
            // called on every result.
            getStudyStatView.showLoadingDialog(ResourceUtils.getString(R.string.net_loading),false);
        }
        getStudyStatModel.requestStudyStat(new ResponseSubscriber<BaseBean<GetStudyStatResEntity>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                getStudyStatView.hideLoadingDialog();
                // The throwable is discarded, and only the localized network error text is
                // reported.
                getStudyStatView.onStudyStatFailed(ResourceUtils.getString(R.string.net_error));
            }

            @Override
            public void onNext(BaseBean<GetStudyStatResEntity> getStudyStatEntityBaseBean) {
                getStudyStatView.hideLoadingDialog();
                // isSuccess true passes getData; false passes the server's getDesc message to the
                // failure callback.
                if (getStudyStatEntityBaseBean.isSuccess()) {
                    getStudyStatView.onStudyStatSuccess(getStudyStatEntityBaseBean.getData());
                } else {
                    getStudyStatView.onStudyStatFailed(getStudyStatEntityBaseBean.getDesc());
                }
            }
        }, params);
    }

    @Override
    public void attachView(ApiContracts.StudyStatView view) {
        this.getStudyStatView = view;
        // A fresh repository and composite replace any from an earlier attach.
        getStudyStatModel = new StudentApiRepository();
        compositeSubscription = new CompositeSubscription();
    }
}
