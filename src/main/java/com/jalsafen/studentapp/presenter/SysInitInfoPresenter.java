/*
 * Requests a SysInitInfoEntity through a StudentApiRepository and passes it to the attached view,
 * which is typed by the SendExamAnswer contract interfaces. attachView must run before
 * loadSendExamAnswer, since the request reads the view and model it sets. Transport errors and
 * unsuccessful replies both reach onSendExamAnswerFailed.
 */
package com.jalsafen.studentapp.presenter;

import app.util.ResourceUtils;

import android.content.Context;

import app.contract.ApiContracts;
import app.contract.StudentApiRepository;

import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.base.BaseBean;
import com.jalsafen.studentapp.entity.SysInitInfoEntity;

import subscriber.ResponseSubscriber;

import java.util.Map;

import rx.subscriptions.CompositeSubscription;

public class SysInitInfoPresenter implements ApiContracts.SendExamAnswerPresenter {

    private ApiContracts.SendExamAnswerView sysInitInfoView;
    private ApiContracts.SendExamAnswerModel sysInitInfoModel;
    private CompositeSubscription compositeSubscription;

    @Override
    public void attachView(ApiContracts.SendExamAnswerView view) {
        this.sysInitInfoView = view;
        // Stored under the SendExamAnswerModel interface, so requestSendExamAnswer is the call
        // this presenter makes.
        this.sysInitInfoModel = new StudentApiRepository();

        compositeSubscription = new CompositeSubscription();
    }

    @Override
    public void detachView() {
        // clear() unsubscribes what the group holds and leaves the group reusable.
        compositeSubscription.clear();
    }

    @Override
    public void loadSendExamAnswer(Context context, Map<String, String> params, boolean showLoading) {
        if (showLoading) {
            sysInitInfoView.showLoadingDialog(ResourceUtils.getString(R.string.net_loading), false);
        }

        // The subscriber's type makes getData() yield a SysInitInfoEntity rather than the plain
        // string the other presenters receive.
        sysInitInfoModel.requestSendExamAnswer(new ResponseSubscriber<BaseBean<SysInitInfoEntity>>() {
            @Override
            public void onError(Throwable throwable) {
                sysInitInfoView.hideLoadingDialog();
                sysInitInfoView.onSendExamAnswerFailed(ResourceUtils.getString(R.string.net_error));
            }

            @Override
            public void onNext(BaseBean<SysInitInfoEntity> result) {
                // The dialog is hidden first, so it does not stay up behind the success or failure
                // callback in the view.
                sysInitInfoView.hideLoadingDialog();
                if (result.isSuccess()) {
                    sysInitInfoView.onSendExamAnswerSuccess(result.getData());
                } else {
                    sysInitInfoView.onSendExamAnswerFailed(result.getDesc());
                }
            }

            @Override
            public void onCompleted() {

            }
        }, params);
    }
}
