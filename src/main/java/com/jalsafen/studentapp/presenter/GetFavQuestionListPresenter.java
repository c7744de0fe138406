/*
 * Fetches GetFavQuestionList data for an attached view and reports the outcome to it. attachView
 * sets the view, a new StudentApiRepository as the model and a new CompositeSubscription.
 * loadGetFavQuestionList and detachView rely on those fields, which are null before attachView
 * runs. A load optionally opens a loading dialog, then calls requestGetFavQuestionList with the
 * map and an anonymous ResponseSubscriber. That subscriber's callbacks close the dialog and choose
 * between onGetFavQuestionListSuccess and onGetFavQuestionListFailed.
 */
package com.jalsafen.studentapp.presenter;

import android.content.Context;

import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.base.BaseBean;
import com.jalsafen.studentapp.entity.GetFavQuestionListResEntity;

import app.util.ResourceUtils;

import java.util.Map;

import app.contract.ApiContracts;
import app.contract.StudentApiRepository;

import rx.subscriptions.CompositeSubscription;

import subscriber.ResponseSubscriber;

public class GetFavQuestionListPresenter implements ApiContracts.GetFavQuestionListPresenter2 {

    private ApiContracts.GetFavQuestionListView getFavQuestionListView;
    private ApiContracts.GetFavQuestionListModel getFavQuestionListModel;
    private CompositeSubscription compositeSubscription;

    @Override
    public void detachView() {
        compositeSubscription.clear();
    }

    @Override
    public void loadGetFavQuestionList(Context context, Map<String, String> map, boolean isLoading) {

        // With isLoading false no dialog is shown, but the callbacks still call hideLoadingDialog.
        if (isLoading) {
            getFavQuestionListView.showLoadingDialog(ResourceUtils.getString2(R.string.net_loading), false);
        }

        getFavQuestionListModel.requestGetFavQuestionList(new ResponseSubscriber<BaseBean<GetFavQuestionListResEntity>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                getFavQuestionListView.hideLoadingDialog();
                getFavQuestionListView.onGetFavQuestionListFailed(ResourceUtils.getString2(R.string.net_error));
            }

            @Override
            public void onNext(BaseBean<GetFavQuestionListResEntity> baseBean) {
                getFavQuestionListView.hideLoadingDialog();
                if (baseBean.isSuccess()) {
                    getFavQuestionListView.onGetFavQuestionListSuccess(baseBean.getData());
                } else {
                    // Here the failure text is the response's own description, while onError
                    // always substitutes net_error, so the view receives two kinds of message
                    // through one callback.
                    getFavQuestionListView.onGetFavQuestionListFailed(baseBean.getDesc());
                }
            }
        }, map);
    }

    @Override
    public void attachView(ApiContracts.GetFavQuestionListView view) {
        getFavQuestionListView = view;
        getFavQuestionListModel = new StudentApiRepository();
        compositeSubscription = new CompositeSubscription();
    }
}
