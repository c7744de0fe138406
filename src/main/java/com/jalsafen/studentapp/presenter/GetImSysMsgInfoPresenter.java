/*
 * Retrieves system message info for a view by way of the student API repository, in a presenter
 * that must be attached before use. attachView sets the view, a new StudentApiRepository model and
 * a CompositeSubscription. loadGetImSysMsgInfo shows an optional loading dialog, adds a response
 * subscriber to the container and starts the model request with the caller's map. The subscriber's
 * callbacks close the dialog and pass data or an error text back.
 */
package com.jalsafen.studentapp.presenter;

import android.content.Context;

import app.contract.ApiContracts;
import app.contract.StudentApiRepository;
import app.util.ResourceUtils;

import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.base.BaseBean;
import com.jalsafen.studentapp.entity.GetImSysMsgInfoResEntity;

import java.util.Map;

import rx.subscriptions.CompositeSubscription;

import subscriber.ResponseSubscriber;

public class GetImSysMsgInfoPresenter implements ApiContracts.ImSysMsgInfoPresenter {

    private ApiContracts.ImSysMsgInfoView getImSysMsgInfoView;
    private ApiContracts.ImSysMsgInfoModel getImSysMsgInfoModel;

    private CompositeSubscription compositeSubscription;

    @Override
    public void loadGetImSysMsgInfo(Context mContext, Map<String, String> map, boolean is_loading) {
        if (is_loading) {
            // Shown only when is_loading is true, yet both callbacks hide it unconditionally.
            getImSysMsgInfoView.showLoadingDialog(ResourceUtils.getString2(R.string.net_loading), false);
        }
        ResponseSubscriber<BaseBean<GetImSysMsgInfoResEntity>> subscriber = new ResponseSubscriber<BaseBean<GetImSysMsgInfoResEntity>>() {

            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                getImSysMsgInfoView.hideLoadingDialog();
                // Errors reaching onError surface only as the localized net_error string; the
                // Throwable itself is not passed on.
                getImSysMsgInfoView.onImSysMsgInfoFailed(ResourceUtils.getString2(R.string.net_error));
            }

            @Override
            public void onNext(BaseBean<GetImSysMsgInfoResEntity> getImSysMsgInfoResEntityBaseBean) {
                getImSysMsgInfoView.hideLoadingDialog();
                if (getImSysMsgInfoResEntityBaseBean.isSuccess()) {
                    // getData() is passed through as it is, and only when the envelope reports
                    // success.
                    getImSysMsgInfoView.onImSysMsgInfoSuccess(getImSysMsgInfoResEntityBaseBean.getData());
                } else {
                    getImSysMsgInfoView.onImSysMsgInfoFailed(getImSysMsgInfoResEntityBaseBean.getDesc());
                }
            }

        };
        compositeSubscription.add(subscriber);
        getImSysMsgInfoModel.requestImSysMsgInfo(subscriber, map);
    }

    @Override
    public void detachView() {
        compositeSubscription.clear();
    }

    @Override
    public void attachView(ApiContracts.ImSysMsgInfoView mView) {
        this.getImSysMsgInfoView = mView;
        this.getImSysMsgInfoModel = new StudentApiRepository();
        this.compositeSubscription = new CompositeSubscription();
    }
}
