/*
 * Loads the list of chat dialogues and reports it to a view. attachView keeps the view and makes a
 * new StudentApiRepository model and CompositeSubscription; loading or detaching earlier would hit
 * null fields. loadGetEnChatDialogueList optionally shows a loading dialog, builds a
 * ResponseSubscriber, registers it with the composite and then starts the model request with the
 * parameter map. A thrown error maps to the R.string.net_error string, and a response maps to its
 * data or its description depending on isSuccess.
 */
package com.jalsafen.studentapp.presenter;

import android.content.Context;

import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.base.BaseBean;
import com.jalsafen.studentapp.entity.GetEnChatDialogueListResEntity;

import app.util.ResourceUtils;

import java.util.Map;

import app.contract.ApiContracts;
import app.contract.StudentApiRepository;

import rx.subscriptions.CompositeSubscription;

import subscriber.ResponseSubscriber;

public class GetEnChatDialogueListPresenter implements ApiContracts.GetEnChatDialogueListPresenter2 {
    private ApiContracts.GetEnChatDialogueListView getEnChatDialogueListView;
    /**
     * Typed by the GetGetEnChatDialogueListModel interface and filled with a StudentApiRepository
     * in attachView.
     */
    private ApiContracts.GetGetEnChatDialogueListModel getEnChatDialogueListModel;
    private CompositeSubscription compositeSubscription;

    @Override
    public void attachView(ApiContracts.GetEnChatDialogueListView view) {
        getEnChatDialogueListView = view;
        getEnChatDialogueListModel = new StudentApiRepository();
        compositeSubscription = new CompositeSubscription();
    }

    @Override
    public void detachView() {
        // Cancels each dialogue-list subscriber registered in the load method and empties the
        // composite.
        compositeSubscription.clear();
    }

    @Override
    public void loadGetEnChatDialogueList(Context context, Map<String, String> param, boolean needLoading) {
        if (needLoading) {
            getEnChatDialogueListView.showLoadingDialog(ResourceUtils.getString(R.string.net_loading),false);
        }

        ResponseSubscriber<BaseBean<GetEnChatDialogueListResEntity>> responseSubscriber = new ResponseSubscriber<BaseBean<GetEnChatDialogueListResEntity>>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                getEnChatDialogueListView.hideLoadingDialog();
                getEnChatDialogueListView.onGetEnChatDialogueListFailed(ResourceUtils.getString(R.string.net_error));
            }

            @Override
            public void onNext(BaseBean<GetEnChatDialogueListResEntity> integerBaseResponseEntity) {
                // Hidden on every response, so a call with needLoading false also triggers a hide.
                getEnChatDialogueListView.hideLoadingDialog();
                if (integerBaseResponseEntity.isSuccess()) {
                    getEnChatDialogueListView.onGetEnChatDialogueListSuccess(integerBaseResponseEntity.getData());
                } else {
                    getEnChatDialogueListView.onGetEnChatDialogueListFailed(integerBaseResponseEntity.getDesc());
                }
            }
        };
        // Registering first lets detachView reach this subscriber for the whole life of the
        // request.
        compositeSubscription.add(responseSubscriber);
        getEnChatDialogueListModel.requestGetEnChatDialogueList(responseSubscriber, param);
    }
}
