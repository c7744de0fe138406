/*
 * Reports the end of a personalized study session and tells the attached view the result.
 * attachView stores the view and creates a StudentApiRepository model and a CompositeSubscription.
 * loadSetPersonalizedStudyFinish optionally shows a loading dialog, then gives the model a
 * subscriber for a BaseBean of String through setPersonalizedStudyFinish. On delivery the
 * subscriber hides the dialog and calls showStudyFinish with the data, or showStudyFinishError
 * with the bean's description. On a stream error it calls showStudyFinishError with the net_error
 * string. attachView has to run before load or detach, since both use fields it initializes.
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

public class SetPersonalizedStudyFinishPresenter implements ApiContracts.PersonalizedStudyFinishPresenter {
    /**
     * Typed by the contract's PersonalizedStudyFinishModel interface and filled with a
     * StudentApiRepository on attach.
     */
    private ApiContracts.PersonalizedStudyFinishModel setPersonalizedStudyFinishModel;
    private ApiContracts.PersonalizedStudyFinishView setPersonalizedStudyFinishView;
    /**
     * Null before attachView; detachView calls clear() on it.
     */
    private CompositeSubscription compositeSubscription;

    // Gives the anonymous subscriber access to the attached view
    public static ApiContracts.PersonalizedStudyFinishView getSetPersonalizedStudyFinishView(SetPersonalizedStudyFinishPresenter presenter) {
        return presenter.setPersonalizedStudyFinishView;
    }

    @Override
    public void detachView() {
        // Unsubscribes what the container holds, which requires attachView to have created the
        // container.
        compositeSubscription.clear();
    }

    @Override
    public void attachView(ApiContracts.PersonalizedStudyFinishView setPersonalizedStudyFinishView) {
        this.setPersonalizedStudyFinishView = setPersonalizedStudyFinishView;
        setPersonalizedStudyFinishModel = new StudentApiRepository();
        compositeSubscription = new CompositeSubscription();
    }

    @Override
    public void loadSetPersonalizedStudyFinish(Context context, Map<String, String> params, boolean isLoading) {
        // Shows the net_loading text only when asked; hideLoadingDialog is called later either
        // way.
        if (isLoading) {
            setPersonalizedStudyFinishView.showLoadingDialog(ResourceUtils.getString(R.string.net_loading), false);
        }
        ResponseSubscriber<BaseBean<String>> subscriber = new ResponseSubscriber<BaseBean<String>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                // Both failure paths end in showStudyFinishError, so the view has one error entry
                // point with either net_error or the bean's description.
                getSetPersonalizedStudyFinishView(SetPersonalizedStudyFinishPresenter.this).hideLoadingDialog();
                getSetPersonalizedStudyFinishView(SetPersonalizedStudyFinishPresenter.this).showStudyFinishError(ResourceUtils.getString(R.string.net_error));
            }

            @Override
            public void onNext(BaseBean<String> indexBean) {
                getSetPersonalizedStudyFinishView(SetPersonalizedStudyFinishPresenter.this).hideLoadingDialog();
                // The bean may carry a failure flag even though the call itself completed, so it
                // is checked before the data is used.
                if (indexBean.isSuccess()) {
                    getSetPersonalizedStudyFinishView(SetPersonalizedStudyFinishPresenter.this).showStudyFinish(indexBean.getData());
                } else {
                    getSetPersonalizedStudyFinishView(SetPersonalizedStudyFinishPresenter.this).showStudyFinishError(indexBean.getDesc());
                }
            }
        };
        // The model performs the call with params and drives the subscriber's callbacks with the
        // outcome.
        setPersonalizedStudyFinishModel.setPersonalizedStudyFinish(subscriber,params);

    }
}
