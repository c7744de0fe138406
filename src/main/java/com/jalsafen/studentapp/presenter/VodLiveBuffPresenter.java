/*
 * Sends the VodLiveBuff request through a StudentApiRepository model and reports the reply to the
 * attached view. attachView creates the view link, the model and the CompositeSubscription, and
 * the other methods need all three. Each load can open a loading dialog and passes params with a
 * ResponseSubscriber. Its onNext and onError close the dialog and then call the success or failure
 * callback.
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

public class VodLiveBuffPresenter implements ApiContracts.VodLiveBuffPresenter2 {
    /**
     * This field is declared as the VodLiveBuffApi contract and filled with a StudentApiRepository
     * in attachView.
     */
    private ApiContracts.VodLiveBuffApi vodLiveBuffModel;

    private ApiContracts.VodLiveBuffView vodLiveBuffView;

    private CompositeSubscription compositeSubscription;
    @Override
    public void attachView(ApiContracts.VodLiveBuffView view) {
        this.vodLiveBuffView = view;
        this.vodLiveBuffModel = new StudentApiRepository();
        this.compositeSubscription = new CompositeSubscription();
    }

    @Override
    public void detachView() {
      compositeSubscription.unsubscribe();
    }

    @Override
    public void loadVodLiveBuff(Context context, Map<String, String> params, boolean isDialog) {
        if (isDialog){
            vodLiveBuffView.showLoadingDialog(ResourceUtils.getString2(R.string.net_loading), false);
        }
        vodLiveBuffModel.requestVodLiveBuff(new ResponseSubscriber<BaseBean<String>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                vodLiveBuffView.hideLoadingDialog();
                // Failures without a server reply share this failure callback and show the
                // net_error resource text.
                vodLiveBuffView.onVodLiveBuffFailed(ResourceUtils.getString2(R.string.net_error));
            }

            @Override
            public void onNext(BaseBean<String> baseBean) {
                // The dialog is hidden first, even when isDialog was false and no dialog was
                // opened.
                vodLiveBuffView.hideLoadingDialog();
                if (baseBean.isSuccess()){
                    vodLiveBuffView.onVodLiveBuffSuccess(baseBean.getData());
                }else{
                    vodLiveBuffView.onVodLiveBuffFailed(baseBean.getDesc());
                }
            }
        },params);

    }
}
