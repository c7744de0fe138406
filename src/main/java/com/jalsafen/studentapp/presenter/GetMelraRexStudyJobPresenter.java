/*
 * Fetches the study job data from the student API and routes the result to the attached view.
 * attachView binds the view and creates a StudentApiRepository model and a CompositeSubscription.
 * loadGetMelraRexStudyJob then optionally shows a loading dialog and hands the model a
 * ResponseSubscriber plus the caller's parameter map. The subscriber hides the dialog on every
 * outcome and picks one of three view callbacks: the success data, onFinish for code 105001, or a
 * failure message.
 */
package com.jalsafen.studentapp.presenter;

import android.content.Context;

import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.base.BaseBean;
import com.jalsafen.studentapp.entity.GetMelraRexStudyJobEntity;

import app.util.ResourceUtils;

import java.util.Map;

import app.contract.ApiContracts;
import app.contract.StudentApiRepository;

import rx.subscriptions.CompositeSubscription;

import subscriber.ResponseSubscriber;

/**
 * Presenter for the word memory study job request. attachView must run before
 * loadGetMelraRexStudyJob or detachView, because it sets the view, model and subscription that
 * both dereference; until then those fields are null.
 */
public class GetMelraRexStudyJobPresenter implements ApiContracts.GetMelraRexStudyJobPresenter2 {
    private ApiContracts.GetMelraRexStudyJobView getMelraRexStudyJobView;
    private ApiContracts.GetMelraRexStudyJobModel getMelraRexStudyJobModel;
    private CompositeSubscription compositeSubscription;

    @Override
    public void detachView() {
        // Clears the composite, unsubscribing anything added to it while keeping it usable for
        // later additions.
        compositeSubscription.clear();
    }

    @Override
    public void loadGetMelraRexStudyJob(Context context, Map<String, String> map, boolean isShow) {
        // With isShow false the request runs with no dialog, yet both callbacks below still call
        // hideLoadingDialog.
        if (isShow) {
            getMelraRexStudyJobView.showLoadingDialog(ResourceUtils.getString2(R.string.net_loading), false);
        }
        getMelraRexStudyJobModel.requestGetMelraRexStudyJob(new ResponseSubscriber<BaseBean<GetMelraRexStudyJobEntity>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                // Transport failures report the localized net_error string rather than any server
                // text or exception message.
                getMelraRexStudyJobView.hideLoadingDialog();
                getMelraRexStudyJobView.onMelraRexStudyJobFailed(ResourceUtils.getString2(R.string.net_error));
            }

            @Override
            public void onNext(BaseBean<GetMelraRexStudyJobEntity> studentInfoResEntityBaseBean) {
                getMelraRexStudyJobView.hideLoadingDialog();
                // isSuccess is checked before the code, so a successful response never reaches the
                // 105001 branch.
                if (studentInfoResEntityBaseBean.isSuccess()) {
                    getMelraRexStudyJobView.onMelraRexStudyJobSuccess(studentInfoResEntityBaseBean.getData());
                } else if (studentInfoResEntityBaseBean.getCode()==105001){
                    // code 105001 ends the job instead of reporting an error
                    getMelraRexStudyJobView.onFinish();
                } else {
                    getMelraRexStudyJobView.onMelraRexStudyJobFailed(studentInfoResEntityBaseBean.getDesc());
                }
            }
        }, map);
    }

    @Override
    public void attachView(ApiContracts.GetMelraRexStudyJobView getMelraRexStudyJobView) {
        this.getMelraRexStudyJobView = getMelraRexStudyJobView;
        getMelraRexStudyJobModel = new StudentApiRepository();
        compositeSubscription = new CompositeSubscription();
    }
}
