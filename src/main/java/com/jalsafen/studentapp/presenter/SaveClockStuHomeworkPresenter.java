/*
 * Saves a student's clock homework. loadSaveClockStuHomework sends the caller's map to
 * requestSaveClockStuHomework on a StudentApiRepository, and the anonymous subscriber turns the
 * BaseBean<String> reply into a success or failure call on the view. attachView stores the view
 * and creates the model and the composite, so loads and detachView depend on it having run.
 */
package com.jalsafen.studentapp.presenter;

import android.content.Context;

import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.base.BaseBean;

import app.util.ResourceUtils;

import java.util.Map;

import app.contract.ApiContracts;
import app.contract.StudentApiRepository;

import rx.subscriptions.CompositeSubscription;

import subscriber.ResponseSubscriber;

public class SaveClockStuHomeworkPresenter implements ApiContracts.SaveClockStuHomeworkPresenter2 {

    private ApiContracts.SaveClockStuHomeworkView saveClockStuHomeworkView;
    /**
     * Typed as SaveClockStuHomeworkApi, so assigning the StudentApiRepository to it requires that
     * class to implement this interface.
     */
    private ApiContracts.SaveClockStuHomeworkApi saveClockStuHomeworkModel;
    private CompositeSubscription compositeSubscription;

    @Override
    public void attachView(ApiContracts.SaveClockStuHomeworkView saveClockStuHomeworkView) {
        this.saveClockStuHomeworkView = saveClockStuHomeworkView;
        this.saveClockStuHomeworkModel = new StudentApiRepository();
        compositeSubscription = new CompositeSubscription();
    }

    @Override
    public void detachView() {
        compositeSubscription.clear();
    }

    @SuppressWarnings("unchecked")
    @Override
    public void loadSaveClockStuHomework(Context context, Map<String, String> map, boolean needLoading) {
        // With needLoading false the dialog is never opened, but both callbacks still call
        // hideLoadingDialog.
        if (needLoading) {
            saveClockStuHomeworkView.showLoadingDialog(ResourceUtils.getString2(R.string.net_loading), false);
        }
        saveClockStuHomeworkModel.requestSaveClockStuHomework(new ResponseSubscriber<BaseBean<String>>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e1) {
                saveClockStuHomeworkView.hideLoadingDialog();
                // Network-level errors always show the net_error string, whatever e1 holds.
                saveClockStuHomeworkView.onSaveClockStuHomeworkFailed(ResourceUtils.getString2(R.string.net_error));

            }

            @Override
            public void onNext(BaseBean<String> stringBaseBean) {
                saveClockStuHomeworkView.hideLoadingDialog();
                // For example, a reply with isSuccess true and data "ok" gives
                // onSaveClockStuHomeworkSuccess("ok"); isSuccess false sends getDesc() to
                // onSaveClockStuHomeworkFailed.
                if (stringBaseBean.isSuccess()) {
                    saveClockStuHomeworkView.onSaveClockStuHomeworkSuccess(stringBaseBean.getData());
                } else {
                    saveClockStuHomeworkView.onSaveClockStuHomeworkFailed(stringBaseBean.getDesc());
                }
            }
        }, map);
    }
}
