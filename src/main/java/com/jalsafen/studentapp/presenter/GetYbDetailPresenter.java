/*
 * Fetches the YbDetail data from the student API and delivers it to the attached view. attachView
 * stores the view and creates both the StudentApiRepository model and the CompositeSubscription,
 * so it must precede loadGetYbDetail and detachView. A load may show a loading dialog and then
 * calls requestGetYbDetail with the caller's map and a ResponseSubscriber. That subscriber hides
 * the dialog and calls the success or failure callback.
 */
package com.jalsafen.studentapp.presenter;

import android.content.Context;

import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.base.BaseBean;
import com.jalsafen.studentapp.entity.GetYbDetailResEntity;

import app.util.ResourceUtils;

import java.util.Map;

import app.contract.ApiContracts;
import app.contract.StudentApiRepository;

import rx.subscriptions.CompositeSubscription;

import subscriber.ResponseSubscriber;

public class GetYbDetailPresenter implements ApiContracts.GetYbDetailPresenter2 {
    private ApiContracts.GetYbDetailView getYbDetailView;
    private ApiContracts.GetYbDetailModel getYbDetailModel;
    private CompositeSubscription compositeSubscription;

    @Override
    public void detachView() {
        compositeSubscription.clear();
    }

    @Override
    public void loadGetYbDetail(Context context, Map<String, String> map, boolean isShow) {
        // Only this dialog call depends on isShow; the request itself is sent on every call.
        if (isShow)
            getYbDetailView.showLoadingDialog(ResourceUtils.getString2(R.string.net_loading), false);
        getYbDetailModel.requestGetYbDetail(new ResponseSubscriber<BaseBean<GetYbDetailResEntity>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                getYbDetailView.hideLoadingDialog();
                // Any error reports net_error rather than the exception, after the dialog is
                // hidden.
                getYbDetailView.onGetYbDetailFailed(ResourceUtils.getString2(R.string.net_error));
            }

            @Override
            public void onNext(BaseBean<GetYbDetailResEntity> studentInfoResEntityBaseBean) {
                getYbDetailView.hideLoadingDialog();
                if (studentInfoResEntityBaseBean.isSuccess()) {
                    // On success the BaseBean's data is forwarded; otherwise getDesc supplies the
                    // message.
                    getYbDetailView.onGetYbDetailSuccess(studentInfoResEntityBaseBean.getData());
                } else {
                    getYbDetailView.onGetYbDetailFailed(studentInfoResEntityBaseBean.getDesc());
                }
            }
        }, map);
    }

    @Override
    public void attachView(ApiContracts.GetYbDetailView getYbDetailView) {
        this.getYbDetailView = getYbDetailView;
        getYbDetailModel = new StudentApiRepository();
        compositeSubscription = new CompositeSubscription();

    }
}
