/*
 * Loads the dialogue chat list for a GetDialogueChatListView. attachView records the view, creates
 * a StudentApiRepository as the model and starts a fresh CompositeSubscription.
 * loadGetDialogueChatList may show a loading dialog, then passes the params and an anonymous
 * ResponseSubscriber to requestGetDialogueChatList. When the reply arrives, the subscriber hides
 * the dialog and sends either getData() or getDesc() to the view. attachView is a precondition for
 * loading.
 */
package com.jalsafen.studentapp.presenter;

import android.content.Context;

import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.base.BaseBean;
import com.jalsafen.studentapp.entity.GetDialogueChatListResEntity;

import app.util.ResourceUtils;

import java.util.Map;

import app.contract.ApiContracts;
import app.contract.StudentApiRepository;

import rx.subscriptions.CompositeSubscription;

import subscriber.ResponseSubscriber;

public class GetDialogueChatListPresenter implements ApiContracts.GetDialogueChatListPresenter2 {

    private ApiContracts.GetDialogueChatListView getDialogueChatListView;
    private ApiContracts.GetGetDialogueChatListModel getDialogueChatListModel;
    private CompositeSubscription compositeSubscription;

    @Override
    public void attachView(ApiContracts.GetDialogueChatListView getDialogueChatListView) {
        this.getDialogueChatListView = getDialogueChatListView;
        getDialogueChatListModel = new StudentApiRepository();

        compositeSubscription = new CompositeSubscription();

    }

    @Override
    public void detachView() {
        compositeSubscription.clear();
    }

    @Override
    public void loadGetDialogueChatList(Context context, Map<String, String> params, boolean needLoading) {
        if (needLoading) {
            getDialogueChatListView.showLoadingDialog(ResourceUtils.getString(R.string.net_loading), false);
        }

        // The params map goes to the model unchanged; this presenter neither reads nor alters it.
        getDialogueChatListModel.requestGetDialogueChatList(new ResponseSubscriber<BaseBean<GetDialogueChatListResEntity>>() {

            @Override
            public void onNext(BaseBean<GetDialogueChatListResEntity> getDialogueChatListResEntityBaseBean) {
                // Hiding comes first, so a success handler that opens another dialog is not closed
                // by this call.
                getDialogueChatListView.hideLoadingDialog();
                if (getDialogueChatListResEntityBaseBean.isSuccess()) {
                    getDialogueChatListView.onGetDialogueChatListSuccess(getDialogueChatListResEntityBaseBean.getData());
                } else {
                    getDialogueChatListView.onGetDialogueChatListFailed(getDialogueChatListResEntityBaseBean.getDesc());
                }
            }

            @Override
            public void onError(Throwable e) {
                getDialogueChatListView.hideLoadingDialog();
                // Any throwable, whatever its cause, collapses to the single net_error message.
                getDialogueChatListView.onGetDialogueChatListFailed(ResourceUtils.getString(R.string.net_error));
            }

            @Override
            public void onCompleted() {

            }

        }, params);
    }
}
