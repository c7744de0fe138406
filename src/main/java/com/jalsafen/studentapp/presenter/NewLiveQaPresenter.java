/*
 * Sends the NewLiveQa request through StudentApiRepository and reports the result to an attached
 * view, with a loading dialog when load is true. attachView must run first, because it sets up the
 * view, the repository and the composite subscription the other methods rely on. Each call hands a
 * new subscriber and the params map to the repository. That subscriber hides the dialog, then
 * forwards either the NewLiveQaResEntity data or a failure message.
 */
package com.jalsafen.studentapp.presenter;

import android.content.Context;

import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.base.BaseBean;
import com.jalsafen.studentapp.entity.NewLiveQaResEntity;

import app.util.ResourceUtils;

import java.util.Map;

import app.contract.ApiContracts;
import app.contract.StudentApiRepository;

import rx.subscriptions.CompositeSubscription;

import subscriber.ResponseSubscriber;

public class NewLiveQaPresenter implements ApiContracts.NewLiveQaPresenter2 {

    private ApiContracts.NewLiveQaView newLiveQaView;
    /**
     * Typed as the NewLiveQaApi contract, so only what that contract exposes can be called;
     * attachView fills it with a StudentApiRepository.
     */
    private ApiContracts.NewLiveQaApi newLiveQaModel;
    private CompositeSubscription compositeSubscription;

    @Override
    public void attachView(ApiContracts.NewLiveQaView newLiveQaView) {
        this.newLiveQaView = newLiveQaView;
        newLiveQaModel = new StudentApiRepository();
        compositeSubscription = new CompositeSubscription();
    }

    @Override
    public void detachView() {
        compositeSubscription.clear();
    }

    @Override
    public void loadNewLiveQa(Context context, Map<String, String> params, boolean load) {
        if(load){
            newLiveQaView.showLoadingDialog(ResourceUtils.getString(R.string.net_loading), false);
        }
        newLiveQaModel.requestNewLiveQa(new ResponseSubscriber<BaseBean<NewLiveQaResEntity>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                newLiveQaView.hideLoadingDialog();
                newLiveQaView.onNewLiveQaFailed(ResourceUtils.getString(R.string.net_error));
            }

            @Override
            public void onNext(BaseBean<NewLiveQaResEntity> rspBean) {
                newLiveQaView.hideLoadingDialog();
                if(rspBean.isSuccess()){
                    newLiveQaView.onNewLiveQaSuccess(rspBean.getData());
                }else{
                    // When isSuccess is false the server's desc is shown, while the generic
                    // net_error string is kept for onError.
                    newLiveQaView.onNewLiveQaFailed(rspBean.getDesc());
                }
            }
        }, params);
    }
}
