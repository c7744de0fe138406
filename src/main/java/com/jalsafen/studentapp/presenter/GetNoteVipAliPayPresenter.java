/*
 * Requests NoteVipAliPay data and hands it to a NoteVipAliPayCallback. attachView stores that
 * callback and creates the repository and the CompositeSubscription, so it must be called before
 * loadGetNoteVipAliPay or detachView. Each load may show a loading dialog; the subscriber given to
 * requestNoteVipAliPay then hides it and reports either the payload or an error message.
 */
package com.jalsafen.studentapp.presenter;

import android.content.Context;

import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.base.BaseBean;
import com.jalsafen.studentapp.entity.GetNoteVipAliPayResEntity;

import app.util.ResourceUtils;

import java.util.Map;

import app.contract.ApiContracts;
import app.contract.StudentApiRepository;

import rx.subscriptions.CompositeSubscription;

import subscriber.ResponseSubscriber;

public class GetNoteVipAliPayPresenter implements ApiContracts.NoteVipAliPayLoader {

    private ApiContracts.NoteVipAliPayCallback getNoteVipAliPayView;
    private ApiContracts.NoteVipAliPayApi getNoteVipAliPayModel;
    private CompositeSubscription compositeSubscription;

    @Override
    public void detachView() {
        // clear() unsubscribes held subscriptions but leaves the composite open for reuse.
        compositeSubscription.clear();
    }

    @Override
    public void loadGetNoteVipAliPay(Context context, Map<String, String> map, boolean isdismiss) {
        // Passing false skips the dialog, yet hideLoadingDialog still runs when the answer
        // arrives.
        if (isdismiss) {
            getNoteVipAliPayView.showLoadingDialog(ResourceUtils.getString2(R.string.net_loading), false);
        }
        getNoteVipAliPayModel.requestNoteVipAliPay(new ResponseSubscriber<BaseBean<GetNoteVipAliPayResEntity>>() {
            @Override
            public void onCompleted() {

            }

            // Failures of every kind report the generic net_error text.
            @Override
            public void onError(Throwable e) {
                getNoteVipAliPayView.hideLoadingDialog();
                getNoteVipAliPayView.onNoteVipAliPayFailed(ResourceUtils.getString2(R.string.net_error));
            }

            @Override
            public void onNext(BaseBean<GetNoteVipAliPayResEntity> getNoteVipAliPayResEntityBaseBean) {
                getNoteVipAliPayView.hideLoadingDialog();
                // Only a response flagged successful passes its data on; otherwise its description
                // becomes the failure text.
                if (getNoteVipAliPayResEntityBaseBean.isSuccess()) {
                    getNoteVipAliPayView.onNoteVipAliPaySuccess(getNoteVipAliPayResEntityBaseBean.getData());
                } else {
                    getNoteVipAliPayView.onNoteVipAliPayFailed(getNoteVipAliPayResEntityBaseBean.getDesc());
                }
            }
        }, map);

    }

    @Override
    public void attachView(ApiContracts.NoteVipAliPayCallback callback) {
        getNoteVipAliPayView = callback;
        // A new StudentApiRepository is created on each attach.
        getNoteVipAliPayModel = new StudentApiRepository();
        compositeSubscription = new CompositeSubscription();
    }
}
