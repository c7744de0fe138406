/*
 * Fetches NoteVipWxPay data and reports it to a NoteVipWxPayCallback. Call attachView first: it
 * sets the callback and creates the model and the CompositeSubscription that loadGetNoteVipWxPay
 * and detachView dereference. A load optionally shows a loading dialog and passes the request map
 * with a subscriber to requestNoteVipWxPay; the subscriber closes the dialog and delivers either
 * the data or an error string.
 */
package com.jalsafen.studentapp.presenter;

import android.content.Context;

import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.base.BaseBean;
import com.jalsafen.studentapp.entity.GetNoteVipWxPayResEntity;

import app.util.ResourceUtils;

import java.util.Map;

import app.contract.ApiContracts;
import app.contract.StudentApiRepository;

import rx.subscriptions.CompositeSubscription;

import subscriber.ResponseSubscriber;

public class GetNoteVipWxPayPresenter implements ApiContracts.NoteVipWxPayLoader {

    private ApiContracts.NoteVipWxPayCallback getNoteVipWxPayView;
    private ApiContracts.NoteVipWxPayApi getNoteVipWxPayModel;
    private CompositeSubscription compositeSubscription;

    @Override
    public void detachView() {
        // Using clear() rather than unsubscribe() keeps the composite reusable after a detach.
        compositeSubscription.clear();
    }

    @Override
    public void loadGetNoteVipWxPay(Context context, Map<String, String> map, boolean isdismiss) {
        // isdismiss controls only the showing of the dialog; both callbacks hide it anyway.
        if (isdismiss) {
            getNoteVipWxPayView.showLoadingDialog(ResourceUtils.getString2(R.string.net_loading), false);
        }
        getNoteVipWxPayModel.requestNoteVipWxPay(new ResponseSubscriber<BaseBean<GetNoteVipWxPayResEntity>>() {
            @Override
            public void onCompleted() {

            }

            // An exception is reduced to the net_error message, and its details are not passed on.
            @Override
            public void onError(Throwable e) {
                getNoteVipWxPayView.hideLoadingDialog();
                getNoteVipWxPayView.onNoteVipWxPayFailed(ResourceUtils.getString2(R.string.net_error));
            }

            @Override
            public void onNext(BaseBean<GetNoteVipWxPayResEntity> getNoteVipWxPayResEntityBaseBean) {
                getNoteVipWxPayView.hideLoadingDialog();
                // The success flag decides whether getData goes to the success callback or getDesc
                // goes to the failed one.
                if (getNoteVipWxPayResEntityBaseBean.isSuccess()) {
                    getNoteVipWxPayView.onNoteVipWxPaySuccess(getNoteVipWxPayResEntityBaseBean.getData());
                } else {
                    getNoteVipWxPayView.onNoteVipWxPayFailed(getNoteVipWxPayResEntityBaseBean.getDesc());
                }
            }
        }, map);

    }

    @Override
    public void attachView(ApiContracts.NoteVipWxPayCallback callback) {
        getNoteVipWxPayView = callback;
        getNoteVipWxPayModel = new StudentApiRepository();
        compositeSubscription = new CompositeSubscription();
    }
}
