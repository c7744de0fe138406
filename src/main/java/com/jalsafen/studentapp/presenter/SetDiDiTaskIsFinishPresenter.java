/*
 * Sends the setDiDiTaskIsFinish call and reports back to a view. loadSetDiDiTaskIsFinish
 * optionally shows a loading dialog, then calls the StudentApiRepository model with params and a
 * new subscriber. The subscriber hides the dialog and calls showFinishSuccess with the string data
 * or showSetDiDiTaskIsFinishError with a message.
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
 * Presenter for ApiContracts.SetDiDiTaskIsFinishPresenter. attachView must run first: it sets the view, the model
 * and the subscription holder that the other methods use.
 */
public class SetDiDiTaskIsFinishPresenter implements ApiContracts.SetDiDiTaskIsFinishPresenter {

    private ApiContracts.SetDiDiTaskIsFinishView setDiDiTaskIsFinishView;
    private ApiContracts.SetDiDiTaskIsFinishModel setDiDiTaskIsFinishModel;
    /**
     * Cleared by detachView; the load does not add its subscriber, so detach does not unsubscribe
     * it.
     */
    private CompositeSubscription compositeSubscription;

    @Override
    public void attachView(ApiContracts.SetDiDiTaskIsFinishView view) {
        // A load before this runs hits a null view or model and throws NullPointerException.
        setDiDiTaskIsFinishView = view;
        setDiDiTaskIsFinishModel = new StudentApiRepository();
        compositeSubscription = new CompositeSubscription();
    }

    @Override
    public void detachView() {
        compositeSubscription.clear();
    }

    @Override
    public void loadSetDiDiTaskIsFinish(Context context, Map<String, String> params, boolean isShowLoading) {

        if (isShowLoading) {
            setDiDiTaskIsFinishView.showLoadingDialog(ResourceUtils.getString2(R.string.net_loading), false);
        }

        setDiDiTaskIsFinishModel.setDiDiTaskIsFinish(new ResponseSubscriber<BaseBean<String>>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                setDiDiTaskIsFinishView.hideLoadingDialog();
                // Thrown errors map to the net_error resource string.
                setDiDiTaskIsFinishView.showSetDiDiTaskIsFinishError(ResourceUtils.getString2(R.string.net_error));
            }

            @Override
            public void onNext(BaseBean<String> bean) {
                setDiDiTaskIsFinishView.hideLoadingDialog();
                // isSuccess true routes getData to showFinishSuccess; false routes getDesc to the
                // same error method that onError uses.
                if (bean.isSuccess()) {
                    setDiDiTaskIsFinishView.showFinishSuccess(bean.getData());
                } else {
                    setDiDiTaskIsFinishView.showSetDiDiTaskIsFinishError(bean.getDesc());
                }
            }
        }, params);
    }
}
