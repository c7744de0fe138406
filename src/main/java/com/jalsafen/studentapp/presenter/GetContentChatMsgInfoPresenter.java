package com.jalsafen.studentapp.presenter;

import app.util.ResourceUtils;

import android.content.Context;

import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.base.BaseBean;
import com.jalsafen.studentapp.entity.GetContentChatMsgInfoResEntity;

import app.mvp.ApiContracts;

import app.mvp.StudentApiModel;

import net.ResponseCallback;

import java.util.Map;

import rx.subscriptions.CompositeSubscription;

public class GetContentChatMsgInfoPresenter implements ApiContracts.ChatMsgInfoPresenter {

    /**
     * Assigned only in attachView; loading before attaching throws NullPointerException.
     */
    private ApiContracts.ChatMsgInfoView getContentChatMsgInfoView;
    private ApiContracts.ChatMsgInfoModel getContentChatMsgInfoModel;
    private CompositeSubscription compositeSubscription;

    @Override
    public void detachView() {
        compositeSubscription.c();
    }

    @Override
    public void loadGetContentChatMsgInfo(Context context, Map<String, String> params, boolean isShowDialog) {
        // The flag only decides whether the dialog opens; both callbacks hide it every time.
        if (isShowDialog){
            getContentChatMsgInfoView.showLoadingDialog(ResourceUtils.getString(R.string.net_loading),false);
        }
        getContentChatMsgInfoModel.requestChatMsgInfo(new ResponseCallback<BaseBean<GetContentChatMsgInfoResEntity>>() {
            @Override
            public void onNext(BaseBean<GetContentChatMsgInfoResEntity> baseBean) {
                getContentChatMsgInfoView.hideLoadingDialog();
                // isSuccess decides between the data and the server's description; a reply that
                // arrives is not a success by itself.
                if (baseBean.isSuccess()){
                    getContentChatMsgInfoView.onChatMsgInfoSuccess(baseBean.getData());
                }else {
                    getContentChatMsgInfoView.onChatMsgInfoFailed(baseBean.getDesc());
                }
            }

            @Override
            public void onError(Throwable e) {
                getContentChatMsgInfoView.hideLoadingDialog();
                // Request errors use the same failure callback with the generic network text, not
                // the exception message.
                getContentChatMsgInfoView.onChatMsgInfoFailed(ResourceUtils.getString(R.string.net_error));
            }

            @Override
            public void onCompleted() {

            }
        },params);
    }

    @Override
    public void attachView(ApiContracts.ChatMsgInfoView view) {
        this.getContentChatMsgInfoView = view;
        this.getContentChatMsgInfoModel = new StudentApiModel();
        // Recreated on each attach, replacing any earlier instance.
        this.compositeSubscription = new CompositeSubscription();
    }
}
