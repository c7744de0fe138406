/*
 * Fetches a composed paper's file for the attached view and tracks the request so that detaching
 * can stop it. attachView creates the repository and the composite and must precede both
 * loadGetImTikuComposePaperFile and detachView. A load optionally shows a loading dialog and
 * builds a subscriber. It registers that subscriber in the composite and only then starts the
 * request. onNext or onError hides the dialog and gives the view either the data or a message.
 */
package com.jalsafen.studentapp.presenter;

import android.content.Context;

import app.util.ResourceUtils;

import app.contract.ApiContracts;
import app.contract.StudentApiRepository;

import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.base.BaseBean;
import com.jalsafen.studentapp.entity.GetImTikuComposePaperFileResEntity;

import java.util.Map;

import rx.subscriptions.CompositeSubscription;

import subscriber.ResponseSubscriber;

public class GetImTikuComposePaperFilePresenter implements ApiContracts.ImTikuComposePaperFilePresenter {

    private ApiContracts.ImTikuComposePaperFileView getImTikuComposePaperFileView;
    private ApiContracts.ImTikuComposePaperFileModel getImTikuComposePaperFileModel;
    /**
     * Holds each subscriber this presenter starts, so that detachView can unsubscribe every one of
     * them together.
     */
    private CompositeSubscription compositeSubscription;

    @Override
    public void attachView(ApiContracts.ImTikuComposePaperFileView view) {

        this.getImTikuComposePaperFileView = view;
        this.getImTikuComposePaperFileModel = new StudentApiRepository();
        compositeSubscription = new CompositeSubscription();
    }

    @Override
    public void detachView() {

        this.compositeSubscription.unsubscribe();
    }

    @Override
    public void loadGetImTikuComposePaperFile(Context context, Map<String, String> map, boolean isRefresh) {

        // The dialog appears only for a refresh, but both callbacks hide it regardless.
        if (isRefresh) {
            this.getImTikuComposePaperFileView.showLoadingDialog(ResourceUtils.getString(R.string.net_loading), false);
        }
        ResponseSubscriber<BaseBean<GetImTikuComposePaperFileResEntity>> subscriber = new ResponseSubscriber<BaseBean<GetImTikuComposePaperFileResEntity>>() {
            @Override
            public void onNext(BaseBean<GetImTikuComposePaperFileResEntity> value) {

                getImTikuComposePaperFileView.hideLoadingDialog();
                // A delivered response may still be flagged unsuccessful by the server, and then
                // its desc is shown in place of data.
                if (value.isSuccess()) {
                    getImTikuComposePaperFileView.onImTikuComposePaperFileSuccess(value.getData());
                } else {
                    getImTikuComposePaperFileView.onImTikuComposePaperFileFailed(value.getDesc());
                }
            }

            @Override
            public void onError(Throwable e) {

                getImTikuComposePaperFileView.hideLoadingDialog();
                // The Throwable itself never reaches the view; it is replaced by the net_error
                // string.
                getImTikuComposePaperFileView.onImTikuComposePaperFileFailed(ResourceUtils.getString(R.string.net_error));
            }

            @Override
            public void onCompleted() {

            }
        };
        // The subscriber is registered before the request starts, so a detachView even while the
        // request is in flight unsubscribes it and later callbacks do not reach the view.
        this.compositeSubscription.add(subscriber);
        this.getImTikuComposePaperFileModel.requestImTikuComposePaperFile(subscriber, map);
    }
}
