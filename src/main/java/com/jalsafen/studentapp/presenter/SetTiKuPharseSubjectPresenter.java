/*
 * Submits a subject setting and passes the typed result to the attached view. attachView creates
 * the shared state: the view reference, a StudentApiRepository model and a CompositeSubscription.
 * loadSetTiKuPharseSubject may show a loading dialog, registers a subscriber for a BaseBean of
 * SetTiKuPharseSubjectResEntity, then calls fetchSetTiKuPharseSubject on the model. The subscriber
 * hides the dialog and calls the success callback with the entity, or the failure callback with
 * the description or the net_error text. detachView clears the container, unsubscribing any
 * registered request.
 */
package com.jalsafen.studentapp.presenter;

import android.content.Context;

import app.contract.ApiContracts;
import app.contract.StudentApiRepository;
import app.util.ResourceUtils;

import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.base.BaseBean;
import com.jalsafen.studentapp.entity.SetTiKuPharseSubjectResEntity;

import java.util.Map;

import rx.subscriptions.CompositeSubscription;

import subscriber.ResponseSubscriber;

public class SetTiKuPharseSubjectPresenter implements ApiContracts.SetTiKuPharseSubjectPresenter2 {
    /**
     * A new StudentApiRepository is assigned on every attachView.
     */
    private ApiContracts.SetTiKuPharseSubjectModel setTiKuPharseSubjectModel;
    private ApiContracts.SetTiKuPharseSubjectView setTiKuPharseSubjectView;
    /**
     * Receives each load's subscriber, so detachView can unsubscribe them together.
     */
    private CompositeSubscription compositeSubscription;

    // Gives the anonymous subscriber access to the attached view
    public static ApiContracts.SetTiKuPharseSubjectView getSetTiKuPharseSubjectView(SetTiKuPharseSubjectPresenter presenter) {
        return presenter.setTiKuPharseSubjectView;
    }

    @Override
    public void detachView() {
        // After clear(), subscribers that were pending get no further events, so the view is not
        // called once it has detached.
        compositeSubscription.clear();
    }

    @Override
    public void attachView(ApiContracts.SetTiKuPharseSubjectView setTiKuPharseSubjectView) {
        this.setTiKuPharseSubjectView = setTiKuPharseSubjectView;
        setTiKuPharseSubjectModel = new StudentApiRepository();
        compositeSubscription = new CompositeSubscription();
    }

    @Override
    public void loadSetTiKuPharseSubject(Context context, Map<String, String> params, boolean isLoading) {
        // Only the dialog depends on isLoading; both callbacks hide it unconditionally.
        if (isLoading) {
            setTiKuPharseSubjectView.showLoadingDialog(ResourceUtils.getString(R.string.net_loading), false);
        }
        ResponseSubscriber<BaseBean<SetTiKuPharseSubjectResEntity>> subscriber = new ResponseSubscriber<BaseBean<SetTiKuPharseSubjectResEntity>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                // A failed stream is reported with the fixed net_error text after the dialog is
                // hidden.
                getSetTiKuPharseSubjectView(SetTiKuPharseSubjectPresenter.this).hideLoadingDialog();
            getSetTiKuPharseSubjectView(SetTiKuPharseSubjectPresenter.this).onSetTiKuPharseSubjectFailed(ResourceUtils.getString(R.string.net_error));
            }

            @Override
            public void onNext(BaseBean<SetTiKuPharseSubjectResEntity> indexBean) {
                getSetTiKuPharseSubjectView(SetTiKuPharseSubjectPresenter.this).hideLoadingDialog();
                // With isSuccess true, getData supplies the SetTiKuPharseSubjectResEntity;
                // otherwise getDesc is passed to the failure callback.
                if (indexBean.isSuccess()) {
                getSetTiKuPharseSubjectView(SetTiKuPharseSubjectPresenter.this).onSetTiKuPharseSubjectSuccess(indexBean.getData());
                } else {
                getSetTiKuPharseSubjectView(SetTiKuPharseSubjectPresenter.this).onSetTiKuPharseSubjectFailed(indexBean.getDesc());
                }
            }
        };
        // The subscriber joins the container before the fetch starts, so even an immediate detach
        // can cancel it.
        compositeSubscription.add(subscriber);
        // Passes params to the model, which delivers its response into the registered subscriber.
        setTiKuPharseSubjectModel.fetchSetTiKuPharseSubject(subscriber,params);

    }
}
