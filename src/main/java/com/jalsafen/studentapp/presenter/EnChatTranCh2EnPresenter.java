/*
 * Requests a Chinese-to-English chat translation and returns the reply to a view. attachView
 * stores the view and creates the StudentApiRepository used as the model and a new
 * CompositeSubscription, so it must run before loadEnChatTranCh2En. The load method can show a
 * loading dialog, then gives the repository the parameter map and a ResponseSubscriber. When the
 * reply arrives, the dialog is hidden and the success flag picks the view callback. A successful
 * reply delivers an EnChatTranCh2EnResEntity, and an unsuccessful one delivers the server's
 * description.
 */
package com.jalsafen.studentapp.presenter;

import android.content.Context;

import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.base.BaseBean;
import com.jalsafen.studentapp.entity.EnChatTranCh2EnResEntity;

import app.util.ResourceUtils;

import java.util.Map;

import app.contract.ApiContracts;
import app.contract.StudentApiRepository;

import rx.subscriptions.CompositeSubscription;

import subscriber.ResponseSubscriber;

public class EnChatTranCh2EnPresenter implements ApiContracts.EnChatTranCh2EnPresenter2 {

    private ApiContracts.EnChatTranCh2EnModel enChatTranCh2EnModel;
    private ApiContracts.EnChatTranCh2EnView enChatTranCh2EnView;
    /**
     * Recreated by each attachView call and cleared by detachView.
     */
    private CompositeSubscription compositeSubscription;

    @Override
    public void attachView(ApiContracts.EnChatTranCh2EnView enChatTranCh2EnView) {
        this.enChatTranCh2EnView = enChatTranCh2EnView;
        this.enChatTranCh2EnModel = new StudentApiRepository();
        this.compositeSubscription = new CompositeSubscription();
    }

    @Override
    public void detachView() {
        this.compositeSubscription.clear();
    }

    @Override
    public void loadEnChatTranCh2En(Context context, Map<String, String> paramsMap, boolean isShowLoad) {

        if (isShowLoad) {
            enChatTranCh2EnView.showLoadingDialog(ResourceUtils.getString2(R.string.net_loading), false);
        }
        enChatTranCh2EnModel.requestEnChatTranCh2En(new ResponseSubscriber<BaseBean<EnChatTranCh2EnResEntity>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                enChatTranCh2EnView.hideLoadingDialog();
                enChatTranCh2EnView.onEnChatTranCh2EnFailed(ResourceUtils.getString2(R.string.net_error));
            }

            @Override
            public void onNext(BaseBean<EnChatTranCh2EnResEntity> enChatTranCh2EnResEntityBaseBean) {
                enChatTranCh2EnView.hideLoadingDialog();
                // On a true isSuccess the entity goes to the success callback. On false, getDesc
                // supplies the failure text shown to the view.
                if (enChatTranCh2EnResEntityBaseBean.isSuccess()) {
                    enChatTranCh2EnView.onEnChatTranCh2EnSuccess(enChatTranCh2EnResEntityBaseBean.getData());
                } else {
                    enChatTranCh2EnView.onEnChatTranCh2EnFailed(enChatTranCh2EnResEntityBaseBean.getDesc());
                }
            }
        }, paramsMap);
    }

}
