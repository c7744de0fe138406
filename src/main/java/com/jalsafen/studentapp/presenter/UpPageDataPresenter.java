/*
 * Sends the UpPageData request through a StudentApiRepository model and reports the reply to the
 * attached view. Calls must follow the order attachView, then loads, then detachView, because
 * attachView creates every field the others use. Each load can open a dialog, and the
 * ResponseSubscriber then closes it and hands the String data or a failure text to the view.
 */
package com.jalsafen.studentapp.presenter;

import android.content.Context;

import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.base.BaseBean;

import app.util.ResourceUtils;

import java.util.Map;

import app.contract.ApiContracts;
import app.contract.StudentApiRepository;

import rx.subscriptions.CompositeSubscription;

import subscriber.ResponseSubscriber;

public class UpPageDataPresenter implements ApiContracts.UpPageDataPresenter {

    /**
     * This field is typed as the UpPageDataApi contract and holds the StudentApiRepository created
     * in attachView.
     */
    private ApiContracts.UpPageDataApi upPageDataModel;
    private ApiContracts.UpPageDataView upPageDataView;
    private CompositeSubscription compositeSubscription;

    @Override
    public void attachView(ApiContracts.UpPageDataView view) {
        this.upPageDataView  = view;
        this.upPageDataModel = new StudentApiRepository();
        this.compositeSubscription = new CompositeSubscription();
    }

    @Override
    public void detachView() {
        compositeSubscription.unsubscribe();
    }

    @Override
    public void loadUpPageData(Context context,  Map<String, String> params, boolean isDialog) {
        if (isDialog){
            upPageDataView.showLoadingDialog(ResourceUtils.getString2(R.string.net_loading), false);
        }

        upPageDataModel.requestUpPageData(new ResponseSubscriber<BaseBean<String>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                upPageDataView.hideLoadingDialog();
                upPageDataView.onUpPageDataFailed(ResourceUtils.getString2(R.string.net_error));
            }

            @Override
            public void onNext(BaseBean<String> baseBean) {
                // The dialog is hidden before the branch, so it is already closed when either view
                // callback runs.
                upPageDataView.hideLoadingDialog();
                if (baseBean.isSuccess()){
                    upPageDataView.onUpPageDataSuccess(baseBean.getData());
                }else{
                    // getDesc carries the server's own failure text, while onError below uses the
                    // net_error resource.
                    upPageDataView.onUpPageDataFailed(baseBean.getDesc());
                }

            }
        },params);

    }
}
