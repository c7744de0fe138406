/*
 * Sends the fetchSetDalnoLio call and shows the result on a view. loadSetDalnoLio may show a
 * loading dialog, then hands params and a new subscriber to the StudentApiRepository model. The
 * subscriber hides the dialog and calls showSetDalnoLioMessage with the returned string or
 * showSetDalnoLioError with a message.
 */
package com.jalsafen.studentapp.presenter;

import android.content.Context;

import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.base.BaseBean;

import java.util.Map;

import app.contract.ApiContracts;
import app.contract.StudentApiRepository;
import app.util.ResourceUtils;
import rx.subscriptions.CompositeSubscription;
import subscriber.ResponseSubscriber;

/**
 * Presenter for ApiContracts.SetDalnoLioPresenter. attachView must run first: it sets the view, the model
 * and the subscription holder that the other methods use.
 */
public class SetDalnoLioSetPresenter implements ApiContracts.SetDalnoLioPresenter {

    private ApiContracts.SetDalnoLioView setDalnoLioSetView;
    private ApiContracts.SetDalnoLioModel setDalnoLioSetModel;
    /**
     * detachView clears this, but loadSetDalnoLio never adds to it, so requests started here are
     * not unsubscribed on detach.
     */
    private CompositeSubscription compositeSubscription;

    @Override
    public void attachView(ApiContracts.SetDalnoLioView view) {
        setDalnoLioSetView = view;
        setDalnoLioSetModel = new StudentApiRepository();
        compositeSubscription = new CompositeSubscription();
    }

    @Override
    public void detachView() {
        compositeSubscription.clear();
    }

    @Override
    public void loadSetDalnoLio(Context context, Map<String, String> params, boolean isShowLoading) {

        if (isShowLoading) {
            setDalnoLioSetView.showLoadingDialog(ResourceUtils.getString2(R.string.net_loading), false);
        }

        setDalnoLioSetModel.fetchSetDalnoLio(new ResponseSubscriber<BaseBean<String>>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                setDalnoLioSetView.hideLoadingDialog();
                // The error view gets the net_error resource text in place of the exception.
                setDalnoLioSetView.showSetDalnoLioError(ResourceUtils.getString2(R.string.net_error));
            }

            @Override
            public void onNext(BaseBean<String> bean) {
                setDalnoLioSetView.hideLoadingDialog();
                // Success shows the string data as a message; a failed reply shows its desc text
                // through the same error method as a thrown error.
                if (bean.isSuccess()) {
                    setDalnoLioSetView.showSetDalnoLioMessage(bean.getData());
                } else {
                    setDalnoLioSetView.showSetDalnoLioError(bean.getDesc());
                }
            }
        }, params);
    }
}
