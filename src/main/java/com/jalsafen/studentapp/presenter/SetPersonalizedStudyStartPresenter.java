/*
 * Reports the start of a personalized study session and shows the outcome on the attached view.
 * attachView stores the view, builds a StudentApiRepository model and a CompositeSubscription.
 * loadSetPersonalizedStudyStart optionally shows a dialog, registers its subscriber in the
 * container and then starts the request through the model. The subscriber hides the dialog, then
 * calls showStudyStart with the data or showStudyStartError with the description or the net_error
 * text. Registering ties the request to the view's lifetime: detachView clears the container,
 * which unsubscribes the pending subscriber.
 */
package com.jalsafen.studentapp.presenter;

import android.content.Context;

import app.contract.ApiContracts;
import app.contract.StudentApiRepository;
import app.util.ResourceUtils;

import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.base.BaseBean;

import java.util.Map;

import rx.subscriptions.CompositeSubscription;

import subscriber.ResponseSubscriber;

public class SetPersonalizedStudyStartPresenter implements ApiContracts.PersonalizedStudyStartPresenter {
    /**
     * Built as a StudentApiRepository on each attach.
     */
    private ApiContracts.PersonalizedStudyStartModel setPersonalizedStudyStartModel;
    private ApiContracts.PersonalizedStudyStartView setPersonalizedStudyStartView;
    /**
     * Holds subscribers added by loadSetPersonalizedStudyStart until detachView clears them.
     */
    private CompositeSubscription compositeSubscription;

    // Gives the anonymous subscriber access to the attached view
    public static ApiContracts.PersonalizedStudyStartView getSetPersonalizedStudyStartView(SetPersonalizedStudyStartPresenter presenter) {
        return presenter.setPersonalizedStudyStartView;
    }

    @Override
    public void detachView() {
        // Unsubscribing here stops callbacks from a request still in flight, so they do not reach
        // a view that has gone away.
        compositeSubscription.clear();
    }

    @Override
    public void attachView(ApiContracts.PersonalizedStudyStartView setPersonalizedStudyStartView) {
        this.setPersonalizedStudyStartView = setPersonalizedStudyStartView;
        setPersonalizedStudyStartModel = new StudentApiRepository();
        compositeSubscription = new CompositeSubscription();
    }

    @Override
    public void loadSetPersonalizedStudyStart(Context context, Map<String, String> params, boolean isLoading) {
        // Whether or not the dialog is shown, both callbacks call hideLoadingDialog.
        if (isLoading) {
            setPersonalizedStudyStartView.showLoadingDialog(ResourceUtils.getString(R.string.net_loading), false);
        }
        ResponseSubscriber<BaseBean<String>> subscriber = new ResponseSubscriber<BaseBean<String>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                // Any stream error is shown as the localized net_error string; the Throwable
                // itself is not forwarded.
                getSetPersonalizedStudyStartView(SetPersonalizedStudyStartPresenter.this).hideLoadingDialog();
                getSetPersonalizedStudyStartView(SetPersonalizedStudyStartPresenter.this).showStudyStartError(ResourceUtils.getString(R.string.net_error));
            }

            @Override
            public void onNext(BaseBean<String> indexBean) {
                getSetPersonalizedStudyStartView(SetPersonalizedStudyStartPresenter.this).hideLoadingDialog();
                // isSuccess selects between the data for showStudyStart and the description for
                // showStudyStartError.
                if (indexBean.isSuccess()) {
                    getSetPersonalizedStudyStartView(SetPersonalizedStudyStartPresenter.this).showStudyStart(indexBean.getData());
                } else {
                    getSetPersonalizedStudyStartView(SetPersonalizedStudyStartPresenter.this).showStudyStartError(indexBean.getDesc());
                }
            }
        };
        // Added before the request starts, so a detach that happens during the call still
        // unsubscribes this subscriber.
        compositeSubscription.add(subscriber);
        // The model issues the request with params and feeds the subscriber registered above.
        setPersonalizedStudyStartModel.setPersonalizedStudyStart(subscriber,params);

    }
}
