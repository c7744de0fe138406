/*
 * Loads GetExBookVoice data for an attached view and relays the result. attachView sets the view,
 * creates a StudentApiRepository as the model and creates a fresh CompositeSubscription, so it
 * must be called before loadGetExBookVoice or detachView. Each load passes the caller's map
 * straight to requestGetExBookVoice together with an anonymous ResponseSubscriber. Both onError
 * and onNext hide the loading dialog before notifying the view.
 */
package com.jalsafen.studentapp.presenter;

import android.content.Context;

import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.base.BaseBean;
import com.jalsafen.studentapp.entity.GetExBookVoiceResEntity;

import app.util.ResourceUtils;

import java.util.Map;

import app.contract.ApiContracts;
import app.contract.StudentApiRepository;

import rx.subscriptions.CompositeSubscription;

import subscriber.ResponseSubscriber;

public class GetExBookVoicePresenter implements ApiContracts.GetExBookVoicePresenter2 {

    private ApiContracts.GetExBookVoiceView getExBookVoiceView;
    private ApiContracts.GetExBookVoiceModel getExBookVoiceModel;
    private CompositeSubscription compositeSubscription;

    @Override
    public void detachView() {
        compositeSubscription.clear();
    }

    @Override
    public void loadGetExBookVoice(Context context, Map<String, String> map, boolean isLoading) {

        if (isLoading) {
            getExBookVoiceView.showLoadingDialog(ResourceUtils.getString2(R.string.net_loading), false);
        }

        getExBookVoiceModel.requestGetExBookVoice(new ResponseSubscriber<BaseBean<GetExBookVoiceResEntity>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                getExBookVoiceView.hideLoadingDialog();
                getExBookVoiceView.onGetExBookVoiceFailed(ResourceUtils.getString2(R.string.net_error));
            }

            @Override
            public void onNext(BaseBean<GetExBookVoiceResEntity> baseBean) {
                getExBookVoiceView.hideLoadingDialog();
                // isSuccess decides the branch. A response that arrives but is not successful goes
                // to the same failure callback as onError, carrying the server's description
                // instead of net_error.
                if (baseBean.isSuccess()) {
                    getExBookVoiceView.onGetExBookVoiceSuccess(baseBean.getData());
                } else {
                    getExBookVoiceView.onGetExBookVoiceFailed(baseBean.getDesc());
                }
            }
        }, map);
    }

    @Override
    public void attachView(ApiContracts.GetExBookVoiceView view) {
        getExBookVoiceView = view;
        // The model is built here rather than passed in, so each attach gets its own
        // StudentApiRepository.
        getExBookVoiceModel = new StudentApiRepository();
        compositeSubscription = new CompositeSubscription();
    }
}
