/*
 * Loads a list of hand-copy albums and reports the result to an attached view. attachView must be
 * called before loadGetHandCopyAlbumList, because it stores the view and creates the
 * StudentApiRepository model and the CompositeSubscription; before that these fields are null.
 * Each load can show a loading dialog depending on showLoading, then passes an inline subscriber
 * and the request map to the model. The subscriber hides the dialog and then passes either the
 * data or a message string to the view.
 */
package com.jalsafen.studentapp.presenter;

import android.content.Context;

import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.base.BaseBean;
import com.jalsafen.studentapp.entity.GetHandCopyAlbumListResEntity;

import app.util.ResourceUtils;

import java.util.Map;

import app.contract.ApiContracts;
import app.contract.StudentApiRepository;

import rx.subscriptions.CompositeSubscription;

import subscriber.ResponseSubscriber;

public class GetHandCopyAlbumListPresenter implements ApiContracts.GetHandCopyAlbumListPresenter2 {
    private ApiContracts.GetHandCopyAlbumListView getHandCopyAlbumListView;
    private ApiContracts.GetHandCopyAlbumListModel getHandCopyAlbumListModel;
    private CompositeSubscription compositeSubscription;

    @Override
    public void loadGetHandCopyAlbumList(Context mContext, Map<String, String> map, boolean showLoading) {
        // When showLoading is false no dialog appears, yet hideLoadingDialog is still called in
        // both outcomes.
        if (showLoading) {
            getHandCopyAlbumListView.showLoadingDialog(ResourceUtils.getString(R.string.net_loading), false);
        }
        // The inline subscriber is handed to the model without being added to
        // compositeSubscription.
        getHandCopyAlbumListModel.requestGetHandCopyAlbumList(new ResponseSubscriber<BaseBean<GetHandCopyAlbumListResEntity>>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                getHandCopyAlbumListView.hideLoadingDialog();
                // A transport error becomes the localized network error text, and no code is
                // passed.
                getHandCopyAlbumListView.onGetHandCopyAlbumListFailed(ResourceUtils.getString(R.string.net_error));
            }

            @Override
            public void onNext(BaseBean<GetHandCopyAlbumListResEntity> getHandCopyAlbumListResEntityBaseBean) {
                getHandCopyAlbumListView.hideLoadingDialog();
                // isSuccess chooses the callback; on failure only the bean's desc reaches the
                // view.
                if (getHandCopyAlbumListResEntityBaseBean.isSuccess()) {
                    getHandCopyAlbumListView.onGetHandCopyAlbumListSuccess(getHandCopyAlbumListResEntityBaseBean.getData());
                } else {
                    getHandCopyAlbumListView.onGetHandCopyAlbumListFailed(getHandCopyAlbumListResEntityBaseBean.getDesc());
                }
            }
        }, map);
    }

    @Override
    public void attachView(ApiContracts.GetHandCopyAlbumListView view) {
        getHandCopyAlbumListView = view;
        // Each attach creates a new repository and composite, replacing any earlier ones.
        getHandCopyAlbumListModel = new StudentApiRepository();
        compositeSubscription = new CompositeSubscription();
    }

    @Override
    public void detachView() {
        // clear empties the composite that attachView set up.
        compositeSubscription.clear();
    }
}
