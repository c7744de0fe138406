/*
 * Runs a dictation VIP-check request and reports the result to an attached view. attachView must
 * run first: it stores the view and creates a StudentApiRepository as the model and a new
 * CompositeSubscription. loadDictationCheckIsVip can show a loading dialog, then passes the
 * parameter map and an inline ResponseSubscriber to the repository. The success flag of the
 * returned BaseBean decides the view callback: the success callback gets the
 * DictationCheckIsVipResEntity payload, and the failure callback gets the server's description. A
 * transport error sends a fixed localized message to the failure callback.
 */
package com.jalsafen.studentapp.presenter;

import android.content.Context;

import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.base.BaseBean;
import com.jalsafen.studentapp.entity.DictationCheckIsVipResEntity;

import app.util.ResourceUtils;

import java.util.Map;

import app.contract.ApiContracts;
import app.contract.StudentApiRepository;

import rx.subscriptions.CompositeSubscription;

import subscriber.ResponseSubscriber;

public class DictationCheckIsVipPresenter implements ApiContracts.DictationCheckIsVipPresenter2 {

    /**
     * Null until attachView runs, so loadDictationCheckIsVip must not be called before it.
     */
    private ApiContracts.DictationCheckIsVipModel dictationCheckIsVipModel;
    private ApiContracts.DictationCheckIsVipView dictationCheckIsVipView;
    private CompositeSubscription compositeSubscription;

    @Override
    public void attachView(ApiContracts.DictationCheckIsVipView dictationCheckIsVipView) {
        this.dictationCheckIsVipView = dictationCheckIsVipView;
        this.dictationCheckIsVipModel = new StudentApiRepository();
        this.compositeSubscription = new CompositeSubscription();
    }

    @Override
    public void detachView() {
        this.compositeSubscription.clear();
    }

    @Override
    public void loadDictationCheckIsVip(Context context, Map<String, String> paramsMap, boolean isShowLoad) {

        // When isShowLoad is false no dialog is shown, yet both result paths still call
        // hideLoadingDialog, so the view must accept a hide without a matching show.
        if (isShowLoad) {
            dictationCheckIsVipView.showLoadingDialog(ResourceUtils.getString2(R.string.net_loading), false);
        }
        dictationCheckIsVipModel.requestDictationCheckIsVip(new ResponseSubscriber<BaseBean<DictationCheckIsVipResEntity>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                dictationCheckIsVipView.hideLoadingDialog();
                dictationCheckIsVipView.onDictationCheckIsVipFailed(ResourceUtils.getString2(R.string.net_error));
            }

            @Override
            public void onNext(BaseBean<DictationCheckIsVipResEntity> dictationCheckIsVipResEntityBaseBean) {
                dictationCheckIsVipView.hideLoadingDialog();
                if (dictationCheckIsVipResEntityBaseBean.isSuccess()) {
                    dictationCheckIsVipView.onDictationCheckIsVipSuccess(dictationCheckIsVipResEntityBaseBean.getData());
                } else {
                    dictationCheckIsVipView.onDictationCheckIsVipFailed(dictationCheckIsVipResEntityBaseBean.getDesc());
                }
            }
        }, paramsMap);
    }

}
