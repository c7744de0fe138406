/*
 * Loads the self-study bookshelf through the shared student API repository and hands the view
 * either the data or an error message. attachView must run first: it stores the view and creates
 * the repository and subscription container, and the other two methods read those fields, so
 * calling them earlier throws a NullPointerException. loadGetSelfBookList may show a loading
 * dialog and then starts the request with an anonymous ResponseSubscriber. That subscriber closes
 * the dialog and sends the result to the view's success or failure callback.
 */
package com.jalsafen.studentapp.presenter;

import android.content.Context;

import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.base.BaseBean;
import com.jalsafen.studentapp.entity.GetSelfBookListResEntity;

import app.util.ResourceUtils;

import app.contract.ApiContracts;
import app.contract.StudentApiRepository;

import java.util.Map;

import rx.subscriptions.CompositeSubscription;

import subscriber.ResponseSubscriber;

/**
 * 自学书架 - presenter 层
 */
public class GetSelfBookListPresenter implements ApiContracts.GetSelfBookListPresenter2 {
    /**
     * Receives the dialog calls and results; it is null until attachView sets it.
     */
    private ApiContracts.GetSelfBookListView getSelfBookListView;
    private ApiContracts.GetSelfBookListModel getSelfBookListModel;
    private CompositeSubscription compositeSubscription;

    @Override
    public void detachView() {
        // CompositeSubscription.clear unsubscribes whatever the container holds and leaves it
        // usable for later additions.
        compositeSubscription.clear();
    }
    @Override
    public void loadGetSelfBookList(Context activity, Map<String, String> params, boolean needLoading) {
        if (needLoading) {
            getSelfBookListView.showLoadingDialog(ResourceUtils.getString(R.string.net_loading),false);
        }
        getSelfBookListModel.requestGetSelfBookList(new ResponseSubscriber<BaseBean<GetSelfBookListResEntity>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                // The dialog is hidden even when needLoading was false and none was shown, so the
                // view's hide must cope with no open dialog.
                getSelfBookListView.hideLoadingDialog();
                // Any throwable from the request becomes the generic network error string, and the
                // exception itself is not passed on.
                getSelfBookListView.onGetSelfBookListFailed(ResourceUtils.getString(R.string.net_error));
            }

            @Override
            public void onNext(BaseBean<GetSelfBookListResEntity> getSelfBookListEntityBaseBean) {
                getSelfBookListView.hideLoadingDialog();
                // A response that arrives with isSuccess false is a server rejection, so the
                // server's desc text is shown instead of the network error.
                if (getSelfBookListEntityBaseBean.isSuccess()) {
                    getSelfBookListView.onGetSelfBookListSuccess(getSelfBookListEntityBaseBean.getData());
                } else {
                    getSelfBookListView.onGetSelfBookListFailed(getSelfBookListEntityBaseBean.getDesc());
                }
            }
        }, params);
    }

    @Override
    public void attachView(ApiContracts.GetSelfBookListView view) {
        this.getSelfBookListView = view;
        getSelfBookListModel = new StudentApiRepository();
        compositeSubscription = new CompositeSubscription();
    }
}
