/*
 * Fetches the BD video list for an attached view through the repository's fetchBDVideoList. The
 * load call may show a loading dialog, then passes the repository a subscriber and the caller's
 * params. The subscriber hides the dialog and calls showBDVideoList with the data or
 * showBDVideoListError with an error text. All state comes from attachView.
 */
package com.jalsafen.studentapp.presenter;

import android.content.Context;

import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.base.BaseBean;
import com.jalsafen.studentapp.entity.GetBDVideoListResEntity;

import java.util.Map;

import app.contract.ApiContracts;
import app.contract.StudentApiRepository;
import app.util.ResourceUtils;
import rx.subscriptions.CompositeSubscription;
import subscriber.ResponseSubscriber;

/**
 * Presenter for ApiContracts.BDVideoListPresenter. attachView must run first: it sets the view, the model
 * and the subscription holder that the other methods use.
 */
public class GetBDVideoListPresenter implements ApiContracts.BDVideoListPresenter {

    /**
     * Receives every dialog and result callback for this presenter; attachView sets it.
     */
    private ApiContracts.BDVideoListView getBDVideoListView;
    private ApiContracts.BDVideoListModel getBDVideoListModel;
    private CompositeSubscription compositeSubscription;

    @Override
    public void attachView(ApiContracts.BDVideoListView view) {
        getBDVideoListView = view;
        getBDVideoListModel = new StudentApiRepository();
        compositeSubscription = new CompositeSubscription();
    }

    @Override
    public void detachView() {
        compositeSubscription.clear();
    }

    /**
     * The dialog opens before the request is issued, so a fast reply still finds it showing when
     * hideLoadingDialog runs.
     */
    @Override
    public void loadGetBDVideoList(Context context, Map<String, String> params, boolean isShowLoading) {

        if (isShowLoading) {
            getBDVideoListView.showLoadingDialog(ResourceUtils.getString2(R.string.net_loading), false);
        }

        getBDVideoListModel.fetchBDVideoList(new ResponseSubscriber<BaseBean<GetBDVideoListResEntity>>() {
            @Override
            public void onCompleted() {
            }

            // Both error paths share showBDVideoListError: this one with the localized net_error
            // string, the other with the server's desc.
            @Override
            public void onError(Throwable e) {
                getBDVideoListView.hideLoadingDialog();
                getBDVideoListView.showBDVideoListError(ResourceUtils.getString2(R.string.net_error));
            }

            // Example: isSuccess() true leads to showBDVideoList(bean.getData()); false leads to
            // showBDVideoListError(bean.getDesc()).
            @Override
            public void onNext(BaseBean<GetBDVideoListResEntity> bean) {
                getBDVideoListView.hideLoadingDialog();
                if (bean.isSuccess()) {
                    getBDVideoListView.showBDVideoList(bean.getData());
                } else {
                    getBDVideoListView.showBDVideoListError(bean.getDesc());
                }
            }
        }, params);
    }
}
