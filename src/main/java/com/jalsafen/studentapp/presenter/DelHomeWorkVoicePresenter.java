/*
 * Sends the DelHomeWorkVoice request through the repository and informs the attached view.
 * loadDelHomeWorkVoice shows a loading dialog when isShowDialog is true, then passes params and an
 * anonymous ResponseSubscriber to requestDelHomeWorkVoice; the subscriber closes the dialog and
 * selects the success or failure callback.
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
 * Presenter for ApiContracts.DelHomeWorkVoicePresenter2. attachView must run first: it sets the view, the model
 * and the subscription holder that the other methods use.
 */
public class DelHomeWorkVoicePresenter implements ApiContracts.DelHomeWorkVoicePresenter2 {

    private ApiContracts.DelHomeWorkVoiceView delHomeWorkVoiceView;
    /**
     * Typed as DelHomeWorkVoiceApi rather than a Model interface, though attachView still assigns
     * a new StudentApiRepository.
     */
    private ApiContracts.DelHomeWorkVoiceApi delHomeWorkVoiceModel;
    private CompositeSubscription compositeSubscription;

    @Override
    public void attachView(ApiContracts.DelHomeWorkVoiceView view) {
        delHomeWorkVoiceView = view;
        delHomeWorkVoiceModel = new StudentApiRepository();
        compositeSubscription = new CompositeSubscription();
    }

    @Override
    public void detachView() {
        // clear empties the holder and keeps it reusable; it throws if attachView has not run.
        compositeSubscription.clear();
    }

    @Override
    public void loadDelHomeWorkVoice(Context context, Map<String, String> params, boolean isShowDialog) {

        if (isShowDialog) {
            delHomeWorkVoiceView.showLoadingDialog(ResourceUtils.getString2(R.string.net_loading), false);
        }

        delHomeWorkVoiceModel.requestDelHomeWorkVoice(new ResponseSubscriber<BaseBean<String>>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                // Failures show the net_error resource text; the Throwable is not passed to the
                // view.
                delHomeWorkVoiceView.hideLoadingDialog();
                delHomeWorkVoiceView.onDelHomeWorkVoiceFailed(ResourceUtils.getString2(R.string.net_error));
            }

            @Override
            public void onNext(BaseBean<String> bean) {
                // Hidden on every response regardless of isShowDialog; isSuccess routes getData to
                // success and getDesc to failure.
                delHomeWorkVoiceView.hideLoadingDialog();
                if (bean.isSuccess()) {
                    delHomeWorkVoiceView.onDelHomeWorkVoiceSuccess(bean.getData());
                } else {
                    delHomeWorkVoiceView.onDelHomeWorkVoiceFailed(bean.getDesc());
                }
            }
        }, params);
    }
}
