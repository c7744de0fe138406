/*
 * Requests upload authorization for clock-in homework and passes it to an attached view.
 * attachView sets the view, a StudentApiRepository used through the GetClockHomeworkUploadAuthApi
 * interface, and a subscription holder. loadGetClockHomeworkUploadAuth may show a loading dialog,
 * then sends params to the repository with a subscriber. The subscriber hides the dialog and calls
 * the success callback with the data, or the failure callback with a message.
 */
package com.jalsafen.studentapp.presenter;

import android.content.Context;

import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.base.BaseBean;
import com.jalsafen.studentapp.entity.GetClockHomeworkUploadAuthResEntity;

import java.util.Map;

import app.contract.ApiContracts;
import app.contract.StudentApiRepository;
import app.util.ResourceUtils;
import rx.subscriptions.CompositeSubscription;
import subscriber.ResponseSubscriber;

/**
 * Presenter for ApiContracts.GetClockHomeworkUploadAuthPresenter2. attachView must run first: it sets the view, the model
 * and the subscription holder that the other methods use.
 */
public class GetClockHomeworkUploadAuthPresenter implements ApiContracts.GetClockHomeworkUploadAuthPresenter2 {

    private ApiContracts.GetClockHomeworkUploadAuthView getClockHomeworkUploadAuthView;
    /**
     * Although named a model, this field is typed by the contract's GetClockHomeworkUploadAuthApi
     * interface, and StudentApiRepository implements it.
     */
    private ApiContracts.GetClockHomeworkUploadAuthApi getClockHomeworkUploadAuthModel;
    private CompositeSubscription compositeSubscription;

    @Override
    public void attachView(ApiContracts.GetClockHomeworkUploadAuthView view) {
        getClockHomeworkUploadAuthView = view;
        getClockHomeworkUploadAuthModel = new StudentApiRepository();
        compositeSubscription = new CompositeSubscription();
    }

    /**
     * clear unsubscribes everything in the holder and keeps the holder usable afterwards.
     */
    @Override
    public void detachView() {
        compositeSubscription.clear();
    }

    /**
     * The dialog flag gates only showLoadingDialog; the request is always sent, carrying the
     * caller's params as given.
     */
    @Override
    public void loadGetClockHomeworkUploadAuth(Context context, Map<String, String> params, boolean isShowDialog) {

        if (isShowDialog) {
            getClockHomeworkUploadAuthView.showLoadingDialog(ResourceUtils.getString2(R.string.net_loading), false);
        }

        getClockHomeworkUploadAuthModel.requestGetClockHomeworkUploadAuth(new ResponseSubscriber<BaseBean<GetClockHomeworkUploadAuthResEntity>>() {
            @Override
            public void onCompleted() {
            }

            // The Throwable is discarded; the view receives the net_error string from resources
            // instead.
            @Override
            public void onError(Throwable e) {
                getClockHomeworkUploadAuthView.hideLoadingDialog();
                getClockHomeworkUploadAuthView.onGetClockHomeworkUploadAuthFailed(ResourceUtils.getString2(R.string.net_error));
            }

            // isSuccess() separates accepted from rejected responses; a rejection forwards the
            // server's desc text, for example onGetClockHomeworkUploadAuthFailed("denied") when
            // desc is "denied".
            @Override
            public void onNext(BaseBean<GetClockHomeworkUploadAuthResEntity> bean) {
                getClockHomeworkUploadAuthView.hideLoadingDialog();
                if (bean.isSuccess()) {
                    getClockHomeworkUploadAuthView.onGetClockHomeworkUploadAuthSuccess(bean.getData());
                } else {
                    getClockHomeworkUploadAuthView.onGetClockHomeworkUploadAuthFailed(bean.getDesc());
                }
            }
        }, params);
    }
}
