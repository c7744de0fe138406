/*
 * Requests detail data for a Chinese character (HanZi) and delivers it to an attached view.
 * attachView must run first, because it stores the view and creates the StudentApiRepository model
 * and the CompositeSubscription. A load can show a loading dialog, then passes an inline
 * subscriber and the request map to the model. The subscriber hides the dialog and calls the
 * view's success or failure callback. Failures carry only a message string, either the localized
 * network error or the server's desc.
 */
package com.jalsafen.studentapp.presenter;

import android.content.Context;

import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.base.BaseBean;
import com.jalsafen.studentapp.entity.GetHanZiDetailResEntity;

import app.util.ResourceUtils;

import java.util.Map;

import app.contract.ApiContracts;
import app.contract.StudentApiRepository;

import rx.subscriptions.CompositeSubscription;

import subscriber.ResponseSubscriber;

public class GetHanZiDetailPresenter implements ApiContracts.HanZiDetailPresenter {
    private ApiContracts.HanZiDetailView getHanZiDetailView;
    private ApiContracts.HanZiDetailModel getHanZiDetailModel;
    private CompositeSubscription compositeSubscription;

    @Override
    public void loadGetHanZiDetail(Context mContext, Map<String, String> map, boolean showLoading) {
        // When showLoading is false no dialog is shown, but both callbacks below still call
        // hideLoadingDialog.
        if (showLoading) {
            getHanZiDetailView.showLoadingDialog(ResourceUtils.getString(R.string.net_loading), false);
        }
        // The subscriber goes directly to the model and is not registered in
        // compositeSubscription.
        getHanZiDetailModel.requestGetHanZiDetail(new ResponseSubscriber<BaseBean<GetHanZiDetailResEntity>>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                getHanZiDetailView.hideLoadingDialog();
                // Only a message is passed on failure; there is no error code.
                getHanZiDetailView.onGetHanZiDetailFailed(ResourceUtils.getString(R.string.net_error));
            }

            @Override
            public void onNext(BaseBean<GetHanZiDetailResEntity> getHanZiDetailResEntityBaseBean) {
                getHanZiDetailView.hideLoadingDialog();
                // A failed isSuccess passes only the bean's desc, and its code is dropped.
                if (getHanZiDetailResEntityBaseBean.isSuccess()) {
                    getHanZiDetailView.onGetHanZiDetailSuccess(getHanZiDetailResEntityBaseBean.getData());
                } else {
                    getHanZiDetailView.onGetHanZiDetailFailed(getHanZiDetailResEntityBaseBean.getDesc());
                }
            }
        }, map);
    }

    @Override
    public void attachView(ApiContracts.HanZiDetailView view) {
        getHanZiDetailView = view;
        getHanZiDetailModel = new StudentApiRepository();
        compositeSubscription = new CompositeSubscription();
    }

    @Override
    public void detachView() {
        // clear empties the composite created in attachView.
        compositeSubscription.clear();
    }
}
