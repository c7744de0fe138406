/*
 * Loads the YsxInitInfo data from the student API and passes it to the attached view. attachView
 * sets the view and creates the StudentApiRepository model and the CompositeSubscription, so it
 * must run before loadGetYsxInitInfo or detachView. Each load optionally shows a loading dialog,
 * registers its ResponseSubscriber in the composite and then calls requestYsxInitInfo with that
 * subscriber and the map. The subscriber closes the dialog and reports the data or a message.
 */
package com.jalsafen.studentapp.presenter;

import android.content.Context;

import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.base.BaseBean;
import com.jalsafen.studentapp.entity.GetYsxInitInfoResEntity;

import app.util.ResourceUtils;

import java.util.Map;

import app.contract.ApiContracts;
import app.contract.StudentApiRepository;

import rx.subscriptions.CompositeSubscription;

import subscriber.ResponseSubscriber;

public class GetYsxInitInfoPresenter implements ApiContracts.YsxInitInfoPresenter {
    private ApiContracts.YsxInitInfoView getYsxInitInfoView;
    private ApiContracts.YsxInitInfoModel getYsxInitInfoModel;
    private CompositeSubscription compositeSubscription;

    @Override
    public void detachView() {
        compositeSubscription.clear();
    }

    @Override
    public void loadGetYsxInitInfo(Context context, Map<String, String> map, boolean isShow) {
        if (isShow)
            getYsxInitInfoView.showLoadingDialog(ResourceUtils.getString2(R.string.net_loading), false);
        // Kept in a local variable because it is needed twice: once for the composite and once for
        // the model call.
        ResponseSubscriber<BaseBean<GetYsxInitInfoResEntity>> subscriber = new ResponseSubscriber<BaseBean<GetYsxInitInfoResEntity>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                getYsxInitInfoView.hideLoadingDialog();
                // A thrown error reports the localized net_error string, while server rejections
                // report getDesc instead.
                getYsxInitInfoView.onYsxInitInfoFailed(ResourceUtils.getString2(R.string.net_error));
            }

            @Override
            public void onNext(BaseBean<GetYsxInitInfoResEntity> studentInfoResEntityBaseBean) {
                getYsxInitInfoView.hideLoadingDialog();
                if (studentInfoResEntityBaseBean.isSuccess()) {
                    getYsxInitInfoView.onYsxInitInfoSuccess(studentInfoResEntityBaseBean.getData());
                } else {
                    getYsxInitInfoView.onYsxInitInfoFailed(studentInfoResEntityBaseBean.getDesc());
                }
            }
        };
        // Registered before requestYsxInitInfo runs, so clearing the composite in detachView
        // unsubscribes it even while the request is pending.
        compositeSubscription.add(subscriber);
        getYsxInitInfoModel.requestYsxInitInfo(subscriber, map);
    }

    @Override
    public void attachView(ApiContracts.YsxInitInfoView getYsxInitInfoView) {
        this.getYsxInitInfoView = getYsxInitInfoView;
        getYsxInitInfoModel = new StudentApiRepository();
        compositeSubscription = new CompositeSubscription();
    }
}
