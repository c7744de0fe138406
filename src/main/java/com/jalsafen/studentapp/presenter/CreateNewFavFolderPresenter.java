/*
 * Sends a request to create a new favourites folder and reports the outcome to an attached view.
 * Call attachView before loadCreateNewFavFolder, because the load path uses the view and model
 * fields it sets. The response type is BaseBean<String>, so on success the view receives the plain
 * data string from the reply. Both a stream error and a reply flagged unsuccessful reach the same
 * failure callback, with different message sources.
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

public class CreateNewFavFolderPresenter implements ApiContracts.CreateNewFavFolderPresenter2 {

    private ApiContracts.CreateNewFavFolderView createNewFavFolderView;
    private ApiContracts.CreateNewFavFolderModel createNewFavFolderModel;

    private CompositeSubscription compositeSubscription;

    @Override
    public void attachView(ApiContracts.CreateNewFavFolderView createNewFavFolderView) {
        // A later attach overwrites all three fields, including the subscription holder.
        this.createNewFavFolderView = createNewFavFolderView;
        createNewFavFolderModel = new StudentApiRepository();
        compositeSubscription = new CompositeSubscription();
    }

    /**
     * clear() from RxJava unsubscribes the composite's contents and keeps it usable.
     */
    @Override
    public void detachView() {
        compositeSubscription.clear();
    }

    @Override
    public void loadCreateNewFavFolder(Context context, Map<String, String> HttpParameterMap, boolean showLoad) {

        // If showLoad is false no dialog opens, yet hideLoadingDialog is still called when the
        // reply or error arrives.
        if (showLoad)
            createNewFavFolderView.showLoadingDialog(ResourceUtils.getString2(R.string.net_loading), false);

        createNewFavFolderModel.requestCreateNewFavFolder(new ResponseSubscriber<BaseBean<String>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                createNewFavFolderView.hideLoadingDialog();
                createNewFavFolderView.onCreateNewFavFolderFailed(ResourceUtils.getString2(R.string.net_error));
            }

            @Override
            public void onNext(BaseBean<String> entityData) {

                createNewFavFolderView.hideLoadingDialog();

                // The string from getData is passed as is, possibly null; a failure passes getDesc
                // instead.
                if (entityData.isSuccess()) {
                    createNewFavFolderView.onCreateNewFavFolderSuccess(entityData.getData());
                } else {
                    createNewFavFolderView.onCreateNewFavFolderFailed(entityData.getDesc());
                }

            }
        }, HttpParameterMap);
    }
}
