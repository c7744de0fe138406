/*
 * Loads chat message info for some content through the repository and passes the result to an
 * attached view. attachView must be called before loadGetContentChatMsgInfo or detachView, since
 * it creates every object they use. The load follows a fixed path: an optional loading dialog, a
 * repository request with the params map, then a subscriber that hides the dialog and reports
 * either success data or a failure message.
 */
package com.jalsafen.studentapp.presenter;

import app.util.ResourceUtils;

import android.content.Context;

import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.base.BaseBean;
import com.jalsafen.studentapp.entity.GetContentChatMsgInfoResEntity;

import app.contract.ApiContracts;

import app.contract.StudentApiRepository;

import subscriber.ResponseSubscriber;

import java.util.Map;

import rx.subscriptions.CompositeSubscription;

public class GetContentChatMsgInfoPresenter implements ApiContracts.GetContentChatMsgInfoPresenter {

    private ApiContracts.GetContentChatMsgInfoView getContentChatMsgInfoView;
    private ApiContracts.GetContentChatMsgInfoModel getContentChatMsgInfoModel;
    private CompositeSubscription compositeSubscription;

    @Override
    public void detachView() {
        compositeSubscription.clear();
    }

    @Override
    public void loadGetContentChatMsgInfo(Context context, Map<String, String> params, boolean isShowDialog) {
        if (isShowDialog){
            getContentChatMsgInfoView.showLoadingDialog(ResourceUtils.getString(R.string.net_loading),false);
        }
        getContentChatMsgInfoModel.requestGetContentChatMsgInfo(new ResponseSubscriber<BaseBean<GetContentChatMsgInfoResEntity>>() {
            @Override
            public void onNext(BaseBean<GetContentChatMsgInfoResEntity> baseBean) {
                getContentChatMsgInfoView.hideLoadingDialog();
                // Failure has two sources: here a delivered bean whose isSuccess is false,
                // reported with its desc text, and onError below, reported with net_error.
                if (baseBean.isSuccess()){
                    getContentChatMsgInfoView.onGetContentChatMsgInfoSuccess(baseBean.getData());
                }else {
                    getContentChatMsgInfoView.onGetContentChatMsgInfoFailed(baseBean.getDesc());
                }
            }

            @Override
            public void onError(Throwable e) {
                // hideLoadingDialog runs even when isShowDialog was false, so the view must
                // tolerate hiding a dialog it never showed.
                getContentChatMsgInfoView.hideLoadingDialog();
                getContentChatMsgInfoView.onGetContentChatMsgInfoFailed(ResourceUtils.getString(R.string.net_error));
            }

            @Override
            public void onCompleted() {

            }
        },params);
    }

    @Override
    public void attachView(ApiContracts.GetContentChatMsgInfoView view) {
        this.getContentChatMsgInfoView = view;
        // The model is always a new StudentApiRepository, created inside attach rather than passed
        // in.
        this.getContentChatMsgInfoModel = new StudentApiRepository();
        this.compositeSubscription = new CompositeSubscription();
    }
}
