/*
 * Requests a chat list for a dialogue and delivers it to a view. attachView stores the view and
 * constructs a StudentApiRepository model and a CompositeSubscription, all of which the other
 * methods need. loadGetEnChatDialogueChatList can show a loading dialog, then creates a
 * ResponseSubscriber, adds it to the composite and passes it with the parameters to the model. An
 * error reports the R.string.net_error text; a response reports either its data or its
 * description, chosen by isSuccess. detachView can therefore cancel an outstanding list request.
 */
package com.jalsafen.studentapp.presenter;

import android.content.Context;

import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.base.BaseBean;
import com.jalsafen.studentapp.entity.GetEnChatDialogueChatListResEntity;

import app.util.ResourceUtils;

import java.util.Map;

import app.contract.ApiContracts;
import app.contract.StudentApiRepository;

import rx.subscriptions.CompositeSubscription;

import subscriber.ResponseSubscriber;

public class GetEnChatDialogueChatListPresenter implements ApiContracts.GetEnChatDialogueChatListPresenter2 {
    private ApiContracts.GetEnChatDialogueChatListView getEnChatDialogueChatListView;
    /**
     * The GetGetEnChatDialogueChatListModel contract is met by StudentApiRepository, assigned in
     * attachView.
     */
    private ApiContracts.GetGetEnChatDialogueChatListModel getEnChatDialogueChatListModel;
    private CompositeSubscription compositeSubscription;

    @Override
    public void attachView(ApiContracts.GetEnChatDialogueChatListView view) {
        getEnChatDialogueChatListView = view;
        getEnChatDialogueChatListModel = new StudentApiRepository();
        compositeSubscription = new CompositeSubscription();
    }

    @Override
    public void detachView() {
        // Unsubscribes and removes all registered subscribers, leaving the composite reusable.
        compositeSubscription.clear();
    }

    @Override
    public void loadGetEnChatDialogueChatList(Context context, Map<String, String> param, boolean needLoading) {
        if (needLoading) {
            getEnChatDialogueChatListView.showLoadingDialog(ResourceUtils.getString(R.string.net_loading),false);
        }

        ResponseSubscriber<BaseBean<GetEnChatDialogueChatListResEntity>> subscriber = new ResponseSubscriber<BaseBean<GetEnChatDialogueChatListResEntity>>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                getEnChatDialogueChatListView.hideLoadingDialog();
                getEnChatDialogueChatListView.onGetEnChatDialogueChatListFailed(ResourceUtils.getString(R.string.net_error));
            }

            @Override
            public void onNext(BaseBean<GetEnChatDialogueChatListResEntity> integerBaseResponseEntity) {
                // Runs before the success branch so the dialog closes whichever callback follows.
                getEnChatDialogueChatListView.hideLoadingDialog();
                if (integerBaseResponseEntity.isSuccess()) {
                    getEnChatDialogueChatListView.onGetEnChatDialogueChatListSuccess(integerBaseResponseEntity.getData());
                } else {
                    getEnChatDialogueChatListView.onGetEnChatDialogueChatListFailed(integerBaseResponseEntity.getDesc());
                }
            }
        };
        // Added before the request starts, so a detach while it is pending unsubscribes it.
        compositeSubscription.add(subscriber);
        getEnChatDialogueChatListModel.requestGetEnChatDialogueChatList(subscriber, param);
    }
}
