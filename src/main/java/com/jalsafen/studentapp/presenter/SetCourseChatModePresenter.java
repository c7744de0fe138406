/*
 * Sends the requestSetCourseChatMode call and reports the result to a view. loadSetCourseChatMode
 * can show a loading dialog, then calls the StudentApiRepository model with params and an
 * anonymous subscriber. The subscriber hides the dialog and calls onSetCourseChatModeSuccess with
 * the string data or onSetCourseChatModeFailed with a message.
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
 * Presenter for ApiContracts.SetCourseChatModePresenter. attachView must run first: it sets the view, the model
 * and the subscription holder that the other methods use.
 */
public class SetCourseChatModePresenter implements ApiContracts.SetCourseChatModePresenter {

    private ApiContracts.SetCourseChatModeView setCourseChatModeView;
    private ApiContracts.SetCourseChatModeModel setCourseChatModeModel;
    private CompositeSubscription compositeSubscription;

    @Override
    public void attachView(ApiContracts.SetCourseChatModeView view) {
        setCourseChatModeView = view;
        setCourseChatModeModel = new StudentApiRepository();
        compositeSubscription = new CompositeSubscription();
    }

    @Override
    public void detachView() {
        // clear leaves the composite usable, but no load here adds to it, so this call does not
        // unsubscribe running requests.
        compositeSubscription.clear();
    }

    @Override
    public void loadSetCourseChatMode(Context context, Map<String, String> params, boolean isShowDialog) {

        if (isShowDialog) {
            setCourseChatModeView.showLoadingDialog(ResourceUtils.getString2(R.string.net_loading), false);
        }

        // A new subscriber per call keeps each request's callbacks separate.
        setCourseChatModeModel.requestSetCourseChatMode(new ResponseSubscriber<BaseBean<String>>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                setCourseChatModeView.hideLoadingDialog();
                // Any failure shows the same net_error resource string.
                setCourseChatModeView.onSetCourseChatModeFailed(ResourceUtils.getString2(R.string.net_error));
            }

            @Override
            public void onNext(BaseBean<String> bean) {
                setCourseChatModeView.hideLoadingDialog();
                // true sends getData to the success callback; false sends getDesc as the failure
                // text.
                if (bean.isSuccess()) {
                    setCourseChatModeView.onSetCourseChatModeSuccess(bean.getData());
                } else {
                    setCourseChatModeView.onSetCourseChatModeFailed(bean.getDesc());
                }
            }
        }, params);
    }
}
